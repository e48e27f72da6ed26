package jp.co.valvilio.android.config.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * MyCar用戦略Configuration
 *
 * @param imageUrl アイコンのURL
 * @param landingUrl タップ時の遷移先URL
 */
@Parcelize
data class MyCarWidgetConfig(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
) : Parcelable
