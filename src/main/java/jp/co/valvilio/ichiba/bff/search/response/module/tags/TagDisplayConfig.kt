package jp.co.valvilio.ichiba.bff.search.response.module.tags

import android.graphics.Color
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Display config of a tag.
 * Use the color getters instead of the _ values; they return null for colors that can't be parsed.
 */
@Parcelize
class TagDisplayConfig(
        val text: String? = null,
        private val _textColor: String? = null,
        private val _backgroundColor: String? = null,
        private val _borderColor: String? = null
) : Parcelable {
    /**
     * Each getter re-parses on every read. A null or unparsable string throws, which is caught and
     * returned as null, so callers must handle a null color.
     */
    val textColor: Int?
        get() = try {
            Color.parseColor(_textColor)
        } catch (e: Throwable) {
            null
        }

    val backgroundColor: Int?
        get() = try {
            Color.parseColor(_backgroundColor)
        } catch (e: Throwable) {
            null
        }

    val borderColor: Int?
        get() = try {
            Color.parseColor(_borderColor)
        } catch (e: Throwable) {
            null
        }
}
