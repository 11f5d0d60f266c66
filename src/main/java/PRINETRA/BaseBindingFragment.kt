/*
 * Base fragment that inflates the subclass's getLayoutId without attaching it, binds the created
 * view through data binding and then calls initViews. onCreate, onAttach, onCreateView and
 * onViewCreated are final, so subclasses plug in through getLayoutId and initViews. The binding
 * lives from onViewCreated until onDestroyView.
 */
package PRINETRA

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

// fragment基类, 只包含布局 view实现方式
abstract class BaseBindingFragment<VDB : ViewDataBinding> : Fragment() {

    /**
     * Set in onAttach; as a lateinit, reading it before the fragment is attached throws.
     */
    lateinit var mContext: Context

    var binding: VDB? = null

    abstract fun initViews(view: View)

    @LayoutRes
    abstract fun getLayoutId(): Int

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves adding the view to the container to the fragment machinery.
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set before initViews, so subclasses can use it there.
        binding = DataBindingUtil.bind(view)
        initViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding refers to views of
        // the destroyed hierarchy.
        binding = null
    }

    open fun getClassName(): String {
        return this::class.java.simpleName
    }
}
