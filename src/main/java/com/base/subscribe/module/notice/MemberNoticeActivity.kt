/*
 * Shows a screen with a status-bar view and a back button: it sets up the status bar, inflates the
 * binding, attaches a top-inset listener to viewStatus and a click dispatcher to back.
 */
package com.base.subscribe.module.notice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.base.subscribe.R
import common.ActivityMemberNoticeBinding
import ESSE.UiUtils
import app.ui.ClickDispatcher
import app.ui.TopInsetListener

class MemberNoticeActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityMemberNoticeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.initStatusBar(window)
        // Inflated without a parent; setContentView attaches the root.
        viewBinding = ActivityMemberNoticeBinding.inflate(layoutInflater, null, false)
        setContentView(viewBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.viewStatus,TopInsetListener(viewBinding.viewStatus, 0))
        viewBinding.back.setOnClickListener(ClickDispatcher(this, 0))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
