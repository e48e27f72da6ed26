/*
 * Pairs the positive and negative dialog buttons with the color resource id used for their text.
 */
package jp.co.valvilio.android.common.bean;

import jp.co.valvilio.android.R;

public enum DialogButtonType {
    POSITIVE(R.color.rakuten_red),
    NEGATIVE(R.color.text_main);

    public int mTextColor;

    DialogButtonType(int textColor) {
        mTextColor = textColor;
    }

    /**
     * Returns the resource id; callers must resolve it to a color themselves.
     */
    public int getTextColor() {
        return mTextColor;
    }
}
