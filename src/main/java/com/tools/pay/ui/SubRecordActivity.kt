/*
 * Shows the user's subscription purchase records in a list and lets them request refunds from it.
 * On creation the screen styles the status bar, then launches a coroutine that asks PaySdk for the
 * records, copies them into the shared records list and attaches a fresh RecordAdapter. The
 * adapter binds each record and decides from its channel, position and status flags whether a
 * refund button shows and whether it is enabled. Tapping it either hands the record to the
 * configured UI bridge or runs a confirm, refund, result dialog sequence that reloads the list
 * when the result dialog is dismissed.
 */
package com.tools.pay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.AlertDialogBuilder
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.net.SubscribeListResponse
import kotlinx.coroutines.launch

internal class SubRecordActivity : AppCompatActivity() {
    /**
     * Backing list read by every RecordAdapter; it is cleared and refilled in place on each
     * successful query, so its contents always mirror the most recent successful load.
     */
    private val records = mutableListOf<SubscribeRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.WHITE
        // OR-ing keeps any existing decor flags while asking for dark status bar icons, which stay
        // readable on the white background set above.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setContentView(R.layout.pay_sdk_sub_list)

        findViewById<View>(R.id.back)!!.setOnClickListener { onBackPressed() }

        findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = LinearLayoutManager(this)

        // The query is tied to the activity lifecycle, so it is cancelled if the screen is
        // destroyed. A Failure leaves records untouched, so on first load the list stays empty.
        lifecycleScope.launch {
            when (val response = PaySdk.queryRecords()) {
                is SubscribeListResponse.Failure -> {
                }

                is SubscribeListResponse.Success -> {
                    records.clear()
                    records.addAll(response.records)

                    // A new adapter is attached instead of notifying the old one; before the first
                    // success the RecyclerView has no adapter at all.
                    findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = RecordAdapter()
                }
            }
        }
    }

    /**
     * Caches the row's views once per inflated item so binding does not repeat the lookups; the
     * refund text and its group are toggled separately.
     */
    private class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.sub_title)!!
        val startTimeView = itemView.findViewById<TextView>(R.id.start_time)!!
        val endTimeView = itemView.findViewById<TextView>(R.id.end_time)!!
        val appNameView = itemView.findViewById<TextView>(R.id.name)!!
        val channelView = itemView.findViewById<TextView>(R.id.pay_channel)!!
        val payTimeView = itemView.findViewById<TextView>(R.id.pay_time)!!
        val orderView = itemView.findViewById<TextView>(R.id.order)!!

        val refundView = itemView.findViewById<TextView>(R.id.refund)!!
        val refundGroup = itemView.findViewById<Group>(R.id.refund_group)!!
    }

    /**
     * Inner class so it can read the activity's records list and launch work in its
     * lifecycleScope.
     */
    private inner class RecordAdapter : RecyclerView.Adapter<RecordViewHolder>() {

        override fun getItemCount() = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
            return RecordViewHolder(
                layoutInflater.inflate(
                    R.layout.pay_sdk_sub_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            val record = records[position]

            holder.titleView.text = record.title
            holder.startTimeView.text = record.vipStartTimeStr
            holder.endTimeView.text = record.vipEndTimeStr

            holder.appNameView.text = record.appName
            holder.channelView.text = record.getChannelStr()
            holder.payTimeView.text = record.payTimeStr
            holder.orderView.text = record.transactionId

            // Refund visibility by channel: 0, 1, 5 and 8 show the button only on the first row, 7
            // shows it on every row, and any other channel hides it. Example: a channel 5 record
            // at position 2 gets false, so its refund group is GONE.
            val isRefundEnable = when (record.channel) {
                0, 1, 5 -> position == 0
                7 -> true
                8 -> {
                    position == 0
                }

                else -> false
            }

            // 0-退款中 1-退款成功 2-退款失败 3-未申请退款
            holder.refundView.text = when (record.refundOrderStatus) {
                0 -> "退款中"
                1 -> "退款成功"
                2 -> "退款失败"
                3 -> "申请退款"
                else -> "会员已过期"
            }
            // The button is tappable only for records with vipExpireStatus 1 whose refund status
            // is 3; in-progress, finished or failed refunds show their label but cannot be
            // pressed.
            holder.refundView.isEnabled =
                record.vipExpireStatus == 1 && record.refundOrderStatus == 3

            holder.refundGroup.visibility = if (isRefundEnable) View.VISIBLE else View.GONE

            // The listener captures this row's record, so a tap acts on the record bound at the
            // time of binding.
            holder.refundView.setOnClickListener {
                when {
                    // Channel 5 goes to the contact handler only when skuDays is at least 365;
                    // shorter channel 5 plans fall through to the in-app refund dialog. If no
                    // uiBridge or showRefundContact is configured, these branches do nothing.
                    record.channel == 5 && record.skuDays >= 365 -> {
                        PaySdk.payConfig.uiBridge?.showRefundContact?.invoke(
                            this@SubRecordActivity,
                            record
                        )
                    }

                    record.channel == 7 -> {
                        PaySdk.payConfig.uiBridge?.showRefundContact?.invoke(
                            this@SubRecordActivity,
                            record
                        )
                    }

                    record.channel == 8 -> {
                        PaySdk.payConfig.uiBridge?.showRefundContact?.invoke(
                            this@SubRecordActivity,
                            record
                        )
                    }

                    else -> {
                        // In-app path: confirm, show loading, call refund, hide loading, then show
                        // a success or failure message.
                        AlertDialogBuilder(this@SubRecordActivity)
                            .setMessage(getString(R.string.pay_sdk_refund_prompt))
                            .setPositiveButton(getString(R.string.ok)) {
                                // 申请退款
                                PaySdk.showLoading(this@SubRecordActivity)
                                lifecycleScope.launch {
                                    val result =
                                        PaySdk.refund(record.payOrderId ?: "", record.channel)
                                    PaySdk.hideLoading(this@SubRecordActivity)
                                    val dialog = AlertDialogBuilder(this@SubRecordActivity)
                                        .setMessage(
                                            if (result?.message?.isSuccess == true) {
                                                getString(R.string.pay_sdk_refund_success)
                                            } else {
                                                // On failure the server's messageInfo, when present,
                                                // is appended to the generic failure text.
                                                getString(R.string.pay_sdk_refund_fail) + (result?.message?.messageInfo
                                                    ?: "")
                                            }
                                        )
                                        .setNegativeButton(getString(R.string.ok), null)
                                    // The list is reloaded only after the result dialog closes, so
                                    // the refreshed refund status appears once the user has read
                                    // the message.
                                    dialog.setOnDismissListener {
                                        // 更新页面
                                        lifecycleScope.launch {
                                            when (val response = PaySdk.queryRecords()) {
                                                is SubscribeListResponse.Failure -> {
                                                }

                                                is SubscribeListResponse.Success -> {
                                                    records.clear()
                                                    records.addAll(response.records)
                                                    findViewById<RecyclerView>(R.id.recycler_view)!!.adapter =
                                                        RecordAdapter()
                                                }
                                            }
                                        }
                                    }
                                    dialog.show()
                                }
                            }.show()
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SubRecordActivity::class.java)
            // A non-Activity context has no task to start into, so the new-task flag is required
            // there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Delegates to the activity's normal back handling, the same as the back view's click
         * listener.
         */
        fun onBackClicked(activity: SubRecordActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
