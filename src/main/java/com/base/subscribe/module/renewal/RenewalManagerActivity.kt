package com.base.subscribe.module.renewal

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.SubInitManager

/** Subscription management screen (auto-renewal and records). */
class RenewalManagerActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, RenewalManagerActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** The subscribe theme the cancel-renewal dialog reads its styles from. */
        @JvmStatic
        fun getCancelRenewalDialogTheme(): Int = SubInitManager.subConfig.themeRes
    }
}
