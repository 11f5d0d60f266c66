/*
 * Lets the user enter a title and a caption and pick images from the device, showing the first
 * three as preview cards. Picks are appended to selectedImages. After each list change,
 * refreshImagePreviews updates the cards and the submit button, which is enabled only when both
 * texts and at least one image are present. Taps go to outside listeners that are given this
 * screen.
 */
package app.home

import actions.CaptionTextWatcher
import actions.TitleTextWatcher
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import clicks.SubmitClickListener
import com.bumptech.glide.Glide
import common.ActivityClickListener
import ESSs.PickImageContract
import databinding.PhotoListBinding
import handlers.MoreClickListener
import handlers.SecondSlotClickListener
import handlers.ThirdSlotClickListener
import images.PreviewOptions
import insets.ActivityInsetsListener
import handlers.FourthSlotClickListener
import com.renravex.translator.R

class PhotoListFragment : BaseBindingActivity<PhotoListBinding>(R.layout.fragment_photo_list) {
    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * The list has no size cap; entries past the third stay in it but get no card.
     */
    val selectedImages = arrayListOf<Uri>()
    /**
     * Returns the same list object, so changes made through photos show up in selectedImages.
     */
    val photos get() = selectedImages
    fun addPhoto() = photoPickerLauncher.launch("image/*")
    /**
     * Registered when the screen is constructed, since the result API needs this before the
     * activity starts; an empty Uri from a cancelled pick is dropped.
     */
    val photoPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract()) { uri ->
            if (uri.toString().isNotEmpty()) {
                selectedImages.add(uri)
                updateSubmitState()
                refreshImagePreviews()
            }
        }
    override fun initView() {
        binding?.layout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(this)) }
        binding?.addButton?.setOnClickListener(ActivityClickListener(this, 9))
        // Runs once before any text watcher is attached, so the screen starts with submit
        // disabled, every card hidden and the more view shown.
        updateSubmitState()
        refreshImagePreviews()
        binding?.captionInput?.addTextChangedListener(CaptionTextWatcher(this))
        binding?.let { binding ->
            binding.titleInput?.addTextChangedListener(TitleTextWatcher(this))
        }
        binding?.let { binding ->
            binding.moreView?.setOnClickListener(MoreClickListener(this, 5))
        }
        binding?.let { binding ->
            binding.secondSlot?.setOnClickListener(SecondSlotClickListener(this, 8))
        }
        binding?.let { binding ->
            binding.thirdSlot?.setOnClickListener(ThirdSlotClickListener(this, 9))
        }
        binding?.let { binding ->
            binding.fourthSlot?.setOnClickListener(FourthSlotClickListener(this, 10))
        }
        binding?.let { binding ->
            binding.submitButton?.setOnClickListener(SubmitClickListener(this, 11))
        }
    }
    fun updateSubmitState() {
        val hasCaption = (binding?.captionInput?.length() ?: 0) > 0
        val hasTitle = (binding?.titleInput?.text?.length ?: 0) > 0
        // For example, a title and a caption with no image leave submit disabled; adding one image
        // enables it.
        binding?.submitButton?.isEnabled = hasCaption && hasTitle && selectedImages.isNotEmpty()
    }
    /** ESEs.ClickRouter's fallback branch (kinds above 9) lands here; this screen has no tabs to switch. */
    fun switchTab(index: Int) = Unit

    fun removeImage(index: Int) {
        // An index at or past the end is ignored: with two images, removeImage(2) changes nothing.
        // A negative index passes this check, and removeAt then throws.
        if (index < selectedImages.size) {
            selectedImages.removeAt(index)
            refreshImagePreviews()
        }
    }
    fun refreshImagePreviews() {
        updateSubmitState()
        val cards = listOf(
            binding?.firstCard to binding?.firstImage,
            binding?.secondCard to binding?.secondImage,
            binding?.thirdCard to binding?.thirdImage
        )
        // Card i is shown and loaded only while i is below the list size: with two images, the
        // first two cards show those images and the third is GONE.
        cards.forEachIndexed { idx, (card, imageView) ->
            if (idx < selectedImages.size) {
                card?.visibility = View.VISIBLE
                imageView?.let {
                    Glide.with(this)
                        .load(selectedImages[idx])
                        .apply(PreviewOptions().build())
                        .into(it)
                }
            } else {
                card?.visibility = View.GONE
            }
        }
        // The add view is hidden once three images are selected.
        val hasMore = selectedImages.size >= 3
        binding?.moreView?.visibility = if (hasMore) View.GONE else View.VISIBLE
    }
}
