// Stands for Firebase components' ComponentFactory under its machine-made name: f(container)
// builds the component from what the container provides.
package g4;

public interface o_2 {
    Object f(p.G0_2 container);
}
