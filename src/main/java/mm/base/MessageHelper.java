/*
 * Builds a toast around its own TextView, white text on the caller's colour with 32 by 16 pixel
 * padding, and shows it for the long duration.
 */
package mm.base;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class MessageHelper {
    /**
     * Shows the text as a toast in white on the given colour.
     */
    public static void show(Context context, String text, int colour) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setPadding(32, 16, 32, 16);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
