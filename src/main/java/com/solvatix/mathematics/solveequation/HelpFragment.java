/*
 * A screen showing the translated title Help, a blank line, then the translated help_text
 * paragraph.
 */
package com.solvatix.mathematics.solveequation;

import mm.base.Localization;

public class HelpFragment extends MainFragment {
    @Override
    protected String getScreenText() {
        return Localization.translate("Help") + "\n\n" + Localization.translate("help_text");
    }
}
