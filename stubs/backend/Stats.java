// Part of the backend stand-in (see BackendServer): report stages, counters, board figures and
// time windows, all counted from the stored reports.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Stats {
    private Stats() {
    }

    static final Map<String, Integer> RANK = new HashMap<>();
    /** Tab / filter values and the statuses each covers (other values match exactly). */
    static final Map<String, String> GROUPS = Map.of("报备有效", "报备有效,带看驳回", "大定待审核", "大定待审核,大定审核未通过", "已大定", "大定审核已通过,退房申请中,退房申请驳回",
            "签约", "签约待审核,签约审核未通过,签约审核已通过", "大定", "大定待审核,大定审核未通过,大定审核已通过,退房申请中,退房申请驳回,签约待审核,签约审核未通过,签约审核已通过",
            "无效", "报备无效,报备失效,带看失效,退定,退房");
    /** Board code -> the report field holding the date it is counted by. */
    static final Map<String, String> DATE = Map.of("dk", "customer_takelook_time", "dksx", "customer_takelook_time", "dd", "order_date", "ddtg", "order_date",
            "ddbh", "order_date", "td", "order_date", "qy", "signing_date", "cx", "signing_date", "sr", "signing_date", "tf", "signing_date");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static {
        String[] g = {"报备", "报备有效,带看申请中,带看驳回", "带看", "大定待审核,大定审核未通过", "大定审核已通过,退房申请中,退房申请驳回,签约待审核,签约审核未通过", "签约审核已通过", "业绩确认"};
        for (int i = 0; i < g.length; i++) for (String st : g[i].split(",")) RANK.put(st, i);
    }

    /** 0 报备 … 6 业绩确认; -1 invalid (无效, 失效, 退定, 退房). */
    static int rank(JsonObject x) {
        return RANK.getOrDefault(s(x, "report_status"), -1);
    }

    static boolean matches(JsonObject x, String f) {
        String st = s(x, "report_status");
        return !has(f) || st.equals(f) || List.of(GROUPS.getOrDefault(f, "").split(",")).contains(st);
    }

    /** Stages a report has reached, by the data boards' codes (bb, bbyx, dk, dd, ddtg, qy, cx, ...). */
    static Set<String> codes(JsonObject x) {
        Set<String> c = new HashSet<>(), seen = new HashSet<>();
        String st = s(x, "report_status");
        int k = rank(x);
        for (JsonObject n : list(x, "nodes")) seen.add(s(n, "point_name"));
        boolean dk = has(s(x, "customer_takelook_time"));
        c.add("bb");
        if (k >= 1 || seen.contains("报备有效") || dk) c.add("bbyx");
        if (k >= 2 || dk) c.add("dk");
        if (k >= 3 || has(s(x, "order_date"))) c.add("dd");
        if (k >= 4 || seen.contains("大定审核已通过")) c.add("ddtg");
        if (has(s(x, "signing_date"))) c.add("qy");
        if (k >= 5) c.addAll(List.of("cx", "sr"));
        if (k == 6) c.add("yjqr");
        if (k < 0) c.add("wx");
        String[][] only = {{"报备无效", "bbwx"}, {"报备失效", "bbsx"}, {"带看失效", "dksx"}, {"大定审核未通过", "ddbh"}, {"退定", "td"}, {"退房", "tf"}};
        for (String[] o : only) if (st.equals(o[0])) c.add(o[1]);
        return c;
    }

    /** When a report reached a board stage. */
    static String dateOf(JsonObject x, String code) {
        String k = DATE.get(code);
        if (k == null && !code.equals("bb")) {
            String want = code.equals("bbyx") ? "报备有效" : s(x, "report_status");
            for (JsonObject n : list(x, "nodes")) if (s(n, "point_name").equals(want)) return s(n, "point_date");
        }
        return k != null && has(s(x, k)) ? s(x, k) : s(x, "report_time");
    }

    static boolean within(String t, LocalDateTime[] w) {
        LocalDateTime v = time(t);
        return v != null && !v.isBefore(w[0]) && v.isBefore(w[1]);
    }

    static boolean counts(JsonObject x, String code, LocalDateTime[] w) {
        return codes(x).contains(code) && within(dateOf(x, code), w);
    }

    static long n(List<JsonObject> l, String code, LocalDateTime[] w) {
        return l.stream().filter(x -> counts(x, code, w)).count();
    }

    /** Sum of a money field over the reports counted under code; with commission, times the project's rate. */
    static double sum(JsonObject db, List<JsonObject> l, String code, LocalDateTime[] w, String key, boolean commission) {
        return l.stream().filter(x -> counts(x, code, w))
                .mapToDouble(x -> num(x, key) * (commission ? num(proj(db, x), "commission_rate") : 1)).sum();
    }

    static String rate(long a, long b) {
        return b == 0 ? "0%" : money(Math.round(a * 1000.0 / b) / 10.0) + "%";
    }

    /** AppDataBoardBean figures of some reports within a window. */
    static JsonObject board(JsonObject db, List<JsonObject> l, LocalDateTime[] w) {
        JsonObject b = new JsonObject();
        for (String c : "bb,bbyx,bbwx,bbsx,dk,dksx,dd,ddtg,ddbh,td,cx,tf,qy".split(",")) b.addProperty(c + "_num", String.valueOf(n(l, c, w)));
        double yj = sum(db, l, "sr", w, "signing_total_price", true), hk = sum(db, l, "sr", w, "hk_money", false);
        b.addProperty("dd_money", money(sum(db, l, "ddtg", w, "order_total_price", false)));
        b.addProperty("cx_money", money(sum(db, l, "cx", w, "signing_total_price", false)));
        b.addProperty("qy_money", money(sum(db, l, "qy", w, "signing_total_price", false)));
        b.addProperty("yjsr_money", money(yj));
        b.addProperty("yhk_money", money(hk));
        b.addProperty("whk_money", money(yj - hk));
        b.addProperty("dk_rate", rate(n(l, "dk", w), n(l, "bbyx", w)));
        b.addProperty("dd_rate", rate(n(l, "dd", w), n(l, "dk", w)));
        b.addProperty("empty", "");
        return b;
    }

    /** AppChannelReportItem figures. */
    static JsonObject item(JsonObject db, List<JsonObject> l, LocalDateTime[] w) {
        JsonObject b = board(db, l, w);
        b.addProperty("dd_num", String.valueOf(n(l, "ddtg", w)));
        b.addProperty("yjqr_num", String.valueOf(n(l, "yjqr", w)));
        b.addProperty("wx_num", String.valueOf(n(l, "wx", w)));
        b.addProperty("yj_money", s(b, "yjsr_money"));
        b.addProperty("hk_money", s(b, "yhk_money"));
        // the homes show these amounts in 万 (StandAdapter, HomeDevelopersMode.getClearInfo)
        for (String k : "dd_money,cx_money,yj_money,hk_money,whk_money".split(",")) b.addProperty(k, money(num(b, k) / 10000));
        b.addProperty("project_num", String.valueOf(l.stream().filter(x -> within(s(x, "report_time"), w)).map(x -> s(x, "project_id")).distinct().count()));
        return b;
    }

    /** AppDeveloperReportItem / AppBusinessAllBean figures; dd_money and cx_money in 亿 when yi (the app shows 万 only for 本周, 本月). */
    static JsonObject devItem(JsonObject db, List<JsonObject> l, LocalDateTime[] w, boolean yi) {
        JsonObject b = item(db, l, w);
        if (yi) for (String k : "dd_money,cx_money".split(",")) b.addProperty(k, money(num(b, k) / 10000));
        long bb = n(l, "bb", w), yx = n(l, "bbyx", w), dk = n(l, "dk", w), dd = n(l, "dd", w), cx = n(l, "cx", w), qr = n(l, "yjqr", w);
        for (String k : "bb_num,bbyx_num,cx_num,wx_num,dk_num".split(",")) b.addProperty(k, (long) num(b, k));
        b.addProperty("dd_num", dd);
        b.addProperty("bbyx_rate", rate(yx, bb));
        b.addProperty("dk_rate", rate(dk, yx));
        b.addProperty("dd_rate", rate(dd, dk));
        b.addProperty("cx_rate", rate(cx, dd));
        b.addProperty("djs_rate", rate(cx - qr, cx));
        b.addProperty("yjs_rate", rate(qr, cx));
        return b;
    }

    /** The channel home counters (AppChannelReportInfo) of the reports the user sees. */
    static JsonObject summary(JsonObject db, JsonObject u) {
        List<JsonObject> l = ReportApi.visible(db, u);
        return obj("today", item(db, l, period("day", 0)), "yesterday", item(db, l, period("day", 1)), "week", item(db, l, period("week", 0)),
                "month", item(db, l, period("month", 0)), "total", item(db, l, ALL));
    }

    static final LocalDateTime[] ALL = {LocalDateTime.of(1970, 1, 1, 0, 0), LocalDateTime.of(3000, 1, 1, 0, 0)};

    /** Day / week / month choices; each value is "from|to" (dates, both included). */
    static JsonArray timeOptions() {
        JsonArray a = new JsonArray();
        String[][] o = {{"今日", "day", "0"}, {"昨日", "day", "1"}, {"本周", "week", "0"}, {"上周", "week", "1"}, {"本月", "month", "0"}, {"上月", "month", "1"}};
        for (String[] x : o) {
            LocalDateTime[] w = period(x[1], Integer.parseInt(x[2]));
            a.add(obj("option_name", x[0], "option_value", w[0].format(D) + "|" + w[1].minusDays(1).format(D), "option_type", x[1]));
        }
        return a;
    }

    /** A "from|to" value as a window (to included); an unreadable value is all time. */
    static LocalDateTime[] range(String v) {
        String[] p = v.split("\\|");
        LocalDateTime a = time(p[0]), b = p.length > 1 ? time(p[1]) : a;
        return a == null ? ALL : new LocalDateTime[]{a.toLocalDate().atStartOfDay(), (b == null ? a : b).toLocalDate().plusDays(1).atStartOfDay()};
    }

    /** A chosen option value, or the current period when none is chosen. */
    static LocalDateTime[] current(String type, String v) {
        return has(v) ? range(v) : period(type, 0);
    }

    /** The window of the board parameters: a chosen value, a custom start/end, the current period, or all time. */
    static LocalDateTime[] window(String type, String value, String start, String end) {
        if (has(value) && value.contains("|")) return range(value);
        if (type.equals("custom")) return time(start) == null ? ALL : range(start + "|" + (time(end) == null ? start : end));
        return List.of("day", "week", "month", "quarter", "year").contains(type) ? period(type, 0) : ALL;
    }

    /** The day / week / month / quarter / year `back` periods before the current one. */
    static LocalDateTime[] period(String type, int back) {
        LocalDate d = LocalDate.now(), a;
        int m = type.equals("quarter") ? 3 : type.equals("year") ? 12 : 1;
        if (type.equals("day")) a = d.minusDays(back);
        else if (type.equals("week")) a = d.with(DayOfWeek.MONDAY).minusWeeks(back);
        else a = d.withDayOfMonth(1).withMonth(m == 12 ? 1 : (d.getMonthValue() - 1) / m * m + 1).minusMonths((long) m * back);
        LocalDate b = type.equals("day") ? a.plusDays(1) : type.equals("week") ? a.plusWeeks(1) : a.plusMonths(m);
        return new LocalDateTime[]{a.atStartOfDay(), b.atStartOfDay()};
    }

    static String label(String type, LocalDateTime a) {
        return type.equals("quarter") ? a.getYear() + "Q" + ((a.getMonthValue() - 1) / 3 + 1) : type.equals("year") ? String.valueOf(a.getYear())
                : a.format(DateTimeFormatter.ofPattern(type.equals("month") ? "yyyy/MM" : "MM/dd"));
    }
}
