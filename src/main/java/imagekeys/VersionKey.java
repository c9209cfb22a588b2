package imagekeys;

public class VersionKey {
}
