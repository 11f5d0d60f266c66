/*
 * Binds a downloadable history row: it sets the source and target texts, then uses alpha on three
 * Lottie views so only one of loading, playing or stopped shows, with downloading taking priority
 * over playback.
 */
package history

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder

class DownloadHistoryBinder : BaseLayoutItem<TextTransHistoryBean>(R.layout.item_downnn) {
    /**
     * Bind only adds holders here, and because this is a set, a rebound holder is stored once.
     */
    val boundHolders: HashSet<RecyclerView.ViewHolder> = HashSet()

    override fun bind(holder: ItemViewHolder, item: TextTransHistoryBean, position: Int) {
        val bean = item
        boundHolders.add(holder)
        holder.setText(2131297579, bean.srcContent)
        holder.setText(2131297580, bean.dstContent)
        val playIcon = holder.findView(R.id.play_icon) as LottieAnimationView
        val stopIcon = holder.findView(R.id.stop_icon) as LottieAnimationView
        val loadingBar = holder.findView(R.id.load_view) as LottieAnimationView
        // Downloading wins: isPlaying is ignored while isDowning is true.
        if (bean.isDowning) {
            loadingBar.alpha = (1f)
            playIcon.alpha = (0f)
            stopIcon.alpha = (0f)
        } else {
            loadingBar.alpha = 0f
            if (bean.isPlaying) {
                playIcon.alpha = (1f)
                stopIcon.alpha = (0f)
                // A repeat count of -1 loops the animation until it is cancelled.
                playIcon.repeatCount = -1
                playIcon.playAnimation()
            } else {
                // Stopped state: the play animation is halted, set to its last frame and hidden,
                // and the stop icon is shown instead.
                playIcon.repeatCount = 0
                playIcon.cancelAnimation()
                playIcon.progress = (1.0f)
                playIcon.alpha = 0f
                stopIcon.alpha = (1f)
            }
        }
    }
}
