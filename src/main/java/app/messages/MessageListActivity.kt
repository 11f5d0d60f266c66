/*
 * Shows a refreshable list of push messages. Setup ties a state collector to the RESUMED lifecycle
 * state and binds back, title and footer clicks. It also configures pull-to-refresh with manual
 * load-more and builds a RecyclerView, where a multi-type adapter renders PushMessage items inside
 * a header/footer wrapper. Finally it launches a load task and asks the view model for page 1.
 */
package app.messages

import VALLANEX.HeaderFooterAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import PRINETRA.BaseBindingActivity
import binding.ScreenMainBinding as MessageListBinding
import SYLENIX.OaidCallbackAdapter
import com.renravex.translator.R
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.launch
import decoration.ItemDecorationBuilder
import DORRITOR.ContactUsLoader
import messagelist.BackClickListener
import messagelist.FooterClickListener
import messagelist.MessageItemListener
import messagelist.MessageListLoadTask
import messagelist.MessageListStateCollector
import messagelist.MessageListViewModel
import messagelist.PushMessageItemBinder
import messagelist.TitleClickListener
import app.recycler.MultiTypeAdapter
import utils.LifecycleFlowCollector
import utils.ViewClickUtil

class MessageListActivity: BaseBindingActivity<MessageListBinding>(
    R.layout.activity_message_list,
) {

    companion object {
        const val INITIAL_INDEX = 0
    }
    var pageTitle: String? = null
    var pageSubtitle: String? = null
    private val viewModel: MessageListViewModel by viewModels()
    /**
     * Being lazy, the same adapter instance is returned on every getAdapter call, so the wrapper
     * and the binder registration below act on one object.
     */
    private val messageAdapter by lazy { MultiTypeAdapter<PushMessage>() }
    /**
     * Held as a Lazy rather than a delegated property, so it is read through .value.
     */
    private val itemBinder = lazy {
        PushMessageItemBinder()
    }
    private val refreshHelper = ContactUsLoader()

    override fun initView() {
        LifecycleFlowCollector.collectOnLifecycle(lifecycleScope, this, Lifecycle.State.RESUMED,
            MessageListStateCollector(this))
        binding?.backIcon?.let {
            ViewClickUtil.bindClick(it, BackClickListener(this))
        }
        binding?.refreshLayout?.let { refreshLayout ->
            // Configure the refresh layout and attach its listener
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnableLoadMore(true)
            // A single listener receives both refresh and load-more callbacks.
            refreshLayout.setOnRefreshLoadMoreListener( OaidCallbackAdapter(this))
        }
        binding?.itemList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.run {
                val itemDecoration = ItemDecorationBuilder(context)
                // Sticky headers are enabled together with the index bar and hints on the same
                // decoration builder.
                itemDecoration.isSticky = true
                itemDecoration.setIndexHeight(10)
                itemDecoration.showIndexBar = true
                itemDecoration.showHints = true
                itemDecoration.indexBar.attachTo(this)
                // The wrapper is built before the binder is registered; this works because it
                // wraps the same lazy adapter instance that receives the binder.
                val wrapperAdapter = HeaderFooterAdapter(this@MessageListActivity.getAdapter())
                this@MessageListActivity.getAdapter().registerItemBinder(PushMessage::class.java, itemBinder.value)
                this@MessageListActivity.getAdapter().itemListener = MessageItemListener(this@MessageListActivity, this)
                // The RecyclerView is given the wrapper, not the inner multi-type adapter.
                recyclerView.adapter = wrapperAdapter
            }
        }
        binding?.titleText?.let {
            ViewClickUtil.bindClick(it, TitleClickListener(this))
        }
        binding?.footerLayout?.let {
            ViewClickUtil.bindClick(it, FooterClickListener(this))
        }
        // MessageListLoadTask serves as the coroutine body, with null as its second argument, and
        // runs in the activity's lifecycle scope.
        lifecycleScope.launch(
            block = MessageListLoadTask(this, null)
        )
        viewModel.apply {
            // The page index is set to 1 before the first page is requested, so it matches the
            // page being loaded.
            pageIndex = 1
            loadPage(1)
        }
    }


    fun getAdapter(): MultiTypeAdapter<PushMessage> {
        return messageAdapter
    }
}
