/*
 * On click, steps the view pager back one page and refreshes the indicator; it does nothing on the
 * first page, when the index is at or past the end of the selected images, or when there is no
 * binding.
 */
package app.multipic

import android.view.View

class PrevPageListener(
    private val host: MultiPicTransActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        val cur = host.currentIndex
        if (cur == 0 || cur >= MultiPicTransActivity.selectedImages.size) return
        val vb = host.binding ?: return
        host.currentIndex = cur - 1
        vb.viewPager.setCurrentItem(host.currentIndex)
        host.updatePageIndicator(vb)
    }
}
