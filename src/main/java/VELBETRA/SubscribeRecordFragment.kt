/*
 * Lists the user's subscription records in a RecyclerView and offers a retry that reloads them. A
 * load starts from onResume, or from onViewCreated when the fragment is already resumed and the
 * flag is still set. needsLoad is cleared before launching, so those two paths start at most one
 * load per view. onDestroyView resets both flags so a recreated view loads again. loadRecords
 * shows the list only for a non-empty result and then replaces the adapter's contents.
 */
package VELBETRA

import databinding.SubscribeRecordBinding

import adapter.RecordAdapter

import util.setOnSingleClick as setThrottledClick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.tools.pay.PaySdk

import kotlinx.coroutines.launch

class SubscribeRecordFragment : Fragment() {

    /**
     * This runs on first access. If requireContext throws because the fragment isn't attached,
     * lazy caches null and every later list update is skipped.
     */
    private val adapter: RecordAdapter? by lazy {
        try {
            RecordAdapter(requireContext())
        } catch (e: Exception) {
            null
        }
    }
    private var binding: SubscribeRecordBinding? = null

    private var resumed = false
    private var needsLoad = true

    /**
     * This toggles the record list's own visibility between VISIBLE and GONE.
     */
    private fun setLoadingVisible(show: Boolean) {
        binding?.recordList?.visibility = (if (show) View.VISIBLE else View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscribeRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        needsLoad = true
        resumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (needsLoad) {
            needsLoad = false
            lifecycleScope.launch { loadRecords() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (resumed && needsLoad) {
            needsLoad = false
            lifecycleScope.launch { loadRecords() }
        }
        binding?.recordList?.adapter = adapter

        binding?.header?.retryText?.setThrottledClick {
            // The list is hidden before the reload. This path ignores needsLoad, so each tap
            // starts a new query.
            setLoadingVisible(false)
            lifecycleScope.launch { loadRecords() }
        }
    }

    private suspend fun loadRecords() {
        val records = PaySdk.querySubscribeRecord()
        if (records != null) {
            setLoadingVisible(records.isNotEmpty())

            // An empty result leaves the adapter's old rows in place, but the list view stays
            // hidden.
            if (records.isNotEmpty()) {
                adapter?.apply {
                    this.records.clear()
                    this.records.addAll(records)
                }?.notifyDataSetChanged()
            }
        } else {
            // No records returned: hide the list
            setLoadingVisible(false)
        }
    }
}
