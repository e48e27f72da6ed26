/*
 * Handles the ranking fragment's tap on the root genre. It builds a one-item genre tree containing
 * only the root, saves it for the current user, and then finishes the activity with that tree. It
 * does nothing unless the fragment is attached to a GenreRankingActivity.
 */
package jp.co.valvilio.ichiba.genre.ranking.root

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragmentViewModel
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingActivity
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.sdtd.user.LoginService

class GenreRankingRootFragmentViewModel @Inject constructor(
    application: Application,
    genreRepository: GenreRepository,
    val loginService: LoginService,
    ratTracker: RatTracker
) : GenreRootFragmentViewModel(application, genreRepository, ratTracker) {

    override val pageId: String? = "genreselect_level1"

    fun selectRootGenre(fragment: GenreRankingRootFragment) {
        // Both guards return silently, so a detached fragment or a different host activity saves
        // nothing and finishes nothing.
        val activity = fragment.activity ?: return
        if (activity !is GenreRankingActivity) return

        // back with new selected genre tree
        val genreTree = arrayListOf(GenreSearchItemUtils.getRootGenre(activity))
        // The tree is saved before finishing, so the stored selection already matches what is
        // handed back to the caller.
        applyGenreTree(activity, genreTree)
        activity.finishWithGenreTree(genreTree)
    }

    @VisibleForTesting
    fun applyGenreTree(activity: CoreActivity, genreTree: ArrayList<GenreSearchItem>) {
        // The tree is stored under loginService.userId, so each user gets a separate saved
        // selection.
        RankingUtils.saveGenreTree(activity, loginService.userId, genreTree)
    }

}
