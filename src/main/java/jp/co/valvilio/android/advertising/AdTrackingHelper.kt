/*
 * Holds the ad tracking query parameter names and builds a tracking id from the device id and the
 * current time.
 */
package jp.co.valvilio.android.advertising

import android.annotation.SuppressLint
import android.content.Context
import java.util.Date
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation

@JvmField
val iasSessionParam = "ias_qsess"

@JvmField
val iasTypeParam = "ias_type"

@JvmField
val iasAiParam = "ias_ai"

@SuppressLint("NewApi")
fun createAdTrackingId(context: Context): String {
    val device = DeviceInformation(context)
    val adId = device.getDeviceId()

    // The result is the device id, a plus sign, then the compact millisecond timestamp, shaped
    // like "<id>+<time>".
    return "$adId+${DateType.compactDateTimeMillis.format(Date())}"
}
