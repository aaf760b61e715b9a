/*
 * Stand-in for the FragmentTransactionExtended library, which no registry serves: it replaces
 * the next fragment into the container and commits, shown as a cross-fade whatever transition
 * is chosen.
 */
package com.desarrollodroide.libraryfragmenttransactionextended;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

public class FragmentTransactionExtended {
    private final FragmentTransaction transaction;
    private final Fragment next;
    private final int containerId;

    public FragmentTransactionExtended(Context context, FragmentTransaction transaction, Fragment current, Fragment next, int containerId) {
        this.transaction = transaction;
        this.next = next;
        this.containerId = containerId;
    }

    /** Takes the transition; every one is shown as the same cross-fade here. */
    public void addTransition(int transition) {
    }

    public void commit() {
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(containerId, next).commit();
    }
}
