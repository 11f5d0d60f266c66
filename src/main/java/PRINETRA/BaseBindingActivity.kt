/*
 * Sets the status bar through StatusBarHelper, then inflates the constructor's layoutId as the
 * content view through data binding and calls the subclass's initView. The binding is dropped to
 * null in onDestroy.
 */
package PRINETRA

import VallaNex.StatusBarHelper

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

// Activity基类， 只有布局 列表实现方式
abstract class BaseBindingActivity<VDB : ViewDataBinding>(val layoutId: Int) : AppCompatActivity() {

    var binding: VDB? = null

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(window, true)
        // The binding is assigned before initView, so subclasses can read it there.
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    open fun getClassName(): String {
        return this::class.java.simpleName
    }
}
