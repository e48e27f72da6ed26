package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
data class Shop(
    @SerializedName("shopId")
    val shopId: String?,
    @SerializedName("shopName")
    val shopName: String?,
    @SerializedName("shopUrl")
    val shopUrl: String?,
    @SerializedName("shopCode")
    val shopCode: String?
) : Parcelable
