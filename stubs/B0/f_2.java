// Paging library internal (AsyncPagedListDiffer) under its machine-made name: d is the live list,
// e the frozen snapshot while a diff runs, f the count of submissions; g, h, j its load-state
// manager, load-state listener and list callback; b.C the executor diffs run on.
package B0;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.paging.ListenerHolder;
import app.paging.LoadStateHolder;
import app.paging.StateDispatchFunction;

public class f_2 {

    /** Where diffs run (C) and where their results are applied (main). */
    public static final class Config {
        public final Object C;
        public final Executor main;

        public Config(Executor background, Executor main) {
            this.C = background;
            this.main = main;
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "PagingDiff");
        t.setDaemon(true);
        return t;
    });

    public final Config b;
    public M_2 d;
    public M_2 e;
    public int f;
    public final d_2 g;
    public final c_2 h;
    public final e_2 j;

    /** The adapter the list changes are reported to. */
    public final RecyclerView.Adapter adapter;
    private final H_2 updateCallback;

    /** Listeners of current-list changes (ListenerHolder). */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** Listeners of load-state changes (Function2 of type and state). */
    public final CopyOnWriteArrayList loadStateListeners = new CopyOnWriteArrayList();
    /** The load-state listener the app's diff task attaches to a new list. */
    public final StateDispatchFunction loadStateListener;
    /** The list callback, under the name the app's diff task uses (the same object as j). */
    public final e_2 pagedListCallback;

    public f_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        final Handler handler = new Handler(Looper.getMainLooper());
        this.b = new Config(DIFF_EXECUTOR, handler::post);
        this.updateCallback = new H_2() {
            @Override
            public void a(int position, int count) {
                adapter.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void b(int fromPosition, int toPosition) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void c(int position, int count) {
                adapter.notifyItemRangeInserted(position, count);
            }

            @Override
            public void d(int position, int count, Object payload) {
                adapter.notifyItemRangeChanged(position, count, payload);
            }
        };
        LoadStateHolder states = new LoadStateHolder(this, 0);
        this.g = new d_2(states);
        this.h = new c_2(states);
        this.loadStateListener = new StateDispatchFunction(2, states, LoadStateHolder.class, "setState",
                "setState(Lapp/paging/LoadType;Lapp/paging/LoadStatus;)V", 0);
        this.j = new e_2() {
            @Override
            public void onChanged(int position, int count) {
                updateCallback.d(position, count, null);
            }

            @Override
            public void onInserted(int position, int count) {
                updateCallback.c(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                updateCallback.a(position, count);
            }
        };
        this.pagedListCallback = j;
    }

    /** The number of items shown: the snapshot's while diffing, else the live list's. */
    public int a() {
        M_2 list = e != null ? e : d;
        return list == null ? 0 : list.E.getSize();
    }

    public int getItemCount() {
        return a();
    }

    /** The callback that reports changes to the adapter. */
    public H_2 b() {
        return updateCallback;
    }

    public H_2 getUpdateCallback() {
        return updateCallback;
    }

    /** Tells the current-list listeners that the shown list changed. */
    public void c(M_2 previous, M_2 current) {
        for (Object holder : listeners) {
            ((ListenerHolder) holder).callback.invoke(previous, current);
        }
    }

    public void onListUpdated(M_2 previous, M_2 current) {
        c(previous, current);
    }
}
