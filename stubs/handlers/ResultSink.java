// Stands for a Firebase Remote Config listener type (renamed) that is passed along but not called here.
package handlers;

public interface ResultSink {
}
