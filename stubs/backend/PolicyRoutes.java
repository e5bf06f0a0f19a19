/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 后台替身的接口：大POS：我的政策与分润模板。
 * 数据在 policy.json：平台的比例下限、顶层代理自己的政策、代理建的分润模板、模板分配记录。
 * 代理的政策是上级最近分给他的模板（顶层代理的写在 policies 里）；新建或修改模板时每项比例须在
 * 平台下限与自己的比例之间；模板只能分给直属下级代理（上下级取自 PosRoutes.data()），
 * 某下级自己建的模板若有一项高于要分给他的模板，这个下级就分配失败。
 */
public class PolicyRoutes {

    /** 数据文件，相对工作目录 */
    public static final String SEED_PATH = "stubs/backend/policy.json";

    /** 当前这台后台的政策数据（每次启动后台重新读种子） */
    private static Data current;

    private final BackendServer server;
    private Data policy;

    PolicyRoutes(BackendServer server) {
        this.server = server;
    }

    /**
     * 正在运行的后台的政策数据；未运行时先启动
     */
    public static Data data() {
        BackendServer.start();
        return current;
    }

    void register() {
        policy = Data.load();
        current = policy;
        server.route("GET", "member/bigPos/template/my/query", this::myPolicy);
        server.route("GET", "member/bigPos/template/view", this::templateList);
        server.route("GET", "member/bigPos/template/range", this::templateRange);
        server.route("POST", "member/bigPos/template/add", this::createTemplate);
        server.route("POST", "member/bigPos/template/update", this::modifyTemplate);
        server.route("GET", "member/bigPos/template/wait/allot/view", this::waitAllotList);
        server.route("POST", "member/bigPos/template/allot", this::allot);
        server.route("GET", "member/bigPos/template/allot/detail", this::allotDetail);
    }

    /* ---------------------------------- 接口 ---------------------------------- */

    /**
     * GET_MY_POLICYDETAIL：四项分润比例；顶层代理还有结算费率与借记卡封顶（分）。没有政策时各项为空
     */
    private BackendServer.Reply myPolicy(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        JsonObject json = new JsonObject();
        Policy own = policy.policy(user.userId);
        Scales scales = own != null ? own : policy.templateOf(user.userId);
        if (scales != null) {
            json.addProperty("debitCommissionScale", scales.debitCommissionScale);
            json.addProperty("creditCommissionScale", scales.creditCommissionScale);
            json.addProperty("scanCommissionScale", scales.scanCommissionScale);
            json.addProperty("quickCommissionScale", scales.quickCommissionScale);
        }
        if (own != null) {
            json.addProperty("debitSettleRate", own.debitSettleRate);
            json.addProperty("creditSettleRate", own.creditSettleRate);
            json.addProperty("scanSettleRate", own.scanSettleRate);
            json.addProperty("quickSettleRate", own.quickSettleRate);
            json.addProperty("debitFeeCap", own.debitFeeCap);
        }
        return BackendServer.Reply.ok(json);
    }

    /**
     * GET_TEMPLATE_LIST：登录代理建的模板，新的在前，按 pageNum、pageSize 分页；agentUserNum 为正在用它的代理数
     */
    private BackendServer.Reply templateList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        List<Template> mine = new ArrayList<>();
        for (int i = policy.templates.size() - 1; i >= 0; i--) {
            if (policy.templates.get(i).ownerId == user.userId) {
                mine.add(policy.templates.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (Template template : page(mine, call.intParam("pageNum"), call.intParam("pageSize"))) {
            int users = 0;
            for (int userId : policy.allottedUsers()) {
                if (policy.templateOf(userId) == template) {
                    users++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", template.id);
            row.addProperty("name", template.name);
            row.addProperty("agentUserNum", users);
            row.addProperty("createTime", Store.format(template.createTime));
            row.addProperty("debitCommissionScale", template.debitCommissionScale);
            row.addProperty("creditCommissionScale", template.creditCommissionScale);
            row.addProperty("scanCommissionScale", template.scanCommissionScale);
            row.addProperty("quickCommissionScale", template.quickCommissionScale);
            list.add(row);
        }
        JsonObject json = new JsonObject();
        json.add("list", list);
        return BackendServer.Reply.ok(json);
    }

    /**
     * GET_TEMPLATE_RANGE：每项比例的下限为平台下限，上限为登录代理自己的比例
     */
    private BackendServer.Reply templateRange(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Scales max = policy.scalesOf(user.userId);
        if (max == null) {
            return BackendServer.Reply.fail("您还没有分润政策");
        }
        JsonObject json = new JsonObject();
        json.addProperty("commissionDebitScaleMin", policy.range.debitMin);
        json.addProperty("commissionDebitScaleMax", max.debitCommissionScale);
        json.addProperty("commissionCreditScaleMin", policy.range.creditMin);
        json.addProperty("commissionCreditScaleMax", max.creditCommissionScale);
        json.addProperty("commissionScanScaleMin", policy.range.scanMin);
        json.addProperty("commissionScanScaleMax", max.scanCommissionScale);
        json.addProperty("commissionQuickScaleMin", policy.range.quickMin);
        json.addProperty("commissionQuickScaleMax", max.quickCommissionScale);
        return BackendServer.Reply.ok(json);
    }

    /**
     * CREATE_NEW_TEMPLATE：名称不能为空，各项比例在范围内，记为登录代理的新模板
     */
    private BackendServer.Reply createTemplate(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Template template = new Template();
        String refused = fill(template, call, user.userId);
        if (refused != null) {
            return BackendServer.Reply.fail(refused);
        }
        int id = 0;
        for (Template other : policy.templates) {
            id = Math.max(id, other.id);
        }
        template.id = id + 1;
        template.ownerId = user.userId;
        template.createTime = System.currentTimeMillis();
        policy.templates.add(template);
        return BackendServer.Reply.ok(null, "创建成功");
    }

    /**
     * MODIFY_TEMPLATE_CONFIG：只能改自己的模板；规则同新建，且正在用它的代理都要容得下新比例
     */
    private BackendServer.Reply modifyTemplate(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Template template = policy.template(call.intParam("id"));
        if (template == null || template.ownerId != user.userId) {
            return BackendServer.Reply.fail("模板不存在");
        }
        Template changed = new Template();
        String refused = fill(changed, call, user.userId);
        if (refused != null) {
            return BackendServer.Reply.fail(refused);
        }
        for (int userId : policy.allottedUsers()) {
            if (policy.templateOf(userId) == template && policy.lowerThanOwnTemplates(userId, changed) != null) {
                return BackendServer.Reply.fail("使用该模板的代理" + server.data().userById(userId).phone + "有比例更高的下级模板");
            }
        }
        template.name = changed.name;
        template.debitCommissionScale = changed.debitCommissionScale;
        template.creditCommissionScale = changed.creditCommissionScale;
        template.scanCommissionScale = changed.scanCommissionScale;
        template.quickCommissionScale = changed.quickCommissionScale;
        return BackendServer.Reply.ok(null, "修改成功");
    }

    /**
     * WAIT_TEMPLATE_LIST：登录代理的直属下级中还没在用该模板的，phone 不为空时按手机号筛选；按 page、pageSize 分页
     */
    private BackendServer.Reply waitAllotList(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Template template = policy.template(call.intParam("id"));
        if (template == null || template.ownerId != user.userId) {
            return BackendServer.Reply.fail("模板不存在");
        }
        String phone = call.param("phone");
        List<Store.User> waiting = new ArrayList<>();
        for (PosRoutes.Agent agent : PosRoutes.data().agents) {
            Store.User sub = server.data().userById(agent.userId);
            if (agent.parentId != user.userId || policy.templateOf(agent.userId) == template) {
                continue;
            }
            if (phone != null && !phone.isEmpty() && !sub.phone.contains(phone)) {
                continue;
            }
            waiting.add(sub);
        }
        JsonArray list = new JsonArray();
        for (Store.User sub : page(waiting, call.intParam("page"), call.intParam("pageSize"))) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", sub.userId);
            row.addProperty("phone", sub.phone);
            row.addProperty("username", sub.name);
            row.addProperty("memberText", PosRoutes.memberName(sub.memberLevel));
            list.add(row);
        }
        JsonObject json = new JsonObject();
        json.add("list", list);
        return BackendServer.Reply.ok(json);
    }

    /**
     * TEMPLATE_ALLOT：把模板 id 分给 userIdArray 里的每个代理，各自成功或失败，失败的附原因
     */
    private BackendServer.Reply allot(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Template template = policy.template(call.intParam("id"));
        if (template == null || template.ownerId != user.userId) {
            return BackendServer.Reply.fail("模板不存在");
        }
        JsonElement ids = call.body == null ? null : call.body.getAsJsonObject().get("userIdArray");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return BackendServer.Reply.fail("请选择代理");
        }
        Set<Integer> userIds = new LinkedHashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            userIds.add(id.getAsInt());
        }
        long now = System.currentTimeMillis();
        int success = 0;
        JsonArray failed = new JsonArray();
        for (int userId : userIds) {
            Store.User sub = server.data().userById(userId);
            String reason;
            PosRoutes.Agent agent = PosRoutes.data().agent(userId);
            if (sub == null || agent == null || agent.parentId != user.userId) {
                reason = "不是您的直属代理";
            } else if (policy.templateOf(userId) == template) {
                reason = "已在使用该模板";
            } else {
                String item = policy.lowerThanOwnTemplates(userId, template);
                reason = item == null ? null : "其下级模板的" + item + "高于该模板";
            }
            if (reason != null) {
                JsonObject row = new JsonObject();
                row.addProperty("memberText", sub == null ? "" : PosRoutes.memberName(sub.memberLevel));
                row.addProperty("phone", sub == null ? String.valueOf(userId) : sub.phone);
                row.addProperty("failReason", reason);
                failed.add(row);
                continue;
            }
            Allot record = new Allot();
            record.templateId = template.id;
            record.userId = userId;
            record.operatorId = user.userId;
            record.time = now;
            policy.allots.add(record);
            success++;
        }
        JsonObject json = new JsonObject();
        json.addProperty("successCount", success);
        json.addProperty("failCount", failed.size());
        json.add("failUserInfoList", failed);
        return BackendServer.Reply.ok(json);
    }

    /**
     * GET_SHARE_TEMPLATE_DETAIL：登录代理做过的分配，新的在前，agentPhone 不为空时按手机号筛选；按 pageNum、pageSize 分页
     */
    private BackendServer.Reply allotDetail(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String phone = call.param("agentPhone");
        List<Allot> records = new ArrayList<>();
        for (int i = policy.allots.size() - 1; i >= 0; i--) {
            Allot record = policy.allots.get(i);
            if (record.operatorId != user.userId) {
                continue;
            }
            if (phone != null && !phone.isEmpty() && !server.data().userById(record.userId).phone.contains(phone)) {
                continue;
            }
            records.add(record);
        }
        JsonArray list = new JsonArray();
        for (Allot record : page(records, call.intParam("pageNum"), call.intParam("pageSize"))) {
            Store.User sub = server.data().userById(record.userId);
            JsonObject row = new JsonObject();
            row.addProperty("phone", sub.phone);
            row.addProperty("username", sub.name);
            row.addProperty("templateName", policy.template(record.templateId).name);
            row.addProperty("allotTime", Store.format(record.time));
            list.add(row);
        }
        JsonObject json = new JsonObject();
        json.add("list", list);
        return BackendServer.Reply.ok(json);
    }

    /* ---------------------------------- 工具 ---------------------------------- */

    /**
     * 从请求填模板的名称与比例；各项须是数字且在平台下限与 userId 自己的比例之间。不合规时返回原因
     */
    private String fill(Template template, BackendServer.Call call, int userId) {
        template.name = call.param("name");
        if (template.name == null || template.name.trim().isEmpty()) {
            return "请输入模板名称";
        }
        Scales max = policy.scalesOf(userId);
        if (max == null) {
            return "您还没有分润政策";
        }
        String[][] items = {
                {"借记卡分润比例", "debitCommissionScale", policy.range.debitMin, max.debitCommissionScale},
                {"信用卡分润比例", "creditCommissionScale", policy.range.creditMin, max.creditCommissionScale},
                {"扫码分润比例", "scanCommissionScale", policy.range.scanMin, max.scanCommissionScale},
                {"快捷分润比例", "quickCommissionScale", policy.range.quickMin, max.quickCommissionScale}};
        String[] values = new String[4];
        for (int i = 0; i < items.length; i++) {
            values[i] = call.param(items[i][1]);
            BigDecimal value;
            try {
                value = new BigDecimal(values[i]);
            } catch (RuntimeException e) {
                return items[i][0] + "格式不正确";
            }
            if (value.compareTo(new BigDecimal(items[i][2])) < 0 || value.compareTo(new BigDecimal(items[i][3])) > 0) {
                return items[i][0] + "须在" + items[i][2] + "-" + items[i][3] + "之间";
            }
        }
        template.debitCommissionScale = values[0];
        template.creditCommissionScale = values[1];
        template.scanCommissionScale = values[2];
        template.quickCommissionScale = values[3];
        return null;
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /* ---------------------------------- 数据 ---------------------------------- */

    /**
     * policy.json 的内容，由 Gson 直接填入；时间在种子里写成"几天前"，读入时换成绝对时间
     */
    public static class Data {
        /** 平台的比例下限 */
        public Range range;
        /** 顶层代理自己的政策 */
        public List<Policy> policies = new ArrayList<>();
        public List<Template> templates = new ArrayList<>();
        /** 分配记录，先后为序 */
        public List<Allot> allots = new ArrayList<>();

        static Data load() {
            Data data = Store.readSeed(SEED_PATH, Data.class);
            long now = System.currentTimeMillis();
            for (Template template : data.templates) {
                template.createTime = now - template.createdDaysAgo * Store.DAY;
            }
            for (Allot allot : data.allots) {
                allot.time = now - allot.daysAgo * Store.DAY;
            }
            return data;
        }

        public Template template(int id) {
            for (Template template : templates) {
                if (template.id == id) {
                    return template;
                }
            }
            return null;
        }

        public Policy policy(int userId) {
            for (Policy policy : policies) {
                if (policy.userId == userId) {
                    return policy;
                }
            }
            return null;
        }

        /** 上级最近分给 userId 的模板，没有时为 null */
        public Template templateOf(int userId) {
            for (int i = allots.size() - 1; i >= 0; i--) {
                if (allots.get(i).userId == userId) {
                    return template(allots.get(i).templateId);
                }
            }
            return null;
        }

        /** userId 自己的四项比例：顶层代理的政策，或上级分给他的模板 */
        public Scales scalesOf(int userId) {
            Policy own = policy(userId);
            return own != null ? own : templateOf(userId);
        }

        /** 分到过模板的代理 */
        Set<Integer> allottedUsers() {
            Set<Integer> users = new LinkedHashSet<>();
            for (Allot allot : allots) {
                users.add(allot.userId);
            }
            return users;
        }

        /** userId 自己建的模板里有一项高于 scales 时，返回那一项的名称 */
        String lowerThanOwnTemplates(int userId, Scales scales) {
            for (Template own : templates) {
                if (own.ownerId != userId) {
                    continue;
                }
                if (higher(own.debitCommissionScale, scales.debitCommissionScale)) {
                    return "借记卡分润比例";
                }
                if (higher(own.creditCommissionScale, scales.creditCommissionScale)) {
                    return "信用卡分润比例";
                }
                if (higher(own.scanCommissionScale, scales.scanCommissionScale)) {
                    return "扫码分润比例";
                }
                if (higher(own.quickCommissionScale, scales.quickCommissionScale)) {
                    return "快捷分润比例";
                }
            }
            return null;
        }

        private static boolean higher(String a, String b) {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
        }
    }

    /** 四项分润比例（百分数的文本，如 "0.50"） */
    public static class Scales {
        public String debitCommissionScale;
        public String creditCommissionScale;
        public String scanCommissionScale;
        public String quickCommissionScale;
    }

    /** 顶层代理自己的政策：比例、结算费率，借记卡封顶为分 */
    public static class Policy extends Scales {
        public int userId;
        public String debitSettleRate;
        public String creditSettleRate;
        public String scanSettleRate;
        public String quickSettleRate;
        public String debitFeeCap;
    }

    public static class Template extends Scales {
        public int id;
        /** 建模板的代理 */
        public int ownerId;
        public String name;
        public int createdDaysAgo;
        public long createTime;
    }

    public static class Allot {
        public int templateId;
        public int userId;
        /** 做分配的代理 */
        public int operatorId;
        public int daysAgo;
        public long time;
    }

    public static class Range {
        public String debitMin;
        public String creditMin;
        public String scanMin;
        public String quickMin;
    }
}
