// Paging library internal (RecordingCallback) under its machine-made name: records list changes
// made while a diff runs, to be replayed afterwards.
package B0;

public class e_2 extends app.paging.RecordingCallback {
    public e_2() {
    }
}
