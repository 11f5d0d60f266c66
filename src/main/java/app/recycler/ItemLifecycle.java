package app.recycler;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Bindable object that interacts with an {@link ItemViewHolder}.
 */
public interface ItemLifecycle<T> {

    /**
     * Layout inflated for items handled by this binder.
     */
    @LayoutRes
    int getLayoutRes();

    /**
     * @param vh   Holder of the item view.
     * @param data Data bound to the item.
     * @param pos  Position of the item.
     */
    void bind(@NonNull ItemViewHolder vh, @NonNull T data, int pos);

    /**
     * The remaining hooks follow the adapter's and view's lifecycle.
     */
    void onCreated();

    void onDestroyed();

    void onAttached();

    void onDetached();

    void onViewRecycled();

    void onViewAttached();

    void onViewDetached();
}
