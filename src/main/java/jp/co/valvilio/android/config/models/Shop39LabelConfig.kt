/*
 * Shop39 label settings that Gson fills from named keys. Three raw colour strings are parsed into
 * colour ints only when read. isValid needs non-blank text and all three colours to parse.
 * displayConfig passes the raw strings on to TagDisplayConfig only when isValid holds. Parsing
 * repeats on every getter call, so isValid and displayConfig each parse the colours again.
 */
package jp.co.valvilio.android.config.models

import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagDisplayConfig

import kotlinx.parcelize.Parcelize

/**
 * Shop39向けラベル表示設定を保持するクラスです。
 */
@Parcelize
data class Shop39LabelConfig(
    @SerializedName("tagId") val tagId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") @VisibleForTesting val _textColor: String? = null,
    @SerializedName("backgroundColor") @VisibleForTesting val _backgroundColor: String? = null,
    @SerializedName("borderColor") @VisibleForTesting val _borderColor: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null
) : Parcelable {

    /**
     * Returns null rather than throwing when the string is missing or Color.parseColor rejects it;
     * for example "#FF0000" parses, while "red-ish" gives null.
     */
    @get:ColorInt
    val backgroundColorInt: Int?
        get() = runCatching {
            Color.parseColor(_backgroundColor)
        }.getOrNull()

    @get:ColorInt
    val borderColorInt: Int?
        get() = runCatching {
            Color.parseColor(_borderColor)
        }.getOrNull()

    @get:ColorInt
    val textColorInt: Int?
        get() = runCatching {
            Color.parseColor(_textColor)
        }.getOrNull()

    /**
     * 表示に必要な値が揃っているか
     * - text / textColor / backgroundColor / borderColor が null or blank でないこと
     * - すべてのカラーコードが有効な色コードであること
     */
    fun isValid(): Boolean {
        // tagId and iconUrl are not checked, so a label with no icon still counts as valid.
        return !text.isNullOrBlank() &&
                textColorInt != null &&
                backgroundColorInt != null &&
                borderColorInt != null
    }

    /**
     * The label's text and colours as a tag display config, or null while the label is not valid.
     */
    val displayConfig: TagDisplayConfig?
        get() = if (isValid()) TagDisplayConfig(text, _textColor, _backgroundColor, _borderColor) else null

}
