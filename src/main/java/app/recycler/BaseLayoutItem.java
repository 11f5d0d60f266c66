/*
 * Base class for list items that carry a fixed layout resource. It returns that id from
 * getLayoutRes and gives every lifecycle hook an empty final body, so subclasses supply only bind
 * and cannot override the hooks.
 */
package app.recycler;

import androidx.annotation.LayoutRes;

public abstract class BaseLayoutItem<T> implements ItemLifecycle<T> {
    @LayoutRes
    public final int layoutRes;

    public BaseLayoutItem(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    @LayoutRes
    public final int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public final void onCreated() {
    }

    @Override
    public final void onDestroyed() {
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onViewRecycled() {
    }

    @Override
    public final void onViewAttached() {
    }

    @Override
    public final void onViewDetached() {
    }
}
