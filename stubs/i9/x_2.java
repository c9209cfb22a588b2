package i9;

// Stand-in for OkHttp's Interceptor.Chain under its machine-made name (n9.f_2 is the chain given).
public interface x_2 {
}
