/*
 * Hosts a single SingleProductFragment, forwarding the launch intent's extras as its arguments,
 * and lets that fragment decide whether back closes the screen.
 */
package com.base.subscribe.module.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.R
import common.ActivitySingleProductBinding
import ESSE.UiUtils
import fragments.SingleProductFragment

class SingleProductActivity : AppCompatActivity() {
    lateinit var mFragment: SingleProductFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setStatusBarMode(window, true)
        val binding = ActivitySingleProductBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        intent?.getStringExtra("source")
        val bundle = intent.extras
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second one.
        val existing = supportFragmentManager.findFragmentById(R.id.fragment_container) as? SingleProductFragment
        mFragment = existing ?: SingleProductFragment().apply {
            bundle?.let {
                arguments = it
            }
        }
        if (existing == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mFragment).commit()
        }
    }

    override fun onBackPressed() {
        // When backEnabled is false the press is consumed and nothing happens, since super is not
        // called.
        if (mFragment.backEnabled) {
            mFragment.requireActivity().finish()
        }
    }
}
