package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.makercontent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo.MakerContentInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Class that maps api call response information to Java data objects
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MakerContentData(
    @SerializedName("data")
    val data: MakerContentInfo? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) :
    Parcelable
