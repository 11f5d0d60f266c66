/*
 * Relays a click to the owner's onItemClick with the media and position given at construction.
 */
package adapter

import android.view.View
import com.media.picker.bean.ImageMedia

class SelectItemClickListener(private val owner: SelectAdapter, private val media: ImageMedia, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        owner.onItemClick?.invoke(media, position)
    }
}
