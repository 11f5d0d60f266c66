/*
 * Gives a yes or no answer for a segment paired with a box.
 */
package filter;

import model.Box;
import model.Segment;

public interface Filter {
    boolean test(Segment it, Box box);
}
