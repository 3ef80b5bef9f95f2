// Part of the backend stand-in (see BackendServer): login by SMS code, the user's own page
// (/MiniAppUser/*, /MiniAppMyPanel/*), colleagues, invitations and stores.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.route("/MiniAppUser/GetVerifyCode", r -> {
            String m = r.str("mobile");
            if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = r.srv.code4();
            r.srv.codes.put(m, code);
            System.out.println("[backend] SMS code for " + m + ": " + code);
            return true;
        });
        s.route("/MiniAppUser/CheckMobileHasAccount", r -> {
            String m = r.str("mobile");
            checkCode(r, m, r.str("verify_code"));
            JsonObject u = userByMobile(r.db, m);
            Sess ss = r.srv.newSession(r.ex);
            ss.mobile = m;
            if (u == null) return null;
            ss.userId = s(u, "user_id");
            if (has(r.str("equipment_code"))) u.addProperty("equipment_code", r.str("equipment_code"));
            return userBean(r.db, u);
        });
        s.route("/MiniAppUser/LoginAppUser", r -> {
            String m = r.str("mobile");
            if (r.sess == null || !m.equals(r.sess.mobile)) throw fail("请先验证手机号");
            if (userByMobile(r.db, m) != null) throw fail("该手机号已注册");
            if (!has(r.str("user_name"))) throw fail("请输入姓名");
            JsonObject u = obj("user_id", nextId(r.db, "users", "user_id", 0), "mobile", m, "user_name", r.str("user_name"),
                    "avatarUrl", r.str("avatarUrl"), "equipment_code", r.str("equipment_code"), "identity", "游客", "gender", "", "city_id", "0901", "isHw", true);
            if (has(r.str("invitation_code"))) join(r.db, u, r.str("invitation_code"));
            else dropInvitation(r.db, m, null);
            arr(r.db, "users").add(u);
            r.sess.userId = s(u, "user_id");
            return userBean(r.db, u);
        });
        s.route("/MiniAppUser/UserLoginOut", r -> {
            if (r.sess != null) r.srv.sessions.remove(r.sess.token);
            return true;
        });
        s.route("/MiniAppUser/CheckLoginCookies", r -> userBean(r.db, r.me()));
        s.route("/MiniAppUser/GetRefCodeInfo", r -> shopOfCode(r.db, r.str("invitation_code")));
        s.route("/MiniAppUser/GetAppVersionInfo", r -> {
            JsonObject v = r.db.getAsJsonObject("version").deepCopy();
            String cur = r.str("current_app_version");
            v.addProperty("current_app_version", cur);
            v.addProperty("need_upgrade", compare(cur, s(v, "max_version")) < 0 ? "1" : "0");
            return v;
        });

        s.route("/MiniAppMyPanel/getMyMainInfo", r -> {
            JsonObject u = r.me();
            List<JsonObject> msgs = mine(r, "messages");
            return merge(userBean(r.db, u), obj("my_project", strs(u, "projects").size(), "unread_notice", msgs.stream().filter(x -> num(x, "read_status") == 0).count(),
                    "total_notice", msgs.size(), "all_colleague", colleagues(r.db, u, null).size(), "report_num", "" + ReportApi.visible(r.db, u).size(),
                    "fav_project", mine(r, "favourites").size(), "compnay_id", s(u, "company_no")));
        });
        s.route("/MiniAppMyPanel/EditMyMainInfo", r -> {
            copy(r.me(), r.p, "user_name,avatarUrl");
            return true;
        });
        s.route("/MiniAppMyPanel/EditMyMobile", r -> {
            JsonObject u = r.me();
            String m = r.str("mobile");
            checkCode(r, m, r.str("verify_code"));
            if (userByMobile(r.db, m) != null) throw fail("该手机号已被使用");
            u.addProperty("mobile", m);
            return true;
        });
        s.route("/MiniAppMyPanel/EntranceCompany", r -> {
            join(r.db, r.me(), r.str("invitation_code"));
            return true;
        });
        s.route("/MiniAppMyPanel/CloseUserAccount", r -> {
            r.me().addProperty("closed", "true");
            r.srv.sessions.remove(r.sess.token);
            return true;
        });
        s.route("/MiniAppMyPanel/GetMyMsgList", r -> {
            JsonObject page = r.page(sorted(mine(r, "messages"), Comparator.comparing((JsonObject x) -> s(x, "send_time")).reversed()));
            JsonArray shown = page.getAsJsonArray("data").deepCopy();
            for (JsonElement e : page.getAsJsonArray("data")) e.getAsJsonObject().addProperty("read_status", 1);
            page.add("data", shown);
            return page;
        });
        s.route("/MiniAppMyPanel/MySuggestionFeedback", r -> {
            JsonObject u = r.me();
            if (!has(r.str("content")) && r.arr("pic").size() == 0) throw fail("请输入反馈内容");
            arr(r.db, "feedback").add(merge(obj("user_id", (int) num(u, "user_id"), "create_time", now()), r.p));
            return true;
        });
        s.route("/MiniAppMyPanel/UpdateUserDeviceToken", r -> {
            r.me().addProperty("device_token", r.str("device_token"));
            return true;
        });

        s.route("/MiniAppMyPanel/GetMyColleagueList", r -> {
            JsonObject u = r.me();
            return r.page(map(colleagues(r.db, u, r.str("store_serial_number")).stream().filter(c -> like(c, r.str("key_word"), "user_name", "mobile")).collect(Collectors.toList()),
                    c -> merge(pick(c, "user_name,mobile,avatarUrl,identity"), obj("id", (int) num(c, "user_id"), "is_me", c == u ? 1 : 0,
                            "is_manager", List.of("渠道管理员", "店东", "店长").contains(s(c, "identity")) ? 1 : 0))));
        });
        s.route("/MiniAppMyPanel/GetMyInvitationList", r -> {
            JsonObject u = r.me();
            return r.page(map(where(r.db, "invitations", x -> s(x, "company_no").equals(s(u, "company_no")) && like(x, r.str("key_word"), "invitation_mobile", "invitation_name")),
                    i -> obj("id", (int) num(i, "id"), "user_name", s(i, "invitation_name"), "mobile", s(i, "invitation_mobile"), "invitation_code", s(i, "invitation_code"),
                            "identity", "渠道", "is_me", 0, "is_manager", 0)));
        });
        s.route("/MiniAppMyPanel/AdminInviteColleague", r -> {
            JsonObject u = admin(r);
            String m = r.str("invitation_mobile");
            if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (!has(r.str("invitation_name"))) throw fail("请输入姓名");
            JsonObject other = userByMobile(r.db, m);
            if (other != null && s(other, "company_no").equals(s(u, "company_no"))) throw fail("该同事已在公司中");
            if (find(r.db, "invitations", "invitation_mobile", m) != null) throw fail("该手机号已邀请");
            arr(r.db, "invitations").add(obj("id", nextId(r.db, "invitations", "id", 0), "company_no", s(u, "company_no"), "invitation_name", r.str("invitation_name"),
                    "invitation_mobile", m, "invitation_code", newCode(r), "create_time", now(), "inviter", s(u, "user_id")));
            return true;
        });
        s.route("/MiniAppMyPanel/AdminInviteColleagueAgain", r -> {
            invitation(r, admin(r)).addProperty("create_time", now());
            return true;
        });
        s.route("/MiniAppMyPanel/CreateNewInviteCode", r -> {
            JsonObject i = invitation(r, admin(r));
            i.addProperty("invitation_code", newCode(r));
            return s(i, "invitation_code");
        });
        s.route("/MiniAppMyPanel/RemoveInvitation", r -> {
            JsonObject i = invitation(r, admin(r));
            arr(r.db, "invitations").remove(i);
            return true;
        });
        s.route("/MiniAppMyPanel/RemoveColleague", r -> {
            JsonObject u = admin(r);
            JsonObject c = need(r.db, "users", "user_id", r.str("id"), "同事不存在");
            if (!s(c, "company_no").equals(s(u, "company_no")) || c == u) throw fail("不能移除该同事");
            leave(c);
            return true;
        });

        s.route("/MiniAppReport/ManagerGetCompanyStore", r -> stores(r, false));
        s.route("/MiniAppReport/ManagerGetCompanyStoreCode", r -> stores(r, true));
        s.route("/MiniAppMyPanel/GetStoreColleagueCount", r -> {
            JsonObject u = r.me();
            JsonObject st = storeFor(r.db, u, r.str("store_serial_number"));
            List<JsonObject> us = where(r.db, "users", x -> live(x) && s(x, "store_id").equals(s(st, "store_id")));
            JsonObject co = find(r.db, "companies", "company_no", s(u, "company_no"));
            return obj("total_count", String.valueOf(us.size()), "jjr_count", count(us, "经纪人"), "dz_count", count(us, "店长"), "dd_count", count(us, "店东"),
                    "show_commission", (int) num(co, "show_commission"));
        });
        s.route("/MiniAppMyPanel/SetCompanyCommission", r -> {
            JsonObject u = r.me();
            if (!s(u, "identity").equals("店东")) throw fail("仅店东可设置");
            need(r.db, "companies", "company_no", s(u, "company_no"), "公司不存在").addProperty("show_commission", r.num("show_commission", 0));
            return true;
        });
        s.route("/MiniAppMyPanel/ChangeStoreUserIdentity", r -> {
            JsonObject u = r.me();
            if (!s(u, "identity").equals("店东") && !s(u, "identity").equals("店长")) throw fail("无权限");
            int st = r.num("identity_status", -1);
            List<String> done = new ArrayList<>();
            for (JsonElement e : r.arr("user_id")) {
                JsonObject c = find(r.db, "users", "user_id", e.getAsString());
                if (c == null || c == u || !s(c, "company_no").equals(s(u, "company_no"))) throw fail("同事不存在");
                if (s(u, "identity").equals("店长") && !s(c, "store_id").equals(s(u, "store_id"))) throw fail("无权限");
                if (st == 0) leave(c);
                else if (st == 1 || st == 2) c.addProperty("identity", st == 1 ? "经纪人" : "店长");
                else throw fail("身份不正确");
                done.add(s(c, "user_name"));
            }
            return String.join("、", done);
        });
    }

    /** The caller's own records of a collection (by user_id). */
    private static List<JsonObject> mine(Req r, String coll) {
        String uid = s(r.me(), "user_id");
        return where(r.db, coll, x -> s(x, "user_id").equals(uid));
    }

    static JsonObject userByMobile(JsonObject db, String m) {
        for (JsonObject u : list(db, "users")) if (s(u, "mobile").equals(m) && live(u)) return u;
        return null;
    }

    private static void checkCode(Req r, String m, String code) {
        String sent = r.srv.codes.get(m);
        if (sent == null) throw fail("请先获取验证码");
        if (!sent.equals(code)) throw fail("验证码错误");
        r.srv.codes.remove(m);
    }

    /** UserInforBean / MyInfoBean fields of a user, with the company, store and city joined in. */
    static JsonObject userBean(JsonObject db, JsonObject u) {
        JsonObject co = find(db, "companies", "company_no", s(u, "company_no")), st = find(db, "stores", "store_id", s(u, "store_id"));
        return merge(pick(u, "user_id,mobile,user_name,gender,identity,avatarUrl,company_no,store_id,user_code"), merge(pick(co, "company_name,brand_name"), merge(
                pick(st, "store_name,store_serial_number,store_address"), obj("is_our_company", (int) num(co, "is_our_company"), "isHw", !s(u, "isHw").equals("false"),
                        "city_name", s(find(db, "cities", "cityid", s(u, "city_id")), "cityname"), "mf_status", has(s(u, "mf_status")) ? s(u, "mf_status") : "-1"))));
    }

    /** ShopInfoBean for an invitation code: type 0 a store, 1 a company (or a colleague invitation). */
    static JsonObject shopOfCode(JsonObject db, String code) {
        JsonObject st = has(code) ? find(db, "stores", "invitation_code", code) : null;
        if (st != null) return merge(shop(db, st), obj("type", 0));
        JsonObject inv = has(code) ? find(db, "invitations", "invitation_code", code) : null;
        JsonObject co = inv != null ? find(db, "companies", "company_no", s(inv, "company_no")) : has(code) ? find(db, "companies", "invitation_code", code) : null;
        if (co == null || s(co, "kind").equals("agency")) throw fail("邀请码无效");
        return merge(pick(co, "company_no,company_name"), obj("type", 1));
    }

    /** Moves a user into the store or channel company an invitation code belongs to. */
    private static void join(JsonObject db, JsonObject u, String code) {
        JsonObject shop = shopOfCode(db, code);
        if (num(shop, "type") == 0) {
            if (s(u, "identity").equals("店东")) throw fail("店东不能更换门店");
            u.addProperty("store_id", s(shop, "store_id"));
            u.addProperty("company_no", s(shop, "company_no"));
            if (!s(u, "identity").equals("店长")) u.addProperty("identity", "经纪人");
        } else {
            if (s(u, "identity").equals("渠道管理员")) throw fail("管理员不能更换公司");
            u.addProperty("company_no", s(shop, "company_no"));
            u.remove("store_id");
            u.addProperty("identity", "渠道");
        }
        dropInvitation(db, s(u, "mobile"), code);
    }

    private static void dropInvitation(JsonObject db, String mobile, String code) {
        where(db, "invitations", x -> s(x, "invitation_mobile").equals(mobile) || s(x, "invitation_code").equals(code)).forEach(arr(db, "invitations")::remove);
    }

    private static void leave(JsonObject c) {
        c.remove("company_no");
        c.remove("store_id");
        c.addProperty("identity", "游客");
    }

    /** Users of the caller's channel company, or of a store for store roles (店东 may name any of his stores). */
    static List<JsonObject> colleagues(JsonObject db, JsonObject u, String storeNo) {
        String id = s(u, "identity");
        if (id.equals("渠道") || id.equals("渠道管理员")) {
            return where(db, "users", x -> live(x) && s(x, "company_no").equals(s(u, "company_no"))
                    && (s(x, "identity").equals("渠道") || s(x, "identity").equals("渠道管理员")));
        }
        if (!has(s(u, "store_id"))) return new ArrayList<>();
        JsonObject st = storeFor(db, u, storeNo);
        return where(db, "users", x -> live(x) && s(x, "store_id").equals(s(st, "store_id")));
    }

    private static JsonObject storeFor(JsonObject db, JsonObject u, String storeNo) {
        JsonObject st = has(storeNo) && s(u, "identity").equals("店东") ? find(db, "stores", "store_serial_number", storeNo) : null;
        if (st != null && !s(st, "company_no").equals(s(u, "company_no"))) throw fail("无权查看该门店");
        return st != null ? st : need(db, "stores", "store_id", s(u, "store_id"), "未绑定门店");
    }

    private static JsonArray stores(Req r, boolean bySerial) {
        JsonObject u = r.me();
        return json(map(where(r.db, "stores", x -> has(s(u, "company_no")) && s(x, "company_no").equals(s(u, "company_no"))
                && (s(u, "identity").equals("店东") || s(x, "store_id").equals(s(u, "store_id")))), st -> merge(shop(r.db, st),
                obj("option_name", s(st, "store_name"), "option_value", s(st, bySerial ? "store_serial_number" : "store_id"), "type", 0))));
    }

    private static JsonObject shop(JsonObject db, JsonObject st) {
        return merge(pick(st, "store_id,store_name,store_serial_number,store_address,company_no"), pick(find(db, "companies", "company_no", s(st, "company_no")), "company_name"));
    }

    private static JsonObject admin(Req r) {
        JsonObject u = r.me();
        if (!s(u, "identity").equals("渠道管理员")) throw fail("仅管理员可操作");
        return u;
    }

    private static JsonObject invitation(Req r, JsonObject u) {
        JsonObject i = has(r.str("id")) ? find(r.db, "invitations", "id", r.str("id")) : null;
        if (i == null) i = find(r.db, "invitations", "invitation_mobile", r.str(r.has("invitation_mobile") ? "invitation_mobile" : "mobile"));
        if (i == null || !s(i, "company_no").equals(s(u, "company_no"))) throw fail("邀请不存在");
        return i;
    }

    private static String newCode(Req r) {
        String c;
        do c = "YQ" + r.srv.code4(); while (find(r.db, "invitations", "invitation_code", c) != null || find(r.db, "stores", "invitation_code", c) != null);
        return c;
    }

    private static String count(List<JsonObject> us, String identity) {
        return String.valueOf(us.stream().filter(x -> s(x, "identity").equals(identity)).count());
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
