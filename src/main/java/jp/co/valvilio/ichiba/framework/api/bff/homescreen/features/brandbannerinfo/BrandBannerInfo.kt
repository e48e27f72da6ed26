/*
 * Response wrapper for the brand banner feature that carries optional data plus a feature error
 * and reports emptiness through BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandBannerInfo(
    @SerializedName("data")
    val data: BrandData? = null,

    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Returns true when data is null, items is null or items has no elements; a list of one null
     * banner counts as not empty.
     */
    override fun isEmptyData(): Boolean {
        return data?.items.isNullOrEmpty()
    }
}
