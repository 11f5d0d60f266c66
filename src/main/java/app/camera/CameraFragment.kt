/*
 * Hosts the camera screen. initViews creates the view model and wires back handling, window
 * insets, click handlers, the two-tab mode strip and an orientation listener, then starts a launch
 * block with an error handler. The camera, capture use case, provider, torch mode and loading
 * dialog are public nullable vars, and many of the helper objects built here receive this
 * fragment. takePhoto saves a PNG into the temp directory through imageCapture and passes the
 * saved path back on the lifecycle scope. The lifecycle callbacks re-apply the torch, switch the
 * orientation listener and release the capture use case.
 */
package app.camera

import com.renravex.translator.R

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.InsetsOrPickCallback
import androidx.camera.camera2.internal.compat.workaround.CameraModeTabListener
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import PRINETRA.BaseBindingFragment
import databinding.SectionWithIncludeBinding as CameraBinding
import dialog.LoadingDialog
import ESSs.BackPressHandler
import ESSs.AlbumClickAction as ButtonRowClickListener
import ESSs.ShowLongErrorHandler as ErrorHandler
import ESSs.FocusCheckCallback
import ESSs.ClearMultiAction as LoadingCancelListener
import ESSs.FinishOrBackAction as LogoClickListener
import ESSs.CameraPermissionCheck as MainLaunchBlock
import ESSs.MultiPickClickAction as OverlayClickListener
import ESSs.PickImageContract
import ESSs.StoragePermissionCheck
import ESSs.RotationListener
import ESSs.TextHolder
import ESSs.WindowInsetsPaddingListener
import ESSs.ZoomChangeAction
import storage.TempDirProvider
import util.CaptureExecutor
import utils.Toasts as Toaster
import util.ViewClickBinder
import util.launchOperation as lcBuilder
import kotlinx.coroutines.launch
import java.io.File

class CameraFragment : BaseBindingFragment<CameraBinding>() {
    /**
     * Null until showLoadingIfHidden creates it, and that method builds a new dialog each time it
     * shows one.
     */
    var loadingDialog: LoadingDialog? = null
    var camera: Camera? = null
    var imageCapture: ImageCapture? = null
    var rotateAnimation: RotateAnimation? = null
    var viewModel: TranslatorViewModel? = null
    var rotation: Int = 0
    var orientation: Int = 0
    var torchMode: Int = 0
    /**
     * Start at 1080 by 1920, and no code in this class changes them.
     */
    var screenWidth = 1080
    var screenHeight = 1920
    var lastTimestamp: Long = 0L
    var cameraProvider: ProcessCameraProvider? = null
    var orientationListener: RotationListener? = null
    /**
     * Set in a field initializer because activity result launchers must be registered before the
     * fragment is started. The launcher takes a String input.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract(), InsetsOrPickCallback(this, 3))


    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * False while viewModel is still null, which is the case before initViews runs.
     */
    fun isTranslateReady(): Boolean {
        return viewModel?.isReady() == true
    }

    /**
     * Does nothing while a dialog is already showing. Otherwise a new dialog is only created and
     * shown when the view model reports ready and the fragment has an activity.
     */
    fun showLoadingIfHidden() {
        if (loadingDialog?.isShowing() != true) {
            viewModel?.isReady()
            if (isTranslateReady()) {
                activity?.let {
                    loadingDialog = LoadingDialog(it, LoadingCancelListener(this))
                    loadingDialog?.show()
                }
            }
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space. Hiding also
        // empties the status text, so old text does not reappear when the overlay is shown again.
        binding?.childBinding?.overlayLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            binding?.childBinding?.statusView?.text = ""
        }
    }



    fun takePhoto(
        context: Context?,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // The name is the current time in milliseconds. For example, 12345 becomes 12345.png,
        // because PNG.toString() gives the enum name "PNG", which is then lowercased.
        val fileName = System.currentTimeMillis().toString()

        // Null when the context is null or when the temp directory lookup returns the marker
        // value.
        val photoFile = context?.let { ctx ->
            TempDirProvider.sharedInstance.get(ctx)
                // "-1" marks a missing external files directory
                .takeIf { !TextUtils.equals("-1", it) }
                ?.let { path ->
                    File(path).resolve(
                        "$fileName.${Bitmap.CompressFormat.PNG.toString().lowercase()}"
                    )
                }
        }

        if (photoFile == null) return

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // These callbacks run on CaptureExecutor.executor. onImageSaved moves back through
        // lifecycleScope, so onSuccess runs on the main dispatcher and is cancelled along with the
        // fragment's lifecycle.
        val callback = object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                lifecycleScope.launch {
                    photoFile.absolutePath.takeUnless { it.isEmpty() }?.let(onSuccess)
                        ?: onFailure()
                }
            }

            override fun onError(exception: ImageCaptureException) {
                Toaster.showLongResource(R.string.os)
                onFailure()
            }
        }

        imageCapture?.takePicture(
            outputOptions,
            CaptureExecutor.executor,
            callback
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // The listener is enabled in onResume but only disabled here. Unbinding releases the
        // capture use case from the provider.
        orientationListener?.disable()
        cameraProvider?.unbind(imageCapture)
    }

    override fun onPause() {
        super.onPause()
        // Stops the rotation animation and clears any animation on the caption view while the
        // screen is paused.
        rotateAnimation?.cancel()
        binding?.childBinding?.captionView?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // torch mode 1 turns the flashlight on
        camera?.cameraControl?.enableTorch(torchMode == 1)
        orientationListener?.enable()
        // Every resume sends NoneSelectAction to the view model.
        viewModel?.handleAction(SelectAction.NoneSelectAction)
    }

    override fun initViews(view: View) {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this)[TranslatorViewModel::class.java]

        activity?.onBackPressedDispatcher?.let {
            // Registered with this fragment as the lifecycle owner, so the callback is only active
            // while the fragment is started and is removed when it is destroyed.
            it.addCallback(this, BackPressHandler(this))
        }

        lifecycleScope.launch(block = ObserveStateBlock(this, null))

        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPaddingListener(this, 0))

        binding?.logoImage?.let {
            ViewClickBinder.bind(it, LogoClickListener(this))
        }

        binding?.childBinding?.buttonRow?.let {
            ViewClickBinder.bind(it, ButtonRowClickListener(this))
        }

        // Each of these three header views sends one select action: swap, reverse and clear.
        binding?.closeIcon?.let {
            ViewClickBinder.bind(it) {
                viewModel?.handleAction(SelectAction.SwapSelectAction)
            }
        }

        binding?.titleText?.let {
            ViewClickBinder.bind(it) {
                viewModel?.handleAction(SelectAction.ReverseSelectAction)
            }
        }

        binding?.subtitleText?.let {
            ViewClickBinder.bind(it) {
                viewModel?.handleAction(SelectAction.ClearSelectAction)
            }
        }

        binding?.childBinding?.cameraControls?.let { bf ->
            val labels = listOf(R.string.qfncz, R.string.qhei)
            // Two tabs, one per string label, kept in this order. Index 0 selects the first tab.
            val tabs = labels
                .map { getString(it) }
                .map { TextHolder(text = it) }
                .toList()

            bf.apply {

                setCurrentIndex(0)
                setNormalTextColor(bf.context.getColor(R.color.colorButtonGray))
                setSelectedTextColor(bf.context.getColor(R.color.colorLanguageBack))
                setOnSelectedChangedListener(CameraModeTabListener(this@CameraFragment, 3))
                setOnScrollInterceptListener(FocusCheckCallback(this@CameraFragment))
                setTabs(tabs)
            }
        }



        binding?.childBinding?.overlayLayout?.let {
            ViewClickBinder.bind(it, OverlayClickListener(this))
        }

        context?.let {
            // Only created when a context is available. Otherwise it stays null, and the enable
            // and disable calls skip it.
            orientationListener =
                RotationListener(it, ZoomChangeAction(this))
        }

        // Started last, after the view model and every listener are in place, with ErrorHandler
        // set as its onError handler.
        lifecycleScope.lcBuilder {
            block = MainLaunchBlock(this@CameraFragment)
            onError = ErrorHandler
        }
    }


    /** The album button's pick: storage permission first, then the picker (StoragePermissionCheck). */
    fun pickFromAlbum() {
        lifecycleScope.launch(block = StoragePermissionCheck(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.camera
    }

}
