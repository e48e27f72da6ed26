/*
 * Turns a sale window's start and end strings from JSON into Longs via
 * IchibaDateUtils.parseIsoMillis, which isSalePeriod in EventSettingsResponse compares with the
 * current time.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils

import kotlinx.parcelize.Parcelize

@SuppressLint("SimpleDateFormat")
@Parcelize
data class EventSettingsSaleDuration(
    @SerializedName("startTime")
    private val _startTime: String? = null,
    @SerializedName("endTime")
    private val _endTime: String? = null
) : Parcelable {
    /**
     * A missing or unparseable start gives 0L, which any current time exceeds.
     */
    fun getStartTime(): Long {
        return try {
            _startTime?.let { IchibaDateUtils.parseIsoMillis(it).time } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * A missing or unparseable end gives 0L, so isSalePeriod then always returns false.
     */
    fun getEndTime(): Long {
        return try {
            _endTime?.let { IchibaDateUtils.parseIsoMillis(it).time } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
