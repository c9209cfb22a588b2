package ads;

public interface AdResultListener {
}
