/*
 * A bottom sheet for choosing a source or target language from a searchable, indexed list, with a
 * header of recent languages on some pages. showWithLanguages records the selected code, marks the
 * matching entries and shows the sheet. onCreateDialog reads the mode and page from the arguments,
 * binds the views and wires the click, search and index handlers. It then starts collecting
 * view-model state and asks the view model to load languages for the page. A choice reaches the
 * caller only through selectionListener, which the row click listeners call before they dismiss
 * the sheet.
 */
package language

import VALLANEX.HeaderFooterAdapter
import util.DisplayUtils
import util.AppResources as StringRes
import util.ViewUtils
import GARBENO.SearchBindingImpl as DialogSimPrireTorBinding
import languagepicker.LanguageViewModel
import priretor.ClearTextAction as ClearClickListener
import priretor.CloseSearchAction as TitleClickListener
import priretor.DismissAction as BackClickListener
import priretor.LanguageIndexListener as IndexSelectedListener
import priretor.LanguageItemDecoration as IndexDecoration
import priretor.ReloadAction as EmptyTextClickListener
import priretor.observeLanguageList
import priretor.observeSearchData
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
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

class SimPrireTorDialog : BottomSheetDialogFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment
     * does.
     */
    val viewModel: LanguageViewModel by viewModels()
    /**
     * Filled by showWithLanguages and later given as-is to the recent adapter, so the header shows
     * this same list instance; every call to showWithLanguages clears it first.
     */
    val languages = arrayListOf<Language>()

    /**
     * Overwritten from the arguments in onCreateDialog; it chooses which hint string appears.
     */
    var langMode = MODE_SOURCE
    /**
     * Decides whether the recent header is built and is passed to loadLanguages;
     * RecentItemClickListener also checks it for "from_page_screen".
     */
    var fromPage = "from_page_sim_voice"
    var selectedCode = "-1"
    /**
     * Set by the caller; while it is null, a tap on a row only dismisses the sheet.
     */
    var selectionListener: OnLanguageSelectedListener? = null
    @JvmField
    var binding: DialogSimPrireTorBinding? = null
    var languageAdapter: MultiTypeAdapter<Language>? = null
    var recentAdapter: MultiTypeAdapter<Language>? = null
    var adapter: HeaderFooterAdapter? = null
    /**
     * Shared with the index listeners that scroll it; it stays null if the binding has no result
     * list.
     */
    var layoutManager: LinearLayoutManager? = null
    var itemDecoration: IndexDecoration? = null
    var searchWatcher: SearchWatcher? = null
    var recentLayout: FrameLayout? = null

    /**
     * Must run before the dialog is created, because onCreateDialog hands languages to the recent
     * adapter. For example, with code "en" and entries en and fr, only en ends with isSelected
     * true. A null or empty list leaves languages empty.
     */
    fun showWithLanguages(
        manager: FragmentManager,
        selectedLanguageCode: String,
        list: List<Language>?
    ) {
        this.selectedCode = selectedLanguageCode
        languages.clear()
        if (!list.isNullOrEmpty()) {
            languages.addAll(list)
            for (language in languages) {
                language?.let {
                    if (it.language == selectedLanguageCode) {
                        it.isSelected = true
                    } else {
                        it.isSelected = false
                    }
                }
            }
        }
        show(manager, "ESESSS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131886379)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // These values come from newInstance; with no arguments the sheet falls back to source
        // mode and "from_page_sim_voice".
        langMode = arguments?.getInt(LANG_MODE) ?: MODE_SOURCE
        fromPage = arguments?.getString("from_page", "from_page_sim_voice")
            ?: "from_page_sim_voice"
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(2131493173, null)
        binding = DataBindingUtil.bind<DialogSimPrireTorBinding>(view)
        dialog.setContentView(view)
        if (context != null) {
            // The empty layout is made as tall as the screen width minus 40dp; if dpToPx(40f)
            // returns 120, a 1080-pixel-wide screen gives 960.
            val density = DisplayUtils.screenWidth() - DisplayUtils.dpToPx(40f)
            val layoutParams: ViewGroup.LayoutParams? = binding?.emptyLayout?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = density
            }
        }
        // The peek height uses the same value as the empty layout, and the sheet opens fully
        // expanded while staying draggable.
        if (dialog is BottomSheetDialog) {
            val behavior: BottomSheetBehavior<FrameLayout?> = dialog.behavior
            dialog.context
            behavior.peekHeight = DisplayUtils.screenWidth() - DisplayUtils.dpToPx(40f)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
        dialog.window?.setDimAmount(0.6f)
        // Source mode shows the first string resource as the hint, and target mode shows the
        // second.
        val resourceId = if (langMode == MODE_SOURCE) 2131820811 else 2131820825
        binding?.hintText?.text = StringRes.getString(resourceId)
        binding?.backIcon?.let { ViewUtils.click(it, BackClickListener(this)) }
        // The watcher is created only when it is null, so a later onCreateDialog on the same
        // fragment reuses the same instance.
        if (searchWatcher == null) {
            searchWatcher = SearchWatcher(this)
        }
        val searchWatcher = searchWatcher
        val searchField: TextView? = binding?.searchField
        if (searchField != null && searchWatcher != null) {
            searchField.addTextChangedListener(searchWatcher)
        }
        binding?.clearIcon?.let { ViewUtils.click(it, ClearClickListener(this)) }
        binding?.titleText?.let { ViewUtils.click(it, TitleClickListener(this)) }
        // The layout manager, adapters, header and index decoration are built only when the result
        // list exists; otherwise adapter stays null.
        binding?.resultList?.let { resultListView ->
            layoutManager = LinearLayoutManager(resultListView.context)
            resultListView.layoutManager = layoutManager
            val multiTypeAdapter = MultiTypeAdapter<Language>()
            languageAdapter = multiTypeAdapter
            multiTypeAdapter?.registerItemBinder(Language::class.java, LanguageItemBinder(false))
            multiTypeAdapter?.itemListener = MainItemClickListener(this)
            // The main adapter is wrapped so that a header view can sit above the language rows.
            adapter = HeaderFooterAdapter(multiTypeAdapter)
            // The header container is inflated on every call but is added only when isRecentSource
            // accepts the page.
            val inflate = LayoutInflater.from(resultListView.context).inflate(2131492962, resultListView, false) as FrameLayout
            recentLayout = inflate
            // Only some source pages show the recent languages as a list header
            if (isRecentSource(fromPage)) {
                val arrayList = languages
                arrayList.toString()
                recentLayout?.let { layout ->
                    if (layout.childCount == 0) {
                        val inflateLayout = LayoutInflater.from(layout.context).inflate(2131492996, layout, false)
                        // The !! throws if the inflated layout has no view with this id.
                        val recentResultList = inflateLayout.findViewById<RecyclerView>(2131296604)!!
                        recentResultList.layoutManager = LinearLayoutManager(recentResultList.context)
                        val multiTypeAdapter2 = MultiTypeAdapter<Language>()
                        recentAdapter = multiTypeAdapter2
                        multiTypeAdapter2.registerItemBinder(Language::class.java, LanguageItemBinder(true))
                        multiTypeAdapter2.itemListener = RecentItemClickListener(this)
                        recentResultList.adapter = multiTypeAdapter2
                        layout.addView(inflateLayout)
                    }
                }
                val recentAdapter = recentAdapter
                recentAdapter?.setItems(arrayList)
                val adapter = adapter
                if (adapter != null) {
                    adapter.addHeader(inflate)
                }
            }
            // The decoration draws the index and reports picks through the listener, which scrolls
            // layoutManager.
            val indexDecoration = IndexDecoration(resultListView.context)
            resultListView.addItemDecoration(indexDecoration)
            val indexSelectedListener = IndexSelectedListener(this)
            // A listener that is already set on the decoration is kept rather than replaced.
            if (indexDecoration.listener == null) {
                indexDecoration.listener = indexSelectedListener
            }
            itemDecoration = indexDecoration
            // The adapter is attached only after any header has been added to it.
            resultListView.adapter = adapter
        }
        binding?.emptyText?.let { ViewUtils.click(it, EmptyTextClickListener(this)) }
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when
            // the lifecycle drops below it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadState.collect { state ->
                    if (state != null) {
                        // -1 shows the error view with its retry image
                        if (state == -1) {
                            binding?.bodyLayout?.visibility = View.VISIBLE
                            binding?.toolbarLayout?.visibility = View.GONE
                            binding?.moreIcon?.let { Glide.with(it).load(2131165407).into(it) }
                        } else {
                            // Any non-null state other than -1 hides the body layout; a null state
                            // changes nothing.
                            binding?.bodyLayout?.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Search and list observers each run in their own coroutine, so neither blocks the state
        // collector.
        lifecycleScope.launch { observeSearchData() }
        lifecycleScope.launch { observeLanguageList() }
        // The load is keyed on fromPage, which was read from the arguments above.
        viewModel.loadLanguages(fromPage)
        return dialog
    }

    companion object Factory {
        /**
         * The values are stored as arguments so onCreateDialog can read them. For example,
         * isSource false stores MODE_TARGET (1901).
         */
        fun newInstance(pageAffiliation: String, isSource: Boolean): SimPrireTorDialog {
            val dialog = SimPrireTorDialog()
            val bundle = Bundle().apply {
                putInt(LANG_MODE, if (isSource) MODE_SOURCE else MODE_TARGET)
                putString("from_page", pageAffiliation)
            }
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Only these three page tags get the recent header; null or any other tag, such as the
         * default "from_page_sim_voice", returns false.
         */
        fun isRecentSource(source: String?): Boolean {
            return source == "from_page_voice" || source == "from_page_screen" || source == "from_page_webpage"
        }

        const val MODE_SOURCE = 1900
        const val MODE_TARGET = 1901
        private const val LANG_MODE = "lang_mode"
        const val DEFAULT_FLAG = 0
    }

    /**
     * Implemented by the caller and assigned to selectionListener; it is called with the tapped
     * language before the sheet is dismissed.
     */
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: Language)
    }
}
