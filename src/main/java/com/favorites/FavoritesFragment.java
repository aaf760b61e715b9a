/*
 * A screen that shows the translated word Favorites in MainFragment's plain text view.
 */
package com.favorites;

import com.solvatix.mathematics.solveequation.MainFragment;

import mm.base.Localization;

public class FavoritesFragment extends MainFragment {
    @Override
    protected String getScreenText() {
        return Localization.translate("Favorites");
    }
}
