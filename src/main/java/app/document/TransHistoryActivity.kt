/*
 * Lists past document translations in a paged RecyclerView. initView sets up insets and click
 * handlers, limits the refresh layout to load-more, and builds a typed adapter with a divider. It
 * then observes viewModel.historyList, which feeds the adapter and switches to the empty view on
 * an empty list. Loading starts with one coroutine in lifecycleScope and a refresh task in
 * viewModelScope.
 */
package app.document

import app.recycler.MultiTypeAdapter as TypedListAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import PRINETRA.BaseBindingActivity
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import databinding.ActivityTransHistoryBinding
import decoration.DividerBuilder
import ESEs.ClickRouter as HistoryClickListener
import feature.HistoryViewModel
import ESEs.RecordLayoutItem as LanguageLabelBinder
import ESEs.HistoryPageLoader
import ESEs.LoadHistoryCoroutine
import feature.RefreshHistoryTask
import kotlinx.coroutines.launch
import S.MultiClickListener
import util.AppResources

class TransHistoryActivity : BaseBindingActivity<ActivityTransHistoryBinding>(R.layout.activity_trans_history) {

    val logTag = "BT"

    val viewModel: HistoryViewModel by viewModels()
    /**
     * Built from the application context on first access.
     */
    val historyDao by lazy { AppDatabase.getDatabase(AppResources.getContext()).documentTransHistoryDao() }
    val adapterBinder by lazy { LanguageLabelBinder() }
    var historyAdapter: TypedListAdapter<DocumentTransHistoryBean>? = null

    companion object {
        const val INITIAL_CODE = 0

        /**
         * Shows the empty view and hides the content view.
         */
        @JvmStatic
        fun checkEmpty(activity: TransHistoryActivity) {
            activity.binding?.emptyView?.visibility = View.VISIBLE
            activity.binding?.contentView?.visibility = View.GONE
        }
    }

    override fun initView() {
        binding?.rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, androidx.activity.result.InsetsOrPickCallback(it, 2)) }
        binding?.btnBack?.setOnClickListener(MultiClickListener(this, 1))

        binding?.contentView?.setOnClickListener(HistoryClickListener(this, 0))

        // Setup SmartRefreshLayout
        binding?.refreshLayout?.apply {
            // Pull-to-refresh is off, so only load-more reaches HistoryPageLoader, which gets the
            // view model and the refresh layout.
            setEnableRefresh(false)
            setOnLoadMoreListener { HistoryPageLoader(viewModel, it).load() }
        }

        // Setup RecyclerView
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Puts 14-unit dividers on the top, bottom and edges of the list.
            DividerBuilder(context).apply {
                showTop = true
                dividerSize(14)
                showBottom = true
                showEdges = true
            }
                .build()
                .attach(this)

            // Each DocumentTransHistoryBean row is bound by adapterBinder, and item events go to a
            // HistoryItemBinder that holds this activity.
            historyAdapter = TypedListAdapter<DocumentTransHistoryBean>().also {
                it.registerItemBinder(DocumentTransHistoryBean::class.java, adapterBinder)
                it.itemListener = HistoryItemBinder(this@TransHistoryActivity)
            }
            adapter = historyAdapter
        }

        // Observation follows the activity lifecycle; every emitted list replaces the adapter
        // items, and an empty list shows the empty view.
        viewModel.historyList.observe(this) { historyAdapter?.setItems(it); if (it.isEmpty()) checkEmpty(this) }
        lifecycleScope.launch { LoadHistoryCoroutine(viewModel, binding?.refreshLayout).run() }
        val value = viewModel
        val layout = binding?.refreshLayout
        // viewModelScope ties this task to the ViewModel, so it outlives a configuration change,
        // unlike the lifecycleScope launch above.
        value.viewModelScope.launch(block = RefreshHistoryTask(value, layout, null))
    }
}
