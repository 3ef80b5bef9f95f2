// Part of the backend stand-in (see BackendServer): brokerage points a channel company sets per
// project (/MiniCommission/*) and brokerage loans against signed reports (/MiniJY/*).
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class BrokerageApi {
    private BrokerageApi() {
    }

    static void register(BackendServer s) {
        s.route("/MiniCommission/GetQDCommissionProjectList", r -> {
            JsonObject u = admin(r);
            int rule = r.num("commission_rule", -1);
            return r.page(map(where(r.db, "projects", p -> in(p, "qd", s(u, "company_no")) && r.same(p, "city_id", "city_id") && like(p, r.str("key_word"), "project_name", "district", "bizarea")
                    && (rule < 0 || rule == 1 == points(r.db, p, u) > 0)), p -> merge(pick(p, "project_id,project_name,district,bizarea,picurl_top"), obj("commission_num", points(r.db, p, u)))));
        });
        s.route("/MiniCommission/GetProjectCommissionRule", r -> {
            JsonObject u = admin(r);
            JsonObject p = need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在");
            JsonObject c = set(r.db, p, s(u, "company_no"));
            return merge(merge(pick(p, "project_id,project_name,district,bizarea,picurl_top"), pick(c == null ? p.getAsJsonObject("rule") : c, "commission_rule_title,commission_rule")),
                    obj("commissions", strs(c, "commissions")));
        });
        s.route("/MiniCommission/SaveQDProjectCommission", r -> {
            JsonObject u = admin(r);
            JsonObject p = need(r.db, "projects", "project_id", r.str("project_id"), "楼盘不存在");
            if (!in(p, "qd", s(u, "company_no"))) throw fail("未与该楼盘合作");
            JsonArray cs = new JsonArray();
            for (JsonObject c : list(r.p, "commissions")) {
                if (!has(s(c, "commission_title")) || !has(s(c, "commission_money"))) throw fail("请填写佣金点位名称和金额");
                cs.add(pick(c, "commission_title,commission_money,commission_plan,status"));
            }
            JsonObject c = set(r.db, p, s(u, "company_no"));
            if (c == null) arr(r.db, "commissions").add(c = obj("project_id", s(p, "project_id"), "company_no", s(u, "company_no")));
            merge(c, obj("commission_rule_title", r.str("commission_rule_title"), "commission_rule", r.str("commission_rule"), "commissions", cs));
            return true;
        });

        s.route("/MiniJY/GetCanJYList", r -> {
            JsonObject u = admin(r);
            Map<String, List<JsonObject>> by = new LinkedHashMap<>();
            for (JsonObject x : loanable(r.db, u)) by.computeIfAbsent(s(x, "project_id"), k -> new ArrayList<>()).add(x);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
                JsonObject p = find(r.db, "projects", "project_id", e.getKey());
                double js = e.getValue().stream().mapToDouble(x -> js(r.db, x)).sum();
                l.add(obj("project_no", e.getKey(), "project_name", s(p, "project_name"), "picurl_top", s(p, "picurl_top"), "report_num", e.getValue().size(),
                        "total_count", e.getValue().size(), "js_total_money", money(js), "jy_total_money", money(js * num(p.getAsJsonObject("jy"), "jy_rate") / 100)));
            }
            return r.page(l);
        });
        s.route("/MiniJY/GetProjectJYSetting", r -> {
            JsonObject u = admin(r);
            JsonObject p = project(r);
            JsonObject jy = p.getAsJsonObject("jy");
            double js = loanable(r.db, u).stream().filter(x -> s(x, "project_id").equals(s(p, "project_id"))).mapToDouble(x -> js(r.db, x)).sum();
            return obj("project_no", s(p, "project_id"), "project_name", s(p, "project_name"), "picurl_top", s(p, "picurl_top"), "jy_cycle", (int) num(jy, "jy_cycle"),
                    "jy_rate", (int) num(jy, "jy_rate"), "jy_interest_rate", (int) num(jy, "jy_interest_rate"), "js_total_money", money(js), "tax_rate", r.db.getAsJsonObject("options").get("tax_rate"));
        });
        s.route("/MiniJY/GetProjectJYReportList", r -> {
            JsonObject u = admin(r);
            JsonObject p = project(r);
            return r.page(loanable(r.db, u).stream().filter(x -> s(x, "project_id").equals(s(p, "project_id")) && like(x, r.str("key_word"), "building_house_code", "customer_name"))
                    .map(x -> row(r.db, x, p)).collect(Collectors.toList()));
        });
        s.route("/MiniJY/ApplyProjectJYReport", r -> {
            JsonObject u = admin(r);
            JsonObject p = project(r);
            JsonArray rows = new JsonArray();
            double js = 0, jyMoney = 0;
            List<JsonObject> ok = loanable(r.db, u);
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject d : list(r.p, "report_detail")) {
                JsonObject x = find(r.db, "reports", "report_id", s(d, "report_id"));
                if (x == null || !ok.contains(x) || !s(x, "project_id").equals(s(p, "project_id"))) throw fail("房源" + s(d, "house_code") + "不可借佣");
                JsonObject row = row(r.db, x, p);
                js += num(row, "js_money");
                jyMoney += num(row, "jy_money");
                rows.add(row);
                picked.add(x);
            }
            if (picked.isEmpty()) throw fail("请选择借佣房源");
            if (!has(r.str("gys_user_name")) || !has(r.str("gys_user_mobile"))) throw fail("请填写联系人");
            String no = "JY" + String.format("%04d", nextId(r.db, "jy", "seq", list(r.db, "jy").size()));
            JsonObject jy = p.getAsJsonObject("jy");
            JsonObject a = obj("seq", Integer.parseInt(no.substring(2)), "jy_apply_no", no, "project_no", s(p, "project_id"), "company_no", s(u, "company_no"), "user_id", (int) num(u, "user_id"),
                    "jy_status", "提交申请", "apply_time", now(), "jy_total_money", money(jyMoney), "js_total_money", money(js), "jy_rate", num(jy, "jy_rate"),
                    "jy_interest_rate", num(jy, "jy_interest_rate"), "jy_cycle", num(jy, "jy_cycle"), "tax_rate", r.str("tax_rate"), "tax_rate_name", r.str("tax_rate_name"),
                    "gys_user_name", r.str("gys_user_name"), "gys_user_mobile", r.str("gys_user_mobile"), "report_detail", rows);
            arr(r.db, "jy").add(a);
            for (JsonObject x : picked) x.addProperty("jy_apply_no", no);
            return no;
        });
        s.route("/MiniJY/GetAreadyJYList", r -> {
            JsonObject u = admin(r);
            String st = r.str("jy_status");
            List<JsonObject> l = sorted(where(r.db, "jy", a -> s(a, "company_no").equals(s(u, "company_no")) && (!has(st) || st.equals("全部") || s(a, "jy_status").equals(st))
                    && (!r.has("key_word") || s(find(r.db, "projects", "project_id", s(a, "project_no")), "project_name").contains(r.str("key_word")) || s(a, "jy_apply_no").contains(r.str("key_word")))),
                    Comparator.comparing((JsonObject a) -> s(a, "apply_time")).reversed());
            return r.page(l.stream().map(a -> apply(r.db, a)).collect(Collectors.toList()));
        });
        s.route("/MiniJY/GetAreadyJYDetail", r -> {
            JsonObject u = admin(r);
            JsonObject a = need(r.db, "jy", "jy_apply_no", r.str("jy_apply_no"), "借佣申请不存在");
            if (!s(a, "company_no").equals(s(u, "company_no"))) throw fail("借佣申请不存在");
            JsonObject b = apply(r.db, a);
            merge(b, pick(a, "pay_time,yjqr_time,qy_tim,report_detail"));
            b.addProperty("jy_total_money", money(num(a, "jy_total_money") / 10000)); // the detail shows it in 万
            b.addProperty("notice", "借佣金额" + s(a, "jy_total_money") + "元，周期" + s(a, "jy_cycle") + "个月，月利率" + s(a, "jy_interest_rate") + "‰");
            return b;
        });
    }

    /** The brokerage a channel company shows for a project: its own points, or the project's default. */
    static JsonObject commission(JsonObject db, JsonObject p, String companyNo) {
        JsonObject co = find(db, "companies", "company_no", companyNo), c = set(db, p, companyNo), rule = p.getAsJsonObject("rule");
        JsonObject b = obj("company_name", s(co, "company_name"), "company_no", companyNo,
                "commission_rule_title", c == null ? s(rule, "commission_rule_title") : s(c, "commission_rule_title"),
                "commission_rule", c == null ? s(rule, "commission_rule") : s(c, "commission_rule"));
        JsonArray items = new JsonArray();
        if (c != null) for (JsonObject i : list(c, "commissions")) if (!s(i, "status").equals("0")) items.add(pick(i, "commission_title,commission_money,commission_plan"));
        if (c == null) items.add(obj("commission_title", s(p, "property_kind"), "commission_money", s(p, "commission_money"), "commission_plan", s(rule, "commission_rule")));
        b.add("commissions", items);
        return b;
    }

    private static int points(JsonObject db, JsonObject p, JsonObject u) {
        return strs(set(db, p, s(u, "company_no")), "commissions").size();
    }

    private static JsonObject set(JsonObject db, JsonObject p, String companyNo) {
        for (JsonObject c : list(db, "commissions")) if (s(c, "project_id").equals(s(p, "project_id")) && s(c, "company_no").equals(companyNo)) return c;
        return null;
    }

    private static JsonObject admin(Req r) {
        JsonObject u = r.me();
        if (!s(u, "identity").equals("渠道管理员")) throw fail("仅渠道管理员可操作");
        return u;
    }

    private static JsonObject project(Req r) {
        String no = r.str("project_no").isEmpty() ? r.str("project_id") : r.str("project_no");
        JsonObject p = find(r.db, "projects", "project_id", no);
        return p != null ? p : need(r.db, "projects", "crm_project_id", no, "楼盘不存在");
    }

    /** Signed reports of the admin's company that no loan covers yet. */
    private static List<JsonObject> loanable(JsonObject db, JsonObject u) {
        JsonObject co = find(db, "companies", "company_no", s(u, "company_no"));
        if (num(co, "is_our_company") == 2) return new ArrayList<>();
        return where(db, "reports", x -> s(x, "company_no").equals(s(u, "company_no")) && Stats.rank(x) >= 5 && !has(s(x, "jy_apply_no")));
    }

    private static double js(JsonObject db, JsonObject x) {
        return Math.round(num(x, "signing_total_price") * num(proj(db, x), "commission_rate"));
    }

    private static JsonObject row(JsonObject db, JsonObject x, JsonObject p) {
        double js = js(db, x);
        return obj("report_id", s(x, "report_id"), "house_code", s(x, "building_house_code"), "js_money", js, "jy_money", Math.round(js * num(p.getAsJsonObject("jy"), "jy_rate")) / 100.0);
    }

    private static JsonObject apply(JsonObject db, JsonObject a) {
        JsonObject p = find(db, "projects", "project_id", s(a, "project_no"));
        JsonObject b = pick(a, "project_no,jy_apply_no,jy_cycle,apply_time,jy_interest_rate,jy_total_money,jy_status");
        b.addProperty("project_name", s(p, "project_name"));
        b.addProperty("picurl_top", s(p, "picurl_top"));
        b.addProperty("report_num", strs(a, "report_detail").size());
        for (String k : new String[]{"jy_cycle", "jy_interest_rate"}) b.addProperty(k, (int) num(a, k));
        return b;
    }
}
