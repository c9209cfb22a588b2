package app.imports;

public interface ImportListener {
}
