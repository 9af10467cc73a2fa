/*
 * Loops a fade-in/fade-out animation from R.anim.fade_in_out on an image until told to stop.
 * startAnimation() attaches a listener that restarts the same Animation each time it ends.
 * stopAnimation() only sets a flag, so the current cycle finishes and the loop ends at the next
 * end callback instead of halting at once.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.orange.liveboxlib.R;

public class FadeInOutImageView extends AppCompatImageView {
    /**
     * Each of the three constructors loads this, so it is set before startAnimation() can run.
     */
    private Animation fadeInOut;
    private boolean stopAnimation;

    public FadeInOutImageView(Context context) {
        super(context);
        fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_out);
    }

    public FadeInOutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_out);
    }

    public FadeInOutImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_out);
    }

    public void startAnimation() {
        fadeInOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Restart the animation until stopAnimation() is called
                if (!stopAnimation) {
                    startAnimation(fadeInOut);
                    stopAnimation = false;
                }
            }
        });
        // Clearing the flag before starting means an earlier stopAnimation() call does not cancel
        // the new loop.
        stopAnimation = false;
        startAnimation(fadeInOut);
    }

    public void stopAnimation() {
        stopAnimation = true;
    }
}
