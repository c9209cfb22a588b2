// Paging library internal (the PagingSource factory as a Function0).
package app.paging;

public interface LoaderStateFunction extends O8.a_2 {
}
