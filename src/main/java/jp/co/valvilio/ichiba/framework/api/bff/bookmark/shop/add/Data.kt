/*
 * A Gson-mapped Parcelable that pairs the JSON "data" object, read into metaData, with a "status"
 * object. Either one stays null when it is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("data")
    val metaData: MetaData? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
