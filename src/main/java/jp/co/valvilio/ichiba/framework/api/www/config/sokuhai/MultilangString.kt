/*
 * Holds one text in Japanese and English, read from the JSON keys ja and en, and picks one variant
 * by the app locale.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.sokuhai

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultilangString(
    @SerializedName("ja") val ja: String? = null,
    @SerializedName("en") val en: String? = null
): Parcelable {
    // Falls back to Japanese for any locale other than English
    fun getForLocale(context: Context): String? {
        val appLocale = LocaleUtil.getAppLocale(context)
        // Locale equality also compares country, so en_US is not ENGLISH and gets ja; an English
        // match with null en returns null without trying ja.
        return if (appLocale == Locale.ENGLISH) {
            en
        } else if (appLocale == Locale.JAPANESE) {
            ja
        } else {
            ja
        }
    }
}
