// Stands for the User Messaging Platform's debug parameters (machine-made name), in wire order.
package t3;

public enum t_2 {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
