// Stands for the User Messaging Platform's consent form provider parts under its machine-made name:
// the background executor's provider and the form builder.
package t3;

public final class q_2 {
    public final K_2 background;
    public final s builder;

    public q_2(K_2 background, s builder) {
        this.background = background;
        this.builder = builder;
    }
}
