package jp.co.valvilio.android.common.animation;

import android.os.Handler;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups animators so that isRunning() is true while any child's isRunning() is true. start()
 * starts all children together, after delay milliseconds on handler when delay is nonzero.
 */
public class AnimationList extends Animator {
    Handler handler;
    List<Animator> animators;
    long delay;

    public AnimationList(List<Animator> animators) {
        this.animators = animators;
        this.handler = new Handler();
        for (Animator a : animators) {
            ChildEndListener listener = new ChildEndListener();
            listener.list = this;
            a.addListener(listener);
        }
    }

    /**
     * Starts the children at once; with skipToEnd, the value animators jump to their end.
     */
    public void start(boolean skipToEnd) {
        if (!this.isRunning()) {
            this.startChildren(skipToEnd);
        }
    }

    @Override
    public long getStartDelay() {
        return this.delay;
    }

    @Override
    public void setStartDelay(long startDelay) {
        this.delay = startDelay;
    }

    @Override
    public Animator setDuration(long duration) {
        for (Animator a : this.animators) {
            a.setDuration(duration);
        }
        return this;
    }

    @Override
    public long getDuration() {
        long duration = 0;
        for (Animator a : this.animators) {
            duration = Math.max(duration, a.getDuration());
        }
        return duration;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        for (Animator a : this.animators) {
            a.setInterpolator(interpolator);
        }
    }

    @Override
    public boolean isRunning() {
        boolean c = false;
        for (Animator a : this.animators) {
            c |= a.isRunning();
        }

        return c;
    }

    @Override
    public void start() {
        // Does nothing while any child is still running.
        if (!this.isRunning()) {
            if (this.delay == 0) {
                this.startChildren(false);

            } else {
                // The delayed path starts all children normally once the delay has passed.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationList.this.startChildren(false);
                    }
                }, this.delay);
            }
        }
    }

    @Override
    public void cancel() {
        if (this.isRunning()) {
            this.notifyCancel();

            // Iterates over a copy so that a child's callback may change animators without a
            // ConcurrentModificationException.
            for (Animator a : new ArrayList<Animator>(this.animators)) {
                a.cancel();
            }
        }
    }

    private void startChildren(boolean skipToEnd) {
        if (!isRunning()) {
            // Listeners get onAnimationStart(this) only while no child is running yet.
            this.notifyStart();
        }

        for (Animator a : new ArrayList<Animator>(this.animators)) {
            if (!skipToEnd) {
                a.start();
            } else if (a instanceof ValueAnimator) {
                ((ValueAnimator)a).end();
            }
        }
    }

    void onChildEnded(Animator child) {
        boolean c = false;
        for (Animator a : new ArrayList<Animator>(this.animators)) {
            // The child that just ended is left out of the check, so listeners get onAnimationEnd(this)
            // once no other child is running.
            if (a != child) {
                c |= a.isRunning();
            }
        }

        if (!c) {
            this.notifyEnd();
        }
    }

    private void notifyStart() {
        for (AnimatorListener l : new ArrayList<AnimatorListener>(this.getListeners())) {
            l.onAnimationStart(this);
        }
    }

    private void notifyEnd() {
        for (AnimatorListener l : new ArrayList<AnimatorListener>(this.getListeners())) {
            l.onAnimationEnd(this);
        }
    }
    private void notifyCancel() {
        for (AnimatorListener l : new ArrayList<AnimatorListener>(this.getListeners())) {
            l.onAnimationCancel(this);
        }
    }
}
