package jp.co.valvilio.ichiba.bff.genre.search

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.api.app.ichiba.R
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import org.json.JSONObject

/**
 * Helper class with some necessary utility for [GenreSearchItem].
 */
object GenreSearchItemUtils {
    private const val KEY_GENRE_ID = "genreId"
    private const val KEY_GENRE_NAME = "genreName"
    private const val KEY_GENRE_LEVEL = "genreLevel"
    private const val KEY_LOWEST_FLG = "lowestFlg"
    private const val KEY_CONDITION_FLAG_LIST = "conditionFlagList"

    /**
     * Get root full genre menu genre search item.
     * @param entryPoint entry point.
     */
    fun getRootGenre(
        context: Context,
        entryPoint: EntryPoint = EntryPoint.Default
    ): GenreSearchItem {
        // Only the label differs per entry point; the root always has id 0 and level 0.
        val resId = when (entryPoint) {
            EntryPoint.Default -> R.string.genre_root_all
            EntryPoint.Search -> R.string.genre_root_all_search
        }
        return GenreSearchItem(
            genreId = 0,
            genreName = context.getString(resId),
            genreLevel = 0
        )
    }

    /**
     * Get root genre for dynamic search.
     */
    fun getRootDynamicSearchGenre(context: Context): SearchGenre {
        return SearchGenre(
            id = 0,
            name = context.getString(R.string.genre_root_all_search),
            leaf = false
        )
    }

    /**
     * Get a boolean value if this genre search item has children or not.
     */
    fun GenreSearchItem.hasChildren(): Boolean {
        // A lowestFlg of 0 means the genre is not a leaf.
        return lowestFlg == 0
    }

    /**
     * Check if conditionFlagList of this genre search item consists of exactly 8 binary digits.
     */
    @VisibleForTesting
    fun GenreSearchItem.isConditionFlagListValid(): Boolean {
        // The flag list must be exactly eight characters, each 0 or 1; "01000000" passes, while
        // "0100" or null fails.
        val regex = "^[0-1]{8}\$".toRegex()
        return conditionFlagList?.matches(regex) ?: false
    }

    /**
     * Check if this genre search item with conditionFlag is available to show in ranking.
     */
    fun GenreSearchItem.isRankingItemAvailable(): Boolean {
        // The second flag marks ranking availability, so "01000000" is rankable. The validity
        // check guarantees eight characters, so getOrNull cannot miss here.
        return isConditionFlagListValid() && conditionFlagList?.getOrNull(1) == '1'
    }

    /**
     * Get genre search item from json object
     */
    fun fromJSONObject(json: JSONObject): GenreSearchItem? {
        // A missing or mistyped id, name or level makes getInt/getString throw, which yields null.
        // The flag fields are optional, so a missing lowestFlg becomes 0 and the item reads as
        // having children.
        return runCatching {
            GenreSearchItem(
                genreId = json.getInt(KEY_GENRE_ID),
                genreName = json.getString(KEY_GENRE_NAME),
                genreLevel = json.getInt(KEY_GENRE_LEVEL),
                lowestFlg = json.optInt(KEY_LOWEST_FLG),
                conditionFlagList = json.optString(KEY_CONDITION_FLAG_LIST)
            )
        }.getOrNull()
    }

    /**
     * convert this genre search item to json object
     */
    fun GenreSearchItem.toJSONObject(): JSONObject {
        return JSONObject().apply {
            put(KEY_GENRE_ID, genreId)
            put(KEY_GENRE_NAME, genreName)
            put(KEY_GENRE_LEVEL, genreLevel)
            put(KEY_LOWEST_FLG, lowestFlg)
            put(KEY_CONDITION_FLAG_LIST, conditionFlagList)
        }
    }
}
