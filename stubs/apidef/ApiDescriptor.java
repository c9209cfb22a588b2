// Stands for play-services-base's Api: the name of a Google API.
package apidef;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
