/*
 * Holds an item-list section, made of a display format and a nullable list of items read from
 * JSON, and is parcelable for Android.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections


import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Item is imported as Items, parentType is passed to TopSection, and entries in items may be null.
 */
@Parcelize
data class SectionItemList(
    val parentType: String? = null,
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("items")
    val items: List<Items?>? = null
) : TopSection(parentType), Parcelable
