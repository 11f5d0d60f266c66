package pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** A fragment whose work runs as a coroutine in its lifecycleScope, started by startJob(). */
open class CoroutineFragment : Fragment() {
    open suspend fun doJob() {
    }

    fun startJob() {
        lifecycleScope.launch { doJob() }
    }
}
