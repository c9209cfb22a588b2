package document;

public class ScanSession {
}
