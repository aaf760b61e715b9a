/*
 * Static fields only, shared app-wide: tablet mode starts off and both font sizes start at NORMAL.
 */
package mm.component;

/**
 * The font size and tablet mode in which expressions are shown.
 */
public class ExpressionView {
    public enum FontSize {
        NORMAL, LARGE, EXTRA_LARGE
    }

    public static boolean tabletMode = false;

    public static FontSize fontSize = FontSize.NORMAL;

    public static FontSize activeFontSize = FontSize.NORMAL;
}
