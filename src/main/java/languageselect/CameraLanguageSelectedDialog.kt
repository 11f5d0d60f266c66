/*
 * Shows a bottom sheet where the user picks a language from a searchable, sectioned list,
 * optionally topped by a header holding recent languages. Callers go through showDialog or one of
 * its two wrappers, which store the source type, current code and preselected languages before
 * showing. onStart forwards those values to the view model as a SelectionRequest. onCreateDialog
 * builds the views, adapters and section decoration, and the collector started in onCreate pushes
 * each emitted state into them. Taps on list items go through LanguageItemClickListener, which
 * reports through selectionCallback and dismisses.
 */
package languageselect

import VALLANEX.HeaderFooterAdapter
import util.ClickUtils
import utils.HandlerUtils as MainHandler
import util.AppResources as ResourceUtils
import util.DisplayUtils as ScreenUtils
import util.KeyboardUtils
import GARBENO.SearchBindingImpl as LanguageSelectBinding
import repository.LanguageRepository
import flows.FlowOps
import language.LanguageIndexListener as IndicatorChangeListener
import language.LanguageItemBinder
import language.RecentSearchWatcher as SearchTextWatcher
import languagepicker.LanguageItemClickListener as RecentItemListener
import languagepicker.LanguageListState as LanguageSelectUiEvent
import languagepicker.LanguageListViewModel as LanguageSelectViewModel
import languagepicker.LanguageViewAction as LanguageSelectAction
import priretor.LanguageItemDecoration as SectionDecoration
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.launch

class CameraLanguageSelectedDialog : BottomSheetDialogFragment() {
    /**
     * Bound in onCreateDialog and null before then, so every state handler reaches views through
     * safe calls and does nothing while it is unset.
     */
    @JvmField
    var binding: LanguageSelectBinding? = null
    var viewModel: LanguageSelectViewModel? = null
    /**
     * Picks the hint string in onCreateDialog (1900 takes one, any other value the other) and is
     * sent with every SelectionRequest; showWithRecentOption sets 1900 and showWithoutRecent sets
     * 1901.
     */
    var sourceType: Int = 1900
    var selectedLanguageCode: String = "-1"
    /**
     * Entries are only ever appended, never cleared, so repeated showDialog calls on the same
     * instance accumulate languages.
     */
    val selectedLanguages: ArrayList<Language> = ArrayList()
    /**
     * Changed only by the two show wrappers; its value reaches the view model in onStart.
     */
    var showRecent: Boolean = true
    /**
     * Read by LanguageItemClickListener; while null, a tap still dismisses the sheet but reports
     * nothing.
     */
    var selectionCallback: LanguageSelectCallback? = null

    var searchWatcher: SearchTextWatcher? = null
    var languageAdapter: MultiTypeAdapter<Language>? = null
    /**
     * Wraps languageAdapter so the recent header view can be added and removed above the main
     * list.
     */
    var adapter: HeaderFooterAdapter? = null
    var recentHeaderView: View? = null
    /**
     * FrameLayout inside recentHeaderView that receives the recent list the first time
     * RecentLanguagesLoaded arrives.
     */
    var recentContainer: FrameLayout? = null
    var recentAdapter: MultiTypeAdapter<Language>? = null
    /**
     * Fed the language list with a recent-language entry prepended, so it holds one more item than
     * languageAdapter.
     */
    var sectionDecoration: SectionDecoration? = null
    var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before onCreateDialog, which is why it runs here.
        setStyle(0, 2131886379)
        val provider = ViewModelProvider(this)
        val vm = provider.get(LanguageSelectViewModel::class.java)
        viewModel = vm

        lifecycleScope.launch {
            // flowWithLifecycle below gates emissions to the STARTED state by default, which comes
            // after onCreateDialog has bound the views these handlers touch.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel?.let { model ->
                    FlowOps.adapt(model.stateFlow.flowWithLifecycle(this@CameraLanguageSelectedDialog.lifecycle)).collect { state ->
                        when (state) {
                            is LanguageSelectUiEvent.SearchVisibilityChanged -> {
                                binding?.bodyLayout?.isVisible = state.visible
                                if (state.visible) {
                                    // The icon is reloaded only on the change to visible; hiding
                                    // leaves it as is.
                                    binding?.moreIcon?.let { Glide.with(it).load(2131165407).into(it) }
                                }
                            }
                            is LanguageSelectUiEvent.LoadingChanged -> {
                                val toolbar = binding?.toolbarLayout
                                if (toolbar != null) {
                                    if (state.loading) {
                                        // The keyboard is hidden before the toolbar appears, and
                                        // the search icon is reloaded each time loading starts.
                                        KeyboardUtils.hideSoftInput(toolbar)
                                        toolbar.visibility = View.VISIBLE
                                        binding?.searchIcon?.let { Glide.with(it).load(2131165993).into(it) }
                                    } else {
                                        toolbar.visibility = View.GONE
                                    }
                                }
                            }
                            is LanguageSelectUiEvent.LanguageListLoaded -> {
                                val languages = state.languages
                                val mixed = mutableListOf<Language>()
                                // Prepends the recent placeholder so the decoration sees an item
                                // for the header row in front of the languages; the adapter itself
                                // gets only the plain list.
                                mixed.add(LanguageRepository.instance.createRecentLanguage())
                                mixed.addAll(languages)
                                sectionDecoration?.updateItems(mixed)

                                val indicators = state.indicators
                                // Indicators may be absent; the side index and its listener are
                                // then left unchanged from any earlier state.
                                if (indicators != null) {
                                    binding?.includedBinding?.setIndicators(indicators)
                                    binding?.includedBinding?.setOnIndicatorIndexChangeListener(
                                        IndicatorChangeListener(indicators, this@CameraLanguageSelectedDialog)
                                    )
                                }
                                languageAdapter?.setItems(languages)
                            }
                            is LanguageSelectUiEvent.RecentLanguagesLoaded -> {
                                val recent = state.languages
                                val container = recentContainer
                                // The recent list is inflated into the header only once
                                if (container != null && container.childCount == 0) {
                                    val recentListView = LayoutInflater.from(container.context)
                                        .inflate(2131492996, container, false)
                                    val recyclerView = recentListView.findViewById<RecyclerView>(2131296604)!!
                                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                                    val adapter = MultiTypeAdapter<Language>()
                                    recentAdapter = adapter
                                    adapter.registerItemBinder(Language::class.java, LanguageItemBinder(false))
                                    adapter.itemListener = RecentItemListener(this@CameraLanguageSelectedDialog)
                                    recyclerView.adapter = adapter
                                    container.addView(recentListView)
                                }
                                // Runs on every RecentLanguagesLoaded, including the first, after
                                // the adapter has just been created.
                                recentAdapter?.setItems(recent)
                            }
                            is LanguageSelectUiEvent.SideListVisibilityChanged -> {
                                val visible = state.visible
                                // Hiding the side index also clears all headers, so the recent
                                // header disappears with it; showing adds recentHeaderView again.
                                sectionDecoration?.indexVisible = visible
                                binding?.includedBinding?.isVisible = visible

                                if (visible) {
                                    recentHeaderView?.let { adapter?.addHeader(it) }
                                } else {
                                    adapter?.clearHeaders()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated here and set as the dialog content rather than returned from
        // onCreateView.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(2131493173, null)
        binding = DataBindingUtil.bind(rootView)
        dialog.setContentView(rootView)

        context?.let {
            // The empty layout is sized to the screen height minus dp(40f); for example, a 2000px
            // screen with dp(40f) returning 110 gives 1890px.
            val screenHeight = ScreenUtils.screenHeight()
            val emptyHeight = screenHeight - ScreenUtils.dp(40f)
            binding?.emptyLayout?.layoutParams?.height = emptyHeight
        }

        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val behavior = bottomSheetDialog.behavior
            // The peek height uses the same formula, and the expanded state makes the sheet open
            // at full height instead of at the peek.
            val peekHeight = ScreenUtils.screenHeight() - ScreenUtils.dp(40f)
            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }

        dialog.window?.setDimAmount(0.6f)

        val hintRes = if (sourceType == 1900) 2131820811 else 2131820825
        binding?.hintText?.text = ResourceUtils.getString(hintRes)

        binding?.backIcon?.let {
            ClickUtils.onClick(it, BackClickListener(this))
        }

        // The same watcher instance is added here and removed in onDestroy, so it is created only
        // once.
        if (searchWatcher == null) {
            searchWatcher = SearchTextWatcher(this)
        }
        binding?.searchField?.addTextChangedListener(searchWatcher)

        binding?.clearIcon?.let {
            ClickUtils.onClick(it) { binding?.searchField?.setText("") }
        }

        binding?.titleText?.let {
            // Hides the keyboard, empties the search text, drops its focus and then hides the
            // clicked title itself.
            ClickUtils.onClick(it) { self ->
                KeyboardUtils.hideSoftInput(self)
                binding?.searchField?.setText("")
                binding?.searchField?.clearFocus()
                self.visibility = View.GONE
            }
        }

        binding?.resultList?.let { recycler ->
            val lm = LinearLayoutManager(recycler.context)
            layoutManager = lm
            recycler.layoutManager = lm

            val adapter = MultiTypeAdapter<Language>()
            languageAdapter = adapter
            adapter.registerItemBinder(Language::class.java, LanguageItemBinder(false))
            adapter.itemListener = LanguageItemClickListener(this)

            // The header is added before the adapter is attached, so the first layout already
            // includes it.
            val footerAdapter = HeaderFooterAdapter(adapter)
            this.adapter = footerAdapter

            // The header is inflated with the list as parent but not attached; the wrapper adapter
            // hosts it, and its container is filled later.
            val headerView = LayoutInflater.from(recycler.context).inflate(2131492962, recycler, false)
            this.recentHeaderView = headerView
            this.recentContainer = headerView?.findViewById(2131296755)
            headerView?.let { footerAdapter.addHeader(it) }

            val decoration = SectionDecoration(recycler.context)
            recycler.addItemDecoration(decoration)
            val sectionListener = SectionListener(this)
            // An already present listener is kept; the new SectionListener is used only when none
            // is set.
            if (decoration.listener == null) {
                decoration.listener = sectionListener
            }
            this.sectionDecoration = decoration

            recycler.adapter = footerAdapter
        }

        binding?.emptyText?.let {
            ClickUtils.onClick(it, EmptyTextClickListener(this))
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels callbacks posted under this token before the search watcher is detached.
        MainHandler.cancelCallbacks("search_delayed_token")
        binding?.searchField?.removeTextChangedListener(searchWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet requests its data again whenever it returns to the
        // foreground.
        viewModel?.handleAction(
            LanguageSelectAction.SelectionRequest(
                sourceType, selectedLanguageCode, showRecent, selectedLanguages
            )
        )
    }

    /**
     * Uses type 1901, which selects the second hint string.
     */
    fun showWithoutRecent(manager: FragmentManager, selectedLanguageCode: String, languages: ArrayList<Language>?) {
        this.showRecent = false
        showDialog(manager, 1901, selectedLanguageCode, languages)
    }

    fun showDialog(manager: FragmentManager, type: Int, languageCode: String, languages: ArrayList<Language>?) {
        this.sourceType = type
        this.selectedLanguageCode = languageCode
        // A null or empty list leaves selectedLanguages unchanged; otherwise it is appended.
        if (!languages.isNullOrEmpty()) {
            selectedLanguages.addAll(languages)
        }
        // The fields above are set even when this returns early; it skips show after the manager
        // has saved state, which would throw, and when the dialog is already showing.
        if (manager.isStateSaved || dialog?.isShowing == true) return
        show(manager, "VALLANEX")
    }

    fun showWithRecentOption(
        manager: FragmentManager,
        selectedLanguageCode: String,
        languages: ArrayList<Language>?,
        showRecent: Boolean
    ) {
        this.showRecent = showRecent
        showDialog(manager, 1900, selectedLanguageCode, languages)
    }

    /**
     * Implementations receive the picked language; LanguageItemClickListener always passes false
     * for fromNearby.
     */
    interface LanguageSelectCallback {
        fun onLanguageSelected(language: Language?, fromNearby: Boolean)
    }
}
