/*
 * Holds banner settings in which only the close-button press time is persisted, under its enum
 * key's name; the campaign start, the two enabled flags and the redisplay days are plain in-memory
 * fields.
 */
package jp.co.valvilio.ichiba.framework.environment.rakumaphbanner

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class RakumaPHBannerPreferences(
    context: Context,
) : PreferenceHandler(context, RakumaPHBannerPreferences::class.java.simpleName) {
    var campaignStartTimeInMillis: Long = 0

    /**
     * Reads 0 when no press time was ever stored.
     */
    var closeButtonPressedTimeInMillis: Long
        get() = getLong(PrefsKey.CloseButtonPressedTimeInMillis.name, 0L)
        set(value) = setLong(PrefsKey.CloseButtonPressedTimeInMillis.name, value)

    var isChangeCampaignDateEnabled: Boolean = false

    var isOverwriteReDisplaysEnabled: Boolean = false

    var redisplayDays = 0

    enum class PrefsKey {
        CloseButtonPressedTimeInMillis,
    }
}
