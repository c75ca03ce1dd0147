/*
 * Keeps page fragments and their titles in two lists that addPage fills together, so one position
 * indexes both, in the order the pages were added.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a screen's tabs; every page gets its own copy of the screen's arguments.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final Bundle mArguments;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager, Bundle arguments) {
        super(fragmentManager);
        mArguments = arguments;
    }

    public void addPage(Fragment fragment, CharSequence title) {
        // Copying gives each page its own Bundle, so a key one page changes does not reach the
        // other pages or the caller's Bundle.
        fragment.setArguments(new Bundle(mArguments));
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; the pager asks only when it holds no fragment for
        // that position.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
