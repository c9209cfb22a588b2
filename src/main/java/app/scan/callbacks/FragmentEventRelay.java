/*
 * Serves several unrelated roles chosen by the constructor, and each role reads primary and
 * secondary as its own types. With a fragment manager and a registration list, the one-letter
 * dispatch methods first pass each fragment event through fragmentManager.x and then to the local
 * registrations. i and l pair a Firebase Performance Trace and a counts snapshot for each
 * fragment: l starts them and i finishes them. acquireFileLock and releaseFileLock bracket an
 * exclusive file lock. c and f act as success and failure callbacks: c hands on tasks named
 * PeriodicBackup, and both then run a Runnable.
 */
package app.scan.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.perf.metrics.Trace;
import com.galdetro.documentscanner.GoogleDriveBackupActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

// Two-slot holder; what the slots contain depends on the constructor used
// (fragment manager and callbacks, file channel and lock, runnable and activity, ...).
public final class FragmentEventRelay implements B4.l_2 {
    /**
     * Holds the fragment manager, a Runnable, a file channel, a d3.b_2 or a HashMap, depending on
     * the constructor. Every method casts it to the type that its own constructor stored, so
     * calling a method meant for another constructor throws ClassCastException.
     */
    public final Object primary;
    /**
     * Holds the registration list, the GoogleDriveBackupActivity, the file lock, an AtomicLong
     * starting at -1 or a second HashMap.
     */
    public final Object secondary;

    /**
     * The argument order is the reverse of the fields: the first argument goes to secondary and
     * the second to primary. c and f therefore expect the backup activity first and a Runnable, or
     * null, second.
     */
    public FragmentEventRelay(Object obj, Object obj2) {
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The counter starts at -1, and the d3.b_2 is built from the supplied context with options
     * named mlkit:vision.
     */
    public FragmentEventRelay(Context context) {
        this.secondary = new AtomicLong(-1L);
        b3.o_2 clientOptions = new b3.o_2("mlkit:vision");
        this.primary = new d3.b_2(context, d3.b_2.L, clientOptions, Y2.e_2.c);
    }

    /**
     * The list is copy-on-write, so each dispatch loop iterates a snapshot and is not disturbed
     * when registrations are added or removed during dispatch.
     */
    public FragmentEventRelay(p0.N_2 fragmentManager) {
        P8.i_2.f(fragmentManager, "fragmentManager");
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList();
    }

    public FragmentEventRelay() {
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    /**
     * Used by acquireFileLock to pair the channel with the lock it holds; releaseFileLock undoes
     * both.
     */
    public FragmentEventRelay(FileChannel fileChannel, FileLock fileLock) {
        this.primary = fileChannel;
        this.secondary = fileLock;
    }

    /**
     * Blocks until an exclusive lock on generatefid.lock in the app's files directory is held,
     * then returns the channel and lock together; the caller must later call releaseFileLock. Any
     * IOException, Error or OverlappingFileLockException yields null instead, after whatever was
     * opened has been closed. A second call from this process while the lock is still held makes
     * lock() throw OverlappingFileLockException, so that call returns null rather than waiting.
     */
    public static FragmentEventRelay acquireFileLock(Context context) {
        FileChannel fileChannel;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // Mode rw creates the file if it does not exist yet.
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                fileLock = fileChannel.lock();
                return new FragmentEventRelay(fileChannel, fileLock);
            } catch (IOException | Error | OverlappingFileLockException unused) {
            }
        } catch (IOException | Error | OverlappingFileLockException unused2) {
            // Reached when the file or channel could not be opened, so there is no channel to
            // close.
            fileChannel = null;
        }
        // After lock() fails, the channel opened above is still open and is closed below.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused3) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused4) {
            }
        }
        return null;
    }

    /**
     * Shared dispatch pattern: when fragmentManager.x is non-null, the event first goes to x.z().n
     * with onlyRecursive true, and that call does the same with its own x until one is null. Local
     * registrations are then visited. When onlyRecursive is true, registrations whose b is false
     * are skipped. Example: a registration with b false sees events that start at its own manager
     * but not those forwarded from another one.
     */
    public final void b(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.b(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    /**
     * Takes a list of c1.B_2 entries. For each entry whose b is not 2, a separate m1.b_2 named
     * PeriodicBackup is built and passed to f on workManager.d, so two such entries hand on two
     * tasks. A null list skips the loop entirely.
     */
    @Override
    public final void c(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((c1.B_2) it.next()).b != 2) {
                    d1.s workManager = d1.s.d((GoogleDriveBackupActivity) this.secondary);
                    m1.b_2 backupTask = new m1.b_2(workManager, "PeriodicBackup", 1);
                    ((l1.l_2) workManager.d).f(backupTask);
                }
            }
        }
        // Runs after the list is handled, including the null case; f runs the same Runnable on
        // failure, so the caller's follow-up happens on either path.
        Runnable runnable = (Runnable) this.primary;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void d(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        Context context = fragmentManager.v.C;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.d(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void e(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.e(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    @Override
    public final void f(Throwable th) {
        Runnable runnable = (Runnable) this.primary;
        if (runnable != null) {
            runnable.run();
        }
        // The throwable is only printed, not rethrown, so a failure ends with the same Runnable
        // call as a success.
        th.printStackTrace();
    }

    public final void g(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.g(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void h(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.h(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    /**
     * On pause, ends the trace that l started for this fragment. The trace is taken out of
     * monitor.a, and the recorder's start values are subtracted from a fresh snapshot. The
     * difference is written into the trace before it is stopped. If the recorder is off, has no
     * entry for the fragment or fails to snapshot, a message is logged and the trace stays
     * unstopped, although it has already left the map.
     */
    public final void i(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.i(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                G5.e_2 monitor = (G5.e_2) registration.a;
                monitor.getClass();
                Object[] objArr = {fragment.getClass().getSimpleName()};
                J5.a_2 logger = G5.e_2.f;
                logger.b("FragmentMonitor %s.onFragmentPaused ", objArr);
                WeakHashMap weakHashMap = monitor.a;
                // A pause for which l stored no trace lands here, and nothing else is done for
                // this registration.
                if (!weakHashMap.containsKey(fragment)) {
                    logger.g("FragmentMonitor: missed a fragment trace from %s", fragment.getClass().getSimpleName());
                } else {
                    Trace trace = (Trace) weakHashMap.get(fragment);
                    weakHashMap.remove(fragment);
                    G5.f_2 recorder = monitor.e;
                    boolean recording = recorder.d;
                    J5.a_2 recorderLogger = G5.f_2.e;
                    Q5.e_2 result;
                    if (!recording) {
                        recorderLogger.a();
                        result = new Q5.e_2();
                    } else if (!recorder.c.containsKey(fragment)) {
                        recorderLogger.b("Sub-recording associated with key %s was not started or does not exist", fragment.getClass().getSimpleName());
                        result = new Q5.e_2();
                    } else {
                        // Removing the start values means a second pause for the same fragment
                        // finds no key and yields an empty result.
                        K5.d_2 startCounts = (K5.d_2) recorder.c.remove(fragment);
                        Q5.e_2 snapshot = recorder.a();
                        if (!snapshot.b()) {
                            recorderLogger.b("stopFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                            result = new Q5.e_2();
                        } else {
                            // Difference between the current snapshot and the one taken when the fragment resumed.
                            K5.d_2 endCounts = (K5.d_2) snapshot.a();
                            // Example: start values (a=120, b=4, c=1) and end values (a=300, b=9,
                            // c=1) give (180, 5, 0).
                            result = new Q5.e_2(new K5.d_2(endCounts.a - startCounts.a, endCounts.b - startCounts.b, endCounts.c - startCounts.c));
                        }
                    }
                    if (!result.b()) {
                        logger.g("onFragmentPaused: recorder failed to trace %s", fragment.getClass().getSimpleName());
                    } else {
                        // The counts are applied to the trace before stop() closes it.
                        Q5.h_2.a(trace, (K5.d_2) result.a());
                        trace.stop();
                    }
                }
            }
        }
    }

    public final void j(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        Context context = fragmentManager.v.C;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.j(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void k(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.k(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    /**
     * On resume, starts a Trace named _st_ followed by the fragment's simple class name, so a
     * ScanFragment gets _st_ScanFragment. Attribute Parent_fragment gets the class name of
     * fragment.X, or No parent when X is null. Hosting_activity is set only when u() is non-null.
     * The trace is stored in monitor.a for i to finish. If the recorder is running and holds no
     * entry for this fragment, the current snapshot becomes the baseline that i subtracts.
     */
    public final void l(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.l(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                G5.e_2 monitor = (G5.e_2) registration.a;
                monitor.getClass();
                Object[] objArr = {fragment.getClass().getSimpleName()};
                J5.a_2 logger = G5.e_2.f;
                logger.b("FragmentMonitor %s.onFragmentResumed", objArr);
                Trace trace = new Trace("_st_".concat(fragment.getClass().getSimpleName()), monitor.c, monitor.b, monitor.d);
                trace.start();
                p0.t_2 hostFragment = fragment.X;
                trace.putAttribute("Parent_fragment", hostFragment == null ? "No parent" : hostFragment.getClass().getSimpleName());
                if (fragment.u() != null) {
                    trace.putAttribute("Hosting_activity", fragment.u().getClass().getSimpleName());
                }
                WeakHashMap weakHashMap = monitor.a;
                // The map holds its fragment keys weakly, so a fragment that never pauses is not
                // kept reachable through this map.
                weakHashMap.put(fragment, trace);
                G5.f_2 recorder = monitor.e;
                boolean recording = recorder.d;
                J5.a_2 recorderLogger = G5.f_2.e;
                if (!recording) {
                    recorderLogger.a();
                } else if (recorder.c.containsKey(fragment)) {
                    recorderLogger.b("Cannot start sub-recording because one is already ongoing with the key %s", fragment.getClass().getSimpleName());
                } else {
                    Q5.e_2 snapshot = recorder.a();
                    if (!snapshot.b()) {
                        recorderLogger.b("startFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                    } else {
                        recorder.c.put(fragment, (K5.d_2) snapshot.a());
                    }
                }
            }
        }
    }

    /**
     * Same dispatch, with the Bundle passed through unchanged at every level.
     */
    public final void m(p0.t_2 fragment, Bundle bundle, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.m(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void n(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.n(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void o(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.o(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void p(p0.t_2 fragment, View view, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        P8.i_2.f(view, "v");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.p(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    public final void q(p0.t_2 fragment, boolean onlyRecursive) {
        P8.i_2.f(fragment, "f");
        p0.N_2 fragmentManager = (p0.N_2) this.primary;
        p0.t_2 parentFragment = fragmentManager.x;
        if (parentFragment != null) {
            parentFragment.z().n.q(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            p0.A_2 registration = (p0.A_2) it.next();
            if (!onlyRecursive || registration.b) {
                registration.a.getClass();
            }
        }
    }

    /**
     * Releases the lock before closing its channel, and drops any IOException; it is meant for a
     * non-null result of acquireFileLock.
     */
    public final void releaseFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException unused) {
        }
    }
}
