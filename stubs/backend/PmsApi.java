// Part of the backend stand-in (see BackendServer): the PMS side behind the relay
// /MiniAppPms/CommonPostToPMS (chosen by "functionName" in the body) and /PMLSService/...:
// field-service (经服) follow-ups and their boards, store contract tracking, channel rankings and
// the store map, counted from the stored follow-ups, stores and reports.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PmsApi {
    private PmsApi() {
    }

    /** Times on the PMS screens (follow-up 跟进时间). */
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String[] CONTRACT = "drqymds,ljqymds,ljdzqmds,yldrjhmd,ylljjhmd,yldrjhjjr,ylljjhjjr,kj_yldrjhmd,kj_ylljjhmd,kj_yldrjhjjr,kj_ylljjhjjr".split(",");

    static void register(BackendServer s) {
        s.pms.put("/yftApi/follow/addYftFollow", r -> {
            JsonObject u = r.me();
            if (!s(u, "identity").contains("经服")) throw fail("仅经服人员可录入跟进");
            String uid = s(u, "user_id"), type = r.str("followType");
            if (r.num("followId", 0) > 0) { // 签出 of an earlier 门店面谈
                JsonObject f = need(r.db, "follows", "followId", r.str("followId"), "跟进不存在");
                if (!s(f, "user_id").equals(uid)) throw fail("跟进不存在");
                if (has(s(f, "sign_out_time"))) throw fail("该门店面谈已签退");
                near(r, "yftSignOutLongitude", "yftSignOutDistance");
                merge(f, r.p, "followId", "functionName", "longitude", "latitude", "distance").addProperty("sign_out_time", now()); // the sign-in's place stays
                return obj("followId", (int) num(f, "followId"));
            }
            JsonObject st = find(r.db, "stores", "store_id", r.str("storeId"));
            if (st == null) st = need(r.db, "stores", "store_serial_number", r.str("storeNo"), "门店不存在");
            if (!has(type)) throw fail("请选择跟进方式");
            if (type.equals("19807") || type.equals("19802")) near(r, "longitude", "distance");
            else if (!has(r.str("content"))) throw fail("请填写跟进内容");
            if (type.equals("19807") && !where(r.db, "follows", f -> s(f, "user_id").equals(uid) && s(f, "followType").equals("19807") && !has(s(f, "sign_out_time"))).isEmpty()) {
                throw fail("已存在待签退的门店面谈，请先录入签退");
            }
            JsonObject f = merge(obj("followId", nextId(r.db, "follows", "followId", 0)), r.p, "functionName", "followId");
            merge(f, obj("user_id", (int) num(u, "user_id"), "storeId", s(st, "store_id"), "storeNo", s(st, "store_serial_number"), "create_time", now()));
            arr(r.db, "follows").add(f);
            return obj("followId", (int) num(f, "followId"));
        });
        s.pms.put("/yftApi/common/weekSelect", r -> {
            JsonArray years = new JsonArray();
            int now = LocalDate.now().getYear(), from = r.num("yearIndex", now);
            for (int y = now; y >= from; y--) {
                JsonArray weeks = new JsonArray();
                for (int w = 1; !weekStart(y, w).isAfter(LocalDate.now()) && weekStart(y, w).getYear() <= y; w++) {
                    weeks.add(obj("weekIndex", "" + w, "weekStart", weekStart(y, w).format(Stats.D), "weekEnd", weekStart(y, w).plusDays(6).format(Stats.D), "yearIndex", "" + y));
                }
                years.add(obj("yearIndex", "" + y, "dataList", weeks));
            }
            return years;
        });
        s.pms.put("/yftApi/board/getFllowAchievementList", r -> {
            LocalDateTime[] w = dates(r);
            return r.chPage(total(order(map(staff(r), u -> {
                List<JsonObject> fs = where(r.db, "follows", f -> s(f, "user_id").equals(s(u, "user_id")) && Stats.within(s(f, "create_time"), w));
                return obj("title", s(u, "user_name"), "userCode", s(u, "user_code"), "userName", s(u, "user_name"), "whStoreNum", "" + kept(r, u).size(),
                        "gjStoreNum", "" + fs.stream().map(f -> s(f, "storeId")).distinct().count(), "gjStoreCount", "" + fs.size());
            }), r.str("orderField"), r.str("orderType")), r, obj("userName", "合计", "userCode", "")));
        });
        s.pms.put("/yftApi/board/getUserStoreMaintainList", r -> r.chPage(map(kept(r, byCode(r)), x -> store(r.db, x, null))));
        s.pms.put("/yftApi/board/getFllowAchievemenInfotList", r -> {
            JsonObject u = byCode(r);
            LocalDateTime[] w = dates(r);
            List<JsonObject> fs = sorted(where(r.db, "follows", f -> s(f, "user_id").equals(s(u, "user_id")) && Stats.within(s(f, "create_time"), w)),
                    Comparator.comparing((JsonObject f) -> s(f, "create_time")).reversed());
            if (r.num("type", 3) == 1) return r.chPage(map(kept(r, u), x -> store(r.db, x, null))); // 维护门店
            if (r.num("type", 3) == 2) return r.chPage(map(stores(r, x -> fs.stream().anyMatch(f -> s(f, "storeId").equals(s(x, "store_id")))), x -> store(r.db, x, null))); // 跟进门店
            return r.chPage(map(fs, f -> store(r.db, find(r.db, "stores", "store_id", s(f, "storeId")), f)));
        });
        s.pms.put("/yftApi/board/getFollowUserList", r -> r.chPage(map(staff(r), u -> obj("userCode", s(u, "user_code"), "userName", s(u, "user_name"),
                "cityName", s(find(r.db, "cities", "cityid", s(u, "city_id")), "cityname")))));

        // store contract tracking (签约框架)
        s.pms.put("/yftApi/frameContractTrace/getAreaCity", r -> {
            r.me();
            return json(map(where(r.db, "cities", c -> !stores(r, x -> s(x, "city_id").equals(s(c, "cityid"))).isEmpty()),
                    c -> obj("areaCityCode", s(c, "cityid"), "areaCityName", s(c, "cityname"), "areaCityFirstLetter", s(c, "pinyin").substring(0, 1).toUpperCase())));
        });
        s.pms.put("/yftApi/frameContractTrace/queryFrameContractTraceCity", r -> {
            r.me();
            return json(map(where(r.db, "cities", c -> r.same(c, "areaCityCode", "cityid") && !stores(r, x -> s(x, "city_id").equals(s(c, "cityid"))).isEmpty()),
                    c -> contract(r, stores(r, x -> s(x, "city_id").equals(s(c, "cityid"))), s(c, "cityid"))));
        });
        s.pms.put("/yftApi/frameContractTrace/queryFrameContractTraceUser", r -> {
            r.me();
            return r.chPage(order(map(where(r.db, "users", x -> s(x, "identity").contains("经服") && r.same(x, "selectUserCode", "user_code")), u -> {
                JsonObject row = contract(r, stores(r, x -> s(x, "maintainer").equals(s(u, "user_id")) && r.same(x, "areaCityCode", "city_id")), r.has("areaCityCode") ? r.str("areaCityCode") : s(u, "city_id"));
                return merge(row, obj("pmlsMaintainCode", s(u, "user_code"), "pmlsMaintainName", s(u, "user_name"), "title", s(u, "user_name"),
                        "pmlsMaintainNameWithCode", s(u, "user_name") + "(" + s(u, "user_code") + ")"));
            }), r.str("sortName"), r.str("sortType")));
        });
        s.pms.put("/yftApi/frameContractTrace/queryFrameContractTraceDetail", r -> {
            r.me();
            LocalDate day = recordDate(r);
            String field = r.str("requestField");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : stores(r, x -> r.same(x, "areaCityCode", "city_id") && r.same(x, "storeNo", "store_serial_number") && counted(x, field, day)
                    && (!r.has("pmlsMaintainCode") || s(find(r.db, "users", "user_id", s(x, "maintainer")), "user_code").equals(r.str("pmlsMaintainCode"))))) {
                JsonObject m = find(r.db, "users", "user_id", s(st, "maintainer")), c = find(r.db, "cities", "cityid", s(st, "city_id"));
                JsonObject b = merge(store(r.db, st, null), obj("pmlsMaintainCode", s(m, "user_code"), "pmlsMaintainName", s(m, "user_name"), "signType", s(st, "frame_contract_type"),
                        "approvePassDate", shown(s(st, "frame_contract_date"), Stats.D), "bindDate", shown(s(st, "frame_contract_date"), Stats.D), "evalDate", day.format(Stats.D), "areaCityName", s(c, "cityname"),
                        "cityName", s(c, "cityname"), "flag", s(st, "frame_contract_type").equals("电子签约") ? "1" : "-1"));
                if (!field.endsWith("jjr")) rows.add(b);
                else for (JsonObject j : brokers(r, st)) rows.add(merge(b.deepCopy(), obj("jjr_name", s(j, "user_name"), "jjr_mobile", s(j, "mobile"),
                        "rz_day", shown(s(st, "yl_active_date"), Stats.D), "bd_day", shown(s(st, "yl_active_date"), Stats.D))));
            }
            return r.chPage(rows);
        });
        Api search = r -> {
            r.me();
            if (s(r.p, "functionName").endsWith("searchTraceStore")) {
                return r.chPage(map(stores(r, x -> r.same(x, "areaCityCode", "city_id") && like(x, r.str("keyWord"), "store_name", "store_serial_number")),
                        st -> person(r.db, find(r.db, "users", "user_id", s(st, "maintainer")), st)));
            }
            return r.chPage(map(where(r.db, "users", x -> s(x, "identity").contains("经服") && like(x, r.str("keyWord"), "user_name", "user_code") && r.same(x, "areaCityCode", "city_id")),
                    u -> person(r.db, u, null)));
        };
        s.pms.put("/yftApi/frameContractTrace/searchUser", search);
        s.pms.put("/yftApi/frameContractTrace/searchTraceUser", search);
        s.pms.put("/yftApi/frameContractTrace/searchTraceStore", search);

        // channel deal rankings (ChannelTableParam: achType 1 门店, 2 公司, 3 项目, 4 渠道人员)
        s.pms.put("/yftApi/board/getAchievementList", PmsApi::ranking);
        s.route("/PMLSService/yftApi/store/queryYftPointStoreList", r -> {
            r.me();
            double x1 = num(r.p, "smallLongitude"), y1 = num(r.p, "smallLatitude"), x2 = num(r.p, "bigLongitude"), y2 = num(r.p, "bigLatitude");
            return obj("dataList", json(map(stores(r, st -> num(st, "city_id") == r.num("operateCenterId", -1) && has(s(st, "longitude")) && (num(st, "longitude") - x1) * (num(st, "longitude") - x2) <= 0
                    && (num(st, "latitude") - y1) * (num(st, "latitude") - y2) <= 0), st -> obj("id", s(st, "store_id"), "name", s(st, "store_name"), "storeNo", s(st, "store_serial_number"),
                    "addressDetail", s(st, "store_address"), "longitude", s(st, "longitude"), "latitude", s(st, "latitude"), "isFyStoreStr", num(st, "isFyStore") == 1 ? "是" : "否",
                    "frameContractStateStr", has(s(st, "frame_contract_date")) ? "已签约" : "未签约"))));
        });
    }

    private static Object ranking(Req r) {
        r.me();
        if (!r.has("achType")) throw fail("接口不存在");
        int type = r.num("achType", 1);
        LocalDateTime[] w = dates(r);
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject x : list(r.db, "reports")) {
            if (!r.same(proj(r.db, x), "cityNo", "city_id")) continue;
            String k = type == 1 ? s(x, "store_id") : type == 2 ? s(x, "company_no") : type == 3 ? s(x, "project_id") : s(find(r.db, "stores", "store_id", s(x, "store_id")), "maintainer");
            if (has(k)) by.computeIfAbsent(k, key -> new ArrayList<>()).add(x);
        }
        List<JsonObject> rows = new ArrayList<>();
        by.forEach((k, l) -> {
            JsonObject row = new JsonObject(), st = find(r.db, "stores", "store_id", k), m = find(r.db, "users", "user_id", type == 1 ? s(st, "maintainer") : k);
            String title = type == 1 ? s(st, "store_name") : type == 2 ? s(find(r.db, "companies", "company_no", k), "company_name")
                    : type == 3 ? s(find(r.db, "projects", "project_id", k), "project_name") : s(m, "user_name");
            if (type == 1) merge(row, obj("maintainUserName", s(m, "user_name"), "maintainUserCode", s(m, "user_code")));
            if (type == 4) {
                merge(row, obj("orgNodeName", s(m, "org_node"), "userStatusStr", s(m, "closed").equals("true") ? "离职" : "在职", "storeMaintainNum", "" + kept(r, m).size()));
                for (String[] c : new String[][]{{"report", "bb"}, {"see", "dk"}, {"rough", "ddtg"}}) {
                    row.addProperty(c[0] + "StoreNum", "" + l.stream().filter(x -> Stats.counts(x, c[1], w)).map(x -> s(x, "store_id")).distinct().count());
                    row.addProperty(c[0] + "CompanyNum", "" + l.stream().filter(x -> Stats.counts(x, c[1], w)).map(x -> s(x, "company_no")).distinct().count());
                }
            }
            if (like(obj("t", title), r.str("searchKey"), "t")) {
                rows.add(merge(row, obj("title", title, "achCode", type == 4 ? s(m, "user_code") : k, "achName", title, "reportNum", "" + Stats.n(l, "bb", w), "seeNum", "" + Stats.n(l, "dk", w),
                        "roughNum", "" + Stats.n(l, "ddtg", w), "roughAmount", money(Stats.sum(r.db, l, "ddtg", w, "order_total_price", false) / 10000),
                        "dealNum", "" + Stats.n(l, "cx", w), "dealAmount", money(Stats.sum(r.db, l, "cx", w, "signing_total_price", false) / 10000))));
            }
        });
        List<JsonObject> sorted = order(rows, has(r.str("orderField")) ? r.str("orderField") : "roughAmount", has(r.str("orderType")) ? r.str("orderType") : "desc");
        for (int i = 0; i < sorted.size(); i++) sorted.get(i).addProperty("code", "" + (i + 1));
        return r.chPage(type == 4 ? total(sorted, r, obj("achName", "汇总")) : sorted);
    }

    /** The board rows with a summary row first (the boards pin row 0), unless the request searches one name. */
    private static List<JsonObject> total(List<JsonObject> rows, Req r, JsonObject sum) {
        if (r.has("searchKey")) return rows;
        for (JsonObject x : rows) for (String k : x.keySet()) if (k.matches(".*(Num|Count|Amount)")) sum.addProperty(k, money(num(sum, k) + num(x, k)));
        List<JsonObject> l = new ArrayList<>(rows);
        l.add(0, sum);
        return l;
    }

    private static void near(Req r, String located, String distance) {
        if (!r.has(located)) throw fail("请先定位");
        if (r.num(distance, 0) > 1000) throw fail("距离门店超过1000米");
    }

    /** Field-service staff, filtered by city and name. */
    private static List<JsonObject> staff(Req r) {
        r.me();
        return where(r.db, "users", u -> s(u, "identity").contains("经服") && live(u) && r.same(u, "cityNo", "city_id")
                && like(u, r.str("searchKey"), "user_name", "user_code"));
    }

    private static List<JsonObject> stores(Req r, Predicate<JsonObject> p) {
        return where(r.db, "stores", p);
    }

    /** Stores a field-service user keeps. */
    private static List<JsonObject> kept(Req r, JsonObject u) {
        return stores(r, x -> s(x, "maintainer").equals(s(u, "user_id")));
    }

    private static List<JsonObject> brokers(Req r, JsonObject st) {
        return where(r.db, "users", x -> s(x, "store_id").equals(s(st, "store_id")) && live(x));
    }

    private static JsonObject byCode(Req r) {
        r.me();
        return need(r.db, "users", "user_code", r.str("userCode"), "人员不存在");
    }

    private static JsonObject store(JsonObject db, JsonObject st, JsonObject f) {
        JsonObject b = obj("storeNo", s(st, "store_serial_number"), "storeName", s(st, "store_name"), "addressDetail", s(st, "store_address"),
                "companyNo", s(st, "company_no"), "companyName", s(find(db, "companies", "company_no", s(st, "company_no")), "company_name"));
        return merge(b, obj("followDate", shown(s(f, "create_time"), MINUTE), "followPurpose", name(db, "follow_purpose", s(f, "followPurpose")),
                "followTypeNm", has(s(f, "followTypeNm")) ? s(f, "followTypeNm") : name(db, "follow_type", s(f, "followType")), "content", s(f, "content")));
    }

    /** The name of a follow-up way or purpose code (the options follow_type, follow_purpose), else the code. */
    private static String name(JsonObject db, String kind, String code) {
        JsonObject o = find(db.getAsJsonObject("options"), kind, "option_value", code);
        return o == null ? code : s(o, "option_name");
    }

    /** A stored time as the PMS screens show it, "" when there is none. */
    private static String shown(String v, DateTimeFormatter f) {
        LocalDateTime t = time(v);
        return t == null ? "" : t.format(f);
    }

    private static JsonObject person(JsonObject db, JsonObject u, JsonObject st) {
        JsonObject c = find(db, "cities", "cityid", st != null ? s(st, "city_id") : s(u, "city_id"));
        return obj("pmlsMaintainCode", s(u, "user_code"), "pmlsMaintainName", s(u, "user_name"), "areaCityCode", s(c, "cityid"), "areaCityName", s(c, "cityname"),
                "storeName", s(st, "store_name"), "storeNo", s(st, "store_serial_number"));
    }

    private static LocalDate recordDate(Req r) {
        LocalDateTime t = time(r.str("recordDate"));
        return t == null ? LocalDate.now() : t.toLocalDate();
    }

    /** Whether a store counts in a contract-tracking figure on a day (kj_: only stores with a frame contract). */
    private static boolean counted(JsonObject st, String field, LocalDate day) {
        LocalDateTime c = time(s(st, "frame_contract_date")), a = time(s(st, "yl_active_date"));
        String f = field.replace("kj_", "");
        if (field.startsWith("kj_") && (c == null || c.toLocalDate().isAfter(day))) return false;
        LocalDateTime t = f.contains("qy") || f.contains("dzq") ? c : a;
        boolean lj = f.startsWith("lj") || f.startsWith("ylljjh");
        return t != null && (lj ? !t.toLocalDate().isAfter(day) : t.toLocalDate().equals(day)) && (!f.equals("ljdzqmds") || s(st, "frame_contract_type").equals("电子签约"));
    }

    /** AppPerformanceContractBean figures of some stores on the record date. */
    private static JsonObject contract(Req r, List<JsonObject> stores, String cityId) {
        LocalDate day = recordDate(r);
        String city = s(find(r.db, "cities", "cityid", cityId), "cityname");
        JsonObject b = obj("recordDate", day.format(Stats.D), "areaCityCode", cityId, "areaCityName", city, "cityNo", cityId, "cityName", city, "auth", new JsonArray());
        for (String f : CONTRACT) b.addProperty(f, "" + stores.stream().filter(st -> counted(st, f, day)).mapToLong(st -> f.endsWith("jjr") ? brokers(r, st).size() : 1).sum());
        for (String f : CONTRACT) if (num(b, f) > 0) b.getAsJsonArray("auth").add(f); // the figures that open their stores
        long all = (long) num(b, "ljqymds");
        b.addProperty("qyzb", all == 0 ? "0%" : money(Math.round(num(b, "ljdzqmds") * 1000 / all) / 10.0) + "%");
        return b;
    }

    /** The window of dateType (1 day … 5 year, other all time) with year and dateStr, as the boards send them. */
    private static LocalDateTime[] dates(Req r) {
        int t = r.num("dateType", 6), y = r.num("year", LocalDate.now().getYear()), n = r.num("dateStr", 1);
        LocalDateTime d = time(r.str("dateStr") + (t == 3 ? "-01" : ""));
        LocalDate day = d == null ? LocalDate.now() : d.toLocalDate();
        LocalDate a = t == 1 ? day : t == 3 ? day.withDayOfMonth(1) : t == 2 ? weekStart(y, Math.max(1, n)) : LocalDate.of(y, t == 4 ? Math.max(1, Math.min(4, n)) * 3 - 2 : 1, 1);
        LocalDate b = t == 1 ? a.plusDays(1) : t == 2 ? a.plusWeeks(1) : t == 3 ? a.plusMonths(1) : t == 4 ? a.plusMonths(3) : a.plusYears(1);
        return t >= 1 && t <= 5 ? new LocalDateTime[]{a.atStartOfDay(), b.atStartOfDay()} : Stats.ALL;
    }

    /** Week w of year y: weeks start on Monday, week 1 is the one holding 1 January. */
    private static LocalDate weekStart(int y, int w) {
        return LocalDate.of(y, 1, 1).with(DayOfWeek.MONDAY).plusWeeks(w - 1L);
    }
}
