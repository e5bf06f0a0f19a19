/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台替身的接口：首页、网页与消息。
 * 消息记在 Store.messages（USER_INFO 的未读数也数它），本文件的种子 home.json 里的消息启动时并入。
 */
class HomeRoutes {

    static final String SEED_PATH = "stubs/backend/home.json";

    /** 消息中心只看最近七天 */
    private static final long SEVEN_DAYS = 7 * Store.DAY;

    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
    }

    /** home.json 的内容 */
    private static class Seed {
        List<Store.Message> messages = new ArrayList<>();
    }

    void register() {
        loadSeed();
        server.route("GET", "member/message/messageNotice", this::messageSevenDay);
        server.route("GET", "member/message/readAll", this::messageReadAll);
        server.route("GET", "member/message/list", this::noticeList);
        server.route("POST", "member/message/readMessage", this::noticeRead);
        server.route("GET", "member/message/plant", this::platformMessage);
        server.route("GET", "member/message/plant/details", this::platformMessageDetail);
    }

    private void loadSeed() {
        Seed seed = Store.readSeed(SEED_PATH, Seed.class);
        long now = System.currentTimeMillis();
        for (Store.Message message : seed.messages) {
            message.time = now - message.daysAgo * Store.DAY;
            server.data().messages.add(message);
        }
    }

    /* ---------------------------------- 查询 ---------------------------------- */

    /**
     * 登录用户的消息，type 为 0 时不分类型，只要 since 之后的；新的在前
     */
    private List<Store.Message> messagesOf(Store.User user, int type, long since) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message message : server.data().messages) {
            if (message.userId == user.userId && (type == 0 || message.type == type) && message.time >= since) {
                list.add(message);
            }
        }
        list.sort((a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.messageId, a.messageId));
        return list;
    }

    /**
     * 按 pageNum（从 1 起）、pageSize 取一页；超出时为空
     */
    private static List<Store.Message> page(List<Store.Message> list, BackendServer.Call call) throws BackendServer.ApiException {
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

    /**
     * 登录用户名下的一条消息；不存在或不是他的时以失败结束
     */
    private Store.Message messageOf(Store.User user, int messageId, int type) throws BackendServer.ApiException {
        for (Store.Message message : server.data().messages) {
            if (message.messageId == messageId && message.userId == user.userId && message.type == type) {
                return message;
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAIL, "消息不存在");
    }

    /* ---------------------------------- 接口 ---------------------------------- */

    /**
     * MESSAGE_SEVEN_DAY：近七天的通知与平台消息，字段同 MessageSevenDayBean.DataBean
     */
    private BackendServer.Reply messageSevenDay(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        JsonArray data = new JsonArray();
        for (Store.Message message : page(messagesOf(user, 0, System.currentTimeMillis() - SEVEN_DAYS), call)) {
            JsonObject item = new JsonObject();
            item.addProperty("messageId", message.messageId);
            item.addProperty("type", message.type);
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("time", Store.format(message.time));
            item.addProperty("titleImg", message.picUrl);
            item.addProperty("status", message.read);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /**
     * MESSAGE_READ_ALL：登录用户的消息全部标为已读（app 会把 errorMessage 提示出来）
     */
    private BackendServer.Reply messageReadAll(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        for (Store.Message message : messagesOf(user, 0, Long.MIN_VALUE)) {
            message.read = true;
        }
        return BackendServer.Reply.ok(null, "已全部标为已读");
    }

    /**
     * NOTICE_LIST：通知消息，字段同 MessageNoticeListBean.DataBean
     */
    private BackendServer.Reply noticeList(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        JsonArray data = new JsonArray();
        for (Store.Message message : page(messagesOf(user, 1, Long.MIN_VALUE), call)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", message.messageId);
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("createTime", Store.format(message.time));
            item.addProperty("status", message.read);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /**
     * NOTICE_READ：请求体 {userId, messageId}，把登录用户的这条通知标为已读
     */
    private BackendServer.Reply noticeRead(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        messageOf(user, call.intParam("messageId"), 1).read = true;
        return BackendServer.Reply.ok(null);
    }

    /**
     * PLATFORM_MESSAGE：平台消息，字段同 MessagePlatformBean.DataBean（status 1 已读，0 未读）
     */
    private BackendServer.Reply platformMessage(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        JsonArray data = new JsonArray();
        for (Store.Message message : page(messagesOf(user, 2, Long.MIN_VALUE), call)) {
            JsonObject item = new JsonObject();
            item.addProperty("messageId", message.messageId);
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("time", Store.format(message.time));
            item.addProperty("titleIma", message.picUrl);
            item.addProperty("status", message.read ? 1 : 0);
            data.add(item);
        }
        return BackendServer.Reply.ok(data);
    }

    /**
     * PLATFORM_MESSAGE_DETAIL：一条平台消息的详情，查看即已读；字段同 MessagePlatformDetailBean.DataBean
     */
    private BackendServer.Reply platformMessageDetail(BackendServer.Call call) throws Exception {
        Store.User user = call.user();
        Store.Message message = messageOf(user, call.intParam("messageId"), 2);
        message.read = true;
        JsonObject data = new JsonObject();
        data.addProperty("title", message.title);
        data.addProperty("content", message.content);
        data.addProperty("time", Store.format(message.time));
        data.addProperty("contentIma", message.picUrl);
        return BackendServer.Reply.ok(data);
    }
}
