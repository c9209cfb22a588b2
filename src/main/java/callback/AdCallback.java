package callback;

public interface AdCallback {
}
