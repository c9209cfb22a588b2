// Stands for Apache HttpCore's Header (machine-made name): joined to org.apache.http.Header.
package y9;

public interface c_2 extends org.apache.http.Header {
}
