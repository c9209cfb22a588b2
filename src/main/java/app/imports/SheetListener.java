package app.imports;

public interface SheetListener {
}
