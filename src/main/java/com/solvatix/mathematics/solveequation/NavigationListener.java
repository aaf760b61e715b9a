/*
 * Receives the position of a drawer entry, counted from 0 in NavigationDrawerFragment's list.
 */
package com.solvatix.mathematics.solveequation;

public interface NavigationListener {
    void onNavigationItemSelected(int position);
}
