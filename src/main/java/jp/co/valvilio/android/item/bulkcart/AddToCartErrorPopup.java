/*
 * Shows a centered popup with a main and a sub message chosen from a result type and an error
 * code. It dismisses itself after a set time or on a touch outside its container. showPopup sets
 * the texts, starts the show animation, schedules dismissIfExpired and displays the window.
 * dismissTime links the two, so only the latest schedule closes the popup.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.bulkcart.type.PopupErrorType;
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType;

public class AddToCartErrorPopup extends AddToCartPopupWindow {

    @InjectView(R.id.popup_msg)
    public TextView mMsgView;
    @InjectView(R.id.container)
    public View mContainer;
    @InjectView(R.id.popup_sub_msg)
    public TextView mSubMsgView;
    public long dismissTime = 0;

    public AddToCartErrorPopup(Context context, ViewGroup parent) {
        super(context, parent);
        setOutsideTouchable(true);
        setTouchable(true);
        // This class keeps the view inflated by the base constructor, so the one listener set here
        // covers every showPopup.
        contentView.setOnTouchListener((view, event) -> onOutsideTouch(this, view, event));
    }

    private boolean onOutsideTouch(AddToCartErrorPopup popupWindow, View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();

        int[] location = new int[2];
        mContainer.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + mContainer.getWidth(),
            location[1] + mContainer.getHeight());
        // The show animation is cleared before dismissing. Returning true consumes the outside
        // touch, while touches inside the container return false.
        if (!rect.contains(x, y)) {
            contentView.clearAnimation();
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * show the popup for different errors with given parameters.
     *
     * @param type
     * @param errorCode
     * @param duration how long the popup will be displayed
     */
    public void showPopup(PopupResultType type, String errorCode, long duration) {
        setMessages(type, errorCode);

        // adding show animation
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.popup_show);
        contentView.setAnimation(anim);

        // pending dismiss task for errorCode popup
        dismissTime = System.currentTimeMillis() + duration;
        contentView.postDelayed(this::dismissIfExpired, duration);

        setContentView(contentView);

        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * dismiss the popup if its lifecycle is over.
     */
    private void dismissIfExpired() {
        if (System.currentTimeMillis() >= dismissTime) {
            contentView.clearAnimation();
            dismiss();
        }
    }

    /**
     * find the right error message for this error errorCode.
     *
     * @param type
     * @param errorCode
     */
    public final void setMessages(PopupResultType type, String errorCode) {
        // These two types take both texts from the type. Any other type formats its code-specific
        // message with the upper-cased code, with a null code becoming an empty string, and forces
        // the sub message visible.
        if (type == PopupResultType.TIMEOUT || type == PopupResultType.BTO_ERROR) {
            mMsgView.setText(type.getMessageRes());
            mSubMsgView.setText(type.getSubMsgRes());
        } else {
            mMsgView.setText(type.getMessageRes());
            String cautionErrorCode = errorCode == null ? "" : errorCode.toUpperCase();
            int errorMessageId = PopupErrorType.getErrorType(cautionErrorCode).getMsgId();
            Resources resources = context.getResources();
            mSubMsgView.setText(String.format(resources.getString(errorMessageId), cautionErrorCode));
            mSubMsgView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_cart_error_popup;
    }

}
