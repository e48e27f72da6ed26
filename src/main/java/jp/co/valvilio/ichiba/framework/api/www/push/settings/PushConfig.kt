package jp.co.valvilio.ichiba.framework.api.www.push.settings

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Class that holds specific push types for a Push payload
 * @property pushType is a key
 * @property title is a title of a push notification
 * @property description is a description of a push notification
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushConfig(

    @SerializedName("pushtype")
    val pushType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?

) : Parcelable
