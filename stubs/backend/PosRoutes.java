/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 后台替身的接口：大POS：首页、终端库存与划拨。
 * 数据在 pos.json：代理（上级、分润费率）、终端（归属代理、入库与绑定时间、商户）、交易、划拨记录。
 * 终端只在代理之间移动，且只能由归属它的代理划出（或由其直属上级回拨）；已绑定商户的终端不能再划拨。
 * 商户与交易量的接口（MerchantRoutes）读同一份数据：PosRoutes.data()。
 */
public class PosRoutes {

    /** 数据文件，相对工作目录 */
    public static final String SEED_PATH = "stubs/backend/pos.json";

    /** 当前这台后台的大POS数据（每次启动后台重新读种子） */
    private static Data current;

    private final BackendServer server;
    /** 本实例的数据 */
    private Data pos;

    PosRoutes(BackendServer server) {
        this.server = server;
    }

    /**
     * 正在运行的后台的大POS数据；未运行时先启动
     */
    public static Data data() {
        BackendServer.start();
        return current;
    }

    void register() {
        pos = Data.load();
        // 种子里的代理账号加入用户表
        for (Store.User user : pos.users) {
            if (server.data().userById(user.userId) == null) {
                server.data().users.add(user);
            }
        }
        current = pos;
        server.route("GET", "member/index/pos/overview", this::posInfo);
        server.route("POST", "member/bigPos/terminalManage/stockInfo", this::stockInfo);
        server.route("POST", "member/bigPos/terminalManage/stock/list", this::stockList);
        server.route("POST", "member/bigPos/terminalManage/stock/detail", this::stockDetail);
        server.route("POST", "member/bigPos/terminalManage/direct/list", this::agencyList);
        server.route("POST", "member/bigPos/terminalManage/machine/list", this::machineList);
        server.route("POST", "member/bigPos/terminalManage/transfer", this::transfer);
        server.route("POST", "member/bigPos/terminalManage/transferRecord", this::transferRecord);
    }

    /* ---------------------------------- 接口 ---------------------------------- */

    /**
     * GET_POS_INFO：上级、身份，及从交易算出的今日、本月、累计收益（分）
     */
    private BackendServer.Reply posInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Agent agent = pos.agent(user.userId);
        Store.User sup = agent == null ? null : server.data().userById(agent.parentId);
        long dayStart = dayStart();
        long monthStart = monthStart();
        long total = 0, month = 0, day = 0;
        for (Trade trade : pos.trades) {
            long earning = pos.earning(user.userId, trade);
            total += earning;
            if (trade.time >= monthStart) {
                month += earning;
            }
            if (trade.time >= dayStart) {
                day += earning;
            }
        }
        JsonObject json = new JsonObject();
        if (sup != null) {
            json.addProperty("supPhone", sup.phone);
            json.addProperty("supUsername", sup.name);
        }
        json.addProperty("isMember", user.memberLevel >= 6 && user.memberLevel <= 8);
        json.addProperty("isFirstView", false);
        json.addProperty("isAngel", user.memberLevel == 6);
        json.addProperty("isAllowAllot", agent != null && agent.allowAllot);
        json.addProperty("totalIncome", String.valueOf(total));
        json.addProperty("monthIncome", String.valueOf(month));
        json.addProperty("dayIncome", String.valueOf(day));
        return BackendServer.Reply.ok(json);
    }

    /**
     * MY_STOCK_INFO：总库存为登录代理及其下所有代理手里的终端，剩余库存为自己手里未绑定的，
     * 已绑定为其中已绑定商户的
     */
    private BackendServer.Reply stockInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int total = 0, remainder = 0, binding = 0;
        for (Terminal terminal : pos.terminals) {
            if (pos.isBelow(terminal.ownerId, user.userId)) {
                total++;
                if (terminal.isBound()) {
                    binding++;
                } else if (terminal.ownerId == user.userId) {
                    remainder++;
                }
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("totalStock", total);
        json.addProperty("remainderStock", remainder);
        json.addProperty("bindingStock", binding);
        return BackendServer.Reply.ok(json);
    }

    /**
     * MY_STPCK_LIST：登录代理及其下每个代理一行：未绑定数、已绑定数
     */
    private BackendServer.Reply stockList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        JsonArray list = new JsonArray();
        for (Agent agent : pos.agents) {
            if (!pos.isBelow(agent.userId, user.userId)) {
                continue;
            }
            int stock = 0, binding = 0;
            for (Terminal terminal : pos.terminals) {
                if (terminal.ownerId == agent.userId) {
                    if (terminal.isBound()) {
                        binding++;
                    } else {
                        stock++;
                    }
                }
            }
            Store.User owner = server.data().userById(agent.userId);
            JsonObject row = new JsonObject();
            row.addProperty("userId", agent.userId);
            row.addProperty("phone", owner.phone);
            row.addProperty("userName", owner.name);
            row.addProperty("memberName", memberName(owner.memberLevel));
            row.addProperty("stock", stock);
            row.addProperty("bindingStock", binding);
            list.add(row);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * MY_STOCK_DETAIL_LIST：某个代理（登录代理或其下）手里的终端，isActive "0" 未绑定、"1" 已绑定
     */
    private BackendServer.Reply stockDetail(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int userId = call.intParam("userId");
        if (!pos.isBelow(userId, user.userId)) {
            return BackendServer.Reply.fail("无权查看该代理的库存");
        }
        boolean bound = "1".equals(call.param("isActive"));
        JsonArray list = new JsonArray();
        for (Terminal terminal : pos.terminals) {
            if (terminal.ownerId == userId && terminal.isBound() == bound) {
                JsonObject row = new JsonObject();
                row.addProperty("bigPosLogo", terminal.logo);
                row.addProperty("terminalNumber", terminal.terminalNumber);
                row.addProperty("storageTime", Store.format(terminal.storageTime));
                if (bound) {
                    row.addProperty("bindingTime", Store.format(terminal.bindingTime));
                }
                list.add(row);
            }
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * GET_AGENCY_LIST：登录代理的直属下级代理，directPhone 不为空时按手机号筛选
     */
    private BackendServer.Reply agencyList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String phone = call.param("directPhone");
        JsonArray list = new JsonArray();
        for (Agent agent : pos.agents) {
            if (agent.parentId != user.userId) {
                continue;
            }
            Store.User sub = server.data().userById(agent.userId);
            if (phone != null && !phone.isEmpty() && !sub.phone.contains(phone)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", sub.userId);
            row.addProperty("userName", sub.name);
            row.addProperty("userPhone", sub.phone);
            row.addProperty("memberName", memberName(sub.memberLevel));
            list.add(row);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * GET_MACHINE_LIST：可划拨的（未绑定）终端，termSn 不为空时按机具号筛选。
     * transferType "0"：userId 须是登录代理，列出自己的；"1"（回拨）：userId 为直属下级时列出它的，
     * 为登录代理本人时列出所有直属下级的
     */
    private BackendServer.Reply machineList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int userId = call.intParam("userId");
        boolean back = "1".equals(call.param("transferType"));
        String termSn = call.param("termSn");
        if (!back && userId != user.userId) {
            return BackendServer.Reply.fail("只能划拨自己的机具");
        }
        if (back && userId != user.userId && !pos.isChild(userId, user.userId)) {
            return BackendServer.Reply.fail("只能回拨直属下级的机具");
        }
        JsonArray list = new JsonArray();
        for (Terminal terminal : pos.terminals) {
            boolean mine = back
                    ? (userId == user.userId ? pos.isChild(terminal.ownerId, user.userId) : terminal.ownerId == userId)
                    : terminal.ownerId == userId;
            if (!mine || terminal.isBound()) {
                continue;
            }
            if (termSn != null && !termSn.isEmpty() && !terminal.terminalNumber.contains(termSn)) {
                continue;
            }
            Store.User owner = server.data().userById(terminal.ownerId);
            JsonObject row = new JsonObject();
            row.addProperty("terminalNumber", terminal.terminalNumber);
            row.addProperty("bigPosLogo", terminal.logo);
            row.addProperty("storageTime", Store.format(terminal.storageTime));
            row.addProperty("userPhone", owner.phone);
            row.addProperty("userName", owner.name);
            list.add(row);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * MACHINE_TRANSFER：transferType 0 由登录代理划给直属下级，1 由登录代理从直属下级回拨；
     * 每台都须归 fromUserId 所有且未绑定，有一台不行就整笔不做
     */
    private BackendServer.Reply transfer(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int from = call.intParam("fromUserId");
        int target = call.intParam("targetUserId");
        int type = call.intParam("transferType");
        if (type == 0 && (from != user.userId || !pos.isChild(target, user.userId))) {
            return BackendServer.Reply.fail("只能划拨给直属下级代理");
        }
        if (type == 1 && (target != user.userId || !pos.isChild(from, user.userId))) {
            return BackendServer.Reply.fail("只能从直属下级代理回拨");
        }
        if (type != 0 && type != 1) {
            return BackendServer.Reply.fail("参数错误: transferType");
        }
        JsonElement termNos = call.body == null ? null : call.body.getAsJsonObject().get("termNos");
        if (termNos == null || !termNos.isJsonArray() || termNos.getAsJsonArray().size() == 0) {
            return BackendServer.Reply.fail("请选择机具");
        }
        List<Terminal> moving = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        for (JsonElement element : termNos.getAsJsonArray()) {
            Terminal terminal = pos.terminal(element.getAsString());
            if (terminal == null || terminal.ownerId != from) {
                return BackendServer.Reply.fail("机具" + element.getAsString() + "不属于该代理");
            }
            if (terminal.isBound()) {
                return BackendServer.Reply.fail("机具" + terminal.terminalNumber + "已绑定商户");
            }
            if (!moving.contains(terminal)) {
                moving.add(terminal);
                numbers.add(terminal.terminalNumber);
            }
        }
        long now = System.currentTimeMillis();
        for (Terminal terminal : moving) {
            terminal.ownerId = target;
            terminal.storageTime = now;
        }
        Transfer record = new Transfer();
        record.fromUserId = from;
        record.targetUserId = target;
        record.transferType = type;
        record.operatorId = user.userId;
        record.termNos = numbers;
        record.time = now;
        pos.transfers.add(record);
        return BackendServer.Reply.ok(null, type == 0 ? "划拨成功" : "回拨成功");
    }

    /**
     * GET_TRANSFER_RECORD：登录代理做过的划拨（transferType 0）或回拨（1），新的在前；对方为下级代理
     */
    private BackendServer.Reply transferRecord(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int type = call.intParam("transferType");
        JsonArray list = new JsonArray();
        for (int i = pos.transfers.size() - 1; i >= 0; i--) {
            Transfer record = pos.transfers.get(i);
            if (record.operatorId != user.userId || record.transferType != type) {
                continue;
            }
            Store.User other = server.data().userById(type == 0 ? record.targetUserId : record.fromUserId);
            JsonObject row = new JsonObject();
            row.addProperty("transferTime", Store.format(record.time));
            row.addProperty("transferNum", record.termNos.size());
            row.addProperty("termNos", String.join(",", record.termNos));
            row.addProperty("userPhone", other.phone);
            row.addProperty("userName", other.name);
            list.add(row);
        }
        return BackendServer.Reply.ok(list);
    }

    /* ---------------------------------- 工具 ---------------------------------- */

    static String memberName(int level) {
        switch (level) {
            case 6:
                return "天使会员";
            case 7:
                return "合伙人";
            case 8:
                return "高级合伙人";
            default:
                return "普通会员";
        }
    }

    /** 今天零点 */
    static long dayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 本月一日零点 */
    static long monthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /* ---------------------------------- 数据 ---------------------------------- */

    /**
     * pos.json 的内容，由 Gson 直接填入；时间在种子里写成"几天前"，读入时换成绝对时间
     */
    public static class Data {
        /** 加入 Store 用户表的代理账号（id 700-799） */
        public List<Store.User> users = new ArrayList<>();
        public List<Agent> agents = new ArrayList<>();
        public List<Terminal> terminals = new ArrayList<>();
        public List<Trade> trades = new ArrayList<>();
        public List<Transfer> transfers = new ArrayList<>();

        static Data load() {
            Data data = Store.readSeed(SEED_PATH, Data.class);
            long now = System.currentTimeMillis();
            for (Terminal terminal : data.terminals) {
                terminal.storageTime = now - terminal.storageDaysAgo * Store.DAY;
                if (terminal.bindingDaysAgo != null) {
                    terminal.bindingTime = now - terminal.bindingDaysAgo * Store.DAY;
                }
            }
            for (Trade trade : data.trades) {
                trade.time = now - trade.daysAgo * Store.DAY;
            }
            for (Transfer transfer : data.transfers) {
                transfer.time = now - transfer.daysAgo * Store.DAY;
            }
            return data;
        }

        public Agent agent(int userId) {
            for (Agent agent : agents) {
                if (agent.userId == userId) {
                    return agent;
                }
            }
            return null;
        }

        public Terminal terminal(String terminalNumber) {
            for (Terminal terminal : terminals) {
                if (terminal.terminalNumber.equals(terminalNumber)) {
                    return terminal;
                }
            }
            return null;
        }

        /** userId 是否 parentId 的直属下级代理 */
        public boolean isChild(int userId, int parentId) {
            Agent agent = agent(userId);
            return agent != null && agent.parentId == parentId;
        }

        /** userId 是否 ancestorId 本人或其下（任意层）的代理 */
        public boolean isBelow(int userId, int ancestorId) {
            for (Agent agent = agent(userId); agent != null; agent = agent(agent.parentId)) {
                if (agent.userId == ancestorId) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 一笔交易给某代理带来的收益（分）：从终端归属代理往上，每层代理得到自己费率与下一层费率之差
         * （归属代理得到自己的全部费率），费率为交易额的万分之几
         */
        public long earning(int userId, Trade trade) {
            Terminal terminal = terminal(trade.terminalNumber);
            if (terminal == null) {
                return 0;
            }
            int below = 0;
            for (Agent agent = agent(terminal.ownerId); agent != null; agent = agent(agent.parentId)) {
                if (agent.userId == userId) {
                    return Math.max(0, trade.amount * (agent.rate - below) / 10000);
                }
                below = agent.rate;
            }
            return 0;
        }
    }

    public static class Agent {
        public int userId;
        /** 上级代理的 userId，顶层为 0 */
        public int parentId;
        /** 分润费率：交易额的万分之几 */
        public int rate;
        /** 是否可以做政策分配（GET_POS_INFO 的 isAllowAllot） */
        public boolean allowAllot;
    }

    public static class Terminal {
        public String terminalNumber;
        /** 归属代理的 userId */
        public int ownerId;
        public String logo;
        public int storageDaysAgo;
        /** 绑定商户的天数，未绑定时为空 */
        public Integer bindingDaysAgo;
        /** 绑定的商户，未绑定时为空 */
        public Integer merchantId;
        /** 入库时间（到当前代理手里的时间） */
        public long storageTime;
        /** 绑定时间，未绑定时为 0 */
        public long bindingTime;

        public boolean isBound() {
            return merchantId != null;
        }
    }

    public static class Trade {
        public int tradeId;
        public String terminalNumber;
        /** 交易额（分） */
        public long amount;
        public int daysAgo;
        public long time;
    }

    public static class Transfer {
        public int fromUserId;
        public int targetUserId;
        /** 0 划拨，1 回拨 */
        public int transferType;
        /** 操作的代理 */
        public int operatorId;
        public List<String> termNos = new ArrayList<>();
        public int daysAgo;
        public long time;
    }
}
