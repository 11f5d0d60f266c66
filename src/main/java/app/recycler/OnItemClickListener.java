package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callbacks for clicks on item views and for holders being recycled.
 */
public interface OnItemClickListener<O> {

    /**
     * @param v    The view that was clicked.
     * @param vh   ViewHolder of the clicked view.
     * @param item The item retrieved from the data source.
     */
    void onItemClick(@NonNull View v, @NonNull ItemViewHolder vh, @NonNull Object item);

    /**
     * @param vh itemView ViewHolder
     */
    void onItemRecycled(@NonNull ItemViewHolder vh);
}
