/*
 * Selection callback that ignores the position and records the media in SelectionStore.
 */
package DorriTor

import store.SelectionStore
import com.media.picker.bean.ImageMedia

object MediaSelectAction : (ImageMedia, Int) -> Unit {
    override fun invoke(imageMedia: ImageMedia, position: Int) {
        SelectionStore.select(imageMedia)
    }
}
