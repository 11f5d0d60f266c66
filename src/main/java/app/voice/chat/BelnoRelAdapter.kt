/*
 * Shows a two-sided list of translation entries in a RecyclerView, where each row holds source
 * text, its translation and three stacked Lottie views whose alpha reflects the entry's download
 * and playback flags. Each entry picks a left or right row layout from its isLeft flag. Binding
 * wires a tap on the click area to ItemActionClickListener and a long press on the row to
 * ItemLongClickListener. It also copies the adapter's listener into the holder so both listeners
 * can report back to the owner.
 */
package app.voice.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean

class BelnoRelAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Collects every holder passed to onBindViewHolder; because it is a set, a holder that is
     * rebound many times appears only once.
     */
    val boundHolders: HashSet<RecyclerView.ViewHolder> = HashSet()
    /**
     * Read by position on every count, type and bind call, so whoever changes it must also call
     * the adapter's notify methods.
     */
    val items: ArrayList<Any> = ArrayList()
    var listener: OnItemActionListener? = null

    interface OnItemActionListener {
        fun onItemLongClicked(rootLayout: LinearLayout, bean: BelnoRelBean, position: Int)

        fun onPlayRequested(position: Int, bean: BelnoRelBean)
    }

    /**
     * Looks up all seven views once, when the holder is created; the !! means both row layouts
     * must contain every one of these ids, or creation throws.
     */
    open class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById<TextView>(R.id.tv_content)!!
        val translationText: TextView = itemView.findViewById<TextView>(R.id.tv_translation)!!
        val idleIcon: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.ic_normal)!!
        val playAnim: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.anim_playing)!!
        val downloadAnim: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.anim_downloading)!!
        val rootLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.layout_main)!!
        val clickArea: View = itemView.findViewById<View>(R.id.view_click_area)!!
        /**
         * Set from the adapter's listener on every bind, so a later change to the adapter's
         * listener reaches a holder only after it is rebound.
         */
        var listener: OnItemActionListener? = null
    }

    class LeftViewHolder(itemView: View) :
        BaseViewHolder(itemView)

    class RightViewHolder(itemView: View) :
        BaseViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * View type 1 inflates the left row layout; any other value, including the 2 from
         * getItemViewType, inflates the right one.
         */
        val viewHolder: RecyclerView.ViewHolder = if (viewType == 1) {
            val inflatedView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_translation_left, parent, false)
            LeftViewHolder(inflatedView)
        } else {
            val inflatedView: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_translation_right, parent, false)
            RightViewHolder(inflatedView)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry in items must be a BelnoRelBean, or this cast throws.
        return if ((this.items[position] as BelnoRelBean).isLeft) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.boundHolders.add(holder)
        val viewHolder = holder as BaseViewHolder
        val bean = this.items[position] as BelnoRelBean

        viewHolder.contentText.text = bean.srcContent
        viewHolder.translationText.text = bean.dstContent

        val downing = bean.isDowning
        val idleView = viewHolder.idleIcon
        val downloadView = viewHolder.downloadAnim
        val playView = viewHolder.playAnim
        // While downloading, only the idle icon is shown; ItemActionClickListener sets the same
        // alpha state when a tap starts a download.
        if (downing) {
            idleView.alpha = 1f
            playView.alpha = 0f
            downloadView.alpha = 0f
        } else {
            idleView.alpha = 0f
            if (bean.isPlaying) {
                playView.alpha = 1f
                downloadView.alpha = 0f
                // A repeat count of -1 loops the animation until the not-playing branch resets it
                // to 0 and cancels it.
                playView.repeatCount = -1
                playView.playAnimation()
            } else {
                playView.repeatCount = 0
                playView.cancelAnimation()
                // Parks the cancelled animation on its last frame before hiding it.
                playView.progress = 1f
                playView.alpha = 0f
                downloadView.alpha = 1f
            }
        }

        // Kind 0 makes the shared listener treat the bean and holder as a play request for this
        // row.
        viewHolder.clickArea.setOnClickListener(ItemActionClickListener(bean, viewHolder, 0))
        viewHolder.itemView.setOnLongClickListener(ItemLongClickListener(viewHolder, bean))
        viewHolder.listener = listener
    }
}
