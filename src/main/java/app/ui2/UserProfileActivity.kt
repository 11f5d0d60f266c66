package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renravex.translator.R

/**
 * The VIP user's page: the subscription features page
 * (com.base.subscribe.module.product.SubFeatureFragment, named by the layout).
 */
class UserProfileActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        fun start(context: Context) {
            val intent = Intent(context, UserProfileActivity::class.java)
            // A context that is not an Activity has no task to start into.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
    }
}
