package api;

/**
 * Names a service API a client connects to.
 */
public class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
