/*
 * Holds one tab's settings as parsed by Gson: a title given directly or as a resource name, a
 * target, a raw JSON payload and five color strings. Getters turn the stored strings into display
 * values: the title is resolved through a Context, and the colors are parsed each time they are
 * read.
 */
package jp.co.valvilio.ichiba.framework.api.common.model.tab

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
data class Tab(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("titleResName")
    private val _titleResName: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("tabNormalTextColor")
    private val _tabNormalTextColor: String? = null,
    @SerializedName("tabSelectedTextColor")
    private val _tabSelectedTextColor: String? = null,
    @SerializedName("tabNormalRippleColor")
    private val _tabNormalRippleColor: String? = null,
    @SerializedName("tabSelectedRippleColor")
    private val _tabSelectedRippleColor: String? = null,
    @SerializedName("tabIndicatorColor")
    private val _tabIndicatorColor: String? = null,
    @SerializedName("payload")
    val payload: JsonObject? = null
) {
    /**
     * Uses the literal title first. Only when it is null is the resource name looked up through
     * the Context extension, and a null result from that lookup becomes an empty string, so
     * callers always get a non-null String.
     */
    fun getTitle(context: Context): String {
        return title ?: context.getString(_titleResName).orEmpty()
    }

    /**
     * The color is parsed on every read and never cached. A missing string makes !! throw and a
     * malformed one makes parseColor throw. Both land in the catch and yield 0, which is fully
     * transparent. For example, "#FF0000" gives 0xFFFF0000. The other four color getters follow
     * the same rule.
     */
    val tabNormalTextColor: Int
        get() {
            return try {
                Color.parseColor(_tabNormalTextColor!!)
            } catch (e: Exception) {
                0
            }
        }

    val tabSelectedTextColor: Int
        get() {
            return try {
                Color.parseColor(_tabSelectedTextColor!!)
            } catch (e: Exception) {
                0
            }
        }

    val tabNormalRippleColor: Int
        get() {
            return try {
                Color.parseColor(_tabNormalRippleColor!!)
            } catch (e: Exception) {
                0
            }
        }

    val tabSelectedRippleColor: Int
        get() {
            return try {
                Color.parseColor(_tabSelectedRippleColor!!)
            } catch (e: Exception) {
                0
            }
        }

    val tabIndicatorColor: Int
        get() {
            return try {
                Color.parseColor(_tabIndicatorColor!!)
            } catch (e: Exception) {
                0
            }
        }
}
