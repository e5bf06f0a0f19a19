/*
 * Stand-in for the maker's server data (the real server at R.string.domainUrl cannot be had): an
 * in-memory store for BackendServer, seeded from stubs/backend/seed.json.
 */
package backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台数据。每个公开字段对应 seed.json 里同名的一项，由 Gson 直接填入；
 * 以后增加团队、商户、机具、交易、商品、订单等，只需加一个字段、一个小记录类和种子里的同名一项。
 * 运行中产生的数据（登录会话、短信验证码）不在种子里，用 transient 标出。
 * 所有读写都在 BackendServer 里对本对象加锁后进行。
 */
public class Store {

    /**
     * 种子文件，相对工作目录（Maven 在项目根目录运行）
     */
    public static final String SEED_PATH = "stubs/backend/seed.json";

    public static final long DAY = 24L * 60 * 60 * 1000;

    /** 最新版本记录（VERSION_CHECK） */
    public VersionRecord version;
    /** 各版本的审核标记（IS_AUDIT）：版本号 -> "0" 不在审核 / "1" 审核中 */
    public Map<String, String> audit = new LinkedHashMap<>();
    /** 提现规则（DRAWAL_INFO） */
    public WithdrawConfig withdraw;
    public List<User> users = new ArrayList<>();
    /** 收益流水（INCOME 汇总） */
    public List<Income> incomes = new ArrayList<>();
    /** 用户消息（USER_INFO 的未读数） */
    public List<Message> messages = new ArrayList<>();
    /** 首页区块：123 轮播图，100 宣传区，106 弹窗 */
    public List<Space> spaces = new ArrayList<>();
    /** 首页盈利引擎 */
    public Projects projects;
    /** 未登录审核页的平台介绍卡片 */
    public List<PlatformCard> platform = new ArrayList<>();
    /** 收到的点击统计 */
    public List<ClickReport> clicks = new ArrayList<>();

    /** 登录会话：token -> 会话 */
    public transient Map<String, Session> sessions = new LinkedHashMap<>();
    /** 每个手机号最近一次发出的短信验证码 */
    public transient Map<String, String> smsCodes = new LinkedHashMap<>();

    /**
     * 从 SEED_PATH 读种子，建一个新的 Store
     */
    public static Store load() throws Exception {
        Store store = readSeed(SEED_PATH, Store.class);
        // 种子里的时间写成"几天前"，这里换成绝对时间
        long now = System.currentTimeMillis();
        for (Income income : store.incomes) {
            income.time = now - income.daysAgo * DAY;
        }
        for (Message message : store.messages) {
            message.time = now - message.daysAgo * DAY;
        }
        return store;
    }

    /** 各接口用的时间文字 "yyyy-MM-dd HH:mm:ss" */
    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * 读一个种子文件（路径相对项目根目录）成 type；读不到或格式不对时抛 IllegalStateException
     */
    static <T> T readSeed(String path, Class<T> type) {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), type);
        } catch (Exception e) {
            throw new IllegalStateException("读不到 " + path, e);
        }
    }

    public User userById(int userId) {
        for (User user : users) {
            if (user.userId == userId) {
                return user;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User user : users) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public int nextUserId() {
        int max = 0;
        for (User user : users) {
            max = Math.max(max, user.userId);
        }
        return max + 1;
    }

    /**
     * token 对应的用户；token 为空、未知、已退出或已过期时为 null
     */
    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Session session = sessions.get(token);
        if (session == null || System.currentTimeMillis() >= session.loginExp) {
            return null;
        }
        return userById(session.userId);
    }

    /**
     * 结束某用户的全部会话（改密码后旧登录失效）
     */
    public void endSessions(int userId) {
        List<String> ended = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.userId == userId) {
                ended.add(session.token);
            }
        }
        for (String token : ended) {
            sessions.remove(token);
        }
    }

    public int unreadMessages(int userId) {
        int count = 0;
        for (Message message : messages) {
            if (message.userId == userId && !message.read) {
                count++;
            }
        }
        return count;
    }

    /* ---------------------------------- 记录类 ---------------------------------- */

    public static class VersionRecord {
        /** 最新版本号 */
        public String latest;
        /** 低于此版本必须更新 */
        public String force;
        /** 下载地址 */
        public String url;
    }

    public static class WithdrawConfig {
        /** 单笔最小、最大金额（分） */
        public long minAmount;
        public long maxAmount;
        /** 费率（百分数，如 0.6 表示 0.6%） */
        public double rate;
        /** 每笔手续费（分） */
        public long fee;
        public String remark;
    }

    public static class User {
        public int userId;
        public String phone;
        /** 密码的大写 MD5（与 MD5Util.codingUpperCase 相同） */
        public String password;
        public String name;
        /** 实名认证通过的身份证号，未认证时为空 */
        public String idCard;
        /** 推荐人手机号 */
        public String refereePhone;
        /** 用户等级：0 默认，6、7、8 为高级 */
        public int memberLevel;
        /** 认证状态："1" 默认，"2" 审核中，"3" 失败，"4" 成功 */
        public String status = "1";
        /** 实名认证通过的时间 "yyyy-MM-dd HH:mm:ss"，未认证时为空 */
        public String authTime;
        /** 可提现余额（分） */
        public long balance;
        /** 支付宝实名与账号，未绑定时为空 */
        public String alipayName;
        public String alipayAccount;
        /** 结算卡，未绑定时为空 */
        public SettleCard card;
        /** 待发货的套餐数 */
        public int waitShipmentsSetMealNum;
        public String registerSource;
        /** 注册时间 "yyyy-MM-dd HH:mm:ss" */
        public String registerTime;
        /** 代理的管刀（套餐）：剩余未购买、已购剩余、已使用 */
        public int residueStock;
        public int setMealResidue;
        public int setMealUsed;
        /** 本人的升级订单（UPGRADE_ORDER_LIST、UPGRADE_ORDER_QUERY），新的在后 */
        public List<UpgradeOrder> upgradeOrders = new ArrayList<>();
    }

    /**
     * 升级订单；金额为分，payStatus 为 WAITPAY、FAILPAY、SUCCESS、CLOSED
     */
    public static class UpgradeOrder {
        public String orderNo;
        /** 升级到的等级 */
        public int upgradeType;
        /** 类型说明 */
        public String remarke;
        public long unitPrice;
        public int num;
        public long amount;
        public String payStatus;
        public String createTime;
        /** 发货人 */
        public String shipUser;
    }

    public static class SettleCard {
        public String cardNo;
        public String bankName;
        public String bankCode;
        public String branch;
        public String name;
        public String phone;
    }

    public static class Income {
        public int userId;
        /** 金额（分） */
        public long amount;
        public String type;
        public int daysAgo;
        public long time;
    }

    public static class Message {
        public int messageId;
        public int userId;
        /** 1 通知消息，2 平台消息 */
        public int type = 1;
        /** 平台消息的配图，可为空 */
        public String picUrl;
        public String title;
        public String content;
        public boolean read;
        public int daysAgo;
        public long time;
    }

    public static class Space {
        public int spaceId;
        public List<SpaceItem> list = new ArrayList<>();
    }

    public static class SpaceItem {
        public String picUrl;
        public String link;
        public String introduce;
    }

    public static class Projects {
        public String title;
        public List<ProjectItem> list = new ArrayList<>();
    }

    public static class ProjectItem {
        public String title;
        public String tags;
        public String imgUrl;
        public int jumpType;
        public String jumpUrl;
    }

    public static class PlatformCard {
        public String title;
        public String url;
        public String link;
        public List<PlatformItem> items = new ArrayList<>();
    }

    public static class PlatformItem {
        public String label;
        public String value;
    }

    public static class ClickReport {
        public int userId;
        public String clickCode;
        public String clickTime;
        public String phone;
    }

    public static class Session {
        public String token;
        public int userId;
        /** 过期时间（毫秒时间戳），与 LoginBean 的 loginExp 相同 */
        public long loginExp;
    }
}
