package app.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renravex.translator.R

/**
 * The VIP landing page of a user who is not VIP: the multi-product pay page
 * (SEsS.MultiProductFragment, named by the layout).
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
    }
}
