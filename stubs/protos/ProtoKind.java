// Stands for the campaign-analytics proto's EventType enum, with its wire number.
package protos;

public enum ProtoKind {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    public final int number;

    ProtoKind(int number) {
        this.number = number;
    }
}
