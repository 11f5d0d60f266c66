package databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.translator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraBindingTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun olfrjInflatesToTheCameraPreviewBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.olfrj, null, false)
        assertTrue(binding is OlfrjBinding)
        binding as OlfrjBinding
        assertEquals(R.id.preview_view, binding.previewView.id)
        assertEquals(R.id.camera_controls, binding.cameraControls.id)
        assertEquals(R.id.caption_view, binding.captionView.id)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test
    fun cameraLayoutBindsItsIncludeAsChildBinding() {
        val root = inflater.inflate(R.layout.camera, null, false)
        val binding = SectionWithIncludeBinding(root, null)
        assertTrue(binding.childBinding is OlfrjBinding)
        assertEquals(R.id.overlay_layout, binding.childBinding.overlayLayout.id)
        assertEquals(R.id.close_icon_00bc, binding.closeIcon.id)
        assertEquals(R.id.spacer_view, binding.spacerView.id)
        assertSame(binding, DataBindingUtil.getBinding(root))
    }
}
