/*
 * Binds SubscribeRecord entries to record item rows in a RecyclerView. Callers fill the public
 * records list and then notify the adapter themselves.
 */
package adapter

import databinding.RecordItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tools.pay.entity.SubscribeRecord

class RecordAdapter(private val ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is typed as Any, but onBindViewHolder casts each element to SubscribeRecord.
     * Anything else added here throws when its row is bound.
     */
    val records = arrayListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecordItemBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as RecordViewHolder
        val info = records[position] as SubscribeRecord
        val ui = vh.binding
        ui.apply {
            // Fields map to views by this fixed pairing, e.g. the start time goes into textSixth
            // and the end time into titleText, so check the layout before changing any.
            textSixth.text = info.vipStartTimeStr
            titleText.text = info.vipEndTimeStr
            subtitleText.text = info.appName
            textFifth.text = info.channelStr
            textFourth.text = info.payTimeStr
            textThird.text = info.transactionId
        }
    }

    override fun getItemCount(): Int = records.size

    inner class RecordViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
