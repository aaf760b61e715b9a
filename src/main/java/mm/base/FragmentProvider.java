/*
 * Supplies the graph screen: create ignores its activity and always returns a new GraphFragment
 * showing the translated word Graph.
 */
package mm.base;

import android.app.Activity;

import com.solvatix.mathematics.solveequation.MainFragment;

public class FragmentProvider {
    public static MainFragment create(Activity activity) {
        return new GraphFragment();
    }

    public static class GraphFragment extends MainFragment {
        @Override
        protected String getScreenText() {
            return Localization.translate("Graph");
        }
    }
}
