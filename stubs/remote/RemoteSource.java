// Stands for a Firebase Remote Config source type (renamed) that is passed along but not called here.
package remote;

public interface RemoteSource {
}
