/*
 * Holds view-type state: a provider per class, binders keyed by int, and the last binding and view
 * type. Only bindings is created here; providers starts null.
 */
package app.recycler;

import android.util.ArrayMap;
import android.util.SparseArray;

public final class ItemTypeRegistry {
    public ItemTypeBinding lastBinding;
    public ArrayMap<Class<?>, LayoutResProvider> providers;
    public int lastViewType;
    public final SparseArray<ItemLifecycle<?>> bindings;

    public ItemTypeRegistry() {
        this.bindings = new SparseArray<>();
    }
}
