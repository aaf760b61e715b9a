/*
 * An activity whose whole content is a HelpFragment.
 */
package com.solvatix.mathematics.solveequation;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows HelpFragment, so the help lives in one place.
 */
public class Help extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment, so one is only
        // added on a first start.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new HelpFragment()).commit();
        }
    }
}
