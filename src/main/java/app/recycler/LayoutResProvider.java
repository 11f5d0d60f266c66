/*
 * Supplies a layout resource id; the type parameter T plays no part in the method.
 */
package app.recycler;

public interface LayoutResProvider<T> {
    int getLayoutRes();
}
