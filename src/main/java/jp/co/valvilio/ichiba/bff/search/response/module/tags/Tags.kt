package jp.co.valvilio.ichiba.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable so any missing JSON key is read as null.
 */
@Parcelize
data class Tags(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tagGroup")
    val tagGroup: IchibaSearchItemTagGroup? = null,
    // How the app shows this tag when it is configured as a label; not part of the response.
    val displayConfig: TagDisplayConfig? = null
) : Parcelable {

    /**
     * This tag with the label's display config.
     */
    fun toTagWithDisplayConfig(config: TagDisplayConfig): Tags = copy(displayConfig = config)
}
