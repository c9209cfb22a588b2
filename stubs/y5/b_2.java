// Stands for Firebase's event Subscriber under its machine-made name: a(event) receives one event.
package y5;

public interface b_2 {
    void a(Object event);
}
