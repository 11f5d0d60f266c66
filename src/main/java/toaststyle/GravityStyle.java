package toaststyle;

/**
 * Where a toast shows: gravity and vertical offset, over the style it replaces.
 */
public final class GravityStyle {
    public final GravityStyle base;
    public final int gravity;
    public final int yOffset;

    public GravityStyle(GravityStyle base, int gravity, int yOffset) {
        this.base = base;
        this.gravity = gravity;
        this.yOffset = yOffset;
    }
}
