/*
 * Shows media in a ViewPager2, opening at the position given in the arguments. Items come from the
 * shared companion list allMedia, so that list is filled before the fragment is created. onCreate
 * also copies allMedia into mediaList. Each page change updates currentPosition and reports the
 * item and its index through onPageChanged.
 */
package DorriTor

import databinding.PreviewBinding
import adapter.PreviewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.media.picker.R
import com.media.picker.bean.ImageMedia

class PreviewFragment : Fragment() {

    companion object {
        /**
         * This list is shared by every instance. The default adapter and the page callback both
         * index into it directly.
         */
        val allMedia = ArrayList<ImageMedia>()
    }

    lateinit var viewBinding: PreviewBinding
    private val mediaList = arrayListOf<ImageMedia>()
    private var currentPosition = 0
    var adapter: PreviewAdapter? = null
    var onPageChanged: ((ImageMedia, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaList.clear()
        mediaList.addAll(allMedia)
        arguments?.let {
            // Falls back to page 0 when no position argument is present.
            currentPosition = it.getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_preview_image_media, container, false)
        viewBinding = PreviewBinding.bind(view)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter assigned before the view exists is kept; otherwise one is built over
        // allMedia.
        if (this.adapter == null) {
            adapter = PreviewAdapter(allMedia)
        }
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.adapter = this.adapter
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // The position is used as an index into allMedia, so that list must still match
                // the adapter's items.
                onPageChanged?.invoke(allMedia[position], position)
            }
        })
        // Opens on the start page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(currentPosition, false)
    }
}
