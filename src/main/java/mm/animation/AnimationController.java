/*
 * One shared holder, created with the class, of the animation duration; it starts at NONE until
 * setDuration changes it, and getDuration returns the latest value set.
 */
package mm.animation;

import mm.transition.anim.AnimationSettings;

/**
 * Holds the duration of the app's animations.
 */
public class AnimationController {
    private static final AnimationController instance = new AnimationController();

    private AnimationSettings.Duration duration = AnimationSettings.Duration.NONE;

    public static AnimationController getInstance() {
        return instance;
    }

    public AnimationSettings.Duration getDuration() {
        return duration;
    }

    public void setDuration(AnimationSettings.Duration duration) {
        this.duration = duration;
    }
}
