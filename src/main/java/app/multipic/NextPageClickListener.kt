package app.multipic

import android.view.View

class NextPageClickListener(val activity: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Stops at the last page, as the right arrow hides there.
        if (activity.currentIndex < MultiPicTransActivity.selectedImages.size - 1) {
            activity.binding?.let {
                binding ->
                binding.viewPager.setCurrentItem(++activity.currentIndex)
                activity.updatePageIndicator(binding)
            }
        }
    }
}
