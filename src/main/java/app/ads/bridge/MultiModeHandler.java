/*
 * Bundles several unrelated jobs into one object whose fixed mode picks the job, with the five
 * generic slots (primary to quinary) holding different things in each. In document-storage mode,
 * built from a Context, it runs Room-style queries and updates on the app database kept in
 * quaternary, using the ContextHolder in tertiary for paths and preferences. In ad mode it
 * receives results through i (success) and H (failure) and reports them through the loader kept in
 * quinary and the objects in the other slots. Other modes read a file's bytes once and cache them,
 * hold a native ad's images, build a Kf, or produce the font-request and version strings of
 * toString.
 */
package app.ads.bridge;

import com.galdetro.documentscanner.R;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Ds;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.Hg;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.ads.I6_2;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.Ii;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Kh;
import com.google.android.gms.internal.ads.MC;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Mh;
import com.google.android.gms.internal.ads.N5_2;
import com.google.android.gms.internal.ads.PC;
import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.T8_2;
import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.Vh;
import com.google.android.gms.internal.ads.W8_2;
import com.google.android.gms.internal.ads.X8_2;
import com.google.android.gms.internal.ads.Xi;
import com.google.android.gms.internal.ads.Y8_2;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.Zs;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.z9_2;
import com.galdetro.documentscanner.databases.AppDatabase;

import adcore.AdRuntime;
import adutil.AdEventPinger;
import adutil.AdLog;
import app.core.CategoryDao;
import app.core.Document;
import app.core.Document2;
import app.core.DocumentDao;
import app.core.DocumentChangeAdapter;
import app.core.DocumentQueryCallable;
import app.core.Page;
import app.core.ResourceHolder;
import app.mainthread.SchedulerHolder;
import app.paging.ContextHolder;
import app.pdf.ErrorConsumer;
import app.pdf.ItemInfo;
import app.pdf.ListCallback;
import app.rx.observer.ResultObserver;
import app.rx.observer.TaskScheduler;
import app.scan.callbacks.PageSaveCallback;
import app.util.DateConverter;
import app.util.ErrorUtil;
import compat.ColorResolver;
import consumers.CallbackConsumer;
import dbutil.CursorColumns;
import dbutil.QueryRunner;
import ioutil.Streams;
import pings.PingCallback;
import reactive.CallableSource;
import reactive.ConsumerObserver;
import reactive.ObserveOnObserver;
import reactive.SubscribeOnObserver;
import schedulers.BackgroundSchedulers;
import signals.QueryInfoResult;
import signals.SignalGenerator;
import slots.DisposableSlot;
import slots.DisposableSlots;
import persistence.Database;
import storage.SqlQuery;
import text.StringBuilders;
import tracing.TracerFactory;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiModeHandler implements ly, Kh {
    /**
     * Fixed at construction. The no-argument constructor sets 12; the dedicated constructors set
     * 10, 4, 5, 11, 2 and 3; the two generic constructors take it from their caller. H and i
     * branch on 1, 7 and 8 and send every other value to their default branch, and toString
     * handles only 2 and 3.
     */
    public final int mode;
    /**
     * The meaning depends on mode: the Context in storage mode, the executor source in mode 5, the
     * native ad in mode 4, the provider authority in mode 2, a fixed client name in mode 3, and an
     * object cast to Zp by the ad callbacks.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * Used more than any other slot. In ad modes it holds the loader that the callbacks lock on;
     * in storage mode it holds the a_2 that queryCategoriesSorted adds observers to; in mode 2 it
     * holds the request's string key; and readFileBytes uses it as the cache for the bytes it
     * reads.
     */
    public Object quinary;
    /** The app's database (AppDatabase) in the document-storage role; callers read it here. */
    public Object database;
    /** Aliases of the document-storage role's parts (set by the Context constructor; added by LIST). */
    public Object extra;
    /**
     * The Context constructor sets these three: activity to the ContextHolder's activity, and both
     * dialogHelper and contextHolder to the same ContextHolder that tertiary holds.
     */
    public Object activity;
    public Object dialogHelper;
    public Object contextHolder;
    /** The database under the name other callers read. */
    public Object dataHolder;

    /**
     * Builds a mode 12 instance with every slot null, so each slot must be assigned before any
     * method reads it.
     */
    public MultiModeHandler() {
        this.mode = 12;
    }

    /**
     * Does not use any instance state. For flow "rewarded", the bundle sent is
     * action=no_ads_fallback and flow=rewarded, tagged with the client id of the shared
     * ClientProvider, and the PingCallback wraps that provider's pinger.
     */
    public static void reportNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ClientProvider provider = ClientProvider.instance;
        AdEventPinger pinger = provider.pinger;
        String clientId = provider.clientInfo.clientId;
        AdEventPinger.sendPing(context, clientId, bundle, new PingCallback(pinger));
    }

    /**
     * The mode 8 branch of H. The error details are built from the throwable before the lock is
     * taken. Everything after that runs while holding the lock on the cs loader in quinary, which
     * is the same lock attachBannerView takes, so a failure and an attach cannot interleave their
     * changes to the loader.
     */
    private final void onBannerFailure(Throwable th) {
        AdErrorDetails error = com.google.android.gms.internal.ads.e0.A(th, ((vh) ((Mf) quaternary).s1.f()).l);
        synchronized ((cs) quinary) {
            ((cs) quinary).M = null;
            ((bi) ((Mf) quaternary).b1.f()).U0(error);
            // Only when flag q7 is set is the error also posted to the loader's executor C as an
            // I6_2 task, so that delivery runs later on that executor rather than inside this
            // lock.
            if ((Boolean) FlagRegistry.instance.flags.get(U7_2.q7)) {
                ((cs) quinary).C.execute(new I6_2(29, this, error));
            }
            cs loader = (cs) quinary;
            loader.I.u1(loader.K.a());
            // Passes the error code, the "BannerAdLoader.onFailure" tag and the original
            // throwable, so the cause is kept together with the code.
            com.google.android.gms.internal.ads.a0_2.w(error.code, "BannerAdLoader.onFailure", th);
            ((Zp) primary).a();
            Ht ht;
            // When flag m8_2.c is on and secondary is non-null, the result goes to the Ht in
            // secondary together with the error. Otherwise it goes to the loader's It as et.n().
            // In both cases et is first given the throwable and marked N(false).
            if ((Boolean) m8_2.c.t() && (ht = (Ht) secondary) != null) {
                ht.c(error);
                Et et = (Et) tertiary;
                et.c(th);
                et.N(false);
                ht.a(et);
                ht.i();
            } else {
                It it = ((cs) quinary).J;
                Et et = (Et) tertiary;
                et.g(error);
                et.c(th);
                et.N(false);
                it.b(et.n());
            }
        }
    }

    /**
     * The mode 7 branch of i, paired with the mode 7 branch of H; both cast quinary to x6_2 and
     * lock on it for the whole hand-off.
     */
    private final void onBannerLoaded(Object obj) {
        x6_2 loader = (x6_2) quinary;
        ih ad = (ih) obj;
        synchronized (loader) {
            g5_2 holder = ad.g.q;
            Up up = (Up) ((Zs) ((x6_2) quinary).D).D;
            ((Ii) holder.C).C = up;
            ((Zp) primary).i(ad);
            ((If) ((x6_2) quinary).C).a().execute(new qk(this, 8));
            Ht ht;
            // Reporting follows the same split as the failure paths, but with the ad's a.b and f.q
            // values and N(true).
            if ((Boolean) m8_2.c.t() && (ht = (Ht) secondary) != null) {
                ht.h(ad.a.b);
                ht.f(ad.f.q);
                Et et = (Et) tertiary;
                et.N(true);
                ht.a(et);
                ht.i();
            } else {
                It it = (It) ((x6_2) quinary).E;
                Et et = (Et) tertiary;
                et.e(ad.a.b);
                et.G(ad.f.q);
                et.N(true);
                it.b(et.n());
            }
        }
    }

    /**
     * The mode 8 branch of i. Under the loader's lock it clears the container G, puts the ad's
     * view into it, hands the ad to the Zp in primary, and reports success through the same Ht or
     * It split used elsewhere.
     */
    private final void attachBannerView(Object obj) {
        Hg hg = (Hg) obj;
        synchronized ((cs) quinary) {
            cs loader = (cs) quinary;
            loader.M = null;
            loader.G.removeAllViews();
            if (hg.c() != null) {
                // Android lets a View have only one parent, and addView on a child that already
                // has one throws IllegalStateException. So a view that still sits in another
                // ViewGroup is removed from it first.
                ViewParent parent = hg.c().getParent();
                if (parent instanceof ViewGroup) {
                    Vh responseInfo = hg.f;
                    // The warning names the response's q value, or an empty string when the
                    // response info is null.
                    AdLog.warn("Banner view provided from " + (responseInfo != null ? responseInfo.q : "")
                            + " already has a parent view. Removing its old parent.");
                    ((ViewGroup) parent).removeView(hg.c());
                }
            }
            R7_2 flag = U7_2.q7;
            FlagRegistry registry = FlagRegistry.instance;
            // Flag q7 is read twice. Before the view is added, it decides whether the holder's Ii
            // gets the loader's E and F. After the view is added, it decides whether a qk(up, 13)
            // task is posted to executor C.
            if ((Boolean) registry.flags.get(flag)) {
                g5_2 holder = hg.g.q;
                cs current = (cs) quinary;
                Up up = current.E;
                Ii ii = (Ii) holder.C;
                ii.C = up;
                ii.D = current.F;
            }
            ((cs) quinary).G.addView(hg.c());
            ((Zp) primary).i(hg);
            if ((Boolean) registry.flags.get(flag)) {
                cs current = (cs) quinary;
                Executor executor = current.C;
                Up up = current.E;
                executor.execute(new qk(up, 13));
            }
            ((cs) quinary).I.u1(hg.b());
            Ht ht;
            if ((Boolean) m8_2.c.t() && (ht = (Ht) secondary) != null) {
                ht.h(hg.a.b);
                ht.f(hg.f.q);
                Et et = (Et) tertiary;
                et.N(true);
                ht.a(et);
                ht.i();
            } else {
                It it = ((cs) quinary).J;
                Et et = (Et) tertiary;
                et.e(hg.a.b);
                et.G(hg.f.q);
                et.N(true);
                it.b(et.n());
            }
        }
    }

    /**
     * Reads the File in quaternary once and caches the bytes in quinary, then returns a copy so
     * callers cannot change the cached array. Because the check is quinary == null, a failed read
     * that stored null is tried again on the next call. Mode 10 instances have quinary null and
     * the file in quaternary, so their first call reads from disk.
     */
    public byte[] readFileBytes() {
        if (quinary == null) {
            File toRead = (File) quaternary;
            FileInputStream fis = null;
            byte[] result;
            try {
                fis = new FileInputStream(toRead);
                ArrayList blocks = new ArrayList<>();
                // Chunks grow from 256 bytes, doubling up to 8192. For a 1000-byte file: the first
                // chunk takes 256 bytes, the second 512 (768 so far), the third is a 1024 buffer
                // that gets the last 232, and the fourth reads 0 bytes, which ends the loop.
                int bufferSize = 256;
                while (true) {
                    byte[] buffer = new byte[bufferSize];
                    int totalRead = 0;
                    // A single read may return fewer bytes than asked for, so the inner loop keeps
                    // reading until the buffer is full or the stream reports -1.
                    while (totalRead < bufferSize) {
                        int bytesRead = fis.read(buffer, totalRead, bufferSize - totalRead);
                        if (bytesRead == -1) break;
                        totalRead += bytesRead;
                    }
                    // A chunk with no bytes becomes null and ends the read. An empty file
                    // therefore stops on the first chunk, with an empty block list.
                    MC mc = totalRead == 0 ? null : PC.M(buffer, 0, totalRead);
                    if (mc == null) {
                        result = PC.L(blocks).c();
                        break;
                    }
                    blocks.add(mc);
                    // Math.min caps the next buffer at 8192 bytes, so large files are read in 8 KB
                    // chunks after the first five.
                    bufferSize = Math.min(bufferSize + bufferSize, 8192);
                }
                try {
                    fis.close();
                } catch (IOException unused) {
                    // a failed close does not discard the contents already read
                }
            } catch (IOException unused) {
                Streams.closeQuietly(fis);
                result = null;
            } catch (Throwable th) {
                Streams.closeQuietly(fis);
                throw th;
            }
            quinary = result;
        }
        byte[] b = (byte[]) quinary;
        if (b == null) {
            return null;
        }
        return Arrays.copyOf(b, b.length);
    }

    /**
     * The failure half of the callback pair with i. Mode 1 handles signal generation, 7 the x6_2
     * loader and 8 the cs loader. Any other mode falls to the default branch, which expects an Es
     * loader in quinary.
     */
    @Override
    public void H(Throwable th) {
        switch (mode) {
            case 1: {
                String message = th.getMessage();
                // Flag X6 chooses between report, which reports every failure, and reportOnce,
                // under the same "SignalGeneratorImpl.generateSignals" tag.
                if ((Boolean) FlagRegistry.instance.flags.get(U7_2.X6)) {
                    AdRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.generateSignals", th);
                } else {
                    AdRuntime.instance.exceptionReporter.reportOnce("SignalGeneratorImpl.generateSignals", th);
                }
                Ht ht = SignalGenerator.createTracer((TracerFactory) primary, (Ed) secondary);
                // The tracer is used only when flag m8_2.e is on and createTracer returned
                // non-null; it records the throwable and N(false) before a() and i().
                if ((Boolean) m8_2.e.t() && ht != null) {
                    Et et = (Et) quaternary;
                    et.c(th);
                    et.N(false);
                    ht.a(et);
                    ht.i();
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Only the exact message "Unknown format is no longer supported." is passed to
                    // the xd callback unchanged. Anything else gets a prefix, so "timeout" becomes
                    // "Internal error. timeout", and a null message becomes "Internal error.
                    // null".
                    String reported = !"Unknown format is no longer supported.".equals(message)
                            ? "Internal error. " + message : message;
                    ((xd) tertiary).A(reported);
                } catch (RemoteException unused) {
                    AdLog.remoteError();
                }
                return;
            }
            case 7: {
                Df df = (Df) quaternary;
                // Unlike the mode 8 and default branches, this one does not lock the loader; the
                // Df in quaternary supplies both the error context and the bi that receives U0.
                AdErrorDetails error = com.google.android.gms.internal.ads.e0.A(th, ((vh) df.w1.f()).l);
                ((bi) df.h1.f()).U0(error);
                x6_2 loader = (x6_2) quinary;
                ((If) loader.C).a().execute(new I6_2(27, this, error));
                com.google.android.gms.internal.ads.a0_2.w(error.code, "NativeAdLoader.onFailure", th);
                ((Zp) primary).a();
                boolean booleanValue = (Boolean) m8_2.c.t();
                Et et = (Et) tertiary;
                // The Ht path returns early once the tracer has the result. Otherwise, including
                // when the flag is on but secondary is null, the error is recorded on et and
                // et.n() goes to the loader's It.
                if (booleanValue) {
                    Ht ht = (Ht) secondary;
                    if (ht != null) {
                        ht.c(error);
                        et.c(th);
                        et.N(false);
                        ht.a(et);
                        ht.i();
                        return;
                    }
                }
                et.g(error);
                et.c(th);
                et.N(false);
                Gt gt = et.n();
                ((It) loader.E).b(gt);
                return;
            }
            case 8:
                onBannerFailure(th);
                return;
            default: {
                // The Rf is read from the loader's F before the lock is taken. When it is null,
                // the error details are built with a null context instead of rf.f().l.
                Rf rf = (Rf) ((Es) quinary).F.i();
                AdErrorDetails error;
                if (rf == null) {
                    error = com.google.android.gms.internal.ads.e0.A(th, null);
                } else {
                    error = com.google.android.gms.internal.ads.e0.A(th, rf.f().l);
                }
                synchronized ((Es) quinary) {
                    // With an Rf, the Rf's bi gets the error and a Cs task is posted to executor
                    // C. Without one, the loader's own E gets the error and the Ds in quaternary
                    // is passed through the loader's b chain.
                    if (rf != null) {
                        ((bi) rf.i1.f()).U0(error);
                        ((Es) quinary).C.execute(new Cs(0, this, error));
                    } else {
                        ((Es) quinary).E.U0(error);
                        ((Es) quinary).b((Ds) quaternary).d().f().f.d();
                    }
                    com.google.android.gms.internal.ads.a0_2.w(error.code, "RewardedAdLoader.onFailure", th);
                    ((Zp) primary).a();
                    Ht ht;
                    if ((Boolean) m8_2.c.t() && (ht = (Ht) secondary) != null) {
                        ht.c(error);
                        Et et = (Et) tertiary;
                        et.c(th);
                        et.N(false);
                        ht.a(et);
                        ht.i();
                    } else {
                        It it = ((Es) quinary).H;
                        Et et = (Et) tertiary;
                        et.g(error);
                        et.c(th);
                        et.N(false);
                        it.b(et.n());
                    }
                }
                return;
            }
        }
    }

    /**
     * The JPEG quality comes from the "share_file_quality" preference, default 70. The file is
     * written to <export dir>/<name>-<page text>.jpg. For name "Receipt" and page text "1" that is
     * <export dir>/Receipt-1.jpg. Returns null if the file could not be written.
     */
    public File exportPageImage(Page page, String name) {
        // tertiary is the ContextHolder created by the Context constructor; it supplies both the
        // JPEG quality preference and the export directory.
        ContextHolder prefs = (ContextHolder) tertiary;
        try {
            String srcPath = page.getImagePath((Context) primary);
            // The default comes first: 70 is used when "share_file_quality" has no stored value.
            int jpegQuality = prefs.getIntPreference(70, "share_file_quality");
            byte[] data = null;
            try {
                // BitmapFactory.decodeFile returns null for a missing or unreadable image. The
                // compress call then throws, the inner catch logs it, and data stays null.
                Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream)) {
                    data = outputStream.toByteArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String baseDir = prefs.getExportDirectory();
            StringBuilder pathBuilder = new StringBuilder(baseDir);
            pathBuilder.append("/").append(name).append("-").append(page.getText()).append(".jpg");
            String outPath = pathBuilder.toString();
            // data is passed to writeBytes even when null, and writeBytes' boolean alone decides
            // between the new File and null.
            return ContextHolder.writeBytes(outPath, data) ? new File(outPath) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns whatever the DAO's getDocumentById gives for the id, with no filter on deleted rows
     * added here.
     */
    public Document2 getDocumentById(int document_id) {
        return ((AppDatabase) quaternary).documentDao().getDocumentById(document_id);
    }

    /**
     * Only the exact strings "name" and "last_modified" select a query; any other column leaves
     * source null, and listCallback is then never called. Matching is case-sensitive, so sortOrder
     * "desc" gives the ascending order, because only "DESC" selects descending.
     */
    public void queryCategoriesSorted(String sortColumn, String sortOrder, ListCallback listCallback) {
        AppDatabase database = (AppDatabase) quaternary;
        CallableSource source;
        if (sortColumn.contentEquals("name")) {
            if (sortOrder.contentEquals("DESC")) {
                CategoryDao dao = database.categoryDao();
                SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY name DESC");
                // The last argument, 0 to 3, is the variant number DocumentQueryCallable receives
                // with each of the four SQL strings; getCategories uses 0 with the same
                // ascending-by-name SQL.
                DocumentQueryCallable callable = new DocumentQueryCallable(dao, query, 1);
                source = new CallableSource(callable);
            } else {
                CategoryDao dao = database.categoryDao();
                SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY name ASC");
                DocumentQueryCallable callable = new DocumentQueryCallable(dao, query, 0);
                source = new CallableSource(callable);
            }
        } else if (sortColumn.contentEquals("last_modified")) {
            if (sortOrder.contentEquals("DESC")) {
                CategoryDao dao = database.categoryDao();
                SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY last_modified DESC");
                DocumentQueryCallable callable = new DocumentQueryCallable(dao, query, 2);
                source = new CallableSource(callable);
            } else {
                CategoryDao dao = database.categoryDao();
                SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY last_modified ASC");
                DocumentQueryCallable callable = new DocumentQueryCallable(dao, query, 3);
                source = new CallableSource(callable);
            }
        } else {
            source = null;
        }
        // The query runs on the background scheduler and its result is delivered through the
        // main-thread scheduler: success goes to CallbackConsumer(listCallback, 26), and errors go
        // to ErrorConsumer(this, 1).
        if (source != null) {
            TaskScheduler backgroundScheduler = BackgroundSchedulers.background;
            Objects.requireNonNull(backgroundScheduler, "scheduler is null");
            TaskScheduler mainScheduler = SchedulerHolder.getScheduler();
            CallbackConsumer onSuccess = new CallbackConsumer(listCallback, 26);
            ErrorConsumer onError = new ErrorConsumer(this, 1);
            ConsumerObserver observer = new ConsumerObserver(onSuccess, onError);
            try {
                ResultObserver observeOnObserver = new ObserveOnObserver(observer, mainScheduler);
                try {
                    // Follows RxJava's subscribeOn wiring. The downstream receives its Disposable
                    // through onSubscribe before any work is scheduled, and the scheduled task's
                    // Disposable is then placed in that observer's slot, so disposing the chain
                    // also reaches the background task.
                    SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observeOnObserver);
                    observeOnObserver.onSubscribe(subscribeOnObserver);
                    io.reactivex.rxjava3.disposables.Disposable task =
                            backgroundScheduler.scheduleDirect(new Cs(28, subscribeOnObserver, source));
                    DisposableSlot slot = (DisposableSlot) subscribeOnObserver.slot;
                    DisposableSlots.replace(slot, task);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable cause) {
                    ErrorUtil.throwIfFatal(cause);
                    NullPointerException ex = new NullPointerException("subscribeActual failed");
                    ex.initCause(cause);
                    throw ex;
                }
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable cause) {
                ErrorUtil.throwIfFatal(cause);
                NullPointerException ex = new NullPointerException("subscribeActual failed");
                ex.initCause(cause);
                throw ex;
            }
            ((io.reactivex.rxjava3.disposables.a_2) quinary).a(observer);
        }
    }

    /**
     * Returns the document's non-deleted pages, ordered by position.
     */
    public ArrayList getPagesByDocument(int documentId) {
        ResourceHolder pageDao = ((AppDatabase) quaternary).pageDao();
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM page WHERE deleted = 0 AND document_id = ? ORDER BY position ASC");
        query.bindLong(1, documentId);
        Database database = (Database) pageDao.database;
        // Checked before querying. The cursor is closed and the query released in finally, even
        // when readPages throws.
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            return readPages(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The page rows of a cursor over `page` columns, in its order. */
    private static ArrayList readPages(Cursor cursor) {
        int idIdx = CursorColumns.requireIndex(cursor, "id");
        int nameIdx = CursorColumns.requireIndex(cursor, "name");
        int descIdx = CursorColumns.requireIndex(cursor, "description");
        int contentIdx = CursorColumns.requireIndex(cursor, "content");
        int docIdIdx = CursorColumns.requireIndex(cursor, "document_id");
        int posIdx = CursorColumns.requireIndex(cursor, "position");
        int pathIdx = CursorColumns.requireIndex(cursor, "path");
        int lastModIdx = CursorColumns.requireIndex(cursor, "last_modified");
        int createdAtIdx = CursorColumns.requireIndex(cursor, "created_at");
        int lastUploadedIdx = CursorColumns.requireIndex(cursor, "last_uploaded");
        int driveIdIdx = CursorColumns.requireIndex(cursor, "google_drive_file_id");
        int deletedIdx = CursorColumns.requireIndex(cursor, "deleted");
        // The initial capacity is the cursor's row count, so the list does not grow while rows are
        // added.
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Page page = new Page();
            page.id = cursor.getInt(idIdx);
            // Columns map to fields by position, not by name: name to text, description to path,
            // content to thumbName, path to imageName, last_modified to createdAt, created_at to
            // modifiedAt, last_uploaded to takenAt, and the drive file id to filterName.
            // getThumbnailPath repeats this mapping, so both must be changed together.
            page.text = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
            page.path = cursor.isNull(descIdx) ? null : cursor.getString(descIdx);
            page.thumbName = cursor.isNull(contentIdx) ? null : cursor.getString(contentIdx);
            page.documentId = cursor.getLong(docIdIdx);
            page.pageNumber = cursor.getInt(posIdx);
            page.imageName = cursor.isNull(pathIdx) ? null : cursor.getString(pathIdx);
            // A NULL column passes null to DateConverter.fromTimestamp instead of 0.
            page.createdAt = DateConverter.fromTimestamp(cursor.isNull(lastModIdx) ? null : Long.valueOf(cursor.getLong(lastModIdx)));
            page.modifiedAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIdx) ? null : Long.valueOf(cursor.getLong(createdAtIdx)));
            page.takenAt = DateConverter.fromTimestamp(cursor.isNull(lastUploadedIdx) ? null : Long.valueOf(cursor.getLong(lastUploadedIdx)));
            page.filterName = cursor.isNull(driveIdIdx) ? null : cursor.getString(driveIdIdx);
            page.deleted = cursor.getInt(deletedIdx) != 0;
            list.add(page);
        }
        return list;
    }

    /**
     * The pages whose stored text (content) matches the LIKE pattern, of documents that are
     * neither deleted nor locked, by document and position: the documents list's search hits.
     */
    public ArrayList searchPagesByText(String pattern) {
        ResourceHolder pageDao = ((AppDatabase) quaternary).pageDao();
        // The pattern is bound as given, so the caller supplies the wildcards, for example
        // "%invoice%". Pages of a locked or deleted document are left out even when their own
        // deleted flag is 0.
        SqlQuery query = SqlQuery.acquire(1, "SELECT page.* FROM page JOIN document ON document.id = page.document_id WHERE page.deleted = 0"
                + " AND document.deleted = 0 AND document.locked = 0 AND page.content LIKE ?"
                + " ORDER BY page.document_id, page.position");
        query.bindString(1, pattern);
        Database database = (Database) pageDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            return readPages(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null when no row has that id; otherwise the Category takes its fields from the row's
     * id, name, category and color.
     */
    public app.core.Category getCategoryById(int id) {
        CategoryDao categoryDao = ((AppDatabase) quaternary).categoryDao();
        // The category row comes back as a Document (id in order, icon in category).
        Document row = categoryDao.getById(id);
        return row == null ? null : new app.core.Category(row.id, row.name, row.category, row.color);
    }

    /** Every category row (Documents), by name (added by MAIN for ActionDispatcher's new-category check). */
    public ArrayList getCategories() {
        CategoryDao dao = ((AppDatabase) quaternary).categoryDao();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY name ASC");
        return (ArrayList) new DocumentQueryCallable(dao, query, 0).call();
    }

    /** The category row (a Document) with that id, or null (added by LIST for DocumentsAdapter). */
    public Document getCategory(int id) {
        // Returns the DAO's row as it is, including null when there is none.
        return ((AppDatabase) quaternary).categoryDao().getById(id);
    }

    /** The thumbnail path of the document's first page (added by LIST for DocumentsAdapter). */
    public String getThumbnail(Document2 doc) {
        // Gives the same result as getThumbnailPath, including "" for a null document or a
        // document without pages.
        return getThumbnailPath(doc);
    }

    /**
     * Builds eight unsaved categories in a fixed order. Each takes its name from a string
     * resource, its icon as a resource entry name through getResourceName, and its color from a
     * color resource; the reports category uses the cloud_synced color.
     */
    public ArrayList buildDefaultCategories() {
        ArrayList<Document> categories = new ArrayList<>();
        Context context = (Context) primary;
        categories.add(new Document(context, context.getResources().getString(R.string.category_misc),
                getResourceName(R.drawable.ic_misc), ColorResolver.getColor(context, R.color.category_misc)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_receipts),
                getResourceName(R.drawable.ic_receipt), ColorResolver.getColor(context, R.color.category_receipts)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_reports),
                getResourceName(R.drawable.ic_report), ColorResolver.getColor(context, R.color.cloud_synced)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_certificates),
                getResourceName(R.drawable.ic_certificate), ColorResolver.getColor(context, R.color.category_certificates)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_business_cards),
                getResourceName(R.drawable.ic_business_card), ColorResolver.getColor(context, R.color.category_business_cards)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_notes),
                getResourceName(R.drawable.ic_notes), ColorResolver.getColor(context, R.color.category_notes)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_id_cards),
                getResourceName(R.drawable.ic_id_card), ColorResolver.getColor(context, R.color.category_id_cards)));
        categories.add(new Document(context, context.getResources().getString(R.string.category_personal),
                getResourceName(R.drawable.ic_personal), ColorResolver.getColor(context, R.color.category_personal)));
        return categories;
    }

    @Override
    public Kh h(us listener) {
        this.secondary = listener;
        return this;
    }

    @Override
    public void i(Object obj) {
        switch (mode) {
            case 1: {
                QueryInfoResult result = (QueryInfoResult) obj;
                Ed ed = (Ed) secondary;
                Ht ht = SignalGenerator.createTracer((TracerFactory) primary, ed);
                SignalGenerator generator = (SignalGenerator) quinary;
                AtomicBoolean generated = generator.generated;
                String stringExtraKey = generator.stringExtraKey;
                String counterExtraKey = generator.counterExtraKey;
                // generated is set to true before the flag is checked, so the generator counts as
                // finished even when generation is disabled or the result is rejected.
                generated.set(true);
                boolean enabled = (Boolean) FlagRegistry.instance.flags.get(U7_2.S6);
                xd callback = (xd) tertiary;
                Et et = (Et) quaternary;
                // When flag S6 is off, the callback receives the disabled message, and the tracer
                // is updated only when flag m8_2.e is on and a tracer exists.
                if (!enabled) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.A("QueryInfo generation has been disabled.");
                    } catch (RemoteException ex) {
                        AdLog.error("QueryInfo generation has been disabled.".concat(ex.toString()));
                    }
                    if ((Boolean) m8_2.e.t() && ht != null) {
                        et.w("QueryInfo generation has been disabled.");
                        et.N(false);
                        ht.a(et);
                        ht.i();
                    }
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null result is still a success: the callback gets R1 with three nulls
                        // and et is marked N(true).
                        if (result != null) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(result.requestJson);
                            } catch (JSONException ex) {
                                AdLog.warn("Failed to create JSON object from the request string.");
                                callback.A("Internal error for request JSON: " + ex.toString());
                                et.c(ex);
                                et.N(false);
                                AdRuntime.instance.exceptionReporter.reportOnce("SignalGeneratorImpl.generateSignals.onSuccess", ex);
                                // The returns here and at the empty-request-id check are inside
                                // the outer try, so its finally still hands et to the tracer when
                                // tracing is on.
                                return;
                            }
                            // The request must carry a non-empty "request_id"; if it is missing or
                            // empty, the callback gets an error through A and R1 is never called.
                            if (TextUtils.isEmpty(jsonObject.optString("request_id", ""))) {
                                AdLog.warn("The request ID is empty in request JSON.");
                                callback.A("Internal error: request ID is empty in request JSON.");
                                et.w("Request ID empty");
                                et.N(false);
                                return;
                            }
                            Bundle extras = result.extras;
                            // The counter is added only when the key is absent, since getInt
                            // returns -1 then. With counter 5 and no key, extras get 5; an
                            // existing value of 3 stays as it is.
                            if (generator.includeCounter && extras != null && extras.getInt(counterExtraKey, -1) == -1) {
                                extras.putInt(counterExtraKey, generator.counter.get());
                            }
                            if (generator.includeStringExtra && extras != null && TextUtils.isEmpty(extras.getString(stringExtraKey))) {
                                // The client extra is built at most once per generator and kept in
                                // cachedExtraValue; later results reuse it and write it only where
                                // the key is empty.
                                if (TextUtils.isEmpty(generator.cachedExtraValue)) {
                                    generator.cachedExtraValue = AdRuntime.instance.deviceUtils.buildClientExtra(
                                            generator.context, generator.clientInfo.clientId);
                                }
                                extras.putString(stringExtraKey, generator.cachedExtraValue);
                            }
                            callback.R1(result.queryInfo, result.requestJson, extras);
                            et.N(true);
                        } else {
                            callback.R1(null, null, null);
                            et.N(true);
                        }
                    } catch (RemoteException ex) {
                        et.c(ex);
                        et.N(false);
                        AdLog.remoteError();
                        AdRuntime.instance.exceptionReporter.reportOnce("SignalGeneratorImpl.generateSignals.onSuccess", ex);
                    } finally {
                        if ((Boolean) m8_2.e.t() && ht != null) {
                            ht.a(et);
                            ht.i();
                        }
                    }
                }
                return;
            }
            case 7:
                onBannerLoaded(obj);
                return;
            case 8:
                attachBannerView(obj);
                return;
            default: {
                // Rewarded-ad success: under the Es loader's lock, the holder's Ii gets the
                // loader's As, the ad goes to the Zp in primary, a qk(currentAd, 16) task is
                // posted to executor C, and E.f() runs before reporting.
                Es loader = (Es) quinary;
                ih ad = (xl) obj;
                synchronized (loader) {
                    g5_2 holder = ad.g.q;
                    As rewardedAd = ((Es) quinary).E;
                    ((Ii) holder.C).F = rewardedAd;
                    ((Zp) primary).i(ad);
                    Es current = (Es) quinary;
                    Executor executor = current.C;
                    As currentAd = current.E;
                    executor.execute(new qk(currentAd, 16));
                    ((Es) quinary).E.f();
                    Ht ht;
                    if ((Boolean) m8_2.c.t() && (ht = (Ht) secondary) != null) {
                        ht.h(ad.a.b);
                        ht.f(ad.f.q);
                        Et et = (Et) tertiary;
                        et.N(true);
                        ht.a(et);
                        ht.i();
                    } else {
                        It it = ((Es) quinary).H;
                        Et et = (Et) tertiary;
                        et.e(ad.a.b);
                        et.G(ad.f.q);
                        et.N(true);
                        it.b(et.n());
                    }
                }
                return;
            }
        }
    }

    /**
     * Exact, case-sensitive match on name among non-deleted documents, returning the first row or
     * null.
     */
    public Document2 findDocumentByName(String name) {
        DocumentDao dao = ((AppDatabase) quaternary).documentDao();
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM document WHERE name = ? and deleted = 0 LIMIT 1");
        // A null name binds SQL NULL, and "name = NULL" is never true in SQL, so null always gives
        // a null result.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(database, query, false);
        Document2 doc;
        try {
            int idx0 = CursorColumns.requireIndex(cursor, "id");
            int idx1 = CursorColumns.requireIndex(cursor, "name");
            int idx2 = CursorColumns.requireIndex(cursor, "icon");
            int idx3 = CursorColumns.requireIndex(cursor, "description");
            int idx4 = CursorColumns.requireIndex(cursor, "content");
            int idx5 = CursorColumns.requireIndex(cursor, "category_id");
            int idx6 = CursorColumns.requireIndex(cursor, "count");
            int idx7 = CursorColumns.requireIndex(cursor, "locked");
            int idx8 = CursorColumns.requireIndex(cursor, "last_modified");
            int idx9 = CursorColumns.requireIndex(cursor, "last_uploaded");
            int idx10 = CursorColumns.requireIndex(cursor, "created_at");
            int idx11 = CursorColumns.requireIndex(cursor, "deleted");
            int idx12 = CursorColumns.requireIndex(cursor, "google_drive_folder_id");
            // doc stays null when the query returns no row.
            doc = null;
            if (cursor.moveToFirst()) {
                doc = new Document2();
                doc.id = cursor.getInt(idx0);
                doc.name = cursor.isNull(idx1) ? null : cursor.getString(idx1);
                doc.icon = cursor.getInt(idx2);
                doc.description = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                doc.content = cursor.isNull(idx4) ? null : cursor.getString(idx4);
                doc.categoryId = cursor.getInt(idx5);
                doc.count = cursor.getInt(idx6);
                doc.locked = cursor.getInt(idx7) != 0;
                doc.lastModified = DateConverter.fromTimestamp(cursor.isNull(idx8) ? null : Long.valueOf(cursor.getLong(idx8)));
                doc.lastUploaded = DateConverter.fromTimestamp(cursor.isNull(idx9) ? null : Long.valueOf(cursor.getLong(idx9)));
                doc.createdAt = DateConverter.fromTimestamp(cursor.isNull(idx10) ? null : Long.valueOf(cursor.getLong(idx10)));
                doc.deleted = cursor.getInt(idx11) != 0;
                doc.googleDriveFolderId = cursor.isNull(idx12) ? null : cursor.getString(idx12);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return doc;
    }

    /**
     * Pages flagged deleted are included, since the query does not filter on deleted. With
     * positions 1, 2 and 5 the result is 5; a document without pages gives 0.
     */
    public int getLastPagePosition(long documentId) {
        ResourceHolder pageDao = ((AppDatabase) quaternary).pageDao();
        SqlQuery query = SqlQuery.acquire(1, "SELECT position FROM page WHERE document_id = ? ORDER BY position DESC LIMIT 1");
        query.bindLong(1, documentId);
        Database database = (Database) pageDao.database;
        database.assertNotSuspendingTransaction();
        int fallback = 0;
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Turns a resource id into its entry name, such as ic_misc. Any failure, including an unknown
     * id, is logged and gives "ic_misc".
     */
    public String getResourceName(int n) {
        try {
            return ((Context) primary).getResources().getResourceEntryName(n);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "ic_misc";
        }
    }

    /**
     * Returns "" for a null document or one with no non-deleted page. Otherwise the path is built
     * from the root directory, the document's name and the first page's pageNumber, followed by
     * "-Scan.jpg.thumb".
     */
    public String getThumbnailPath(Document2 doc) {
        if (doc == null) {
            return "";
        }
        ResourceHolder pageDao = ((AppDatabase) quaternary).pageDao();
        long docId = doc.id;
        SqlQuery query = SqlQuery.acquire(1,
                "SELECT * FROM page WHERE document_id = ? AND deleted = 0 ORDER BY position ASC LIMIT 1");
        query.bindLong(1, docId);
        Database database = (Database) pageDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(database, query, false);
        Page page;
        try {
            int idIdx = CursorColumns.requireIndex(cursor, "id");
            int nameIdx = CursorColumns.requireIndex(cursor, "name");
            int descIdx = CursorColumns.requireIndex(cursor, "description");
            int contentIdx = CursorColumns.requireIndex(cursor, "content");
            int docIdIdx = CursorColumns.requireIndex(cursor, "document_id");
            int posIdx = CursorColumns.requireIndex(cursor, "position");
            int pathIdx = CursorColumns.requireIndex(cursor, "path");
            int lastModIdx = CursorColumns.requireIndex(cursor, "last_modified");
            int createdAtIdx = CursorColumns.requireIndex(cursor, "created_at");
            int lastUploadedIdx = CursorColumns.requireIndex(cursor, "last_uploaded");
            int driveIdIdx = CursorColumns.requireIndex(cursor, "google_drive_file_id");
            int deletedIdx = CursorColumns.requireIndex(cursor, "deleted");
            // The whole Page is read with the same column mapping as readPages, but only
            // pageNumber is used to build the path.
            if (cursor.moveToFirst()) {
                page = new Page();
                page.id = cursor.getInt(idIdx);
                page.text = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                page.path = cursor.isNull(descIdx) ? null : cursor.getString(descIdx);
                page.thumbName = cursor.isNull(contentIdx) ? null : cursor.getString(contentIdx);
                page.documentId = cursor.getLong(docIdIdx);
                page.pageNumber = cursor.getInt(posIdx);
                page.imageName = cursor.isNull(pathIdx) ? null : cursor.getString(pathIdx);
                page.createdAt = DateConverter.fromTimestamp(cursor.isNull(lastModIdx) ? null : Long.valueOf(cursor.getLong(lastModIdx)));
                page.modifiedAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIdx) ? null : Long.valueOf(cursor.getLong(createdAtIdx)));
                page.takenAt = DateConverter.fromTimestamp(cursor.isNull(lastUploadedIdx) ? null : Long.valueOf(cursor.getLong(lastUploadedIdx)));
                page.filterName = cursor.isNull(driveIdIdx) ? null : cursor.getString(driveIdIdx);
                page.deleted = cursor.getInt(deletedIdx) != 0;
            } else {
                page = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (page == null) {
            return "";
        }
        return StringBuilders.appendAndBuild(new StringBuilder().append(((ContextHolder) tertiary).getRootDirectory())
                .append("/").append(doc.getName()).append("/"), page.pageNumber, "-Scan.jpg.thumb");
    }

    /**
     * Parameter 1 is the date as a timestamp, or NULL when the date or its conversion is null, and
     * parameter 2 is the category name. The SQL belongs to the DAO's shared statement.
     */
    public void updateCategoryModified(String name, Date date) {
        CategoryDao dao = ((AppDatabase) quaternary).categoryDao();
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateModified = (SharedSQLiteStatement) dao.updateModifiedStatement;
        SupportSQLiteStatement stmt = updateModified.acquire();
        Long val = DateConverter.toTimestamp(date);
        if (val == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, val);
        }
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        // The shared statement is released in the outer finally, so it goes back to its owner even
        // when the transaction throws.
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateModified.release(stmt);
        }
    }

    /**
     * Same steps as updateCategoryModified, except that the document is chosen by id, bound as
     * parameter 2.
     */
    public void updateDocumentModified(int docId, Date date) {
        DocumentDao dao = ((AppDatabase) quaternary).documentDao();
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateModified = (SharedSQLiteStatement) dao.updateModifiedStatement;
        SupportSQLiteStatement stmt = updateModified.acquire();
        Long val = DateConverter.toTimestamp(date);
        if (val == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, val);
        }
        stmt.bindLong(2, docId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateModified.release(stmt);
        }
    }

    /**
     * Inserts a new document with a page count of 1, unlocked and unselected, whose created and
     * modified times are the same instant, and returns the DAO's row id.
     */
    public long insertDocument(String documentName, String name) {
        AppDatabase db = (AppDatabase) quaternary;
        Document category = db.categoryDao().getByName(name);
        Context context = (Context) primary;
        // When no category has that name, the document goes into category id 1, and the misc name
        // is used for the later comparison.
        if (category == null) {
            category = new Document();
            category.id = 1;
            category.name = context.getResources().getString(R.string.category_misc);
        }
        DocumentDao dao = db.documentDao();
        int categoryId = category.id;
        Document2 document = new Document2(0);
        document.count = 1;
        document.locked = false;
        document.selected = false;
        document.name = documentName;
        document.categoryId = categoryId;
        document.createdAt = document.lastModified = Calendar.getInstance().getTime();
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long rowId;
        try {
            rowId = ((DocumentChangeAdapter) dao.insertionAdapter).insertAndReturnId(document);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Only a positive row id updates the category. The misc category, compared without regard
        // to case, gets a null date; any other category, such as "Receipts", gets the current time
        // through updateCategoryModified("Receipts", now).
        if (rowId > 0L) {
            if (!category.getName().equalsIgnoreCase(context.getResources().getString(R.string.category_misc))) {
                String categoryName = category.name;
                updateCategoryModified(categoryName, ContextHolder.now());
            } else {
                updateCategoryModified(category.name, null);
            }
        }
        return rowId;
    }

    @Override
    public Kh q(gs settings) {
        this.tertiary = settings;
        return this;
    }

    /**
     * The pattern is bound as given, so wildcards come from the caller. At most 100 non-deleted
     * rows come back, and with no ORDER BY their order is not set by the query.
     */
    public ArrayList searchDocumentsByName(String name) {
        final int maxResults = 100;
        DocumentDao dao = ((AppDatabase) quaternary).documentDao();
        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM document WHERE name LIKE ? and deleted = 0 LIMIT ?");
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        query.bindLong(2, maxResults);
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(database, query, false);
        ArrayList list;
        try {
            int idIdx = CursorColumns.requireIndex(cursor, "id");
            int nameIdx = CursorColumns.requireIndex(cursor, "name");
            int iconIdx = CursorColumns.requireIndex(cursor, "icon");
            int descIdx = CursorColumns.requireIndex(cursor, "description");
            int contentIdx = CursorColumns.requireIndex(cursor, "content");
            int catIdx = CursorColumns.requireIndex(cursor, "category_id");
            int countIdx = CursorColumns.requireIndex(cursor, "count");
            int lockIdx = CursorColumns.requireIndex(cursor, "locked");
            int modifiedIdx = CursorColumns.requireIndex(cursor, "last_modified");
            int uploadedIdx = CursorColumns.requireIndex(cursor, "last_uploaded");
            int createdIdx = CursorColumns.requireIndex(cursor, "created_at");
            int deletedIdx = CursorColumns.requireIndex(cursor, "deleted");
            int driveIdx = CursorColumns.requireIndex(cursor, "google_drive_folder_id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Document2 document = new Document2();
                document.id = cursor.getInt(idIdx);
                document.name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                document.icon = cursor.getInt(iconIdx);
                document.description = cursor.isNull(descIdx) ? null : cursor.getString(descIdx);
                document.content = cursor.isNull(contentIdx) ? null : cursor.getString(contentIdx);
                document.categoryId = cursor.getInt(catIdx);
                document.count = cursor.getInt(countIdx);
                document.locked = cursor.getInt(lockIdx) != 0;
                document.lastModified = DateConverter.fromTimestamp(cursor.isNull(modifiedIdx) ? null : Long.valueOf(cursor.getLong(modifiedIdx)));
                document.lastUploaded = DateConverter.fromTimestamp(cursor.isNull(uploadedIdx) ? null : Long.valueOf(cursor.getLong(uploadedIdx)));
                document.createdAt = DateConverter.fromTimestamp(cursor.isNull(createdIdx) ? null : Long.valueOf(cursor.getLong(createdIdx)));
                document.deleted = cursor.getInt(deletedIdx) != 0;
                document.googleDriveFolderId = cursor.isNull(driveIdx) ? null : cursor.getString(driveIdx);
                list.add(document);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Exports the documents in list one by one, with atomicInteger as the index of the current
     * document. The finishing calls go through item.source's ContextHolder, not this instance's.
     */
    public void loadPagesRecursively(AtomicInteger atomicInteger, com.google.android.gms.internal.auth.l_2 fileCreator,
            List list, int n, ArrayList list2, ItemInfo item) {
        int current = atomicInteger.get();
        int size = list.size();
        MultiModeHandler source = item.source;
        // Once the index reaches the list size, including at once for an empty list, progress is
        // dismissed and onExportFinished gets list2 with the item's code, label, hint and message.
        if (current >= size) {
            ((ContextHolder) source.tertiary).dismissProgress();
            int code = item.code;
            String label = item.label;
            ((ContextHolder) source.tertiary).onExportFinished(list2, code, label, item.hint, item.message);
            return;
        }
        Document2 document = (Document2) list.get(atomicInteger.get());
        ArrayList pages = getPagesByDocument(document.id);
        try {
            // The pages and the document's name go to fileCreator.g with a PageSaveCallback that
            // carries the same index, lists and item, so that callback is where a successful
            // export moves on.
            fileCreator.g(pages, document.getName(), n, null,
                    new PageSaveCallback(this, list2, atomicInteger, fileCreator, list, n, item));
        } catch (Exception e) {
            e.printStackTrace();
            // Skips the document that failed and goes on with the next one. The last call
            // dismisses progress and runs the finish callback.
            atomicInteger.incrementAndGet();
            // Each failing document in a row adds one recursive call, so depth grows with the
            // number of consecutive failures.
            loadPagesRecursively(atomicInteger, fileCreator, list, n, list2, item);
        }
    }

    /**
     * Binds the document id to the DAO's shared delete statement and runs it in its own
     * transaction, releasing the statement in finally.
     */
    public void deletePagesByDocument(int id) {
        ResourceHolder pageDao = ((AppDatabase) quaternary).pageDao();
        Database db = (Database) pageDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement property = (SharedSQLiteStatement) pageDao.deleteByDocumentStatement;
        SupportSQLiteStatement stmt = property.acquire();
        stmt.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            property.release(stmt);
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            // Mode 2 lists the authority, package and query, then each certificate list in
            // brackets, and ends with "}mCertificatesArray: 0" with no separator. Base64 flag 0 is
            // Base64.DEFAULT, so long certificates are wrapped across lines in the output.
            case 2: {
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String) primary + ", mProviderPackage: "
                        + (String) secondary + ", mQuery: " + (String) tertiary + ", mCertificates:");
                int l = 0;
                while (l < ((List) quaternary).size()) {
                    sb.append(" [");
                    List<byte[]> list = (List<byte[]>) ((List) quaternary).get(l);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                    ++l;
                }
                sb.append("}");
                sb.append("mCertificatesArray: " + 0);
                return sb.toString();
            }
            case 3: {
                String packageName = (String) primary;
                // The capacity is 20 plus the lengths of all five parts, enough that the builder
                // need not grow.
                int length1 = packageName.length() + 20;
                String firstPart = (String) secondary;
                int length2 = firstPart.length() + length1;
                String secondPart = (String) tertiary;
                int length3 = secondPart.length() + length2;
                String thirdPart = (String) quaternary;
                int length4 = thirdPart.length() + length3;
                String suffix = (String) quinary;
                int capacity = suffix.length() + length4;
                StringBuilder builder = new StringBuilder(capacity);
                builder.append("VersionInfo(");
                builder.append(packageName);
                builder.append(':');
                builder.append(firstPart);
                // The first part is always written; the second, third and suffix are left out when
                // they are "UNAVAILABLE". With only the first part given as "4.5", the result is
                // "VersionInfo(" plus the fixed name, ":4.5)", with nothing after the closing
                // bracket.
                if (!"UNAVAILABLE".equals(secondPart)) {
                    builder.append(':');
                    builder.append(secondPart);
                }
                if (!"UNAVAILABLE".equals(thirdPart)) {
                    builder.append(':');
                    builder.append(thirdPart);
                }
                builder.append(')');
                if (!"UNAVAILABLE".equals(suffix)) {
                    builder.append('@');
                    builder.append(suffix);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the DAO's delete result unchanged.
     */
    public int deleteDocument(Document2 document) {
        return ((AppDatabase) quaternary).documentDao().delete(document);
    }

    /**
     * Renames the document with this id: its folder, then its row as stored now (so a move or page
     * count kept since it was read stays). Returns the renamed row, or null when another document's
     * folder has the name or the folder can't be moved.
     */
    public Document2 renameDocument(int id, String name) {
        Document2 document = getDocumentById(id);
        // A missing document gives null, and an unchanged name returns the row without touching
        // the disk or the database.
        if (document == null || name.contentEquals(document.getName())) return document;
        File oldFolder = new File(document.getFilePath((Context) primary));
        File newFolder = new File(oldFolder.getParentFile(), name);
        // When the old folder does not exist, only the row is renamed; a failed renameTo returns
        // null and leaves the row as it was.
        if (newFolder.exists() || (oldFolder.exists() && !oldFolder.renameTo(newFolder))) return null;
        document.name = name;
        saveDocument(document);
        return document;
    }

    /** Stores the document row (inserted, or replacing the row with its id). */
    public void saveDocument(Document2 document) {
        ((AppDatabase) quaternary).documentDao().insertDocument(document);
    }

    public void updateDocumentLocked(String documentName, boolean isLocked) {
        // Parameter 1 is 1 for locked or 0 for unlocked, and parameter 2 is the document name, run
        // in a transaction with the shared statement released in finally.
        DocumentDao dao = ((AppDatabase) quaternary).documentDao();
        Database db = (Database) dao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement stmt = (SharedSQLiteStatement) dao.updateLockedStatement;
        SupportSQLiteStatement statement = stmt.acquire();
        long lockedInt = isLocked ? 1L : 0L;
        statement.bindLong(1, lockedInt);
        statement.bindString(2, documentName);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(statement);
        }
    }

    @Override
    public Kf d() {
        cw.A(Xi.class, (Xi) quaternary);
        cw.A(Mh.class, (Mh) quinary);
        Xi xi = (Xi) quaternary;
        Mh mh = (Mh) quinary;
        sm config = new sm((byte) 0, 8);
        us listener = (us) secondary;
        gs settings = (gs) tertiary;
        If executorSource = (If) primary;
        return new Kf(executorSource, xi, mh, config, listener, settings);
    }

    /**
     * The first Object argument goes to quinary and the next four go to primary through
     * quaternary, so callers must follow this order rather than the parameter names.
     */
    public MultiModeHandler(int mode, Object fifth, Object first, Object second, Object third, Object fourth,
            boolean flag) {
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    /**
     * Mode 10: readFileBytes reads the file in quaternary (readFile); quinary starts null, so the
     * first call reads from disk.
     */
    public MultiModeHandler(N5_2 n5, File file, File readFile, File extraFile) {
        this.mode = 10;
        this.primary = n5;
        this.secondary = file;
        this.tertiary = extraFile;
        this.quaternary = readFile;
    }

    /**
     * Mode 4 collects the native ad's images into secondary, its other remote items into quinary,
     * and its main image into tertiary. Each step has its own try, so a RemoteException in one
     * step is logged and the later steps still run.
     */
    public MultiModeHandler(z9_2 nativeAd) {
        this.mode = 4;
        this.secondary = new ArrayList<>();
        this.quaternary = new androidx.window.layout.s(18);
        this.quinary = new ArrayList<>();
        this.primary = nativeAd;
        Y8_2 mainImage = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            List images = nativeAd.x();
            if (images != null) {
                for (Object item : images) {
                    X8_2 image;
                    if (item instanceof IBinder) {
                        IBinder binder = (IBinder) item;
                        if (binder != null) {
                            // The usual Binder lookup: an object in the same process is used
                            // directly as X8_2; otherwise the binder is wrapped in a W8_2 proxy.
                            // Items that are not IBinder are skipped.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof X8_2) {
                                image = (X8_2) localInterface;
                            } else {
                                image = new W8_2(binder);
                            }
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        ((ArrayList) secondary).add(new Y8_2(image));
                    }
                }
            }
        } catch (RemoteException ex) {
            AdLog.remoteError();
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            List items = ((z9_2) primary).B();
            if (items != null) {
                for (Object item : items) {
                    RemoteItem remoteItem;
                    if (item instanceof IBinder) {
                        // RemoteItemStub.asInterface turns each binder into a RemoteItem; items
                        // that are not binders, or give null, are left out of quinary.
                        remoteItem = RemoteItemStub.asInterface((IBinder) item);
                    } else {
                        remoteItem = null;
                    }
                    if (remoteItem != null) {
                        ((ArrayList) quinary).add(new RemoteItemWrapper(remoteItem));
                    }
                }
            }
        } catch (RemoteException ex) {
            AdLog.remoteError();
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            X8_2 image = ((z9_2) primary).l();
            if (image != null) {
                mainImage = new Y8_2(image);
            }
        } catch (RemoteException ex) {
            AdLog.remoteError();
        }
        // tertiary stays null when the ad has no main image or the lookup throws.
        this.tertiary = mainImage;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (((z9_2) primary).h() != null) {
                new T8_2(((z9_2) primary).h(), 0);
            }
        } catch (RemoteException ex) {
            AdLog.remoteError();
        }
    }

    public MultiModeHandler(If executorSource) {
        // Mode 5 sets only primary; the listener, settings, Xi and Mh that d reads come from h, q
        // and the public fields.
        this.mode = 5;
        this.primary = executorSource;
    }

    /**
     * Stores the five values in slot order, with the mode given last.
     */
    public MultiModeHandler(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    public MultiModeHandler(Context context) {
        // Storage mode: the disposables container goes in quinary, the ContextHolder in tertiary,
        // its activity in secondary, and the shared AppDatabase in quaternary. The named fields
        // then repeat these same objects.
        this.mode = 11;
        this.quinary = new io.reactivex.rxjava3.disposables.a_2(0);
        this.primary = context;
        ContextHolder holder = new ContextHolder(context);
        this.tertiary = holder;
        this.secondary = holder.activity;
        this.quaternary = AppDatabase.getDatabase(context);
        this.database = this.quaternary;
        this.extra = this.quinary;
        this.activity = this.secondary;
        this.dialogHelper = this.tertiary;
        this.contextHolder = this.tertiary;
        this.dataHolder = this.quaternary;
    }

    public MultiModeHandler(String providerAuthority, String providerPackage, String query, List certificates) {
        this.mode = 2;
        // Authority, package and certificates must be non-null, while the query may be null.
        // quinary becomes "authority-package-query", so "a", "p" and "q" give "a-p-q".
        Objects.requireNonNull(providerAuthority);
        this.primary = providerAuthority;
        Objects.requireNonNull(providerPackage);
        this.secondary = providerPackage;
        this.tertiary = query;
        Objects.requireNonNull(certificates);
        this.quaternary = (List) certificates;
        this.quinary = providerAuthority + "-" + providerPackage + "-" + query;
    }

    public MultiModeHandler(String firstPart, String secondPart, String thirdPart, String suffix) {
        this.mode = 3;
        this.primary = "org.apache.http.client";
        // Each null part becomes "UNAVAILABLE", which is the marker toString checks when it leaves
        // parts out.
        this.secondary = firstPart == null ? "UNAVAILABLE" : firstPart;
        this.tertiary = secondPart == null ? "UNAVAILABLE" : secondPart;
        this.quaternary = thirdPart == null ? "UNAVAILABLE" : thirdPart;
        this.quinary = suffix == null ? "UNAVAILABLE" : suffix;
    }
}
