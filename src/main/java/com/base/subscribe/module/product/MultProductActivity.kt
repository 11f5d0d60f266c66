/*
 * Hosts one product fragment in fragment_container, picked by membership status: VIP users get
 * SubFeatureFragment, others get MultiProductFragment with an empty list, a PayChanelConfig built
 * from 0 and 1, and a ProductCallback.
 */
package com.base.subscribe.module.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.bean.PayChanelConfig
import common.ActivityMultProductBinding
import ESSE.UiUtils
import SEsS.MultiProductFragment

class MultProductActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.initStatusBar(window)
        val binding = ActivityMultProductBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The fragment is built on every onCreate, but after a restore it is dropped because the
        // restored one is kept; a missing source extra becomes an empty string.
        val fragment = if (UserManager.isVip()) {
            SubFeatureFragment.newInstance(intent.extras?.getString("source") ?: "")
        } else {
            MultiProductFragment.newInstance(
                intent.extras?.getString("source") ?: "",
                ArrayList(),
                PayChanelConfig(listOf(0, 1)),
                ProductCallback()
            )
        }
        // Only adds the fragment when newInstance returned one and none was restored; otherwise the
        // container keeps what it has.
        if (fragment != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }
}
