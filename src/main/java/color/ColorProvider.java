/*
 * Picks a packed color int for a segment within a box.
 */
package color;

import androidx.annotation.ColorInt;

import model.Box;
import model.Segment;

public interface ColorProvider {
    @ColorInt
    Integer colorFor(Segment segment, Box box);
}
