/*
 * Passes each animation frame from a ValueAnimator to one of two static methods on NestedProgress,
 * picked by the kind code given at construction. It supplies the held progress view along with the
 * animator.
 */
package ui.progress;

import android.animation.ValueAnimator;

import com.sn.lib.NestedProgress;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation update handler this instance forwards to.
    public final int kind;
    public final NestedProgress progress;

    public ProgressAnimatorListener(NestedProgress nestedProgress, int kind) {
        this.kind = kind;
        this.progress = nestedProgress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            // Only a kind of 0 uses method b; any other value uses method a.
            default: {
                NestedProgress.a(this.progress, valueAnimator);
                break;
            }
            case 0: {
                NestedProgress.b(this.progress, valueAnimator);
            }
        }
    }
}
