// Small working replacement of the Google Drive REST API v3 for runs and tests: files list,
// create (metadata, multipart and resumable uploads), update, delete and download, kept in a
// local folder. Bound to 127.0.0.1 on a free port; point the app at it with
// System.setProperty("drive.root.url", server.getRootUrl()).
package drive;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer {
    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";

    private final File folder;
    private final Gson gson = new Gson();
    /** File metadata by id, in creation order; contents are stored as files named by id. */
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    /** Resumable upload sessions: upload id to [file id or null, metadata]. */
    private final Map<String, Object[]> sessions = new HashMap<>();
    private HttpServer server;

    public LocalDriveServer(File folder) {
        this.folder = folder;
    }

    /** Starts serving on a free port of 127.0.0.1 and returns this server. */
    public synchronized LocalDriveServer start() throws IOException {
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, error(500, String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The root URL to give Drive.Builder#setRootUrl, e.g. http://127.0.0.1:40123/ */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Metadata of every stored file (copies). */
    public synchronized List<JsonObject> listFiles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : files.values()) {
            list.add(f.deepCopy());
        }
        return list;
    }

    /** The stored content of a file, or null. */
    public synchronized byte[] content(String id) throws IOException {
        File f = new File(folder, id);
        return f.exists() ? Files.readAllBytes(f.toPath()) : null;
    }

    /**
     * Requests are answered without any Authorization check, unlike Drive, which refuses a missing
     * or bad OAuth token with 401.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) {
            method = override;
        }
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        // The Google HTTP client gzips request bodies.
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body = readAll(in);
        boolean upload = path.startsWith(UPLOAD);
        String base = upload ? UPLOAD : FILES;
        if (!path.startsWith(base)) {
            send(ex, 404, error(404, "Not Found: " + path));
            return;
        }
        String id = path.length() > base.length() + 1 ? path.substring(base.length() + 1) : null;

        if (upload && query.containsKey("upload_id")) {
            // Second step of a resumable upload: the content.
            Object[] session = sessions.remove(query.get("upload_id"));
            if (session == null) {
                send(ex, 404, error(404, "Upload session not found"));
                return;
            }
            JsonObject file = store((String) session[0], (JsonObject) session[1], body, query);
            sendJson(ex, file);
            return;
        }
        // Every match comes back in one response with no nextPageToken, and pageSize, pageToken
        // and fields are ignored, while Drive pages the list and returns only the requested or
        // default fields.
        if (id == null && "GET".equals(method)) {
            JsonArray list = new JsonArray();
            for (JsonObject f : files.values()) {
                if (matches(f, query.get("q"))) {
                    list.add(f.deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("kind", "drive#fileList");
            result.add("files", list);
            sendJson(ex, result);
            return;
        }
        if (id != null && !files.containsKey(id)) {
            send(ex, 404, error(404, "File not found: " + id));
            return;
        }
        if (id != null && "GET".equals(method)) {
            if ("media".equals(query.get("alt"))) {
                byte[] content = content(id);
                ex.getResponseHeaders().set("Content-Type", files.get(id).has("mimeType")
                        ? files.get(id).get("mimeType").getAsString() : "application/octet-stream");
                send(ex, 200, content == null ? new byte[0] : content);
            } else {
                sendJson(ex, files.get(id));
            }
            return;
        }
        if (id != null && "DELETE".equals(method)) {
            files.remove(id);
            new File(folder, id).delete();
            ex.sendResponseHeaders(204, -1);
            return;
        }
        if ("POST".equals(method) || "PATCH".equals(method) || "PUT".equals(method)) {
            String uploadType = query.get("uploadType");
            // A resumable upload here takes the whole content in one request, while Drive also
            // accepts it in chunks with Content-Range and answers 308 until the last one.
            if (upload && "resumable".equals(uploadType)) {
                JsonObject metadata = body.length == 0 ? new JsonObject() : parseObject(body);
                String uploadId = UUID.randomUUID().toString();
                sessions.put(uploadId, new Object[]{id, metadata});
                ex.getResponseHeaders().set("Location", "http://127.0.0.1:" + server.getAddress().getPort()
                        + UPLOAD + "?uploadType=resumable&upload_id=" + uploadId);
                send(ex, 200, new byte[0]);
                return;
            }
            JsonObject metadata;
            byte[] content = null;
            if (upload && "multipart".equals(uploadType)) {
                List<byte[]> parts = multipartParts(ex.getRequestHeaders().getFirst("Content-Type"), body);
                metadata = parts.isEmpty() ? new JsonObject() : parseObject(parts.get(0));
                content = parts.size() > 1 ? parts.get(1) : new byte[0];
            } else if (upload) {
                metadata = new JsonObject();
                content = body;
            } else {
                metadata = body.length == 0 ? new JsonObject() : parseObject(body);
            }
            sendJson(ex, store(id, metadata, content, query));
            return;
        }
        send(ex, 405, error(405, "Method not allowed: " + method));
    }

    /** Creates (id null) or updates a file with the metadata and, if given, the content. */
    private JsonObject store(String id, JsonObject metadata, byte[] content, Map<String, String> query) throws IOException {
        JsonObject file;
        // New files get no createdTime, modifiedTime or default name here, unlike Drive, which
        // fills these in and names an unnamed file Untitled.
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            file = new JsonObject();
            file.addProperty("kind", "drive#file");
            file.addProperty("id", id);
            file.add("parents", new JsonArray());
            file.addProperty("trashed", false);
            files.put(id, file);
        } else {
            file = files.get(id);
        }
        for (Map.Entry<String, JsonElement> e : metadata.entrySet()) {
            if (!"id".equals(e.getKey())) {
                file.add(e.getKey(), e.getValue());
            }
        }
        // The literal id root is stored as the parent, while Drive lists the real id of the root
        // folder and takes root only as an alias.
        if (!file.has("parents") || file.getAsJsonArray("parents").size() == 0) {
            JsonArray root = new JsonArray();
            root.add("root");
            file.add("parents", root);
        }
        // removeParents is ignored, unlike Drive, which drops the named parents on update.
        String addParents = query.get("addParents");
        if (addParents != null) {
            for (String parent : addParents.split(",")) {
                if (!file.getAsJsonArray("parents").contains(new JsonPrimitive(parent))) {
                    file.getAsJsonArray("parents").add(parent);
                }
            }
        }
        if (content != null) {
            Files.write(new File(folder, id).toPath(), content);
            file.addProperty("size", String.valueOf(content.length));
        }
        return file;
    }

    /** Supports the query forms the app sends: clauses of field='value', 'id' in parents, trashed=false. */
    private static boolean matches(JsonObject file, String q) {
        if (q == null || q.trim().isEmpty()) {
            return true;
        }
        // Clauses joined by or or not, or using contains or other operators, are not understood,
        // and a clause with neither = nor in parents is skipped, where Drive rejects an invalid q
        // with 400.
        for (String clause : q.split("\\s+and\\s+")) {
            clause = clause.trim();
            if (clause.endsWith(" in parents")) {
                String parent = unquote(clause.substring(0, clause.length() - " in parents".length()).trim());
                boolean found = false;
                for (JsonElement p : file.getAsJsonArray("parents")) {
                    found |= p.getAsString().equals(parent);
                }
                if (!found) {
                    return false;
                }
            } else if (clause.contains("=")) {
                String field = clause.substring(0, clause.indexOf('=')).trim();
                String value = unquote(clause.substring(clause.indexOf('=') + 1).trim());
                JsonElement actual = file.get(field);
                String actualValue = actual == null ? ("trashed".equals(field) ? "false" : null) : actual.getAsString();
                if (!value.equals(actualValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String unquote(String s) {
        if (s.startsWith("'") && s.endsWith("'") && s.length() >= 2) {
            s = s.substring(1, s.length() - 1);
        }
        return s.replace("\\'", "'").replace("\\\\", "\\");
    }

    /** The bodies of a multipart/related request, in order. */
    private static List<byte[]> multipartParts(String contentType, byte[] body) {
        List<byte[]> parts = new ArrayList<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            boolean hit = true;
            for (int j = 0; j < delimiter.length && hit; j++) {
                hit = body[i + j] == delimiter[j];
            }
            if (hit) {
                marks.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delimiter.length;
            int end = marks.get(m + 1);
            // Headers end at the first blank line; the body ends before the CRLF of the delimiter.
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start, end);
            if (headersEnd < 0) {
                continue;
            }
            int bodyStart = headersEnd + 4;
            int bodyEnd = end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n' ? end - 2 : end;
            byte[] part = new byte[Math.max(0, bodyEnd - bodyStart)];
            System.arraycopy(body, bodyStart, part, 0, part.length);
            parts.add(part);
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from, int to) {
        for (int i = from; i + pattern.length <= to; i++) {
            boolean hit = true;
            for (int j = 0; j < pattern.length && hit; j++) {
                hit = data[i + j] == pattern[j];
            }
            if (hit) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject parseObject(byte[] json) {
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The error body holds only code and message, without the errors array and status that Drive's
     * error responses carry.
     */
    private byte[] error(int code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        return gson.toJson(outer).getBytes(StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, 200, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if (status >= 400) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs a server on a folder (first argument, default ./drive-data) until stopped. */
    public static void main(String[] args) throws IOException {
        LocalDriveServer server = new LocalDriveServer(new File(args.length > 0 ? args[0] : "drive-data")).start();
        System.out.println(server.getRootUrl());
    }
}
