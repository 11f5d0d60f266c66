/*
 * Handles taps for three unrelated screens through one View.OnClickListener. It casts payload and
 * owner to the types its kind expects, so a wrong pairing throws ClassCastException only when the
 * view is clicked. Kind 0 starts a download-then-play request for a translation row, and kind 1
 * forwards to AlertDialogBuilder.show. Every other kind toggles a notification switch.
 */
package app.voice.chat

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.home.UserCenterActivity
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import com.tools.pay.AlertDialogBuilder

// Shared click listener; kind selects how payload and owner are interpreted.
class ItemActionClickListener(
    val payload: Any,
    val owner: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bean = payload as BelnoRelBean
                val holder = owner as BelnoRelAdapter.BaseViewHolder

                val isDowning = bean.isDowning
                val isPlaying = bean.isPlaying

                // Ignores taps while the entry is already downloading or playing, so repeated taps
                // send only one request.
                if (isDowning || isPlaying) {
                    return
                }

                // The flags are set before the listener check, so without a listener the entry
                // stays marked as downloading and later taps return early.
                bean.isDowning = true
                bean.pendPlay = true

                holder.playAnim.alpha = 0f
                holder.downloadAnim.alpha = 0f
                holder.idleIcon.alpha = 1f

                val listener = holder.listener
                if (listener != null) {
                    // Can be RecyclerView.NO_POSITION if the holder is no longer part of the
                    // laid-out list.
                    val pos = holder.adapterPosition
                    listener.onPlayRequested(pos, bean)
                }
            }

            1 -> {
                val subscribeClickCallback = payload as View.OnClickListener
                val dialogBuilder = owner as AlertDialogBuilder
                AlertDialogBuilder.show(
                    subscribeClickCallback,
                    dialogBuilder,
                    view
                )
            }

            else -> {
                val imageView = payload as AppCompatImageView
                val activity = owner as UserCenterActivity
                val isSelected = imageView.isSelected
                imageView.isSelected = !isSelected
                activity.toggleNotification(imageView.isSelected)
            }
        }
    }
}
