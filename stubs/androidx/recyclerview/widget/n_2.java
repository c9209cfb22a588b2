// Stands for the Drive backup run's state under its machine-made name: the Drive helper, the
// preferences and the DAOs of one run, and its step count (documents first, then pages).
package androidx.recyclerview.widget;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cloud.zenvevia.SyncCallback;

public class n_2 {
    /** The next stage (the page pass) reads the database, so it runs off the main thread. */
    private static final Executor STAGE_EXECUTOR = Executors.newSingleThreadExecutor();

    /** Steps to send so far. */
    public int a;
    /** Steps finished (sent or failed). */
    public int b;
    /** Set when a step failed. */
    public boolean c;
    /** The DriveBackupManager. */
    public final Object d;
    /** The ContextHolder of the app's preferences and storage. */
    public final Object e;
    /** The document DAO. */
    public final Object f;
    /** The page DAO (ResourceHolder). */
    public final Object g;

    public n_2(Object driveHelper, Object preferences, Object documentDao, Object pageDao) {
        this.d = driveHelper;
        this.e = preferences;
        this.f = documentDao;
        this.g = pageDao;
    }

    /**
     * Called after each finished step. Once every step counted so far is finished, the next stage
     * runs when there is one; otherwise the run ends, on success or failure.
     */
    public synchronized void a(SyncCallback onSuccess, SyncCallback onFailure, Runnable nextStage) {
        if (b < a) {
            return;
        }
        if (nextStage != null) {
            STAGE_EXECUTOR.execute(nextStage);
        } else if (c) {
            onFailure.onSyncFinished();
        } else {
            onSuccess.onSyncFinished();
        }
    }

    /**
     * DiffUtil.DiffResult.getPostponedUpdate, as app.paging.ScanOrDiffTask (diff kind) reads the
     * same name as a DiffResult (a old size, b new size, d diagonals, e/f old/new item statuses,
     * g callback): takes out the update waiting at posInList with that removal flag and shifts
     * the ones after it.
     */
    public static o_2 c(Collection<o_2> postponedUpdates, int posInList, boolean removal) {
        o_2 found = null;
        Iterator<o_2> it = postponedUpdates.iterator();
        while (it.hasNext()) {
            o_2 update = it.next();
            if (update.a == posInList && update.c == removal) {
                found = update;
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            o_2 update = it.next();
            update.b += removal ? -1 : 1;
        }
        return found;
    }

    /** DiffResult.convertOldPositionToNew: the new position of an old item, or -1 if removed. */
    public int b(int oldListPosition) {
        if (oldListPosition < 0 || oldListPosition >= a) {
            throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + oldListPosition + ", old list size = " + a);
        }
        int status = ((int[]) e)[oldListPosition];
        return (status & 15) == 0 ? -1 : status >> 4;
    }
}
