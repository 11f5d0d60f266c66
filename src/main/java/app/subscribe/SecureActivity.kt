package app.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import adapter.GoodsAdapter
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.module.product.ProductCallback
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator
import common.VipConfig
import com.renravex.translator.R
import SEsS.MultiProductFragment

/**
 * The VIP landing page of a user who is not VIP: what VIP gives, above the products page
 * (SEsS.MultiProductFragment, into secure_products) set up as MultProductActivity sets it up.
 */
class SecureActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SecureActivity::class.java)
            // A context that is not an Activity has no task to start into.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure)
        findViewById<View>(R.id.secure_close)?.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            // Where Huawei pay is supported, the Huawei/Honor VIP page takes the products' place.
            val fragment = if (PaySdkManager.isSupportHuaweiPay()) SubscribeFragment() else MultiProductFragment.newInstance(
                intent.extras?.getString("source") ?: "",
                ArrayList(),
                PayChanelConfig(listOf(0, 1)),
                ProductCallback()
            )
            supportFragmentManager.beginTransaction().add(R.id.secure_products, fragment).commit()
        }
        // The gifts of VIP, one banner page each (common.VipConfig.goods).
        val goods = requireViewById<ViewPager2>(R.id.secure_goods)
        goods.adapter = GoodsAdapter(VipConfig.goods)
        requireViewById<BannerIndicator>(R.id.secure_goods_dots).attachTo(goods)
    }
}
