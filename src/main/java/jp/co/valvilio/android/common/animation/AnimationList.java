package jp.co.valvilio.android.common.animation;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups animators so that c() is true while any child's c() is true. a() starts all children
 * together, after delay milliseconds on handler when delay is nonzero.
 */
public class AnimationList extends Animator {
    Handler handler;
    List<Animator> animators;
    long delay;

    @Override
    public boolean c() {
        boolean c = false;
        for (Animator a : this.animators) {
            c |= a.c();
        }

        return c;
    }

    @Override
    public void a() {
        // Does nothing while any child's c() is still true.
        if (!this.c()) {
            if (this.delay == 0) {
                this.startChildren(false);

            } else {
                // The delayed path passes skipToEnd, so children get l() instead of a(), and
                // children that are not ValueAnimator are left untouched.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationList.this.startChildren(true);
                    }
                }, this.delay);
            }
        }
    }

    @Override
    public void b() {
        if (this.c()) {
            this.notifyCancel();

            // Iterates over a copy so that a child's callback may change animators without a
            // ConcurrentModificationException.
            for (Animator a : new ArrayList<Animator>(this.animators)) {
                a.b();
            }
        }
    }

    private void startChildren(boolean skipToEnd) {
        if (!c()) {
            // Listeners get a(this) only while no child's c() is true yet.
            this.notifyStart();
        }

        for (Animator a : new ArrayList<Animator>(this.animators)) {
            if (!skipToEnd) {
                a.a();
            } else if (a instanceof ValueAnimator) {
                ((ValueAnimator)a).l();
            }
        }
    }

    void onChildEnded(Animator child) {
        boolean c = false;
        for (Animator a : new ArrayList<Animator>(this.animators)) {
            // The child that just ended is left out of the check, so listeners get b(this) once no
            // other child's c() is true.
            if (a != child) {
                c |= a.c();
            }
        }

        if (!c) {
            this.notifyEnd();
        }
    }

    private void notifyStart() {
        for (AnimatorListener l : this.e()) {
            l.a(this);
        }
    }

    private void notifyEnd() {
        for (AnimatorListener l : this.e()) {
            l.b(this);
        }
    }
    private void notifyCancel() {
        for (AnimatorListener l : this.e()) {
            l.c(this);
        }
    }
}
