// Stands for gRPC's Status (renamed): a status code and description of a call or a transport.
package app.rpc;

public final class Status {
    public static final Status OK = new Status(0, null);
    public static final Status UNAVAILABLE = new Status(14, null);

    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
