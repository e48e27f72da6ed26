/*
 * Adapts the shared genre main view model to search. Each genre becomes a tab that opens the root
 * fragment for genre id 0 and the child fragment otherwise. Every tab's arguments carry the
 * selected genre id, the genre and the store UUID.
 */
package jp.co.valvilio.ichiba.genre.search.main

import android.app.Application
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragmentViewModel
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.genre.search.child.GenreSearchChildFragment
import jp.co.valvilio.ichiba.genre.search.root.GenreSearchRootFragment
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.widget.TabInfoHolder

class GenreSearchMainFragmentViewModel @Inject constructor(app: Application, genreRepository: GenreRepository) : GenreMainFragmentViewModel(app, genreRepository) {

    /**
     * restoreState is the only place this is set, and reading it before then throws.
     */
    lateinit var storeUUID: StoreUUID

    /**
     * For example, genreId 0 gives GenreSearchRootFragment, while genreId 5 or null gives
     * GenreSearchChildFragment.
     */
    override fun createTabInfoHolder(genre: GenreSearchItem) = TabInfoHolder(
        // genre id 0 is the root genre tab
        fragmentClass = if (genre.genreId != null && genre.genreId == 0)
            GenreSearchRootFragment::class.java
        else GenreSearchChildFragment::class.java,
        bundle = Bundle().apply {
            // genreId is the view model's inherited property, not the tab genre's id, so every tab
            // gets the same selected id.
            putInt("BUNDLE_SELECTED_GENRE_ID", genreId)
            putParcelable("BUNDLE_GENRE", genre)
            putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
        }
    )

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // If the bundle or the entry is missing, a fresh reusable UUID is used, so storeUUID is
        // set once this returns.
        storeUUID = bundle?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID") ?: StoreUUID.create().asReusable()
    }

    companion object
}
