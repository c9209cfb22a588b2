// Stands for the legacy Apache HttpParams (android.jar's org.apache.http.params.HttpParams).
package org.apache.http.params;

/**
 * HTTP parameters.
 */
public interface d_2 extends HttpParams {
}
