// Stands for a machine-named listener of Firebase In-App Messaging's metrics logger, told apart by
// kind: once the installation id is known, 11 logs a click on the message (with its action), 12 a
// dismissal (with its type). No analytics backend here, so the events go to the log.
package T5;

import android.util.Log;

public final class b_2 implements G3.f_2 {
    public final app.sync.A_2 logger;
    public final x5.h_2 message;
    public final Object detail;
    public final int kind;

    public b_2(app.sync.A_2 logger, x5.h_2 message, Object detail, int kind) {
        this.logger = logger;
        this.message = message;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void c(Object installationId) {
        switch (kind) {
            case 11: {
                j5.r_2 action = (j5.r_2) detail;
                Log.d("FIAM.MetricsLogger", "click on campaign " + message.campaignId + " (" + (action == null ? null : action.actionUrl) + ") by " + installationId);
                break;
            }
            case 12:
            default:
                Log.d("FIAM.MetricsLogger", "dismissal of campaign " + message.campaignId + " (" + detail + ") by " + installationId);
                break;
        }
    }
}
