package app.multipic

import android.view.View

class NextPageClickListener(val activity: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Allows a step when currentIndex is the last index, moving past the final page; the right
        // arrow is hidden there.
        if (activity.currentIndex < MultiPicTransActivity.selectedImages.size) {
            activity.binding?.let {
                binding ->
                binding.viewPager.setCurrentItem(++activity.currentIndex)
                activity.updatePageIndicator(binding)
            }
        }
    }
}
