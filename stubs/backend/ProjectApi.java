// Part of the backend stand-in (see BackendServer): cities, project lists, filters, details,
// favourites, dynamics, the houses of a project (销控) and the resident's project maintenance.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ProjectApi {
    private ProjectApi() {
    }

    static void register(BackendServer s) {
        houses(s.db);
        s.route("/MiniAppProject/GetCity", r -> {
            JsonArray all = new JsonArray(), hot = new JsonArray();
            for (JsonObject c : list(r.db, "cities")) {
                JsonObject b = city(r.db, c);
                all.add(b);
                if (num(c, "hot_status") == 1) hot.add(b);
            }
            return obj("hot_city", hot, "city_list", all);
        });
        s.route("/MiniAppProject/GetCityProjectList", r -> houseList(r, p -> s(p, "city_id").equals(r.str("city_id")) || !r.has("city_id")));
        s.route("/MiniAppProject/GetCityWLProjectList", r -> houseList(r, p -> num(p, "wl") == 1));
        s.route("/MiniAppProject/GetSurroundingCityProjectList", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            return houseList(r, p -> r.has("surrounding_city_id") ? s(p, "city_id").equals(r.str("surrounding_city_id")) : in(c, "surrounding", s(p, "city_id")));
        });
        s.route("/MiniAppProject/GetAllProjectList", r -> houseList(r, p -> !r.has("all_project_type") || s(p, "city_id").equals(r.str("all_project_type"))));
        s.route("/MiniAppProject/GetSurroundingCityList", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            JsonArray a = new JsonArray();
            for (JsonObject x : list(r.db, "cities")) {
                boolean all = r.str("all_project_type").equals("all");
                if (all ? projectsIn(r.db, s(x, "cityid")) > 0 : in(c, "surrounding", s(x, "cityid"))) a.add(pick(x, "cityid,cityname"));
            }
            return a;
        });
        s.route("/MiniAppProject/FavProjectList", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where(r.db, "favourites", x -> s(x, "user_id").equals(s(u, "user_id")))) {
                JsonObject p = find(r.db, "projects", "project_id", s(f, "project_id"));
                if (p != null && like(p, r.str("key_word"), "project_name", "district", "bizarea")) l.add(houseBean(r.db, u, p));
            }
            return r.page(l);
        });
        s.route("/MiniAppProject/OperationFavProject", r -> {
            JsonObject u = r.me();
            int st = r.num("status", 0);
            if (st != 1 && st != -1) throw fail("操作不正确");
            for (JsonElement e : r.arr("project_id")) {
                String id = e.getAsString();
                need(r.db, "projects", "project_id", id, "楼盘不存在");
                JsonArray favs = arr(r.db, "favourites");
                for (int i = favs.size() - 1; i >= 0; i--) {
                    JsonObject f = favs.get(i).getAsJsonObject();
                    if (s(f, "user_id").equals(s(u, "user_id")) && s(f, "project_id").equals(id)) favs.remove(i);
                }
                if (st == 1) favs.add(obj("user_id", (int) num(u, "user_id"), "project_id", id));
            }
            return st == 1 ? "收藏成功" : "取消收藏成功";
        });
        s.route("/MiniAppProject/GetProjectScreeningCondition", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            JsonObject o = r.db.getAsJsonObject("options");
            JsonArray a = new JsonArray();
            for (JsonObject d : list(c == null ? new JsonObject() : c, "districts")) a.add(obj("option_name", s(d, "name"), "option_value", s(d, "id"), "option_type", "area"));
            for (String k : new String[]{"price", "property_kind", "fit_kind", "opening", "mat"}) {
                for (JsonObject x : list(o, k)) {
                    JsonObject b = x.deepCopy();
                    if (k.equals("property_kind")) b.addProperty("option_value", s(x, "option_name"));
                    a.add(b);
                }
            }
            return a;
        });
        s.route("/MiniAppProject/GetProjectDetailInfo", r -> detail(r.db, r.me(), need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在")));
        s.route("/MiniAppProject/GetBuildingDynamicsList", r -> {
            r.me();
            return r.page(sorted(where(r.db, "dynamics", d -> s(d, "status").equals("发布")
                    && (!r.has("city_id") || s(find(r.db, "projects", "project_id", s(d, "project_id")), "city_id").equals(r.str("city_id")))), byDate()).stream().map(d -> dynamic(r.db, d)).collect(Collectors.toList()));
        });
        s.route("/MiniAppProject/GetMainResult", r -> {
            JsonObject u = r.me();
            String cid = r.has("city_id") ? r.str("city_id") : s(u, "city_id");
            List<JsonObject> ps = sorted(where(r.db, "projects", p -> s(p, "city_id").equals(cid)), Comparator.comparingDouble(p -> num(p, "sort_num")));
            JsonArray sw = new JsonArray();
            ps.stream().limit(3).forEach(p -> sw.add(obj("url", s(p, "picurl_top"), "project_id", s(p, "project_id"))));
            List<JsonObject> dyn = sorted(where(r.db, "dynamics", d -> s(d, "status").equals("发布") && ps.stream().anyMatch(p -> s(p, "project_id").equals(s(d, "project_id")))), byDate());
            JsonObject c = find(r.db, "cities", "cityid", cid);
            List<String> names = new ArrayList<>();
            for (JsonElement e : strs(c, "surrounding")) names.add(s(find(r.db, "cities", "cityid", e.getAsString()), "cityname"));
            return obj("swiper_img", sw, "dynamics_new", json(dyn.stream().limit(5).map(d -> dynamic(r.db, d)).collect(Collectors.toList())),
                    "surrounding_title", names.isEmpty() ? "周边楼盘" : String.join("、", names) + "楼盘", "report_summary", Stats.summary(r.db, u));
        });
        s.route("/MiniAppProject/GetProjectHouseList", r -> {
            r.me();
            JsonObject p = need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在");
            String st = r.str("status");
            List<JsonObject> l = where(r.db, "houses", h -> s(h, "project_id").equals(s(p, "project_id")) && like(h, r.str("key_word"), "house_code")
                    && (!has(st) || st.equals("-1") || s(h, "house_status").equals(st) || s(h, "house_id").equals(r.str("house_id"))));
            if (r.str("sort_key").equals("house_code") || r.str("sort_key").equals("area") || r.str("sort_key").equals("base_total_money")) {
                Comparator<JsonObject> c = r.str("sort_key").equals("house_code") ? Comparator.comparing(h -> s(h, "house_code")) : Comparator.comparingDouble(h -> num(h, r.str("sort_key")));
                l = sorted(l, r.str("sort").equals("desc") ? c.reversed() : c);
            }
            return r.page(l);
        });
        s.route("/MiniAppProject/EditProjectHouseStatus", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            int st = r.num("house_status", 0);
            if (st != 10 && st != -50) throw fail("状态不正确");
            for (JsonElement e : r.arr("house_ids")) {
                JsonObject h = need(r.db, "houses", "house_id", e.getAsString(), "房源不存在");
                if (!s(h, "project_id").equals(s(p, "project_id"))) throw fail("房源不存在");
                if (num(h, "house_status") == 20) throw fail("房源" + s(h, "house_code") + "已大定");
                h.addProperty("house_status", st);
            }
            return true;
        });

        // 驻场: own projects and their upkeep
        s.route("/MiniAppProject/ZCProjectList", r -> {
            JsonObject u = r.me();
            return r.page(where(r.db, "projects", p -> in(u, "projects", s(p, "project_id")) && like(p, r.str("key_word"), "project_name")).stream()
                    .map(p -> houseBean(r.db, u, p)).collect(Collectors.toList()));
        });
        s.route("/MiniAppProject/ZCProjectRefCity", r -> {
            JsonObject u = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject c : list(r.db, "cities")) {
                if (where(r.db, "projects", p -> in(u, "projects", s(p, "project_id")) && s(p, "city_id").equals(s(c, "cityid"))).size() > 0) a.add(city(r.db, c));
            }
            return a;
        });
        s.route("/MiniAppZC/ZCMaintainProjectInfo", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            for (String k : new String[]{"sale_status", "house_average_price", "house_small_price", "house_big_price", "avg_small_price", "avg_big_price"}) {
                if (r.has(k)) p.addProperty(k, r.str(k));
            }
            return true;
        });
        s.route("/MiniAppZC/ZCMaintainRule", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            JsonObject rule = p.getAsJsonObject("rule");
            for (String k : new String[]{"report_rule_title", "takelook_rule_title", "sell_guide_title", "report_rule", "takelook_rule", "sell_guide", "takelook_route"}) {
                if (r.has(k)) rule.addProperty(k, r.str(k));
            }
            for (String k : new String[]{"takelook_interval_time", "is_hidden_mobile", "report_effective_hours", "report_protect_days", "takelook_effective_days", "report_effective_type", "report_protect_type"}) {
                if (r.has(k)) p.addProperty(k, r.str(k));
            }
            return true;
        });
        s.route("/MiniAppZC/ZCGetProjectDynamicsList", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            return r.page(sorted(where(r.db, "dynamics", d -> s(d, "project_id").equals(s(p, "project_id"))), byDate()).stream().map(d -> dynamic(r.db, d)).collect(Collectors.toList()));
        });
        s.route("/MiniAppZC/ZCUpdateDynamicStatus", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            JsonObject d = need(r.db, "dynamics", "id", r.str("id"), "动态不存在");
            if (!s(d, "project_id").equals(s(p, "project_id"))) throw fail("动态不存在");
            d.addProperty("status", r.str("status").equals("1") ? "发布" : "未发布");
            return true;
        });
        s.route("/MiniAppZC/ZCAddProjectDynamics", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            if (!has(r.str("title")) || !has(r.str("content"))) throw fail("请输入标题和内容");
            JsonObject d = r.str("id").equals("0") || !r.has("id") ? null : need(r.db, "dynamics", "id", r.str("id"), "动态不存在");
            if (d == null) {
                d = obj("id", Integer.parseInt(nextId(r.db, "dynamics", "id", 0)), "project_id", s(p, "project_id"), "status", "未发布", "show_date", now());
                arr(r.db, "dynamics").add(d);
            }
            for (String k : new String[]{"title", "content", "title_img", "title_img_big"}) d.addProperty(k, r.str(k));
            return s(d, "id");
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Generates each project's houses from its "units" layout once; houses booked by a report are 大定 (20). */
    private static void houses(JsonObject db) {
        if (db.has("houses")) return;
        JsonArray a = arr(db, "houses");
        int k = 0;
        for (JsonObject p : list(db, "projects")) {
            k++;
            JsonObject u = p.getAsJsonObject("units");
            int id = k * 10000;
            for (int b = 1; u != null && b <= num(u, "buildings"); b++) {
                for (int f = 1; f <= num(u, "floors"); f++) {
                    for (int n = 1; n <= num(u, "rooms"); n++) {
                        double area = num(u, "area") + num(u, "step") * (n - 1);
                        String hid = String.valueOf(++id);
                        boolean booked = where(db, "reports", x -> s(x, "house_id").equals(hid) && Stats.rank(x) >= 4).size() > 0;
                        a.add(obj("house_id", id, "project_id", s(p, "project_id"), "house_code", b + "-" + f + "0" + n, "area", money(area),
                                "house_type", area >= 150 ? "四室两厅" : area >= 110 ? "三室两厅" : area >= 60 ? "两室两厅" : "一室一厅",
                                "base_total_money", money(Math.round(area * num(u, "price") * 10000)), "house_status", booked ? 20 : 10));
                    }
                }
            }
        }
    }

    static JsonObject city(JsonObject db, JsonObject c) {
        JsonObject b = pick(c, "cityid,id,cityname,pinyin,city_code,hot_status");
        b.addProperty("project_num", String.valueOf(projectsIn(db, s(c, "cityid"))));
        return b;
    }

    private static int projectsIn(JsonObject db, String cityId) {
        return where(db, "projects", p -> s(p, "city_id").equals(cityId)).size();
    }

    private static Comparator<JsonObject> byDate() {
        return Comparator.comparing((JsonObject d) -> s(d, "show_date")).reversed();
    }

    static JsonObject dynamic(JsonObject db, JsonObject d) {
        JsonObject b = pick(d, "id,project_id,title,title_img,title_img_big,content,show_date,status");
        b.addProperty("project_name", s(find(db, "projects", "project_id", s(d, "project_id")), "project_name"));
        return b;
    }

    /** A project the caller (驻场) keeps, or the failure. */
    static JsonObject mine(Req r, String id) {
        JsonObject u = r.me();
        JsonObject p = need(r.db, "projects", "project_id", id, "楼盘不存在");
        if (!in(u, "projects", id)) throw fail("无权维护该楼盘");
        return p;
    }

    static boolean isChannel(JsonObject u) {
        return s(u, "identity").equals("渠道") || s(u, "identity").equals("渠道管理员");
    }

    static boolean isStore(JsonObject u) {
        String id = s(u, "identity");
        return id.equals("店东") || id.equals("店长") || id.equals("经纪人");
    }

    /** Whether the caller may report customers to the project (cooperation). */
    static boolean cooperates(JsonObject u, JsonObject p) {
        if (isChannel(u)) return in(p, "qd", s(u, "company_no"));
        return strs(p, "qd").size() > 0;
    }

    private static JsonObject houseList(Req r, java.util.function.Predicate<JsonObject> scope) {
        JsonObject u = r.me();
        double min = r.has("min_price") ? r.num("min_price", 0) : -1, max = r.has("max_price") ? r.num("max_price", 0) : -1;
        List<JsonObject> l = where(r.db, "projects", p -> scope.test(p)
                && like(p, r.str("key_word"), "project_name", "district", "bizarea")
                && (!r.has("district_id") || s(p, "district_id").equals(r.str("district_id")))
                && (!r.str("is_mat_commission").equals("1") || num(p, "is_mat_commission") == 1)
                && (min < 0 || num(p, "house_big_price") >= min) && (max <= 0 || num(p, "house_small_price") <= max)
                && (!r.str("status_qd").equals("1") || cooperates(u, p))
                && (!r.has("property_kind") || s(p, "property_kind").equals(r.str("property_kind")) || s(p, "fit_kind").equals(r.str("property_kind")))
                && (!r.has("fit_kind") || s(p, "fit_kind").equals(r.str("fit_kind")))
                && (!r.has("is_opening") || s(p, "is_opening").equals(r.str("is_opening"))));
        return r.page(sorted(l, Comparator.comparingDouble(p -> num(p, "sort_num"))).stream().map(p -> houseBean(r.db, u, p)).collect(Collectors.toList()));
    }

    /** HouseInfoBean of a project as the caller sees it. */
    static JsonObject houseBean(JsonObject db, JsonObject u, JsonObject p) {
        JsonObject b = pick(p, "project_id,project_name,district,bizarea,house_average_price,is_hidden_mobile,commission_money,picurl_top,is_bx,isonly,tag,sale_status,"
                + "is_mat_commission,coordx,coordy,district_id,property_kind,fit_kind,sort_num,syFlag,remarks_kind");
        b.addProperty("status_qd", cooperates(u, p) ? 1 : 0);
        JsonArray qd = new JsonArray();
        for (JsonElement e : strs(p, "qd")) qd.add(pick(find(db, "companies", "company_no", e.getAsString()), "company_no,company_name"));
        b.add("qd_info", qd);
        JsonObject co = find(db, "companies", "company_no", s(u, "company_no"));
        if (s(u, "identity").equals("经纪人") && co != null && num(co, "show_commission") == 0) b.addProperty("commission_money", "");
        return b;
    }

    /** AppHouseDetailBean of a project for the caller. */
    static JsonObject detail(JsonObject db, JsonObject u, JsonObject p) {
        String pid = s(p, "project_id");
        JsonObject info = pick(p, "crm_project_id,district,bizarea,house_average_price,features,is_hidden_mobile,house_address,opening_time,partner_begin_time,partner_end_time,"
                + "report_effective_hours,takelook_effective_days,report_protect_days,property,property_company,kfs,kfs_brand,building_area,house_num,plot_ratio,afforestation_rate,"
                + "property_fee,property_kind,building_kind,fit_kind,remarks_kind,traffic,parking_num,parking_rate,down_payment,hospital,park,education,business,checkin_time,"
                + "takelook_interval_time,coordx,coordy,is_bx,isonly,project_phone,tag,sale_status,avg_small_price,avg_big_price,house_small_price,house_big_price,syFlag,"
                + "report_effective_type,report_protect_type");
        JsonObject c = find(db, "cities", "cityid", s(p, "city_id"));
        info.addProperty("id", pid);
        info.addProperty("juketong_name", s(p, "project_name"));
        info.addProperty("city", s(c, "cityname"));
        info.addProperty("avg_price", s(p, "house_average_price"));
        info.addProperty("status_qd", cooperates(u, p) ? 1 : 0);
        info.addProperty("status", s(p, "is_opening").equals("1") ? 1 : 0);
        if (num(p, "wl") == 1) {
            info.addProperty("tourism_project_city", s(c, "cityname"));
            info.addProperty("tourism_project_city_desc", s(p, "features"));
        }
        List<JsonObject> hs = where(db, "houses", h -> s(h, "project_id").equals(pid));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : strs(p, "images")) imgs.add(obj("picture_url", e.getAsString(), "picture_url_big", e.getAsString()));
        JsonArray contacts = new JsonArray();
        for (JsonObject z : where(db, "users", x -> in(x, "projects", pid) && s(x, "identity").startsWith("驻场") && !s(x, "closed").equals("true"))) {
            contacts.add(obj("nickname", s(z, "user_name"), "mobile", s(z, "mobile")));
        }
        JsonArray words = new JsonArray();
        for (JsonElement e : strs(p, "recommend")) words.add(obj("share_describe", e.getAsString()));
        JsonObject rule = p.getAsJsonObject("rule").deepCopy();
        rule.addProperty("report_rule_title_base", s(rule, "report_rule_title"));
        JsonArray com = new JsonArray();
        for (JsonElement e : strs(p, "qd")) {
            if (isChannel(u) && !e.getAsString().equals(s(u, "company_no"))) continue;
            com.add(BrokerageApi.commission(db, p, e.getAsString()));
        }
        String role = s(u, "identity");
        boolean coop = cooperates(u, p);
        JsonObject co = find(db, "companies", "company_no", s(u, "company_no"));
        return obj("project_info", info, "project_article", json(sorted(where(db, "dynamics", d -> s(d, "project_id").equals(pid) && s(d, "status").equals("发布")), byDate())
                        .stream().map(d -> dynamic(db, d)).collect(Collectors.toList())),
                "house_info", obj("dd_num", hs.stream().filter(h -> num(h, "house_status") == 20).count(), "ks_num", hs.stream().filter(h -> num(h, "house_status") == 10).count(),
                        "bks_num", hs.stream().filter(h -> num(h, "house_status") == -50).count()),
                "house_type", strs(p, "house_types"), "head_img", imgs, "contanctUser", contacts, "share_info", p.get("share"), "rule", rule,
                "commissions_new", com, "qd", com, "recommendWord", words,
                "fav", find(db, "favourites", "project_id", pid) != null && where(db, "favourites", f -> s(f, "project_id").equals(pid) && s(f, "user_id").equals(s(u, "user_id"))).size() > 0,
                "has_bbbtn", coop && (isChannel(u) || isStore(u)),
                "has_cooperationbtn", !coop && (isChannel(u) || role.equals("游客")),
                "has_borrowbtn", coop && role.equals("渠道管理员") && num(co, "is_our_company") != 2);
    }
}
