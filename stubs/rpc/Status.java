// Stands for gRPC's Status (renamed): a code and a description.
package rpc;

/** Call status. */
public final class Status {
    public static final Status OK = new Status(0, null);
    public static final Status CANCELLED = new Status(1, null);
    public static final Status UNAVAILABLE = new Status(14, null);

    public final int code;
    public final String description;

    private Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The same code with another description. */
    public Status withMessage(String description) {
        return new Status(code, description);
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
