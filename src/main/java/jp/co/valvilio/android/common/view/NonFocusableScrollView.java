/*
 * Scroll view that ignores the direction given when focus is passed into its children. It always
 * searches in a fixed direction, FOCUS_DOWN unless setFocusableDirection changes it.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NonFocusableScrollView extends ScrollView {
    int focusableDirection = FOCUS_DOWN;

    public NonFocusableScrollView(Context context) {
        super(context);
    }

    public NonFocusableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonFocusableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // The incoming direction is replaced, so every descendant focus request follows
        // focusableDirection.
        return super.onRequestFocusInDescendants(focusableDirection, previouslyFocusedRect);
    }

    public void setFocusableDirection(int focusableDirection) {
        this.focusableDirection = focusableDirection;
    }
}
