/*
 * REPLACEMENT SERVER. It stands in for the app's own HTTP servers (the fixed placeholder addresses
 * 203.0.113.x on ports 9096, 9090, 8087 and 8091) and for WeChat's sns sign-in endpoints (port 443, plain http)
 * (api.weixin.qq.com/sns/oauth2/access_token and /sns/userinfo). None of those are reachable here.
 *
 * It is not the real backend. It listens on 127.0.0.1 on the same five ports (every port answers
 * every path). Each answer is computed from the request and from in-memory state that starts from
 * /stubserver/seed.json on the class path. Nothing is written to disk.
 *
 * POST replies use the app's envelope {"code":200,"msg":"...","data":...}: 400 with a message for a
 * bad request, 403 ("登录失效，请重新登录") when a request that needs a user has no known token in its
 * Authorization header. GET /sns/... answers in WeChat's own JSON shape. Any other GET returns a small
 * HTML page (or a generated PNG under /img/, or an uploaded avatar under /avatar/).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class AppServer {
    public static final String HOST = "127.0.0.1";
    public static final int[] PORTS = {9096, 9090, 8087, 8091, 443};
    static final String LOGIN_EXPIRED = "登录失效，请重新登录";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static AppServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService pool;

    // In-memory state.
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();        // app token -> member id
    private final Map<String, String> codes = new HashMap<>();       // mobile -> last SMS code issued
    private final Map<String, String> wxTokens = new HashMap<>();    // WeChat access_token -> openid
    private final Set<String> wxUsedCodes = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();       // "/avatar/..." and "/img/..." bodies
    private final LinkedList<JsonObject> recentDraws = new LinkedList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();
    private long nextMemberId = 10001, nextClipId = 1, nextSerial = 1;

    /** One user of the app. Gold is whole coins; diamond is the cash (red packet) balance in yuan. */
    static final class Member {
        long id, gold;
        BigDecimal diamond;
        String mobile, nickname, inviteCode, createTime, userImg = "";
        String isWeChat = "1", weChatOpenId = "", weChatNickname = "", weChatImg = "";
        String isIdentity = "1", realName = "", idCard = "", payPwd = "", password = "", alipay = "";
        String redPacketDay = "";
        Long invitedBy;
        int draws, drawsDone;
        final Map<String, String> clips = new LinkedHashMap<>();      // clipId -> card id
        final List<JsonObject> addresses = new ArrayList<>();
        final LinkedList<JsonObject> bills = new LinkedList<>();      // newest first
    }

    /** An error reply: code 400/403/404 with a message, and data (usually null). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement data;

        ApiError(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg, null);
    }

    /** One POST request: its JSON (or multipart text) fields, uploaded files and token. */
    static final class Req {
        final HttpExchange ex;
        final JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> body.add(x.getKey(), x.getValue()));
                } catch (RuntimeException e) {
                    throw bad("请求体不是有效的JSON");
                }
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);   // one char per byte
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) files.put(name, bytes);
                else body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** First non-empty value among the given body fields, trimmed; "" when none. */
        String field(String... keys) {
            for (String k : keys) {
                JsonElement v = body.get(k);
                if (v == null || v.isJsonNull()) continue;
                String text = (v.isJsonPrimitive() ? v.getAsString() : v.toString()).trim();
                if (!text.isEmpty()) return text;
            }
            return "";
        }

        int intField(String key, int def) {
            try {
                return Integer.parseInt(field(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String token() {
            String t = ex.getRequestHeaders().getFirst("Authorization");
            return t == null ? "" : t.replaceFirst("(?i)^Bearer\\s+", "").trim();
        }
    }

    // ---------------------------------------------------------------- life cycle

    /** Starts the server on all its ports, or returns the one already running in this JVM. */
    public static synchronized AppServer start() {
        if (running != null) return running;
        AppServer server = new AppServer();
        server.listen();
        running = server;
        return server;
    }

    /** The seed data that the answers are read from; a test may change it to see another server menu. */
    public JsonObject seed() {
        return seed;
    }

    /** The SMS code last sent to a mobile (what the user reads on the phone). */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** The feedback a member sent (pictures as the Base64 strings received), oldest first. */
    public synchronized List<JsonObject> feedback(String userId) {
        return feedback.stream().filter(f -> userId.equals(f.get("user_id").getAsString())).toList();
    }

    /** Stops listening on every port; a later start() builds a fresh server from the seed. */
    public void stop() {
        synchronized (AppServer.class) {
            servers.forEach(s -> s.stop(0));
            servers.clear();
            if (pool != null) pool.shutdownNow();
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        AppServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stubserver.AppServer listening on " + HOST + " ports " + java.util.Arrays.toString(PORTS));
        Thread.currentThread().join();
    }

    private AppServer() {
        try (InputStream in = AppServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = newMember(o.get("mobile").getAsString(), o.get("id").getAsLong());
            m.nickname = o.get("nickname").getAsString();
            m.gold = o.get("gold").getAsLong();
            m.diamond = new BigDecimal(o.get("diamond").getAsString());
            m.draws = o.get("draws").getAsInt();
        }
        routes();
    }

    private void listen() {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        try {
            for (int port : PORTS) {
                HttpServer s = HttpServer.create(new InetSocketAddress(HOST, port), 0);
                s.createContext("/", this::handle);
                s.setExecutor(pool);
                s.start();
                servers.add(s);
            }
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException("cannot listen on " + HOST + " " + java.util.Arrays.toString(PORTS), e);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private void open(String path, Function<Req, JsonElement> fn) {
        routes.put(path, fn);
    }

    /** An endpoint that needs a signed-in member: unknown or missing token gives code 403. */
    private void user(String path, BiFunction<Req, Member, JsonElement> fn) {
        routes.put(path, r -> fn.apply(r, require(r)));
    }

    private void routes() {
        JsonObject rules = seed.getAsJsonObject("cardRules");
        // Sign-in and the member.
        open("/code", r -> issueCode(r.field("mobile", "phone")));
        user("/game/getVerificationCode", (r, m) -> issueCode(r.field("mobile", "phone").isEmpty() ? m.mobile : r.field("mobile", "phone")));
        open("/login", this::login);
        user("/logout", (r, m) -> {
            tokens.remove(r.token());
            return obj("id", m.id);
        });
        user("/aancellation", (r, m) -> {
            members.remove(m.id);
            tokens.values().removeIf(id -> id == m.id);
            return obj("get", "2", "number", "0", "type", "0");
        });
        user("/userMsg", (r, m) -> memberBean(m));
        user("/game/user/editNickName", (r, m) -> {
            m.nickname = need(r.field("nickname"), "昵称不能为空");
            return obj("nickname", m.nickname);
        });
        user("/game/changeAvatar", (r, m) -> {
            byte[] image = r.files.isEmpty() ? null : r.files.getOrDefault("file", r.files.values().iterator().next());
            if (image == null || image.length == 0) throw bad("请选择头像图片");
            m.userImg = "/avatar/" + m.id + "-" + (nextSerial++) + ".jpg";
            files.put(m.userImg, image);
            return obj("user_img", m.userImg);
        });
        user("/game/address/add", (r, m) -> {
            JsonObject a = obj("id", nextSerial++, "consignee", need(r.field("consignee"), "请填写收货人"),
                    "mobile", need(r.field("mobile", "phone"), "请填写手机号"), "city", r.field("city"),
                    "fullAddress", need(r.field("fullAddress"), "请填写详细地址"),
                    "defaultAddress", m.addresses.isEmpty() ? "1" : r.field("defaultAddress").isEmpty() ? "0" : r.field("defaultAddress"));
            if ("1".equals(a.get("defaultAddress").getAsString())) m.addresses.forEach(x -> x.addProperty("defaultAddress", "0"));
            m.addresses.add(a);
            return a;
        });
        user("/game/user/edit", (r, m) -> {
            String openid = need(r.field("weChatOpenId"), "缺少微信openid");
            if (members.values().stream().anyMatch(o -> o != m && openid.equals(o.weChatOpenId))) throw bad("该微信已绑定其他账号");
            m.weChatOpenId = openid;
            m.isWeChat = r.field("isWeChat").isEmpty() ? "2" : r.field("isWeChat");
            m.weChatNickname = r.field("weChatNickname");
            m.weChatImg = r.field("weChatImg");
            return obj("is_we_chat", m.isWeChat);
        });
        user("/Mall/verify/Verified", (r, m) -> {
            m.realName = need(r.field("realName", "name", "applicantName"), "请填写真实姓名");
            m.idCard = need(r.field("idCard", "idNumber", "cardNo", "identity"), "请填写身份证号");
            m.isIdentity = "2";
            return obj("is_identity", m.isIdentity);
        });
        user("/game/editMobile", (r, m) -> {
            String mobile = checkCode(r.field("mobile", "phone"), r.field("authCode", "code"));
            Member holder = byMobile(mobile);
            if (holder != null && holder != m) throw bad("该手机号已被使用");
            m.mobile = mobile;
            return obj("mobile", mobile);
        });
        user("/game/editPaypwd", (r, m) -> {
            m.payPwd = need(r.field("payPwd", "password", "newPwd", "pwd"), "支付密码不能为空");
            return obj();
        });
        user("/UserLogin/verify/updatePassword", (r, m) -> {
            m.password = need(r.field("password", "newPassword", "pwd"), "密码不能为空");
            return obj();
        });
        user("/game/alipay/sign", (r, m) -> {
            m.alipay = need(r.field("alipayAccount", "aliPayAccount", "account"), "请填写支付宝账号");
            return obj("alipay", m.alipay);
        });
        user("/game/opinion/add", (r, m) -> {
            JsonObject f = obj("id", nextSerial++, "content", need(r.field("content"), "反馈内容不能为空"), "type", r.field("type"),
                    "images", r.body.has("images") ? r.body.get("images") : new JsonArray(), "user_id", m.id, "createTime", now());
            feedback.add(f);
            return f;
        });

        // Menus, notices, version.
        open("/menuList", r -> seed.get("mainMenu"));
        open("/secondList", r -> obj("type", r.field("type"), "data",
                seed.getAsJsonObject("secondMenus").has(r.field("type")) ? seed.getAsJsonObject("secondMenus").get(r.field("type")) : new JsonArray()));
        open("/game/announcement/list", r -> {
            JsonArray all = seed.getAsJsonArray("announcements");
            return obj("total", all.size(), "page", r.intField("page", 1), "list", page(all, r.intField("page", 1), r.intField("size", 10)));
        });
        open("/game/announcement/getSystemAnn", r -> seed.get("systemAnn"));
        open("/game/update/getVersion", r -> seed.get("version"));
        open("/allClipList", r -> {
            JsonArray lines = new JsonArray();
            recentDraws.forEach(lines::add);
            seed.getAsJsonArray("rollAd").forEach(lines::add);
            return obj("data", lines);
        });
        open("/Mall/select/getCooperation", r -> mall(r, "cooperation"));
        open("/Mall/select/getActingPromotion", r -> mall(r, "actingPromotion"));
        open("/Mall/select/getAdvertise", r -> mall(r, "advertise"));

        // Cards.
        user("/clipList", (r, m) -> cardBean(m));
        user("/clipUser", (r, m) -> obj("card", m.draws, "amount", m.drawsDone, "card_number", distinctCards(m), "gold", m.gold));
        user("/takeClip", (r, m) -> takeClip(m, r.field("type").isEmpty() ? "1" : r.field("type")));
        user("/sellClip", (r, m) -> {
            String cardId = m.clips.remove(need(r.field("clipId"), "请选择要回收的卡片"));
            if (cardId == null) throw bad("您还没有这张卡片");
            gold(m, rules.get("sell_gold").getAsLong(), "回收" + card(cardId).get("name").getAsString());
            return obj("gold", m.gold);
        });
        user("/conversion", (r, m) -> {
            if (distinctCards(m) < seed.getAsJsonArray("cards").size()) throw bad("还未集齐全部卡片，无法兑换");
            for (JsonElement c : seed.getAsJsonArray("cards")) {
                String id = c.getAsJsonObject().get("id").getAsString();
                m.clips.values().remove(id);          // removes one card of this kind
            }
            m.drawsDone = 0;
            cash(m, new BigDecimal(rules.get("convert_reward").getAsString()), "集卡兑换红包");
            return obj("diamond", money(m.diamond));
        });

        // Red packets, money, payment.
        user("/redPacket", (r, m) -> {
            JsonObject p = seed.getAsJsonObject("redPacket");
            return obj("get", today().equals(m.redPacketDay) ? "2" : "1", "number", p.get("number"), "type", p.get("type"));
        });
        user("/GetRedPacket", (r, m) -> {
            if (today().equals(m.redPacketDay)) throw bad("今日红包已领取");
            m.redPacketDay = today();
            cash(m, new BigDecimal(seed.getAsJsonObject("redPacket").get("number").getAsString()), "领取红包");
            return obj("diamond", money(m.diamond));
        });
        user("/pay/RedEnvelopeTotal", (r, m) -> obj("total", money(m.diamond), "diamond", money(m.diamond), "gold", m.gold));
        user("/game/opinion/getgoldBill", (r, m) -> obj("total", m.bills.size(), "list", page(toArray(m.bills), r.intField("page", 1), r.intField("size", 20))));
        user("/Mall/user/getbills", (r, m) -> {
            JsonArray list = page(toArray(m.bills), r.intField("page", 1), r.intField("size", 20));
            return obj("total", m.bills.size(), "data", list, "list", list);
        });
        open("/pay/list", r -> obj("data", seed.get("payList"), "list", seed.get("payList")));
        open("/pay/listSDKCWithdrawConfig", r -> obj("list", seed.get("withdrawList"), "ways", seed.get("withdrawWays")));
        user("/pay/AggregatePayment", (r, m) -> {
            String id = r.field("id", "payId"), amount = r.field("money", "amount");
            for (JsonElement e : seed.getAsJsonArray("payList")) {
                JsonObject item = e.getAsJsonObject();
                if (id.equals(item.get("id").getAsString()) || amount.equals(item.get("money").getAsString())) {
                    return obj("orderId", "P" + System.currentTimeMillis() + (nextSerial++), "user_id", m.id,
                            "money", item.get("money"), "gold", item.get("gold"), "payType", r.field("payType", "payWay", "type"),
                            "status", "0", "payInfo", "stub-order-" + token().substring(0, 12));
                }
            }
            throw bad("充值金额无效");
        });
        user("/pay/withdraw/funds", (r, m) -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.field("money", "amount"));
            } catch (NumberFormatException e) {
                throw bad("提现金额无效");
            }
            if (m.diamond.compareTo(amount) < 0) throw bad("余额不足");
            boolean offered = false;
            for (JsonElement e : seed.getAsJsonArray("withdrawList")) {
                offered |= amount.compareTo(new BigDecimal(e.getAsJsonObject().get("money").getAsString())) == 0;
            }
            if (!offered) throw bad("提现金额无效");
            if (!r.field("payPwd").isEmpty() && !r.field("payPwd").equals(m.payPwd)) throw bad("交易密码错误");
            if (!seed.getAsJsonArray("withdrawWays").contains(new JsonPrimitive(r.field("payType")))) throw bad("提现方式无效");
            cash(m, amount.negate(), "提现·" + r.field("payType"));
            return obj("money", money(amount), "diamond", money(m.diamond));
        });
        open("/3699Dreamworks/player/sdktobeans", r -> {
            Member m = member(r);
            if (m == null) m = members.get(parseId(r.field("userId").replaceFirst(".*_", "")));
            if (m == null) throw bad("用户不存在");
            int beans = r.intField("toBeans", 0);
            if (beans <= 0) throw bad("金币数量无效");
            gold(m, beans, "小游戏收益");
            return obj("gold", m.gold);
        });

        // Invitations and tasks.
        user("/invite", (r, m) -> obj("code", m.inviteCode, "count", friends(m).size(), "is_invitation", m.invitedBy == null ? "1" : "2"));
        user("/userFriend", (r, m) -> inviteConfig(m));
        user("/invitation", (r, m) -> {
            String code = need(r.field("Code", "code", "inviteCode"), "请输入邀请码");
            Member inviter = members.values().stream().filter(o -> code.equalsIgnoreCase(o.inviteCode)).findFirst().orElseThrow(() -> bad("邀请码不存在"));
            if (inviter == m) throw bad("不能填写自己的邀请码");
            if (m.invitedBy != null) throw bad("您已填写过邀请码");
            m.invitedBy = inviter.id;
            inviter.draws += rules.get("invite_draws").getAsInt();
            gold(inviter, seed.getAsJsonObject("invite").get("invite_gold").getAsLong(), "邀请好友奖励");
            return inviteConfig(m);
        });
        open("/taskList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                list.add(obj("id", t.get("type"), "task_name", t.get("task_name"), "gold", t.get("gold"), "type", t.get("type"),
                        "reward_number", t.get("gold"), "code_bit", t.get("code_bit"), "more_type", t.get("total").getAsInt() > 1 ? "2" : "1"));
            }
            return obj("data", list);
        });
        user("/dailyTask", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject(), s = taskStatus(m, t.get("type").getAsString());
                s.add("task_name", t.get("task_name"));
                s.add("code_bit", t.get("code_bit"));
                list.add(s);
            }
            return obj("data", list);
        });
        open("/accomplishTask", r -> {
            Member m = member(r);
            if (m == null) throw new ApiError(403, LOGIN_EXPIRED, obj("number", "0", "whether", "2", "total_degree", "0"));
            return taskStatus(m, r.field("type"));
        });
    }

    // ---------------------------------------------------------------- behaviour

    private JsonElement issueCode(String mobile) {
        need(mobile, "手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        return obj("mobile", mobile, "code", code, "data", obj("mobile", mobile, "code", code));
    }

    /** Checks that the code is the one /code last issued for this mobile, and uses it up. */
    private String checkCode(String mobile, String code) {
        need(mobile, "手机号不能为空");
        need(code, "验证码不能为空");
        if (!code.equals(codes.get(mobile))) throw bad("验证码错误");
        codes.remove(mobile);
        return mobile;
    }

    private JsonElement login(Req r) {
        String mobile = checkCode(r.field("mobile", "phone"), r.field("authCode", "code"));
        Member m = byMobile(mobile);
        if (m == null) m = newMember(mobile, nextMemberId);
        String token = token();
        tokens.put(token, m.id);
        JsonObject bean = memberBean(m);
        bean.addProperty("token", token);
        bean.getAsJsonObject("data").addProperty("token", token);
        return bean;
    }

    private Member newMember(String mobile, long id) {
        JsonObject start = seed.getAsJsonObject("newMember");
        Member m = new Member();
        m.id = id;
        nextMemberId = Math.max(nextMemberId, id + 1);
        m.mobile = mobile;
        m.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        m.inviteCode = "Y" + id;
        m.createTime = now();
        m.gold = start.get("gold").getAsLong();
        m.diamond = new BigDecimal(start.get("diamond").getAsString());
        m.draws = start.get("draws").getAsInt();
        members.put(id, m);
        return m;
    }

    /** MemberBean: {data:{...member...}, lead_info:{leadUrl}}. */
    private JsonObject memberBean(Member m) {
        JsonObject data = obj("id", m.id, "nickname", m.nickname, "mobile", m.mobile, "user_img", m.userImg,
                "is_we_chat", m.isWeChat, "weChat_nickname", m.weChatNickname, "weChat_img", m.weChatImg,
                "weChat_open_id", m.weChatOpenId, "is_identity", m.isIdentity, "gold", m.gold, "diamond", money(m.diamond),
                "invite_code", m.inviteCode, "is_invitation", m.invitedBy == null ? "1" : "2",
                "is_address", m.addresses.isEmpty() ? "1" : "2", "card", m.draws, "create_time", m.createTime,
                "address", m.addresses.isEmpty() ? null : m.addresses.get(m.addresses.size() - 1));
        return obj("data", data, "lead_info", obj("leadUrl", "/page/lead?user_id=" + m.id));
    }

    private JsonElement takeClip(Member m, String type) {
        JsonObject rules = seed.getAsJsonObject("cardRules");
        if ("2".equals(type)) {
            if (m.draws <= 0) throw bad("抽卡次数不足");
            m.draws--;
        } else {
            long cost = rules.get("expend_gold").getAsLong();
            if (m.gold < cost) throw bad("金币不足");
            gold(m, -cost, "抽卡消耗");
        }
        JsonArray cards = seed.getAsJsonArray("cards");
        JsonObject card = cards.get(random.nextInt(cards.size())).getAsJsonObject();
        String clipId = String.valueOf(nextClipId++);
        m.clips.put(clipId, card.get("id").getAsString());
        m.drawsDone++;
        recentDraws.addFirst(obj("nickname", shownName(m), "game_name", "抽中了" + card.get("name").getAsString()));
        if (recentDraws.size() > 20) recentDraws.removeLast();
        return obj("img", card.get("clip_img"), "name", card.get("name"), "cardId", card.get("id"), "clipId", clipId,
                "data", new JsonArray());
    }

    /** CollectCardBean: the eight cards with what the member holds, plus the draw counters. */
    private JsonObject cardBean(Member m) {
        JsonObject rules = seed.getAsJsonObject("cardRules");
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray ids = new JsonArray();
            m.clips.forEach((clipId, cardId) -> {
                if (cardId.equals(c.get("id").getAsString())) ids.add(clipId);
            });
            data.add(obj("id", c.get("id"), "name", c.get("name"), "img", c.get("img"), "clip_img", c.get("clip_img"),
                    "sum", ids.size(), "ids", ids));
        }
        int needed = rules.get("draws_needed").getAsInt(), have = distinctCards(m);
        return obj("data", data, "quick_card", seed.get("quick_card"), "packet", seed.get("packet"),
                "draw_data", obj("diamond", rules.get("convert_reward"), "number", needed),
                "card_number", have, "is_clip", have == data.size() ? "2" : "1", "amount", Math.min(m.drawsDone, needed),
                "card", m.draws, "red_bag", rules.get("invite_draws"), "expend_gold", rules.get("expend_gold"));
    }

    private int distinctCards(Member m) {
        return new HashSet<>(m.clips.values()).size();
    }

    private JsonObject card(String id) {
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return obj("id", id, "name", "卡片");
    }

    /**
     * TaskStatus data: number = times left today, total_degree = daily total, whether = "1" while the
     * task can still be done. One-off tasks (we_chat, address, invite, autonym) are read from the
     * member; no action of the app's reports a counted task done, so all of its times are left.
     */
    private JsonObject taskStatus(Member m, String type) {
        JsonObject task = null;
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) task = e.getAsJsonObject();
        }
        if (task == null) return obj("type", type, "number", "0", "total_degree", "0", "whether", "1");
        Boolean done = switch (task.get("code_bit").getAsString()) {
            case "we_chat" -> "2".equals(m.isWeChat);
            case "address" -> !m.addresses.isEmpty();
            case "invite" -> m.invitedBy != null;
            case "autonym" -> "2".equals(m.isIdentity);
            default -> null;
        };
        int total = task.get("total").getAsInt();
        if (done != null || total <= 0) {
            boolean d = Boolean.TRUE.equals(done);
            return obj("type", type, "number", d ? "0" : "1", "total_degree", "0", "whether", d ? "2" : "1");
        }
        return obj("type", type, "number", total, "total_degree", total, "whether", "1");
    }

    private List<Member> friends(Member m) {
        return members.values().stream().filter(o -> Long.valueOf(m.id).equals(o.invitedBy)).toList();
    }

    /** InviteConfig: share text, rules, the member's own invite code and the friends it invited. */
    private JsonObject inviteConfig(Member m) {
        JsonObject inv = seed.getAsJsonObject("invite");
        JsonArray list = new JsonArray();
        for (Member f : friends(m)) {
            list.add(obj("id", f.id, "nickname", shownName(f), "user_img", f.userImg, "is_invite", "0", "status", "1", "create_time", f.createTime));
        }
        return obj("share", inv.get("share"), "award_type", inv.get("award_type"), "task_data", inv.get("task_data"),
                "code", m.inviteCode, "data", list, "invite_award_type", inv.get("invite_award_type"),
                "invite_gold", inv.get("invite_gold"), "amount", list.size(), "gold", m.gold);
    }

    /** The /Mall/select lists; when the body carries an application (applicantName) it is stored first. */
    private JsonElement mall(Req r, String list) {
        if (!r.field("applicantName").isEmpty()) {
            applications.add(obj("kind", list, "applicantName", r.field("applicantName"), "phone", need(r.field("phone", "mobile"), "请填写联系电话"),
                    "featType", r.field("featType"), "location", r.field("location"), "advertisingRemark", r.field("advertisingRemark"), "createTime", now()));
        }
        return seed.getAsJsonObject("mall").get(list);
    }

    private void gold(Member m, long delta, String what) {
        m.gold += delta;
        bill(m, what, "金币", (delta >= 0 ? "+" : "") + delta);
    }

    private void cash(Member m, BigDecimal delta, String what) {
        m.diamond = m.diamond.add(delta);
        bill(m, what, "红包", (delta.signum() >= 0 ? "+" : "") + money(delta));
    }

    /** One line of the member's bill, in the shape WithdrawRecord.Withdraw / BillBean.Bill read. */
    private void bill(Member m, String what, String kind, String amount) {
        m.bills.addFirst(obj("orderId", "B" + (nextSerial++), "user_id", m.id, "app_id", "", "memName", what,
                "questNum", kind, "goodsName", amount, "Stringegral", amount, "revenue_type", amount.startsWith("-") ? "2" : "1",
                "createTime", now()));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                handleGet(ex, path);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject reply;
            synchronized (this) {
                try {
                    Function<Req, JsonElement> fn = routes.get(path);
                    if (fn == null) throw new ApiError(404, "接口不存在: " + path, null);
                    reply = envelope(200, "操作成功", fn.apply(new Req(ex, raw)));
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage(), e.data);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(absolute(reply, base(ex))));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(envelope(500, "服务器错误: " + e, null)));
        } finally {
            ex.close();
        }
    }

    private void handleGet(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        if (path.equals("/sns/oauth2/access_token")) {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(wxAccessToken(q)));
        } else if (path.equals("/sns/userinfo")) {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(absolute(wxUserInfo(q), base(ex))));
        } else if (path.startsWith("/img/") || path.startsWith("/avatar/")) {
            byte[] image;
            synchronized (this) {
                image = path.startsWith("/img/") ? files.computeIfAbsent(path, AppServer::png) : files.get(path);
            }
            if (image == null) send(ex, 404, "text/plain; charset=utf-8", "not found");
            else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", image);
        } else {
            String p = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p
                    + "</title></head><body><h1>" + p + "</h1><p>Stand-in page from stubserver.AppServer.</p></body></html>");
        }
    }

    /** WeChat /sns/oauth2/access_token: one openid per code; each code can be used once. */
    private synchronized JsonObject wxAccessToken(Map<String, String> q) {
        String appid = q.getOrDefault("appid", ""), code = q.getOrDefault("code", "");
        // Any non-empty appid is accepted here, unlike WeChat, which rejects an appid it has not
        // registered.
        if (appid.isEmpty()) return wxError(40013, "invalid appid");
        // The secret is only checked for being non-empty, and the code only for being non-empty
        // and unused. WeChat checks the secret against the appid and accepts only a code it issued
        // itself that has not yet expired.
        if (code.isEmpty() || q.getOrDefault("secret", "").isEmpty()) return wxError(40029, "invalid code");
        if (!wxUsedCodes.add(code)) return wxError(40163, "code been used");
        // The openid is a hash of the appid and the code, so each new code for the same user gives
        // a new openid. WeChat gives one user the same openid for a given appid on every sign-in.
        String openid = "o" + sha(appid + ":" + code).substring(0, 27), token = token();
        wxTokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        // The token never expires here, whereas WeChat stops accepting it after expires_in
        // seconds.
        o.addProperty("expires_in", 7200);
        // The refresh token is not recorded, and no path here accepts it, unlike WeChat's
        // /sns/oauth2/refresh_token.
        o.addProperty("refresh_token", token());
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        // Built from the per-code openid, so the unionid also changes with each code. WeChat's
        // unionid stays the same for one user across the apps of one open-platform account.
        o.addProperty("unionid", "u" + openid.substring(1));
        return o;
    }

    /** WeChat /sns/userinfo for an access_token issued above and its openid. */
    private synchronized JsonObject wxUserInfo(Map<String, String> q) {
        String openid = q.getOrDefault("openid", "");
        if (openid.isEmpty() || !openid.equals(wxTokens.get(q.getOrDefault("access_token", "")))) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        // The nickname and headimgurl are made from the openid rather than read from the user's
        // WeChat profile as WeChat does, so two sign-ins by one person show different names and
        // pictures.
        o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", "/img/wx_" + openid.substring(openid.length() - 8) + ".png");
        o.add("privilege", new JsonArray());
        o.addProperty("unionid", "u" + openid.substring(1));
        return o;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private Member member(Req r) {
        Long id = tokens.get(r.token());
        return id == null ? null : members.get(id);
    }

    private Member require(Req r) {
        Member m = member(r);
        if (m == null) throw new ApiError(403, LOGIN_EXPIRED, null);
        return m;
    }

    private Member byMobile(String mobile) {
        return members.values().stream().filter(m -> mobile.equals(m.mobile)).findFirst().orElse(null);
    }

    private static String need(String value, String msg) {
        if (value == null || value.isEmpty()) throw bad(msg);
        return value;
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String shownName(Member m) {
        if (m.nickname != null && !m.nickname.isEmpty() && !m.nickname.equals(m.mobile)) return m.nickname;
        return m.mobile.length() >= 7 ? m.mobile.substring(0, 3) + "****" + m.mobile.substring(m.mobile.length() - 4) : m.mobile;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** Builds a JSON object from key/value pairs; plain values become strings, as the app's beans expect. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonPrimitive p && p.isNumber()) v = p.getAsString();
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (page - 1) * Math.max(1, size));
        for (int i = from; i < Math.min(all.size(), from + Math.max(1, size)); i++) a.add(all.get(i));
        return a;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** Copies the reply, turning this server's own paths (/img/, /page/, /avatar/) into URLs on the request's host. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/page/") || s.startsWith("/avatar/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? HOST + ":" + ex.getLocalAddress().getPort() : host);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A plain coloured PNG (grey for "*_grey" names), so image views have something to load. */
    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Color c = path.contains("grey") ? Color.LIGHT_GRAY : Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }
}
