// Stands for Apache HttpClient's HttpException (renamed): joined to org.apache.http.HttpException.
package app.http;

import org.apache.http.HttpException;

public class HttpFailure extends HttpException {
    public HttpFailure(String message) {
        super(message);
    }
}
