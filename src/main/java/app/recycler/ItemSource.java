package app.recycler;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Provide the data source anchor corresponding to the predetermined position
 */
public interface ItemSource<T> {

    /**
     * @param pos item position
     * @return the item at that position
     */
    @NonNull
    T getItem(@IntRange(from = 0L) int pos);
}
