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
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ProjectApi {
    private ProjectApi() {
    }

    static void register(BackendServer s) {
        houses(s.db);
        for (JsonObject p : list(s.db, "projects")) { // pictures and share sheet default to the project's own
            String id = s(p, "project_id"), pic = s.baseUrl() + "img/p" + id + ".png";
            if (!p.has("picurl_top")) p.addProperty("picurl_top", pic);
            if (!p.has("images")) p.add("images", json(List.of()));
            if (strs(p, "images").size() == 0) strs(p, "images").add(s(p, "picurl_top"));
            if (!p.has("share")) p.add("share", obj("share_title", s(p, "project_name"), "share_content", s(p, "features") + s(p.getAsJsonObject("rule"), "sell_guide"),
                    "share_url", s.baseUrl() + "pdf/" + id + ".pdf", "share_pic", s(p, "picurl_top")));
        }
        s.route("/MiniAppProject/GetCity", r -> obj("hot_city", json(map(where(r.db, "cities", c -> num(c, "hot_status") == 1), c -> city(r.db, c))),
                "city_list", json(map(list(r.db, "cities"), c -> city(r.db, c)))));
        s.route("/MiniAppProject/GetCityProjectList", r -> houseList(r, p -> s(p, "city_id").equals(r.str("city_id")) || !r.has("city_id")));
        s.route("/MiniAppProject/GetCityWLProjectList", r -> houseList(r, p -> num(p, "wl") == 1));
        s.route("/MiniAppProject/GetSurroundingCityProjectList", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            return houseList(r, p -> r.has("surrounding_city_id") ? s(p, "city_id").equals(r.str("surrounding_city_id")) : in(c, "surrounding", s(p, "city_id")));
        });
        s.route("/MiniAppProject/GetAllProjectList", r -> houseList(r, p -> !r.has("all_project_type") || s(p, "city_id").equals(r.str("all_project_type"))));
        s.route("/MiniAppProject/GetSurroundingCityList", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            boolean all = r.str("all_project_type").equals("all");
            return json(map(where(r.db, "cities", x -> all ? projectsIn(r.db, s(x, "cityid")) > 0 : in(c, "surrounding", s(x, "cityid"))), x -> pick(x, "cityid,cityname")));
        });
        s.route("/MiniAppProject/FavProjectList", r -> {
            JsonObject u = r.me();
            return r.page(map(where(r.db, "projects", p -> fav(r.db, u, p) && like(p, r.str("key_word"), "project_name", "district", "bizarea")), p -> houseBean(r.db, u, p)));
        });
        s.route("/MiniAppProject/OperationFavProject", r -> {
            JsonObject u = r.me();
            int st = r.num("status", 0);
            if (st != 1 && st != -1) throw fail("操作不正确");
            for (JsonElement e : r.arr("project_id")) {
                JsonObject p = need(r.db, "projects", "project_id", e.getAsString(), "楼盘不存在");
                where(r.db, "favourites", f -> s(f, "user_id").equals(s(u, "user_id")) && s(f, "project_id").equals(s(p, "project_id"))).forEach(arr(r.db, "favourites")::remove);
                if (st == 1) arr(r.db, "favourites").add(obj("user_id", (int) num(u, "user_id"), "project_id", s(p, "project_id")));
            }
            return st == 1 ? "收藏成功" : "取消收藏成功";
        });
        s.route("/MiniAppProject/GetProjectScreeningCondition", r -> {
            JsonObject c = find(r.db, "cities", "cityid", r.str("city_id"));
            JsonObject o = r.db.getAsJsonObject("options");
            JsonArray a = new JsonArray();
            for (JsonObject d : list(c, "districts")) a.add(obj("option_name", s(d, "name"), "option_value", s(d, "id"), "option_type", "area"));
            for (String k : "price,property_kind,fit_kind,opening,mat".split(",")) {
                for (JsonObject x : list(o, k)) a.add(k.equals("property_kind") ? merge(x.deepCopy(), obj("option_value", s(x, "option_name"))) : x);
            }
            return a;
        });
        s.route("/MiniAppProject/GetProjectDetailInfo", r -> detail(r.db, r.me(), need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在")));
        s.route("/MiniAppProject/GetBuildingDynamicsList", r -> {
            r.me();
            return r.page(map(sorted(where(r.db, "dynamics", d -> s(d, "status").equals("发布") && r.same(proj(r.db, d), "city_id", "city_id")),
                    byDate()), d -> dynamic(r.db, d)));
        });
        s.route("/MiniAppProject/GetMainResult", r -> {
            JsonObject u = r.me();
            String cid = r.has("city_id") ? r.str("city_id") : s(u, "city_id");
            List<JsonObject> ps = sorted(where(r.db, "projects", p -> s(p, "city_id").equals(cid)), Comparator.comparingDouble(p -> num(p, "sort_num")));
            List<JsonObject> dyn = sorted(where(r.db, "dynamics", d -> s(d, "status").equals("发布") && ps.stream().anyMatch(p -> s(p, "project_id").equals(s(d, "project_id")))), byDate());
            JsonObject c = find(r.db, "cities", "cityid", cid);
            List<String> names = new ArrayList<>();
            for (JsonElement e : strs(c, "surrounding")) names.add(s(find(r.db, "cities", "cityid", e.getAsString()), "cityname"));
            return obj("swiper_img", json(map(ps.subList(0, Math.min(3, ps.size())), p -> obj("url", s(p, "picurl_top"), "project_id", s(p, "project_id")))),
                    "dynamics_new", json(map(dyn.subList(0, Math.min(5, dyn.size())), d -> dynamic(r.db, d))),
                    "surrounding_title", names.isEmpty() ? "周边楼盘" : String.join("、", names) + "楼盘", "report_summary", Stats.summary(r.db, u));
        });
        s.route("/MiniAppProject/GetProjectHouseList", r -> {
            r.me();
            JsonObject p = need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在");
            String st = r.str("status");
            List<JsonObject> l = where(r.db, "houses", h -> s(h, "project_id").equals(s(p, "project_id")) && like(h, r.str("key_word"), "house_code")
                    && (!has(st) || st.equals("-1") || s(h, "house_status").equals(st) || s(h, "house_id").equals(r.str("house_id"))));
            return r.page(order(l, r.str("sort_key"), r.str("sort")));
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
            return r.page(map(where(r.db, "projects", p -> in(u, "projects", s(p, "project_id")) && like(p, r.str("key_word"), "project_name")), p -> houseBean(r.db, u, p)));
        });
        s.route("/MiniAppProject/ZCProjectRefCity", r -> {
            JsonObject u = r.me();
            return json(map(where(r.db, "cities", c -> !where(r.db, "projects", p -> in(u, "projects", s(p, "project_id")) && s(p, "city_id").equals(s(c, "cityid"))).isEmpty()),
                    c -> city(r.db, c)));
        });
        s.route("/MiniAppZC/ZCMaintainProjectInfo", r -> {
            copy(mine(r, r.str("project_id")), r.p, "sale_status,house_average_price,house_small_price,house_big_price,avg_small_price,avg_big_price");
            return true;
        });
        s.route("/MiniAppZC/ZCMaintainRule", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            copy(p.getAsJsonObject("rule"), r.p, "report_rule_title,takelook_rule_title,sell_guide_title,report_rule,takelook_rule,sell_guide,takelook_route");
            copy(p, r.p, "takelook_interval_time,is_hidden_mobile,report_effective_hours,report_protect_days,takelook_effective_days,report_effective_type,report_protect_type");
            return true;
        });
        s.route("/MiniAppZC/ZCGetProjectDynamicsList", r -> {
            JsonObject p = mine(r, r.str("project_id"));
            return r.page(map(sorted(where(r.db, "dynamics", d -> s(d, "project_id").equals(s(p, "project_id"))), byDate()), d -> dynamic(r.db, d)));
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
                d = obj("id", nextId(r.db, "dynamics", "id", 0), "project_id", s(p, "project_id"), "status", "未发布", "show_date", now());
                arr(r.db, "dynamics").add(d);
            }
            copy(d, r.p, "title,content,title_img,title_img_big");
            return s(d, "id");
        });
    }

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
                        boolean booked = !where(db, "reports", x -> s(x, "house_id").equals(hid) && Stats.rank(x) >= 3).isEmpty();
                        a.add(obj("house_id", id, "project_id", s(p, "project_id"), "house_code", b + "-" + f + "0" + n, "area", money(area),
                                "house_type", area >= 150 ? "四室两厅" : area >= 110 ? "三室两厅" : area >= 60 ? "两室两厅" : "一室一厅",
                                "base_total_money", money(Math.round(area * num(u, "price") * 10000)), "house_status", booked ? 20 : 10));
                    }
                }
            }
        }
    }

    static JsonObject city(JsonObject db, JsonObject c) {
        return merge(pick(c, "cityid,cityname,pinyin,city_code,hot_status"), obj("id", s(c, "cityid"), "project_num", "" + projectsIn(db, s(c, "cityid"))));
    }

    static int projectsIn(JsonObject db, String cityId) {
        return where(db, "projects", p -> s(p, "city_id").equals(cityId)).size();
    }

    private static Comparator<JsonObject> byDate() {
        return Comparator.comparing((JsonObject d) -> s(d, "show_date")).reversed();
    }

    static JsonObject dynamic(JsonObject db, JsonObject d) {
        return merge(pick(d, "id,project_id,title,title_img,title_img_big,content,show_date,status"), obj("project_name", s(proj(db, d), "project_name")));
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

    private static JsonObject houseList(Req r, Predicate<JsonObject> scope) {
        JsonObject u = r.me();
        double min = r.has("min_price") ? r.num("min_price", 0) : -1, max = r.has("max_price") ? r.num("max_price", 0) : -1;
        return r.page(map(sorted(where(r.db, "projects", p -> scope.test(p) && like(p, r.str("key_word"), "project_name", "district", "bizarea")
                && r.same(p, "district_id", "district_id") && r.same(p, "fit_kind", "fit_kind") && r.same(p, "is_opening", "is_opening")
                && (!r.str("is_mat_commission").equals("1") || num(p, "is_mat_commission") == 1) && (!r.str("status_qd").equals("1") || cooperates(u, p))
                && (min < 0 || num(p, "house_big_price") >= min) && (max <= 0 || num(p, "house_small_price") <= max)
                && r.same(p, "property_kind", "property_kind")), Comparator.comparingDouble(p -> num(p, "sort_num"))), p -> houseBean(r.db, u, p)));
    }

    private static boolean fav(JsonObject db, JsonObject u, JsonObject p) {
        return !where(db, "favourites", f -> s(f, "project_id").equals(s(p, "project_id")) && s(f, "user_id").equals(s(u, "user_id"))).isEmpty();
    }

    /** HouseInfoBean of a project as the caller sees it (经纪人 of a company that hides commission see none). */
    static JsonObject houseBean(JsonObject db, JsonObject u, JsonObject p) {
        JsonObject b = pick(p, "project_id,project_name,district,bizarea,house_average_price,is_hidden_mobile,commission_money,picurl_top,is_bx,isonly,tag,sale_status,"
                + "is_mat_commission,coordx,coordy,district_id,property_kind,fit_kind,sort_num,syFlag,remarks_kind");
        JsonObject co = find(db, "companies", "company_no", s(u, "company_no"));
        if (s(u, "identity").equals("经纪人") && co != null && num(co, "show_commission") == 0) b.addProperty("commission_money", "");
        return merge(b, obj("status_qd", cooperates(u, p) ? 1 : 0, "qd_info", json(map(texts(p, "qd"), e -> pick(find(db, "companies", "company_no", e), "company_no,company_name")))));
    }

    /** AppHouseDetailBean of a project for the caller. */
    static JsonObject detail(JsonObject db, JsonObject u, JsonObject p) {
        String pid = s(p, "project_id"), role = s(u, "identity");
        JsonObject c = find(db, "cities", "cityid", s(p, "city_id")), co = find(db, "companies", "company_no", s(u, "company_no"));
        JsonObject info = merge(pick(p, "crm_project_id,district,bizarea,house_average_price,features,is_hidden_mobile,house_address,opening_time,partner_begin_time,"
                + "partner_end_time,report_effective_hours,takelook_effective_days,report_protect_days,property,property_company,kfs,kfs_brand,building_area,house_num,plot_ratio,"
                + "afforestation_rate,property_fee,property_kind,building_kind,fit_kind,remarks_kind,traffic,parking_num,parking_rate,down_payment,hospital,park,education,business,"
                + "checkin_time,takelook_interval_time,coordx,coordy,is_bx,isonly,project_phone,tag,sale_status,avg_small_price,avg_big_price,house_small_price,house_big_price,"
                + "syFlag,report_effective_type,report_protect_type"), obj("id", pid, "juketong_name", s(p, "project_name"), "city", s(c, "cityname"),
                "avg_price", s(p, "house_average_price"), "status_qd", cooperates(u, p) ? 1 : 0, "status", s(p, "is_opening").equals("1") ? 1 : 0));
        if (num(p, "wl") == 1) merge(info, obj("tourism_project_city", s(c, "cityname"), "tourism_project_city_desc", s(p, "features")));
        List<JsonObject> hs = where(db, "houses", h -> s(h, "project_id").equals(pid));
        JsonObject rule = merge(p.getAsJsonObject("rule").deepCopy(), obj("report_rule_title_base", s(p.getAsJsonObject("rule"), "report_rule_title")));
        JsonArray com = json(map(texts(p, "qd").stream().filter(e -> !isChannel(u) || e.equals(s(u, "company_no"))).collect(Collectors.toList()),
                e -> BrokerageApi.commission(db, p, e)));
        boolean coop = cooperates(u, p);
        return obj("project_info", info, "project_article", json(map(sorted(where(db, "dynamics", d -> s(d, "project_id").equals(pid) && s(d, "status").equals("发布")), byDate()),
                        d -> dynamic(db, d))),
                "house_info", obj("dd_num", hs.stream().filter(h -> num(h, "house_status") == 20).count(), "ks_num", hs.stream().filter(h -> num(h, "house_status") == 10).count(),
                        "bks_num", hs.stream().filter(h -> num(h, "house_status") == -50).count()),
                "house_type", strs(p, "house_types"), "head_img", json(map(texts(p, "images"), e -> obj("picture_url", e, "picture_url_big", e))),
                "contanctUser", json(map(where(db, "users", x -> in(x, "projects", pid) && role(x).startsWith("驻场") && live(x)),
                        z -> obj("nickname", s(z, "user_name"), "mobile", s(z, "mobile")))),
                "share_info", p.get("share"), "rule", rule, "commissions_new", com, "qd", com, "fav", fav(db, u, p),
                "recommendWord", json(map(texts(p, "recommend"), e -> obj("share_describe", e))),
                "has_bbbtn", coop && (isChannel(u) || isStore(u)), "has_cooperationbtn", !coop && (isChannel(u) || role.equals("游客")),
                "has_borrowbtn", coop && role.equals("渠道管理员") && num(co, "is_our_company") != 2);
    }

    private static String role(JsonObject u) {
        return s(u, "identity");
    }
}
