// Stand-in for OkHttp's Interceptor.Chain under its machine-made name (n9.f_2 is the chain given).
package i9;

public interface x_2 {
}
