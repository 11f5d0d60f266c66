package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The VIP features of the exit dialog, one line each in [textColor]. [textSize] is in pixels
 * (-1 keeps the default size) and is shown in [textUnit] as a whole value.
 */
class FeatureAdapter(
    private val features: List<String>,
    private val textColor: Int,
    private val textSize: Int,
    private val textUnit: Int
) : RecyclerView.Adapter<FeatureAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(textColor)
        if (textSize != -1) {
            val density = parent.context.resources.displayMetrics.density
            textView.setTextSize(textUnit, (textSize / density + 0.5f).toInt().toFloat())
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = features[position]
    }

    override fun getItemCount(): Int = features.size
}
