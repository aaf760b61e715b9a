package com.solvatix.mathematics.solveequation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import mm.base.Localization;

/**
 * The donations screen; no payment is taken here.
 */
public class DonationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(Localization.translate("Donate"));
        view.setTextSize(20);
        view.setPadding(32, 32, 32, 32);
        setContentView(view);
    }
}
