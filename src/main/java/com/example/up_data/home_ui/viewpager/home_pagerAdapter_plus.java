/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller, handing out the fragment stored
 * at each position.
 */
package com.example.up_data.home_ui.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class home_pagerAdapter_plus extends FragmentStateAdapter{
    private List<Fragment> fragments;

    public home_pagerAdapter_plus(FragmentActivity fa, List<Fragment> fragments) {
        super(fa);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
