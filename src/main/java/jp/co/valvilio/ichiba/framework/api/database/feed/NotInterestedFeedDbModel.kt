/*
 * Maps one row of the not-interested table: which feed a user marked, and when they marked it.
 */
package jp.co.valvilio.ichiba.framework.api.database.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique user/feed index allows one row per pair. The id defaults to 0, so Room assigns a new
 * id on insert.
 */
@Entity(
    tableName = "not_interested_feed",
    indices = [Index(
        value = ["user_id", "feed_id"],
        unique = true,
        name = "not_interested_feed_user_feed_index"
    )]
)
data class NotInterestedFeedDbModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "feed_id") val feedId: String,
    @ColumnInfo(name = "created_at") val createdAt: Long
)
