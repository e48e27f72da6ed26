/*
 * Lets a ViewPager's swiping be switched off. While swipeable is false, both touch hooks return
 * false, so the pager neither takes touches from its children nor scrolls, and touches pass on
 * unhandled.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AdjustableViewPager extends ViewPager {
    public AdjustableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean swipeable = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeable && super.onInterceptTouchEvent(event);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
}
