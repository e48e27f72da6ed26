package jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 選択肢オプションの詳細
 */
@Parcelize
data class SelectionsItem(
    @SerializedName("displayValue")
    val displayValue: String? = null,
    @SerializedName("value")
    val value: String? = null,
) : Parcelable
