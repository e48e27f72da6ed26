/*
 * Supplies the top genre listing's data by reusing the shared genre root view model with its
 * injected dependencies and fixing the page identifier to one constant string.
 */
package jp.co.valvilio.ichiba.genre.top.root

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragmentViewModel
import jp.co.valvilio.ichiba.genre.repository.GenreRepository

/**
 * [androidx.lifecycle.ViewModel] to supply genre data to the [GenreTopRootFragment]
 */

class GenreTopRootFragmentViewModel
@Inject constructor(
    app: Application,
    genreRepository: GenreRepository,
    ratTracker: RatTracker
) : GenreRootFragmentViewModel(app, genreRepository, ratTracker) {

    // Always returns the same non-null constant despite the nullable type.
    override val pageId: String?
        get() = "genrelist"
}
