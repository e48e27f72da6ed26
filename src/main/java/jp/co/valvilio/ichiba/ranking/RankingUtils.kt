/*
 * Carries a ranking filter through a Bundle under one fixed key, and offers a static shortcut for
 * saving the genre tree.
 */
package jp.co.valvilio.ichiba.ranking

import android.content.Context
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter

object RankingUtils {

    @JvmStatic
    fun toBundle(filterParam: RankingItemMainFilter): Bundle {
        return Bundle().apply {
            putParcelable("ranking_filter_param", filterParam)
        }
    }

    @JvmStatic
    fun fromBundle(bundle: Bundle): RankingItemMainFilter? {
        // Returns null when the bundle has no filter under the key that toBundle writes.
        return bundle.getParcelable<RankingItemMainFilter>("ranking_filter_param")
    }

    @JvmStatic
    fun saveGenreTree(context: Context, userId: String?, genreTree: List<GenreSearchItem>) {
        RankingPreferences(context).saveGenreTree(userId, genreTree)
    }
}
