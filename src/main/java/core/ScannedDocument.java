package core;

public class ScannedDocument {
}
