package filetasks;

public class FilesTask {
}
