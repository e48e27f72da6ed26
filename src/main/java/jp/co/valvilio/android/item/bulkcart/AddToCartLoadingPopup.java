/*
 * Shows a full-screen loading popup centered over the parent, using the popup_show animation. It
 * sets no dismiss timer or touch handling of its own.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;

import jp.co.valvilio.android.R;

/**
 * Popup window showing a loading indicator.
 */
public class AddToCartLoadingPopup extends AddToCartPopupWindow {

    public AddToCartLoadingPopup(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_cart_loading_popup;
    }

    public void show() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.popup_show);
        contentView.setAnimation(anim);

        setContentView(contentView);

        // Display is skipped while the parent is not attached to a window.
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
}
