package jp.co.valvilio.android.common.animation;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Forwards each child's b() callback to the owning AnimationList's onChildEnded.
 */
class ChildEndListener extends AnimatorListenerAdapter {
    AnimationList list;

    @Override
    public void b(Animator animation) {
        this.list.onChildEnded(animation);
    }
}
