package app.recycler;

import utils.GsonUtils;

import androidx.annotation.NonNull;

/**
 * Reports Integer.MAX_VALUE items (none while empty) so the list seems endless, wrapping positions over the real
 * data.
 */
public final class InfiniteItemSource<T> extends MultiTypeAdapter<T> {

    @Override
    public final int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final T getItem(int pos) {
        // Example: 3 items, position 7 gives 1; an empty list throws ArithmeticException.
        int innerPos = pos % items.size();
        Object item = items.get(innerPos);
        GsonUtils.checkNotNull(item,
                "No data added that matches position = " + pos);
        return (T) item;
    }
}
