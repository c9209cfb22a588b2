// Stands for the User Messaging Platform's consent form loader factory under its machine-made
// name: a = the component whose providers build a loader.
package t3;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 component) {
        this.a = component;
    }
}
