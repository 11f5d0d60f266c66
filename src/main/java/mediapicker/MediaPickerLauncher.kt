/*
 * Opens the media picker screen and passes selection state to it through static fields. launch
 * stores the callback and seeds the shared selected list from the preselected items. Then, only if
 * a context was set, it starts MediaPickerActivity with a PickerConfig carrying the count limit
 * and multi-select flag.
 */
package mediapicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.MediaPickerActivity

class MediaPickerLauncher(val options: PickerOptions) {

    companion object {
        @JvmField
        var callBack: MediaPickerCallback? = null
        @JvmField
        val selectedMedia = ArrayList<ImageMedia>()
    }

    class PickerOptions {
        var context: Context? = null
        var maxCount: Int = 3
        var multiSelect: Boolean = false
        val preselected = ArrayList<ImageMedia>()
    }

    fun launch(callback: MediaPickerCallback) {
        callBack = callback
        // Cleared first so items from an earlier launch do not stay selected.
        selectedMedia.clear()
        selectedMedia.addAll(options.preselected)

        val context = options.context
        if (context != null) {
            val config = PickerConfig()
            config.type = 3
            config.maxCount = options.maxCount
            config.multiSelect = options.multiSelect
            val intent = Intent(context, MediaPickerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            intent.putExtras(bundle)

            // With a null context nothing starts, yet the callback and selection were already
            // replaced above.
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
