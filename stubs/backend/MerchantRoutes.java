/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身的接口：大POS：商户、费率、结算卡、终端与交易量。
 * 商户在 merchant.json，每个商户属于一个代理（agentId）；终端与交易读 PosRoutes.data()。
 * 一笔交易算给它发生时终端绑定的商户（第一次用到时按当时的绑定记下），解绑后不变。
 * "我的商户交易"是自己商户的交易，"团队商户交易"是自己下面（任意层）代理的商户的交易。
 */
public class MerchantRoutes {

    /** 数据文件，相对工作目录 */
    public static final String SEED_PATH = "stubs/backend/merchant.json";

    /** 当前这台后台的商户数据（每次启动后台重新读种子） */
    private static Data current;

    private final BackendServer server;
    private Data data;

    MerchantRoutes(BackendServer server) {
        this.server = server;
    }

    /**
     * 正在运行的后台的商户数据；未运行时先启动
     */
    public static Data data() {
        BackendServer.start();
        return current;
    }

    void register() {
        data = Store.readSeed(SEED_PATH, Data.class);
        current = data;
        server.route("POST", "member/bigPos/myMerchant/progressList", this::merchantList);
        server.route("GET", "member/bigPos/myMerchant/modifyPer", this::modifyPermission);
        server.route("GET", "member/bigPos/myMerchant/info", this::merchantRates);
        server.route("GET", "member/bigPos/myMerchant/termInfo", this::machineInfo);
        server.route("GET", "member/bigPos/myMerchant/unbind", this::unbind);
        server.route("POST", "member/bigPos/myMerchant/updateSettle", this::modify);
        server.route("GET", "member/bigPos/merchantIncoming/rateRange", call -> BackendServer.Reply.ok(data.rateRange));
        server.route("GET", "member/bigPos/merchantIncoming/bankList", this::bankList);
        server.route("GET", "member/bigPos/merchantIncoming/bankArea", call -> BackendServer.Reply.ok(data.areas));
        server.route("GET", "member/bigPos/merchantIncoming/subbranch", this::branchList);
        server.route("GET", "member/bigPos/trade/overview", this::tradeOverview);
        server.route("GET", "member/bigPos/trade/my/merchant/view", this::merchantTrades);
        server.route("GET", "member/bigPos/trade/my/team/view", this::teamTrades);
    }

    /* ---------------------------------- 商户 ---------------------------------- */

    /**
     * MY_MERCHANT_LIST：登录代理的商户，phoneNumberOrStoreName 不为空时按法人手机号或店名筛选，按 pageNum、pageSize 分页
     */
    private BackendServer.Reply merchantList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String search = call.param("phoneNumberOrStoreName");
        List<JsonObject> rows = new ArrayList<>();
        for (Merchant merchant : data.merchants) {
            if (merchant.agentId != user.userId) {
                continue;
            }
            if (search != null && !search.isEmpty()
                    && !merchant.legalPhoneNo.contains(search) && !merchant.storeName.contains(search)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("merchantId", String.valueOf(merchant.merchantId));
            row.addProperty("merchantCode", merchant.merchantCode);
            row.addProperty("storeName", merchant.storeName);
            row.addProperty("legalPhoneNo", merchant.legalPhoneNo);
            rows.add(row);
        }
        return BackendServer.Reply.ok(page(call, rows));
    }

    /**
     * IS_MODIFY_BANKCARD：status "0" 可以修改自己商户的结算卡，"1" 不可以
     */
    private BackendServer.Reply modifyPermission(BackendServer.Call call) throws BackendServer.ApiException {
        JsonObject json = new JsonObject();
        json.addProperty("status", data.cardLocked.contains(call.user().userId) ? "1" : "0");
        return BackendServer.Reply.ok(json);
    }

    /**
     * MY_MERCHANT_DETAIL：商户当前的费率
     */
    private BackendServer.Reply merchantRates(BackendServer.Call call) throws BackendServer.ApiException {
        Merchant merchant = myMerchant(call.user(), call.param("merchantId"));
        JsonObject json = new JsonObject();
        json.addProperty("freeRate", merchant.freeRate);
        json.addProperty("maxFlag", merchant.maxFlag);
        json.addProperty("maxFee", merchant.maxFee);
        json.addProperty("creditRate", merchant.creditRate);
        json.addProperty("scanRate", merchant.scanRate);
        json.addProperty("quickRate", merchant.quickRate);
        return BackendServer.Reply.ok(json);
    }

    /**
     * GET_MACHINE_INFO：商户绑定的终端；没有时 data 为空对象
     */
    private BackendServer.Reply machineInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Merchant merchant = myMerchant(call.user(), call.param("merchantId"));
        return BackendServer.Reply.ok(terminalInfo(merchant));
    }

    /**
     * UNBIND_MACHINE：解绑自己商户的终端（商户须有解绑权限），终端回到代理的库存；回答解绑后商户的终端信息
     */
    private BackendServer.Reply unbind(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        PosRoutes.Terminal terminal = PosRoutes.data().terminal(call.param("termSn"));
        if (terminal == null || !terminal.isBound()) {
            return BackendServer.Reply.fail("该机具未绑定商户");
        }
        Merchant merchant = myMerchant(user, String.valueOf(terminal.merchantId));
        if (!"2".equals(merchant.unbindPermissions)) {
            return BackendServer.Reply.fail("您暂无解绑权限");
        }
        tradeMerchants();
        terminal.merchantId = null;
        terminal.bindingDaysAgo = null;
        terminal.bindingTime = 0;
        return BackendServer.Reply.ok(terminalInfo(merchant), "解绑成功");
    }

    /**
     * MERCHANT_INFO_MODIFY：updateType 1 改费率（须在范围内），2 改结算卡（须有修改权限，银行、省市、支行须对得上，须有照片）
     */
    private BackendServer.Reply modify(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Merchant merchant = myMerchant(user, call.param("merchantId"));
        String type = call.param("updateType");
        if ("1".equals(type)) {
            RateRange range = data.rateRange;
            boolean capped = "1".equals(call.param("maxFlag"));
            String maxFee = capped ? call.param("maxFee") : null;
            if (!inRange(call.param("freeRate"), range.debitRateMin, range.debitRateMax)) {
                return BackendServer.Reply.fail("借记卡费率不在范围内");
            }
            if (capped && !inRange(maxFee, range.debitFeeCapMin, range.debitFeeCapMax)) {
                return BackendServer.Reply.fail("借记卡封顶值不在范围内");
            }
            if (!inRange(call.param("creditRate"), range.creditRateMin, range.creditRateMax)) {
                return BackendServer.Reply.fail("信用卡费率不在范围内");
            }
            if (!inRange(call.param("scanRate"), range.scanRateMin, range.scanRateMax)) {
                return BackendServer.Reply.fail("扫码费率不在范围内");
            }
            if (!inRange(call.param("quickRate"), range.quickRateMin, range.quickRateMax)) {
                return BackendServer.Reply.fail("快捷支付费率不在范围内");
            }
            merchant.freeRate = call.param("freeRate");
            merchant.maxFlag = capped ? 1 : 0;
            merchant.maxFee = capped ? new BigDecimal(maxFee).stripTrailingZeros().toPlainString() : null;
            merchant.creditRate = call.param("creditRate");
            merchant.scanRate = call.param("scanRate");
            merchant.quickRate = call.param("quickRate");
            return BackendServer.Reply.ok(null, "修改成功");
        }
        if (!"2".equals(type)) {
            return BackendServer.Reply.fail("参数错误: updateType");
        }
        if (data.cardLocked.contains(user.userId)) {
            return BackendServer.Reply.fail("暂不能修改结算卡");
        }
        String cardNo = call.param("bankCardNo");
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return BackendServer.Reply.fail("请输入正确的结算卡号");
        }
        Bank bank = null;
        for (Bank b : data.banks) {
            if (b.bankId.equals(call.param("bankId"))) {
                bank = b;
            }
        }
        if (bank == null) {
            return BackendServer.Reply.fail("请选择开户银行");
        }
        Area.City city = city(call.param("bankAreaCode"));
        if (city == null) {
            return BackendServer.Reply.fail("请选择开户省市");
        }
        Branch branch = null;
        for (Branch b : data.branches) {
            if (b.subBranchId.equals(call.param("branchNo")) && b.bankId.equals(bank.bankId) && b.cityId == city.cityId) {
                branch = b;
            }
        }
        if (branch == null) {
            return BackendServer.Reply.fail("请选择开户支行");
        }
        String phone = call.param("branchReservedPhoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return BackendServer.Reply.fail("请输入正确的预留手机号");
        }
        String picture = call.param("debitCardFrontUrl");
        if (picture == null || picture.isEmpty()) {
            return BackendServer.Reply.fail("请上传结算卡照片");
        }
        Card card = new Card();
        card.bankCardNo = cardNo;
        card.bankId = bank.bankId;
        card.bankName = bank.bankName;
        card.bankArea = city.city;
        card.bankAreaCode = String.valueOf(city.cityId);
        card.branchName = branch.subBranchName;
        card.branchNo = branch.subBranchId;
        card.reservedPhone = phone;
        card.picture = picture;
        merchant.card = card;
        return BackendServer.Reply.ok(null, "修改成功");
    }

    /**
     * GET_BANK_LIST：开户银行
     */
    private BackendServer.Reply bankList(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (Bank bank : data.banks) {
            JsonObject row = new JsonObject();
            row.addProperty("bankId", bank.bankId);
            row.addProperty("bankName", bank.bankName);
            list.add(row);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * GET_BRASH_BANK：该银行在该城市、名称含 subBranchName 的支行；一个也没有时失败
     */
    private BackendServer.Reply branchList(BackendServer.Call call) {
        String bankId = call.param("bankId");
        String cityId = call.param("bankAreaCode");
        String name = call.param("subBranchName");
        JsonArray list = new JsonArray();
        for (Branch branch : data.branches) {
            if (branch.bankId.equals(bankId) && String.valueOf(branch.cityId).equals(cityId)
                    && (name == null || branch.subBranchName.contains(name))) {
                JsonObject row = new JsonObject();
                row.addProperty("subBranchId", branch.subBranchId);
                row.addProperty("subBranchName", branch.subBranchName);
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return BackendServer.Reply.fail("未查询到相关支行");
        }
        return BackendServer.Reply.ok(list);
    }

    /* ---------------------------------- 交易量 ---------------------------------- */

    /**
     * GET_DEAL_DETAIL：时段内我的商户、团队商户的交易额（分）与笔数，及两者之和
     */
    private BackendServer.Reply tradeOverview(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        long[] period = period(call);
        long mineAmount = 0, mineCount = 0, teamAmount = 0, teamCount = 0;
        for (PosRoutes.Trade trade : PosRoutes.data().trades) {
            Merchant merchant = merchantOf(trade);
            if (merchant == null || trade.time < period[0] || trade.time >= period[1]) {
                continue;
            }
            if (merchant.agentId == user.userId) {
                mineAmount += trade.amount;
                mineCount++;
            } else if (PosRoutes.data().isBelow(merchant.agentId, user.userId)) {
                teamAmount += trade.amount;
                teamCount++;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("totalAmount", String.valueOf(mineAmount + teamAmount));
        json.addProperty("totalCount", String.valueOf(mineCount + teamCount));
        json.addProperty("totalMyMerchantAmount", String.valueOf(mineAmount));
        json.addProperty("totalMyMerchantCount", String.valueOf(mineCount));
        json.addProperty("totalMyTeamAmount", String.valueOf(teamAmount));
        json.addProperty("totalMyTeamCount", String.valueOf(teamCount));
        return BackendServer.Reply.ok(json);
    }

    /**
     * GET_MY_MERCHANT_DEAL：时段内我的商户的交易，新的在前；search 不为空时按店名或法人手机号筛选；分页
     */
    private BackendServer.Reply merchantTrades(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        long[] period = period(call);
        String search = call.param("search");
        List<PosRoutes.Trade> trades = new ArrayList<>(PosRoutes.data().trades);
        trades.sort(Comparator.comparingLong((PosRoutes.Trade t) -> t.time).thenComparingInt(t -> t.tradeId).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (PosRoutes.Trade trade : trades) {
            Merchant merchant = merchantOf(trade);
            if (merchant == null || merchant.agentId != user.userId || trade.time < period[0] || trade.time >= period[1]) {
                continue;
            }
            if (search != null && !search.isEmpty()
                    && !merchant.storeName.contains(search) && !merchant.legalPhoneNo.contains(search)) {
                continue;
            }
            TradeInfo info = data.tradeInfo(trade.tradeId);
            JsonObject row = new JsonObject();
            row.addProperty("mchtName", merchant.storeName);
            row.addProperty("amount", String.valueOf(trade.amount));
            row.addProperty("legalPhone", merchant.legalPhoneNo);
            row.addProperty("orderNo", info.orderNo);
            row.addProperty("cardTypeText", info.cardTypeText);
            row.addProperty("termSn", trade.terminalNumber);
            row.addProperty("tradeTime", Store.format(trade.time));
            rows.add(row);
        }
        return BackendServer.Reply.ok(page(call, rows));
    }

    /**
     * GET_MYTEAM_DEAL：userId（登录代理本人或其下的代理）的直属下级代理，每人一行：时段内他及其下所有代理的商户的交易额；
     * search 不为空时按手机号或姓名筛选；分页
     */
    private BackendServer.Reply teamTrades(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        int userId = call.intParam("userId");
        PosRoutes.Data pos = PosRoutes.data();
        if (!pos.isBelow(userId, user.userId)) {
            return BackendServer.Reply.fail("无权查看该代理的交易");
        }
        long[] period = period(call);
        String search = call.param("search");
        List<JsonObject> rows = new ArrayList<>();
        for (PosRoutes.Agent agent : pos.agents) {
            if (agent.parentId != userId) {
                continue;
            }
            Store.User sub = server.data().userById(agent.userId);
            if (search != null && !search.isEmpty() && !sub.phone.contains(search)
                    && (sub.name == null || !sub.name.contains(search))) {
                continue;
            }
            long amount = 0;
            for (PosRoutes.Trade trade : pos.trades) {
                Merchant merchant = merchantOf(trade);
                if (merchant != null && pos.isBelow(merchant.agentId, agent.userId)
                        && trade.time >= period[0] && trade.time < period[1]) {
                    amount += trade.amount;
                }
            }
            boolean haveSub = false;
            for (PosRoutes.Agent other : pos.agents) {
                haveSub |= other.parentId == agent.userId;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", sub.userId);
            row.addProperty("phone", sub.phone);
            row.addProperty("username", sub.name == null || sub.name.isEmpty() ? "未实名" : sub.name);
            row.addProperty("memberText", PosRoutes.memberName(sub.memberLevel));
            row.addProperty("totalAmount", String.valueOf(amount));
            row.addProperty("haveSub", haveSub);
            rows.add(row);
        }
        return BackendServer.Reply.ok(page(call, rows));
    }

    /* ---------------------------------- 工具 ---------------------------------- */

    /** 登录代理自己的商户；不是时以失败结束请求 */
    private Merchant myMerchant(Store.User user, String merchantId) throws BackendServer.ApiException {
        for (Merchant merchant : data.merchants) {
            if (String.valueOf(merchant.merchantId).equals(merchantId)) {
                if (merchant.agentId != user.userId) {
                    break;
                }
                return merchant;
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAIL, "商户不存在");
    }

    /** 商户绑定的终端信息，没有终端时为空对象 */
    private JsonObject terminalInfo(Merchant merchant) {
        JsonObject json = new JsonObject();
        for (PosRoutes.Terminal terminal : PosRoutes.data().terminals) {
            if (terminal.merchantId != null && terminal.merchantId == merchant.merchantId) {
                json.addProperty("termSn", terminal.terminalNumber);
                json.addProperty("termName", data.terminalName);
                json.addProperty("termLogo", terminal.logo);
                json.addProperty("unbindPermissions", merchant.unbindPermissions);
            }
        }
        return json;
    }

    /** 交易 id -> 商户 id，第一次用到时按终端当时的绑定记下 */
    private Map<Integer, Integer> tradeMerchants() {
        if (data.tradeMerchants == null) {
            data.tradeMerchants = new HashMap<>();
            for (PosRoutes.Trade trade : PosRoutes.data().trades) {
                PosRoutes.Terminal terminal = PosRoutes.data().terminal(trade.terminalNumber);
                if (terminal != null && terminal.isBound()) {
                    data.tradeMerchants.put(trade.tradeId, terminal.merchantId);
                }
            }
        }
        return data.tradeMerchants;
    }

    private Merchant merchantOf(PosRoutes.Trade trade) {
        Integer merchantId = tradeMerchants().get(trade.tradeId);
        return merchantId == null ? null : data.merchant(merchantId);
    }

    private Area.City city(String cityId) {
        for (Area area : data.areas) {
            for (Area.City city : area.city) {
                if (String.valueOf(city.cityId).equals(cityId)) {
                    return city;
                }
            }
        }
        return null;
    }

    /** value 是数且在 [min, max] 内 */
    private static boolean inRange(String value, String min, String max) {
        try {
            BigDecimal number = new BigDecimal(value);
            return number.compareTo(new BigDecimal(min)) >= 0 && number.compareTo(new BigDecimal(max)) <= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * startTime、endTime（yyyy-MM-dd，两头都含）换成 [开始, 结束) 的毫秒；没有或为 "null" 时不限；先后颠倒时对调
     */
    private static long[] period(BackendServer.Call call) throws BackendServer.ApiException {
        long start = day(call.param("startTime"), Long.MIN_VALUE);
        long end = day(call.param("endTime"), Long.MAX_VALUE - Store.DAY);
        return new long[]{Math.min(start, end), Math.max(start, end) + Store.DAY};
    }

    private static long day(String text, long none) throws BackendServer.ApiException {
        if (text == null || text.isEmpty() || "null".equals(text)) {
            return none;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            throw new BackendServer.ApiException(BackendServer.FAIL, "时间格式错误");
        }
    }

    /** 第 pageNum 页（从 1 起），每页 pageSize 条：{"list": [...]} */
    private static JsonObject page(BackendServer.Call call, List<JsonObject> rows) throws BackendServer.ApiException {
        int pageNum = call.intParam("pageNum");
        int pageSize = call.intParam("pageSize");
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNum * pageSize; i++) {
            list.add(rows.get(i));
        }
        JsonObject json = new JsonObject();
        json.addProperty("total", rows.size());
        json.add("list", list);
        return json;
    }

    /* ---------------------------------- 数据 ---------------------------------- */

    /**
     * merchant.json 的内容，由 Gson 直接填入
     */
    public static class Data {
        /** 终端的名称（GET_MACHINE_INFO 的 termName） */
        public String terminalName;
        /** 不能修改商户结算卡的代理 */
        public List<Integer> cardLocked = new ArrayList<>();
        public RateRange rateRange;
        public List<Merchant> merchants = new ArrayList<>();
        public List<TradeInfo> tradeInfo = new ArrayList<>();
        public List<Bank> banks = new ArrayList<>();
        public List<Area> areas = new ArrayList<>();
        public List<Branch> branches = new ArrayList<>();
        /** 交易 id -> 商户 id，不在种子里 */
        transient Map<Integer, Integer> tradeMerchants;

        public Merchant merchant(int merchantId) {
            for (Merchant merchant : merchants) {
                if (merchant.merchantId == merchantId) {
                    return merchant;
                }
            }
            return null;
        }

        TradeInfo tradeInfo(int tradeId) {
            for (TradeInfo info : tradeInfo) {
                if (info.tradeId == tradeId) {
                    return info;
                }
            }
            TradeInfo none = new TradeInfo();
            none.orderNo = String.valueOf(tradeId);
            none.cardTypeText = "";
            return none;
        }
    }

    /** 费率可调范围：费率为百分数，封顶手续费为分 */
    public static class RateRange {
        public String debitRateMin;
        public String debitRateMax;
        public String debitFeeCapMin;
        public String debitFeeCapMax;
        public String creditRateMin;
        public String creditRateMax;
        public String scanRateMin;
        public String scanRateMax;
        public String quickRateMin;
        public String quickRateMax;
    }

    public static class Merchant {
        public int merchantId;
        public String merchantCode;
        /** 商户所属代理的 userId */
        public int agentId;
        public String storeName;
        public String legalPhoneNo;
        /** "2" 可以解绑终端 */
        public String unbindPermissions;
        /** 借记卡费率（%），是否封顶（1 是），封顶手续费（分），信用卡、扫码、快捷费率（%） */
        public String freeRate;
        public int maxFlag;
        public String maxFee;
        public String creditRate;
        public String scanRate;
        public String quickRate;
        /** 结算卡 */
        public Card card;
    }

    public static class Card {
        public String bankCardNo;
        public String bankId;
        public String bankName;
        public String bankArea;
        public String bankAreaCode;
        public String branchName;
        public String branchNo;
        public String reservedPhone;
        /** 结算卡照片（Base64） */
        public String picture;
    }

    public static class TradeInfo {
        public int tradeId;
        public String orderNo;
        public String cardTypeText;
    }

    public static class Bank {
        public String bankId;
        public String bankName;
    }

    public static class Area {
        public String province;
        public List<City> city = new ArrayList<>();

        public static class City {
            public String city;
            public int cityId;
        }
    }

    public static class Branch {
        public String subBranchId;
        public String subBranchName;
        public String bankId;
        public int cityId;
    }
}
