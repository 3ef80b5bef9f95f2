// Part of the backend stand-in (see BackendServer): customer reports (报备) from channel and store
// roles, their processing by the resident (驻场), customers, QR checks, data boards and the
// developer (开发商) reports.
package backend;

import static backend.BackendServer.*;
import static backend.Stats.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ReportApi {
    private ReportApi() {
    }

    static final String CONFIRM = "confirm_customer_name,confirm_customer_mobile,confirm_customer_idcard,confirm_customer_gender,"
            + "confirm_customer_name2,confirm_customer_mobile2,confirm_customer_idcard2,confirm_customer_gender2";

    static void register(BackendServer s) {
        s.route("/MiniAppProject/PushCustomerToProject", r -> {
            JsonObject u = r.me();
            if (!ProjectApi.isChannel(u) && !ProjectApi.isStore(u)) throw fail("当前身份不能报备");
            if (r.arr("project").size() == 0 || r.arr("customer").size() == 0) throw fail("请选择楼盘和客户");
            // a store's report to several projects at once goes without a channel (ReportHouseFragment shows "房友")
            String co = ProjectApi.isChannel(u) ? s(u, "company_no") : r.str("qd_company_no");
            for (JsonObject pe : list(r.p, "project")) {
                JsonObject p = need(r.db, "projects", "project_id", s(pe, "project_id"), "楼盘不存在");
                String pid = s(p, "project_id");
                if (has(co) || ProjectApi.isChannel(u) ? !in(p, "qd", co) : !ProjectApi.cooperates(u, p)) throw fail(s(p, "project_name") + "未与该渠道合作");
                for (JsonObject c0 : list(r.p, "customer")) {
                    // a saved customer may come as its user_customer_id alone (ReportHouseFragment)
                    JsonObject c = num(c0, "user_customer_id") > 0 ? merge(mineCustomer(r, s(c0, "user_customer_id")).deepCopy(), c0) : c0;
                    String m = s(c, "customer_mobile"), name = s(c, "customer_name");
                    if (!has(name) || !m.matches(num(p, "is_hidden_mobile") == 1 ? HIDDEN : "1\\d{10}")) throw fail("客户" + name + "手机号格式不正确");
                    if (!where(r.db, "reports", x -> s(x, "project_id").equals(pid) && s(x, "customer_mobile").equals(m) && rank(x) >= 0).isEmpty()) {
                        throw fail("客户" + name + "已在" + s(p, "project_name") + "报备");
                    }
                    String t = now();
                    JsonObject x = obj("report_id", nextId(r.db, "reports", "report_id", 5000), "project_id", pid, "user_id", (int) num(u, "user_id"),
                            "company_no", co, "store_id", s(u, "store_id"), "project_memo", has(s(pe, "project_memo")) ? s(pe, "project_memo") : s(c, "project_memo"), "expect_visit_time", r.str("expect_visit_time"),
                            "report_time", t, "report_status", "报备", "zf_num", 0, "nodes", json(List.of(obj("point_name", "报备", "point_date", t))));
                    copy(x, c, "customer_name,customer_gender,customer_mobile,customer_memo");
                    arr(r.db, "reports").add(x);
                }
            }
            return true;
        });
        s.route("/MiniAppReport/getReportSatatusSum", r -> sums(matching(r, "")));
        s.route("/MiniAppReport/GetReportSatatusList", r -> r.page(map(byTime(matching(r, r.str("status"))), x -> record(r.db, x))));
        s.route("/MiniAppReport/GetStoreSumReport", r -> {
            List<JsonObject> l = store(r);
            JsonObject b = sums(l);
            b.addProperty("all_num", String.valueOf(l.size()));
            b.addProperty("dksqz_num", count(l, "带看申请中"));
            return b;
        });
        s.route("/MiniAppReport/GetMyReportList", r -> r.page(map(byTime(filter(store(r), r)), x -> record(r.db, x))));
        s.route("/MiniAppReport/GetMyReportProjectSumList", r -> {
            Map<String, List<JsonObject>> by = new LinkedHashMap<>();
            for (JsonObject x : byTime(filter(store(r), r))) by.computeIfAbsent(s(x, "project_id"), k -> new ArrayList<>()).add(x);
            return r.page(map(new ArrayList<>(by.values()), g -> {
                JsonObject b = record(r.db, g.get(0));
                b.addProperty("report_num", g.size());
                return b;
            }));
        });
        s.route("/MiniAppReport/GetJJRReportDetail", r -> large(r.db, seen(r, r.str("report_id"))));
        s.route("/MiniAppZC/JJRTakelookOperate", r -> {
            JsonObject x = seen(r, r.str("report_id"));
            if (rank(x) != 1 || s(x, "report_status").equals("带看申请中")) throw fail("当前状态不能申请带看");
            confirm(r, x);
            status(r.db, x, "带看申请中", null);
            return true;
        });
        s.route("/MiniAppReport/CreateErCodeByData", r -> {
            JsonObject x = seen(r, r.str("reportID"));
            if (!s(x, "report_status").equals(r.str("reportStatus"))) throw fail("报备状态已变更，请刷新");
            String c = obj("reportStatus", s(x, "report_status"), "reportID", s(x, "report_id"), "timeSpan", String.valueOf(System.currentTimeMillis())).toString();
            return r.srv.baseUrl() + "qr?c=" + URLEncoder.encode(c, StandardCharsets.UTF_8);
        });
        s.route("/MiniAppReport/CheckErCodeMsg", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            if (!s(x, "report_status").equals(r.str("reportStatus"))) throw fail("二维码已失效，报备状态已变更");
            long t = (long) num(r.p, "timeSpan");
            if (t <= 0 || System.currentTimeMillis() - t > 30 * 60_000L) throw fail("二维码已过期");
            return true;
        });
        s.route("/MiniCustomer/GetMyCustomerList", r -> {
            String uid = s(r.me(), "user_id");
            return r.page(map(sorted(where(r.db, "customers", c -> s(c, "user_id").equals(uid) && like(c, r.str("key_word"), "customer_name", "customer_mobile")),
                    Comparator.comparing(c -> s(c, "pinyin"))), c -> merge(obj("is_hidden_mobile", "0"), c))); // the rows' numbers are whole unless stored hidden
        });
        s.route("/MiniCustomer/AddCustomerApp", r -> {
            JsonObject c = customer(r, null);
            c.addProperty("user_customer_id", nextId(r.db, "customers", "user_customer_id", 7000));
            c.addProperty("user_id", (int) num(r.me(), "user_id"));
            c.addProperty("read_status", 0);
            arr(r.db, "customers").add(c);
            return s(c, "user_customer_id");
        });
        s.route("/MiniCustomer/ModifyCustomer", r -> {
            JsonObject c = mineCustomer(r);
            merge(c, customer(r, c));
            return s(c, "user_customer_id");
        });
        s.route("/MiniCustomer/GetCustomerDetailInfo", r -> {
            JsonObject c = mineCustomer(r);
            c.addProperty("read_status", 1);
            List<JsonObject> l = byTime(where(r.db, "reports", x -> s(x, "user_id").equals(s(c, "user_id")) && s(x, "customer_mobile").equals(s(c, "customer_mobile"))));
            return obj("customer", c, "customer_report", json(map(l, x -> {
                JsonObject p = proj(r.db, x);
                JsonArray st = new JsonArray();
                for (JsonObject n : list(x, "nodes")) st.add(obj("point_name", s(n, "point_name"), "point_date", s(n, "point_date"), "memo", s(n, "memo")));
                return obj("project_id", (int) num(x, "project_id"), "report_id", (int) num(x, "report_id"), "store_id", (int) num(x, "store_id"), "project_name", s(p, "project_name"),
                        "district", s(p, "district"), "bizarea", s(p, "bizarea"), "project_address", s(p, "house_address"), "project_img", s(p, "picurl_top"),
                        "show_color", rank(x) < 0 ? 0 : 1, "status", st, "report_follow", strs(x, "report_follow"));
            })));
        });
        s.route("/MiniAppZC/GetZCScreeningCondition", r -> {
            JsonObject u = r.me();
            JsonArray a = new JsonArray();
            a.add(opt("全部项目", "", "project"));
            for (JsonObject p : myProjects(r.db, u)) a.add(opt(s(p, "project_name"), s(p, "project_id"), "project"));
            Set<String> seen = new HashSet<>();
            for (JsonObject x : visible(r.db, u)) {
                JsonObject st = find(r.db, "stores", "store_id", s(x, "store_id")), co = find(r.db, "companies", "company_no", s(x, "company_no"));
                if (st != null && seen.add("s" + s(st, "store_id"))) a.add(opt(s(st, "store_name"), s(st, "store_id"), "store"));
                if (co != null && seen.add("c" + s(co, "company_no"))) {
                    a.add(opt(s(co, "brand_name"), s(co, "company_no"), "brand"));
                    a.add(opt(s(co, "company_name"), s(co, "company_no"), "brandCompany"));
                }
            }
            return a;
        });
        s.route("/MiniAppZC/GetZCReportTimeOption", r -> {
            r.me();
            return timeOptions();
        });
        s.route("/MiniAppZC/ZCGetOwnCoditionProjectList", r -> r.page(map(myProjects(r.db, r.me()).stream().filter(p -> like(p, r.str("key_word"), "project_name"))
                .collect(Collectors.toList()), p -> merge(opt(s(p, "project_name"), s(p, "project_id"), "project"), obj("option_othervalue",
                String.valueOf(where(r.db, "reports", x -> s(x, "project_id").equals(s(p, "project_id")) && s(x, "report_status").equals("报备")).size()))))));
        Api zcList = r -> {
            JsonObject u = r.me();
            String kw = r.str("key_word");
            boolean last4 = r.str("keyword_type").equals("last4");
            int pid = r.num("project_id", 0), hours = r.num("overdue_time", 0);
            List<JsonObject> l = byTime(where(r.db, "reports", x -> mineZc(u, x) && (pid <= 0 || s(x, "project_id").equals(String.valueOf(pid))) && matches(x, r.str("status"))
                    && (!has(kw) || (last4 ? s(x, "customer_mobile").endsWith(kw) : like(x, kw, "customer_name", "customer_mobile", "confirm_customer_name")))
                    && (hours <= 0 || overdue(x, hours)) && r.same(x, "company_no", "company_no") && r.same(x, "brand_id", "company_no") && r.same(x, "store_id", "store_id")));
            if (r.str("sort").equals("asc")) Collections.reverse(l);
            return r.page(map(l, x -> residen(r.db, x)));
        };
        s.route("/MiniAppZC/GetZCReportList", zcList);
        s.route("/MiniAppZC/GetZCReportListNew", zcList);
        s.route("/MiniAppZC/GetZCReportDetail", r -> large(r.db, seen(r, r.str("report_id")))); // 开发商 reads it too
        s.route("/MiniAppZC/GetOver12HUndealCount", r -> {
            JsonObject u = r.me();
            return where(r.db, "reports", x -> mineZc(u, x) && overdue(x, 12)).size();
        });
        s.route("/MiniAppZC/ZCGetALLUndealBB", r -> {
            JsonObject u = r.me();
            return String.valueOf(where(r.db, "reports", x -> mineZc(u, x) && s(x, "project_id").equals(r.str("project_id")) && s(x, "report_status").equals("报备")).size());
        });
        s.route("/MiniAppZC/ZCOperateReport", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            String cur = s(x, "report_status");
            if (r.has("now_status") && !r.str("now_status").equals(cur)) throw fail("报备状态已变更，请刷新");
            if (r.has("order_area") || r.has("order_date") || r.has("order_total_price") || r.has("building_house_code")) {
                if (!cur.equals("带看") && rank(x) != 3) throw fail("当前状态不能录入大定");
                if (!has(r.str("order_total_price")) || !has(r.str("building_house_code"))) throw fail("请填写楼室号和大定金额");
                confirm(r, x);
                if (has(r.str("yzm_order_sn"))) coupon(r, x, r.str("yzm_order_sn"));
                merge(x, r.p, "report_id", "now_status", "update_status", "fin_status", "house_id", "yzm_order_sn");
                book(r, x);
                status(r.db, x, "大定待审核", null);
            } else if (cur.equals("带看申请中") && r.has("fin_status")) {
                confirm(r, x);
                boolean ok = r.num("fin_status", 0) == 1;
                x.addProperty(ok ? "customer_takelook_time" : "reject_takelook_reason", ok ? now() : r.str("reject_takelook_reason"));
                status(r.db, x, ok ? "带看" : "带看驳回", ok ? null : r.str("reject_takelook_reason"));
            } else if (r.has("confirm_customer_name") || r.has("confirm_customer_mobile")) {
                boolean edit = cur.equals("带看") && r.num("update_status", 0) == 1;
                if (!edit && !cur.equals("报备有效") && !cur.equals("带看驳回")) throw fail("当前状态不能录入带看");
                confirm(r, x);
                if (!edit) {
                    x.addProperty("customer_takelook_time", now());
                    status(r.db, x, "带看", null);
                }
            } else {
                if (!cur.equals("报备")) throw fail("该报备已处理");
                copy(x, r.p, "pic,report_doc");
                boolean ok = r.num("fin_status", 0) == 1;
                status(r.db, x, ok ? "报备有效" : "报备无效", ok ? null : r.str("report_doc"));
            }
            copy(x, r.p, WHR);
            return true;
        });
        s.route("/MiniAppZC/ZCSaveSignInfo", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            String cur = s(x, "report_status");
            if (!cur.equals("大定审核已通过") && !cur.equals("签约待审核") && !cur.equals("签约审核未通过")) throw fail("当前状态不能录入签约");
            if (!has(r.str("signing_date")) || !has(r.str("signing_total_price"))) throw fail("请填写签约日期和金额");
            if (has(r.str("yzm_order_sn"))) coupon(r, x, r.str("yzm_order_sn"));
            merge(x, r.p, "report_id", "house_id", "yzm_order_sn");
            book(r, x);
            status(r.db, x, "签约待审核", null);
            return true;
        });
        Api back = r -> {
            JsonObject x = zc(r, r.str("report_id"));
            String cur = s(x, "report_status");
            boolean td = r.str("back_status").contains("退定");
            if (td ? rank(x) != 3 && rank(x) != 4 || cur.startsWith("签约") || cur.startsWith("退房") : !cur.startsWith("签约") && !cur.equals("业绩确认") && !cur.equals("退房申请驳回")) {
                throw fail("当前状态不能" + (td ? "退定" : "退房"));
            }
            merge(x, r.p, "report_id");
            if (td) release(r.db, x);
            status(r.db, x, td ? "退定" : "退房申请中", r.str("back_reason"));
            return true;
        };
        s.route("/MiniAppZC/ZCSaveBackInfo", back);
        s.route("/MiniAppZC/ZCSaveBackInfoNew", back);
        s.route("/MiniAppZC/ZCSaveSupplementFile", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            if (rank(x) < 3) throw fail("当前状态不能补充资料");
            String k = rank(x) >= 5 || s(x, "report_status").startsWith("签约") ? "sign_supplement_pic" : "order_supplement_pic";
            JsonArray a = strs(x, k).deepCopy();
            r.arr("supplement_pic").forEach(a::add);
            x.add(k, a);
            x.addProperty("supplement_flag", 1);
            return true;
        });
        s.route("/MiniAppZC/ZCUpdateReportCustomer", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            if (has(r.str("confirm_customer_mobile2")) && !r.str("confirm_customer_mobile2").matches("1\\d{10}")) throw fail("手机号格式不正确");
            copy(x, r.p, CONFIRM);
            return "修改成功";
        });
        s.route("/MiniAppZC/ZCOperateChangeHouse", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            if (rank(x) < 3) throw fail("当前状态不能换房");
            if (s(x, "change_house_status").equals("0")) throw fail("已有换房申请待审核");
            merge(x, r.p, "report_id", "functionName", "now_status");
            x.addProperty("change_apply_time", now());
            // change_house_status (StandDetailViewModel): 0 申请中, 1 由换房产生的退房单, 2 驳回
            if (s(x, "report_status").equals("业绩确认")) { // 业绩确认后：提交申请，待审核 (AppSaleExchangeActivity)
                x.addProperty("change_house_status", "0");
                return "换房申请已提交";
            }
            // 签约/大定阶段 (AppSignExchangeActivity)：原单退房，转出待录入大定的新单，返回新单号
            LocalDateTime d = time(s(x, "change_house_date"));
            String day = d == null ? "" : d.format(TS);
            JsonObject n = pick(x, "project_id,user_id,company_no,store_id,customer_name,customer_gender,customer_mobile,customer_memo,project_memo,report_time,"
                    + "customer_takelook_time,pic," + CONFIRM + "," + WHR);
            merge(n, obj("report_id", nextId(r.db, "reports", "report_id", 5000), "report_status", "带看", "ref_report_id", (int) num(x, "report_id"),
                    "ref_change_house_date", day, "zf_num", 0, "nodes", json(List.of(obj("point_name", "带看", "point_date", now())))));
            x.addProperty("change_house_status", "1");
            merge(x, obj("back_set_time", day, "back_reason", s(x, "change_house_reason"), "back_option_name", s(x, "change_option_name"),
                    "back_option_value", s(x, "change_option_value")));
            release(r.db, x);
            status(r.db, x, rank(x) >= 5 || s(x, "report_status").startsWith("签约") ? "退房" : "退定", "换房");
            arr(r.db, "reports").add(n);
            return s(n, "report_id");
        });
        s.route("/MiniAppZC/AddReportFollow", r -> {
            JsonObject x = zc(r, r.str("report_id"));
            if (!has(r.str("follow_msg"))) throw fail("请输入跟进内容");
            JsonArray a = new JsonArray();
            a.add(obj("follow_msg", r.str("follow_msg"), "follow_time", now()));
            strs(x, "report_follow").forEach(a::add);
            x.add("report_follow", a);
            return true;
        });
        s.route("/MiniAppZC/ReocrdZCForwardTemplate", r -> {
            List<String> t = new ArrayList<>();
            for (JsonElement e : r.arr("report_ids")) {
                JsonObject x = zc(r, e.getAsString());
                x.addProperty("zf_num", (int) num(x, "zf_num") + 1);
                t.add(template(r.db, x));
            }
            if (t.isEmpty()) throw fail("请选择报备");
            return String.join("\n\n", t);
        });
        s.route("/MiniAppZC/GetYZMCoupon", r -> {
            r.me();
            String key = r.str("type").equals("name") ? "realname" : r.str("type").equals("order") ? "order_sn" : "mobile";
            return r.page(map(where(r.db, "coupons", c -> r.same(c, "pmls_projectNo", "crm_project_id") && like(c, r.str("keywords"), key)), c -> ticket(r.db, c)));
        });
        s.route("/MiniAppZC/ZCGetReportRefMaintainerNew", r -> {
            zc(r, r.str("report_id"));
            return r.page(map(where(r.db, "users", x -> s(x, "identity").contains("经服") && live(x) && like(x, r.str("keywords"), "user_name", "mobile", "user_code")),
                    u -> obj("maintainer", s(u, "user_code"), "maintainerName", s(u, "user_name"), "centerName", s(u, "org_node"), "centerId", s(u, "org_node"),
                            "CityNo", s(u, "city_id"), "cellphone", s(u, "mobile"), "nodeId", s(u, "org_node"), "nodeName", s(u, "org_node"))));
        });
        s.route("/MiniAppZC/ZCGetReportWatermarkPic", r -> {
            for (JsonObject x : visible(r.db, r.me())) {
                for (Map.Entry<String, JsonElement> e : x.entrySet()) {
                    if (!e.getValue().isJsonArray() || !e.getKey().endsWith("pic")) continue;
                    for (JsonObject pic : list(x, e.getKey())) {
                        if (s(pic, "pic_id").equals(r.str("pic_id"))) return has(s(pic, "wartermark_pic")) ? s(pic, "wartermark_pic") : s(pic, "url_big");
                    }
                }
            }
            throw fail("图片不存在");
        });
        s.route("/MiniAppZC/ZCGetMainSummaryData", r -> {
            JsonObject u = r.me();
            String pid = r.str("project_id");
            List<JsonObject> l = where(r.db, "reports", x -> mineZc(u, x) && (!has(pid) || pid.equals("-1") || pid.equals("0") || s(x, "project_id").equals(pid)));
            return obj("day", item(r.db, l, current("day", r.str("day_search"))), "week", item(r.db, l, current("week", r.str("week_search"))),
                    "month", item(r.db, l, current("month", r.str("month_search"))),
                    "custom", item(r.db, l, window("custom", "", r.str("custom_start_search"), r.str("custom_end_search"))), "total", item(r.db, l, ALL));
        });
        s.route("/MiniAppZC/ZCProjectListDataNew", r -> {
            LocalDateTime[] w = window(r.str("type"), r.str("time_value"), r.str("start_date"), r.str("end_date"));
            String pid = r.str("project_id");
            List<JsonObject> rows = new ArrayList<>(), all = new ArrayList<>();
            for (JsonObject p : myProjects(r.db, r.me())) {
                if (has(pid) && !pid.equals("-1") && !pid.equals(s(p, "project_id"))) continue;
                List<JsonObject> l = where(r.db, "reports", x -> s(x, "project_id").equals(s(p, "project_id")));
                all.addAll(l);
                JsonObject row = board(r.db, l, w);
                copy(row, p, "project_id,project_name");
                rows.add(row);
            }
            JsonObject sum = board(r.db, all, w), page = r.page(order(rows, r.str("order_by"), r.str("order_sort")));
            sum.addProperty("project_name", "合计");
            page.add("singleData", sum);
            return page;
        });
        s.route("/MiniAppZC/ZCProjectReportListData", r -> {
            JsonObject u = r.me();
            LocalDateTime[] w = window(r.str("type"), r.str("time_value"), r.str("start_date"), r.str("end_date"));
            String code = r.str("range_status");
            List<JsonObject> l = where(r.db, "reports", x -> mineZc(u, x) && r.same(x, "project_id", "project_id") && (!has(code) || counts(x, code, w)));
            return r.page(order(map(byTime(l), x -> {
                JsonObject b = base(r.db, x);
                double cx = num(x, "signing_total_price") * num(proj(r.db, x), "commission_rate");
                copy(b, x, "building_house_code");
                return merge(b, obj("order_money", s(x, "order_total_price"), "cx_money", s(x, "signing_total_price"), "fin_status", s(x, "report_status"),
                        "yjsr_money", money(cx), "yhk_money", money(num(x, "hk_money")), "whk_money", money(cx - num(x, "hk_money"))));
            }), r.str("order_by"), r.str("order_sort")));
        });
        s.route("/KFSReport/GetKFSCity", r -> {
            JsonObject u = r.me();
            return obj("hot_city", new JsonArray(), "city_list", json(map(where(r.db, "cities", c -> myProjects(r.db, u).stream()
                    .anyMatch(p -> s(p, "city_id").equals(s(c, "cityid")))), c -> ProjectApi.city(r.db, c))));
        });
        s.route("/KFSReport/GetKFSScreeningCondition", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : myProjects(r.db, r.me())) {
                if (r.same(p, "city_id", "city_id")) a.add(merge(opt(s(p, "project_name"), s(p, "project_id"), "project"), obj("parent_value", s(p, "city_id"))));
            }
            timeOptions().forEach(a::add);
            return a;
        });
        s.route("/KFSReport/GetKFSMainSumReport", r -> {
            List<JsonObject> l = kfs(r);
            JsonObject b = new JsonObject();
            for (String t : "day,week,month,quarter,year".split(",")) {
                JsonArray a = new JsonArray();
                for (int i = 6; i >= 0; i--) {
                    LocalDateTime[] w = period(t, i);
                    a.add(merge(devItem(r.db, l, w, !t.matches("week|month")), obj("title", label(t, w[0]))));
                }
                b.add(t, a);
            }
            b.add("total", devItem(r.db, l, ALL, true));
            return b;
        });
        s.route("/KFSReport/GetKFSProjectSumReport", r -> {
            JsonObject u = r.me();
            LocalDateTime[] w = window(r.str("type"), "", "", "");
            String pid = r.str("project_id");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject c : where(r.db, "cities", c -> r.same(c, "city_id", "cityid"))) {
                List<JsonObject> ps = myProjects(r.db, u).stream().filter(p -> s(p, "city_id").equals(s(c, "cityid")) && (!has(pid) || pid.equals("-1") || pid.equals(s(p, "project_id"))))
                        .collect(Collectors.toList());
                if (ps.isEmpty()) continue;
                List<JsonObject> all = new ArrayList<>();
                JsonArray sub = new JsonArray();
                for (JsonObject p : ps) {
                    List<JsonObject> l = where(r.db, "reports", x -> s(x, "project_id").equals(s(p, "project_id")));
                    all.addAll(l);
                    sub.add(merge(devItem(r.db, l, w, !r.str("type").matches("week|month")), obj("project_name", s(p, "project_name"), "city_name", s(c, "cityname"))));
                }
                groups.add(merge(devItem(r.db, all, w, !r.str("type").matches("week|month")), obj("city_name", s(c, "cityname"), "project_num", ps.size(), "type", 1, "project", sub)));
            }
            return r.page(groups);
        });
        s.route("/KFSReport/GetKFSReportList", r -> r.page(map(byTime(kfs(r).stream().filter(x -> matches(x, r.str("status"))).collect(Collectors.toList())), x -> residen(r.db, x))));
    }

    static final String HIDDEN = "1\\d{2}[\\d*]{4}\\d{4}", WHR = "whr_center_id,whr_code,whr_name,whr_node_id,whr_node_name,whr_center_name,whr_city_no";

    /** Changes a report's status, records the node and tells the reporter. */
    static void status(JsonObject db, JsonObject x, String st, String memo) {
        x.addProperty("report_status", st);
        JsonArray nodes = new JsonArray();
        nodes.add(obj("point_name", st, "point_date", now(), "memo", memo == null ? "" : memo));
        strs(x, "nodes").forEach(nodes::add);
        x.add("nodes", nodes);
        arr(db, "messages").add(obj("id", nextId(db, "messages", "id", 0), "user_id", (int) num(x, "user_id"), "type", "报备通知", "content", "客户" + s(x, "customer_name")
                + "在" + s(proj(db, x), "project_name") + "的报备状态变更为" + st, "send_time", now(), "read_status", 0));
    }

    /** Takes the confirmed customers and the pictures of a 带看 / 大定 entry. */
    private static void confirm(Req r, JsonObject x) {
        for (String k : CONFIRM.split(",")) {
            if (k.contains("mobile") && has(r.str(k)) && !r.str(k).matches("1\\d{10}")) throw fail("手机格式错误");
        }
        copy(x, r.p, CONFIRM);
        for (JsonObject pic : list(r.p, "pic")) if (!has(s(pic, "pic_id"))) pic.addProperty("pic_id", "P" + Long.toString(System.nanoTime(), 36));
        copy(x, r.p, "pic");
    }

    /** Books the chosen house (house_id) for the report, freeing the one it held before. */
    private static void book(Req r, JsonObject x) {
        int hid = r.num("house_id", 0), old = (int) num(x, "house_id");
        if (hid <= 0) {
            if (r.has("building_house_code")) release(r.db, x);
            return;
        }
        JsonObject h = need(r.db, "houses", "house_id", String.valueOf(hid), "房源不存在");
        if (!s(h, "project_id").equals(s(x, "project_id"))) throw fail("房源不属于该楼盘");
        if (num(h, "house_status") != 10 && hid != old) throw fail("房源" + s(h, "house_code") + "不可售");
        if (hid != old) release(r.db, x);
        h.addProperty("house_status", 20);
        x.addProperty("house_id", hid);
        x.addProperty("building_house_code", s(h, "house_code"));
    }

    private static void release(JsonObject db, JsonObject x) {
        JsonObject h = find(db, "houses", "house_id", s(x, "house_id"));
        if (h != null && num(h, "house_status") == 20) h.addProperty("house_status", 10);
        x.remove("house_id");
    }

    private static void coupon(Req r, JsonObject x, String sn) {
        JsonObject c = need(r.db, "coupons", "order_sn", sn, "商品券不存在");
        if (has(s(c, "report_id")) && !s(c, "report_id").equals(s(x, "report_id"))) throw fail("商品券已被使用");
        for (JsonObject o : where(r.db, "coupons", o -> s(o, "report_id").equals(s(x, "report_id")))) o.remove("report_id");
        c.addProperty("report_id", s(x, "report_id"));
    }

    /** Reports the user may read: own (渠道, 经纪人), company (渠道管理员, 店东), store (店长), projects (驻场, 开发商). */
    static List<JsonObject> visible(JsonObject db, JsonObject u) {
        String id = s(u, "identity"), uid = s(u, "user_id"), co = s(u, "company_no");
        Predicate<JsonObject> p = id.equals("渠道") || id.equals("经纪人") ? x -> s(x, "user_id").equals(uid)
                : id.equals("渠道管理员") ? x -> s(x, "company_no").equals(co)
                : id.equals("店东") ? x -> s(find(db, "stores", "store_id", s(x, "store_id")), "company_no").equals(co)
                : id.equals("店长") ? x -> has(s(u, "store_id")) && s(x, "store_id").equals(s(u, "store_id"))
                : x -> in(u, "projects", s(x, "project_id"));
        return where(db, "reports", p);
    }

    private static boolean mineZc(JsonObject u, JsonObject x) {
        return in(u, "projects", s(x, "project_id")) && s(u, "identity").startsWith("驻场");
    }

    private static List<JsonObject> myProjects(JsonObject db, JsonObject u) {
        return where(db, "projects", p -> in(u, "projects", s(p, "project_id")));
    }

    /** A report of the resident's projects, or the failure. */
    private static JsonObject zc(Req r, String id) {
        JsonObject u = r.me(), x = need(r.db, "reports", "report_id", id, "报备不存在");
        if (!mineZc(u, x)) throw fail("无权处理该报备");
        return x;
    }

    private static JsonObject seen(Req r, String id) {
        JsonObject u = r.me(), x = need(r.db, "reports", "report_id", id, "报备不存在");
        if (!visible(r.db, u).contains(x)) throw fail("无权查看该报备");
        return x;
    }

    private static List<JsonObject> matching(Req r, String status) {
        return visible(r.db, r.me()).stream().filter(x -> matches(x, status) && like(x, r.str("key_word"), "customer_name", "customer_mobile")).collect(Collectors.toList());
    }

    /** Reports for the store screens: type 0 own, 1 a store (店长), 2 the company or one of its stores (店东). */
    private static List<JsonObject> store(Req r) {
        JsonObject u = r.me();
        if (r.num("type", 0) == 0) return where(r.db, "reports", x -> s(x, "user_id").equals(s(u, "user_id")));
        if (!s(u, "identity").equals("店东") && !s(u, "identity").equals("店长")) throw fail("无权查看门店报备");
        return visible(r.db, u).stream().filter(x -> r.same(x, "store_id", "store_id")).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> l, Req r) {
        return l.stream().filter(x -> matches(x, r.str("report_status")) && like(x, r.str("key_word"), "customer_name", "customer_mobile") && r.same(x, "project_id", "project_id"))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> kfs(Req r) {
        JsonObject u = r.me();
        if (!s(u, "identity").equals("开发商")) throw fail("无权查看");
        String pid = r.str("project_id");
        return visible(r.db, u).stream().filter(x -> r.same(proj(r.db, x), "city_id", "city_id")
                && (!has(pid) || pid.equals("-1") || pid.equals("0") || s(x, "project_id").equals(pid))).collect(Collectors.toList());
    }

    private static List<JsonObject> byTime(List<JsonObject> l) {
        return sorted(l, Comparator.comparing((JsonObject x) -> s(x, "report_time")).reversed());
    }

    private static boolean overdue(JsonObject x, int hours) {
        LocalDateTime t = time(s(x, "report_time"));
        return s(x, "report_status").equals("报备") && t != null && t.plusHours(hours).isBefore(LocalDateTime.now());
    }

    private static JsonObject customer(Req r, JsonObject old) {
        JsonObject u = r.me(), c = pick(r.p, "customer_name,customer_gender,customer_mobile,customer_memo,project_memo,pinyin,is_hidden_mobile");
        String m = s(c, "customer_mobile");
        if (!has(s(c, "customer_name"))) throw fail("请输入客户姓名");
        if (!m.matches(HIDDEN)) throw fail("手机号格式不正确");
        if (!where(r.db, "customers", x -> s(x, "user_id").equals(s(u, "user_id")) && s(x, "customer_mobile").equals(m) && x != old).isEmpty()) throw fail("该客户已存在");
        if (!has(s(c, "pinyin"))) c.addProperty("pinyin", s(c, "customer_name"));
        return c;
    }

    private static JsonObject mineCustomer(Req r) {
        return mineCustomer(r, r.str("user_customer_id"));
    }

    private static JsonObject mineCustomer(Req r, String id) {
        JsonObject c = need(r.db, "customers", "user_customer_id", id, "客户不存在");
        if (!s(c, "user_id").equals(s(r.me(), "user_id"))) throw fail("客户不存在");
        return c;
    }

    private static JsonObject opt(String name, String value, String type) {
        return obj("option_name", name, "option_value", value, "option_type", type);
    }

    /** The fields every report bean shares: the report, its project, reporter, channel, store and store keeper. */
    private static JsonObject base(JsonObject db, JsonObject x) {
        JsonObject by = find(db, "users", "user_id", s(x, "user_id")), co = find(db, "companies", "company_no", s(x, "company_no"));
        JsonObject st = find(db, "stores", "store_id", s(x, "store_id")), wh = st == null ? null : find(db, "users", "user_id", s(st, "maintainer"));
        JsonObject b = pick(x, "report_id,project_id,customer_name,customer_gender,customer_mobile,customer_memo,project_memo,customer_takelook_time,report_status,report_time,"
                + "expect_visit_time,zf_num,order_no_pass_reason,reject_back_reason,sign_no_pass_reason,sign_no_pass_option_value,sign_no_pass_option_name,report_doc");
        return merge(b, obj("project_name", s(proj(db, x), "project_name"), "customer_report_time", s(x, "report_time"),
                "user_name", s(by, "user_name"), "mobile", s(by, "mobile"), "brand_name", s(co, "brand_name"), "company_name", s(co, "company_name"),
                "store_name", s(st, "store_name"), "store_serial_number", s(st, "store_serial_number"), "resources", st != null ? "门店" : "渠道",
                "jjr_name", st != null ? s(by, "user_name") : "", "jjr_mobile", st != null ? s(by, "mobile") : "",
                "whr_name", has(s(x, "whr_name")) ? s(x, "whr_name") : s(wh, "user_name"), "whr_mobile", s(wh, "mobile"),
                "whr_code", has(s(x, "whr_code")) ? s(x, "whr_code") : s(wh, "user_code"), "whr_center_name", has(s(x, "whr_code")) ? s(x, "whr_center_name") : s(wh, "org_node")));
    }

    /** ResidenBean row. */
    static JsonObject residen(JsonObject db, JsonObject x) {
        return merge(base(db, x), obj("user_id", (int) num(x, "user_id"), "template", template(db, x),
                "report_count", where(db, "reports", o -> s(o, "customer_mobile").equals(s(x, "customer_mobile"))).size()));
    }

    /** ReportRecordBean row. */
    private static JsonObject record(JsonObject db, JsonObject x) {
        return merge(base(db, x), obj("follow_status", strs(x, "report_follow").size() > 0 ? 1 : 0, "report_num", 1));
    }

    /** LargeInputBean: the whole report with project, people, options and the bound coupon. */
    static JsonObject large(JsonObject db, JsonObject x) {
        JsonObject b = x.deepCopy(), p = proj(db, x), o = db.getAsJsonObject("options");
        b.remove("nodes");
        b.remove("user_id");
        JsonObject c = find(db, "coupons", "report_id", s(x, "report_id"));
        merge(b, merge(base(db, x), obj("status", s(x, "report_status"), "juketong_name", s(p, "project_name"), "crm_project_id", s(p, "crm_project_id"), "crm_company_no", s(x, "company_no"),
                "company_id", s(x, "company_no"), "takelook_interval_time", s(p, "takelook_interval_time"), "remarks_kind", s(p, "remarks_kind"), "is_bx", (int) num(p, "is_bx"), "is_bx2", (int) num(p, "is_bx"),
                "is_hidden_reportmobile", (int) num(p, "is_hidden_mobile"), "mantainerFlag", has(s(x, "store_id")) ? 1 : 0, "option", o.get("property_kind"),
                "customer_type_option", o.get("customer_type"), "td_option", o.get("td"), "tf_option", o.get("tf"), "hf_option", o.get("hf"), "fj_option", o.get("fj"),
                "qybh_option", o.get("qybh"), "coupon", c == null ? null : ticket(db, c), "yzm_bind_status", find(db, "coupons", "crm_project_id", s(p, "crm_project_id")) == null ? 0 : 1, "report_follow", strs(x, "report_follow"))));
        for (JsonObject t : list(o, "customer_type")) if (s(t, "option_value").equals(s(x, "customer_type"))) b.addProperty("customer_type_name", s(t, "option_name"));
        return b;
    }

    /** TmallHouseTicketBean: the coupon and the report it is bound to. */
    private static JsonObject ticket(JsonObject db, JsonObject c) {
        JsonObject x = find(db, "reports", "report_id", s(c, "report_id"));
        return merge(pick(c, "order_sn,pici_name,realname,mobile,amount_str,pay_time,tmao_order_sn,lx_modes_prefix"), obj("bindStatus", x == null ? 0 : 1,
                "reportNo", s(x, "report_id"), "buildingNo", s(x, "building_house_code"), "pmls_projectName", s(find(db, "projects", "crm_project_id", s(c, "crm_project_id")), "project_name")));
    }

    private static String template(JsonObject db, JsonObject x) {
        return "【" + s(proj(db, x), "project_name") + "】客户：" + s(x, "customer_name") + s(x, "customer_gender")
                + "，电话：" + s(x, "customer_mobile") + "，报备时间：" + s(x, "report_time").replace('T', ' ') + "，状态：" + s(x, "report_status");
    }

    /** ReportRecordSumBean of current statuses. */
    private static JsonObject sums(List<JsonObject> l) {
        return obj("bb_num", count(l, "报备"), "bbyx_num", count(l, "报备有效"), "dk_num", count(l, "带看"), "dd_num", count(l, "大定"),
                "yjqr_num", count(l, "业绩确认"), "wx_num", count(l, "无效"));
    }

    private static String count(List<JsonObject> l, String f) {
        return String.valueOf(l.stream().filter(x -> matches(x, f)).count());
    }
}
