/*
 * Persists one preview flag under a preference file named after this class. A missing value reads
 * as false.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.preview

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class ContentPagePreviewPreferences(context: Context) :
    PreferenceHandler(context, ContentPagePreviewPreferences::class.java.simpleName) {

    var skipClosePreviewDialog: Boolean
        get() = getBool(SKIP_CLOSE_PREVIEW_DIALOG, false)
        set(skip) = setBool(SKIP_CLOSE_PREVIEW_DIALOG, skip)

    companion object {
        private const val SKIP_CLOSE_PREVIEW_DIALOG = "SkipClosePreviewDialog"
    }
}
