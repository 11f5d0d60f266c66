package host

import actions.ClearVipClickAction
import actions.ImagePickCallback
import actions.OpenFloatingWindowAction
import actions.RequestStoragePermissionAction
import actions.VipDayGranter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.R
import kotlinx.coroutines.launch
import mediapicker.MediaPickerLauncher

/**
 * The test tools page (reached from the about page's version taps): clear or add VIP days, open the floating
 * window, ask for storage, pick images for the multi-photo translator.
 */
class HostActivity : AppCompatActivity() {
    fun logTag(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host_tools)
        requireViewById<View>(R.id.tools_clear_vip).setOnClickListener(ClearVipClickAction(this))
        requireViewById<View>(R.id.tools_add_vip_day).setOnClickListener { lifecycleScope.launch { VipDayGranter()() } }
        requireViewById<View>(R.id.tools_floating_window).setOnClickListener(OpenFloatingWindowAction(this))
        requireViewById<View>(R.id.tools_storage).setOnClickListener(RequestStoragePermissionAction(this))
        requireViewById<View>(R.id.tools_pick_images).setOnClickListener {
            MediaPickerLauncher(MediaPickerLauncher.PickerOptions().apply {
                context = this@HostActivity
                multiSelect = true
            }).launch(ImagePickCallback(this))
        }
    }
}
