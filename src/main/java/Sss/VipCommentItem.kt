/*
 * Recycler item for a VIP comment: sets the nickname and comment text, then loads the avatar URL
 * into iv_avatar with Glide.
 */
package Sss

import android.widget.ImageView

import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder

import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.renravex.translator.domain.model.VipSingleCommentBean

class VipCommentItem : BaseLayoutItem<Any>(R.layout.ss_page_translate_vip_comment) {
    override fun bind(holder: ItemViewHolder, item: Any, position: Int) {
        // The cast throws ClassCastException if the bound item is not a VipSingleCommentBean.
        val entry = item as VipSingleCommentBean
        holder.setText(R.id.nickname, entry.nickname)
        holder.setText(R.id.content, entry.comment)
        val avatarView = holder.findView<ImageView>(R.id.iv_avatar)
        val avatarUrl = entry.avatar
        // Avatar loading is skipped when the layout has no iv_avatar view; Glide.with(view) ties
        // the request to that view's host lifecycle.
        if (avatarView != null) {
            Glide.with(avatarView).load(avatarUrl).into(avatarView)
        }
    }
}
