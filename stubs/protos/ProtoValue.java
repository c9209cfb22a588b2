// Stands for the campaign-analytics proto's DismissType enum, with its wire number.
package protos;

public enum ProtoValue {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int number;

    ProtoValue(int number) {
        this.number = number;
    }
}
