// Stands for a plain view model with no state (machine-renamed), made by drawing.ValueProvider's
// factory.
package models;

public class SimpleViewModel extends androidx.lifecycle.a0_2 {
}
