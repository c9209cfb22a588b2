// Stands for a holder of the current state (renamed): current = the state in force.
package app.state;

public class StateHolder {
    public Object current;
}
