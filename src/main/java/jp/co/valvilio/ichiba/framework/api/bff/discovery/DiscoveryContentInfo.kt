package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * The discovery feature's reply: its sections, an error, both or neither.
 */
@Parcelize
data class DiscoveryContentInfo(
    @SerializedName("data")
    val data: DiscoveryContentInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable

@Parcelize
data class DiscoveryContentInfoData(
    @SerializedName("sections")
    val sections: List<DiscoverySection>? = null
) : Parcelable
