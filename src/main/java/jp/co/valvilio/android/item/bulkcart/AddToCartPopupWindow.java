/*
 * Abstract base for the add-to-cart popups. Its constructor stores the context and parent, then
 * initView makes the window fill the screen, unclipped, untouchable and unfocusable, and inflates
 * and binds the subclass's layout. Subclasses supply getLayoutId and show contentView themselves.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam;

/**
 * Base class for all add to cart popup windows.
 */
public abstract class AddToCartPopupWindow extends BaseTrackingPopupWindow {
    public Context context;
    public View contentView;
    public ViewGroup parent;
    public LayoutInflater inflater;


    public AddToCartPopupWindow(Context context, ViewGroup parent) {
        super();
        this.context = context;
        this.parent = parent;
        // getLayoutId and view injection run here, before subclass field initializers. So
        // getLayoutId must not read subclass state, and injected fields must have no initializer,
        // or it would overwrite the bound view.
        initView();
    }

    public final void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setTouchable(false);
        // Do not steal focus from the activity.
        setFocusable(false);

        setClippingEnabled(false);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, contentView);
    }

    public void trackCartClick() {
        // Builds a cart click parameter from the section name and getSectionId only when
        // ratTracker is set; with no tracker nothing happens.
        if (ratTracker != null) { // Ensure RATtracker is initialized
            ItemClickTrackerParam clickTrackerParam = new ItemClickTrackerParam();

            clickTrackerParam.setEventType("click");
            clickTrackerParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK);
            String sectionName = getSectionName();
            clickTrackerParam.setReferrerBySectionAndPage(sectionName, getSectionId());
            clickTrackerParam.setTargetFromSection(AddToCartPopupWindow.this,
                ClickTrackerParam.RatClickTrackerActionType.OPEN, ClickTrackerParam.RatClickTrackerTargetType.CART.getTypeName());
            clickTrackerParam.setCheckout(true);
        }
    }

    public abstract int getLayoutId();
}
