// Stands for androidx.work.Data as the work-spec rows carry it: joined to the real Data.
package workdata;

import androidx.work.Data;

public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }

    /** The Data stored as bytes in a workspec row; null or empty bytes give empty Data. */
    public static WorkData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new WorkData(Data.EMPTY);
        }
        return new WorkData(Data.fromByteArray(bytes));
    }
}
