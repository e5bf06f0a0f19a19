/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身的接口：商城、升级与支付。
 * 商品、免费机流水、升级礼包名额、收货地址、省市区、商城订单和升级介绍在 shop.json 里；升级订单记在
 * Store.User.upgradeOrders（列表与详情 UPGRADE_ORDER_LIST/QUERY 在 AgentRoutes）。订单建好后都是未支付
 * （payStatus WAITPAY）；微信支付在这里没有，替身自己不会把订单改成已支付（只有测试会改）。读到已支付
 * （SUCCESS）的订单时才给结果：商城订单转为待发货，升级订单把用户等级升到订单的等级。
 */
public class ShopRoutes {

    static final String SEED_PATH = "stubs/backend/shop.json";

    /** 商品类型（ShopProductType 的 key） */
    static final int BUY = 1;
    static final int GIFT_FOR_FREE = 2;
    static final int UPGRADE_GIFT = 3;

    /** 订单状态（ShopOrderType 的 key） */
    static final int CLOSE = -1;
    static final int TO_PURCHASE = 0;
    static final int TO_AUDIT = 2;
    static final int TO_SEND_THE_GOODS = 3;
    static final int FINISH = 6;
    static final int PURCHASE_FAIL = 7;

    /** 支付状态 */
    public static final String WAITPAY = "WAITPAY";
    public static final String FAILPAY = "FAILPAY";
    public static final String SUCCESS = "SUCCESS";
    public static final String CLOSED = "CLOSED";

    /** 商城确认订单时的支付方式：4 微信 */
    static final int PAY_WECHAT = 4;

    /** 最近一次启动的后台的商城数据（每次 BackendServer 启动都重新读种子） */
    private static ShopRoutes current;

    private final BackendServer server;
    private Seed seed;
    private final SecureRandom random = new SecureRandom();
    private int orderSeq;

    ShopRoutes(BackendServer server) {
        this.server = server;
        current = this;
    }

    /**
     * 正在运行的后台的商城数据；后台未运行时先启动
     */
    public static Seed data() {
        BackendServer.start();
        return current.seed;
    }

    void register() {
        seed = Store.readSeed(SEED_PATH, Seed.class);
        long now = System.currentTimeMillis();
        Map<Integer, Integer> balance = new HashMap<>();
        for (MachineFlow flow : seed.machineFlows) {
            flow.time = now - flow.daysAgo * Store.DAY;
            int after = balance.getOrDefault(flow.userId, 0) + (flow.isDirection ? flow.machineNum : -flow.machineNum);
            flow.afterNum = after;
            balance.put(flow.userId, after);
        }
        for (ShopOrder order : seed.orders) {
            order.createTime = now - order.daysAgo * Store.DAY;
            order.sendTime = order.sendDaysAgo == null ? 0 : now - order.sendDaysAgo * Store.DAY;
            Goods goods = goods(order.goodsId);
            order.goodsMoney = goods.price;
            order.orderMoney = goods.price * order.goodsNum;
        }

        // 商城
        server.route("GET", "shopconfig/shop/goods/list", this::shopGoods);
        server.route("GET", "shopconfig/shop/user/address/get", this::addressGet);
        server.route("POST", "shopconfig/shop/user/address/add", this::addressAdd);
        server.route("GET", "shopconfig/shop/area/list", this::areaList);
        server.route("POST", "shopconfig/shop/buy/apply", this::orderApply);
        server.route("POST", "shopconfig/shop/buy/confirm", this::orderConfirm);
        server.route("GET", "shopconfig/shop/buy/order/get", this::orderById);
        server.route("GET", "shopconfig/shop/user/order/view", this::orderList);
        server.route("GET", "shopconfig/shop/user/machine/flow", this::machineFlow);
        // 升级
        server.route("GET", "member/platform/agent/introduce", this::upgradeLevelData);
        server.route("GET", "member/app/check/buy-combo", this::buyCombo);
        server.route("GET", "member/user/ship/info", this::userShipInfo);
        server.route("POST", "member/pay/upgrade", this::upgradePay);
        server.route("GET", "member/config/pay-success-msg", this::paySuccessMsg);
    }

    /* ---------------------------------- 查找与结算 ---------------------------------- */

    private Goods goods(int id) {
        for (Goods goods : seed.goods) {
            if (goods.id == id) {
                return goods;
            }
        }
        return null;
    }

    /** 用户的收货地址（每人一个），没有时为 null */
    private Address addressOf(int userId) {
        for (Address address : seed.addresses) {
            if (address.userId == userId) {
                return address;
            }
        }
        return null;
    }

    /** 用户剩余的免费机台数：最后一条流水的变动后台数 */
    private int freeMachines(int userId) {
        int num = 0;
        for (MachineFlow flow : seed.machineFlows) {
            if (flow.userId == userId) {
                num = flow.afterNum;
            }
        }
        return num;
    }

    private UpgradeGift upgradeGift(int userId) {
        for (UpgradeGift gift : seed.upgradeGifts) {
            if (gift.userId == userId) {
                return gift;
            }
        }
        return null;
    }

    private ShopOrder shopOrder(Store.User user, String orderNo) throws BackendServer.ApiException {
        for (ShopOrder order : seed.orders) {
            if (order.userId == user.userId && order.orderNo.equals(orderNo)) {
                settle(order);
                return order;
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAIL, "订单不存在");
    }

    /** 已支付的商城订单从待申购转为待发货 */
    private static void settle(ShopOrder order) {
        if (SUCCESS.equals(order.payStatus) && order.status == TO_PURCHASE) {
            order.status = TO_SEND_THE_GOODS;
        }
    }

    /**
     * 用户已支付的升级订单把他升到订单的等级（只升不降）。替身收不到微信的支付通知，
     * 在升级接口读到用户时补上（本文件的升级接口都先调它）
     */
    static void settleUpgrades(Store.User user) {
        for (Store.UpgradeOrder order : user.upgradeOrders) {
            if (SUCCESS.equals(order.payStatus) && user.memberLevel < order.upgradeType) {
                user.memberLevel = order.upgradeType;
            }
        }
    }

    private String newOrderNo(String prefix) {
        orderSeq++;
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orderSeq);
    }

    private static String payStatusDesc(String payStatus) {
        if (SUCCESS.equals(payStatus)) {
            return "支付成功";
        } else if (FAILPAY.equals(payStatus)) {
            return "支付失败";
        } else if (CLOSED.equals(payStatus)) {
            return "交易关闭";
        }
        return "等待支付";
    }

    /**
     * 微信支付的预支付参数：prepayId、随机串、时间戳，按微信 APP 支付的规则用商户密钥签名（MD5 大写）
     */
    private JsonObject prepay() throws Exception {
        // The prepayId is generated locally from random bits and is never registered with WeChat.
        // In real WeChat APP payment, the prepay_id comes from WeChat's unified-order API, so the
        // WeChat client cannot complete a payment with these parameters, even though the signature
        // is built the standard way.
        String prepayId = "wx" + new BigInteger(120, random).toString(16);
        String nonceStr = new BigInteger(128, random).toString(16);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String packageValue = "Sign=WXPay";
        String signText = "appid=" + seed.pay.appId + "&noncestr=" + nonceStr + "&package=" + packageValue
                + "&partnerid=" + seed.pay.partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp
                + "&key=" + seed.pay.key;
        byte[] digest = MessageDigest.getInstance("MD5").digest(signText.getBytes(StandardCharsets.UTF_8));
        String sign = String.format("%032X", new BigInteger(1, digest));
        JsonObject data = new JsonObject();
        data.addProperty("appId", seed.pay.appId);
        data.addProperty("partnerId", seed.pay.partnerId);
        data.addProperty("prepayId", prepayId);
        data.addProperty("nonceStr", nonceStr);
        data.addProperty("timeStamp", timeStamp);
        data.addProperty("packageValue", packageValue);
        data.addProperty("sign", sign);
        return data;
    }

    /**
     * 按 pageNum（从 1 起）、pageSize 取一页；超出时为空
     */
    private static <T> List<T> page(List<T> list, BackendServer.Call call) throws BackendServer.ApiException {
        int pageNum = call.intParam("pageNum");
        int pageSize = call.intParam("pageSize");
        if (pageNum < 1 || pageSize < 1) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "分页参数错误");
        }
        int from = (pageNum - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }

    /* ---------------------------------- 商城 ---------------------------------- */

    /**
     * SHOP_GOODS：商品列表，字段同 ShopGoodsBean.DataBean；赠品的 purchaseNum 是登录用户可领的台数
     * （免费赠品为剩余免费机，升级礼包为剩余升级礼包名额）
     */
    private BackendServer.Reply shopGoods(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        JsonArray data = new JsonArray();
        for (Goods goods : seed.goods) {
            JsonObject item = new JsonObject();
            item.addProperty("id", goods.id);
            item.addProperty("name", goods.name);
            item.addProperty("img", goods.img);
            item.addProperty("profile", goods.profile);
            item.addProperty("goodsType", goods.goodsType);
            item.addProperty("purchaseNum", purchaseNum(user, goods));
            item.addProperty("price", goods.price);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    private int purchaseNum(Store.User user, Goods goods) {
        if (goods.goodsType == GIFT_FOR_FREE) {
            return freeMachines(user.userId);
        } else if (goods.goodsType == UPGRADE_GIFT) {
            UpgradeGift gift = upgradeGift(user.userId);
            return gift == null ? 0 : gift.num;
        }
        return 0;
    }

    /**
     * SHOP_USER_ADDRESS_GET：登录用户的收货地址（ShopAddressGetBean.DataBean），没有时 data 为 null
     */
    private BackendServer.Reply addressGet(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        return BackendServer.Reply.ok(addressOf(user.userId));
    }

    /**
     * SHOP_USER_ADDRESS_ADD：保存登录用户的收货地址（已有时改写，地址 id 不变）
     */
    private BackendServer.Reply addressAdd(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        String name = call.param("name");
        String phone = call.param("phone");
        String area = call.param("area");
        String detail = call.param("address");
        if (name == null || name.trim().isEmpty()) {
            return BackendServer.Reply.fail("请填写收货人");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return BackendServer.Reply.fail("收货人手机号有误");
        }
        if (area == null || area.trim().isEmpty() || detail == null || detail.trim().isEmpty()) {
            return BackendServer.Reply.fail("请填写收货地址");
        }
        Address address = addressOf(user.userId);
        if (address == null) {
            address = new Address();
            address.userId = user.userId;
            for (Address other : seed.addresses) {
                address.id = Math.max(address.id, other.id);
            }
            address.id++;
            seed.addresses.add(address);
        }
        address.name = name;
        address.phone = phone;
        address.area = area;
        address.address = detail;
        return BackendServer.Reply.ok(null, "地址保存成功");
    }

    /**
     * SHOP_AREA：省、市、区县三级（ShopAreaBean）
     */
    private BackendServer.Reply areaList(BackendServer.Call call) throws Exception {
        call.user();
        return BackendServer.Reply.ok(seed.areas);
    }

    /**
     * SHOP_ORDER_APPLY：下单。金额由商品单价乘数量算出；购买的商品待支付，
     * 免费赠品和快递的升级礼包进入审核，自提的升级礼包直接完成；赠品扣掉可领的台数。
     * data 为 {orderNo}
     */
    private BackendServer.Reply orderApply(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        Goods goods = goods(call.intParam("goodsId"));
        if (goods == null) {
            return BackendServer.Reply.fail("商品不存在");
        }
        int goodsNum = call.intParam("goodsNum");
        int pickModel = call.intParam("pickModel");
        int addressId = call.intParam("addressId");
        if (goodsNum < 1) {
            return BackendServer.Reply.fail("请输入购买数量");
        }
        boolean taking = goods.goodsType == UPGRADE_GIFT && pickModel == 1;
        if (!taking) {
            Address address = addressOf(user.userId);
            if (address == null || address.id != addressId) {
                return BackendServer.Reply.fail("收货地址有误");
            }
        }
        if (goods.goodsType != BUY && goodsNum > purchaseNum(user, goods)) {
            return BackendServer.Reply.fail("可领取数量不足");
        }

        ShopOrder order = new ShopOrder();
        order.orderNo = newOrderNo("SO");
        order.userId = user.userId;
        order.goodsId = goods.id;
        order.goodsNum = goodsNum;
        order.goodsMoney = goods.price;
        order.orderMoney = goods.price * goodsNum;
        order.pickModel = taking ? 1 : 0;
        order.addressId = taking ? 0 : addressId;
        order.createTime = System.currentTimeMillis();
        if (goods.goodsType == BUY) {
            order.status = TO_PURCHASE;
            order.payStatus = WAITPAY;
        } else {
            order.status = taking ? FINISH : TO_AUDIT;
            if (goods.goodsType == GIFT_FOR_FREE) {
                MachineFlow flow = new MachineFlow();
                flow.userId = user.userId;
                flow.type = "领取免费机";
                flow.isDirection = false;
                flow.machineNum = goodsNum;
                flow.afterNum = freeMachines(user.userId) - goodsNum;
                flow.time = order.createTime;
                seed.machineFlows.add(flow);
            } else {
                upgradeGift(user.userId).num -= goodsNum;
            }
        }
        seed.orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderNo);
        return BackendServer.Reply.ok(data, "下单成功");
    }

    /**
     * SHOP_ORDER_CONFIRM：用微信支付一张待支付的购买订单，data 为预支付参数（ShopOrderConfirmBean.DataBean）；
     * 订单仍是未支付
     */
    private BackendServer.Reply orderConfirm(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        ShopOrder order = shopOrder(user, call.param("orderNo"));
        if (call.intParam("payType") != PAY_WECHAT) {
            return BackendServer.Reply.fail("不支持的支付方式");
        }
        if (order.payStatus == null) {
            return BackendServer.Reply.fail("该订单无需支付");
        }
        if (order.status != TO_PURCHASE || !WAITPAY.equals(order.payStatus)) {
            return BackendServer.Reply.fail("订单已支付或已关闭");
        }
        JsonObject data = prepay();
        order.prepayId = data.get("prepayId").getAsString();
        return BackendServer.Reply.ok(data);
    }

    /**
     * SHOP_USER_ORDER_BY_ID：订单结果（ShopOrderQueryBean），orderStatus 1 已支付，2 审核中，4 失败或关闭，
     * 0 未支付
     */
    private BackendServer.Reply orderById(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        ShopOrder order = shopOrder(user, call.param("orderNo"));
        int orderStatus = 0;
        if (SUCCESS.equals(order.payStatus)) {
            orderStatus = 1;
        } else if (order.status == TO_AUDIT) {
            orderStatus = 2;
        } else if (order.status == CLOSE || order.status == PURCHASE_FAIL
                || FAILPAY.equals(order.payStatus) || CLOSED.equals(order.payStatus)) {
            orderStatus = 4;
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderStatus", orderStatus);
        return BackendServer.Reply.ok(data);
    }

    /**
     * SHOP_USER_ORDER：登录用户的订单，新的在前，分页（ShopOrderAllBean.DataBean）
     */
    private BackendServer.Reply orderList(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        List<ShopOrder> mine = new ArrayList<>();
        for (ShopOrder order : seed.orders) {
            if (order.userId == user.userId) {
                settle(order);
                mine.add(order);
            }
        }
        mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray list = new JsonArray();
        for (ShopOrder order : page(mine, call)) {
            Goods goods = goods(order.goodsId);
            JsonObject item = new JsonObject();
            item.addProperty("orderNo", order.orderNo);
            item.addProperty("status", order.status);
            item.addProperty("goodsName", goods.name);
            item.addProperty("goodsImg", goods.img);
            item.addProperty("profile", goods.profile);
            item.addProperty("goodsType", goods.goodsType);
            item.addProperty("goodsMoney", order.goodsMoney);
            item.addProperty("goodsNum", order.goodsNum);
            item.addProperty("orderMoney", order.orderMoney);
            item.addProperty("createTime", Store.format(order.createTime));
            item.addProperty("sendTime", order.sendTime == 0 ? null : Store.format(order.sendTime));
            item.addProperty("trackingName", order.trackingName);
            item.addProperty("trackingNo", order.trackingNo);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", (long) call.intParam("pageNum") * call.intParam("pageSize") < mine.size());
        data.add("list", list);
        return BackendServer.Reply.ok(data);
    }

    /**
     * SHOP_MACHINE_FLOW：登录用户的免费机流水，新的在前，分页（ShopMachineFlowBean.DataBean）
     */
    private BackendServer.Reply machineFlow(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        List<MachineFlow> mine = new ArrayList<>();
        for (MachineFlow flow : seed.machineFlows) {
            if (flow.userId == user.userId) {
                mine.add(0, flow);
            }
        }
        JsonArray data = new JsonArray();
        for (MachineFlow flow : page(mine, call)) {
            JsonObject item = new JsonObject();
            item.addProperty("createTime", Store.format(flow.time));
            item.addProperty("type", flow.type);
            item.addProperty("isDirection", flow.isDirection);
            item.addProperty("machineNum", flow.machineNum);
            item.addProperty("afterNum", flow.afterNum);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 升级 ---------------------------------- */

    /**
     * UPGRADE_LEVEL_DATA：天使会员的介绍与价格（UpgradeLevelDataBean.DataBean）
     */
    private BackendServer.Reply upgradeLevelData(BackendServer.Call call) throws Exception {
        settleUpgrades(call.user());
        Angel angel = seed.angel;
        JsonObject data = new JsonObject();
        data.addProperty("discountAmount", angel.discountAmount);
        data.addProperty("button", angel.button);
        data.add("banner", new Gson().toJsonTree(angel.banner));
        data.add("introduce", new Gson().toJsonTree(angel.introduce));
        data.add("equityList", new Gson().toJsonTree(angel.equityList));
        return BackendServer.Reply.ok(data);
    }

    /**
     * IS_SELETE_GOODSS：升级是否要先选礼品，1 要选（升级带礼包且用户还未升到天使），0 直接支付
     */
    private BackendServer.Reply buyCombo(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        settleUpgrades(user);
        return BackendServer.Reply.ok(seed.angel.combo && user.memberLevel < seed.angel.level ? 1 : 0);
    }

    /**
     * USER_SHIP_INFO：自提时的联系信息，实名通过才有姓名（UserShipInfoBean.DataBean）
     */
    private BackendServer.Reply userShipInfo(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("userName", "4".equals(user.status) ? user.name : null);
        data.addProperty("tel", user.phone);
        return BackendServer.Reply.ok(data);
    }

    /**
     * UPGRADE_LEVEL_PAY：升级下单（微信支付）。金额须等于天使会员的价格乘数量；带礼品（GOODS_LIST 里的，
     * 见 GoodsRoutes）时记下礼品、收货方式与地址。订单记在用户的 upgradeOrders，未支付；data 为 {orderNo, outOrderInfo 预支付参数}
     */
    private BackendServer.Reply upgradePay(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        settleUpgrades(user);
        Angel angel = seed.angel;
        if (call.intParam("upgradeType") != angel.level) {
            return BackendServer.Reply.fail("升级类型有误");
        }
        if (user.memberLevel >= angel.level) {
            return BackendServer.Reply.fail("您已是会员，无需升级");
        }
        int num = call.intParam("num");
        long unitAmount = Long.parseLong(angel.discountAmount);
        if (num < 1 || !String.valueOf(unitAmount).equals(call.param("unitAmount"))
                || !String.valueOf(unitAmount * num).equals(call.param("amount"))) {
            return BackendServer.Reply.fail("支付金额有误");
        }
        if (call.param("goodsId") != null) {
            int receiveType = call.intParam("receiveType");
            if (receiveType == 2) {
                Address address = addressOf(user.userId);
                if (address == null || call.param("addressId") == null || address.id != call.intParam("addressId")) {
                    return BackendServer.Reply.fail("收货地址有误");
                }
            } else if (receiveType != 1) {
                return BackendServer.Reply.fail("收货方式有误");
            }
        }

        Store.UpgradeOrder order = new Store.UpgradeOrder();
        order.orderNo = newOrderNo("UP");
        order.upgradeType = angel.level;
        order.remarke = angel.remarke;
        order.unitPrice = unitAmount;
        order.num = num;
        order.amount = unitAmount * num;
        order.payStatus = WAITPAY;
        order.createTime = Store.format(System.currentTimeMillis());
        order.shipUser = angel.shipUser;
        user.upgradeOrders.add(order);
        if (call.param("goodsId") != null) {
            GiftChoice choice = new GiftChoice();
            choice.orderNo = order.orderNo;
            choice.goodsId = call.intParam("goodsId");
            choice.receiveType = call.intParam("receiveType");
            choice.addressId = choice.receiveType == 2 ? call.intParam("addressId") : 0;
            choice.goodsRemark = call.param("goodsRemark");
            seed.giftChoices.add(choice);
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderNo);
        data.add("outOrderInfo", prepay());
        return BackendServer.Reply.ok(data);
    }

    /**
     * PAY_SUCCESS_MSG：升级支付成功后的提示；用户没有已支付的升级订单时失败
     */
    private BackendServer.Reply paySuccessMsg(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        settleUpgrades(user);
        for (Store.UpgradeOrder order : user.upgradeOrders) {
            if (SUCCESS.equals(order.payStatus)) {
                return BackendServer.Reply.ok(seed.angel.paySuccessMsg);
            }
        }
        return BackendServer.Reply.fail("暂无支付成功的订单");
    }

    /* ---------------------------------- 记录类 ---------------------------------- */

    /** shop.json 的内容及运行中产生的订单、地址 */
    public static class Seed {
        public List<Goods> goods = new ArrayList<>();
        public List<MachineFlow> machineFlows = new ArrayList<>();
        public List<UpgradeGift> upgradeGifts = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<ShopOrder> orders = new ArrayList<>();
        public List<Province> areas = new ArrayList<>();
        public Angel angel;
        public PayConfig pay;
        /** 升级订单选的礼品 */
        public List<GiftChoice> giftChoices = new ArrayList<>();
    }

    public static class Goods {
        public int id;
        public String name;
        public String img;
        public String profile;
        public int goodsType;
        /** 单价（分） */
        public long price;
    }

    /** 免费机流水 */
    public static class MachineFlow {
        public int userId;
        public String type;
        /** true 增加，false 减少 */
        public boolean isDirection;
        public int machineNum;
        public int afterNum;
        public int daysAgo;
        public long time;
    }

    /** 剩余的升级礼包名额 */
    public static class UpgradeGift {
        public int userId;
        public int num;
    }

    /** 收货地址，字段同 ShopAddressGetBean.DataBean */
    public static class Address {
        public int id;
        public int userId;
        public String name;
        public String phone;
        public String area;
        public String address;
    }

    public static class ShopOrder {
        public String orderNo;
        public int userId;
        public int goodsId;
        public int goodsNum;
        /** 单价、总额（分） */
        public long goodsMoney;
        public long orderMoney;
        /** 1 自提，0 快递 */
        public int pickModel;
        public int addressId;
        /** ShopOrderType 的 key */
        public int status;
        /** 购买的商品：WAITPAY、SUCCESS、FAILPAY、CLOSED；赠品为 null */
        public String payStatus;
        public String prepayId;
        public String trackingName;
        public String trackingNo;
        public int daysAgo;
        public Integer sendDaysAgo;
        public long createTime;
        public long sendTime;
    }

    /** 省（ShopAreaBean.DataBean）及其下的市、区县 */
    public static class Province {
        public int id;
        public String name;
        public List<Province> childs;
    }

    public static class Angel {
        /** 升级到的等级 */
        public int level;
        public String remarke;
        /** 价格（分） */
        public String discountAmount;
        /** 礼品的发货人 */
        public String shipUser;
        public String button;
        /** 升级是否带礼包可选 */
        public boolean combo;
        public Banner banner;
        public Introduce introduce;
        public List<Equity> equityList = new ArrayList<>();
        public String paySuccessMsg;
    }

    public static class Banner {
        public String picUrl;
    }

    public static class Introduce {
        public String title;
        public String headDesc;
        public String equity;
        public String desc;
    }

    public static class Equity {
        public String img;
        public String title;
        public String desc;
    }

    /** 微信支付的商户参数 */
    public static class PayConfig {
        public String appId;
        public String partnerId;
        public String key;
    }

    public static class GiftChoice {
        public String orderNo;
        public int goodsId;
        /** 1 自提，2 快递 */
        public int receiveType;
        public int addressId;
        public String goodsRemark;
    }
}
