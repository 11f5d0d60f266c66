/*
 * Adapts a BaseLayoutItem to LayoutResProvider by asking the item for its layout resource on each
 * call.
 */
package app.recycler;

public final class BoundLayoutProvider implements LayoutResProvider {
    public final ItemLifecycle delegate;

    public BoundLayoutProvider(BaseLayoutItem layoutItem) {
        this.delegate = layoutItem;
    }

    @Override
    public final int getLayoutRes() {
        return delegate.getLayoutRes();
    }
}
