package jp.co.valvilio.ichiba.framework.api.www.push.settings

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Class that holds config list for a Push payload
 * @property lastUpdatedUtc is a value of last update time
 * @property config is a list of push configs
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushTypePayload(
    @SerializedName("last_updated_utc")
    val lastUpdatedUtc: String?,
    @SerializedName("config")
    val config: List<PushConfig?>?
) : Parcelable
