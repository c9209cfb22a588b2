package scanner;

public class ScanCompanion {
}
