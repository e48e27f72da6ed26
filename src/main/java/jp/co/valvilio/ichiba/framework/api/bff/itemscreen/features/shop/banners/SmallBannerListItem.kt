/*
 * Holds one small banner with the same three keys as the large banner, read by Gson and passed as
 * a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null when its key is absent.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SmallBannerListItem(

    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("imageUrlR10s")
    val imageUrlR10s: String? = null,

    @field:SerializedName("linkUrl")
    val linkUrl: String? = null,


    ) : Parcelable
