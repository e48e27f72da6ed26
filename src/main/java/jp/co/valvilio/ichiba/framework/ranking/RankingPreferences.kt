/*
 * Persists the selected genre tree per user in a named preference store as a JSON array string,
 * reading it back into GenreSearchItem objects. Both methods build the same key from userId and
 * PrefsKey, so a null userId reads and writes under a literal "null" prefix.
 */
package jp.co.valvilio.ichiba.framework.ranking

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

import org.json.JSONArray

class RankingPreferences(context: Context) : PreferenceHandler(
    context, RankingPreferences::class.java.simpleName
) {

    enum class PrefsKey {
        SelectedGenreTree
    }

    fun getSelectedGenreTree(userId: String?): List<GenreSearchItem> {
        val genreTree = getString(createKey(userId, PrefsKey.SelectedGenreTree), "")
        // Any exception while parsing yields an empty list rather than a partial one, and entries
        // the util maps to null are skipped.
        return try {
            val genreList: MutableList<GenreSearchItem> = ArrayList()
            val jsonArray = JSONArray(genreTree)
            for (i in 0 until jsonArray.length()) {
                val genreJSONObject = jsonArray.getJSONObject(i)
                GenreSearchItemUtil.fromJSONObject(genreJSONObject)?.let {
                    genreList.add(it)
                }
            }
            genreList
        } catch (ex: Exception) {
            emptyList()
        }
    }

    fun setSelectedGenreTree(userId: String?, genreTree: List<GenreSearchItem>) {
        val jsonArray = JSONArray()
        for (array in genreTree) {
            jsonArray.put(array.toJSONObject())
        }
        setString(createKey(userId, PrefsKey.SelectedGenreTree), jsonArray.toString())
    }

    private fun createKey(userId: String?, key: PrefsKey): String {
        // e.g. userId "u1" gives the key "u1_SelectedGenreTree".
        return "${userId}_${key.name}"
    }
}
