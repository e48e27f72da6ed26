/*
 * Models a tag group from search responses, with its parent tags, member tags, group id, name and
 * layout. A changed copy can be made in two ways: edit() fills a Builder with mutable copies of
 * the lists for build(), and asFilteredDataTag drops chosen tags.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.tags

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
        val tags: List<SearchTag?>? = null,
) : Parcelable {

    /**
     * Lists are copied with toMutableList, so changing them through the Builder leaves this
     * instance's lists untouched; a null list stays null.
     */
    fun edit() = Builder()
        .parents(parents?.toMutableList())
        .tagGroupId(tagGroupId)
        .tagGroupName(tagGroupName)
        .tagLayout(tagLayout)
        .tags(tags?.toMutableList())

    fun asFilteredDataTag(tagIds: List<String>): DataTag? {
        // Null tags count as an empty list, and null entries are kept because a null id is never
        // in tagIds. For example, tags [a, b] with tagIds [a] gives [b], while tagIds [a, b]
        // leaves nothing, so null is returned.
        val finalTags = tags?.filterNot { it?.id in tagIds } ?: emptyList()

        return if (finalTags.isNotEmpty()) copy(tags = finalTags) else null
    }


    class Builder {
        private var parents: MutableList<SearchTag?>? = null
        private var tagGroupId: String? = null
        private var tagGroupName: String? = null
        private var tagLayout: Int? = null
        private var tags: MutableList<SearchTag?>? = null

        fun parents(parents: MutableList<SearchTag?>?): Builder {
            this.parents = parents
            return this
        }

        fun tagGroupId(tagGroupId: String?): Builder {
            this.tagGroupId = tagGroupId
            return this
        }

        fun tagGroupName(tagGroupName: String?): Builder {
            this.tagGroupName = tagGroupName
            return this
        }

        fun tagLayout(tagLayout: Int?): Builder {
            this.tagLayout = tagLayout
            return this
        }

        fun tags(tags: MutableList<SearchTag?>?): Builder {
            this.tags = tags
            return this
        }

        fun build() = DataTag(
            parents, tagGroupId, tagGroupName, tagLayout, tags
        )
    }
}
