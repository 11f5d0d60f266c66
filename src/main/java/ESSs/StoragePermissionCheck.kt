/*
 * Checks write-storage permission, then routes by mode. Album mode opens a multi-image picker for
 * VIP users, and other modes launch the single-image picker when the feature is allowed. Users who
 * fail either gate go to the entry page. Without the permission, it shows a guide dialog whose
 * confirm callback requests it.
 */
package ESSs

import com.renravex.translator.R

import android.Manifest
import app.camera.CameraFragment
import dialog.PermissionDialog as PermissionGuideDialog
import kotlinx.coroutines.CoroutineScope
import picker.ImagePicker
import permission.PermissionUtils
import account.FeatureGate as VipEntryHelper
import account.FeatureGate as VipManager

class StoragePermissionCheck(private val fragment: CameraFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        if (PermissionUtils.hasPermission(fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // Only mode 1 counts as album translate. Any other value, or a missing view model,
            // takes the single-image path.
            val isAlbumTranslate = fragment.viewModel?.mode == 1
            if (isAlbumTranslate) {
                // VipManager and VipEntryHelper are both aliases of FeatureGate, so this gate and
                // canUseFeature below are on the same object.
                if (VipManager.isVip()) {
                    // 打开相册选择多张图片
                    fragment.context?.let { context ->

                        ImagePicker(ImagePicker.PickerOptions().apply {
                            this.context = context
                            isShowCamera = false
                            maxCount = 20
                        }).launch(ImagesSelectedListener(context))
                    }
                } else {
                    fragment.context?.let { VipEntryHelper.openEntryPage(it, "camera_translator") }
                }

            } else {
                if (VipEntryHelper.canUseFeature()) {
                    fragment.pickImageLauncher.launch("")
                } else {
                    fragment.context?.let { VipEntryHelper.openEntryPage(it, "camera_translator") }
                }
            }

        } else {
            PermissionGuideDialog.newInstance(
                R.string.dialog_storage_permission_suggestion,
                R.string.dialog_storage_guide_suggestion
            )
                .show(fragment.childFragmentManager, StoragePermissionDialogCallback(fragment))
        }
    }
}
