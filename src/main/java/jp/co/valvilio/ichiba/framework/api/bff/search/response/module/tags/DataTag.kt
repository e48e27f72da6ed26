/*
 * Models a tag group read from JSON by Gson and parcelable on Android. asFilteredDataTag returns a
 * copy that drops the given tag ids, or null when no tags remain. edit seeds a Builder with the
 * current values so callers can change some fields and build a new instance.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataTag(
    @SerializedName("parents")
    val parents: List<SearchTag?>? = null,
    @SerializedName("tagGroupId")
    val tagGroupId: String? = null,
    @SerializedName("tagGroupName")
    val tagGroupName: String? = null,
    @SerializedName("tagLayout")
    val tagLayout: Int? = null,
    @SerializedName("tags")
    val tags: List<SearchTag?>? = null
) : Parcelable {

    /**
     * Example: tags a, b and null with tagIds [a] keep b and the null entry, because entries with
     * no id always pass the filter; a null tags list or a fully removed list gives null rather
     * than an empty group.
     */
    fun asFilteredDataTag(tagIds: List<String>): DataTag? {
        val filteredTags = tags?.filter { tag ->
            tag?.id?.let { !tagIds.contains(it) } ?: true
        } ?: emptyList()
        return if (filteredTags.isNotEmpty()) {
            copy(tags = filteredTags)
        } else {
            null
        }
    }

    fun edit(): Builder {
        // Null entries are dropped from parents and tags here, so a group built from this Builder
        // holds no null elements unless a setter puts them back.
        return Builder().parents(parents?.filterNotNull())
            .tagGroupId(tagGroupId)
            .tagGroupName(tagGroupName)
            .tagLayout(tagLayout)
            .tags(tags?.filterNotNull())
    }

    /**
     * Every field starts null, each setter returns this same Builder for chaining, and each build
     * call creates a new DataTag from the current values.
     */
    class Builder {

        private var parents: List<SearchTag?>? = null
        private var tagGroupId: String? = null
        private var tagGroupName: String? = null
        private var tagLayout: Int? = null
        private var tags: List<SearchTag?>? = null

        fun build(): DataTag {
            return DataTag(
                parents = parents,
                tagGroupId = tagGroupId,
                tagGroupName = tagGroupName,
                tagLayout = tagLayout,
                tags = tags
            )
        }

        fun parents(parents: List<SearchTag?>?) = apply { this.parents = parents }

        fun tagGroupId(tagGroupId: String?) = apply { this.tagGroupId = tagGroupId }

        fun tagGroupName(tagGroupName: String?) = apply { this.tagGroupName = tagGroupName }

        fun tagLayout(tagLayout: Int?) = apply { this.tagLayout = tagLayout }

        fun tags(tags: List<SearchTag?>?) = apply { this.tags = tags }

    }

}
