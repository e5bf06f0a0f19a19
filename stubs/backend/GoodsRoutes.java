/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 后台替身的接口：代理工具：提货与下级订单发货
 * <p>
 * 代理用剩余未购买的管刀（Store.User.residueStock）申请提货：选礼包和数量，寄到商城里的收货地址（ShopRoutes）。
 * 每次申请是一条提货记录，由申请人的推荐人发货（推荐人是城市或省级代理时），否则由平台发货（shipperId 0）。
 * 发货方在发货管理里看到自己要发的记录：发货（快递或自提）或拒绝（只有省级代理能拒绝，管刀退回申请人）。
 * 发货方的待发货数记在 Store.User.waitShipmentsSetMealNum。礼包、快递公司、本功能的用户和记录在 goods.json 里。
 */
class GoodsRoutes {

    /** 本功能的种子，相对项目根目录 */
    static final String SEED_PATH = "stubs/backend/goods.json";

    /** 记录状态（TakingShipmentsStatusType 的 key） */
    static final int DROP_SHIPPING = 1;
    static final int SHIPPED = 2;
    static final int REJECTED = 3;

    /** 发货方式：0 自提，1 快递 */
    static final int TAKE_SELF = 0;
    static final int EXPRESS = 1;

    /** 城市、省级代理；只有省级能拒绝发货 */
    static final int LEVEL_CITY = 7;
    static final int LEVEL_PROVINCE = 8;

    private final BackendServer server;
    private Seed seed;

    GoodsRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        loadSeed();
        server.route("GET", "member/agency/goods/list", this::goodsList);
        server.route("POST", "member/agency/apply/cargo", this::apply);
        server.route("GET", "member/agency/cargo/list", this::takingList);
        server.route("GET", "member/agency/cargo/info", this::takingInfo);
        server.route("GET", "member/agency/combo/list", this::shipmentsList);
        server.route("GET", "member/agency/combo/info", this::shipmentsInfo);
        server.route("GET", "member/enum/combo/express/info", this::couriers);
        server.route("POST", "member/agency/shipments", this::ship);
        server.route("POST", "member/agency/reject", this::reject);
    }

    /* ---------------------------------- 种子 ---------------------------------- */

    static class Seed {
        List<Goods> goods = new ArrayList<>();
        List<Courier> couriers = new ArrayList<>();
        List<Store.User> users = new ArrayList<>();
        List<Record> records = new ArrayList<>();
    }

    /** 可提的礼包；type 1 可填备注 */
    static class Goods {
        int goodsId;
        String name;
        String introduce;
        String img;
        int type;
    }

    static class Courier {
        int id;
        String name;
    }

    /** 一条提货记录 */
    static class Record {
        int recordId;
        /** 申请人 */
        int userId;
        /** 发货方，0 为平台 */
        int shipperId;
        int status;
        /** 0 自提，1 快递 */
        Integer expressType;
        int expressId;
        String expressName;
        String expressNo;
        /** 发货备注 */
        String remark;
        String rejectCause;
        String orderNo;
        /** 收货人，自提时为空 */
        Receiver receiver;
        List<Item> items = new ArrayList<>();
        /** 种子里的"几天前"，载入时换成时间 */
        int daysAgo;
        Integer operationDaysAgo;
        long cargoTime;
        long operationTime;

        int total() {
            int total = 0;
            for (Item item : items) {
                total += item.num;
            }
            return total;
        }
    }

    static class Receiver {
        String name;
        String phone;
        String address;
    }

    static class Item {
        int goodsId;
        int num;
        String remark;
    }

    private void loadSeed() {
        seed = Store.readSeed(SEED_PATH, Seed.class);
        Store store = server.data();
        store.users.addAll(seed.users);
        long now = System.currentTimeMillis();
        for (Record record : seed.records) {
            record.cargoTime = now - record.daysAgo * Store.DAY;
            record.operationTime = record.operationDaysAgo == null ? 0 : now - record.operationDaysAgo * Store.DAY;
            record.orderNo = orderNo(record);
            Store.User shipper = store.userById(record.shipperId);
            if (record.status == DROP_SHIPPING && shipper != null) {
                shipper.waitShipmentsSetMealNum++;
            }
        }
    }

    /* ---------------------------------- 查找与格式 ---------------------------------- */

    private static String format(long time) {
        return time == 0 ? "" : Store.format(time);
    }

    private static String orderNo(Record record) {
        return "TH" + new SimpleDateFormat("yyyyMMdd").format(new Date(record.cargoTime)) + String.format("%04d", record.recordId);
    }

    private static String statusExplain(int status) {
        switch (status) {
            case DROP_SHIPPING:
                return "待发货";
            case SHIPPED:
                return "已发货";
            case REJECTED:
                return "已拒绝";
            default:
                return "";
        }
    }

    private Goods goods(int goodsId) {
        for (Goods goods : seed.goods) {
            if (goods.goodsId == goodsId) {
                return goods;
            }
        }
        return null;
    }

    private Courier courier(int id) {
        for (Courier courier : seed.couriers) {
            if (courier.id == id) {
                return courier;
            }
        }
        return null;
    }

    private Record record(int recordId) {
        for (Record record : seed.records) {
            if (record.recordId == recordId) {
                return record;
            }
        }
        return null;
    }

    /** 申请人的推荐人是城市或省级代理时由他发货，否则为平台（0） */
    private int shipperOf(Store.User applicant) {
        Store.User referee = server.data().userByPhone(applicant.refereePhone);
        return referee != null && referee.memberLevel >= LEVEL_CITY ? referee.userId : 0;
    }

    private String userName(int userId) {
        Store.User user = server.data().userById(userId);
        if (user == null) {
            return "平台";
        }
        return user.name == null || user.name.isEmpty() ? user.phone : user.name;
    }

    /** 申请人或发货方的记录，新的在前，按 pageNum（从 1 起）、pageSize 分页；status 为 0 时不按状态筛选 */
    private List<Record> page(boolean asShipper, int userId, int status, int pageNum, int pageSize) {
        List<Record> mine = new ArrayList<>();
        for (Record record : seed.records) {
            if ((asShipper ? record.shipperId : record.userId) == userId && (status == 0 || record.status == status)) {
                mine.add(record);
            }
        }
        mine.sort((a, b) -> a.cargoTime != b.cargoTime ? Long.compare(b.cargoTime, a.cargoTime) : b.recordId - a.recordId);
        List<Record> page = new ArrayList<>();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(mine.size(), pageNum * pageSize); i++) {
            page.add(mine.get(i));
        }
        return page;
    }

    /** 记录的礼包内容（comboContent） */
    private JsonArray comboContent(Record record) {
        JsonArray list = new JsonArray();
        for (Item item : record.items) {
            Goods goods = goods(item.goodsId);
            JsonObject content = new JsonObject();
            content.addProperty("img", goods.img);
            content.addProperty("name", goods.name);
            content.addProperty("remark", item.remark);
            content.addProperty("num", item.num);
            list.add(content);
        }
        return list;
    }

    private static BackendServer.Reply pageReply(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("data", list);
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 提货 ---------------------------------- */

    /**
     * GOODS_LIST：可提的礼包
     */
    private BackendServer.Reply goodsList(BackendServer.Call call) throws BackendServer.ApiException {
        call.user();
        JsonArray list = new JsonArray();
        for (Goods goods : seed.goods) {
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", goods.goodsId);
            item.addProperty("name", goods.name);
            item.addProperty("introduce", goods.introduce);
            item.addProperty("img", goods.img);
            item.addProperty("type", goods.type);
            list.add(item);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * GOODS_APPLY：用剩余未购买的管刀申请提货，寄到我的收货地址；giftBags 为 [{goodsId, num, remark}]，
     * 数量为 0 的行不记。合计不能超过剩余，成功后剩余减去合计，发货方的待发货数加一。
     */
    private BackendServer.Reply apply(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        ShopRoutes.Address address = null;
        for (ShopRoutes.Address one : ShopRoutes.data().addresses) {
            if (one.userId == me.userId && String.valueOf(one.id).equals(call.param("addressId"))) {
                address = one;
            }
        }
        if (address == null) {
            return BackendServer.Reply.fail("请选择收货地址");
        }
        JsonElement bags = call.body.getAsJsonObject().get("giftBags");
        if (bags == null || !bags.isJsonArray()) {
            return BackendServer.Reply.fail("请选择提货的礼包");
        }
        Record record = new Record();
        for (JsonElement bag : bags.getAsJsonArray()) {
            Item item = new Gson().fromJson(bag, Item.class);
            if (goods(item.goodsId) == null || item.num < 0) {
                return BackendServer.Reply.fail("礼包有误");
            }
            if (item.num > 0) {
                record.items.add(item);
            }
        }
        int total = record.total();
        if (total <= 0) {
            return BackendServer.Reply.fail("请选择提货数量");
        }
        if (total > me.residueStock) {
            return BackendServer.Reply.fail("剩余管刀不足");
        }
        for (Record other : seed.records) {
            record.recordId = Math.max(record.recordId, other.recordId);
        }
        record.recordId++;
        record.userId = me.userId;
        record.shipperId = shipperOf(me);
        record.status = DROP_SHIPPING;
        record.expressType = EXPRESS;
        record.receiver = new Receiver();
        record.receiver.name = address.name;
        record.receiver.phone = address.phone;
        record.receiver.address = address.area + address.address;
        record.cargoTime = System.currentTimeMillis();
        record.orderNo = orderNo(record);
        seed.records.add(record);
        me.residueStock -= total;
        Store.User shipper = server.data().userById(record.shipperId);
        if (shipper != null) {
            shipper.waitShipmentsSetMealNum++;
        }
        return BackendServer.Reply.ok(null, "申请成功");
    }

    /**
     * TAKING_GOOS_RECORD：我的提货记录
     */
    private BackendServer.Reply takingList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonArray list = new JsonArray();
        for (Record record : page(false, me.userId, 0, call.intParam("pageNum"), call.intParam("pageSize"))) {
            JsonObject item = new JsonObject();
            item.addProperty("recordId", record.recordId);
            item.addProperty("dateTime", format(record.cargoTime));
            item.addProperty("statusExplain", statusExplain(record.status));
            item.addProperty("total", record.total());
            item.add("comboContent", comboContent(record));
            list.add(item);
        }
        return pageReply(list);
    }

    /**
     * TAKING_GOOS_RECORD_INFO：我的一条提货记录；handlers 为发货方，shippingInfo 为发货后的快递或自提
     */
    private BackendServer.Reply takingInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Record record = record(call.intParam("recordId"));
        if (record == null || record.userId != me.userId) {
            return BackendServer.Reply.fail("记录不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", record.status);
        data.addProperty("statusExplain", statusExplain(record.status));
        if (record.receiver != null) {
            data.addProperty("name", record.receiver.name);
            data.addProperty("phone", record.receiver.phone);
            data.addProperty("address", record.receiver.address);
        }
        if (record.status == SHIPPED) {
            data.addProperty("shippingInfo", record.expressType == TAKE_SELF ? "自提"
                    : record.expressName + " " + record.expressNo);
        }
        data.addProperty("total", record.total());
        data.addProperty("orderNo", record.orderNo);
        data.addProperty("cargoTime", format(record.cargoTime));
        data.addProperty("handlers", userName(record.shipperId));
        data.addProperty("operationTime", format(record.operationTime));
        data.addProperty("rejectCause", record.rejectCause);
        data.add("comboContent", comboContent(record));
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 发货 ---------------------------------- */

    /**
     * SHIPMENGS_RECORD：我要发货的记录，status 0 全部、1 待发货、2 已发货、3 已拒绝；reject 为 1 表示我能拒绝
     */
    private BackendServer.Reply shipmentsList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonArray list = new JsonArray();
        for (Record record : page(true, me.userId, call.intParam("status"), call.intParam("pageNum"), call.intParam("pageSize"))) {
            JsonObject item = new JsonObject();
            item.addProperty("recordId", record.recordId);
            item.addProperty("user", userName(record.userId));
            item.addProperty("status", record.status);
            item.addProperty("statusExplain", statusExplain(record.status));
            item.addProperty("reject", me.memberLevel == LEVEL_PROVINCE ? 1 : 0);
            item.addProperty("expressType", record.expressType);
            item.addProperty("total", record.total());
            item.add("comboContent", comboContent(record));
            list.add(item);
        }
        return pageReply(list);
    }

    /**
     * SHIPMENGS_RECORD_INFO：我要发货的一条记录；remark 为发货备注，拒绝后为拒绝原因
     */
    private BackendServer.Reply shipmentsInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Record record = record(call.intParam("recordId"));
        if (record == null || record.shipperId != me.userId) {
            return BackendServer.Reply.fail("记录不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("recordId", record.recordId);
        data.addProperty("user", userName(record.userId));
        data.addProperty("status", record.status);
        data.addProperty("statusExplain", statusExplain(record.status));
        data.addProperty("reject", me.memberLevel == LEVEL_PROVINCE ? 1 : 0);
        data.addProperty("expressType", record.expressType);
        data.addProperty("expressName", record.expressName);
        data.addProperty("expressNo", record.expressNo);
        data.addProperty("total", record.total());
        data.addProperty("orderNo", record.orderNo);
        data.addProperty("cargoTime", format(record.cargoTime));
        data.addProperty("operationTime", format(record.operationTime));
        data.addProperty("remark", record.status == REJECTED ? record.rejectCause : record.remark);
        if (record.receiver != null) {
            JsonObject receiving = new JsonObject();
            receiving.addProperty("username", record.receiver.name);
            receiving.addProperty("phone", record.receiver.phone);
            receiving.addProperty("address", record.receiver.address);
            data.add("receivingInfo", receiving);
        }
        data.add("comboContent", comboContent(record));
        return BackendServer.Reply.ok(data);
    }

    /**
     * COURIER_COMPANY：快递公司
     */
    private BackendServer.Reply couriers(BackendServer.Call call) throws BackendServer.ApiException {
        call.user();
        JsonArray list = new JsonArray();
        for (Courier courier : seed.couriers) {
            JsonObject item = new JsonObject();
            item.addProperty("id", courier.id);
            item.addProperty("name", courier.name);
            list.add(item);
        }
        return BackendServer.Reply.ok(list);
    }

    /** 我要发货、还在待发货的记录；否则以失败结束请求 */
    private Record waitingRecord(Store.User me, BackendServer.Call call) throws BackendServer.ApiException {
        Record record = record(call.intParam("recordId"));
        if (record == null || record.shipperId != me.userId) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "记录不存在");
        }
        if (record.status != DROP_SHIPPING) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "该订单已处理");
        }
        return record;
    }

    /**
     * SHIPMENTS：发货。type 1 快递，须是已知的快递公司并有单号；type 0 自提
     */
    private BackendServer.Reply ship(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Record record = waitingRecord(me, call);
        int type = call.intParam("type");
        if (type == EXPRESS) {
            Courier courier = courier(call.intParam("expressId"));
            String expressNo = call.param("expressNo");
            if (courier == null) {
                return BackendServer.Reply.fail("请选择快递公司");
            }
            if (expressNo == null || expressNo.trim().isEmpty()) {
                return BackendServer.Reply.fail("请输入快递单号");
            }
            record.expressId = courier.id;
            record.expressName = courier.name;
            record.expressNo = expressNo.trim();
        } else if (type != TAKE_SELF) {
            return BackendServer.Reply.fail("发货方式有误");
        }
        record.expressType = type;
        record.remark = call.param("remark");
        record.status = SHIPPED;
        record.operationTime = System.currentTimeMillis();
        me.waitShipmentsSetMealNum--;
        return BackendServer.Reply.ok(null, "发货成功");
    }

    /**
     * REJECTED：拒绝发货（只有省级代理），须有原因；管刀退回申请人
     */
    private BackendServer.Reply reject(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        Record record = waitingRecord(me, call);
        if (me.memberLevel != LEVEL_PROVINCE) {
            return BackendServer.Reply.fail("您不能拒绝发货");
        }
        String cause = call.param("rejectCause");
        if (cause == null || cause.trim().isEmpty()) {
            return BackendServer.Reply.fail("请输入拒绝原因");
        }
        record.rejectCause = cause.trim();
        record.status = REJECTED;
        record.operationTime = System.currentTimeMillis();
        me.waitShipmentsSetMealNum--;
        Store.User applicant = server.data().userById(record.userId);
        if (applicant != null) {
            applicant.residueStock += record.total();
        }
        return BackendServer.Reply.ok(null, "已拒绝");
    }
}
