/*
 * Forwards a two-argument callback to LoadStateHolder.setState: invoke casts its arguments to
 * LoadType and LoadStatus, passes them to the holder in field C and returns B8.k_2.a.
 */
package app.paging;

public final class StateDispatchFunction extends P8.h_2 implements O8.p_2 {
    public StateDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LoadType type = (LoadType) p0;
        LoadStatus state = (LoadStatus) p1;
        P8.i_2.f(type, "p0");
        P8.i_2.f(state, "p1");
        ((LoadStateHolder) this.C).setState(type, state);
        return B8.k_2.a;
    }
}
