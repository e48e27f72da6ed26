/*
 * Holds a video section as a nullable list of movie infos, compared by identity because equals is
 * not overridden.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionVideo(
    @field:SerializedName("movieInfos")
    val movieInfos: List<MovieInfo?>? = null
) : TopSection(TopSectionDeserializer.SectionType.VideoType.type)
