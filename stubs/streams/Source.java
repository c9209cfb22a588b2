// Stands for Reactive Streams' Publisher: a source of items that subscribers attach to.
package streams;

public interface Source {
}
