// Stands for Firebase In-App Messaging's TriggeringCondition proto under its machine-made name:
// z() = the FIAM trigger (e.g. ON_FOREGROUND), y() = the analytics event (its z() = name).
package j5;

public class i_2 {
    public final String fiamTrigger;
    public final Event event;

    public i_2(String fiamTrigger, String eventName) {
        this.fiamTrigger = fiamTrigger == null ? "UNKNOWN_TRIGGER" : fiamTrigger;
        this.event = new Event(eventName == null ? "" : eventName);
    }

    public Object z() {
        return fiamTrigger;
    }

    public Event y() {
        return event;
    }

    /** An analytics event: z() = its name. */
    public static final class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }

        public String z() {
            return name;
        }
    }
}
