/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 后台替身的接口：团队与邀请。
 * 团队由 Store.User.refereePhone（谁推荐了谁）算出：直推是推荐人为自己的用户，团队伙伴是直推之下各层的用户。
 * 本区的用户、实名时间、邀请卡片和分享配置在 team.json 里。
 */
class TeamRoutes {

    static final String SEED_PATH = "stubs/backend/team.json";

    /** 团队分类（TeamBean 的 tagId） */
    static final int TAG_DIRECT = 1;
    static final int TAG_VERIFIED = 2;
    static final int TAG_UNVERIFIED = 3;
    static final int TAG_TEAM = 4;

    private final BackendServer server;
    private Seed seed;

    TeamRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        seed = Store.readSeed(SEED_PATH, Seed.class);
        server.data().users.addAll(seed.users);

        server.route("GET", "member/team/overview/info/v2", this::team);
        server.route("GET", "member/team/detail/list/v2", this::teamDetail);
        server.route("GET", "member/invitation/view", this::inviteCards);
        server.route("GET", "member/invitation/config", this::inviteConfig);
    }

    /* ---------------------------------- 团队 ---------------------------------- */

    /** 推荐人为 phone 的用户 */
    private List<Store.User> referredBy(String phone) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User user : server.data().users) {
            if (phone != null && phone.equals(user.refereePhone)) {
                list.add(user);
            }
        }
        return list;
    }

    /** 直推之下各层的用户（不含直推本身） */
    private List<Store.User> indirect(Store.User me) {
        List<Store.User> result = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        seen.add(me.userId);
        List<Store.User> level = referredBy(me.phone);
        for (Store.User user : level) {
            seen.add(user.userId);
        }
        while (!level.isEmpty()) {
            List<Store.User> next = new ArrayList<>();
            for (Store.User user : level) {
                for (Store.User child : referredBy(user.phone)) {
                    if (seen.add(child.userId)) {
                        next.add(child);
                    }
                }
            }
            result.addAll(next);
            level = next;
        }
        return result;
    }

    /** 某分类的成员 */
    private List<Store.User> members(Store.User me, int tagId) {
        List<Store.User> list = new ArrayList<>();
        if (tagId == TAG_TEAM) {
            return indirect(me);
        }
        for (Store.User user : referredBy(me.phone)) {
            boolean verified = "4".equals(user.status);
            if (tagId == TAG_DIRECT || (tagId == TAG_VERIFIED && verified) || (tagId == TAG_UNVERIFIED && !verified)) {
                list.add(user);
            }
        }
        return list;
    }

    private static String title(int tagId) {
        switch (tagId) {
            case TAG_DIRECT:
                return "直推伙伴";
            case TAG_VERIFIED:
                return "已实名";
            case TAG_UNVERIFIED:
                return "未实名";
            default:
                return "团队伙伴";
        }
    }

    /**
     * TEAM：data {totalNum, list:[{tagId, title, num}]}，totalNum 为直推与各层团队伙伴之和
     */
    private BackendServer.Reply team(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonArray list = new JsonArray();
        for (int tagId = TAG_DIRECT; tagId <= TAG_TEAM; tagId++) {
            JsonObject item = new JsonObject();
            item.addProperty("tagId", tagId);
            item.addProperty("title", title(tagId));
            item.addProperty("num", members(me, tagId).size());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", members(me, TAG_DIRECT).size() + members(me, TAG_TEAM).size());
        data.add("list", list);
        return BackendServer.Reply.ok(data);
    }

    /**
     * TEAM_DETAIL：某分类的成员，按时间从新到旧分页（pageNum 从 1 起）。
     * 已实名按实名时间，其余按注册时间；团队伙伴（非直推）的手机号打码。
     */
    private BackendServer.Reply teamDetail(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        int tagId = call.intParam("tagId");
        int pageNum = call.intParam("pageNum");
        int pageSize = call.intParam("pageSize");
        if (tagId < TAG_DIRECT || tagId > TAG_TEAM) {
            return BackendServer.Reply.fail("团队分类不存在");
        }
        final boolean byAuth = tagId == TAG_VERIFIED;
        List<Store.User> list = members(me, tagId);
        list.sort((a, b) -> time(b, byAuth).compareTo(time(a, byAuth)));
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(list.size(), pageNum * pageSize); i++) {
            Store.User user = list.get(i);
            String time = time(user, byAuth);
            JsonObject item = new JsonObject();
            item.addProperty("timeTitle", byAuth ? "实名时间" : "注册时间");
            item.addProperty("username", user.name);
            item.addProperty("phone", tagId == TAG_TEAM ? mask(user.phone) : user.phone);
            item.addProperty("authTime", time);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /** 注册或实名时间 "yyyy-MM-dd HH:mm:ss"（按文字排序即按时间），没有记录时为 "" */
    private String time(Store.User user, boolean auth) {
        String time = auth ? user.authTime : user.registerTime;
        return time == null ? "" : time;
    }

    private static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /* ---------------------------------- 邀请 ---------------------------------- */

    /**
     * INVITE_DATA_GET：登录用户等级够得着的邀请卡片
     */
    private BackendServer.Reply inviteCards(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        JsonArray data = new JsonArray();
        for (Card card : seed.cards) {
            if (me.memberLevel < card.minLevel) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("model", card.model);
            item.addProperty("title", card.title);
            item.addProperty("wxId", card.wxId);
            item.addProperty("faceId", card.faceId);
            item.addProperty("imgId", card.imgId);
            item.addProperty("clickEventCode", card.clickEventCode);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /**
     * INVITE_CONFIG：type 为卡片上的 wxId / imgId / faceId。链接和海报二维码都是登录用户自己的邀请链接
     * （H5 页面带上他的手机号作推荐人）；data {link, title, content, pic, list:[{shareUrl, shareTitle, shareDesc, shareLink}]}
     */
    private BackendServer.Reply inviteConfig(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User me = call.user();
        int type = call.intParam("type");
        Config config = null;
        for (Config item : seed.configs) {
            if (item.id == type) {
                config = item;
            }
        }
        if (config == null) {
            return BackendServer.Reply.fail("分享配置不存在");
        }
        String link = seed.h5 + config.page + "?refereePhone=" + me.phone;
        JsonObject data = new JsonObject();
        data.addProperty("link", link);
        data.addProperty("title", config.title);
        data.addProperty("content", config.content);
        data.addProperty("pic", config.pic);
        if (config.posters != null) {
            JsonArray list = new JsonArray();
            for (Poster poster : config.posters) {
                JsonObject item = new JsonObject();
                item.addProperty("shareUrl", poster.shareUrl);
                item.addProperty("shareTitle", poster.shareTitle);
                item.addProperty("shareDesc", poster.shareDesc);
                item.addProperty("shareLink", link);
                list.add(item);
            }
            data.add("list", list);
        }
        return BackendServer.Reply.ok(data);
    }

    /* ---------------------------------- 种子 ---------------------------------- */

    static class Seed {
        /** H5 页面地址（与 R.string.domainUrlH5 相同） */
        String h5;
        /** 本区的用户（userId 100-199） */
        List<Store.User> users = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Config> configs = new ArrayList<>();
    }

    /** 邀请卡片；minLevel 为能看到它的最低等级 */
    static class Card {
        String model;
        String title;
        int wxId;
        int faceId;
        int imgId;
        String clickEventCode;
        int minLevel;
    }

    /** 分享配置：page 为 H5 页面路径；posters 只有分享图片的配置有 */
    static class Config {
        int id;
        String page;
        String title;
        String content;
        String pic;
        List<Poster> posters;
    }

    static class Poster {
        String shareUrl;
        String shareTitle;
        String shareDesc;
    }
}
