// Stands for a machine-named step of Firebase In-App Messaging's fetch chain; kind 0 caches the
// fetched response: written to the campaign store first, then held in memory.
package t5;

import app.pdf.SwitchedTask;

public final class s implements A6.a_2 {
    public final w_2 manager;
    public final int kind;

    public s(w_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        d6.j response = (d6.j) value;
        f_2 cache = manager.campaignCache;
        S4.o_2 write = new S4.o_2(5, cache.storage, response);
        // Type 1 puts the response in memory once it is stored.
        new Z7.b_2(write, 2).b(new SwitchedTask(1, cache, response)).onErrorComplete().subscribe();
    }
}
