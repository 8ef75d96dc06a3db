package app.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableAnimatorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    /**
     * When the animation ends, the behavior's b field is cleared; this listener keeps no other
     * state.
     */
    public final void onAnimationEnd(Animator animator) {
        this.behavior.b = null;
    }
}
