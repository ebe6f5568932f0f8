// Stands in for the magazine's WordPress site (REST v2) and WooCommerce store (REST v3): serves the JSON files of stubs/site/data on 127.0.0.1 and a placeholder PNG for every other path.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class SiteStandIn {

    /** One REST collection: its data file, its id-list filters (parameter → field), orderings and defaults. */
    private static final class Collection {
        final String file;
        final Map<String, String> idFilters;
        final List<String> orderings;
        final String defaultOrderBy;
        final String defaultOrder;
        final boolean pageBeyondEndIsError;

        Collection(String file, Map<String, String> idFilters, List<String> orderings, String defaultOrderBy,
                   String defaultOrder, boolean pageBeyondEndIsError) {
            this.file = file;
            this.idFilters = idFilters;
            this.orderings = orderings;
            this.defaultOrderBy = defaultOrderBy;
            this.defaultOrder = defaultOrder;
            this.pageBeyondEndIsError = pageBeyondEndIsError;
        }
    }

    private static final List<String> POST_ORDERINGS = Arrays.asList("author", "date", "id", "include", "modified", "parent", "relevance", "slug", "title");
    private static final Collection POSTS = new Collection("posts.json",
            Map.of("categories", "categories", "tags", "tags"), POST_ORDERINGS, "date", "desc", true);
    private static final Collection PAGES = new Collection("pages.json", Map.of(), POST_ORDERINGS, "date", "desc", true);
    private static final Collection CATEGORIES = new Collection("categories.json", Map.of(),
            Arrays.asList("id", "include", "name", "slug", "term_group", "description", "count"), "name", "asc", false);
    private static final Collection PRODUCTS = new Collection("products.json",
            Map.of("category", "categories", "tag", "tags"),
            Arrays.asList("date", "id", "include", "title", "slug", "price", "popularity", "rating", "modified"), "date", "desc", false);

    private final File dataDir;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String baseUrl;

    /** Serves stubs/site/data, or the folder the system property "site.data" names. */
    public SiteStandIn() {
        this(new File(System.getProperty("site.data", "stubs/site/data")));
    }

    public SiteStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL, e.g. "http://127.0.0.1:41234". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "site-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Path and query of every request received so far, in arrival order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + query));
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] body;
        try {
            if (!path.startsWith("/wp-json/")) {
                type = "image/png";
                body = placeholderPng();
            } else {
                Object reply = route(path.replaceAll("/+$", ""), parseQuery(query), exchange);
                if (reply instanceof Failure) {
                    status = ((Failure) reply).status;
                    reply = ((Failure) reply).body;
                }
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException | JSONException e) {
            status = 500;
            body = ("{\"code\":\"internal_server_error\",\"data\":{\"status\":500}}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String path, Map<String, List<String>> params, HttpExchange exchange) throws IOException, JSONException {
        String[] parts = path.substring("/wp-json/".length()).split("/");
        String namespace = parts.length >= 2 ? parts[0] + "/" + parts[1] : "";
        String resource = parts.length >= 3 ? parts[2] : "";
        String id = parts.length >= 4 ? parts[3] : null;
        Collection collection = null;
        if (namespace.equals("wp/v2")) {
            if (resource.equals("posts")) collection = POSTS;
            else if (resource.equals("pages")) collection = PAGES;
            else if (resource.equals("categories")) collection = CATEGORIES;
        } else if (namespace.equals("wc/v3") && resource.equals("products")) {
            collection = PRODUCTS;
        }
        if (collection == null || parts.length > 4) {
            return error("rest_no_route", "No route was found matching the URL and request method.", 404);
        }
        JSONArray items = load(collection.file);
        if (id != null) {
            for (int i = 0; i < items.length(); i++) {
                if (String.valueOf(items.getJSONObject(i).getLong("id")).equals(id)) {
                    return items.getJSONObject(i);
                }
            }
            // Every collection answers an unknown id with this code and message, where WordPress
            // uses rest_term_invalid for categories and WooCommerce uses its own product error
            // code.
            return error("rest_post_invalid_id", "Invalid ID.", 404);
        }
        return list(collection, items, params, exchange);
    }

    /** Filters, orders and pages a collection as WordPress does for the parameters the app sends. */
    private Object list(Collection collection, JSONArray items, Map<String, List<String>> params, HttpExchange exchange) throws JSONException {
        Integer perPage = intParam(params, "per_page", 10);
        Integer page = intParam(params, "page", 1);
        // A value that is not a whole number also gets this range message, where WordPress answers
        // that the parameter is not of type integer.
        if (perPage == null || perPage < 1 || perPage > 100) {
            return invalidParam("per_page", "per_page must be between 1 (inclusive) and 100 (inclusive)");
        }
        if (page == null || page < 1) {
            return invalidParam("page", "page must be greater than or equal to 1");
        }
        String orderBy = first(params, "orderby", collection.defaultOrderBy);
        String order = first(params, "order", collection.defaultOrder);
        if (!collection.orderings.contains(orderBy)) {
            return invalidParam("orderby", "orderby is not one of " + String.join(", ", collection.orderings) + ".");
        }
        if (!order.equals("asc") && !order.equals("desc")) {
            return invalidParam("order", "order is not one of asc, desc.");
        }
        List<Long> include = ids(params, "include");
        List<Long> exclude = ids(params, "exclude");
        String search = first(params, "search", null);
        String parent = first(params, "parent", null);

        // No item's status is checked here or in the single-item lookup, so drafts and private
        // items are served to every caller; WordPress shows those only to logged-in users with the
        // rights to see them.
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            long id = item.getLong("id");
            boolean keep = (include.isEmpty() || include.contains(id)) && !exclude.contains(id);
            for (Map.Entry<String, String> filter : collection.idFilters.entrySet()) {
                List<Long> wanted = ids(params, filter.getKey());
                List<Long> unwanted = ids(params, filter.getKey() + "_exclude");
                List<Long> held = fieldIds(item.optJSONArray(filter.getValue()));
                keep &= wanted.isEmpty() || !Collections.disjoint(wanted, held);
                keep &= Collections.disjoint(unwanted, held);
            }
            if (search != null) {
                // The whole search string must appear as one substring of the joined name, title,
                // content, excerpt and description, while WordPress matches each word of the
                // search on its own.
                keep &= text(item).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
            }
            if (parent != null) {
                keep &= String.valueOf(item.optLong("parent")).equals(parent);
            }
            if (keep) {
                kept.add(item);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<JSONObject> comparator = orderBy.equals("include")
                ? Comparator.comparingInt(item -> include.indexOf(item.optLong("id")))
                : (a, b) -> ((Comparable) sortKey(a, orderBy)).compareTo(sortKey(b, orderBy));
        kept.sort(order.equals("desc") && !orderBy.equals("include") ? comparator.reversed() : comparator);

        int total = kept.size();
        int totalPages = (total + perPage - 1) / perPage;
        if (collection.pageBeyondEndIsError && total > 0 && page > totalPages) {
            return error("rest_post_invalid_page_number", "The page number requested is larger than the number of pages available.", 400);
        }
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) {
            result.put(kept.get(i));
        }
        exchange.getResponseHeaders().set("X-WP-Total", String.valueOf(total));
        exchange.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(totalPages));
        // No Link header naming the next and previous pages is sent, which WordPress adds to its
        // list replies.
        return result;
    }

    private static Comparable<?> sortKey(JSONObject item, String orderBy) {
        switch (orderBy) {
            case "id":
                return item.optLong("id");
            case "count":
                return item.optLong("count");
            case "price":
                return Double.parseDouble(item.optString("price", "0").isEmpty() ? "0" : item.optString("price", "0"));
            case "title":
            case "name":
                return item.has("title") ? item.optJSONObject("title").optString("rendered") : item.optString("name");
            case "slug":
                return item.optString("slug");
            // Modified and relevance both sort by the creation date here, unlike WordPress, which
            // sorts by the modified date and by search relevance.
            case "date":
            case "modified":
            case "relevance":
                return item.has("date_created") ? item.optString("date_created") : item.optString("date");
            // Orderings not handled above, such as author, parent, popularity and rating, sort by
            // id here rather than by those values as WordPress and WooCommerce do.
            default:
                return item.optLong("id");
        }
    }

    private static String text(JSONObject item) {
        StringBuilder text = new StringBuilder(item.optString("name"));
        for (String field : new String[]{"title", "content", "excerpt"}) {
            JSONObject rendered = item.optJSONObject(field);
            text.append(' ').append(rendered == null ? "" : rendered.optString("rendered"));
        }
        return text.append(' ').append(item.optString("description")).toString();
    }

    private static List<Long> fieldIds(JSONArray values) throws JSONException {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; values != null && i < values.length(); i++) {
            Object value = values.get(i);
            ids.add(value instanceof JSONObject ? ((JSONObject) value).getLong("id") : Long.parseLong(String.valueOf(value)));
        }
        return ids;
    }

    /** Ids given as repeated parameters (tags[]=1&tags[]=2) or as one comma-separated list (tags[]=1,2). */
    private static List<Long> ids(Map<String, List<String>> params, String name) {
        List<Long> ids = new ArrayList<>();
        for (String value : params.getOrDefault(name, Collections.emptyList())) {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
        }
        return ids;
    }

    private static Integer intParam(Map<String, List<String>> params, String name, int fallback) {
        String value = first(params, name, String.valueOf(fallback));
        return value.matches("-?\\d{1,9}") ? Integer.valueOf(value) : null;
    }

    private static String first(Map<String, List<String>> params, String name, String fallback) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = decode(equals < 0 ? pair : pair.substring(0, equals)).replaceAll("\\[\\d*]$", "");
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Reads a data file, putting this server's address where the file says {site}. */
    private JSONArray load(String file) throws IOException, JSONException {
        String json = new String(Files.readAllBytes(new File(dataDir, file).toPath()), StandardCharsets.UTF_8);
        return new JSONArray(json.replace("{site}", baseUrl));
    }

    private static final class Failure {
        final int status;
        final JSONObject body;

        Failure(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Failure error(String code, String message, int status) throws JSONException {
        return new Failure(status, new JSONObject().put("code", code).put("message", message)
                .put("data", new JSONObject().put("status", status)));
    }

    private static Failure invalidParam(String param, String detail) throws JSONException {
        Failure error = error("rest_invalid_param", "Invalid parameter(s): " + param, 400);
        error.body.getJSONObject("data").put("params", new JSONObject().put(param, detail));
        return error;
    }

    /** A 96x96 PNG in one solid grey-blue, standing for every image of the site. */
    private static byte[] placeholderPng() throws IOException {
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(0x8f);
                raw.write(0xa3);
                raw.write(0xbf);
            }
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerData = new DataOutputStream(header);
        headerData.writeInt(size);
        headerData.writeInt(size);
        headerData.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
