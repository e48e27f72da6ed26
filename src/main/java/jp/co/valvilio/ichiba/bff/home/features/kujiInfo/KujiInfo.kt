/*
 * Pairs the kuji info payload with an optional feature error, which is also passed to BaseModel.
 */
package jp.co.valvilio.ichiba.bff.home.features.kujiInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KujiInfo(
    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    /**
     * Returns empty when data or banners is null or the list has no entries; a list holding only
     * null entries counts as non-empty.
     */
    override fun isEmptyData(): Boolean = data?.banners.isNullOrEmpty()
}
