/*
 * Fills its window with MainFragment's plain text view showing the translated word Donate, with no
 * fragment or layout resource involved.
 */
package com.solvatix.mathematics.solveequation;

import android.app.Activity;
import android.os.Bundle;

import mm.base.Localization;

/**
 * The donations screen; no payment is taken here.
 */
public class DonationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MainFragment.createScreenView(this, Localization.translate("Donate")));
    }
}
