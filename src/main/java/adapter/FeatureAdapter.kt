package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The VIP page's feature grid: one cell per feature, its icon above its name. */
class FeatureAdapter(private val features: List<Pair<Int, Int>>) : RecyclerView.Adapter<FeatureAdapter.Holder>() {
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (icon, name) = features[position]
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        holder.textView.setText(name)
    }

    override fun getItemCount(): Int = features.size
}
