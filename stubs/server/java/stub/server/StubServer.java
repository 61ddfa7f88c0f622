/*
 * Stand-in for the app's web API and OBS object storage, written from the app's calls (web/IApi.java,
 * the presenters and the models under data/model). State lives in memory: it starts from seed.json and
 * changes only through what the app sends.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers the app's API under {@code /app/...} with {@code {code, message, data}} (20000 on success) and
 * keeps objects under {@code /<bucket>/<objectKey>}.
 */
public class StubServer {
    private static final int OK = 20000, REFUSED = 50000, NO_LOGIN = 401;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // Newest first: createTime, then id, both descending
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> str(o, "createTime"))
            .thenComparing(o -> num(o, "id")).reversed();
    private static final Comparator<JsonObject> NEWEST_ARTICLE = Comparator.comparing(StubServer::info, NEWEST);

    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    private long nextId = 1000;

    private final List<JsonObject> users = new ArrayList<>(), orgs = new ArrayList<>(), modules = new ArrayList<>(),
            banners = new ArrayList<>(), classifies = new ArrayList<>(), villages = new ArrayList<>(), famous = new ArrayList<>(),
            sysMsgs = new ArrayList<>(), articles = new ArrayList<>(), comments = new ArrayList<>(), jobs = new ArrayList<>(),
            feedback = new ArrayList<>();
    private final Map<Long, JsonObject> classifyById = new HashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    // "<authType>:<phone>" -> code not yet used; phone -> last code sent
    private final Map<String, String> codes = new HashMap<>(), sentCodes = new HashMap<>();
    // "<follower>><followee>", in the order they were made
    private final Set<String> follows = new LinkedHashSet<>();
    // "a<articleId>:<userId>" or "c<commentId>:<userId>"
    private final Set<String> likes = new HashSet<>();
    // "<msgId>:<userId>"
    private final Set<String> reads = new HashSet<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    // API paths whose next call is refused
    private final Set<String> failOnce = new HashSet<>();

    private StubServer() {
        reset();
    }

    /** Starts on 127.0.0.1 at a free port. */
    public static StubServer start() {
        StubServer stub = new StubServer();
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.handle(request);
            }
        });
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stub;
    }

    /** Base URL ending in "/", for BaseApi.API_URL_RELEASE and the OBS endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops everything the app has sent and goes back to the seed data. */
    public synchronized void reset() {
        JsonObject seed;
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<?, ?> m : Arrays.asList(classifyById, passwords, tokens, codes, sentCodes, objects, objectTypes)) m.clear();
        for (Collection<?> c : Arrays.asList(articles, comments, jobs, feedback, follows, likes, reads, failOnce)) c.clear();
        nextId = 1000;
        reload(users, seed, "users");
        reload(orgs, seed, "orgs");
        reload(modules, seed, "modules");
        reload(banners, seed, "banners");
        reload(classifies, seed, "classifies");
        reload(villages, seed, "villages");
        reload(famous, seed, "famous");
        reload(sysMsgs, seed, "sysMsgs");
        for (JsonObject c : classifies) index(c, c.get("classifyType"), c.get("moduleId"));
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            follows.add(f.getAsJsonArray().get(0).getAsLong() + ">" + f.getAsJsonArray().get(1).getAsLong());
        }
        for (Map.Entry<String, JsonElement> o : seed.getAsJsonObject("objects").entrySet()) {
            objects.put(o.getKey(), Base64.getDecoder().decode(o.getValue().getAsString()));
        }
        for (JsonObject a : rows(seed, "articles")) addArticle(a, user(num(info(a), "authorId")));
    }

    public synchronized String lastAuthCode(String phone) {
        return sentCodes.get(phone);
    }

    /** The newest article with this title as an anonymous caller sees it, or null. */
    public synchronized JsonObject articleByTitle(String title) {
        return articles.stream().filter(a -> title.equals(str(info(a), "title"))).sorted(NEWEST_ARTICLE)
                .map(a -> view(a, null)).findFirst().orElse(null);
    }

    public synchronized JsonObject userByPhone(String phone) {
        JsonObject user = byPhone(phone);
        return user == null ? null : user.deepCopy();
    }

    public synchronized int feedbackCount() {
        return feedback.size();
    }

    /** The newest feedback as the app sent it, with id, userId and createTime added; null when none. */
    public synchronized JsonObject lastFeedback() {
        return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1).deepCopy();
    }

    /** The next call of this API path (such as "org/list") is refused with 50000, as a busy server does. */
    public synchronized void failNext(String path) {
        failOnce.add(path);
    }

    public synchronized boolean hasObject(String objectKey) {
        return objects.containsKey(objectKey);
    }

    /** Adds a common module (type 0) after the seed's, as the back office would; gone on reset. */
    public synchronized void addModule(long id, String moduleName) {
        JsonObject module = obj("id", id);
        module.addProperty("moduleName", moduleName);
        module.addProperty("type", 0);
        module.addProperty("canManage", 0);
        module.addProperty("appCanPublish", 0);
        modules.add(module);
    }

    /** Lets the module's new articles take a score with each comment, as the back office would; gone on reset. */
    public synchronized void allowScores(long moduleId) {
        find(modules, moduleId, "频道不存在").addProperty("canScore", 1);
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        if (!path.get(0).equals("app")) return storage(request, path);
        JsonObject reply = new JsonObject();
        try {
            String body = request.getBody().readUtf8();
            JsonObject in = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            Long caller = tokens.get(request.getHeader("X-Token"));
            String name = String.join("/", path.subList(1, path.size()));
            if (failOnce.remove(name)) throw refuse("服务器繁忙，请稍后再试");
            JsonElement data = api(name, url, in, caller);
            if (data == null) return new MockResponse().setResponseCode(404);
            reply.addProperty("code", OK);
            reply.addProperty("message", "成功");
            reply.add("data", data);
        } catch (Refusal r) {
            reply.addProperty("code", r.code);
            reply.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", REFUSED);
            reply.addProperty("message", "服务器繁忙，请稍后再试");
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(reply.toString());
    }

    // ============================== object storage ==============================

    private MockResponse storage(RecordedRequest request, List<String> path) {
        // Path-style: /<bucket>/<objectKey>; the client sends the key's slashes as %2F, signed URLs as "/"
        String key = String.join("/", path.subList(1, path.size()));
        if (request.getMethod().equals("PUT")) {
            objects.put(key, request.getBody().readByteArray());
            objectTypes.put(key, request.getHeader("Content-Type"));
            return new MockResponse();
        }
        byte[] bytes = objects.get(key);
        if (!request.getMethod().equals("GET") || bytes == null) return new MockResponse().setResponseCode(404);
        String type = objectTypes.getOrDefault(key, URLConnection.guessContentTypeFromName(key));
        return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type)
                .setBody(new Buffer().write(bytes));
    }

    // ============================== API ==============================

    private JsonElement api(String path, HttpUrl q, JsonObject in, Long caller) {
        switch (path) {
            case "user/getAuthCode": {
                String phone = str(in, "phone");
                if (phone == null || !phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(num(in, "authType") + ":" + phone, code);
                sentCodes.put(phone, code);
                System.out.println("auth code for " + phone + ": " + code);
                return obj("leftSeconds", 60);
            }
            case "user/signIn": {
                String phone = str(in, "phone"), code = str(in, "authCode");
                JsonObject user = byPhone(phone);
                long type = numOr(in, "authType", 0);
                if (type == 1) {
                    takeCode(1L, phone, code);
                    if (user == null) user = newUser(phone);
                } else if (type != 2 || user == null || code == null || !code.equals(passwords.get(id(user)))) {
                    throw refuse("手机号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, id(user));
                return obj("token", token);
            }
            case "user/modifyPassword": {
                String phone = str(in, "phone"), password = str(in, "newPassword");
                JsonObject user = byPhone(phone);
                if (user == null) throw refuse("该手机号未注册");
                takeCode(2L, phone, str(in, "authCode"));
                if (blank(password)) throw refuse("请输入新密码");
                passwords.put(id(user), password);
                return JsonNull.INSTANCE;
            }
            case "user/userInfo":
                return me(caller).deepCopy();
            case "user/edit": {
                JsonObject user = me(caller);
                for (String k : new String[]{"nickName", "introduction", "avatarUrl", "gender", "birthday"}) {
                    if (in.has(k)) user.add(k, in.get(k));
                }
                return JsonNull.INSTANCE;
            }
            case "user/userById": {
                JsonObject user = user(num(q, "id")), out = copy(user, "id", "nickName", "avatarUrl", "introduction", "gender");
                out.addProperty("followStatus", followStatus(caller, id(user)));
                return out;
            }
            case "user/changePhone": {
                JsonObject user = me(caller);
                String phone = str(in, "newPhone");
                if (phone == null || byPhone(phone) != null) throw refuse("该手机号已被绑定");
                takeCode(null, phone, str(in, "authCode"));
                user.addProperty("phone", phone);
                return JsonNull.INSTANCE;
            }
            case "user/verify": {
                JsonObject user = me(caller);
                String name = str(in, "realName"), number = str(in, "idCardNo");
                boolean valid = !blank(name) && number != null && number.length() == 18
                        && objects.containsKey(str(in, "idCardFrontUrl")) && objects.containsKey(str(in, "idCardBackUrl"));
                user.addProperty("verifyStatus", valid ? 3 : 2);
                if (valid) {
                    user.addProperty("realName", name);
                    user.addProperty("idCardNo", number);
                }
                return JsonNull.INSTANCE;
            }
            case "user/applyOrg": {
                JsonObject user = me(caller), org = find(orgs, num(in, "orgId"), "企业不存在");
                if (!objects.containsKey(str(in, "imgUrl0")) || !storedOrAbsent(in, "imgUrl1") || !storedOrAbsent(in, "imgUrl2")) {
                    throw refuse("请上传证明材料");
                }
                user.add("orgId", org.get("id"));
                user.add("orgName", org.get("orgName"));
                user.addProperty("orgStatus", 3);
                user.add("department", in.get("department"));
                user.add("position", in.get("position"));
                return JsonNull.INSTANCE;
            }
            case "user/orgList": {
                long org = num(find(orgs, num(q, "orgId"), "企业不存在"), "id");
                return wrap(users.stream().filter(u -> numOr(u, "orgStatus", 0) == 3 && numOr(u, "orgId", 0) == org).map(u -> {
                    JsonObject member = copy(u, "id", "avatarUrl", "department", "position");
                    member.add("userName", u.get("nickName"));
                    return member;
                }).collect(Collectors.toList()));
            }
            case "org/list":
                return wrap(orgs);
            case "org/detail":
                return find(orgs, num(q, "orgId"), "企业不存在");
            case "org/create": {
                JsonObject user = me(caller);
                String name = str(in, "orgName");
                if (blank(name)) throw refuse("请输入企业名称");
                if (orgs.stream().anyMatch(o -> name.equals(str(o, "orgName")))) throw refuse("该企业已存在");
                if (!objects.containsKey(str(in, "orgLinceseUrl"))) throw refuse("请上传营业执照");
                JsonObject org = copy(in, "orgName", "orgCall", "orgRegisterAddress", "orgLincense", "orgLinceseUrl");
                org.addProperty("id", nextId++);
                org.add("createId", user.get("id"));
                org.add("createName", user.get("nickName"));
                org.addProperty("createTime", now());
                orgs.add(org);
                return JsonNull.INSTANCE;
            }
            case "org/jobList": {
                Long org = num(q, "orgId"), status = num(q, "jobStatus"), type = num(q, "jobType");
                return page(jobs.stream().filter(j -> matches(org, j, "orgId") && matches(status, j, "jobStatus") && matches(type, j, "jobType"))
                        .sorted(NEWEST).collect(Collectors.toList()), q);
            }
            case "org/changeJobStatus": {
                JsonObject user = me(caller), job = find(jobs, num(in, "id"), "职位不存在");
                if (numOr(user, "orgStatus", 0) != 3 || !num(user, "orgId").equals(num(job, "orgId"))) throw refuse("无权操作该职位");
                long status = numOr(in, "status", 0);
                if (status != 1 && status != 2) throw refuse("职位状态有误");
                job.addProperty("jobStatus", status);
                return JsonNull.INSTANCE;
            }
            case "banner/list":
                return wrap(banners);
            case "module/list":
                return wrap(modules);
            case "area/list":
                return areas(classifies.stream().filter(c -> numOr(c, "classifyType", 0) == 1).collect(Collectors.toList()), 0, 1);
            case "public/listByModule": {
                Long id = num(q, "moduleId");
                String name = q.queryParameter("moduleName");
                JsonObject module = modules.stream().filter(m -> id != null ? id.equals(num(m, "id")) : Objects.equals(name, str(m, "moduleName")))
                        .findFirst().orElseThrow(() -> refuse("频道不存在"));
                return wrap(classifies.stream().filter(c -> num(module, "id").equals(num(c, "moduleId"))).collect(Collectors.toList()));
            }
            case "public/listByClassify": {
                Long type = num(q, "classifyType");
                return wrap(classifies.stream().filter(c -> Objects.equals(type, num(c, "classifyType"))).collect(Collectors.toList()));
            }
            case "village/list":
                return wrap(villages);
            case "village/create": {
                JsonObject user = me(caller);
                String name = str(in, "villageName");
                if (blank(name)) throw refuse("请输入小区名称");
                if (villages.stream().anyMatch(v -> name.equals(str(v, "villageName")))) throw refuse("该小区已存在");
                JsonObject village = copy(in, "villageName", "villageAddress", "villageUrl");
                village.addProperty("id", nextId++);
                village.add("createId", user.get("id"));
                villages.add(village);
                return JsonNull.INSTANCE;
            }
            case "famous/list": {
                // sortType 2 sorts by name (pinyin order), anything else by birth
                Comparator<JsonObject> order = numOr(q, "sortType", 1) == 2
                        ? Comparator.comparing((JsonObject f) -> str(f, "name"), Collator.getInstance(Locale.CHINA))
                        : Comparator.comparing((JsonObject f) -> str(f, "birth"));
                return wrap(famous.stream().sorted(order).collect(Collectors.toList()));
            }
            case "public/articleDetail": {
                JsonObject article = article(num(q, "id"));
                info(article).addProperty("readCount", numOr(info(article), "readCount", 0) + 1);
                return view(article, caller);
            }
            case "public/articleListByClassification": {
                Long module = num(q, "moduleId"), classify = num(q, "classificationId"), type = num(q, "classificationType");
                return page(articles(a -> matches(module, info(a), "moduleId") && matches(classify, info(a), "classifyId")
                        && (type == null || type.equals(classifyType(num(info(a), "classifyId")))), caller), q);
            }
            case "groupBuy/listByVillage": {
                Long village = num(q, "id");
                return page(articles(a -> numOr(info(a), "moduleType", 0) == 8 && matches(village, info(a), "villageId"), caller), q);
            }
            case "public/search": {
                String keyword = q.queryParameter("keyword");
                return page(articles(a -> keyword == null || contains(info(a), "title", keyword) || contains(info(a), "introduction", keyword)
                        || details(a).stream().anyMatch(d -> contains(d, "content", keyword)), caller), q);
            }
            case "public/articleListByUser": {
                long author = id(user(num(q, "userId")));
                return page(articles(a -> num(info(a), "authorId") == author, caller), q);
            }
            case "public/createArticle": {
                JsonObject user = me(caller), info = child(in, "info");
                info.remove("id");
                info.addProperty("createTime", now());
                info.addProperty("readCount", 0);
                addArticle(in, user);
                return JsonNull.INSTANCE;
            }
            case "groupBuy/create": {
                JsonObject user = me(caller), village = find(villages, num(in, "villageId"), "小区不存在"), article = new JsonObject();
                JsonObject module = modules.stream().filter(m -> num(m, "type") == 8).findFirst().orElseThrow(() -> refuse("频道不存在"));
                JsonObject info = child(article, "info");
                info.add("moduleId", module.get("id"));
                info.add("villageId", village.get("id"));
                info.add("title", in.get("title"));
                info.addProperty("createTime", now());
                info.addProperty("readCount", 0);
                article.add("details", in.has("itemList") ? in.get("itemList") : new JsonArray());
                addArticle(article, user);
                return JsonNull.INSTANCE;
            }
            case "public/delByArticleId": {
                JsonObject user = me(caller), article = article(num(in, "id"));
                long id = num(info(article), "id");
                if (num(info(article), "authorId") != id(user)) throw refuse("只能删除自己发布的内容");
                articles.remove(article);
                jobs.removeIf(j -> num(j, "id") == id);
                comments.removeIf(c -> num(c, "articleId") == id);
                return JsonNull.INSTANCE;
            }
            case "public/agreeArticle": {
                JsonObject user = me(caller);
                Long comment = positive(num(in, "commentId"));
                String key = comment != null ? "c" + num(find(comments, comment, "评论不存在"), "id")
                        : "a" + num(info(article(num(in, "articleId"))), "id");
                key += ":" + id(user);
                if (numOr(in, "type", 0) == 1) likes.add(key);
                else likes.remove(key);
                return JsonNull.INSTANCE;
            }
            case "public/commentArticle": {
                JsonObject user = me(caller);
                if (blank(str(in, "content"))) throw refuse("评论内容不能为空");
                Long parent = positive(num(in, "parentId"));
                JsonObject comment = copy(in, "content", "score");
                comment.addProperty("id", nextId++);
                comment.addProperty("articleId", parent != null ? num(find(comments, parent, "评论不存在"), "articleId")
                        : num(info(article(num(in, "articleId"))), "id"));
                if (parent != null) comment.addProperty("parentId", parent);
                comment.add("userId", user.get("id"));
                comment.addProperty("createTime", now());
                comments.add(comment);
                return JsonNull.INSTANCE;
            }
            case "comment/list": {
                // commentId > 0: that comment's replies; otherwise the article's top-level comments
                Long article = positive(num(q, "articleId")), parent = positive(num(q, "commentId"));
                if (article == null && parent == null) throw refuse("参数错误");
                return wrap(comments.stream().filter(c -> parent != null ? parent.equals(num(c, "parentId"))
                        : article.equals(num(c, "articleId")) && num(c, "parentId") == null)
                        .sorted(NEWEST).map(c -> commentView(c, caller)).collect(Collectors.toList()));
            }
            case "follow/follow": {
                long me = id(me(caller)), other = id(user(num(in, "id")));
                if (me == other) throw refuse("不能关注自己");
                if (numOr(in, "followStatus", 0) == 1) follows.add(me + ">" + other);
                else follows.remove(me + ">" + other);
                return obj("followStatus", followStatus(me, other));
            }
            case "follow/followerList":
            case "follow/followeeList": {
                long me = id(me(caller));
                boolean followers = path.endsWith("followerList");
                List<String> pairs = new ArrayList<>(follows);
                Collections.reverse(pairs);
                List<JsonObject> rows = new ArrayList<>();
                for (String pair : pairs) {
                    long a = Long.parseLong(pair.split(">")[0]), b = Long.parseLong(pair.split(">")[1]);
                    if ((followers ? b : a) != me) continue;
                    long other = followers ? a : b;
                    JsonObject row = copy(user(other), "id", "nickName", "avatarUrl");
                    row.addProperty("followStatus", followStatus(me, other));
                    rows.add(row);
                }
                return page(rows, q);
            }
            case "sysMsg/list":
                return page(sysMsgs.stream().sorted(NEWEST).map(m -> msgView(m, caller)).collect(Collectors.toList()), q);
            case "sysMsg/detail":
                return msgView(find(sysMsgs, num(q, "msgId"), "消息不存在"), caller);
            case "sysMsg/read": {
                long me = id(me(caller));
                reads.add(num(find(sysMsgs, num(in, "id"), "消息不存在"), "id") + ":" + me);
                return JsonNull.INSTANCE;
            }
            case "msg/unreadCount": {
                long me = id(me(caller));
                return obj("unreadCount", sysMsgs.stream().filter(m -> !reads.contains(num(m, "id") + ":" + me)).count());
            }
            case "feedback/submit": {
                if (blank(str(in, "content"))) throw refuse("请填写反馈内容");
                JsonObject entry = in.deepCopy();
                entry.addProperty("id", nextId++);
                if (caller != null) entry.addProperty("userId", caller);
                entry.addProperty("createTime", now());
                feedback.add(entry);
                return JsonNull.INSTANCE;
            }
            default:
                return null;
        }
    }

    // ============================== accounts ==============================

    private JsonObject me(Long caller) {
        if (caller == null) throw new Refusal(NO_LOGIN, "请先登录");
        return user(caller);
    }

    private JsonObject user(Long id) {
        return find(users, id, "用户不存在");
    }

    private JsonObject byPhone(String phone) {
        return users.stream().filter(u -> phone != null && phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("phone", phone);
        user.addProperty("nickName", "江北用户" + phone.substring(phone.length() - 4));
        for (String k : new String[]{"gender", "verifyStatus", "orgStatus", "orgId"}) user.addProperty(k, 0);
        users.add(user);
        return user;
    }

    /** Uses up the code sent to phone for authType (any type when null). */
    private void takeCode(Long authType, String phone, String code) {
        if (phone == null || code == null || !codes.entrySet().removeIf(e -> e.getValue().equals(code)
                && (authType == null ? e.getKey().endsWith(":" + phone) : e.getKey().equals(authType + ":" + phone)))) {
            throw refuse("验证码错误或已失效");
        }
    }

    /** 0 none, 1 caller follows the user, 2 both follow each other. */
    private int followStatus(Long caller, long user) {
        if (caller == null || !follows.contains(caller + ">" + user)) return 0;
        return follows.contains(user + ">" + caller) ? 2 : 1;
    }

    // ============================== content ==============================

    private JsonObject addArticle(JsonObject article, JsonObject author) {
        JsonObject info = child(article, "info"), module = find(modules, num(info, "moduleId"), "频道不存在");
        long type = num(module, "type");
        if (type == 11 && numOr(author, "orgStatus", 0) != 3) throw refuse("请先加入企业再发布招聘信息");
        if (!info.has("id")) info.addProperty("id", nextId++);
        if (!classifyById.containsKey(num(info, "classifyId"))) info.remove("classifyId");
        info.add("authorId", author.get("id"));
        info.addProperty("moduleType", type);
        for (String k : new String[]{"moduleName", "canScore", "canAgreeComment"}) info.add(k, module.get(k));
        if (type == 11) addJob(article, author);
        articles.add(article);
        return article;
    }

    /** A recruit article is also a job of the author's organisation; Info.type 5 or 6 picks the job type. */
    private void addJob(JsonObject article, JsonObject author) {
        JsonObject info = info(article), org = find(orgs, num(author, "orgId"), "企业不存在");
        long type = numOr(info, "type", 0) == 6 ? 6 : 5;
        String intro = str(info, "introduction");
        for (JsonObject d : details(article)) {
            if (blank(intro)) intro = str(d, "content");
        }
        JsonObject job = copy(info, "id", "title", "createTime");
        job.addProperty("introduction", intro);
        job.add("orgId", org.get("id"));
        job.add("orgName", org.get("orgName"));
        job.addProperty("jobType", type);
        job.addProperty("jobStatus", 1);
        jobs.add(job);
        child(article, "extra").add("orgName", org.get("orgName"));
    }

    private JsonObject article(Long id) {
        return articles.stream().filter(a -> id != null && id.equals(num(info(a), "id"))).findFirst()
                .orElseThrow(() -> refuse("文章不存在"));
    }

    private List<JsonObject> articles(Predicate<JsonObject> filter, Long caller) {
        return articles.stream().filter(filter).sorted(NEWEST_ARTICLE).map(a -> view(a, caller)).collect(Collectors.toList());
    }

    /** The article as the caller sees it: author, counts and follow state filled in now. */
    private JsonObject view(JsonObject article, Long caller) {
        JsonObject out = article.deepCopy(), info = info(out), author = user(num(info, "authorId"));
        long id = num(info, "id");
        info.add("authorName", author.get("nickName"));
        info.add("authorAvatar", author.get("avatarUrl"));
        info.addProperty("agreeCount", likes.stream().filter(k -> k.startsWith("a" + id + ":")).count());
        info.addProperty("commentCount", comments.stream().filter(c -> num(c, "articleId") == id).count());
        info.addProperty("followStatus", followStatus(caller, id(author)));
        return out;
    }

    private JsonObject commentView(JsonObject comment, Long caller) {
        JsonObject out = comment.deepCopy(), author = user(num(comment, "userId"));
        long id = num(comment, "id");
        out.add("commentTime", comment.get("createTime"));
        out.add("commentName", author.get("nickName"));
        out.add("avatarUrl", author.get("avatarUrl"));
        out.addProperty("commentCount", comments.stream().filter(c -> Objects.equals(id, num(c, "parentId"))).count());
        out.addProperty("agreeCount", likes.stream().filter(k -> k.startsWith("c" + id + ":")).count());
        out.addProperty("liked", likes.contains("c" + id + ":" + caller));
        return out;
    }

    private JsonObject msgView(JsonObject msg, Long caller) {
        JsonObject out = msg.deepCopy();
        out.addProperty("readStatus", reads.contains(num(msg, "id") + ":" + caller) ? 1 : 0);
        return out;
    }

    private void index(JsonObject classify, JsonElement type, JsonElement module) {
        classify.add("classifyType", type);
        classify.add("moduleId", module);
        classifyById.put(num(classify, "id"), classify);
        for (JsonObject child : rows(classify, "childList")) index(child, type, module);
    }

    private Long classifyType(Long classifyId) {
        JsonObject classify = classifyById.get(classifyId);
        return classify == null ? null : num(classify, "classifyType");
    }

    /** The area classifies (type 1) as the older AreaInfo tree. */
    private JsonArray areas(List<JsonObject> nodes, long parentId, int level) {
        JsonArray out = new JsonArray();
        for (JsonObject node : nodes) {
            JsonObject area = copy(node, "id");
            area.addProperty("parentId", parentId);
            area.addProperty("level", level);
            area.add("name", node.get("classifyName"));
            area.add("childList", areas(rows(node, "childList"), num(node, "id"), level + 1));
            out.add(area);
        }
        return out;
    }

    private boolean storedOrAbsent(JsonObject in, String key) {
        return str(in, key) == null || objects.containsKey(str(in, key));
    }

    // ============================== JSON helpers ==============================

    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal(REFUSED, message);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject info(JsonObject article) {
        return article.getAsJsonObject("info");
    }

    private static List<JsonObject> details(JsonObject article) {
        return rows(article, "details");
    }

    private static void reload(List<JsonObject> list, JsonObject seed, String key) {
        list.clear();
        list.addAll(rows(seed, key));
    }

    private static List<JsonObject> rows(JsonObject o, String key) {
        List<JsonObject> rows = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private static JsonObject child(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static JsonObject find(List<JsonObject> rows, Long id, String missing) {
        return rows.stream().filter(r -> id != null && id.equals(num(r, "id"))).findFirst().orElseThrow(() -> refuse(missing));
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) out.add(k, from.get(k));
        }
        return out;
    }

    private static JsonObject obj(String key, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject wrap(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("dataList", list);
        return o;
    }

    /** One page of rows (pageNum from 1) with the total. */
    private static JsonObject page(List<JsonObject> rows, HttpUrl q) {
        int size = (int) numOr(q, "pageSize", 20), from = (int) Math.max(numOr(q, "pageNum", 1) - 1, 0) * size;
        JsonObject page = wrap(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        page.addProperty("total", rows.size());
        return page;
    }

    /** A null or non-positive filter matches everything. */
    private static boolean matches(Long filter, JsonObject o, String key) {
        return filter == null || filter <= 0 || filter.equals(num(o, key));
    }

    private static boolean contains(JsonObject o, String key, String text) {
        String value = str(o, key);
        return value != null && value.contains(text);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Long positive(Long n) {
        return n != null && n > 0 ? n : null;
    }

    private static long id(JsonObject o) {
        return num(o, "id");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? null : Long.valueOf(s);
    }

    private static long numOr(JsonObject o, String key, long fallback) {
        Long n = num(o, key);
        return n == null ? fallback : n;
    }

    private static Long num(HttpUrl q, String name) {
        String s = q.queryParameter(name);
        return s == null || s.isEmpty() ? null : Long.valueOf(s);
    }

    private static long numOr(HttpUrl q, String name, long fallback) {
        Long n = num(q, name);
        return n == null ? fallback : n;
    }
}
