/*
 * Hosts the main screen. Setup registers with the event bus, binds the home, message and mine tabs
 * to their click listeners, starts push tracking and puts the translate page into the home
 * container. Every resume selects the home tab again. Destroy clears the pay SDK's local data and
 * then unregisters from the bus.
 */
package app.main

import PRINETRA.BaseBindingActivity
import bindings.MainBinding
import com.base.subscribe.PaySdkManager
import com.renravex.translator.R
import com.renravex.translator.domain.model.event.MsgAnyEvent
import com.umeng.message.PushAgent
import dialog.TranslateHost
import events.EventBusHelper
import events.EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.HomeTabClickListener
import tabs.MessageTabClickListener
import tabs.MineTabClickListener
import utils.ViewClickUtil

class MainActivity : BaseBindingActivity<MainBinding>(R.layout.activity_main), TranslateHost {
    companion object {
        const val START_TAB_INDEX = 0
    }

    override fun initView() {
        getClassName().d("MainActivity onCreate")
        PaySdkManager.checkHuaWeiAppUpdate(this)
        // The registration check keeps a repeated setup from registering the same activity twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this)
        }
        binding?.apply {
            // 首页Tab点击
            homeTab?.let { ViewClickUtil.bindClick(it, HomeTabClickListener(this@MainActivity)) }
            // 消息Tab点击
            messageTab?.let { ViewClickUtil.bindClick(it, MessageTabClickListener(this@MainActivity)) }
            // 我的Tab点击
            mineTab?.let { ViewClickUtil.bindClick(it, MineTabClickListener(this@MainActivity)) }
        }
        // 应用启动时初始化
        PushAgent.getInstance(this).onAppStart();
        // The translate page comes from the TranslateHost contract and is placed into
        // R.id.home_container.
        showTranslatePage(supportFragmentManager, R.id.home_container)
    }


    /**
     * Only the home and message tabs are cleared here; the mine tab's selected state is left as it
     * is.
     */
    fun clearTabSelection() {
        binding?.homeTab?.isSelected = false
        binding?.messageTab?.isSelected = false
    }

    override fun onDestroy() {
        PaySdkManager.clearAllLocalData()
        super.onDestroy()
        // Unregistering is guarded the same way as registering, so a destroy without a
        // registration does not call unregister.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)// 主线程
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
        getClassName().d("MainTabPresenter onReceiveEvent msgEvent:${msgEvent.code}")
    }

    override fun onResume() {
        super.onResume()
        // Any tab selected before the activity left the foreground is replaced by the home tab on
        // return.
        selectHomeTab()
    }

    /**
     * Behaves the same as selectHomeTab.
     */
    fun refreshState() = selectHomeTab()

    /**
     * 选中首页 Tab
     */
    fun selectHomeTab() {
        // Clearing first leaves home as the selected one of the home and message tabs.
        clearTabSelection()
        binding?.homeTab?.isSelected = true
    }
}
