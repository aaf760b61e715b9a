/*
 * Only the duration choices, with ordinals from LONG at 0 to NONE at 3.
 */
package mm.transition.anim;

public class AnimationSettings {
    public enum Duration {
        LONG, MEDIUM, SHORT, NONE
    }
}
