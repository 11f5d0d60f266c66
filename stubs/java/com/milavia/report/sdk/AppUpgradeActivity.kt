// Stand-in for the report SDK's upgrade screen (com.milavia.report.sdk.AppUpgradeActivity), which no
// registry serves. The SDK starts it with a downloaded package (extra "apk_path") when its update check finds
// a newer version; the Huawei store's check (PaySdkManager.checkHuaWeiAppUpdate) finds none here, so nothing
// in the app starts it. Shown, it offers the install (the app's SESS.ClickActionListener kind 1) and a close
// (app.widget.ViewClickDispatcher kind 4).
package com.milavia.report.sdk

import SESS.ClickActionListener
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.widget.ViewClickDispatcher

class AppUpgradeActivity : AppCompatActivity() {
    companion object {
        /** How the update is offered: 0 optional, 1 forced. */
        @JvmField
        var upgradeMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apkPath = intent.getStringExtra("apk_path") ?: ""
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "Install update"
                setOnClickListener(ClickActionListener(this@AppUpgradeActivity, apkPath, 1))
            })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener(ViewClickDispatcher(this@AppUpgradeActivity, 4))
            })
        })
    }
}
