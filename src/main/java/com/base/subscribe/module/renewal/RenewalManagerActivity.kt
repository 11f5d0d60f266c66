package com.base.subscribe.module.renewal

import SSEE.RenewalCheckListener
import VELBETRA.SubscribeInfoFragment
import VELBETRA.SubscribeRecordFragment
import adapter.FragmentsAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.PaySdkManager
import com.base.subscribe.SubInitManager
import com.renravex.translator.R
import renewal.AutoRenewalFragment

/**
 * Subscription management screen: two tabs, the auto-renewal page (the Honor build's subscription info
 * where Honor/Huawei pay is supported) and the subscription records.
 */
class RenewalManagerActivity : AppCompatActivity() {
    /** Views of activity_renewal_manager. */
    class Binding(val root: View) {
        val back: View = root.requireViewById(R.id.back)
        val rgRenewal: RadioGroup = root.requireViewById(R.id.rgRenewal)
        val ivRenewalTopLeft: ImageView = root.requireViewById(R.id.ivRenewalTopLeft)
        val ivRenewalTopRight: ImageView = root.requireViewById(R.id.ivRenewalTopRight)
        val vp: ViewPager2 = root.requireViewById(R.id.vp)
    }

    lateinit var mBinding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = Binding(layoutInflater.inflate(R.layout.activity_renewal_manager, null))
        setContentView(mBinding.root)
        val renewalPage: Fragment = if (PaySdkManager.isSupportHuaweiPay()) SubscribeInfoFragment() else AutoRenewalFragment()
        mBinding.vp.adapter = FragmentsAdapter(this, arrayListOf(renewalPage, SubscribeRecordFragment()))
        mBinding.vp.isUserInputEnabled = false
        mBinding.rgRenewal.setOnCheckedChangeListener(RenewalCheckListener(this))
        mBinding.back.setOnClickListener(S.ClickDispatcher(this, 2))
    }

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
