package jp.co.valvilio.android.common.animation;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Forwards each child's onAnimationEnd callback to the owning AnimationList's onChildEnded.
 */
class ChildEndListener extends AnimatorListenerAdapter {
    AnimationList list;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.list.onChildEnded(animation);
    }
}
