package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * This open class represents contract for any type of [TopSection].
 *
 * @property type returns section type.
 * @property order returns section order.
 */
@Parcelize
open class TopSection(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("order")
    val order: Int? = null,
) : Parcelable
