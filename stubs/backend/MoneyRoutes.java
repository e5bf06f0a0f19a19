/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 后台替身的接口：提现、支付宝、结算卡与资金明细。数据在 money.json（分类、本区用户、历史提现、卡 bin、支行），
 * 资金明细由 Store 的收益流水（收入）和这里的提现（支出）合成，变动后余额从用户当前余额倒推。
 */
class MoneyRoutes {

    static final String SEED_PATH = "stubs/backend/money.json";
    /** 提现在资金明细里的分类名 */
    private static final String WITHDRAW_TYPE = "提现";

    private final BackendServer server;
    private Seed seed;
    /** 发起中的支付宝校验：userId -> 校验 */
    private final Map<Integer, AliCheck> aliChecks = new HashMap<>();

    MoneyRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        seed = Store.readSeed(SEED_PATH, Seed.class);
        long now = System.currentTimeMillis();
        for (Withdrawal withdrawal : seed.withdrawals) {
            withdrawal.time = now - withdrawal.daysAgo * Store.DAY;
        }
        server.data().users.addAll(seed.users);

        server.route("POST", "member/account/withdraw", this::withdraw);
        server.route("GET", "member/account/withinfo/record", this::withdrawRecords);
        server.route("GET", "member/account/flow/category", this::categories);
        server.route("POST", "member/account/flow/funds", this::flows);
        server.route("POST", "member/certvefily/verification", this::aliCheckUrl);
        server.route("POST", "member/certvefily/verificationComparison", this::aliCheckInfo);
        server.route("POST", "member/user_withdraw/bind", this::bindAli);
        server.route("GET", "member/settlecard/card/bin", this::cardBin);
        server.route("GET", "member/settlecard/card/branch", this::branches);
        server.route("GET", "member/settlecard/info", this::cardInfo);
        server.route("POST", "member/settlecard/info/insert", call -> saveCard(call, true));
        server.route("POST", "member/settlecard/info/moditify", call -> saveCard(call, false));
    }

    /* ---------------------------------- 提现 ---------------------------------- */

    /**
     * DRAWAL_TO：amount 为分（如 "10000.00"）。按提现规则和余额核对后扣余额，记一笔处理中的提现；
     * 到绑定的支付宝，没有支付宝时到结算卡
     */
    private BackendServer.Reply withdraw(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        long amount;
        try {
            amount = new BigDecimal(call.param("amount")).setScale(0, RoundingMode.DOWN).longValue();
        } catch (RuntimeException e) {
            return BackendServer.Reply.fail("提现金额错误");
        }
        Store.WithdrawConfig rule = server.data().withdraw;
        if (amount < rule.minAmount) {
            return BackendServer.Reply.fail("提现金额不能小于单笔最小提现金额");
        }
        if (amount > rule.maxAmount) {
            return BackendServer.Reply.fail("提现金额不能大于单笔最大提现金额");
        }
        if (amount > user.balance) {
            return BackendServer.Reply.fail("可提现余额不足");
        }
        Withdrawal withdrawal = new Withdrawal();
        if (!isEmpty(user.alipayAccount)) {
            withdrawal.title = "提现到支付宝";
            withdrawal.bankName = "支付宝";
            withdrawal.accountNo = user.alipayAccount;
        } else if (user.card != null) {
            withdrawal.title = "提现到银行卡";
            withdrawal.bankName = user.card.bankName;
            withdrawal.accountNo = user.card.cardNo;
        } else {
            return BackendServer.Reply.fail("请先绑定提现账户");
        }
        withdrawal.userId = user.userId;
        withdrawal.orderNo = call.param("orderNo");
        withdrawal.amount = amount;
        // 手续费 = 金额 × 费率% + 每笔手续费，四舍五入到分
        withdrawal.fee = BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(rule.rate)).divide(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.HALF_UP).longValue() + rule.fee;
        withdrawal.realMoney = amount - withdrawal.fee;
        withdrawal.status = "处理中";
        withdrawal.time = System.currentTimeMillis();
        seed.withdrawals.add(withdrawal);
        user.balance -= amount;
        return BackendServer.Reply.ok(null, "提现申请已提交");
    }

    /**
     * WITHDRAWLBE_RECORD：登录用户的提现，新的在前，按 pageNum/pageSize 分页
     */
    private BackendServer.Reply withdrawRecords(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        List<Withdrawal> mine = new ArrayList<>();
        for (Withdrawal withdrawal : seed.withdrawals) {
            if (withdrawal.userId == user.userId) {
                mine.add(withdrawal);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray data = new JsonArray();
        for (Withdrawal withdrawal : page(mine, call.intParam("pageNum"), call.intParam("pageSize"))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", withdrawal.title);
            item.addProperty("bankName", withdrawal.bankName);
            item.addProperty("accountNo", withdrawal.accountNo);
            item.addProperty("time", format("yyyy-MM-dd HH:mm:ss", withdrawal.time));
            item.addProperty("money", withdrawal.amount);
            item.addProperty("fee", withdrawal.fee);
            item.addProperty("realMoney", withdrawal.realMoney);
            item.addProperty("status", withdrawal.status);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 资金明细 ---------------------------------- */

    /**
     * MONEY_REC0RD_CLASSIFY：资金明细的分类
     */
    private BackendServer.Reply categories(BackendServer.Call call) throws BackendServer.ApiException {
        call.user();
        JsonArray data = new JsonArray();
        for (Category category : seed.categories) {
            JsonObject item = new JsonObject();
            item.addProperty("code", category.code);
            item.addProperty("codeName", category.codeName);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /**
     * MONEY_RECORD：登录用户的收入（Store.incomes）与提现，新的在前；按 codes（分类编码）和
     * startTime/endTime（yyyy-MM-dd，含两端）筛选，按 pageNum/pageSize 分页；本页按月分组为
     * [{"yyyy-MM": [流水...]}, ...]
     */
    private BackendServer.Reply flows(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        List<Flow> all = new ArrayList<>();
        for (Store.Income income : server.data().incomes) {
            if (income.userId == user.userId) {
                all.add(new Flow(true, income.amount, income.type, income.time));
            }
        }
        for (Withdrawal withdrawal : seed.withdrawals) {
            if (withdrawal.userId == user.userId) {
                all.add(new Flow(false, withdrawal.amount, WITHDRAW_TYPE, withdrawal.time));
            }
        }
        all.sort((a, b) -> Long.compare(b.time, a.time));
        // 变动后余额：最新一笔为当前余额，往前逐笔倒推
        long balance = user.balance;
        for (Flow flow : all) {
            flow.afterBalance = balance;
            balance -= flow.income ? flow.money : -flow.money;
        }

        List<String> codes = new ArrayList<>();
        JsonElement codesParam = call.body != null && call.body.isJsonObject() ? call.body.getAsJsonObject().get("codes") : null;
        if (codesParam != null && codesParam.isJsonArray()) {
            for (JsonElement code : codesParam.getAsJsonArray()) {
                codes.add(code.getAsString());
            }
        }
        long start = Long.MIN_VALUE;
        long end = Long.MAX_VALUE;
        try {
            if (!isEmpty(call.param("startTime"))) {
                start = new SimpleDateFormat("yyyy-MM-dd").parse(call.param("startTime")).getTime();
            }
            if (!isEmpty(call.param("endTime"))) {
                end = new SimpleDateFormat("yyyy-MM-dd").parse(call.param("endTime")).getTime() + Store.DAY - 1;
            }
        } catch (ParseException e) {
            return BackendServer.Reply.fail("时间格式错误");
        }
        List<Flow> chosen = new ArrayList<>();
        for (Flow flow : all) {
            Category category = category(flow.type);
            if ((codes.isEmpty() || category != null && codes.contains(category.code)) && flow.time >= start && flow.time <= end) {
                chosen.add(flow);
            }
        }

        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (Flow flow : page(chosen, call.intParam("pageNum"), call.intParam("pageSize"))) {
            Category category = category(flow.type);
            String month = format("yyyy-MM", flow.time);
            JsonObject item = new JsonObject();
            item.addProperty("isDirection", flow.income);
            item.addProperty("money", flow.money);
            item.addProperty("subTransCode", category == null ? "" : category.code);
            item.addProperty("afterBalance", flow.afterBalance);
            item.addProperty("createTime", format("yyyy-MM-dd HH:mm:ss", flow.time));
            item.addProperty("transCodeUrl", category == null ? "" : category.iconUrl);
            item.addProperty("type", flow.type);
            item.addProperty("month", month);
            months.computeIfAbsent(month, key -> new JsonArray()).add(item);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> month : months.entrySet()) {
            JsonObject group = new JsonObject();
            group.add(month.getKey(), month.getValue());
            data.add(group);
        }
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 支付宝 ---------------------------------- */

    /**
     * GET_ALI_CHECK_URL：为要绑定的支付宝实名与账号发起一次校验，data.infoUrl 是交给支付宝
     * AuthTask.authV2 的授权参数串，target_id 为本次校验号
     */
    private BackendServer.Reply aliCheckUrl(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String accountName = call.param("accountName");
        String accountNo = call.param("accountNo");
        if (isEmpty(accountName) || isEmpty(accountNo)) {
            return BackendServer.Reply.fail("请填写支付宝实名与账号");
        }
        AliCheck check = new AliCheck();
        check.certifyId = UUID.randomUUID().toString().replace("-", "");
        check.accountName = accountName;
        check.accountNo = accountNo;
        aliChecks.put(user.userId, check);
        JsonObject data = new JsonObject();
        data.addProperty("infoUrl", "apiname=com.alipay.account.auth&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&target_id=" + check.certifyId);
        return BackendServer.Reply.ok(data);
    }

    /**
     * CHECK_ALI_INFO：本用户有发起中的校验、且带回了支付宝的 authCode 时 passed 为 "T"，该校验记为通过；
     * 否则 "F" 带原因（应用只读 data，所以不通过也以成功信封回答）
     */
    private BackendServer.Reply aliCheckInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        AliCheck check = aliChecks.get(user.userId);
        JsonObject data = new JsonObject();
        String failReason = null;
        if (check == null) {
            failReason = "请先发起支付宝校验";
        } else if (isEmpty(call.param("authCode"))) {
            failReason = "支付宝授权失败";
        } else {
            check.passed = true;
        }
        data.addProperty("passed", failReason == null ? "T" : "F");
        data.addProperty("failReason", failReason);
        return BackendServer.Reply.ok(data);
    }

    /**
     * BIND_ALI_ACCOUNT：绑定已通过校验的支付宝账号
     */
    private BackendServer.Reply bindAli(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        AliCheck check = aliChecks.get(user.userId);
        if (check == null || !check.passed || !check.accountNo.equals(call.param("accountNo"))
                || !check.accountName.equals(call.param("accountName"))) {
            return BackendServer.Reply.fail("请先完成支付宝校验");
        }
        user.alipayName = check.accountName;
        user.alipayAccount = check.accountNo;
        aliChecks.remove(user.userId);
        return BackendServer.Reply.ok(null, "绑定成功");
    }

    /* ---------------------------------- 结算卡 ---------------------------------- */

    /**
     * DEBIT_CARD_BIN：按卡号前缀（最长的卡 bin）查开户行
     */
    private BackendServer.Reply cardBin(BackendServer.Call call) throws BackendServer.ApiException {
        call.user();
        Bin bin = bin(call.param("cardNo"));
        if (bin == null) {
            return BackendServer.Reply.fail("未查询到该卡所属银行");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bankCode", bin.bankCode);
        data.addProperty("bankName", bin.bankName);
        return BackendServer.Reply.ok(data);
    }

    /**
     * DEBIT_CARD_BRANCK：某银行名称含 keyword 的支行，按 page/pageSize 分页
     */
    private BackendServer.Reply branches(BackendServer.Call call) throws BackendServer.ApiException {
        call.user();
        String bankCode = call.param("bankCode");
        String keyword = call.param("keyword") == null ? "" : call.param("keyword");
        List<Branch> found = new ArrayList<>();
        for (Branch branch : seed.branches) {
            if (branch.bankCode.equals(bankCode) && branch.name.contains(keyword)) {
                found.add(branch);
            }
        }
        JsonArray branchs = new JsonArray();
        for (Branch branch : page(found, call.intParam("page"), call.intParam("pageSize"))) {
            JsonObject item = new JsonObject();
            item.addProperty("code", branch.code);
            item.addProperty("name", branch.name);
            branchs.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("branchs", branchs);
        return BackendServer.Reply.ok(data);
    }

    /**
     * DEBIT_CARD_INFO：登录用户的结算卡
     */
    private BackendServer.Reply cardInfo(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        if (user.card == null) {
            return BackendServer.Reply.fail("未绑定结算卡");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bankName", user.card.bankName);
        data.addProperty("cardNo", user.card.cardNo);
        data.addProperty("phone", user.card.phone);
        data.addProperty("branch", user.card.branch);
        return BackendServer.Reply.ok(data);
    }

    /**
     * DEBIT_CARD_ADD / DEBIT_CARD_UPDATE：卡号须查得到开户行，支行须是该行的；添加时不能已有卡，修改时须已有卡
     */
    private BackendServer.Reply saveCard(BackendServer.Call call, boolean add) throws BackendServer.ApiException {
        Store.User user = call.user();
        if (add && user.card != null) {
            return BackendServer.Reply.fail("已绑定结算卡，请修改");
        }
        if (!add && user.card == null) {
            return BackendServer.Reply.fail("未绑定结算卡");
        }
        String cardNo = call.param("cardNo");
        Bin bin = bin(cardNo);
        if (bin == null) {
            return BackendServer.Reply.fail("未查询到该卡所属银行");
        }
        Branch branch = null;
        for (Branch each : seed.branches) {
            if (each.code.equals(call.param("bankBranchCode")) && each.bankCode.equals(bin.bankCode)) {
                branch = each;
            }
        }
        if (branch == null) {
            return BackendServer.Reply.fail("开户支行不存在");
        }
        Store.SettleCard card = new Store.SettleCard();
        card.cardNo = cardNo;
        card.bankName = bin.bankName;
        card.bankCode = bin.bankCode;
        card.branch = branch.name;
        card.name = call.param("name");
        card.phone = call.param("phone");
        user.card = card;
        return BackendServer.Reply.ok(null, add ? "结算卡添加成功" : "结算卡修改成功");
    }

    /* ---------------------------------- 工具 ---------------------------------- */

    private Bin bin(String cardNo) {
        Bin found = null;
        if (cardNo == null) {
            return null;
        }
        for (Bin bin : seed.bins) {
            if (cardNo.startsWith(bin.bin) && (found == null || bin.bin.length() > found.bin.length())) {
                found = bin;
            }
        }
        return found;
    }

    private Category category(String codeName) {
        for (Category category : seed.categories) {
            if (category.codeName.equals(codeName)) {
                return category;
            }
        }
        return null;
    }

    /** 第 pageNum 页（从 1 起），每页 pageSize 条 */
    private static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (pageSize <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /* ---------------------------------- 记录类 ---------------------------------- */

    static class Seed {
        List<Category> categories = new ArrayList<>();
        List<Store.User> users = new ArrayList<>();
        List<Withdrawal> withdrawals = new ArrayList<>();
        List<Bin> bins = new ArrayList<>();
        List<Branch> branches = new ArrayList<>();
    }

    static class Category {
        String code;
        String codeName;
        String iconUrl;
    }

    static class Withdrawal {
        int userId;
        String orderNo;
        /** 提现金额、手续费、到账金额（分） */
        long amount;
        long fee;
        long realMoney;
        String title;
        /** 到账的银行名或"支付宝"，及卡号或支付宝账号 */
        String bankName;
        String accountNo;
        String status;
        int daysAgo;
        long time;
    }

    static class Bin {
        String bin;
        String bankCode;
        String bankName;
    }

    static class Branch {
        String bankCode;
        String code;
        String name;
    }

    static class AliCheck {
        String certifyId;
        String accountName;
        String accountNo;
        boolean passed;
    }

    /** 资金明细的一笔：收入或提现 */
    private static class Flow {
        final boolean income;
        final long money;
        final String type;
        final long time;
        long afterBalance;

        Flow(boolean income, long money, String type, long time) {
            this.income = income;
            this.money = money;
            this.type = type;
            this.time = time;
        }
    }
}
