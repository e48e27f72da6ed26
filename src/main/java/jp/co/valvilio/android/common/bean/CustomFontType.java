/*
 * Ties each font weight to a string resource ID that holds the font's path. getFontPathId returns
 * the ID, not the path, so the path must be resolved through Resources.
 */
package jp.co.valvilio.android.common.bean;

import android.support.annotation.StringRes;

import jp.co.valvilio.android.R;

public enum CustomFontType {
    LIGHT(R.string.custom_font_light_path),
    REGULAR(R.string.custom_font_regular_path),
    BOLD(R.string.custom_font_bold_path);

    @StringRes private int mFontPathId;

    CustomFontType(@StringRes int fontPathId) {
        mFontPathId = fontPathId;

    }

    @StringRes
    public int getFontPathId() {
        return mFontPathId;
    }
}
