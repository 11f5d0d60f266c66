package app.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renravex.translator.R

/**
 * The VIP landing page of a user who is not VIP: what VIP gives, above the products to buy. The
 * products page (SEsS.MultiProductFragment, into secure_products) is not in the build yet.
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
    }
}
