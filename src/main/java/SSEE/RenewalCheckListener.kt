/*
 * Switches the renewal screen between two states when a radio button in the group is checked.
 * rbAutoRenewal shows the left top image, hides the right one and moves vp to item 0. rbOpenRecord
 * does the reverse and moves vp to item 1.
 */
package SSEE

import android.view.View
import android.widget.RadioGroup
import com.base.subscribe.R
import com.base.subscribe.module.renewal.RenewalManagerActivity

class RenewalCheckListener(val activity: RenewalManagerActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other checked id matches neither branch, so nothing changes.
        when (checkedId) {
            R.id.rbAutoRenewal -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
                activity.mBinding.ivRenewalTopRight.visibility = View.GONE
                activity.mBinding.vp.setCurrentItem(0, false)
            }

            R.id.rbOpenRecord -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.GONE
                activity.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
                activity.mBinding.vp.setCurrentItem(1, false)
            }
        }
    }

}
