/*
 * Pairs an item class with the provider that supplies its layout resource.
 */
package app.recycler;

public final class ItemTypeBinding {
    public Class<?> itemClass;
    public LayoutResProvider provider;

    public ItemTypeBinding(Class clz, BoundLayoutProvider provider) {
        this.itemClass = clz;
        this.provider = provider;
    }
}
