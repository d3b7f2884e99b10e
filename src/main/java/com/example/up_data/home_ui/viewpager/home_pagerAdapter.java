/*
 * Keeps fragments and tab titles in two parallel lists, filled together by addFragment, and serves
 * them to a ViewPager by position through FragmentPagerAdapter, so every page must be added before
 * the pager reads the count.
 */
package com.example.up_data.home_ui.viewpager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class home_pagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the page fragments; entry i belongs with title i in tabTitles, and a position past
     * the end throws IndexOutOfBoundsException.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();

    public void addFragment(Fragment fragment, String tabTitle) {
        fragments.add(fragment);
        tabTitles.add(tabTitle);
    }
    public home_pagerAdapter(@NonNull FragmentManager fm) {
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
