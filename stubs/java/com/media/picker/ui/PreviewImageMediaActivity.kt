// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.ui

import DorriTor.PreviewFragment
import DorriTor.PreviewPageListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.media.picker.R
import com.media.picker.bean.ImageMedia

/** Full-screen pager over previewMedias, starting at extra "position". */
class PreviewImageMediaActivity : AppCompatActivity() {
    companion object {
        /** Filled by the caller before the screen starts. */
        val previewMedias = ArrayList<ImageMedia>()
    }

    class PreviewImageMediaBinding(val root: View) {
        val pageIndicator: TextView = root.findViewById<TextView>(R.id.mp_page_indicator)!!
    }

    lateinit var viewBinding: PreviewImageMediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PreviewImageMediaBinding(layoutInflater.inflate(R.layout.mp_activity_preview_image_media, null))
        setContentView(viewBinding.root)
        PreviewFragment.allMedia.clear()
        PreviewFragment.allMedia.addAll(previewMedias)
        val fragment = PreviewFragment()
        fragment.arguments = Bundle().apply { putInt("position", intent.getIntExtra("position", 0)) }
        fragment.onPageChanged = PreviewPageListener(this, fragment)
        supportFragmentManager.beginTransaction().replace(R.id.mp_preview_container, fragment).commitNow()
    }
}
