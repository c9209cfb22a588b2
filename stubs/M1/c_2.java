// Stands for Glide's Request under a machine-made name: wraps the real request of a target.
package M1;

import com.bumptech.glide.request.Request;

public class c_2 {
    public final Request request;

    public c_2(Request request) {
        this.request = request;
    }
}
