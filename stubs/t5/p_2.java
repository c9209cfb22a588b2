// Stands for a machine-named action of Firebase In-App Messaging: once impressions are written
// (kind 0 after adding one, kind 1 after clearing some), they become the owner's in-memory copy.
package t5;

public final class p_2 implements U7.a_2 {
    public final q_2 owner;
    public final d6.d_2 impressions;
    public final int kind;

    public p_2(q_2 owner, d6.d_2 impressions, int kind) {
        this.owner = owner;
        this.impressions = impressions;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.b = Q7.g_2.a(impressions);
    }
}
