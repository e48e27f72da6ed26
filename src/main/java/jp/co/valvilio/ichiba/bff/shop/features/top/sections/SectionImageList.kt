/*
 * Holds an image-list section, made of a display format and a nullable list of images read from
 * JSON, and is parcelable for Android.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections



import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * parentType is passed to TopSection, and entries in images may themselves be null.
 */
@Parcelize
data class SectionImageList(
    val parentType: String? = null,
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("images")
    val images: List<Image?>? = null
) : TopSection(parentType), Parcelable
