/*
 * Computes a size in pixels for a segment in a box, given a drawable.
 */
package measure;

import android.graphics.drawable.Drawable;

import androidx.annotation.Px;

import model.Box;
import model.Segment;

public interface Measurer {
    @Px
    int measure(Box box, Segment segment, Drawable drawable);
}
