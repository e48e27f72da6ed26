/*
 * Holds one large banner, filled by Gson from JSON keys and made Parcelable by Parcelize so it can
 * pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave their property null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BigBannerListItem(

    @Deprecated("used before 8.4.0")
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("imageUrlR10s")
    val imageUrlR10s: String? = null,

    @field:SerializedName("linkUrl")
    val linkUrl: String? = null,

    ) : Parcelable
