// Stand-in for AnyLayer's AnimatorHelper (per.goweii.anylayer.utils): the slide-in/out and zoom animators the
// layers' AnimatorCreators return.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimatorHelper {
    private static final long DURATION = 220L;

    private AnimatorHelper() {
    }

    private static float below(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        return parent != null && parent.getHeight() > 0 ? parent.getHeight() - target.getTop() : target.getHeight();
    }

    private static float above(View target) {
        return -(float) target.getBottom();
    }

    public static Animator createBottomInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", below(target), 0f).setDuration(DURATION);
    }

    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), below(target)).setDuration(DURATION);
    }

    public static Animator createTopInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", above(target), 0f).setDuration(DURATION);
    }

    public static Animator createTopOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), above(target)).setDuration(DURATION);
    }

    public static Animator createDelayedZoomInAnim(View target, float centerPercentX, float centerPercentY) {
        target.setPivotX(target.getWidth() * centerPercentX);
        target.setPivotY(target.getHeight() * centerPercentY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    public static Animator createDelayedZoomOutAnim(View target, float centerPercentX, float centerPercentY) {
        target.setPivotX(target.getWidth() * centerPercentX);
        target.setPivotY(target.getHeight() * centerPercentY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleX", target.getScaleX(), 0f),
                ObjectAnimator.ofFloat(target, "scaleY", target.getScaleY(), 0f),
                ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f));
        set.setDuration(DURATION);
        return set;
    }
}
