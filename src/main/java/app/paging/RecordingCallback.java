package app.paging;

public class RecordingCallback {
}
