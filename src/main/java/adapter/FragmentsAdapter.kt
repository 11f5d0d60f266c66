/*
 * Feeds a ViewPager2 from a given fragment list, but getItemCount always reports two pages, so the
 * list needs at least two entries.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter(
    activity: FragmentActivity,
    mFrags: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    private val fragments = mFrags

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return 2
    }
}
