/*
 * Callback interface that receives a raw List of results in one call.
 */
package app.pdf;

import java.util.List;

public interface ListCallback {
    void onListResult( List results);
}
