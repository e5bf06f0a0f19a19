/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 后台替身的接口：代理工具：库存、邀请升级、升级记录、套餐转让
 * <p>
 * 管刀（套餐）记在 Store.User 上：residueStock 剩余未购买，setMealResidue 已购剩余，setMealUsed 已使用。
 * 给推荐的用户升级用掉自己一个已购管刀；转让把已购管刀移给自己推荐的代理商。
 */
class AgentRoutes {

    /** 本功能的种子，相对项目根目录 */
    static final String SEED_PATH = "stubs/backend/agent.json";

    /** 天使、城市、省级 */
    static final int LEVEL_ANGEL = 6;
    static final int LEVEL_CITY = 7;
    static final int LEVEL_PROVINCE = 8;

    private final BackendServer server;
    private Share share;

    AgentRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        loadSeed();
        server.route("GET", "member/agency/residue/stock", this::residueStock);
        server.route("GET", "member/agency/set/meal", this::setMeal);
        server.route("GET", "member/agency/share", this::agentInvite);
        server.route("GET", "member/agency/subordinate/info", this::subordinateInfo);
        server.route("POST", "member/agency/set/meal/transfer", this::transfer);
        server.route("GET", "member/user/invite", this::searchReferral);
        server.route("GET", "member/user/info/invite", this::searchReferralData);
        server.route("POST", "member/user/upgrade/user", this::upgradeReferral);
        server.route("GET", "member/order/list", this::orderList);
        server.route("GET", "member/order/info", this::orderInfo);
    }

    /* ---------------------------------- 种子 ---------------------------------- */

    static class Seed {
        Share share;
        List<Profile> profiles = new ArrayList<>();
        List<Store.User> users = new ArrayList<>();
        List<SeedOrder> upgradeOrders = new ArrayList<>();
    }

    /** 代理邀请的分享内容，link 后接邀请人手机号 */
    static class Share {
        String link;
        String title;
        String content;
        String pic;
    }

    /** 共用种子里已有用户的注册时间与管刀 */
    static class Profile {
        int userId;
        String registerTime;
        int residueStock;
        int setMealResidue;
        int setMealUsed;
    }

    static class SeedOrder extends Store.UpgradeOrder {
        int userId;
    }

    private void loadSeed() {
        Seed seed;
        seed = Store.readSeed(SEED_PATH, Seed.class);
        Store store = server.data();
        share = seed.share;
        store.users.addAll(seed.users);
        for (Profile profile : seed.profiles) {
            Store.User user = store.userById(profile.userId);
            user.registerTime = profile.registerTime;
            user.residueStock = profile.residueStock;
            user.setMealResidue = profile.setMealResidue;
            user.setMealUsed = profile.setMealUsed;
        }
        for (SeedOrder order : seed.upgradeOrders) {
            store.userById(order.userId).upgradeOrders.add(order);
        }
    }

    /* ---------------------------------- 库存 ---------------------------------- */

    /**
     * RESIDUE_STOCK：剩余未购买的管刀
     */
    private BackendServer.Reply residueStock(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("residueStock", me.residueStock);
        return BackendServer.Reply.ok(data);
    }

    /**
     * SET_MEAL：已购管刀的剩余与已用
     */
    private BackendServer.Reply setMeal(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("residue", me.setMealResidue);
        data.addProperty("alreadyUsed", me.setMealUsed);
        return BackendServer.Reply.ok(data);
    }

    /**
     * AGENT_INVITE：代理邀请的分享链接，带上邀请人的手机号
     */
    private BackendServer.Reply agentInvite(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("link", share.link + "?refereePhone=" + me.phone);
        data.addProperty("title", share.title);
        data.addProperty("content", share.content);
        data.addProperty("pic", share.pic);
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 转让 ---------------------------------- */

    /**
     * 该手机号的用户，须是我直接推荐的；否则以失败结束请求
     */
    private Store.User myReferral(Store.User me, String phone) throws BackendServer.ApiException {
        Store.User user = server.data().userByPhone(phone);
        if (user == null) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "该手机号未注册");
        }
        if (!me.phone.equals(user.refereePhone)) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "该用户不是您推荐的用户");
        }
        return user;
    }

    /**
     * AGENT_SUBORDINATE_INFO：按手机号查我推荐的用户的姓名（未实名为空）
     */
    private BackendServer.Reply subordinateInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = myReferral(call.user(), call.param("phone"));
        JsonObject data = new JsonObject();
        data.addProperty("username", user.name);
        return BackendServer.Reply.ok(data);
    }

    /**
     * PAGEAGES_TRANSFER：把 num 个已购管刀转给我推荐的代理商（城市或省级）
     */
    private BackendServer.Reply transfer(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Store.User to = myReferral(me, call.param("phone"));
        int num = call.intParam("num");
        if (to.memberLevel < LEVEL_CITY) {
            return BackendServer.Reply.fail("对方不是代理商");
        }
        if (num <= 0) {
            return BackendServer.Reply.fail("请输入转让数量");
        }
        if (num > me.setMealResidue) {
            return BackendServer.Reply.fail("剩余管刀不足");
        }
        me.setMealResidue -= num;
        to.setMealResidue += num;
        return BackendServer.Reply.ok(null, "转让成功");
    }

    /* ---------------------------------- 邀请升级 ---------------------------------- */

    /** 我能否把该用户升为天使：我是城市或省级，他低于天使 */
    private static boolean canUpgradeAngel(Store.User me, Store.User user) {
        return me.memberLevel >= LEVEL_CITY && user.memberLevel < LEVEL_ANGEL;
    }

    /** 我能否把该用户升为城市：我是省级，他低于城市 */
    private static boolean canUpgradeCity(Store.User me, Store.User user) {
        return me.memberLevel >= LEVEL_PROVINCE && user.memberLevel < LEVEL_CITY;
    }

    /**
     * 我直接推荐的、id 为 subordinateId 的用户；否则以失败结束请求
     */
    private Store.User myReferral(Store.User me, BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = server.data().userById(call.intParam("subordinateId"));
        if (user == null || !me.phone.equals(user.refereePhone)) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "该用户不是您推荐的用户");
        }
        return user;
    }

    /**
     * SEARCH_REFERRAL：按手机号找我推荐的用户，canUpdate 表示我能给他升级
     */
    private BackendServer.Reply searchReferral(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Store.User user = myReferral(me, call.param("phone"));
        JsonObject data = new JsonObject();
        data.addProperty("subordinateId", user.userId);
        data.addProperty("name", user.name);
        data.addProperty("phone", user.phone);
        data.addProperty("registerTime", user.registerTime);
        data.addProperty("canUpdate", canUpgradeAngel(me, user) || canUpgradeCity(me, user));
        return BackendServer.Reply.ok(data);
    }

    /**
     * SEARCH_REFERRAL_DATA：升级页的详情，分别给出能否升为天使、城市
     */
    private BackendServer.Reply searchReferralData(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Store.User user = myReferral(me, call);
        JsonObject data = new JsonObject();
        data.addProperty("name", user.name);
        data.addProperty("phone", user.phone);
        data.addProperty("registerTime", user.registerTime);
        data.addProperty("canUpgradeAngel", canUpgradeAngel(me, user));
        data.addProperty("canUpgradeCity", canUpgradeCity(me, user));
        return BackendServer.Reply.ok(data);
    }

    /**
     * UPGRADE_REFERRAL：把我推荐的用户升为 levelId（6 天使、7 城市，城市须有地区），用掉我一个已购管刀
     */
    private BackendServer.Reply upgradeReferral(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Store.User user = myReferral(me, call);
        int level = call.intParam("levelId");
        boolean allowed = level == LEVEL_ANGEL ? canUpgradeAngel(me, user)
                : level == LEVEL_CITY && canUpgradeCity(me, user);
        if (!allowed) {
            return BackendServer.Reply.fail("不能升级到该等级");
        }
        String address = call.param("address");
        if (level == LEVEL_CITY && (address == null || address.trim().isEmpty())) {
            return BackendServer.Reply.fail("请选择地区");
        }
        if (me.setMealResidue < 1) {
            return BackendServer.Reply.fail("剩余管刀不足");
        }
        me.setMealResidue -= 1;
        me.setMealUsed += 1;
        user.memberLevel = level;
        return BackendServer.Reply.ok(null, "升级成功");
    }

    /* ---------------------------------- 升级记录 ---------------------------------- */

    private static String payStatusDesc(String payStatus) {
        switch (String.valueOf(payStatus)) {
            case "WAITPAY":
                return "等待支付";
            case "FAILPAY":
                return "支付失败";
            case "SUCCESS":
                return "支付成功";
            case "CLOSED":
                return "交易关闭";
            default:
                return "";
        }
    }

    /**
     * UPGRADE_ORDER_LIST：我的升级订单，新的在前，按 pageNow（从 1 起）、pageSize 分页；列表在 result.data 里
     */
    private BackendServer.Reply orderList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        int pageNow = call.intParam("pageNow");
        int pageSize = call.intParam("pageSize");
        List<Store.UpgradeOrder> orders = new ArrayList<>(me.upgradeOrders);
        Collections.reverse(orders);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNow - 1) * pageSize); i < Math.min(orders.size(), pageNow * pageSize); i++) {
            Store.UpgradeOrder order = orders.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("orderNo", order.orderNo);
            item.addProperty("remarke", order.remarke);
            item.addProperty("createTime", order.createTime);
            item.addProperty("amount", order.amount);
            item.addProperty("payStatusDesc", payStatusDesc(order.payStatus));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", list);
        result.addProperty("pageNow", pageNow);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", orders.size());
        return new PageReply(result);
    }

    /**
     * 分页的回答：列表不在 data 而在 result 里（UpgradeLevelRecordBean 这样读）
     */
    static class PageReply extends BackendServer.Reply {
        final JsonObject result;

        PageReply(JsonObject result) {
            super(BackendServer.SUCCESS, "成功", null);
            this.result = result;
        }
    }

    /**
     * UPGRADE_ORDER_QUERY：按订单号查我的一个升级订单
     */
    private BackendServer.Reply orderInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        ShopRoutes.settleUpgrades(me);
        String orderNo = call.param("orderNo");
        for (Store.UpgradeOrder order : me.upgradeOrders) {
            if (order.orderNo.equals(orderNo)) {
                JsonObject data = new JsonObject();
                data.addProperty("payStatus", order.payStatus);
                data.addProperty("payStatusDesc", payStatusDesc(order.payStatus));
                data.addProperty("unitPrice", order.unitPrice);
                data.addProperty("num", order.num);
                data.addProperty("amount", order.amount);
                data.addProperty("remarke", order.remarke);
                data.addProperty("createTime", order.createTime);
                data.addProperty("shipUser", order.shipUser);
                return BackendServer.Reply.ok(data);
            }
        }
        return BackendServer.Reply.fail("订单不存在");
    }
}
