/*
 * Handles taps on history rows, with kind choosing the case: kind 0 opens a translated document's
 * preview, and any other kind reads a text history entry aloud through TtsManager. Owner and
 * payload are untyped and cast per kind, so the wrong pair throws ClassCastException on the first
 * tap. For playback, the bean flags, the Lottie indicators and the fragment's currentPlay are
 * updated before speak is called.
 */
package history

import account.UserSession
import android.view.View
import app.document.DocumentPreviewActivity
import app.recycler.ItemViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import translate.history.HistoryFragment
import VallaNex.TtsManager

class HistoryClickListener(
    private val owner: Any,
    private val payload: Any,
    private val kind: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 ->{
              val holder = owner as RecordAdapter.RecordViewHolder
              val bean = payload as DocumentTransHistoryBean
              val context = holder.itemView.context
              // Every value is forced with !!, so the source, target, download URL and target file
              // name must all be non-null or the tap throws.
              DocumentPreviewActivity.Launcher.start(context, bean.getSrcContent()!!, bean.getDstContent()!!, bean.getDstDownloadUrl()!!, bean.getDst_filename()!!, false)
            }


            else ->{
                val fragment = owner as HistoryFragment
                val itemHolder =  payload as ItemViewHolder
                val session = UserSession.instance
                // A logged-out user is handed to session.login and this tap ends there.
                if (!UserSession.isLoggedIn()) {
                    session.login(fragment)
                    return
                }
                val itemBean = itemHolder.getItem<Any>() as TextTransHistoryBean? ?: return
                val btnStop = itemHolder.findView(R.id.btn_stop) as LottieAnimationView
                val btnError = itemHolder.findView(R.id.btn_error) as LottieAnimationView
                val btnLoading = itemHolder.findView(R.id.btn_loading) as LottieAnimationView
                val isBtnBusy = itemBean.isDowning
                val isStop = itemBean.isPlaying
                // A tap while the item is still downloading or already playing does nothing, so
                // playback is never started twice.
                if (isBtnBusy) return
                if (isStop) {
                    return
                }
                itemBean.isDowning = true
                itemBean.isPendPlay = true
                btnError.setAlpha(0f)
                btnStop.setAlpha(0f)
                // Only the alpha changes, so all three animations keep their layout space and the
                // loading one becomes the only visible indicator.
                btnLoading.setAlpha(1f)
                // 停止当前播放，异常忽略
                try {
                    TtsManager.instance.release()
                } catch (e: Exception) {
                }
                // A pos of -1 means nothing is recorded as playing. When another row was playing,
                // its flags are cleared and that row is rebound so its indicator resets. A repeat
                // tap on the same row skips this step.
                if (fragment.currentPlay.pos != -1
                    && fragment.currentPlay.pos != itemHolder.getDataPosition()
                ) {
                    fragment.currentPlay.data?.isPendPlay = false;
                    fragment.currentPlay.data?.isDowning = false;
                    fragment.currentPlay.data?.isPlaying = false;
                    fragment.adapter?.notifyItemChanged(fragment.currentPlay.pos);
                }
                fragment.currentPlay = (HistoryFragment.CurrentPlayBean( itemHolder.getDataPosition(),itemBean));
                TtsManager.instance.speak(
                    fragment, itemBean.dstCode!!,
                    itemBean.dstContent,  fragment.ttsUploadListener
                )
            }

        }

    }


}
