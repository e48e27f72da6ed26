/*
 * Video top section reading the JSON key movieInfos into movies; it is not a data class, so
 * equality is by identity.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SectionVideo(
    @SerializedName("movieInfos")
    val movies: List<MovieInfo?>? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.Video.type)
