/*
 * View holder that caches child views by id and turns adapter positions into data positions by
 * subtracting the MultiTypeAdapter header count. It also forwards debounced clicks, together with
 * the item fetched from its source, to an optional listener. The constructor registers the holder
 * as the item view's click listener, so clicks do nothing until clickListener is set.
 */
package app.recycler;

import utils.GsonUtils;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemSource<?> source;
    public final ItemLifecycle<?> binder;
    public final SparseArrayCompat<View> views = new SparseArrayCompat<>(10);
    public long lastClickTime;
    @Nullable
    public OnItemClickListener clickListener;

    public ItemViewHolder(@NonNull ItemSource<?> source,
                          @NonNull View view, @NonNull ItemLifecycle<?> binder) {
        super(view);
        this.source = source;
        this.binder = binder;
        view.setOnClickListener(this);
    }

    public final int getDataPosition() {
        if (source != null) {
            // The source is cast to MultiTypeAdapter, so any other ItemSource throws
            // ClassCastException here. Adapter position 5 with 2 headers gives data position 3,
            // and header rows give negative values.
            return getBindingAdapterPosition() - ((MultiTypeAdapter) source).headerCount;
        }
        return getBindingAdapterPosition();
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(@IdRes int id) {
        View v;
        int i = this.views.indexOfKey(id);
        // On a cache miss the lookup result is stored even when it is null, so later calls for the
        // same id never call findViewById again.
        if (i < 0) {
            v = itemView.findViewById(id);
            this.views.put(id, v);
        } else {
            v = this.views.valueAt(i);
        }
        return (T) v;
    }

    public final void setText(int id, String text) {
        TextView tv = findView(id);
        // Does nothing when the id is not found in the item view.
        if (tv == null) return;
        tv.setText(text);
    }

    /**
     * Ignores clicks that follow the previous one within 500 ms.
     */
    @Override
    public final void onClick(View v) {
        if (this.clickListener == null) return;
        if (source != null) {
            final long clickMillis = SystemClock.uptimeMillis();
            // A click at 1300 ms after an accepted click at 1000 ms is dropped, because 300 ms is
            // 500 ms or less.
            if (clickMillis - lastClickTime <= 500L) return;
            final int position = getDataPosition();
            // Header rows and unbound holders give negative positions; these are skipped without
            // updating lastClickTime, so they do not delay the next valid click.
            if (position < 0) return;
            lastClickTime = clickMillis;
            Object o = source.getItem(position);
            clickListener.onItemClick(v, this, o);
        }
    }

    /**
     * Get View-binded data.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public final <T> T getItem() {
        if (getDataPosition() < 0) return null;
        if (source == null) return null;
        // Positions past the last index return null instead of reaching source.getItem.
        if (getDataPosition() > ((MultiTypeAdapter) source).getItemCount() - 1) return null;
        return (T) source.getItem(getDataPosition());
    }

    /**
     * Get binded {@link ItemLifecycle}
     */
    @NonNull
    public final ItemLifecycle<?> getBinder() {
        ItemLifecycle<?> binder = this.binder;
        GsonUtils.checkNotNull(binder, "This ViewHolder.IBinder is null");
        return binder;
    }
}
