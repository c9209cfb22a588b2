/*
 * Runs one small callback per instance, casting receiver and argument to whatever that job needs;
 * for apply, c and run the job is picked by type. The entry points that ignore type each have one
 * job: accept turns documents' page files into page rows, onBackupComplete records the backup
 * time, onShareChoice handles a share choice, e runs a form flow, and subscribe adapts a task to a
 * Maybe. Inside apply, type 6 builds a type-8 instance that makes a blocking remote call, while
 * types 4 and 5 rebuild a protobuf message and write it through their owner's store. No state is
 * held beyond the three final fields.
 */
package app.pdf;

import com.galdetro.documentscanner.R;

import A7.j0_2;
import A7.k0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.scan.callbacks.SignInCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.K1;
import com.google.android.gms.internal.measurement.x1_2;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;
import com.galdetro.documentscanner.utilities.gdrive.DocumentSync;
import cloud.zenvevia.BackupListener;
import cloud.zenvevia.DriveBackupManager;
import cloud.zenvevia.IdCallback;
import helpers.ContextHolder;
import app.core.Document2;
import app.core.Page;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import t3.N_2;
import t3.P_2;

import app.sync.A_2;
import app.sync.C_2;
import app.sync.D_2;
import app.sync.H_2;
import app.sync.K_2;
import app.sync.Q_2;

import app.util.M4_2;
import app.util.S3_2;

// Bundles several small callbacks; {@code type} selects the one that runs.
public final class SwitchedTask
        implements n8.a_2, U7.a_2, U7.c_2, w4.b_2, ShareDialogCallback, BackupListener, G3.f_2,
        io.reactivex.rxjava3.core.MaybeOnSubscribe<Object> {
    /**
     * Branch selector read only by apply, c and run; accept, onBackupComplete, onShareChoice, e
     * and subscribe ignore it, so any instance answers those the same way.
     */
    public final int type;
    /**
     * Object the branch reads or changes; its runtime class differs per branch, and a mismatched
     * one fails with ClassCastException at the cast.
     */
    public final Object receiver;
    /**
     * Extra input for the branch, e.g. the AppDatabase for accept or the callback for c; c checks
     * its callbacks for null before using them.
     */
    public final Object argument;

    public SwitchedTask(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * For each document, every page file under its path becomes a Page whose number, document id,
     * text and name/text path are inserted through the page DAO of the AppDatabase held in
     * argument.
     */
    @Override
    public void accept(Object obj) {
        List<Document2> list = (List) obj;
        ContextHolder torchSwitch = (ContextHolder) this.receiver;
        // getClass() acts as a null check: a null receiver throws NullPointerException before any
        // document is processed.
        torchSwitch.getClass();
        for (Document2 document2 : list) {
            ArrayList pages = new ArrayList();
            Context context = (Context) torchSwitch.context;
            // Walks the context chain looking for the hosting activity; the result is not used
            for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current)
                    .getBaseContext()) {
                if (current instanceof i.k_2) {
                    i.k_2 activity = (i.k_2) current;
                    break;
                }
            }
            AppDatabase.getDatabase(context);
            // A document with no page files produces no pages and so inserts no rows.
            ArrayList files = ContextHolder.getPageFiles(document2.getFilePath(context));
            if (files.size() > 0) {
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    Page page = new Page();
                    // Drops the last four characters, e.g. "2-scan.jpg" gives the text "2-scan"; a
                    // name shorter than four characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    page.text = file.getName().substring(0, file.getName().length() - 4);
                    page.imageName = file.getPath();
                    file.getName();
                    pages.add(page);
                }
            }
            if (pages.size() > 0) {
                Iterator pageIterator = pages.iterator();
                while (pageIterator.hasNext()) {
                    Page entry = (Page) pageIterator.next();
                    String text = entry.getText();
                    // The page number is the text before the first hyphen, so "2-scan" gives "2".
                    // A text without a hyphen is used whole, and a non-numeric prefix makes
                    // Integer.parseInt throw NumberFormatException, which ends accept before the
                    // remaining inserts.
                    String number = text.split("-")[0];
                    String name = document2.getName();
                    // The stored path is documentName/text, e.g. "Invoice/2-scan" for a document
                    // named "Invoice".
                    StringBuilder builder = new StringBuilder();
                    builder.append(name);
                    builder.append("/");
                    builder.append(text);
                    String path = builder.toString();
                    ((AppDatabase) this.argument).pageDao().insert(new Page(Integer.parseInt(number), document2.id, entry.getText(), path));
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            // Type 4 copies the message and passes the d6.b_2 from argument to d6.d_2.y on the
            // copy. It writes the copy through S4.o_2 on owner.a, then continues with a t5.p_2 in
            // mode 0 that carries the updated message.
            case 4: {
                d6.d_2 message = (d6.d_2) obj;
                t5.q_2 owner = (t5.q_2) this.receiver;
                owner.getClass();
                com.google.protobuf.v_2 builder = d6.d_2.C(message);
                builder.i();
                d6.d_2.y((d6.d_2) builder.C, (d6.b_2) this.argument);
                d6.d_2 updated = (d6.d_2) builder.g();
                C_2 store = owner.a;
                store.getClass();
                S4.o_2 writeTask = new S4.o_2(5, store, updated);
                Z7.b_2 completable = new Z7.b_2(writeTask, 2);
                return completable.b(new t5.p_2(owner, updated, 0));
            }
            // Type 5 rebuilds the message from an empty builder, passing on only items whose A()
            // key is absent from the HashSet in argument. For example, items keyed a, b and c with
            // the set {b} keep a and c. The result is written as in type 4, with t5.p_2 in mode 1.
            case 5: {
                d6.d_2 message = (d6.d_2) obj;
                t5.q_2 owner = (t5.q_2) this.receiver;
                owner.getClass();
                message.toString();
                S3_2.a();
                com.google.protobuf.v_2 builder = d6.d_2.B();
                Iterator iterator = ((Iterable<d6.b_2>) message.z()).iterator();
                while (iterator.hasNext()) {
                    d6.b_2 item = (d6.b_2) iterator.next();
                    String key = item.A();
                    HashSet hashSet = (HashSet) this.argument;
                    if (!hashSet.contains(key)) {
                        builder.i();
                        d6.d_2.y((d6.d_2) builder.C, item);
                    }
                }
                d6.d_2 filtered = (d6.d_2) builder.g();
                filtered.toString();
                S3_2.a();
                C_2 store = owner.a;
                store.getClass();
                S4.o_2 writeTask = new S4.o_2(5, store, filtered);
                Z7.b_2 completable = new Z7.b_2(writeTask, 2);
                return completable.b(new t5.p_2(owner, filtered, 1));
            }
            // Type 6: when manager.n.a() is false, no remote call is made, and a response built
            // with 1L through d6.j.y is returned at once.
            case 6: {
                d6.d_2 message = (d6.d_2) obj;
                t5.w_2 manager = (t5.w_2) this.receiver;
                if (!manager.n.a()) {
                    S3_2.b();
                    com.google.protobuf.v_2 builder = d6.j.C();
                    builder.i();
                    d6.j.y((d6.j) builder.C, 1L);
                    return Q7.g_2.a((d6.j) builder.g());
                }
                // Otherwise the source in argument is filtered with t5.l_2 mode 8, then mapped
                // through a type-8 task that holds this message and performs the remote call.
                t5.l_2 firstFilter = new t5.l_2(8);
                Q7.g_2 cached = (Q7.g_2) this.argument;
                cached.getClass();
                b8.g_2 filteredSource = new b8.g_2(cached, firstFilter, 0);
                SwitchedTask fetchTask = new SwitchedTask(8, manager, message);
                Q7.g_2 fetched = new b8.j(filteredSource, fetchTask, 1);
                com.google.protobuf.v_2 builder = d6.j.C();
                builder.i();
                d6.j.y((d6.j) builder.C, 1L);
                // The same 1L response is passed to d. Each later b8.r_2 wraps the stage before
                // it, adding callbacks from manager, manager.j and manager.k in the order they are
                // built here.
                Q7.g_2 withFallback = fetched.d(Q7.g_2.a((d6.j) builder.g()));
                t5.l_2 secondFilter = new t5.l_2(9);
                A6.a_2 emptyAction = W7.c_2.d;
                b8.r_2 firstStep = new b8.r_2(withFallback, secondFilter, emptyAction);
                t5.s managerStep = new t5.s(manager, 0);
                b8.r_2 secondStep = new b8.r_2(firstStep, managerStep, emptyAction);
                t5.b_2 primary = manager.j;
                primary.getClass();
                t5.t_2 primaryStep = new t5.t_2(primary, 0);
                b8.r_2 thirdStep = new b8.r_2(secondStep, primaryStep, emptyAction);
                Q_2 secondary = manager.k;
                secondary.getClass();
                t5.t_2 secondaryStep = new t5.t_2(secondary, 1);
                b8.r_2 fourthStep = new b8.r_2(thirdStep, secondaryStep, emptyAction);
                t5.l_2 thirdFilter = new t5.l_2(10);
                b8.r_2 fifthStep = new b8.r_2(fourthStep, emptyAction, thirdFilter);
                b8.e_2 empty = b8.e_2.q;
                return new b8.j(fifthStep, new A2.m_2(empty, 6), 2);
            }
            // Type 8 builds a request from the app options, the message's z() list, device info
            // and the identity in obj. It makes one blocking remote call with a 30-second deadline
            // and returns the response with its expiration kept within a window.
            case 8: {
                t5.w_2 manager = (t5.w_2) this.receiver;
                d6.d_2 message = (d6.d_2) this.argument;
                t5.d_2 identity = (t5.d_2) obj;
                t5.c_2 client = manager.e;
                client.getClass();
                S3_2.b();
                final D_2 installer = client.e;
                installer.getClass();
                // Failures from D3.a_2.a are only printed; the request is built regardless.
                try {
                    D3.a_2.a(installer.a);
                } catch (X2.g_2 e) {
                    e.printStackTrace();
                } catch (X2.h_2 e) {
                    e.printStackTrace();
                }
                t5.n_2 grpcClient = (t5.n_2) client.a.get();
                com.google.protobuf.v_2 requestBuilder = d6.h_2.D();
                E4.g_2 app = client.b;
                app.a();
                String optionValue = app.c.e;
                requestBuilder.i();
                d6.h_2.y((d6.h_2) requestBuilder.C, optionValue);
                com.google.protobuf.D_2 messageList = message.z();
                requestBuilder.i();
                d6.h_2.z((d6.h_2) requestBuilder.C, messageList);
                com.google.protobuf.v_2 infoBuilder = D4.b_2.C();
                // Device info holds the SDK level, default locale and time zone id. The version
                // name is added only when the package lookup succeeds and yields non-empty text.
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                infoBuilder.i();
                D4.b_2.A((D4.b_2) infoBuilder.C, sdkVersion);
                String locale = Locale.getDefault().toString();
                infoBuilder.i();
                D4.b_2.B((D4.b_2) infoBuilder.C, locale);
                String id = TimeZone.getDefault().getID();
                infoBuilder.i();
                D4.b_2.z((D4.b_2) infoBuilder.C, id);
                Context context = client.c;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                    versionName = null;
                }
                if (!TextUtils.isEmpty(versionName)) {
                    infoBuilder.i();
                    D4.b_2.y((D4.b_2) infoBuilder.C, versionName);
                }
                D4.b_2 info = (D4.b_2) infoBuilder.g();
                requestBuilder.i();
                d6.h_2.A((d6.h_2) requestBuilder.C, info);
                com.google.protobuf.v_2 clientBuilder = d6.f_2.B();
                app = client.b;
                app.a();
                String secondOptionValue = app.c.b;
                clientBuilder.i();
                d6.f_2.y((d6.f_2) clientBuilder.C, secondOptionValue);
                // The client record takes two values from the identity in obj: its a field and the
                // a of its b field.
                String identifier = identity.a;
                clientBuilder.i();
                d6.f_2.z((d6.f_2) clientBuilder.C, identifier);
                String token = identity.b.a;
                clientBuilder.i();
                d6.f_2.A((d6.f_2) clientBuilder.C, token);
                d6.f_2 clientInfo = (d6.f_2) clientBuilder.g();
                requestBuilder.i();
                d6.h_2.B((d6.h_2) requestBuilder.C, clientInfo);
                d6.h_2 request = (d6.h_2) requestBuilder.g();
                B1.b_2 stub = grpcClient.a;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                A7.d_2 options = (A7.d_2) stub.C;
                options.getClass();
                if (unit == null) {
                    k0_2 ticker = A7.u_2.E;
                    throw new NullPointerException("units");
                }
                // 30000 ms becomes 30,000,000,000 ns, a 30-second deadline placed on a copy of the
                // stub's options rather than on the stub's own.
                A7.u_2 deadline = new A7.u_2(unit.toNanos(30000L));
                j7.i_2 optionsBuilder = A7.d_2.b(options);
                optionsBuilder.a = deadline;
                A7.d_2 timedOptions = new A7.d_2(optionsBuilder);
                A7.e_2 channel = (A7.e_2) stub.q;
                M4_2.h(channel, "channel");
                j0_2 method = C8.z_2.a;
                // The method descriptor is built once under a class lock and cached in C8.z_2.a.
                // The second null check stops two threads that both saw null from building it
                // twice.
                if (method == null) {
                    synchronized (C8.z_2.class) {
                        method = C8.z_2.a;
                        if (method == null) {
                            String fullName = j0_2.b("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                    "FetchEligibleCampaigns");
                            d6.h_2 defaultRequest = d6.h_2.C();
                            com.google.protobuf.o_2 registry = G7.c_2.a;
                            G7.b_2 requestMarshaller = new G7.b_2(defaultRequest);
                            d6.j defaultResponse = d6.j.z();
                            G7.b_2 responseMarshaller = new G7.b_2(defaultResponse);
                            method = C8.z_2.a = new j0_2(fullName, requestMarshaller, responseMarshaller);
                        }
                    }
                }
                Logger logger = H7.e_2.a;
                H7.c_2 executor = new H7.c_2();
                // With the blocking call style, the calling thread runs the executor's queued work
                // itself until the response future is done.
                H7.b_2 callStyle = H7.b_2.BLOCKING;
                j7.i_2 callOptionsBuilder = A7.d_2.b(timedOptions.c(H7.e_2.c, callStyle));
                callOptionsBuilder.b = executor;
                A7.f_2 call = channel.i(method, new A7.d_2(callOptionsBuilder));
                boolean interrupted = false;
                Object response;
                try {
                    H7.a_2 future = H7.e_2.b(call, request);
                    // An interrupt while waiting cancels the call with "Thread interrupted", but
                    // the loop continues until the future completes. The finally block restores
                    // the thread's interrupt flag so callers still see it.
                    while (!future.isDone()) {
                        try {
                            executor.c();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            call.a("Thread interrupted", e);
                        }
                    }
                    executor.shutdown();
                    response = H7.e_2.c(future);
                } catch (RuntimeException e) {
                    H7.e_2.a(call, e);
                    throw null;
                } catch (Error e) {
                    H7.e_2.a(call, e);
                    throw null;
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                d6.j result = (d6.j) response;
                long expiration = result.A();
                client.d.getClass();
                // Replaces an expiration that is too close or too far away
                if (expiration < System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1L) || result.A() > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3L)) {
                    com.google.protobuf.v_2 copy = (com.google.protobuf.v_2) result.o(5);
                    if (!copy.q.equals(result)) {
                        copy.i();
                        com.google.protobuf.v_2.j(copy.C, result);
                    }
                    com.google.protobuf.v_2 responseBuilder = (d6.i_2) copy;
                    // Example: an expiration 30 seconds or 5 days from now falls outside the
                    // one-minute to three-day window and becomes now plus 24 hours; an expiration
                    // 2 hours from now is kept as sent.
                    long fallbackExpiration = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1L);
                    responseBuilder.i();
                    d6.j.y((d6.j) responseBuilder.C, fallbackExpiration);
                    result = (d6.j) responseBuilder.g();
                }
                return result;
            }
            // Default type: calls H_2.z on a builder of the counter in obj and sets its count to
            // D() plus one, e.g. 4 becomes 5. It then returns a copy of the K_2 in receiver with
            // that counter stored under the key from the x5.b_2 in argument, replacing any earlier
            // entry for that key.
            default: {
                H_2 counter = (H_2) obj;
                com.google.protobuf.v_2 counterBuilder = H_2.F(counter);
                counterBuilder.i();
                H_2.z((H_2) counterBuilder.C);
                long count = counter.D() + 1L;
                counterBuilder.i();
                H_2.y((H_2) counterBuilder.C, count);
                H_2 updatedCounter = (H_2) counterBuilder.g();
                K_2 counters = (K_2) this.receiver;
                com.google.protobuf.v_2 mapBuilder = K_2.B(counters);
                String key = ((x5.b_2) this.argument).a;
                // getClass() rejects a null key with NullPointerException before the map is
                // touched.
                key.getClass();
                mapBuilder.i();
                K_2.y((K_2) mapBuilder.C).put(key, updatedCounter);
                return (K_2) mapBuilder.g();
            }
        }
    }

    /**
     * Saves the current time as last_backup_time in the sync's preferences, then hands a c1.o_2
     * built from c1.g_2.b to the x.h_2 in argument.
     */
    @Override
    public void onBackupComplete() {
        DocumentSync sync = (DocumentSync) this.receiver;
        sync.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        app.paging.ContextHolder holder = sync.preferences;
        holder.ensurePreferences();
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        editor.putLong("last_backup_time", currentTimeMillis);
        // SharedPreferences.apply writes asynchronously, so the time may not yet be on disk when
        // the callback below runs.
        editor.apply();
        c1.o_2 result = new c1.o_2(c1.g_2.b);
        ((x.h_2) this.argument).a(result);
    }

    /**
     * Only type 14 has its own branch; every other type takes the string branch.
     */
    @Override
    public void c(Object obj) {
        switch (this.type) {
            // The drive client is set up before the caller sees the account, and the cached backup
            // folder id is cleared so that the sign-in looks the folder up anew. The callback may
            // be null.
            case 14: {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
                ((DriveBackupManager) this.receiver).initDriveClient(googleSignInAccount);
                ((DriveBackupManager) this.receiver).prefs.putString("GOOGLE_BACKUP_FOLDER_ID_KEY", null);
                SignInCallback signInCallback = (SignInCallback) this.argument;
                if (signInCallback != null) {
                    signInCallback.handleSignInResult(googleSignInAccount);
                }
                return;
            }
            // driveClient.getClass() throws NullPointerException when no drive client has been
            // set, so the id then never reaches idCallback; a null callback simply drops the
            // value.
            default: {
                String value = (String) obj;
                ((DriveBackupManager) this.receiver).driveClient.getClass();
                IdCallback idCallback = (IdCallback) this.argument;
                if (idCallback != null) {
                    idCallback.onIdResult(value);
                }
                return;
            }
        }
    }

    /**
     * When useNative is true, shares target through shareFiles mode 2. An IOException or
     * RichTextException is printed and reported with a PDF or image export failure message, chosen
     * by pdfMode.
     */
    @Override
    public void onShareChoice(boolean useNative, View view, DialogInterface dialogInterface) {
        String target = (String) this.argument;
        ShareDocsBottomSheetDialog dialog = (ShareDocsBottomSheetDialog) this.receiver;
        dialog.getClass();
        if (useNative) {
            try {
                dialog.shareFiles(2, target);
            } catch (IOException | richtext.RichTextException e) {
                e.printStackTrace();
                if (dialog.pdfMode) {
                    dialog.preferences.showMessage(dialog.getResources().getString(R.string.export_pdf_failed));
                } else {
                    dialog.preferences.showMessage(dialog.getResources().getString(R.string.export_images_failed));
                }
            }
        }
        // Dismisses after a success or a caught failure, and also when useNative is false.
        dialogInterface.dismiss();
    }

    /**
     * If the check from the activity's H provider passes, callback receives null at once.
     * Otherwise a form is obtained and run with success and failure callbacks that both wrap the
     * listener in argument.
     */
    @Override
    public void e() {
        t5.t_2 listener = (t5.t_2) this.argument;
        // requireNonNull throws NullPointerException before any form work when argument is null.
        Objects.requireNonNull(listener);
        t7.g_2 callback = new t7.g_2(listener, 2);
        Activity activity = (Activity) this.receiver;
        if (((P_2) ((t3.K_2) t3.c_2.b(activity).H).a_3()).a()) {
            callback.a(null);
        } else {
            t3.m_2 formManager = (t3.m_2) ((t3.K_2) t3.c_2.b(activity).F).a_3();
            t3.x_2.a();
            K1 successCallback = new K1(activity, callback);
            p4.f_2 failureCallback = new p4.f_2(callback);
            formManager.getClass();
            t3.x_2.a();
            t3.n_2 form = (t3.n_2) formManager.c.get();
            // With no form available, the failure callback receives an N_2 with code 3 and nothing
            // is built.
            if (form == null) {
                failureCallback.c(new N_2(3, "No available form can be built.").a());
            } else {
                t3.d_2 factory = (t3.d_2) formManager.a.a_3();
                factory.getClass();
                t3.c_2 component = factory.a;
                W7.b_2 firstInstance = (W7.b_2) component.C;
                t3.K_2 firstProvider = t3.K_2.b(new a1.o_2(firstInstance, 27));
                W7.b_2 formInstance = new W7.b_2(form);
                t3.g_2 delegate = new t3.g_2();
                W7.b_2 secondInstance = (W7.b_2) component.C;
                t3.K_2 secondProvider = (t3.K_2) component.D;
                t3.s formBuilder = new t3.s(secondInstance, firstProvider, (t3.K_2) component.G, (t3.e_2) component.I, delegate, secondProvider);
                t3.q_2 wrapper = new t3.q_2(firstProvider, formBuilder);
                t3.K_2 formProvider = t3.K_2.b(new W4.b_2(secondInstance, (t3.K_2) component.E, firstProvider, secondProvider, formInstance, wrapper));
                // delegate was just created, so C is still null and the guard passes; it only
                // stops a second provider from being assigned.
                if (delegate.C != null) {
                    throw new IllegalStateException();
                }
                delegate.C = formProvider;
                ((t3.j) delegate.a_3()).b(successCallback, failureCallback);
            }
        }
    }

    /**
     * Type 7 (taskToMaybe): the task in receiver as a Maybe; its result (empty when null) or its
     * failure reaches the emitter on the executor in argument.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.MaybeEmitter<Object> emitter) {
        tasks.SignInTask task = (tasks.SignInTask) this.receiver;
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.argument;
        task.addOnSuccessListener(executor, result -> {
            if (result != null) {
                emitter.onSuccess(result);
            } else {
                emitter.onComplete();
            }
        });
        task.addOnFailureListener(executor, e -> {
            emitter.onError(e);
            emitter.onComplete();
        });
    }

    /**
     * Type 1 stores a response, types 2 and 3 work on the A_2 held by the D1_2 receiver, and every
     * other type sets target.c.
     */
    @Override
    public void run() {
        switch (this.type) {
            // Type 1 stores the d6.j from argument as the receiver's d field, replacing any
            // earlier value.
            case 1:
                ((t5.f_2) this.receiver).d = (d6.j) this.argument;
                break;
            case 2: {
                D1_2 holder = (D1_2) this.receiver;
                A_2 display = (A_2) holder.g;
                display.getClass();
                x5.h_2 message = (x5.h_2) holder.i;
                // The T5.b_2 task is scheduled on display.g only when message.b.C is false; it is
                // built with code 11 here and code 12 in type 3.
                if (!message.b.C) {
                    G3.p_2 task = ((z5.c_2) display.c).d();
                    T5.b_2 logTask = new T5.b_2(display, message, (j5.r_2) this.argument, 11);
                    task.f(display.g, logTask);
                }
                Iterator iterator = display.f.c.values().iterator();
                while (iterator.hasNext()) {
                    x1_2.q(iterator.next());
                    throw null;
                }
                break;
            }
            case 3: {
                D1_2 holder = (D1_2) this.receiver;
                A_2 display = (A_2) holder.g;
                display.getClass();
                x5.h_2 message = (x5.h_2) holder.i;
                if (!message.b.C) {
                    G3.p_2 task = ((z5.c_2) display.c).d();
                    T5.b_2 logTask = new T5.b_2(display, message, (j5.q_2) this.argument, 12);
                    task.f(display.g, logTask);
                    // Type 3 differs from type 2 by also calling display.c with "fiam_dismiss" and
                    // false, and by iterating display.f.b instead of display.f.c.
                    display.c(message, "fiam_dismiss", false);
                }
                Iterator iterator = display.f.b.values().iterator();
                while (iterator.hasNext()) {
                    x1_2.q(iterator.next());
                    throw null;
                }
                break;
            }
            // Default type replaces target.c with a Q7.g_2 wrapping the K_2 in argument, so later
            // reads of c see this value.
            default: {
                t5.N_2 target = (t5.N_2) this.receiver;
                target.getClass();
                target.c = Q7.g_2.a((K_2) this.argument);
                break;
            }
        }
    }
}
