/*
 * A Gallery in which a fling moves at most one item. It does this by turning the fling into a
 * single left or right D-pad key press; scrolling is unchanged.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class CustomGallery extends Gallery {

    public CustomGallery(Context context) {
        super(context);
    }

    public CustomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // A fling moves by a single item, like a D-pad key press
        int keyCode;
        // A finger moving right (end x past start x) maps to DPAD_LEFT, showing the previous item.
        // Any other fling, including one with equal x, maps to DPAD_RIGHT.
        if (e2.getX() > e1.getX()) {
            keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        onKeyDown(keyCode, null);
        // Returning false reports the fling as unconsumed once the key press has done the move.
        return false;
    }
}
