/*
 * Adapter observer that forwards every change notification to a wrapped observer and shifts
 * positions by offset, so changes in one adapter appear at their place in a larger list. onChanged
 * passes through as is because it carries no position. With offset 3, inserting two items at
 * position 0 reaches the delegate as an insertion at 3 with count 2. Item counts are never
 * shifted.
 */
package VALLANEX;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class PositionOffsetObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.AdapterDataObserver delegate;
    /**
     * Public and mutable; a new value applies only to notifications sent after the change.
     */
    public int offset;
    public OnOffsetChangedListener listener;

    public interface OnOffsetChangedListener {
        void onOffsetChanged(int offset);
    }

    public PositionOffsetObserver(@NonNull RecyclerView.AdapterDataObserver observer, int offset) {
        this.delegate = observer;
        this.offset = offset;
    }

    @Override
    public final void onChanged() {
        this.delegate.onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.delegate.onItemRangeChanged(this.offset + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        this.delegate.onItemRangeChanged(this.offset + positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.delegate.onItemRangeInserted(this.offset + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends of a move are shifted, so with offset 3 a move from 1 to 4 becomes a move from
        // 4 to 7.
        this.delegate.onItemRangeMoved(this.offset + fromPosition, this.offset + toPosition, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.delegate.onItemRangeRemoved(this.offset + positionStart, itemCount);
    }
}
