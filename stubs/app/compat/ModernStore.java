// Stands for the API 24+ implementation that TypedDelegate kind 20 holds (renamed; older platforms
// get CalendarItemStyle(16)). The callers read nothing from it.
package app.compat;

public class ModernStore {
}
