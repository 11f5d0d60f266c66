package DorriTor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.media.picker.PickerConfig
import databinding.MediaGridBinding

/** The media grid of the picker screen: four columns over the adapter the host gives it. */
class PickerFragment : Fragment() {
    var config: PickerConfig? = null
    var adapter: RecyclerView.Adapter<*>? = null
    lateinit var viewBinding: MediaGridBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = MediaGridBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.contentView.layoutManager = GridLayoutManager(view.context, 4)
        viewBinding.contentView.adapter = adapter
    }
}
