/*
 * Builds the navigation drawer's list and links it to a DrawerLayout and the toolbar. The activity
 * must first show this fragment, then call setUp, which keeps the drawer and its view, wires the
 * toggle and picks entry 0. Every later tap takes the same path, closing the drawer and passing
 * the position to the activity, which must implement NavigationListener.
 */
package com.solvatix.mathematics.solveequation;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import mm.base.Localization;

/**
 * The drawer's list of screens. Picking one closes the drawer and hands its position to the
 * activity's NavigationListener.
 */
public class NavigationDrawerFragment extends Fragment {
    /**
     * Localization keys; their order fixes the positions passed on, so position 5 always means
     * Donate.
     */
    private static final String[] ENTRIES = {"Solver", "Graph", "Calculator", "Help", "Favorites", "Donate"};

    private DrawerLayout drawerLayout;

    private View drawerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Labels are translated when the view is made, so a new language shows only in a newly
        // created list.
        String[] labels = new String[ENTRIES.length];
        for (int i = 0; i < ENTRIES.length; i++) {
            labels[i] = Localization.translate(ENTRIES[i]);
        }
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        return list;
    }

    /**
     * Joins the drawer to the toolbar's home button and shows the first screen.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        // The view with this id is the one the drawer opens and closes; closeDrawer and
        // isDrawerOpen dereference null until setUp has run.
        drawerView = getActivity().findViewById(fragmentId);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar's button match whether the drawer is open right now.
        toggle.syncState();
        selectItem(0);
    }

    private void selectItem(int position) {
        closeDrawer();
        ((NavigationListener) getActivity()).onNavigationItemSelected(position);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerView);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(drawerView);
    }
}
