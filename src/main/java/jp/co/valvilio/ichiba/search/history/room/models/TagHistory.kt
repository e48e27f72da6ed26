/*
 * Tag columns embedded with the "tag_" prefix as tag_ids, tag_group_ids and tag_names, each one
 * string defaulting to empty.
 */
package jp.co.valvilio.ichiba.search.history.room.models

import androidx.room.ColumnInfo

data class TagHistory(
    @ColumnInfo(name = "ids", defaultValue = "")
    val tagIds: String = "",
    @ColumnInfo(name = "group_ids", defaultValue = "")
    val groupIds: String = "",
    @ColumnInfo(name = "names", defaultValue = "")
    val tagNames: String = ""
)
