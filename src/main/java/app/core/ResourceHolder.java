/*
 * Packs six unrelated roles into one mutable object whose eight generic slots each constructor
 * fills differently, recording which in kind: a page and document store over a database handle
 * (0), an HTTP request builder copied from a request and rebuilt into a message (1), an account
 * with its scope sets (2), an ad response chain with its context and executor (3), a TensorFlow
 * graph, session and feed and fetch lists loaded from an asset (4), and a consent form requester
 * (5). Instance methods cast the slots they read, so each expects an instance of its matching
 * kind. finalize and toString branch on kind.
 */
package app.core;

import A2.p_2;

import A7.D0_2;

import B3.x1_2;

import L0.r_2;

import Q9.w_2;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Trace;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.webkit.WebSettings;

import androidx.window.layout.s;

import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Tx;
import com.google.android.gms.internal.ads.Vl;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.e0;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.qd;

import converters.DateConverter;

import app.core.g_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.http.message.o_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tensorflow.Graph;
import org.tensorflow.Operation;
import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.TensorFlow;
import org.tensorflow.contrib.android.RunStats;

import t3.M_2;
import t3.t_2;
import t3.u_2;

import w3.A2_2;
import w3.B2_2;
import w3.z2_2;

import y9.y_2;

/**
 * Holds eight untyped slots whose meaning depends on {@code kind},
 * which is set by the constructor that was used.
 */
public final class ResourceHolder
{
    /**
     * Set once by the constructor: 0 for the database one, 1 for the no-argument one, 2 for the
     * account one, 3 for the ad one, 4 for the asset manager one and 5 for the application one;
     * finalize and toString switch on it.
     */
    public final int kind;
    /**
     * Slot meanings vary by kind; for kind 1 toString labels them in order as method, charset,
     * version, uri, headerGroup, entity, parameters and config, while kind 4 keeps the graph here
     * and kind 0 the database.
     */
    public Object store;
    public Object session;
    public Object model;
    public Object target;
    public Object buffer;
    public Object payload;
    public Object results;
    public Object settings;
    /** Kind 0: the slots under the names the page DAO's callers use. */
    public Object database;
    /**
     * For kind 0 these aliases point at the same objects as model, settings, buffer and results,
     * set once in the database constructor, so replacing a slot later does not update its alias.
     */
    public Object updateAdapter;
    public Object driveFileIdStatement;
    public Object lastUploadedStatement;
    public Object pagesByDocumentStatement;
    public Object deleteByDocumentStatement;

    /**
     * Leaves every slot null; fromRequest starts from it and fills the kind 1 slots.
     */
    public ResourceHolder() {
        this.kind = 1;
    }

    /**
     * Copies a request into a kind 1 builder: method and protocol version from the request line,
     * all headers into a header group, the URI and, when the request offers one, its config. A
     * request with a body is split by content type: a form-encoded body has its charset saved in
     * session and its parameters parsed into results, keeping payload null, while any other or
     * untyped body is kept whole in payload.
     */
    public static ResourceHolder fromRequest(w_2 request)
    {
        ResourceHolder rb = new ResourceHolder();
        // Starting value for the charset slot, replaced below only for a form-encoded body.
        rb.session = y9.b_2.a;
        rb.store = null;
        rb.store = ((org.apache.http.message.k_2) request.getRequestLine()).C;
        rb.model = ((org.apache.http.message.k_2) request.getRequestLine()).q;
        // The group is created only when absent and cleared before filling, so the copied headers
        // are the only ones it holds.
        if ((o_2) rb.buffer == null) {
            rb.buffer = new o_2();
        }
        ((o_2) rb.buffer).q.clear();
        o_2 group = (o_2) rb.buffer;
        y9.c_2[] m = request.getAllHeaders();
        ArrayList ls = group.q;
        ls.clear();
        // A null header array leaves the group empty rather than failing.
        if (m != null) {
            Collections.addAll(ls, m);
        }
        rb.results = null;
        rb.payload = null;
        if (request instanceof y9.h_2) {
            y9.g_2 entity = ((y9.h_2) request).getEntity();
            org.apache.http.entity.d_2 contentType = org.apache.http.entity.d_2.b(entity);
            if (contentType != null) {
                String formMimeType = org.apache.http.entity.d_2.E.q;
                // Only an exact match against the form MIME type takes the parameter path; any
                // other MIME string keeps the body as an opaque payload.
                if (contentType.q.equals(formMimeType)) {
                    try {
                        rb.session = contentType.C;
                        List parameters = F9.f_2.c(entity);
                        // An empty parameter list leaves results null, which buildUri treats the
                        // same as no parameters.
                        if (!parameters.isEmpty()) {
                            rb.results = parameters;
                        }
                    } catch (IOException ioex) {}
                } else {
                    rb.payload = entity;
                }
            } else {
                rb.payload = entity;
            }
        }
        rb.target = request.getURI();
        // Config is only read from requests of that type; otherwise settings stays null and
        // buildUri passes null on.
        if (request instanceof C9.g_2) {
            rb.settings = ((C9.g_2) request).getConfig();
        } else {
            rb.settings = null;
        }
        return rb;
    }

    /**
     * Parses the serialized graph bytes into g inside a trace section named importGraphDef; the
     * parser's IllegalArgumentException is rethrown as IOException so the kind 4 constructor's
     * IOException handler reports it as a model load failure.
     */
    public static void importGraph(byte[] b, Graph g) throws IOException
    {
        long startMs = System.currentTimeMillis();
        Trace.beginSection("importGraphDef");
        try {
            g.a(b);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not a valid TensorFlow Graph serialization: " + e.getMessage());
        }
        Trace.endSection();
        long endMs = System.currentTimeMillis();
        TensorFlow.version();
    }

    /**
     * Returns the request_id field, or an empty string both when json does not parse and when the
     * field is absent, so callers cannot tell those cases apart by the result.
     */
    public static final String extractRequestId(String json) {
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (JSONException jsonEx) {
            return "";
        }
        return obj.optString("request_id", "");
    }

    /**
     * Fills a map keyed by document id with rows from the document table, replacing each found
     * key's value with a Document2 built from its row; ids with no row keep their prior value.
     */
    public void loadDocumentsByIds(w.e_2 idToDocuments)
    {
        // An empty map issues no query, since an IN clause with no ids would not be valid SQL.
        if (idToDocuments.h() == 0) {
            return;
        }
        // Query in batches of 999 ids
        if (idToDocuments.h() > 999) {
            // Oversized maps are split: keys are copied in order into a reused batch map with null
            // values, each full batch is loaded recursively and its entries copied back into the
            // caller's map. For 2500 ids this runs batches of 999 and 999, then 502 in the
            // trailing branch.
            w.e_2 idToDocuments2 = new w.e_2(999);
            int size = idToDocuments.h();
            int i = 0;
            int count = 0;
            while (i < size) {
                idToDocuments2.g(idToDocuments.f(i), null);
                count++;
                if (count == 999) {
                    loadDocumentsByIds(idToDocuments2);
                    int batchSize = idToDocuments2.h();
                    for (int k = 0; k < batchSize; k++) {
                        idToDocuments.g(idToDocuments2.f(k), idToDocuments2.i(k));
                    }
                    idToDocuments2.b();
                    // Restarting count makes the next 999 keys form a new batch.
                    count = 0;
                }
                i++;
            }
            // Handles the remainder below 999; with exactly 1998 ids count is zero here and no
            // extra query runs.
            if (count > 0) {
                loadDocumentsByIds(idToDocuments2);
                int batchSize = idToDocuments2.h();
                for (int k = 0; k < batchSize; k++) {
                    idToDocuments.g(idToDocuments2.f(k), idToDocuments2.i(k));
                }
            }
            return;
        }
        // Columns are selected in a fixed order that the getters below read by position 0 to 12,
        // so changing this list means renumbering them.
        StringBuilder newStringBuilder = y.e_2.b("SELECT `id`,`name`,`icon`,`description`,`content`,`category_id`,`count`,`locked`,`last_modified`,`last_uploaded`,`created_at`,`deleted`,`google_drive_folder_id` FROM `document` WHERE `id` IN (");
        int size2 = idToDocuments.h();
        B2_2.a(newStringBuilder, size2);
        r_2 acquire = r_2.a(size2, newStringBuilder.append(")").toString());
        // SQLite arguments are 1-based, so the nth id in the map is bound to argument n.
        int i2 = 1;
        for (int i3 = 0; i3 < idToDocuments.h(); i3++) {
            acquire.N(i2, idToDocuments.f(i3));
            i2++;
        }
        Cursor query = A2_2.b((L0.o_2) this.store, acquire, false);
        try {
            int columnIndex = z2_2.a(query, "id");
            // Without an id column nothing is filled; the finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long id = query.getLong(columnIndex);
                if (idToDocuments.q) {
                    idToDocuments.d();
                }
                // A row becomes a document only when its id is a key of the map, so ids that were
                // not requested are ignored.
                if (w.d_2.b(idToDocuments.E, idToDocuments.C, id) >= 0) {
                    Document2 document = new Document2();
                    document.id = query.getInt(0);
                    // Nullable columns are checked with isNull first so a SQL NULL reaches the
                    // document or DateConverter as null instead of the 0 that getLong would
                    // return.
                    document.name = query.isNull(1) ? null : query.getString(1);
                    document.icon = query.getInt(2);
                    document.description = query.isNull(3) ? null : query.getString(3);
                    document.content = query.isNull(4) ? null : query.getString(4);
                    document.categoryId = query.getInt(5);
                    document.count = query.getInt(6);
                    // Booleans are stored as integers; any nonzero value counts as true.
                    document.locked = query.getInt(7) != 0;
                    document.lastModified = DateConverter.toDate(query.isNull(8) ? null : Long.valueOf(query.getLong(8)));
                    document.lastUploaded = DateConverter.toDate(query.isNull(9) ? null : Long.valueOf(query.getLong(9)));
                    document.createdAt = DateConverter.toDate(query.isNull(10) ? null : Long.valueOf(query.getLong(10)));
                    document.deleted = query.getInt(11) != 0;
                    document.googleDriveFolderId = query.isNull(12) ? null : query.getString(12);
                    idToDocuments.g(id, document);
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Kind 4: splits inputName into operation name and output index, adds the operation output and
     * tensor to the runner's parallel feed lists, and records the name and tensor in target and
     * buffer. Ownership of t passes here: clearFeeds closes every tensor fed since the last clear.
     */
    public void feed(String inputName, Tensor t)
    {
        V4.a_2 tensorId = V4.a_2.c(inputName);
        W4.b_2 runner = (W4.b_2) this.model;
        String tn = tensorId.a;
        int index = tensorId.b;
        Operation op = runner.p(tn);
        ((ArrayList) runner.q).add(new da.d_2(op, index));
        ((ArrayList) runner.C).add(t);
        ((ArrayList) this.target).add(inputName);
        ((ArrayList) this.buffer).add(t);
    }

    /**
     * Rebuilds a message from the kind 1 slots; a missing URI defaults to "/". Parameters in
     * results become a form body only for POST or PUT with no entity yet, encoded with the stored
     * charset or a default; for any other method, or when an entity exists, they are handed with
     * the URI to a builder whose output replaces the URI.
     */
    public C9.g_2 buildUri() {
        URI uri = (URI) this.target;
        if (uri == null) {
            uri = URI.create("/");
        }
        y9.g_2 entity = (y9.g_2) this.payload;
        ArrayList ls = (ArrayList) this.results;
        if (ls != null && !ls.isEmpty()) {
            if (entity == null && ("POST".equalsIgnoreCase((String) this.store) ||
                    "PUT".equalsIgnoreCase((String) this.store))) {
                Charset c = (Charset) this.session;
                entity = new B9.a_2((ArrayList) this.results, c == null ? Y9.d_2.a : c);
            } else {
                try {
                    F9.c_2 builder = new F9.c_2(uri);
                    builder.l = (Charset) this.session;
                    ArrayList inParams = (ArrayList) this.results;
                    if (builder.k == null) {
                        builder.k = new ArrayList<>();
                    }
                    builder.k.addAll(inParams);
                    builder.j = null;
                    builder.b = null;
                    uri = new URI(builder.a());
                } catch (URISyntaxException ex) {}
            }
        }
        C9.g_2 msg;
        // With no entity the plain message type is used; an entity needs the enclosing type, which
        // carries a body.
        if (entity == null) {
            msg = new C9.j((String) this.store);
        } else {
            C9.i_2 enclosing = new C9.i_2((String) this.store);
            enclosing.setEntity(entity);
            msg = enclosing;
        }
        msg.setProtocolVersion((y_2) this.model);
        msg.setURI(uri);
        o_2 group = (o_2) this.buffer;
        // Headers are copied only when a header group exists, which a builder never filled by
        // fromRequest may lack.
        if (group != null) {
            ArrayList headers = group.q;
            msg.setHeaders((y9.c_2[]) headers.toArray(new y9.c_2[headers.size()]));
        }
        msg.setConfig((A9.a_2) this.settings);
        return msg;
    }

    /**
     * Closes every fed tensor before clearing both feed lists, so names and tensors stay aligned;
     * only the lists held here are cleared, not the runner's own lists.
     */
    public void clearFeeds() {
        ArrayList fs = (ArrayList) this.buffer;
        Iterator<Tensor> it = fs.iterator();
        Tensor tensor;
        while (it.hasNext()) {
            tensor = it.next();
            tensor.close();
        }
        fs.clear();
        ((ArrayList) this.target).clear();
    }

    /**
     * Same pattern for fetched outputs: closes each tensor in results, then clears results and the
     * parallel payload list.
     */
    public void clearResults() {
        ArrayList rs = (ArrayList) this.results;
        Iterator<Tensor> it = rs.iterator();
        while (it.hasNext()) {
            Tensor tensor = it.next();
            tensor.close();
        }
        rs.clear();
        ((ArrayList) this.payload).clear();
    }

    /**
     * Kind 4 releases native resources in dependency order: feed and result tensors, then the
     * session, then the graph the session was built on, then optional run stats; super.finalize
     * runs in finally even if a close throws. Other kinds release nothing here.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                try {
                    this.clearFeeds();
                    this.clearResults();
                    ((Session) this.session).close();
                    ((Graph) this.store).close();
                    RunStats i = (RunStats) this.settings;
                    if (i != null) {
                        i.close();
                    }
                    this.settings = null;
                }
                finally {
                    super.finalize();
                }
                return;

            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kind 0: the insert adapter in session runs between c and j; n is reached only when H returns
     * normally, while j in finally runs on both paths.
     */
    public Long insert(Page page) {
        L0.o_2 db = (L0.o_2) this.store;
        db.b();
        db.c();
        Long idRet;
        try {
            idRet = ((InsertAdapter) this.session).H(page);
            db.n();
        } finally {
            db.j();
        }
        return idRet;
    }

    /**
     * Returns null only when the cursor has no first row or its value is null; cursor and
     * statement are both released in finally, even when reading throws.
     */
    public Integer countPages() {
        r_2 stmt = r_2.a(0, "SELECT COUNT(*) FROM page WHERE deleted = 0");
        L0.o_2 db = (L0.o_2) this.store;
        db.b();
        Cursor cursor = A2_2.b(db, stmt, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            stmt.b();
        }
    }

    /**
     * Replaces the slot buildUri reads as the URI; on kind 0 this slot holds a statement instead.
     */
    public void setUri(URI uri) {
        this.target = uri;
    }

    /**
     * Kind 0: binds the converted date to argument 1, using w when DateConverter gives null, and
     * id to argument 2, then executes through the statement held in target. The statement is
     * handed back via y in the outer finally whether or not execution succeeds.
     */
    public void updateDate(int id, Date date)
    {
        L0.o_2 db_ = (L0.o_2) this.store;
        db_.b();
        L0.w_2 statement = (SharedStatement) this.target;
        R0.j stmt = statement.a();
        Long timestamp = DateConverter.fromDate(date);
        if (timestamp == null) {
            stmt.w(1);
        } else {
            stmt.N(1, timestamp);
        }
        stmt.N(2, id);
        try {
            db_.c();
            try {
                stmt.b();
                db_.n();
            } finally {
                db_.j();
            }
        } finally {
            statement.y(stmt);
        }
    }

    /**
     * Kind 3: chains stages on the executor in buffer, starting from an empty value, then one
     * built from tag and mode, then one from the interface fetched under the response normalize
     * key, then one holding this holder. The result goes with the Ht in results to a0_2.O, with
     * the data source started just before.
     */
    public Tx fetchAdResponse(String tag, String mode)
    {
        Kt typolog = Kt.CUI_NAME_ADREQUEST_PARSERESPONSE;
        Context ctxt = (Context) this.session;
        Et dataSource = e0.i(ctxt, typolog);
        dataSource.k();
        l1.l_2 misc = p_2.A.p;
        It config = ((If) this.store).j();
        Ma artifactInterface = misc.n(ctxt, (F2.a_2) this.model, config);
        g8_2 normalizer = La.b;
        A2.c_2 requestContext = artifactInterface.a("google.afma.response.normalize", normalizer, normalizer);
        oy qt = cw.N("");
        L2.j iterableInput = new L2.j(7, tag, mode);
        Executor provider = (Executor) this.buffer;
        Tx otherRenderedVal = cw.Q(cw.Q(cw.Q(qt, iterableInput, provider), new da_2(requestContext, 9), provider),
                new da_2(this, 10), provider);
        a0_2.O(otherRenderedVal, (Ht) this.results, dataSource, false);
        return otherRenderedVal;
    }

    /**
     * Kind 5: posts the request as one JSON object to the consent endpoint with the default
     * WebView user agent of the Application in store, a 10 s connect and 30 s read timeout.
     * Optional fields are written only when non-null; stored infos, insets and debug parameters
     * only when non-empty, and they must not be null since isEmpty is called on them.
     */
    public L4.b_2 fetchConsentForm(g_2 request) throws t3.N_2 {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
            String userAgent = WebSettings.getDefaultUserAgent((Application) this.store);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            String charset = "UTF-8";
            // The writer and stream close at the end of this block, flushing the whole JSON body
            // before getResponseCode sends it and waits for the reply.
            try (Writer w = new OutputStreamWriter(connection.getOutputStream(), charset);
                    JsonWriter writer = new JsonWriter(w)) {
                writer.beginObject();
                String appId = (String) request.a;
                if (appId != null) {
                    writer.name("admob_app_id");
                    writer.value(appId);
                }
                x1_2 deviceInfo = (x1_2) request.b;
                if (deviceInfo != null) {
                    writer.name("device_info");
                    writer.beginObject();
                    int osType = deviceInfo.D;
                    // The stored value runs one above the case values: 1 writes no os_type, 2
                    // becomes UNKNOWN and 3 becomes ANDROID, since 3 minus 1 is case 2.
                    if (osType != 1) {
                        int type = --osType;
                        writer.name("os_type");
                        switch (type) {
                            case 1:
                                writer.value("UNKNOWN");
                                break;
                            case 2:
                                writer.value("ANDROID");
                                break;
                        }
                    }
                    String model = (String) deviceInfo.C;
                    if (model != null) {
                        writer.name("model");
                        writer.value(model);
                    }
                    Integer apiLevel = (Integer) deviceInfo.E;
                    if (apiLevel != null) {
                        writer.name("android_api_level");
                        writer.value(apiLevel);
                    }
                    writer.endObject();
                }
                String languageCode = (String) request.c;
                if (languageCode != null) {
                    writer.name("language_code");
                    writer.value(languageCode);
                }
                Boolean underAge = (Boolean) request.d;
                if (underAge != null) {
                    writer.name("tag_for_under_age_of_consent");
                    writer.value(underAge);
                }
                Map storedInfos = (Map) request.e;
                if (!storedInfos.isEmpty()) {
                    writer.name("stored_infos_map");
                    writer.beginObject();
                    Iterator storedInfoIterator = storedInfos.entrySet().iterator();
                    while (storedInfoIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) storedInfoIterator.next();
                        writer.name((String) entry.getKey());
                        writer.value((String) entry.getValue());
                    }
                    writer.endObject();
                }
                qd screenInfo = (qd) request.f;
                if (screenInfo != null) {
                    writer.name("screen_info");
                    writer.beginObject();
                    Integer width = (Integer) screenInfo.C;
                    if (width != null) {
                        writer.name("width");
                        writer.value(width);
                    }
                    Integer height = (Integer) screenInfo.D;
                    if (height != null) {
                        writer.name("height");
                        writer.value(height);
                    }
                    Double density = (Double) screenInfo.E;
                    if (density != null) {
                        writer.name("density");
                        writer.value(density);
                    }
                    List insets = (List) screenInfo.F;
                    if (!insets.isEmpty()) {
                        writer.name("screen_insets");
                        writer.beginArray();
                        Iterator insetIterator = insets.iterator();
                        while (insetIterator.hasNext()) {
                            u_2 inset = (u_2) insetIterator.next();
                            writer.beginObject();
                            Integer top = inset.a;
                            if (top != null) {
                                writer.name("top");
                                writer.value(top);
                            }
                            Integer left = inset.b;
                            if (left != null) {
                                writer.name("left");
                                writer.value(left);
                            }
                            Integer right = inset.c;
                            if (right != null) {
                                writer.name("right");
                                writer.value(right);
                            }
                            Integer bottom = inset.d;
                            if (bottom != null) {
                                writer.name("bottom");
                                writer.value(bottom);
                            }
                            writer.endObject();
                        }
                        writer.endArray();
                    }
                    writer.endObject();
                }
                s appInfo = (s) request.g;
                if (appInfo != null) {
                    writer.name("app_info");
                    writer.beginObject();
                    String packageName = (String) appInfo.C;
                    if (packageName != null) {
                        writer.name("package_name");
                        writer.value(packageName);
                    }
                    String publisherName = (String) appInfo.D;
                    if (publisherName != null) {
                        writer.name("publisher_display_name");
                        writer.value(publisherName);
                    }
                    String version = (String) appInfo.E;
                    if (version != null) {
                        writer.name("version");
                        writer.value(version);
                    }
                    writer.endObject();
                }
                A7.c_2 sdkInfo = (A7.c_2) request.h;
                if (sdkInfo != null) {
                    writer.name("sdk_info");
                    writer.beginObject();
                    String sdkVersion = sdkInfo.b;
                    if (sdkVersion != null) {
                        writer.name("version");
                        writer.value(sdkVersion);
                    }
                    writer.endObject();
                }
                List debugParams = (List) request.i;
                if (!debugParams.isEmpty()) {
                    writer.name("debug_params");
                    writer.beginArray();
                    Iterator debugParamIterator = debugParams.iterator();
                    while (debugParamIterator.hasNext()) {
                        t_2 debugParam = (t_2) debugParamIterator.next();
                        // Debug parameters are written by ordinal, so the order of that enum's
                        // constants must match these five cases.
                        switch (debugParam.ordinal()) {
                            case 0:
                                writer.value("DEBUG_PARAM_UNKNOWN");
                                break;
                            case 1:
                                writer.value("ALWAYS_SHOW");
                                break;
                            case 2:
                                writer.value("GEO_OVERRIDE_EEA");
                                break;
                            case 3:
                                writer.value("GEO_OVERRIDE_NON_EEA");
                                break;
                            case 4:
                                writer.value("PREVIEWING_DEBUG_MESSAGES");
                                break;
                        }
                    }
                    writer.endArray();
                }
                writer.endObject();
            }
            // A non-200 status reads the whole error body, using the \A delimiter, into the
            // message; the IOException thrown here is caught below and reported with code 2.
            int code = connection.getResponseCode();
            if (code != 200) {
                InputStream errorStream = connection.getErrorStream();
                String error = "";
                if (errorStream != null) {
                    try (Scanner errorScanner = new Scanner(errorStream).useDelimiter("\\A")) {
                        if (errorScanner.hasNext()) {
                            error = errorScanner.next();
                        }
                    }
                }
                throw new IOException("Http error code - " + code + ".\n" + error);
            }
            // When this header is present the form is parsed from its value and the entire body,
            // read whole the same way, becomes its a field; otherwise the body itself is parsed.
            String headerField = connection.getHeaderField("x-ump-using-header");
            if (headerField != null) {
                L4.b_2 consentForm = L4.b_2.d(new JsonReader(new StringReader(headerField)));
                try (Scanner bodyScanner = new Scanner(connection.getInputStream()).useDelimiter("\\A")) {
                    consentForm.a = bodyScanner.next();
                }
                return consentForm;
            }
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
                // The first line of the body is skipped before parsing
                bufferedReader.readLine();
                try (JsonReader reader_ = new JsonReader(bufferedReader)) {
                    return L4.b_2.d(reader_);
                }
            }
        } catch (SocketTimeoutException languageCode) {
            throw new t3.N_2(4, languageCode, "The server timed out.");
        } catch (IOException exception) {
            throw new t3.N_2(2, exception, "Error making request.");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Kind 3: when the first entry of ad_types is "unknown" the array is replaced by one holding
     * the ad type in payload, so {"ad_types":["unknown","x"]} becomes {"ad_types":["banner"]} for
     * ad type banner. A missing or empty array or invalid JSON raises JSONException, which is
     * logged and the input returned unchanged.
     */
    public String updateAdTypes(String str) {
        try {
            JSONObject jsonObj = new JSONObject(str);
            JSONArray arr = jsonObj.getJSONArray("ad_types");
            int idx = 0;
            if (arr != null) {
                if ("unknown".equals(arr.getString(idx))) {
                    JSONArray array = new JSONArray();
                    array = array.put((String) this.payload);
                    jsonObj.put("ad_types", array);
                }
            }
            return jsonObj.toString();
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder("Failed to update the ad types for rendering. ");
            sb.append(e.toString());
            F2.i_2.f(sb.toString());
            return str;
        }
    }

    @Override
    public String toString()
    {
        // Only kind 1 gets the labeled slot dump; every other kind falls back to Object's identity
        // string.
        switch (this.kind) {
            case 1:
                return "RequestBuilder ["
                + "method=" + (String) this.store
                + ", charset=" + (Charset) this.session
                + ", version=" + (y_2) this.model
                + ", uri=" + (URI) this.target
                + ", headerGroup=" + (o_2) this.buffer
                + ", entity=" + (y9.g_2) this.payload
                + ", parameters=" + (ArrayList) this.results
                + ", config=" + (A9.a_2) this.settings + "]";

            default:
                return super.toString();
        }
    }

    /**
     * Kind 5: stores the arguments in slot order; fetchConsentForm later reads store as the
     * Application whose user agent it sends.
     */
    public ResourceHolder(Application application, Handler handler, D0_2 model, t3.f_2 target, t3.m_2 buffer, l1.d_2 payload, s appInfo, M_2 settings) {
        this.kind = 5;
        this.store = application;
        this.session = handler;
        this.model = model;
        this.target = target;
        this.buffer = buffer;
        this.payload = payload;
        this.results = appInfo;
        this.settings = settings;
    }

    /**
     * Kind 3: keeps the ad type string in payload for updateAdTypes and puts pd in buffer, which
     * fetchAdResponse casts to Executor.
     */
    public ResourceHolder(If iF, Context context, F2.a_2 info, Ts ts, Pd pd, String adType, Ht ht, Vl vl)
    {
        this.kind = 3;
        this.store = iF;
        this.session = context;
        this.model = info;
        this.target = ts;
        this.buffer = pd;
        this.payload = adType;
        this.results = ht;
        Xs xs = (Xs) iF.J.f();
        this.settings = vl;
    }

    /**
     * Kind 2: a null set becomes the empty set, otherwise an unmodifiable view of the caller's
     * set, so the caller's later changes show through session. Because the map walked below is
     * always empty, model ends up as an unmodifiable copy of those same scopes that does not
     * follow such changes.
     */
    public ResourceHolder(Account account, Set set, String str, String str2)
    {
        this.kind = 2;
        E3.a_2 defaultOptions = E3.a_2.q;
        this.store = account;
        Set scopes;
        if (set == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = Collections.unmodifiableSet(set);
        }
        this.session = scopes;
        Map map = Collections.emptyMap();
        this.target = null;
        this.buffer = str;
        this.payload = str2;
        this.results = defaultOptions;
        HashSet allScopes = new HashSet<>(scopes);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.x1_2.q(iterator.next());
            throw null;
        }
        this.model = Collections.unmodifiableSet(allScopes);
    }

    /**
     * Kind 4: creates the four feed and fetch lists, makes sure the native library is linked, then
     * builds a graph, a session on it and a runner on the session, and imports graph bytes read
     * from an asset. Any failure to read or import becomes a RuntimeException naming the asset
     * path.
     */
    public ResourceHolder(AssetManager assetManager)
    {
        this.kind = 4;
        this.target = new ArrayList<>();
        this.buffer = new ArrayList<>();
        this.payload = new ArrayList<>();
        this.results = new ArrayList<>();
        // Constructing RunStats throws UnsatisfiedLinkError when native methods are not linked
        // yet; only then is tensorflow_inference loaded explicitly, and failing that aborts
        // construction.
        try {
            new RunStats();
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            try {
                System.loadLibrary("tensorflow_inference");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError2) {
                throw new RuntimeException("Native TF methods not found; check that the correct native libraries are present in the APK.");
            }
        }
        Graph graph = new Graph();
        this.store = graph;
        Session session = new Session(graph);
        this.session = session;
        this.model = new W4.b_2(session);
        InputStream open;
        try {
            // Splitting on the asset URI prefix leaves the relative name AssetManager expects:
            // element 1 of the split is Arial.ttf.
            open = assetManager.open("file:///android_asset/Arial.ttf".split("file:///android_asset/")[1]);
        }
        catch (IOException a) {
            throw new RuntimeException("Failed to load model from '" + "file:///android_asset/Arial.ttf" + "'", a);
        }
        try {
            Trace.beginSection("initializeTensorFlow");
            Trace.beginSection("readGraphDef");
            // available() is taken as the full size and a single read must fill the array; a short
            // read, such as 4096 of 10000 bytes, throws and nothing is imported.
            final int available = open.available();
            byte[] array = new byte[available];
            int read = open.read(array);
            if (read != available) {
                throw new IOException("read error: read only " + read + " of the graph, expected to read " + available);
            }
            Trace.endSection();
            // The inner readGraphDef section ends before import, which opens its own section, and
            // the outer initializeTensorFlow section ends last.
            importGraph(array, graph);
            open.close();
            Trace.endSection();
        }
        catch (IOException a3) {
            // The stream is closed on the failure path too, ignoring a close error so the original
            // cause is what gets reported.
            try {
                open.close();
            }
            catch (IOException ignored) {
            }
            throw new RuntimeException("Failed to load model from '" + "file:///android_asset/Arial.ttf" + "'", a3);
        }
    }

    /**
     * Kind 0: builds the adapters and numbered statements on the database and keeps some in slots:
     * the insert adapter in session, the statement updateDate uses in target and the one
     * updateLastUploaded uses in its own field. The named fields at the end alias the same objects
     * as the slots.
     */
    public ResourceHolder(L0.o_2 database)
    {
        this.kind = 0;
        this.store = database;
        this.session = new InsertAdapter(database, 2);
        new EntityAdapter(database, 4);
        this.model = new EntityAdapter(database, 5);
        this.lastUploadedStatement = new SharedStatement(database, 1);
        new SharedStatement(database, 2);
        new SharedStatement(database, 3);
        this.target = new SharedStatement(database, 4);
        new SharedStatement(database, 5);
        new SharedStatement(database, 6);
        new StatementAdapter(database, 25);
        new StatementAdapter(database, 26);
        this.buffer = new StatementAdapter(database, 27);
        this.payload = new StatementAdapter(database, 28);
        this.results = new StatementAdapter(database, 29);
        this.settings = new SharedStatement(database, 0);
        this.database = database;
        this.updateAdapter = this.model;
        this.driveFileIdStatement = this.settings;
        this.pagesByDocumentStatement = this.buffer;
        this.deleteByDocumentStatement = this.results;
    }

    /** Kind 0: insert, returning the new page id. */
    public long insertPage(Page page) {
        // The Long from insert is unboxed here, so a null id throws NullPointerException.
        return insert(page);
    }

    /** Kind 0: sets the page's last_uploaded. */
    public void updateLastUploaded(int id, Date date) {
        // Same binding and execution pattern as updateDate but through lastUploadedStatement:
        // argument 1 is the converted date or w when it is null, argument 2 the id, and the
        // statement is handed back in finally.
        L0.o_2 db = (L0.o_2) this.store;
        db.b();
        SharedStatement statement = (SharedStatement) this.lastUploadedStatement;
        R0.j stmt = statement.a();
        Long timestamp = DateConverter.fromDate(date);
        if (timestamp == null) {
            stmt.w(1);
        } else {
            stmt.N(1, timestamp);
        }
        stmt.N(2, id);
        try {
            db.c();
            try {
                stmt.b();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statement.y(stmt);
        }
    }
}
