/*
 * Wraps the data and error parts of the browsing-history recommendation response and passes the
 * error on to BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryRecommendItemInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    /**
     * True when data is null, or when its recommendItem list is null or empty.
     */
    override fun isEmptyData(): Boolean = data?.recommendItem.isNullOrEmpty()
}
