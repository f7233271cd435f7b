package stubserver;

import com.google.gson.*;

import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/**
 * The stand-in backend's answers, one per Api.java path the app calls, each computed from the
 * request and the store (see StubServer). Shapes follow com.caltezo.bean.* field names.
 */
final class Routes {
    private final StubServer S;

    private Routes(StubServer s) { S = s; }

    static void install(StubServer s) { new Routes(s).all(); }

    // ---- lookups ----

    JsonObject eq(JsonObject rec) { return S.get("equipment", s(rec, "equipmentId")); }

    JsonObject client(JsonObject eq) { return S.find("clients", s(eq, "clientId")); }

    JsonObject contact(String id) {
        for (JsonObject c : S.rows("clients"))
            for (JsonObject p : objs(a(c, "contacts"))) if (s(p, "id").equals(id)) return p;
        return new JsonObject();
    }

    List<JsonObject> contacts(JsonObject eq) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : objs(a(client(eq), "contacts"))) if (has(a(eq, "contacts"), s(p, "id"))) l.add(p);
        return l;
    }

    JsonObject part(JsonObject eq, String id) {
        for (JsonObject p : objs(a(eq, "parts"))) if (s(p, "id").equals(id)) return p;
        throw fail("配件不存在");
    }

    static boolean expired(JsonObject part) {
        String w = s(part, "warrantyTime");
        return !w.isEmpty() && w.compareTo(today()) < 0;
    }

    static String img(JsonObject eq) { return a(eq, "headPortrait").size() > 0 ? a(eq, "headPortrait").get(0).getAsString() : ""; }

    /** Letters and evaluations flag an ended repair or inquiry as repairsRecord "1" (the app then hides the reply bar). */
    static String ended(JsonObject rec) { return num(s(rec, "repairsRecord")) >= 2 ? "1" : "0"; }

    static String lastReply(JsonObject rec) {
        JsonArray w = a(rec, "writeBackList");
        return w.size() > 0 ? s(w.get(w.size() - 1).getAsJsonObject(), "revertContent") : "";
    }

    static int count(JsonObject rec) {
        int n = 0;
        for (JsonObject p : objs(a(rec, "parts"))) n += num(s(p, "num"));
        return n;
    }

    boolean eqMatch(JsonObject eq, Req r) {
        return s(client(eq), "comName").contains(r.s("comName")) && s(eq, "equipmentModel").contains(r.s("equipmentModel"))
                && s(eq, "equipmentNumber").contains(r.s("equipmentNumber"));
    }

    /** The equipment's common fields (name, model, number, company...) plus kv, which may override them. */
    JsonObject eqo(JsonObject eq, Object... kv) {
        JsonObject c = client(eq), j = o("equipmentId", eq.get("id"), "equipmentName", s(eq, "equipmentName"),
                "equipmentModel", s(eq, "equipmentModel"), "equipmentNumber", s(eq, "equipmentNumber"),
                "equipmentManufacturer", s(eq, "equipmentManufacturer"), "comName", s(c, "comName"),
                "clientHead", s(c, "clientHead"), "headPortrait", img(eq)), x = o(kv);
        for (String k : x.keySet()) j.add(k, x.get(k));
        return j;
    }

    JsonObject reply(JsonObject u, String text) {
        return o("type", 1, "name", s(u, "realName"), "realName", s(u, "realName"), "companyName", s(u, "companyName"),
                "headPortrait", s(u, "headPortrait"), "revertContent", text, "revertTime", now());
    }

    JsonObject user(String phone) {
        for (JsonObject u : S.rows("users")) if (phone.equals(s(u, "phone")) || phone.equals(s(u, "username"))) return u;
        return null;
    }

    JsonObject serviceType(String id) {
        for (JsonObject t : objs(a(S.db, "serviceTypes"))) if (s(t, "serviceTypeId").equals(id)) return t;
        return null;
    }

    /** Parses "partId-num,partId-num" against the equipment's parts. */
    JsonArray parts(JsonObject eq, String ids) {
        JsonArray l = new JsonArray();
        for (String t : ids.split(",")) {
            if (t.isBlank()) continue;
            String[] p = t.trim().split("-");
            int n = p.length == 2 ? num(p[1]) : 0;
            if (n < 1 || n > 99) throw fail("配件数量不正确");
            l.add(o("id", part(eq, p[0]).get("id"), "num", n));
        }
        return l;
    }

    Object done(Req r, String msg) { r.msg = msg; return null; }

    // ---- routes ----

    void all() {
        account();
        repairs();
        inquiries();
        equipment();
        services();
        others();
        S.pub("GET files/*", r -> S.file(r.id));
        S.pub("GET share/*", r -> new Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body><h3>"
                + s(S.get("users", r.id), "realName") + " 邀请您使用服务App</h3></body></html>").getBytes(U8)));
    }

    void account() {
        S.pub("POST app/login/applogin", r -> {
            String name = r.need("username", "请输入账号"), pw = r.need("password", "请输入密码");
            JsonObject u = user(name);
            if (u == null || !pw.equals(s(u, "password"))) throw fail("账号或密码错误");
            r.msg = "登录成功";
            return o("id", s(u, "id"), "username", s(u, "username"), "accessToken", S.newToken(u), "refreshToken", UUID.randomUUID().toString(),
                    "companyName", s(u, "companyName"), "dept", s(u, "deptName"), "phone", s(u, "phone"), "headPortrait", s(u, "headPortrait"));
        });
        S.pub("POST app/login/vaildCode", r -> {
            String ph = r.need("phoneNumber", "请输入手机号");
            if (!ph.matches("1\\d{10}")) throw fail("手机号格式不正确");
            S.sendCode(ph);
            return done(r, "验证码已发送");
        });
        S.pub("POST app/login/register", r -> {
            String ph = r.need("phoneNum", "请输入手机号"), name = r.need("realName", "请输入姓名");
            if (user(ph) != null) throw fail("该手机号已注册");
            S.checkCode(ph, r.s("verificationCode"));
            S.add("users", o("username", ph, "phone", ph, "password", "", "realName", name, "companyName", r.s("companyName"),
                    "position", r.s("position"), "howToKnow", r.s("howToKnow"), "deptName", "", "headPortrait", ""));
            return done(r, "注册申请已提交");
        });
        S.pub("POST app/login/phone", r -> newPassword(r, r.need("phone", "请输入手机号")));
        S.on("POST api/person/password", r -> {
            if (!r.need("phone", "请输入手机号").equals(s(r.user, "phone"))) throw fail("手机号与当前账号不符");
            return newPassword(r, r.s("phone"));
        });
        S.on("POST app/login/logOut", r -> {
            if (!r.s("userId").equals(s(r.user, "id"))) throw fail("只能注销当前账号");
            r.user.addProperty("deleted", true);
            S.dropTokens(s(r.user, "id"));
            return done(r, "账号已注销");
        });
        S.pub("POST app/channe/list", r -> a(S.db, "channels"));
        S.on("POST app/versionlist", r -> { // the app hands androidApkUrl to the downloader as it is: a full address here
            JsonArray l = a(S.db, "versions").deepCopy();
            for (JsonObject v : objs(l)) v.addProperty("androidApkUrl", S.baseUrl() + s(v, "androidApkUrl"));
            return l;
        });
        S.on("GET app/manufactor/list", r -> {
            JsonArray ids = new JsonArray(), cl = new JsonArray(), dev = new JsonArray();
            Map<String, JsonArray> models = new LinkedHashMap<>();
            for (JsonObject eq : S.rows("equipment")) {
                ids.add(s(eq, "id"));
                models.computeIfAbsent(s(eq, "equipmentName"), k -> new JsonArray()).add(s(eq, "equipmentModel"));
            }
            models.forEach((k, v) -> dev.add(o("devName", k, "devModel", v)));
            for (JsonObject c : S.rows("clients"))
                cl.add(o("id", c.get("id"), "comName", s(c, "comName"), "comAddress", s(c, "comAddress"), "district", s(c, "district"), "headPortrait", s(c, "clientHead")));
            JsonObject u = r.user;
            return List.of(o("id", s(u, "id"), "username", s(u, "username"), "realName", s(u, "realName"), "phone", s(u, "phone"),
                    "companyName", s(u, "companyName"), "companyAdress", s(u, "companyAdress"), "position", s(u, "position"),
                    "headPortrait", s(u, "headPortrait"), "equipmentId", ids, "tbClient", cl, "devData", dev, "equipment", new JsonArray()));
        });
        S.on("GET api/person/myself", r -> {
            JsonObject j = r.user.deepCopy();
            j.remove("password");
            j.addProperty("dept", s(j, "deptName"));
            return j;
        });
        S.on("POST api/person/update", r -> {
            r.need("realName", "请输入姓名");
            JsonObject other = user(r.s("phone"));
            if (other != null && other != r.user) throw fail("该手机号已被使用");
            for (String k : List.of("realName", "deptName", "companyName", "phone", "position", "companyAdress", "myselfSkill", "remark"))
                if (r.p.containsKey(k)) r.user.addProperty(k, r.s(k));
            JsonArray im = S.save(r, "image");
            if (im.size() > 0) r.user.add("headPortrait", im.get(0));
            return done(r, "保存成功");
        });
    }

    Object newPassword(Req r, String phone) {
        JsonObject u = user(phone);
        if (u == null) throw fail("该手机号未注册");
        String pw = r.need("password", "请输入密码");
        S.checkCode(phone, r.s("verificationCode"));
        u.addProperty("password", pw);
        return done(r, "密码已修改");
    }

    void repairs() {
        S.on("POST app/clientRepairs/condition/all", r -> {
            String st = r.s("repairsRecord");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : desc(S.rows("repairs"))) {
                String now = s(x, "repairsRecord");
                if (st.isEmpty() || st.equals("10") || st.equals(now) || st.equals("2") && now.equals("3"))
                    l.add(eqo(eq(x), "id", x.get("id"), "repairsTheme", s(x, "repairsTheme"), "repairsContent", s(x, "repairsContent"),
                            "repairsRecord", x.get("repairsRecord"), "issuePicture", a(x, "issuePicture"), "createTime", s(x, "createTime"),
                            "type", s(x, "noRead").equals("1") ? 0 : 1));
            }
            return page(r, l);
        });
        S.on("GET app/clientRepairs/one/*", r -> {
            JsonObject x = S.get("repairs", r.id), eq = eq(x);
            x.addProperty("noRead", "0");
            return eqo(eq, "facilityId", eq.get("id"), "repairsId", x.get("id"), "name", s(contact(s(x, "clientId")), "realName"),
                    "repairsTheme", s(x, "repairsTheme"), "repairsContent", s(x, "repairsContent"), "repairsType", x.get("repairsType"),
                    "repairsRecord", s(x, "repairsRecord"), "issuePicture", a(x, "issuePicture"), "writeBackList", a(x, "writeBackList"),
                    "revertContent", lastReply(x), "createTime", s(x, "createTime"),
                    "createdInitiated", s(x, "createdInitiated"), "number", String.valueOf(count(x)));
        });
        S.on("POST app/clientRepairs/writeback", r -> {
            JsonObject x = S.get("repairs", r.need("id", "缺少记录id"));
            String t = r.need("revertContent", "请输入回复内容");
            if (num(s(x, "repairsRecord")) >= 2) throw fail("该服务已结束");
            a(x, "writeBackList").add(reply(r.user, t));
            if (num(s(x, "repairsRecord")) == 0) x.addProperty("repairsRecord", 1);
            return done(r, "回复成功");
        });
        S.on("POST app/clientRepairs/service", r -> {
            JsonObject x = S.get("repairs", r.need("id", "缺少记录id"));
            if (!r.s("repairsRecord").matches("[23]")) throw fail("状态不正确");
            if (num(s(x, "repairsRecord")) >= 2) throw fail("该服务已结束");
            x.addProperty("repairsRecord", num(r.s("repairsRecord")));
            return done(r, "服务已结束");
        });
        S.on("DELETE app/clientRepairs/delete/*", r -> {
            JsonObject x = S.get("repairs", r.id);
            if (num(s(x, "repairsRecord")) < 2) throw fail("只能删除已结束的记录");
            x.addProperty("deleted", true);
            return done(r, "删除成功");
        });
        S.on("POST app/clientRepairs/condition", r -> {
            JsonObject eq = S.get("equipment", r.need("facilityId", "请选择设备"));
            String theme = r.need("repairsTheme", "请输入报修主题"), content = r.need("repairsContent", "请输入报修内容");
            String cid = r.need("enterpriseId", "该设备暂未绑定企业人员");
            if (!has(a(eq, "contacts"), cid)) throw fail("该人员不属于此设备的企业");
            if (content.length() > 300) throw fail("报修内容不能超过300字");
            boolean withParts = r.s("consumableDemand").equals("1");
            JsonArray parts = parts(eq, withParts ? r.s("partsIds") : "");
            if (withParts && parts.size() == 0) throw fail("请添加耗材");
            S.add("repairs", o("equipmentId", eq.get("id"), "clientId", num(cid), "repairsTheme", theme, "repairsContent", content,
                    "repairsRecord", 0, "repairsType", r.n("repairsType", 1), "consumableDemand", withParts ? "1" : "0", "parts", parts,
                    "issuePicture", S.save(r, "image"), "createTime", now(), "noRead", "0",
                    "createdInitiated", s(r.user, "realName") + " 代报", "writeBackList", new JsonArray()));
            JsonArray cp = new JsonArray();
            for (JsonObject p : contacts(eq)) cp.add(o("contactPerson", s(p, "realName"), "contactNumb", s(p, "contactNumb")));
            r.msg = "报修成功";
            return o("comName", s(client(eq), "comName"), "contactPerson", cp, "msg", r.msg);
        });
        H mountings = r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "缺少设备id"));
            String type = r.s("type"), rid = r.s("repairsId"), cls = r.s("partsClassifyNameId");
            Map<String, String> want = null; // part id -> number asked for in the record
            if (type.matches("[12]") && !rid.isEmpty()) {
                want = new LinkedHashMap<>();
                for (JsonObject p : objs(a(S.get(type.equals("1") ? "repairs" : "inquiries", rid), "parts"))) want.put(s(p, "id"), s(p, "num"));
            }
            JsonArray list = new JsonArray(), names = new JsonArray();
            Set<String> used = new LinkedHashSet<>();
            for (JsonObject p : objs(a(eq, "parts"))) {
                if (want != null && !want.containsKey(s(p, "id"))) continue;
                used.add(s(p, "classifyId"));
                if (!cls.isEmpty() && !cls.equals(s(p, "classifyId"))) continue;
                boolean exp = expired(p);
                list.add(o("id", s(p, "id"), "materialCode", s(p, "materialCode"), "partsName", s(p, "partsName"), "type", exp ? 1 : 0,
                        "status", exp ? 0 : 1, "sum", num(want != null ? want.get(s(p, "id")) : s(p, "sum"))));
            }
            for (JsonObject c : objs(a(S.db, "classifies"))) if (used.contains(s(c, "id"))) names.add(c);
            return o("partsList", list, "partsNameList", names);
        };
        S.on("POST app/clientRepairs/repairsmountings", mountings);
        S.on("POST app/clientRepairs/Mountings", mountings);
    }

    JsonObject inquiry(JsonObject x) {
        JsonArray pics = a(x, "issuePicture");
        return eqo(eq(x), "id", x.get("id"), "createTime", s(x, "createTime"), "parstDemand", s(x, "parstDemand"), "problem", s(x, "problem"),
                "picturePath", pics.size() > 0 ? pics.get(0).getAsString() : "", "picturePathList", pics, "issuePicture", pics,
                "replyContent", lastReply(x), "repairsRecord", s(x, "repairsRecord"), "number", String.valueOf(count(x)),
                "writeBackList", a(x, "writeBackList"));
    }

    void inquiries() {
        S.on("POST app/manufacturerInquiry/search", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : desc(S.rows("inquiries")))
                if (r.s("inquiryRecord").isEmpty() || r.s("inquiryRecord").equals(s(x, "repairsRecord"))) l.add(inquiry(x));
            return page(r, l);
        });
        S.on("POST app/manufacturerInquiry/searchById", r -> {
            JsonObject x = S.get("inquiries", r.need("id", "缺少询价id"));
            x.addProperty("noRead", "0");
            return inquiry(x);
        });
        S.on("POST app/manufacturerInquiry/addReplyContent", r -> {
            JsonObject x = S.get("inquiries", r.need("id", "缺少询价id"));
            String t = r.need("replyContent", "请输入回复内容");
            if (s(x, "repairsRecord").equals("2")) throw fail("该询价已结束");
            a(x, "writeBackList").add(reply(r.user, t));
            x.addProperty("repairsRecord", "1");
            return done(r, "回复成功");
        });
        S.on("POST app/manufacturerInquiry/end", r -> {
            JsonObject x = S.get("inquiries", r.need("id", "缺少询价id"));
            if (s(x, "repairsRecord").equals("2")) throw fail("该询价已结束");
            x.addProperty("repairsRecord", "2");
            return done(r, "服务已结束");
        });
        S.on("POST app/manufacturerInquiry/delete", r -> {
            JsonObject x = S.get("inquiries", r.need("id", "缺少询价id"));
            if (!s(x, "repairsRecord").equals("2")) throw fail("只能删除已完成的记录");
            x.addProperty("deleted", true);
            return done(r, "删除成功");
        });
        S.on("POST app/manufacturerInquiry/searchNotice", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject eq : S.rows("equipment")) {
                int n = 0;
                for (JsonObject p : objs(a(eq, "parts"))) if (expired(p)) n++;
                if (n > 0 && eqMatch(eq, r))
                    l.add(eqo(eq, "equipmentId", s(eq, "id"), "clientId", s(eq, "clientId"), "count", n, "notice", s(eq, "notice"),
                            "chargePerson", s(eq, "chargePerson")));
            }
            return page(r, l);
        });
        S.on("POST app/manufacturerInquiry/notice", r -> {
            JsonObject eq = S.get("equipment", r.need("id", "缺少设备id"));
            if (s(eq, "notice").equals("1")) throw fail("已通知过客户");
            eq.addProperty("notice", "1");
            eq.addProperty("noticeTime", now());
            return done(r, "已通知客户");
        });
        S.on("POST api/clientLetter/letter", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String t : List.of("repairs", "inquiries"))
                for (JsonObject x : S.rows(t)) {
                    if (!s(x, "createdInitiated").isEmpty() || s(x, "letterDeleted").equals("true")) continue;
                    JsonArray pics = a(x, "issuePicture");
                    l.add(o("id", x.get("id"), "type", t.equals("repairs") ? "1" : "2", "createTime", s(x, "createTime"),
                            "name", s(client(eq(x)), "comName"), "customerName", s(contact(s(x, "clientId")), "realName"),
                            "equipmentId", s(x, "equipmentId"), "parstDemand", s(x, t.equals("repairs") ? "repairsContent" : "parstDemand"),
                            "picturePath", pics.size() > 0 ? pics.get(0).getAsString() : "", "noRead", s(x, "noRead").equals("1") ? "0" : "1", // app: "1" = read
                            "replyContent", lastReply(x), "repairsRecord", ended(x), "maintenanceId", ""));
                }
            return page(r, desc(l));
        });
        S.on("DELETE api/clientLetter/delete/*", r -> {
            JsonObject x = S.find("repairs", r.id);
            if (x == null) x = S.get("inquiries", r.id);
            x.addProperty("letterDeleted", true);
            return done(r, "删除成功");
        });
    }

    void equipment() {
        S.on("POST app/maintenance/searchRepairs", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject eq : S.rows("equipment"))
                if (eqMatch(eq, r)) l.add(eqo(eq, "id", eq.get("id"), "clientId", a(eq, "contacts"), "comNames", s(client(eq), "comName"),
                        "headPortrait", a(eq, "headPortrait"), "repairsId", ""));
            return page(r, l);
        });
        S.on("POST app/customerequipment/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : S.rows("clients")) {
                JsonArray vo = new JsonArray(), ids = new JsonArray();
                for (JsonObject eq : S.rows("equipment"))
                    if (s(eq, "clientId").equals(s(c, "id")) && eqMatch(eq, r)) {
                        vo.add(eqo(eq, "id", eq.get("id")));
                        ids.add(eq.get("id"));
                    }
                if (vo.size() > 0)
                    out.add(o("id", c.get("id"), "comName", s(c, "comName"), "companyAvatar", s(c, "clientHead"), "equipmentIds", ids, "appEquipmentListVOList", vo));
            }
            return out;
        });
        S.on("POST app/customerequipment/one", r -> {
            JsonObject c = S.get("clients", r.need("companyId", "缺少客户id"));
            JsonArray want = r.json.get("equipmentIds") instanceof JsonArray ? r.json.getAsJsonArray("equipmentIds") : new JsonArray(), l = new JsonArray();
            for (JsonObject eq : S.rows("equipment"))
                if (s(eq, "clientId").equals(s(c, "id")) && (want.size() == 0 || has(want, s(eq, "id"))))
                    l.add(eqo(eq, "chargePerson", s(eq, "chargePerson")));
            return o("client", o("clientId", c.get("id"), "clientHead", s(c, "clientHead"), "comName", s(c, "comName"),
                    "comAddress", s(c, "comAddress"), "district", s(c, "district")), "equipment", l);
        });
        S.on("POST app/customerequipment/particulars", r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "缺少设备id"));
            JsonArray cl = new JsonArray();
            for (JsonObject p : contacts(eq)) {
                JsonObject j = p.deepCopy();
                j.addProperty("comName", s(client(eq), "comName"));
                cl.add(j);
            }
            return o("client", cl, "extend", a(eq, "extend"), "equipment", eqo(eq, "equipmentModelId", eq.get("id"),
                    "deliveryTime", s(eq, "deliveryTime"), "installTime", s(eq, "installTime"), "warrantyTime", s(eq, "warrantyTime")));
        });
        H info = r -> {
            JsonObject eq = S.get("equipment", r.id != null ? r.id : r.need("id", "缺少设备id")), j = eq.deepCopy();
            j.addProperty("headPortrait", img(eq));
            j.add("headPortraitList", r.id != null ? new JsonPrimitive(img(eq)) : a(eq, "headPortrait"));
            j.addProperty("contactPerson", s(eq, "chargePerson"));
            return j;
        };
        S.on("POST api/equipment/searchAll", info);
        S.on("GET app/equipment/searchAll/*", info);
        S.on("POST app/equipment/searchData", r -> a(S.get("equipment", r.need("id", "缺少设备id")), "docs"));
        S.on("POST api/equipment/searchPartsById", r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "缺少设备id")), p = part(eq, r.need("id", "缺少配件id")), j = p.deepCopy();
            j.addProperty("partsClassifyName", s(S.find("classifies", s(p, "classifyId")), "partsClassifyName"));
            j.addProperty("equipmentManufacturers", s(eq, "equipmentManufacturer"));
            j.addProperty("insertPreson", s(p, "installPerson"));
            j.addProperty("num", s(p, "sum"));
            j.addProperty("time", s(p, "installTime"));
            return j;
        });
        S.on("POST app/maintenance/searchdetailed", r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "缺少设备id"));
            JsonArray m = new JsonArray();
            for (JsonObject x : desc(S.rows("services")))
                if (s(x, "equipmentId").equals(s(eq, "id")) && s(x, "submitted").equals("1")) {
                    JsonObject u = S.find("users", s(x, "userId"));
                    m.add(o("id", x.get("id"), "equipmentId", s(eq, "id"), "confirm", s(x, "confirm"), "theme", s(x, "theme"),
                            "servicetype", s(serviceType(s(x, "servicetypeId")), "serviceTypeName"), "maintenanceRecord", s(x, "createTime"),
                            "satus", "厂家服务", "deptName", s(u, "deptName"), "realName", s(u, "realName"), "userName", s(u, "realName"),
                            "enterprise", s(u, "companyName")));
                }
            return List.of(eqo(eq, "headPortrait", a(eq, "headPortrait"), "maintenance", m));
        });
    }

    List<JsonObject> services(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : desc(S.rows("services")))
            if (keep.test(x) && (r.s("searviceTypeId").isEmpty() || r.s("searviceTypeId").equals(s(x, "servicetypeId")))
                    && inTime(s(x, "createTime"), r.s("types")))
                l.add(eqo(eq(x), "id", x.get("id"), "theme", s(x, "theme"), "confirm", s(x, "confirm"), "createTime", s(x, "createTime")));
        return l;
    }

    void services() {
        S.on("POST app/maintenance/searchDocking", r -> {
            JsonObject eq = S.get("equipment", r.need("id", "缺少设备id"));
            JsonArray l = new JsonArray();
            for (JsonObject p : contacts(eq)) l.add(o("clientId", s(p, "id"), "realName", s(p, "realName")));
            return eqo(eq, "equipmentId", s(eq, "id"), "installTime", s(eq, "installTime"), "warrantyTime", s(eq, "warrantyTime"), "realName", l);
        });
        S.on("POST app/maintenance/addDocking", r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "缺少设备id"));
            String cid = r.need("id", "请选择对接人");
            if (!has(a(eq, "contacts"), cid)) throw fail("对接人不属于该设备的企业");
            JsonObject x = S.add("services", o("equipmentId", eq.get("id"), "userId", r.user.get("id"), "clientId", num(cid),
                    "servicetypeId", "", "theme", "", "confirm", "0", "submitted", "", "complete", "", "nextTime", "", "incomplete", "",
                    "createTime", now(), "records", new JsonArray(), "vos", new JsonArray()));
            return s(x, "id");
        });
        S.on("POST app/maintenance/clock", r -> {
            JsonObject x = S.get("services", r.need("id", "缺少服务id"));
            if (r.files.isEmpty() && r.s("address").isEmpty()) throw fail("请选择图片或获取定位");
            x.add("clock", o("address", r.s("address"), "detailedAddress", r.s("detailedAddress"), "image", S.save(r, "image"), "time", now()));
            return done(r, "签到成功");
        });
        S.on("POST app/maintenance/searchServiceType", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject t : objs(a(S.db, "serviceTypes")))
                l.add(o("serviceTypeId", s(t, "serviceTypeId"), "serviceTypeName", s(t, "serviceTypeName"), "select", false));
            return l;
        });
        S.on("POST app/maintenance/searchRecordType", r -> {
            JsonObject t = serviceType(r.need("id", "请先选择服务类型"));
            if (t == null) throw fail("服务类型不存在");
            return a(t, "recordTypes");
        });
        S.on("POST app/maintenance/searchPartsWtime", r -> {
            String id = r.s("id"), code = r.s("code");
            for (JsonObject eq : S.rows("equipment"))
                for (JsonObject p : objs(a(eq, "parts")))
                    if (id.isEmpty() ? !code.isEmpty() && (code.equals(s(p, "code")) || code.equals(s(p, "materialCode"))) : id.equals(s(p, "id")))
                        return o("id", s(p, "id"), "code", s(p, "code"), "name", s(p, "partsName"), "time", LocalDate.now().plusYears(1).toString()); // the new part's warranty end
            throw fail("未找到该配件");
        });
        S.on("POST app/maintenance/AddSercvice", r -> {
            JsonObject x = S.get("services", r.need("id", "缺少服务id")), eq = eq(x);
            if (s(x, "submitted").equals("1")) throw fail("该服务报告已提交");
            if (serviceType(r.need("servicetypeId", "请选择服务类型")) == null) throw fail("服务类型不存在");
            String theme = r.need("theme", "请输入服务主题");
            JsonArray recs = new JsonArray(), vos = new JsonArray();
            for (int i = 0; r.p.containsKey("serviceRecord[" + i + "].recordtypeId"); i++) {
                String k = "serviceRecord[" + i + "].", rid = r.s(k + "serviceRecordId");
                recs.add(o("serviceRecordId", rid.isEmpty() ? String.valueOf(S.nextId()) : rid, "recordtypeId", r.s(k + "recordtypeId"),
                        "recordName", r.s(k + "recordName"), "title", r.need(k + "title", "请输入记录标题"),
                        "details", r.need(k + "details", "请输入记录详情"), "image", S.save(r, k + "image")));
            }
            if (recs.size() == 0 && a(x, "records").size() == 0) throw fail("请添加服务记录");
            for (int i = 0; r.p.containsKey("vos[" + i + "].ordPartsIds"); i++) {
                String k = "vos[" + i + "].";
                part(eq, r.need(k + "ordPartsIds", "请选择更换的配件"));
                vos.add(o("ordPartsIds", r.s(k + "ordPartsIds"), "newCode", r.need(k + "newCode", "请扫描新配件编码"),
                        "newcreateTime", r.s(k + "newcreateTime"), "userId", r.s(k + "userId"), "partsIDS", r.s(k + "partsIDS"),
                        "recordtypeId", r.s(k + "recordtypeId")));
            }
            boolean submit = r.s("type").equals("1");
            x.addProperty("servicetypeId", r.s("servicetypeId"));
            x.addProperty("theme", theme);
            a(x, "records").addAll(recs); // a save or submit adds to the records and parts the service holds
            a(x, "vos").addAll(vos);
            x.addProperty("submitted", submit ? "1" : "0");
            if (submit) {
                x.addProperty("nextTime", r.s("nextTime"));
                x.addProperty("incomplete", r.s("incomplete"));
                x.addProperty("complete", r.s("nextTime").isEmpty() ? "1" : "0");
                for (JsonObject v : objs(vos)) { // the replaced part starts the warranty the app sends back
                    JsonObject p = part(eq, s(v, "ordPartsIds"));
                    p.addProperty("code", s(v, "newCode"));
                    p.addProperty("installTime", today());
                    p.addProperty("warrantyTime", s(v, "newcreateTime"));
                }
            }
            return done(r, submit ? "提交成功" : "保存成功");
        });
        S.on("POST app/maintenance/FieldRecord", r -> page(r, services(r, x -> s(x, "userId").equals(s(r.user, "id")) && !s(x, "submitted").isEmpty())));
        S.on("POST app/maintenance/HistoricalService", r -> {
            String c = r.s("confirm");
            return page(r, services(r, x -> s(x, "submitted").equals("1")
                    && (c.isEmpty() || (c.equals("2") ? s(x, "confirm").equals("2") : !s(x, "confirm").equals("2")))));
        });
        S.on("POST app/maintenance/notice", r -> {
            JsonObject x = S.get("services", r.need("manufactId", "缺少服务id"));
            if (!s(x, "confirm").equals("0")) throw fail("已提醒过客户");
            x.addProperty("confirm", "1");
            return done(r, "已提醒客户确认");
        });
        S.on("POST app/maintenance/searchOneId", r -> {
            JsonObject x = S.get("services", r.need("id", "缺少服务id")), eq = eq(x), c = contact(s(x, "clientId"));
            JsonArray dtos = new JsonArray(), sdtos = new JsonArray(), parts = new JsonArray();
            for (JsonObject rec : objs(a(x, "records"))) {
                JsonArray pp = new JsonArray();
                for (JsonObject v : objs(a(x, "vos")))
                    if (s(v, "recordtypeId").equals(s(rec, "recordtypeId"))) {
                        JsonObject p = part(eq, s(v, "ordPartsIds"));
                        pp.add(o("newCode", s(v, "newCode"), "newcreateTime", s(v, "newcreateTime"), "ordeParts", s(p, "partsName"),
                                "ordePartsId", s(v, "ordPartsIds"), "partsIDS", s(v, "partsIDS"), "recordtypeId", s(v, "recordtypeId"),
                                "recordtypeName", s(rec, "recordName"), "userId", s(v, "userId"), "warrantyTime", s(p, "warrantyTime")));
                    }
                dtos.add(o("id", s(rec, "serviceRecordId"), "title", s(rec, "title"), "details", s(rec, "details"),
                        "recordType", s(rec, "recordName"), "picture", a(rec, "image")));
                sdtos.add(o("serviceRecordId", s(rec, "serviceRecordId"), "recordtypeId", s(rec, "recordtypeId"), "recordName", s(rec, "recordName"),
                        "recordType", s(rec, "recordName"), "title", s(rec, "title"), "details", s(rec, "details"), "image", a(rec, "image"), "parts", pp));
            }
            for (JsonObject v : objs(a(x, "vos"))) {
                JsonObject p = part(eq, s(v, "ordPartsIds"));
                parts.add(o("id", s(v, "ordPartsIds"), "ordePartsId", s(v, "ordPartsIds"), "ordeParts", s(p, "partsName"),
                        "newParts", s(p, "partsName"), "code", s(v, "newCode"), "warrantyTime", s(p, "warrantyTime")));
            }
            return eqo(eq, "equipmentId", s(eq, "id"), "serviceId", s(x, "id"), "recordId", s(x, "id"), "clentId", s(x, "clientId"),
                    "chargePerson", s(eq, "chargePerson"), "chargePersonPhone", s(eq, "chargePhone"), "userName", s(c, "realName"),
                    "comPhone", s(c, "contactNumb"), "theme", s(x, "theme"), "createTime", s(x, "createTime"), "confirm", s(x, "confirm"),
                    "complete", s(x, "complete"), "incomplete", s(x, "incomplete"), "nextTime", s(x, "nextTime"),
                    "servicetype", s(x, "servicetypeId"), "servicetypeName", s(serviceType(s(x, "servicetypeId")), "serviceTypeName"),
                    "equipmentPictrueList", a(eq, "headPortrait"), "dtos", dtos, "serviceDtos", sdtos, "parts", parts);
        });
    }

    JsonObject evaluation(JsonObject x) {
        JsonObject eq = eq(x), c = contact(s(x, "clientId"));
        String type = s(x, "type");
        JsonObject ref = S.find(type.equals("1") ? "repairs" : type.equals("2") ? "inquiries" : "services", s(x, "typeId"));
        return eqo(eq, "id", x.get("id"), "facilityId", eq.get("id"), "name", s(c, "realName"), "realName", s(c, "realName"),
                "companyName", s(client(eq), "comName"), "headPortrait", s(client(eq), "clientHead"), "equipmentPicture", img(eq),
                "content", s(x, "content"), "createTime", s(x, "createTime"), "score", x.get("score"), "questionStar", s(x, "questionStar"),
                "serviceStar", s(x, "serviceStar"), "repairsTheme", s(x, "repairsTheme"), "repairsType", s(x, "repairsType"),
                "serviceType", s(x, "repairsType"), "issuePictures", a(x, "issuePictures"), "type", type, "typeId", s(x, "typeId"),
                "repairsRecord", type.equals("3") ? s(ref, "confirm") : ended(ref), "signature", s(x, "signature"));
    }

    /** A comment by u; timeKey names its time field (commentTime or createTime). */
    JsonObject comment(JsonObject u, String text, String timeKey) {
        return o("commentText", text, timeKey, now(), "realName", s(u, "realName"), "headPortrait", s(u, "headPortrait"),
                "firmHeadPortrait", s(u, "headPortrait"), "name", s(u, "deptName"), "departmentName", s(u, "deptName"));
    }

    void others() {
        S.on("POST app/improvement/all", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : desc(S.rows("suggestions")))
                l.add(eqo(eq(x), "id", x.get("id"), "headPortrait", s(client(eq(x)), "clientHead"), "createTime", s(x, "createTime"),
                        "improvementContent", s(x, "improvementContent"), "improvementPicture", a(x, "improvementPicture"),
                        "commentCount", a(x, "comments").size()));
            return page(r, l);
        });
        S.on("GET app/improvement/one/*", r -> {
            JsonObject x = S.get("suggestions", r.id);
            return o("improvementOne", eqo(eq(x), "headPortrait", s(client(eq(x)), "clientHead"), "createTime", s(x, "createTime"),
                    "improvementContent", s(x, "improvementContent"), "improvementPicture", a(x, "improvementPicture")),
                    "improvementOneCommentList", a(x, "comments"));
        });
        S.on("POST app/improvement/insert", r -> {
            JsonObject x = S.get("suggestions", r.need("improvementId", "缺少建议id"));
            a(x, "comments").add(comment(r.user, r.need("commentText", "请输入评论内容"), "commentTime"));
            return done(r, "评论成功");
        });
        S.on("GET app/improvement/delete/*", r -> {
            S.get("suggestions", r.id).addProperty("deleted", true);
            return done(r, "删除成功");
        });
        S.on("POST api/person/evaluation", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : desc(S.rows("evaluations"))) l.add(evaluation(x));
            return page(r, l);
        });
        S.on("GET api/person/details/*", r -> List.of(evaluation(S.get("evaluations", r.id))));
        S.on("POST app/log/add", r -> {
            JsonObject eq = S.get("equipment", r.need("equipmentId", "请选择客户"));
            String cid = r.need("clientId", "该设备暂未绑定企业人员");
            if (!has(a(eq, "contacts"), cid)) throw fail("该人员不属于此设备的企业");
            JsonObject x = S.add("logs", o("userId", r.user.get("id"), "equipmentId", eq.get("id"), "clientId", num(cid),
                    "logTitle", r.need("logTitle", "请输入日志标题"), "logContent", r.need("logContent", "请输入日志内容"),
                    "picture", S.save(r, "image"), "createTime", now(), "comments", new JsonArray()));
            r.msg = "日志已发布";
            return o("createTime", s(x, "createTime"), "logTitle", s(x, "logTitle"));
        });
        S.on("POST app/log/list", r -> {
            String day = r.s("createTime"), who = r.s("userName");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : desc(S.rows("logs"))) {
                JsonObject u = S.find("users", s(x, "userId")), eq = eq(x);
                if (eqMatch(eq, r) && s(x, "createTime").startsWith(day.length() > 10 ? day.substring(0, 10) : day)
                        && (who.isEmpty() || who.equals(s(u, "realName"))))
                    l.add(o("id", x.get("id"), "comName", s(client(eq), "comName"), "createTime", s(x, "createTime"),
                            "headPortrait", s(u, "headPortrait"), "comTitle", s(x, "logTitle"), "realName", s(u, "realName")));
            }
            return page(r, l);
        });
        S.on("POST app/search/people", r -> {
            Set<String> l = new LinkedHashSet<>();
            for (JsonObject u : S.rows("users")) if (!s(u, "realName").isEmpty()) l.add(s(u, "realName"));
            return l;
        });
        S.on("GET app/log/One/*", r -> {
            JsonObject x = S.get("logs", r.id);
            return o("LogComments", a(x, "comments"), "log", eqo(eq(x), "logTitle", s(x, "logTitle"), "logContent", s(x, "logContent"),
                    "picture", a(x, "picture"), "createTime", s(x, "createTime")));
        });
        S.on("POST app/log/OneComment", r -> {
            JsonObject x = S.get("logs", r.need("journalId", "缺少日志id"));
            a(x, "comments").add(comment(r.user, r.need("commentText", "请输入评论内容"), "createTime"));
            return done(r, "评论成功");
        });
        S.on("POST api/person/contact", r -> S.db.get("contact"));
        S.on("POST api/person/share", r -> o("link", "share/" + s(r.user, "id"), "name", s(r.user, "realName")));
        S.on("POST api/person/message", r -> {
            String text = r.need("opinionContent", "请输入意见内容");
            if (!r.s("opinionClassify").matches("[12]")) throw fail("请选择意见类型");
            if (r.files.isEmpty()) throw fail("请选择图片");
            S.add("feedback", o("userId", r.user.get("id"), "opinionContent", text, "opinionClassify", r.s("opinionClassify"),
                    "useFacility", r.s("useFacility"), "image", S.save(r, "image"), "createTime", now()));
            return done(r, "谢谢您的反馈");
        });
    }
}
