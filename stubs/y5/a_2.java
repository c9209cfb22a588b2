// Stands for Firebase's Subscriber registry (Subscriber source) under its machine-made name:
// g(subscriber) subscribes to the events it publishes.
package y5;

public interface a_2 {
    void g(b_2 subscriber);
}
