/*
 * Supplies the calculator screen: create always returns a new CalculatorFragment, a MainFragment
 * showing the translated word Calculator.
 */
package com.solvatix.mathematics.solveequation;

import mm.base.Localization;

public class FragmentFactory {
    public static MainFragment create() {
        return new CalculatorFragment();
    }

    public static class CalculatorFragment extends MainFragment {
        @Override
        protected String getScreenText() {
            return Localization.translate("Calculator");
        }
    }
}
