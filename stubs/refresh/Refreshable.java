// Stands for a refreshable source (renamed), e.g. gRPC's NameResolver.refresh().
package refresh;

/** Can be refreshed. */
public interface Refreshable {
    void refresh();
}
