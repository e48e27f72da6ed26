package jp.co.valvilio.android.item.bulkcart;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * Popup that flies the item image toward a given point.
 */
public class AddToCartFlyAnimPopup extends AddToCartPopupWindow {

    @InjectView(R.id.item_image_popup)
    public NetworkImageView mItemImgView;

    public String imageUrl;
    /**
     * This stays true for the whole run, and show ignores calls while it is true.
     */
    public Boolean isAnimating = false;

    public AddToCartFlyAnimPopup(Context context, ViewGroup parent, String imageUrl) {
        super(context, parent);
        this.imageUrl = imageUrl;
    }

    public final void startFlyAnimation(Point to) {
        // offset from the center of the parent to the target point
        Rect rectPop = new Rect();
        parent.getGlobalVisibleRect(rectPop);
        // `to` must be in the same window coordinates that getGlobalVisibleRect gives. Example:
        // parent center (540, 960) and target (900, 100) give halfX 360 and halfY -860.
        int halfX = to.x - rectPop.centerX();
        int halfY = to.y - rectPop.centerY();

        // increase and reduce in width/height,
        AnimatorSet emelargeSet =
                (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.popup_fly_enlarge);
        emelargeSet.setTarget(mItemImgView);
        AnimatorSet shrinkSet =
                (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.popup_fly_shrink);
        shrinkSet.setTarget(mItemImgView);

        // fly to the target while shrinking to nothing
        AnimatorSet scaleSet = new AnimatorSet();
        // This duration applies to the move and to both scale animators.
        scaleSet.setDuration(500);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);

        animator.setInterpolator(new DecelerateInterpolator());
        // Move target to the end point
        animator.addUpdateListener((valueAnimator) -> updatePosition(halfX, halfY, valueAnimator));

        ObjectAnimator scaleAlphaX = ObjectAnimator.ofFloat(mItemImgView, "scaleX", 1.0f, 0.00f);
        ObjectAnimator scaleAlphaY = ObjectAnimator.ofFloat(mItemImgView, "scaleY", 1.0f, 0.00f);
        scaleAlphaX.setInterpolator(new LinearInterpolator());
        scaleAlphaY.setInterpolator(new LinearInterpolator());
        scaleSet.playTogether(animator, scaleAlphaX, scaleAlphaY);
        scaleSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // restore scale and position for the next run
                scaleAlphaX.setupStartValues();
                scaleAlphaY.setupStartValues();
                mItemImgView.setTranslationX(0);
                mItemImgView.setTranslationY(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {

            }
        });

        AnimatorSet set = new AnimatorSet();
        set.setTarget(mItemImgView);
        // The image first grows, then shrinks, then flies to the target while scaling down to
        // zero.
        set.playSequentially(emelargeSet, shrinkSet, scaleSet);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                mItemImgView.clearAnimation();
                dismiss(); // dismiss popup when animation is finished
            }

            // Both end and cancel clear isAnimating and dismiss, so a cancelled run does not block
            // later show calls.
            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
                mItemImgView.clearAnimation();
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    /**
     * move the image along a curved path toward the target.
     *
     * @param halfX          horizontal offset from the parent's center to the target
     * @param halfY          vertical offset from the parent's center to the target
     * @param valueAnimator
     */
    private void updatePosition(int halfX, int halfY, ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();

        // x moves linearly, y follows (v^3 + v^2) / 2
        float u = value * value;
        // At value 0.5, x is 0.5 of halfX but y only (0.125 + 0.25) / 2 = 0.1875 of halfY. At 1
        // both reach the full offset, which bends the path.
        mItemImgView.setTranslationX(halfX * value);
        mItemImgView.setTranslationY((value * u + u) * 0.5F * halfY);
    }

    /**
     * set the resource pic in the popup, aka item image or a default resource.
     */
    public void show(final Point point, long delay) {
        if (isAnimating) { // if it is running,quit
            return;
        }

        if (imageUrl != null && !imageUrl.isEmpty()) {
            // delete the extra info in imageUrl
            int firstIndexOfExtra = imageUrl.indexOf("?_ex=");
            // A marker at index 0 is left alone, since cutting there would leave an empty URL.
            // Example: "item.jpg?_ex=128x128" becomes "item.jpg". The field itself is shortened,
            // so later calls reuse the stripped URL.
            if (firstIndexOfExtra > 0) {
                imageUrl = imageUrl.substring(0, firstIndexOfExtra);
            }
            mItemImgView.setImageUrl(imageUrl);
        } else {
            // A null or empty URL shows the no-image drawable.
            mItemImgView.setImageResource(R.drawable.ic_noimage);
        }

        // The target offset is taken from the parent's bounds at this moment.
        startFlyAnimation(point);

        setContentView(contentView);

        // When the parent is not attached, the animation is still started but no window is shown.
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_cart_fly_anim_popup;
    }

}
