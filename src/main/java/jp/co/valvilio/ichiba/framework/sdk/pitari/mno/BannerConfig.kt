package jp.co.valvilio.ichiba.framework.sdk.pitari.mno

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Banner Config for MNO Banner
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BannerConfig(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("url")
    val landingUrl: String? = null
) : Parcelable
