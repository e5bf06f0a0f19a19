/*
 * Stand-in for the maker's server (R.string.domainUrl + "member/" and "shopconfig/"), which cannot
 * be had: a small working replacement on com.sun.net.httpserver at 127.0.0.1:18080, answering from
 * the in-memory Store. Started in-process by the tests and the start program.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * 后台替身。请求体为 {"data": "<Base64(RSA/ECB/PKCS1Padding 分段密文)>"}，用自己的私钥解开；
 * 回答都是 {"statusCode", "errorMessage", "data"} 信封，成功为 "000000"，登录失效为 "500002"。
 * 路由按 "方法 member/路径" 或 "方法 shopconfig/路径" 查表，查不到回 404。
 */
public class BackendServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;

    public static final String SUCCESS = "000000";
    public static final String TOKEN_EXPIRED = "500002";
    /** 业务失败（密码错误、验证码错误等） */
    public static final String FAIL = "100001";
    public static final String NOT_FOUND = "404";
    public static final String SERVER_ERROR = "999999";

    /** 登录有效期 */
    private static final long TOKEN_LIFE = 7 * Store.DAY;

    /**
     * Robolectric 的不同沙箱各自加载本类，静态字段互不相见；正在监听的 HttpServer（JDK 类，各沙箱共用）
     * 记在系统属性里，另一份本类启动时先把它停掉，端口才能再绑。
     */
    private static final String SERVER_PROPERTY = "backend.BackendServer.httpServer";

    private static BackendServer running;

    private final Store store;
    private final KeyPair keyPair;
    private final String publicKeyText;
    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    /* ---------------------------------- 对外接口 ---------------------------------- */

    /**
     * 启动（已在运行时直接返回正在运行的实例）。每次新启动都重新读种子、重新生成密钥。
     */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend 启动失败", e);
            }
        }
        return running;
    }

    /**
     * 停止；未运行时什么也不做
     */
    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        running.httpServer.stop(0);
        running.executor.shutdownNow();
        if (System.getProperties().get(SERVER_PROPERTY) == running.httpServer) {
            System.getProperties().remove(SERVER_PROPERTY);
        }
        running = null;
        System.out.println("[backend] stopped");
    }

    /**
     * 正在运行的后台的 RSA 公钥（Base64 的 X.509），给 HttpInterfaceMethod.getInstance().keyRasPublic；
     * 未运行时先启动
     */
    public static String publicKey() {
        return start().publicKeyText;
    }

    /**
     * 正在运行的后台的数据；未运行时先启动
     */
    public static Store store() {
        return start().store;
    }

    /**
     * 最近发给该手机号的短信验证码（像用户读到短信一样）；没发过或后台未运行时为 null
     */
    public static synchronized String lastSmsCode(String phone) {
        if (running == null) {
            return null;
        }
        synchronized (running.store) {
            return running.store.smsCodes.get(phone);
        }
    }

    /* ---------------------------------- 启动 ---------------------------------- */

    private BackendServer() throws Exception {
        store = Store.load();

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        publicKeyText = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());

        registerRoutes();

        Object other = System.getProperties().get(SERVER_PROPERTY);
        if (other instanceof HttpServer) {
            ((HttpServer) other).stop(0);
        }
        httpServer = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        httpServer.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        httpServer.setExecutor(executor);
        httpServer.start();
        System.getProperties().put(SERVER_PROPERTY, httpServer);
        System.out.println("[backend] listening on http://" + HOST + ":" + PORT + "/ (" + store.users.size() + " users)");
    }

    /* ---------------------------------- 请求处理 ---------------------------------- */

    /**
     * 一个接口
     */
    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    /**
     * 回答信封
     */
    public static class Reply {
        public final String statusCode;
        public final String errorMessage;
        public final Object data;

        public Reply(String statusCode, String errorMessage, Object data) {
            this.statusCode = statusCode;
            this.errorMessage = errorMessage;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(SUCCESS, "成功", data);
        }

        public static Reply ok(Object data, String message) {
            return new Reply(SUCCESS, message, data);
        }

        public static Reply fail(String message) {
            return new Reply(FAIL, message, null);
        }
    }

    /**
     * 以非成功的信封结束一个请求
     */
    public static class ApiException extends Exception {
        public final String statusCode;

        public ApiException(String statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    /**
     * 一次请求：查询参数、头、解密后的请求体
     */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Headers headers;
        /** 解密后的请求体（JSON 对象或数组），没有请求体时为 null */
        public final JsonElement body;
        private final Store store;

        Call(String method, String path, Map<String, String> query, Headers headers, JsonElement body, Store store) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.store = store;
        }

        /**
         * 参数：先找请求体里的同名字段，再找查询参数；都没有时为 null
         */
        public String param(String name) {
            if (body != null && body.isJsonObject()) {
                JsonElement value = body.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) {
                    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            return query.get(name);
        }

        public int intParam(String name) throws ApiException {
            String value = param(name);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiException(FAIL, "参数错误: " + name);
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /**
         * Authorization 头里 token 对应的用户；缺失、未知、已退出或过期时以 500002 结束请求
         */
        public Store.User user() throws ApiException {
            Store.User user = store.userByToken(header("Authorization"));
            if (user == null) {
                throw new ApiException(TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            return user;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/static/")) {
            placeholderImage(exchange, path);
            return;
        }
        int httpStatus = 200;
        Reply reply;
        Route route = routes.get(method + " " + routeKey(path));
        if (route == null) {
            httpStatus = 404;
            reply = new Reply(NOT_FOUND, "接口不存在", null);
        } else {
            try {
                Call call = new Call(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders(), readBody(exchange.getRequestBody()), store);
                synchronized (store) {
                    reply = route.handle(call);
                }
            } catch (ApiException e) {
                reply = new Reply(e.statusCode, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                httpStatus = 500;
                reply = new Reply(SERVER_ERROR, "服务器错误", null);
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
        System.out.println("[backend] " + method + " " + path + " " + httpStatus + " " + reply.statusCode);
    }

    /**
     * 数据里的图片地址（/static/名字.png）：每个名字一张纯色占位图，颜色由名字决定
     */
    private void placeholderImage(HttpExchange exchange, String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 360, 180);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        OutputStream out = exchange.getResponseBody();
        png.writeTo(out);
        out.close();
        System.out.println("[backend] GET " + path + " 200 image");
    }

    /**
     * "/member/login" -> "member/login"，"/shopconfig/shop/goods/list" -> "shopconfig/shop/goods/list"；
     * 其他前缀为 null
     */
    private static String routeKey(String path) {
        if (path.startsWith("/member/") || path.startsWith("/shopconfig/")) {
            return path.substring(1);
        }
        return null;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    /**
     * 读 {"data": 密文}，解密成 JSON；空请求体为 null
     */
    private JsonElement readBody(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        JsonElement outer = JsonParser.parseString(text);
        JsonElement data = outer.isJsonObject() ? outer.getAsJsonObject().get("data") : null;
        if (data == null || !data.isJsonPrimitive()) {
            throw new ApiException(FAIL, "请求数据错误");
        }
        String plain;
        try {
            plain = decrypt(data.getAsString());
        } catch (Exception e) {
            throw new ApiException(FAIL, "请求数据错误");
        }
        return JsonParser.parseString(plain);
    }

    /**
     * RSAUtils.encryptByKey 的逆过程：Base64 解码，按密钥字节数（1024 位为 128）分段用私钥解密，拼接后按 UTF-8 还原
     */
    private String decrypt(String base64) throws Exception {
        byte[] encrypted = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        int block = (((RSAKey) keyPair.getPrivate()).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += block) {
            out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /* ---------------------------------- 路由 ---------------------------------- */

    void route(String method, String key, Route route) {
        routes.put(method + " " + key, route);
    }

    private void registerRoutes() {
        // 启动与首页
        route("GET", "member/app/check/android", this::isAudit);
        route("GET", "member/app/version", this::versionCheck);
        route("GET", "member/index/space/info", this::spaceInfo);
        route("GET", "member/index/page/projects", this::projects);
        route("GET", "member/index/income", this::income);
        route("GET", "member/platform/detail", this::platformDetail);
        route("POST", "member/event/report/click", this::clickReport);
        // 账号
        route("POST", "member/sms/user/v2.0", this::registCode);
        route("POST", "member/sms/user/pwd/v2.0", this::forgetPasswordCode);
        route("POST", "member/sms/user/check/v2.0", this::smsCodeIndex);
        route("POST", "member/user/regist/v2.0", this::regist);
        route("POST", "member/login", this::login);
        route("POST", "member/user/pwd/forget/v2.0", this::forgetPassword);
        route("POST", "member/user/pwd/v2.0", this::updatePassword);
        route("GET", "member/user/info/id", this::userInfo);
        route("POST", "member/logout", this::logout);
        route("GET", "member/account/withinfo", this::drawalInfo);
        // 其余各功能的接口，各在自己的文件里
        new HomeRoutes(this).register();
        new TeamRoutes(this).register();
        new IdentityRoutes(this).register();
        new MoneyRoutes(this).register();
        new ShopRoutes(this).register();
        new AgentRoutes(this).register();
        new GoodsRoutes(this).register();
        new PosRoutes(this).register();
        new MerchantRoutes(this).register();
        new PolicyRoutes(this).register();
    }

    /** 本实例的数据（各功能的接口文件用） */
    Store data() {
        return store;
    }

    /* ---------------------------------- 启动与首页 ---------------------------------- */

    /**
     * IS_AUDIT：data 是一段 JSON 文本 {"版本号": "0"/"1"}，StartActivity 取自己版本的值，"0" 表示不在审核
     */
    private Reply isAudit(Call call) {
        return Reply.ok(gson.toJson(store.audit));
    }

    /**
     * VERSION_CHECK：拿请求头 versionName 与最新版本、强制更新版本比较
     */
    private Reply versionCheck(Call call) {
        String current = call.header("versionName");
        JsonObject data = new JsonObject();
        boolean isNew = compareVersion(current, store.version.latest) < 0;
        data.addProperty("isNew", isNew);
        data.addProperty("isFroce", isNew && compareVersion(current, store.version.force) < 0);
        data.addProperty("url", store.version.url);
        return Reply.ok(data);
    }

    private static int compareVersion(String a, String b) {
        String[] pa = (a == null ? "0" : a).split("\\.");
        String[] pb = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? parseIntOrZero(pa[i]) : 0;
            int nb = i < pb.length ? parseIntOrZero(pb[i]) : 0;
            if (na != nb) {
                return na < nb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * SPACE_INFO：首页各区块，跳过没有内容的区块
     */
    private Reply spaceInfo(Call call) {
        JsonArray data = new JsonArray();
        for (Store.Space space : store.spaces) {
            if (space.list == null || space.list.isEmpty()) {
                continue;
            }
            data.add(gson.toJsonTree(space));
        }
        return Reply.ok(data);
    }

    /**
     * PROJECTS：盈利引擎
     */
    private Reply projects(Call call) {
        return Reply.ok(gson.toJsonTree(store.projects));
    }

    /**
     * INCOME：登录用户的收益汇总（分）：总收益、本月、今日
     */
    private Reply income(Call call) throws ApiException {
        Store.User user = call.user();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dayStart = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long monthStart = calendar.getTimeInMillis();
        long total = 0, month = 0, day = 0;
        for (Store.Income income : store.incomes) {
            if (income.userId != user.userId) {
                continue;
            }
            total += income.amount;
            if (income.time >= monthStart) {
                month += income.amount;
            }
            if (income.time >= dayStart) {
                day += income.amount;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalIncome", total);
        data.addProperty("monthIncome", month);
        data.addProperty("dayIncome", day);
        return Reply.ok(data);
    }

    /**
     * PLATFROM_DETAIL：审核期间首页显示的平台介绍
     */
    private Reply platformDetail(Call call) {
        return Reply.ok(gson.toJsonTree(store.platform));
    }

    /**
     * CLICK_REPORT：请求体是 ClickReportBean 的数组，全部记下
     */
    private Reply clickReport(Call call) throws ApiException {
        Store.User user = call.user();
        if (call.body == null || !call.body.isJsonArray()) {
            return Reply.fail("请求数据错误");
        }
        for (JsonElement element : call.body.getAsJsonArray()) {
            Store.ClickReport report = gson.fromJson(element, Store.ClickReport.class);
            report.userId = user.userId;
            store.clicks.add(report);
        }
        return Reply.ok(null);
    }

    /* ---------------------------------- 账号 ---------------------------------- */

    /**
     * 生成 6 位验证码，按手机号记下，"发送"即打印到日志
     */
    private void sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        System.out.println("[backend] 短信验证码 " + phone + ": " + code);
    }

    private boolean smsCodeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(store.smsCodes.get(phone));
    }

    /**
     * REGIST_CODE：注册验证码，手机号不能已注册
     */
    private Reply registCode(Call call) {
        String phone = call.param("phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        sendSmsCode(phone);
        return Reply.ok(null, "验证码已发送");
    }

    /**
     * FORGETPASSWORD_CODE：找回密码验证码，手机号须已注册
     */
    private Reply forgetPasswordCode(Call call) {
        String phone = call.param("phone");
        if (store.userByPhone(phone) == null) {
            return Reply.fail("该手机号未注册");
        }
        sendSmsCode(phone);
        return Reply.ok(null, "验证码已发送");
    }

    /**
     * SMS_CODE_INDEX：只核对验证码，不用掉（找回密码下一步还要带上它）
     */
    private Reply smsCodeIndex(Call call) {
        if (!smsCodeMatches(call.param("phone"), call.param("smsCode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok(null, "验证成功");
    }

    /**
     * REGIST：核对验证码与推荐人，新用户记入 store
     */
    private Reply regist(Call call) {
        String phone = call.param("phone");
        String password = call.param("password");
        String refereePhone = call.param("refereePhone");
        if (!smsCodeMatches(phone, call.param("smsCode"))) {
            return Reply.fail("验证码错误");
        }
        if (store.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (password == null || password.isEmpty()) {
            return Reply.fail("请设置密码");
        }
        if (store.userByPhone(refereePhone) == null) {
            return Reply.fail("推荐人不存在");
        }
        Store.User user = new Store.User();
        user.userId = store.nextUserId();
        user.phone = phone;
        user.password = password;
        user.refereePhone = refereePhone;
        user.memberLevel = 0;
        user.status = "1";
        user.registerSource = call.param("registerSource");
        user.registerTime = Store.format(System.currentTimeMillis());
        store.users.add(user);
        store.smsCodes.remove(phone);
        return Reply.ok(null, "注册成功");
    }

    /**
     * LOGIN：核对 MD5 密码，发一个 token；data 为 {token, loginExp(毫秒时间戳), userId}
     */
    private Reply login(Call call) {
        Store.User user = store.userByPhone(call.param("phone"));
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!user.password.equalsIgnoreCase(String.valueOf(call.param("pwd")))) {
            return Reply.fail("密码错误");
        }
        Store.Session session = new Store.Session();
        session.token = UUID.randomUUID().toString().replace("-", "");
        session.userId = user.userId;
        session.loginExp = System.currentTimeMillis() + TOKEN_LIFE;
        store.sessions.put(session.token, session);
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        data.addProperty("loginExp", session.loginExp);
        data.addProperty("userId", user.userId);
        return Reply.ok(data, "登录成功");
    }

    /**
     * FORGETPASSWORD：凭验证码重设密码，该用户原有的登录全部失效
     */
    private Reply forgetPassword(Call call) {
        String phone = call.param("phone");
        String pwd = call.param("pwd");
        if (!smsCodeMatches(phone, call.param("smsCode"))) {
            return Reply.fail("验证码错误");
        }
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (pwd == null || pwd.isEmpty()) {
            return Reply.fail("请设置密码");
        }
        user.password = pwd;
        store.smsCodes.remove(phone);
        store.endSessions(user.userId);
        return Reply.ok(null, "密码重置成功");
    }

    /**
     * UPDATE_PASSWORD：核对原密码后改密码，该用户原有的登录全部失效
     */
    private Reply updatePassword(Call call) throws ApiException {
        Store.User user = call.user();
        if (!user.password.equalsIgnoreCase(String.valueOf(call.param("oriPwd")))) {
            return Reply.fail("原密码错误");
        }
        String pwd = call.param("pwd");
        if (pwd == null || pwd.isEmpty()) {
            return Reply.fail("请设置新密码");
        }
        user.password = pwd;
        store.endSessions(user.userId);
        return Reply.ok(null, "密码修改成功");
    }

    /**
     * USER_INFO：按 userId 查用户（须登录），字段与 UserInfoBean.DataBean 一致
     */
    private Reply userInfo(Call call) throws ApiException {
        Store.User me = call.user();
        Store.User user = call.param("userId") == null ? me : store.userById(call.intParam("userId"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("username", user.name);
        data.addProperty("status", user.status);
        data.addProperty("memberStatus", user.memberLevel);
        data.addProperty("isBindCard", user.card != null);
        data.addProperty("unReadMessageAmount", store.unreadMessages(user.userId));
        data.addProperty("waitShipmentsSetMealNum", user.waitShipmentsSetMealNum);
        return Reply.ok(data);
    }

    /**
     * LOGOUT：结束本次登录的 token
     */
    private Reply logout(Call call) throws ApiException {
        call.user();
        store.sessions.remove(call.header("Authorization"));
        return Reply.ok(null, "退出成功");
    }

    /**
     * DRAWAL_INFO：登录用户的可提现余额、提现规则、结算卡与支付宝账号（金额为分）
     */
    private Reply drawalInfo(Call call) throws ApiException {
        Store.User user = call.user();
        Store.WithdrawConfig rule = store.withdraw;
        JsonObject data = new JsonObject();
        data.addProperty("totalAmont", user.balance);
        data.addProperty("minAmount", rule.minAmount);
        data.addProperty("maxAmount", rule.maxAmount);
        data.addProperty("rate", rule.rate);
        data.addProperty("fee", rule.fee);
        data.addProperty("remark", rule.remark);
        data.addProperty("withdrawAccountName", user.alipayAccount);
        if (user.card != null) {
            data.addProperty("bankName", user.card.bankName);
            data.addProperty("cardNo", user.card.cardNo);
        }
        return Reply.ok(data);
    }
}
