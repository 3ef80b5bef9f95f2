// Part of the backend stand-in (see BackendServer): one request as the handlers see it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.List;

final class Req {
    final BackendServer srv;
    final HttpExchange ex;
    final JsonObject p;
    final JsonObject db;
    BackendServer.Sess sess;

    Req(BackendServer srv, HttpExchange ex, BackendServer.Sess sess, JsonObject p) {
        this.srv = srv;
        this.ex = ex;
        this.sess = sess;
        this.p = p;
        this.db = srv.db;
    }

    /** The logged-in user, or the NO_LOGIN failure. */
    JsonObject me() {
        JsonObject u = sess == null || sess.userId == null ? null : BackendServer.find(db, "users", "user_id", sess.userId);
        if (u == null || BackendServer.s(u, "closed").equals("true")) throw new BackendServer.Fail(BackendServer.NO_LOGIN, "登录已失效，请重新登录");
        return u;
    }

    String str(String k) {
        return BackendServer.s(p, k);
    }

    int num(String k, int def) {
        String v = str(k).trim();
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JsonArray arr(String k) {
        return BackendServer.strs(p, k);
    }

    /** PageBean {data, dataCount, currentPage} of the current_page/page_size window. */
    JsonObject page(List<JsonObject> all) {
        int size = num("page_size", 0) > 0 ? num("page_size", 0) : 20, page = Math.max(1, num("current_page", 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        return BackendServer.obj("data", a, "dataCount", all.size(), "currentPage", page);
    }

    /** ChannelPageBean {dataList, totalCount, currPage, pageSize} of the currPage/pageSize window. */
    JsonObject chPage(List<JsonObject> all) {
        int size = num("pageSize", 0) > 0 ? num("pageSize", 0) : 20, page = Math.max(1, num("currPage", 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        return BackendServer.obj("dataList", a, "totalCount", all.size(), "currPage", page, "pageSize", size);
    }

    /** Whether the request leaves the filter key empty or x's field equals it. */
    boolean same(JsonObject x, String key, String field) {
        return !has(key) || BackendServer.s(x, field).equals(str(key));
    }

    boolean has(String k) {
        JsonElement e = p.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }
}
