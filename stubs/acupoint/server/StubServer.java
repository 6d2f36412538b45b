// Stand-in for the app's backend (medicineModule/api/...), the WeChat sign-in service (sns/oauth2/access_token,
// sns/userinfo), the kf_info.json file and the billing side: a local server on 127.0.0.1 that speaks the app's
// encrypted and signed protocol through com.dalbelia.endelib, with content from data.json beside it.
// Orders stay unpaid; only a test's own call to markPaid pays one.
package acupoint.server;

import com.dalbelia.endelib.DataToAsciiStr;
import com.dalbelia.endelib.EnDeCodeUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {

    private static final String API = "/medicineModule/api/";
    private static final String[][] KINDS = {{"经络", "meridians"}, {"穴位", "acupoints"}, {"动气穴", "dongsQiAcupoint"}, {"课程", "video"}};

    private final EnDeCodeUtil enDe = EnDeCodeUtil.getInstance();
    private HttpServer server;
    private final String url;
    private final JSONObject data;
    private final Map<String, JSONObject> items = new LinkedHashMap<>();   // id -> 经络、穴位、动气穴、课程、视频
    private final Map<String, User> users = new HashMap<>();               // userId -> 用户
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // access_token -> openid
    private final List<JSONObject> feedbacks = new ArrayList<>();            // 意见反馈
    private int nextId = 1000;
    private String lastOrderId;

    private static class User {
        String id, openId, name, img;
        long vipEnd;
        boolean perpetual;
        final Map<String, List<JSONObject>> collects = new HashMap<>();    // 模块 -> 收藏（新的在前）
        final Map<String, Long> learning = new LinkedHashMap<>();          // 课程 typeId -> 最后观看时间
    }

    private static class Order {
        String userId;
        int days;
        boolean wx, paid;
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new StubServer(Integer.parseInt(args[0])).url());
    }

    public StubServer(int port) throws IOException, JSONException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get("stubs/acupoint/server/data.json")), StandardCharsets.UTF_8);
        data = new JSONObject(text.replace("{host}", url));
        for (JSONObject m : list(data.getJSONArray("meridians"))) items.put(m.getString("id"), m.put("dataType", "meridians"));
        for (JSONObject a : list(data.getJSONArray("acupoints"))) items.put(a.getString("id"), a.put("dataType", "acupoints"));
        for (JSONObject g : list(data.getJSONArray("dongs"))) {
            for (JSONObject d : list(g.getJSONArray("list"))) items.put(d.getString("id"), d.put("dataType", "dongsQiAcupoint"));
        }
        for (JSONObject c : list(data.getJSONArray("courses"))) {
            items.put(c.getString("typeId"), c.put("id", c.getString("typeId")).put("dataType", "video"));
            for (JSONObject v : list(c.getJSONArray("videos"))) items.put(v.getString("videoId"), v);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    //停止后在原端口重新开始服务，状态保留（服务中断后恢复）
    public void restart() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", java.net.URI.create(url).getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    //已收到的意见反馈（新的在后）
    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    //最近一次下单的订单号
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    //计费：把订单标为已支付，用户会员期按套餐天数延长（-1 为永久）
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        order.paid = true;
        User u = users.get(order.userId);
        if (order.days < 0) u.perpetual = true;
        else u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + order.days * 86400000L;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()));
            } else if (path.startsWith("/sns/")) {
                send(ex, 200, "application/json", wx(path.substring(5), query(ex.getRequestURI().getRawQuery())).toString());
            } else if (path.endsWith("/kf_info.json")) {
                send(ex, 200, "application/json", data.getJSONObject("kfInfo").toString());
            } else if (path.startsWith("/apk/")) {
                send(ex, 200, "application/vnd.android.package-archive", "acupoint update package " + path);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, path.endsWith(".gif") ? "image/gif" : "image/png", image(path));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    //业务接口：验签（getConfigAll 先解密 parameter），结果 data 签名放在响应头 sign，getConfigAll 的 data 加密
    private void api(HttpExchange ex, String name) throws Exception {
        boolean enc = name.endsWith("getConfigAll");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject out = new JSONObject();
        JSONObject result = null;
        try {
            JSONObject p;
            String userId;
            try {
                p = new JSONObject(body.isEmpty() ? "{}" : body);
                if (enc) p = new JSONObject(enDe.deCode(null, URLDecoder.decode(p.getString("parameter"), "utf-8")));
                userId = new JSONObject(enDe.deCode(null, ex.getRequestHeaders().getFirst("data"))).optString("userId");
            } catch (Exception e) {
                throw new ApiError(9999, "签名错误");
            }
            if (!enDe.enSign(null, DataToAsciiStr.dataToAsciiStr(p)).equals(ex.getRequestHeaders().getFirst("sign"))) {
                throw new ApiError(9999, "签名错误");
            }
            result = route(name, p, users.get(userId));
            out.put("code", 0).put("message", "成功");
        } catch (ApiError e) {
            out.put("code", e.code).put("message", e.getMessage());
        }
        if (result != null) {
            String text = result.toString();
            ex.getResponseHeaders().add("sign", enDe.enSign(null, DataToAsciiStr.dataToAsciiStr(new JSONObject(text))));
            out.put("data", enc ? URLEncoder.encode(enDe.enCode(null, text), "utf-8") : result);
        }
        send(ex, 200, "application/json;charset=utf-8", out.toString());
    }

    private JSONObject route(String name, JSONObject p, User u) throws Exception {
        switch (name) {
            case "configAll/getConfigAll":
                return new JSONObject().put("info", data.getJSONObject("config"));
            case "users/wxUserLogin":
                return login(p);
            case "users/userLogout":
                users.remove(need(u).id);
                return new JSONObject();
            case "meridianAcupoint/homeSearch/getChineseSearchList":
                return search(p.optString("keyword").trim(), p.optInt("num", 100));
            case "prescription/v2/video/getVideoUrl":
                return new JSONObject().put("content", item(p.optString("videoId"), null).getString("url"));
            case "vipPrice/getVipPrice":
                return new JSONObject().put("list", data.getJSONArray("vipPrices"));
            case "wxPay/newOrder":
            case "aLiPay/newOrder":
                return newOrder(p, name.startsWith("wx"));
            case "wxPay/searchOrder":
            case "aLiPay/searchOrder":
                Order order = orders.get(p.optString("orderId"));
                if (order == null || order.wx != name.startsWith("wx")) throw new ApiError(1000, "订单不存在");
                User buyer = users.get(order.userId);
                return new JSONObject().put("status", order.paid).put("users", buyer == null ? null : loginBean(buyer));
            case "meridianAcupoint/acupoint/getMeridianPointsDetails":
            case "meridianAcupoint/dongsQiAcupoint/getDetails":
                return details(item(p.optString("id"), p.optString("type")), u, name.startsWith("meridianAcupoint/acupoint"));
            case "meridianAcupoint/video/getVideoDetails":
                JSONObject video = item(p.optString("typeId"), "video");
                return course(video, u).put("videoCourseItemList", video.getJSONArray("videos"));
            case "meridianAcupoint/dongsQiAcupoint/getDongsQiAcupointList":
                JSONArray groups = new JSONArray();
                for (JSONObject g : list(data.getJSONArray("dongs"))) {
                    groups.put(new JSONObject().put("title", g.getString("title")).put("time", g.getString("time")).put("list", briefs(g.getJSONArray("list"))));
                }
                return new JSONObject().put("list", groups);
            case "meridianAcupoint/acupoint/getMeridianPointsByType":
                return byType(p.optInt("type"));
            case "meridianAcupoint/acupoint/getMeridianCirculationList":
                JSONArray walk = new JSONArray();
                for (JSONObject m : list(data.getJSONArray("meridians"))) {
                    if (m.getInt("group") != 1) continue;
                    walk.put(new JSONObject().put("id", m.getString("id")).put("type", "meridians").put("title", m.getString("title")).put("img", m.getString("img"))
                            .put("time", m.getString("time")).put("maintain", m.getString("maintain")).put("charge", m.getBoolean("charge")));
                }
                return new JSONObject().put("list", walk);
            case "meridianAcupoint/collect/getCollectionPage":
                return page(collects(need(u), p.optString("modules")), p.optInt("pageNum", 1), p.optInt("pageSize", 20));
            case "meridianAcupoint/collect/delCollection":
                collects(need(u), p.optString("modules")).clear();
                return new JSONObject();
            case "meridianAcupoint/acupoint/addCollection":
                return collect(need(u), "acupoints", item(p.optString("dataId"), p.optString("dataType")), p.optInt("type"));
            case "meridianAcupoint/dongsQiAcupoint/addCollection":
                return collect(need(u), "dongsQiAcupoint", item(p.optString("drugId"), "dongsQiAcupoint"), p.optInt("type"));
            case "meridianAcupoint/video/addCollection":
                return collect(need(u), "video", item(p.optString("typeId"), "video"), p.optInt("type"));
            case "meridianAcupoint/video/getSearchVideoTypePage":
                List<JSONObject> courses = new ArrayList<>();
                for (JSONObject c : list(data.getJSONArray("courses"))) courses.add(course(c, u));
                return page(courses, p.optInt("pageNum", 1), p.optInt("pageSize", 20));
            case "meridianAcupoint/video/addVideoLearning":
                item(p.optString("typeId"), "video");
                need(u).learning.remove(p.optString("typeId"));
                u.learning.put(p.optString("typeId"), System.currentTimeMillis());
                return new JSONObject();
            case "meridianAcupoint/video/getVideoLearning":
                List<JSONObject> learned = new ArrayList<>();
                for (Map.Entry<String, Long> e : need(u).learning.entrySet()) {
                    JSONObject c = items.get(e.getKey());
                    learned.add(0, new JSONObject().put("learningId", u.id + "_" + e.getKey()).put("updateTime", String.valueOf(e.getValue())).put("userId", u.id)
                            .put("typeId", e.getKey()).put("icon", c.getString("icon")).put("title", c.getString("title")).put("playNum", c.getString("playNum")));
                }
                return page(learned, 1, learned.size() + 1);
            case "meridianAcupoint/video/delUserVideoLearning":
                need(u).learning.clear();
                return new JSONObject();
            case "feedback/feedback":
                feedbacks.add(p);
                return new JSONObject();
            default:
                throw new ApiError(1000, "接口不存在");
        }
    }

    //wxUserLogin：openId 找到或新建用户并更新昵称头像；只带 userId 时按 userId 找
    private JSONObject login(JSONObject p) throws Exception {
        String openId = p.optString("openId");
        User u = null;
        if (openId.isEmpty()) {
            u = users.get(p.optString("userId"));
            if (u == null) throw new ApiError(10000, "用户不存在，请重新登录");
        } else {
            for (User x : users.values()) if (openId.equals(x.openId)) u = x;
            if (u == null) {
                u = new User();
                u.id = String.valueOf(++nextId);
                u.openId = openId;
                users.put(u.id, u);
            }
            u.name = p.optString("name");
            u.img = p.optString("img");
        }
        return loginBean(u);
    }

    private JSONObject loginBean(User u) throws JSONException {
        boolean vip = u.perpetual || u.vipEnd > System.currentTimeMillis();
        return new JSONObject().put("userId", Integer.parseInt(u.id)).put("userName", u.name).put("userAlia", u.id).put("img", u.img)
                .put("vip", vip).put("perpetualVip", u.perpetual).put("vipTime", u.perpetual ? "永久" : vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipEnd)) : "");
    }

    private JSONObject newOrder(JSONObject p, boolean wx) throws Exception {
        User u = need(users.get(p.optString("userId")));
        JSONObject price = null;
        for (JSONObject x : list(data.getJSONArray("vipPrices"))) if (x.getInt("vipPriceId") == p.optInt("vipPriceId")) price = x;
        if (price == null) throw new ApiError(1000, "套餐不存在");
        Order order = new Order();
        order.userId = u.id;
        order.days = price.getInt("days");
        order.wx = wx;
        String orderId = (wx ? "WX" : "ZFB") + System.currentTimeMillis() + (++nextId);
        orders.put(orderId, order);
        lastOrderId = orderId;
        JSONObject bean = new JSONObject().put("orderId", orderId);
        if (wx) {
            JSONObject wxInfo = data.getJSONObject("config").getJSONObject("wxInfo");
            JSONObject r = new JSONObject().put("return_code", "SUCCESS").put("return_msg", "OK").put("result_code", "SUCCESS").put("appid", wxInfo.getString("appId"))
                    .put("mch_id", wxInfo.getString("mchId")).put("nonce_str", UUID.randomUUID().toString().replace("-", "")).put("prepay_id", "wx" + orderId).put("trade_type", "APP");
            return bean.put("orderResult", r.put("sign", enDe.enSign(null, DataToAsciiStr.dataToAsciiStr(r)).toUpperCase()));
        }
        // In this stub the Alipay order string carries out_trade_no, total_amount and subject as
        // top-level fields and has no app_id or sign, unlike Alipay's app-pay order string, which
        // is signed and puts the trade fields inside biz_content.
        return bean.put("orderUrl", "method=alipay.trade.app.pay&out_trade_no=" + orderId + "&total_amount=" + price.get("price")
                + "&subject=" + URLEncoder.encode(price.getString("timeMsg") + "会员", "utf-8"));
    }

    private JSONObject byType(int type) throws JSONException {
        JSONArray list = new JSONArray();
        if (type == 3) {
            for (JSONObject g : list(data.getJSONArray("extraGroups"))) {
                list.put(new JSONObject().put("title", g.getString("title")).put("acupointsList", briefs(g.getJSONArray("points"))));
            }
        }
        for (JSONObject m : list(data.getJSONArray("meridians"))) {
            if (m.getInt("group") != type) continue;
            JSONObject meridianData = new JSONObject().put("id", m.getString("id")).put("title", m.getString("title")).put("type", "meridians").put("charge", m.getBoolean("charge"));
            list.put(new JSONObject().put("title", m.getString("title")).put("time", m.getString("time")).put("meridianData", meridianData).put("acupointsList", briefs(m.getJSONArray("points"))));
        }
        return new JSONObject().put("list", list);
    }

    //详情：全部数据（经络、穴位）放 contentList[title, content]；动气穴放 content[title, children[value]]
    private JSONObject details(JSONObject it, User u, boolean allData) throws JSONException {
        JSONArray sections = new JSONArray();
        for (int i = 0; i < it.getJSONArray("sections").length(); i++) {
            JSONArray s = it.getJSONArray("sections").getJSONArray(i);
            JSONObject node = new JSONObject().put("title", s.getString(0)).put("children", new JSONArray());
            if (allData) node.put("content", s.getString(1));
            else node.getJSONArray("children").put(new JSONObject().put("title", "").put("value", s.getString(1)).put("children", new JSONArray()));
            sections.put(node);
        }
        return new JSONObject().put("id", it.getString("id")).put("title", it.getString("title")).put("dataType", it.getString("dataType"))
                .put("collectState", collected(u, allData ? "acupoints" : "dongsQiAcupoint", it.getString("id"))).put(allData ? "contentList" : "content", sections);
    }

    private JSONObject course(JSONObject c, User u) throws JSONException {
        String id = c.getString("typeId");
        return new JSONObject().put("typeId", id).put("dataId", id).put("title", c.getString("title")).put("icon", c.getString("icon")).put("playNum", c.getString("playNum"))
                .put("totalDuration", c.getString("totalDuration")).put("childrenNum", c.getJSONArray("videos").length()).put("collectState", collected(u, "video", id));
    }

    //搜索：关键字匹配标题，按经络、穴位、动气穴、课程分组，每组最多 num 条
    private JSONObject search(String keyword, int num) throws JSONException {
        JSONArray groups = new JSONArray();
        for (String[] kind : KINDS) {
            JSONArray hits = new JSONArray();
            for (JSONObject it : items.values()) {
                if (keyword.isEmpty() || !kind[1].equals(it.optString("dataType")) || !it.getString("title").contains(keyword) || hits.length() >= num) continue;
                hits.put(brief(it).put("typeId", it.getString("id")).put("maintain", it.optString("maintain")).put("icon", it.optString("icon")));
            }
            if (hits.length() > 0) groups.put(new JSONObject().put("title", kind[0]).put("list", hits));
        }
        return new JSONObject().put("list", groups);
    }

    private JSONObject collect(User u, String module, JSONObject it, int type) throws JSONException {
        List<JSONObject> list = collects(u, module);
        list.removeIf(c -> c.optString("dataId").equals(it.optString("id")));
        if (type == 1) {
            list.add(0, new JSONObject().put("collectionId", String.valueOf(++nextId)).put("createTime", String.valueOf(System.currentTimeMillis())).put("userId", u.id)
                    .put("dataId", it.getString("id")).put("typeId", it.getString("id")).put("type", it.getString("dataType")).put("dataType", it.getString("dataType"))
                    .put("title", it.getString("title")).put("icon", it.optString("icon")).put("playNum", it.optString("playNum")));
        }
        return new JSONObject().put("collectState", type == 1);
    }

    private boolean collected(User u, String module, String id) {
        if (u == null) return false;
        for (JSONObject c : collects(u, module)) if (id.equals(c.optString("dataId"))) return true;
        return false;
    }

    private List<JSONObject> collects(User u, String module) {
        return u.collects.computeIfAbsent(module, k -> new ArrayList<>());
    }

    private static JSONObject page(List<JSONObject> all, int pageNum, int pageSize) throws JSONException {
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        return new JSONObject().put("list", new JSONArray(all.subList(from, to))).put("total", all.size()).put("hasNextPage", to < all.size());
    }

    private JSONObject item(String id, String dataType) throws ApiError {
        JSONObject it = items.get(id);
        if (it == null || dataType != null && !dataType.equals(it.optString("dataType"))) throw new ApiError(1000, "内容不存在");
        return it;
    }

    private static User need(User u) throws ApiError {
        if (u == null) throw new ApiError(10000, "请先登录");
        return u;
    }

    private static JSONObject brief(JSONObject it) throws JSONException {
        return new JSONObject().put("id", it.getString("id")).put("title", it.getString("title")).put("dataType", it.getString("dataType")).put("charge", it.optBoolean("charge"));
    }

    private JSONArray briefs(JSONArray source) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < source.length(); i++) {
            Object x = source.get(i);
            out.put(brief(x instanceof JSONObject ? (JSONObject) x : items.get((String) x)));
        }
        return out;
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    //微信登录替身：code 换 access_token 与 openid，再凭 access_token 取昵称头像
    private JSONObject wx(String name, Map<String, String> q) throws JSONException {
        JSONObject wxInfo = data.getJSONObject("config").getJSONObject("wxInfo");
        if ("oauth2/access_token".equals(name)) {
            if (!wxInfo.getString("appId").equals(q.get("appid")) || !wxInfo.getString("appSecret").equals(q.get("secret"))) {
                return new JSONObject().put("errcode", 40125).put("errmsg", "invalid appsecret");
            }
            String code = q.getOrDefault("code", "");
            if (code.isEmpty()) return new JSONObject().put("errcode", 40029).put("errmsg", "invalid code");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, "o_" + code);
            // In this stub the openid is "o_" plus the code, the same code can be exchanged again,
            // and a token never lapses despite expires_in 7200. In WeChat a code works once, and
            // an access_token stops working after expires_in seconds.
            return new JSONObject().put("access_token", token).put("expires_in", 7200).put("openid", "o_" + code).put("scope", "snsapi_userinfo");
        }
        String openId = tokens.get(q.get("access_token"));
        if (!"userinfo".equals(name) || openId == null || !openId.equals(q.get("openid"))) {
            return new JSONObject().put("errcode", 40001).put("errmsg", "invalid credential");
        }
        // In this stub the user info has only openid, nickname and headimgurl, and the nickname
        // comes from the openid. WeChat also returns fields such as sex, province, city, country
        // and privilege.
        return new JSONObject().put("openid", openId).put("nickname", "微信用户" + openId.substring(Math.max(2, openId.length() - 4)))
                .put("headimgurl", url + "img/" + openId + ".png");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "utf-8"), URLDecoder.decode(pair.substring(i + 1), "utf-8"));
        }
        return q;
    }

    //占位图：按文件名取一种颜色的纯色方块
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, path.endsWith(".gif") ? "gif" : "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
