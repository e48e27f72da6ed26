/*
 * Persists each user's selected genre tree in preferences as a JSON array string and reads it back
 * into GenreSearchItem objects. Saving overwrites the whole stored list. Loading never throws and
 * falls back to an empty list.
 */
package jp.co.valvilio.ichiba.ranking

import android.content.Context
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.common.PreferenceHandler
import org.json.JSONArray
import org.json.JSONObject

class RankingPreferences(context: Context) : PreferenceHandler(
    RankingPreferences::class.java.simpleName, context
) {
    enum class PrefsKey {
        SelectedGenreTree
    }

    /**
     * A null userId is interpolated as the text "null", so every null userId shares one key.
     */
    private fun buildKey(userId: String?, key: PrefsKey): String {
        return "${userId}_${key.name}"
    }

    fun loadGenreTree(userId: String?): List<GenreSearchItem> {
        val data: String? = getString(buildKey(userId, PrefsKey.SelectedGenreTree), "")
        return try {
            ArrayList<GenreSearchItem>().also {
                val jsonArray = JSONArray(data)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                    val genreSearchItem: GenreSearchItem? =
                        GenreSearchItemUtils.fromJSONObject(jsonObject)
                    // Entries that fromJSONObject turns into null are skipped.
                    genreSearchItem?.let { genre -> it.add(genre) }
                }
            }
        } catch (e: Exception) {
            // Any parse failure returns an empty list, and items parsed before the failure are
            // dropped. This includes the empty default used when nothing has been saved.
            emptyList()
        }
    }

    fun saveGenreTree(userId: String?, genreTree: List<GenreSearchItem>) {
        val jsonArray = JSONArray()
        genreTree.forEach {
            jsonArray.put(with(GenreSearchItemUtils) { it.toJSONObject() })
        }
        putString(buildKey(userId, PrefsKey.SelectedGenreTree), jsonArray.toString())
    }
}
