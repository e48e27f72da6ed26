/*
 * Detects whether two TextViews overlap horizontally on screen and adjusts their padding to stack
 * them when they do. The collapsed flag records a measurement taken before the views had usable
 * positions. After that, adjustPadding does nothing, because this class never resets the flag.
 */
package jp.co.valvilio.android.basket.common.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

public class ViewPositioning {

    /** 表示位置が取得できなかった場合true. */
    public boolean collapsed = false;

    public final boolean isOverlapping(TextView text1, TextView text2) {
        boolean overlapping = false;

        Rect r1 = new Rect();
        text1.getGlobalVisibleRect(r1);
        final int text1_r = r1.right;

        Rect r2 = new Rect();
        text2.getGlobalVisibleRect(r2);

        final int text2_l = r2.left;

        // Zero edges together with a zero width for the second view are treated as positions not
        // yet available.
        if((text1_r == 0 || text2_l == 0) && text2.getWidth() == 0) {
            collapsed = true;
        } else if(text1_r +5 > text2_l) {
            overlapping = true;
        }

        return overlapping;
    }

    public final void adjustPadding(View view, TextView couponsSelect, TextView cartPointUse) {

        if(!collapsed) {
            if(view == null || view.getVisibility() != View.GONE) {
                // Bottom padding taller than cartPointUse is taken to mean the views are already
                // stacked, so padding is cleared once they no longer overlap. Otherwise, if they
                // overlap, couponsSelect gets bottom padding equal to both heights.
                if(couponsSelect.getPaddingBottom() > cartPointUse.getHeight()) {
                    if(!isOverlapping(couponsSelect, cartPointUse)) {
                        couponsSelect.setPadding(0, 0, 0, 0);
                        cartPointUse.setPadding(0, 0, 0, 0);
                    }
                } else {
                    if(isOverlapping(couponsSelect, cartPointUse)) {
                        couponsSelect.setPadding(0, 0, 0, couponsSelect.getHeight() + cartPointUse.getHeight());
                        cartPointUse.setPadding(10, 5, 0, 0);
                    }
                }
            }
        }
    }
}
