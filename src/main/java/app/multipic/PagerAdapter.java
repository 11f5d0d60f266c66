/*
 * Feeds a ViewPager2 one PageFragment per entry in the activity's static selectedImages list,
 * giving each page its index through the "extra_pos" argument and handing it the host activity's
 * translator as a field.
 */
package app.multipic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import translate.Translator;

public final class PagerAdapter extends FragmentStateAdapter {
    public final MultiPicTransActivity host;
    public PagerAdapter(MultiPicTransActivity activity) {
        super(activity);
        this.host = activity;
    }

    @Override
    public final int getItemCount() {
        // The page count comes from the static list shared with the activity, not from any state
        // held by this adapter.
        return MultiPicTransActivity.selectedImages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        String key = "extra_pos";
        // Static read of PageFragment state; the value itself is not used.
        int pageType = PageFragment.PAGE_TYPE;
        Translator translator = this.host.translator;
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt(key, position);
        fragment.setArguments(args);
        fragment.translator = translator;
        return fragment;
    }
}
