/*
 * Parses saved genre JSON back into GenreSearchItem using shared key names, and builds the root
 * genre entry shown at the top of the hierarchy.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import org.json.JSONObject

public object GenreSearchItemUtil {

    public const val KEY_GENRE_ID: String = "genreId"
    public const val KEY_GENRE_NAME: String = "genreName"
    public const val KEY_GENRE_LEVEL: String = "genreLevel"
    public const val KEY_LOWEST_FLG: String = "lowestFlg"
    public const val KEY_CONDITION_FLAG_LIST: String = "conditionFlagList"

    /**
     * getInt and getString throw when genreId, genreLevel or genreName are missing or can't be
     * converted, and runCatching turns that into null. A missing flag list becomes an empty
     * string, which fails validation, and a missing lowestFlg becomes 0, which reads as having
     * children.
     */
    public fun fromJSONObject(json: JSONObject): GenreSearchItem? = runCatching {
        GenreSearchItem(
            conditionFlagList = json.optString(KEY_CONDITION_FLAG_LIST),
            genreId = json.getInt(KEY_GENRE_ID),
            genreLevel = json.getInt(KEY_GENRE_LEVEL),
            genreName = json.getString(KEY_GENRE_NAME),
            lowestFlg = json.optInt(KEY_LOWEST_FLG),
        )
    }.getOrNull()

    /**
     * Builds the root with id 0 and level 0; its label comes from a localized resource chosen by
     * entry point, read through the app-language context.
     */
    public fun getRootGenre(
        context: Context,
        entryPoint: EntryPoint = EntryPoint.Default
    ): GenreSearchItem = GenreSearchItem(
        genreId = 0,
        genreName = when (entryPoint) {
            EntryPoint.Default -> ContextCompat.getContextForLanguage(context).getString(R.string.genre_root_all)
            EntryPoint.Search -> ContextCompat.getContextForLanguage(context).getString(R.string.genre_root_all_search)
        },
        genreLevel = 0
    )
}
