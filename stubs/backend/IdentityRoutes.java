/*
 * Part of the stand-in for the maker's server (see BackendServer): the endpoints of one area.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 后台替身的接口：实名认证。
 * 人脸认证分三步：FACE_IDCARD 核对身份证（号码格式、姓名与用户相符）并记下；FACE_TOKEN 为这张身份证发一个
 * biz_token（每个用户可发的次数有限，用完只能人工审核）；FACE_VERIFY 收回这个 token，有活体数据即认证成功。
 * HUMAN_REVIEW 收下两张照片，用户转为审核中。
 */
class IdentityRoutes {

    /** 本功能的种子：几个不同认证状态的用户、人脸次数上限、已用次数 */
    static final String SEED_PATH = "stubs/backend/identity.json";

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private final BackendServer server;

    /** 每个用户最多可取的 biz_token 数 */
    private int faceTokenLimit;
    /** 用户 id -> 已发的 biz_token 数 */
    private final Map<Integer, Integer> faceTokensIssued = new HashMap<>();
    /** 用户 id -> FACE_IDCARD 核对过的身份证 */
    private final Map<Integer, Card> cards = new HashMap<>();
    /** 已发、未用的 biz_token */
    private final Map<String, Card> bizTokens = new LinkedHashMap<>();
    /** 收到的人工审核 */
    final List<Review> reviews = new ArrayList<>();

    IdentityRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        Seed seed;
        seed = Store.readSeed(SEED_PATH, Seed.class);
        faceTokenLimit = seed.faceTokenLimit;
        server.data().users.addAll(seed.users);
        for (Map.Entry<String, Integer> used : seed.faceTokensIssued.entrySet()) {
            faceTokensIssued.put(Integer.valueOf(used.getKey()), used.getValue());
        }

        server.route("GET", "member/face/token/useable", this::faceUseable);
        server.route("POST", "member/idcard", this::idCard);
        server.route("GET", "member/face/token", this::faceToken);
        server.route("POST", "member/face/verify", this::faceVerify);
        server.route("POST", "member/verify", this::humanReview);
    }

    /**
     * FACE_USEABLE：还有 biz_token 次数时为 "true"，否则 "false"（转人工审核）
     */
    private BackendServer.Reply faceUseable(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("face_use_able", String.valueOf(issued(user) < faceTokenLimit));
        return BackendServer.Reply.ok(data);
    }

    /**
     * FACE_IDCARD：身份证照片、号码、姓名；号码须合格式，姓名须与用户的相符（用户还没有姓名时不比），
     * 记下这张身份证，data 为 {name, id_card_number}
     */
    private BackendServer.Reply idCard(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String name = call.param("memberName");
        String number = call.param("idCardNo");
        String refused = refuse(user, name, number);
        if (refused != null) {
            return BackendServer.Reply.fail(refused);
        }
        if (decodedLength(call.param("imgBaseCode")) == 0) {
            return BackendServer.Reply.fail("请上传身份证照片");
        }
        Card card = new Card(user.userId, name, number.toUpperCase());
        cards.put(user.userId, card);
        JsonObject data = new JsonObject();
        data.addProperty("name", card.name);
        data.addProperty("id_card_number", card.number);
        return BackendServer.Reply.ok(data);
    }

    /**
     * FACE_TOKEN：为 FACE_IDCARD 核对过的那张身份证发一个 biz_token，用掉一次人脸次数
     */
    private BackendServer.Reply faceToken(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Card card = cards.get(user.userId);
        String number = call.param("idcard");
        if (card == null || !card.name.equals(call.param("name")) || number == null || !card.number.equals(number.toUpperCase())) {
            return BackendServer.Reply.fail("请先识别身份证");
        }
        if (issued(user) >= faceTokenLimit) {
            return BackendServer.Reply.fail("人脸认证次数已用完，请转人工审核");
        }
        faceTokensIssued.put(user.userId, issued(user) + 1);
        String token = UUID.randomUUID().toString().replace("-", "");
        bizTokens.put(token, card);
        JsonObject data = new JsonObject();
        data.addProperty("biz_token", token);
        return BackendServer.Reply.ok(data);
    }

    /**
     * FACE_VERIFY：收回本用户的 biz_token（只能用一次）；带了活体数据即认证成功，用户记下姓名、身份证号、
     * 认证时间，状态为 "4"；没有活体数据为失败，状态为 "3"。data 为 {verify_result}
     */
    private BackendServer.Reply faceVerify(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        Card card = bizTokens.get(String.valueOf(call.param("bizToken")));
        if (card == null || card.userId != user.userId) {
            return BackendServer.Reply.fail("认证凭证无效，请重新认证");
        }
        bizTokens.remove(call.param("bizToken"));
        boolean passed = decodedLength(call.param("faceBaseImg")) > 0;
        if (passed) {
            user.status = "4";
            user.authTime = Store.format(System.currentTimeMillis());
            user.name = card.name;
            user.idCard = card.number;
        } else {
            user.status = "3";
        }
        JsonObject data = new JsonObject();
        data.addProperty("verify_result", String.valueOf(passed));
        return BackendServer.Reply.ok(data);
    }

    /**
     * HUMAN_REVIEW：手持照、身份证照、号码、姓名；核对后记下，用户状态为 "2" 审核中
     */
    private BackendServer.Reply humanReview(BackendServer.Call call) throws BackendServer.ApiException {
        Store.User user = call.user();
        String name = call.param("name");
        String number = call.param("idCard");
        String refused = refuse(user, name, number);
        if (refused != null) {
            return BackendServer.Reply.fail(refused);
        }
        if (decodedLength(call.param("headImg")) == 0 || decodedLength(call.param("idImg")) == 0) {
            return BackendServer.Reply.fail("请上传照片");
        }
        Review review = new Review();
        review.userId = user.userId;
        review.name = name;
        review.idCard = number.toUpperCase();
        review.headImgName = call.param("headImgName");
        review.idImgName = call.param("idImgName");
        review.time = System.currentTimeMillis();
        reviews.add(review);
        user.status = "2";
        return BackendServer.Reply.ok(null, "已提交，请等待审核");
    }

    /* ---------------------------------- 核对 ---------------------------------- */

    private int issued(Store.User user) {
        Integer count = faceTokensIssued.get(user.userId);
        return count == null ? 0 : count;
    }

    /**
     * 姓名、身份证号不能用时的原因，能用时为 null
     */
    private static String refuse(Store.User user, String name, String number) {
        if (name == null || name.trim().isEmpty()) {
            return "请输入姓名";
        }
        if (!idNumberValid(number)) {
            return "身份证号格式不正确";
        }
        if (user.name != null && !user.name.isEmpty() && !user.name.equals(name)) {
            return "姓名与账户信息不符";
        }
        return null;
    }

    /**
     * 18 位居民身份证号：17 位数字加校验码（ISO 7064 MOD 11-2，末位可为 X）
     */
    static boolean idNumberValid(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(number.charAt(17));
    }

    /**
     * Base64 内容解码后的字节数；空或不是 Base64 时为 0
     */
    private static int decodedLength(String base64) {
        if (base64 == null) {
            return 0;
        }
        try {
            return Base64.getMimeDecoder().decode(base64).length;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /* ---------------------------------- 记录类 ---------------------------------- */

    /** identity.json */
    static class Seed {
        int faceTokenLimit;
        List<Store.User> users = new ArrayList<>();
        /** 用户 id -> 已发的 biz_token 数 */
        Map<String, Integer> faceTokensIssued = new HashMap<>();
    }

    /** 核对过的身份证 */
    static class Card {
        final int userId;
        final String name;
        final String number;

        Card(int userId, String name, String number) {
            this.userId = userId;
            this.name = name;
            this.number = number;
        }
    }

    /** 一次人工审核 */
    static class Review {
        int userId;
        String name;
        String idCard;
        String headImgName;
        String idImgName;
        long time;
    }
}
