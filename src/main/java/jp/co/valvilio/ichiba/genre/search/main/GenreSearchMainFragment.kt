/*
 * Sets up the main genre-search screen. newInstance puts the genre id and an optional store UUID
 * into the arguments. onCreate gets an activity-scoped view model, restores it from those
 * arguments and registers it for activity broadcasts until onDestroy.
 */
package jp.co.valvilio.ichiba.genre.search.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID

class GenreSearchMainFragment : GenreMainFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so every fragment of this activity that asks
        // for GenreSearchMainFragmentViewModel gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GenreSearchMainFragmentViewModel::class.java)
        // This must run before tabs are built, because createTabInfoHolder reads the lateinit
        // storeUUID that restoreState sets.
        viewModel.restoreState(arguments)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onDestroy() {
        // This removes the listener added in onCreate, so the shared view model stops getting
        // broadcasts through this fragment.
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    companion object {

        @JvmStatic
        fun newInstance(genreId: Int, storeUUID: StoreUUID?): GenreSearchMainFragment {
            val genreMainFragment = GenreSearchMainFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_GENRE_ID", genreId)
            // The key matches what the view model's restoreState reads; a null storeUUID makes it
            // create a new reusable one.
            bundle.putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
            genreMainFragment.arguments = bundle

            return genreMainFragment
        }
    }
}
