/*
 * Shows a centered popup with a main message and an optional sub message for a result type, fades
 * it in and out, and dismisses it once the given duration has passed.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType;

public class AddToCartResultPopup extends AddToCartPopupWindow {

    @InjectView(R.id.popup_msg)
    public TextView mMsgView;
    @InjectView(R.id.popup_sub_msg)
    public TextView mSubMsgView;
    public long dismissTime = 0;

    public AddToCartResultPopup(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * duration is in milliseconds, since it is added to currentTimeMillis and passed to
     * postDelayed.
     */
    public void showPopup(PopupResultType type, long duration) {
        setMessages(type);

        // adding show animation
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.popup_fade_in_fade_out);
        contentView.setAnimation(anim);

        // pending dismiss task for error popup
        dismissTime = System.currentTimeMillis() + duration;
        contentView.postDelayed(this::dismissIfExpired, duration);

        setContentView(contentView);

        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    private void dismissIfExpired() {
        if (System.currentTimeMillis() >= dismissTime) {
            contentView.clearAnimation();
            dismiss();
        }
    }

    public final void setMessages(PopupResultType type) {
        mMsgView.setText(context.getResources().getString(type.getMessageRes()));
        int subMsgId = type.getSubMsgRes();
        // A sub message id of zero or below means the type has none. The view is then GONE, so it
        // takes no space.
        if (subMsgId > 0) {
            mSubMsgView.setText(context.getResources().getString(subMsgId));
            mSubMsgView.setVisibility(View.VISIBLE);
        } else {
            mSubMsgView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_cart_result_popup;
    }

}
