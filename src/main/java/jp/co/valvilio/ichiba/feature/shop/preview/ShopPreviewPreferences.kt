/*
 * Stores one boolean, whether the close-preview dialog should be skipped, through
 * PreferenceHandler, which receives this class's simple name. The getter and setter share one key.
 */
package jp.co.valvilio.ichiba.feature.shop.preview

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * Shared preferences to store shop preview related configuration.
 */
public class ShopPreviewPreferences(context: Context) :
    PreferenceHandler(context, ShopPreviewPreferences::class.java.simpleName) {

    /**
     * Reads the flag under the key the setter writes, falling back to false.
     */
    public fun isSkipClosePreviewDialog(): Boolean =
        getBool(SKIP_CLOSE_PREVIEW_DIALOG_KEY, false)

    public fun setSkipClosePreviewDialog(value: Boolean) {
        setBool(SKIP_CLOSE_PREVIEW_DIALOG_KEY, value)
    }

    public companion object {
        private const val SKIP_CLOSE_PREVIEW_DIALOG_KEY = "SkipClosePreviewDialog"
    }
}
