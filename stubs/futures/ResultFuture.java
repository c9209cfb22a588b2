// Stands for WorkManager's SettableFuture as the work-status query makes it: the same future as
// n1.j (complete / fail set the result; the backup screen listens on it).
package futures;

public class ResultFuture extends n1.j {
    public ResultFuture() {
    }
}
