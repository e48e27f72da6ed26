/*
 * Builds the ranking tabs. restoreState lets the base class restore its own state and then reads
 * gender. createTabInfoHolder turns a genre into a tab that uses the root ranking fragment for
 * genreId 0 and the child fragment for any other id. Each tab's arguments carry the gender, the
 * genre and the selected genreId. restoreState must run before tabs are created, or the tabs get
 * Gender.Unknown.
 */
package jp.co.valvilio.ichiba.genre.ranking

import android.app.Application
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragmentViewModel
import jp.co.valvilio.ichiba.genre.ranking.child.GenreRankingChildFragment
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragment
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.widget.TabInfoHolder

class GenreRankingFragmentViewModel @Inject constructor(
    app: Application,
    genreRepository: GenreRepository
) : GenreMainFragmentViewModel(app, genreRepository) {

    /**
     * Only restoreState changes this value, because the setter is private.
     */
    var gender: Gender = Gender.Unknown
        private set

    override fun createTabInfoHolder(genre: GenreSearchItem): TabInfoHolder {

        // For example, genreId 0 gives GenreRankingRootFragment, and any other id, such as 5,
        // gives GenreRankingChildFragment.
        val fragmentClass = if (genre.genreId == 0) {
            GenreRankingRootFragment::class.java
        } else {
            GenreRankingChildFragment::class.java
        }

        // Gender and genreId are read when the tab is created, so the tab keeps those
        // values even if they change later.
        val args = Bundle().apply {
            putParcelable(BUNDLE_GENDER, gender)
            putParcelable(BUNDLE_GENRE, genre)
            // This genreId is the view model's own inherited property, which can differ from
            // genre.genreId.
            putInt(BUNDLE_SELECTED_GENRE_ID, genreId)
        }

        return TabInfoHolder(fragmentClass = fragmentClass, bundle = args)
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)

        // A null bundle, a missing key and a null stored value all give Gender.Unknown.
        gender = if (bundle?.containsKey(BUNDLE_GENDER) == true) {
            bundle.getParcelable(BUNDLE_GENDER) ?: Gender.Unknown
        } else {
            Gender.Unknown
        }
    }

    companion object {
        private const val BUNDLE_GENDER = "BUNDLE_GENDER"
        private const val BUNDLE_GENRE = "BUNDLE_GENRE"
        private const val BUNDLE_SELECTED_GENRE_ID = "BUNDLE_SELECTED_GENRE_ID"
    }
}
