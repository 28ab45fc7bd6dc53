/*
 * Builds the launcher's tab host in code, adds one tab per title with the fragment class at the
 * same index as its content, and makes the host the whole content view.
 */
package com.syvono.hmetro;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

/**
 * Launcher. It hosts the four screens as tabs.
 */
public class MainActivity extends FragmentActivity {

    /**
     * TITLES and SCREENS are paired by index, so they must keep the same length and order. Each
     * title is also the tab tag.
     */
    private static final String[] TITLES = {"Primary", "Social", "Updates", "Categories"};
    private static final Class<?>[] SCREENS = {PrimaryFragment.class, SocialFragment.class, UpdatesFragment.class, CategoriesFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTabHost tabHost = new FragmentTabHost(this);
        tabHost.setup(this, getSupportFragmentManager(), R.id.tabcontent);
        for (int i = 0; i < TITLES.length; i++) {
            tabHost.addTab(tabHost.newTabSpec(TITLES[i]).setIndicator(TITLES[i]), SCREENS[i], null);
        }
        setContentView(tabHost);
    }
}
