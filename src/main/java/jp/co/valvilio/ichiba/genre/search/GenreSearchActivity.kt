/*
 * Carries a genre-search screen from launch to result. createIntent packs a genre id and a
 * StoreUUID as extras, and onCreate reads them back under the same keys to build the first
 * GenreSearchMainFragment. Either finish method packs the chosen genre tree and an optional
 * response into a result Intent, then closes the screen. Both result factories use the same genre
 * tree key, so a caller can read the tree the same way whichever path ended the screen.
 */
package jp.co.valvilio.ichiba.genre.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.genre.core.main.GenreMainActivity
import jp.co.valvilio.ichiba.genre.search.main.GenreSearchMainFragment
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID

class GenreSearchActivity : GenreMainActivity() {

    /**
     * Sets RESULT_OK with the tree and the dynamic search response, then finishes; the result has
     * to be set before finish so it reaches the caller.
     */
    fun finishWithDynamicSearch(genreTree: ArrayList<GenreSearchItem>,
                                searchDynamicResponse: DynamicSearchResponse?) {
        setResult(Activity.RESULT_OK, createDynamicSearchResult(genreTree, searchDynamicResponse))
        finish()
    }

    fun finishWithGenreSearch(genreTree: ArrayList<GenreSearchItem>,
                              genreSearchResponse: GenreSearchResponse?) {
        setResult(
            Activity.RESULT_OK,
            createGenreSearchResult(genreTree, genreSearchResponse)
        )
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing genre id reads as 0 and a missing store id as null; the fragment is built on
        // every creation even though it is committed only on the first.
        val firstChild = GenreSearchMainFragment.newInstance(
            intent.getIntExtra("EXTRA_GENRE_ID", 0),
            intent.getParcelableExtra("EXTRA_SEARCH_STORE_ID")
        )
        // This runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, firstChild)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context,
                         genreId: Int,
                         storeUUID: StoreUUID): Intent {
            return Intent(context, GenreSearchActivity::class.java).apply {
                putExtra("EXTRA_GENRE_ID", genreId)
                putExtra("EXTRA_SEARCH_STORE_ID", storeUUID)
            }
        }

        fun createGenreSearchResult(genreTree: ArrayList<GenreSearchItem>,
                                    genreSearchResponse: GenreSearchResponse?): Intent {
            val result = Intent()
            result.putParcelableArrayListExtra("EXTRA_GENRE_TREE", genreTree)
            // A null response is left out rather than stored, so the receiver finds no extra under
            // this key.
            if (genreSearchResponse != null) {
                result.putExtra("EXTRA_GENRE_SEARCH_RESPONSE", genreSearchResponse)
            }
            return result
        }

        fun createDynamicSearchResult(genreTree: ArrayList<GenreSearchItem>,
                                      searchDynamicResponse: DynamicSearchResponse?): Intent {
            val result = Intent()
            result.putParcelableArrayListExtra("EXTRA_GENRE_TREE", genreTree)
            if (searchDynamicResponse != null) {
                result.putExtra("EXTRA_SEARCH_DYNAMIC_RESPONSE", searchDynamicResponse)
            }
            return result
        }
    }
}
