// Stands for a web-flow result callback (renamed).
package webflow;

public interface ResultCallback {
    void onResult(Object result);
}
