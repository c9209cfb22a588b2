// Stands for a pending state update (renamed): latest = the new state, put into holder when the
// fetch succeeds or force is set.
package app.sync;

import app.state.StateHolder;

public class UpdateState {
    public final StateHolder holder;
    public final Object latest;
    public final boolean force;

    public UpdateState(StateHolder holder, Object latest, boolean force) {
        this.holder = holder;
        this.latest = latest;
        this.force = force;
    }
}
