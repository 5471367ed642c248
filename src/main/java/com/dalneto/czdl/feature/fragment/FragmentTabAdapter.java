/*
 * Each switch is one transaction: the chosen fragment is added if needed and shown, and every
 * other added fragment is hidden. The index is recorded only after the commit. The constructor
 * performs the first switch itself, so the activity's fragment manager must be usable when the
 * adapter is created.
 */
package com.dalneto.czdl.feature.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a list at a time in a container: a fragment is added the first time it is
 * shown and afterwards only hidden and shown again, so it keeps its state between switches.
 */
public class FragmentTabAdapter {
    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    /**
     * -1 means nothing is shown yet, so the constructor's first call with index 0 is not skipped.
     */
    private int currentIndex = -1;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId, int index) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        setCurrentFragment(index);
    }

    public void setCurrentFragment(int index) {
        // A repeated click on the visible tab returns here without opening a transaction.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // An index outside 0 to size-1 matches no fragment, so every added fragment is hidden
            // and currentIndex still takes that value.
            if (i == index) {
                if (!fragment.isAdded()) {
                    ft.add(containerId, fragment);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Run at once, so isAdded() is true before the next switch.
        ft.commitNowAllowingStateLoss();
        currentIndex = index;
    }
}
