/*
 * Hosts the genre ranking screen. createIntent puts a gender and a genre id into extras, and
 * onCreate reads them back, with Gender.Unknown and 0 as defaults, into a GenreRankingFragment
 * placed in fragment_container. finishWithGenreTree closes the activity and returns the chosen
 * genre list under EXTRA_GENRE_TREE.
 */
package jp.co.valvilio.ichiba.genre.ranking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import java.util.ArrayList
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.common.utils.getParcelableExtraOr
import jp.co.valvilio.ichiba.genre.core.main.GenreMainActivity

class GenreRankingActivity : GenreMainActivity() {

    fun finishWithGenreTree(genreTree: ArrayList<GenreSearchItem>) {
        // With RESULT_OK set, the caller reads the list back with the EXTRA_GENRE_TREE key.
        setResult(RESULT_OK, createResultIntent(genreTree))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            GenreRankingFragment.newInstance(
                intent.getParcelableExtraOr(EXTRA_GENDER, Gender.Unknown),
                intent.getIntExtra(EXTRA_GENRE_ID, 0)
            )
        ).commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_GENDER = "EXTRA_GENDER"
        const val EXTRA_GENRE_ID = "EXTRA_GENRE_ID"
        const val EXTRA_GENRE_TREE = "EXTRA_GENRE_TREE"

        fun createResultIntent(genreTree: ArrayList<GenreSearchItem>): Intent {
            return Intent().apply {
                putParcelableArrayListExtra(EXTRA_GENRE_TREE, genreTree)
            }
        }

        fun createIntent(context: Context, gender: Gender?, genreId: Int): Intent {
            return Intent(context, GenreRankingActivity::class.java).apply {
                putExtra(EXTRA_GENDER, gender)
                putExtra(EXTRA_GENRE_ID, genreId)
            }
        }
    }
}
