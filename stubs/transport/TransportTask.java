// Stands for gRPC's subchannel task runnable (renamed): runs one task chosen by kind on subject;
// kind 18 = shut the subject (SubchannelTransport) down with status.
package transport;

import rpc.Status;

/** A subchannel task chosen by kind. */
public final class TransportTask implements Runnable {
    public final int kind;
    public final Object subject;
    public final Status status;

    public TransportTask(int kind, Object subject, Status status) {
        this.kind = kind;
        this.subject = subject;
        this.status = status;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((SubchannelTransport) subject).shutdown(status);
                return;
            default:
                ((Runnable) subject).run();
        }
    }
}
