/*
 * Listener for the fly-to-thumbnail animation. It keeps the flash button disabled from start to
 * end, and at the end it swaps the animated view for the updated count and avatar.
 */
package ESSs

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import app.camera.CameraFragment
import com.bumptech.glide.Glide

class ThumbnailAnimationListener(
    private val animImage: AppCompatImageView,
    private val owner: CameraFragment,
    private val imageUrl: String?
) : Animation.AnimationListener {

    /**
     * 相机按钮飞到底部头像icon动画结束
     * 1. 隐藏动画
     * 2. loading动画
     * 3. 更新数量
     * 4. 加载头像
     */
    override fun onAnimationEnd(p0: Animation?) {
        owner.binding?.childBinding?.flashButton?.isEnabled = true
        animImage.visibility = View.GONE
        owner.setLoadingVisible(true)
        owner.binding?.childBinding?.statusView?.text = owner.viewModel?.items?.size.toString()
        // The avatar's current drawable serves as the placeholder, so the previous thumbnail stays
        // visible until the new image has loaded.
        owner.binding?.childBinding?.avatarView?.let { avatarImage ->
            Glide.with(avatarImage.context).load(imageUrl).placeholder(avatarImage.drawable).into(avatarImage)
        }
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }

    override fun onAnimationStart(p0: Animation?) {
        owner.binding?.childBinding?.flashButton?.isEnabled = false
    }
}
