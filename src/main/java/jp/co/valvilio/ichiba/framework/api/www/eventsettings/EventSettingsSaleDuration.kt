/*
 * Keeps a sale window's start and end times as the raw server strings and turns them into epoch
 * milliseconds on demand. Any missing or unparseable value comes back as 0, so callers never
 * receive null.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import kotlinx.parcelize.Parcelize

@SuppressLint("SimpleDateFormat")
@Parcelize
data class EventSettingsSaleDuration(
    @SerializedName("startTime") private val _startTime: String? = null,
    @SerializedName("endTime") private val _endTime: String? = null
) : Parcelable {

    /**
     * Recomputed on every read, with no caching. The result is the parsed Date's millisecond
     * value, or 0 when the field is null, parsing yields null, or anything throws. startTime
     * follows the same path.
     */
    val endTime get() = try { _endTime?.let { parseTime(it) }?.time ?: default } catch (ignore: Exception) { default }

    val startTime get() = try { _startTime?.let { parseTime(it) }?.time ?: default } catch (ignore: Exception) { default }

    fun parseTime(input: String): Date? = kotlin.runCatching {
        // Only the last colon is dropped, so the colons inside the time of day stay; "+09:00"
        // becomes "+0900". Strings without such an ending, such as ones ending in Z, are passed
        // through unchanged.
        if (input.matches(".+[+-]\\d{2}:\\d{2}".toRegex()))
        // ISO8601 date time with a numeric offset: the colon in the offset is removed before parsing
            DateTimeFormatter(
                input.substring(0, input.lastIndexOf(":")) + input.substring(
                    input.lastIndexOf(":") + 1
                ), DateTimeFormatter.DateType.SERVER_TIME_ISO8601
            ).toDate()
        else
            DateTimeFormatter(
                input, DateTimeFormatter.DateType.SERVER_TIME_ISO8601
            ).toDate()
    }.getOrNull()

    companion object {
        private const val default: Long = 0
    }
}
