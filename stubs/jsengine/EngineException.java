// Stands for the Mobile Ads SDK's JavaScript engine exception (renamed).
package jsengine;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
