/*
 * Keeps fragments and tab titles in parallel lists, filled together by addFragment, and serves
 * them by position to a ViewPager through FragmentPagerAdapter, so all pages must be added before
 * the pager reads the count.
 */
package com.example.up_data.home_ui.viewpager.seach;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class page extends FragmentPagerAdapter {
    /**
     * Holds the fragments; entry i belongs with title i in tabTitles, and an index past the end
     * throws IndexOutOfBoundsException.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();

    public void addFragment(Fragment fragment, String tabTitle) {
        fragments.add(fragment);
        tabTitles.add(tabTitle);
    }
    public page(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
