/*
 * Binds the top genre listing to a GenreTopRootFragmentViewModel scoped to the host activity. It
 * also keeps that view model listening to the activity's broadcast register from onCreate until
 * onDestroy, so it outlives any single view, while the view cache is emptied each time the view is
 * destroyed.
 */
package jp.co.valvilio.ichiba.genre.top.root

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import java.util.HashMap
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment

/**
 * The root of the top genres listing.
 *
 * Registers its view model with the host activity's broadcasts while created.
 */
class GenreTopRootFragment : GenreRootFragment() {

    private var viewCache: HashMap<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity returns the same instance for as long as that activity lives;
        // activity!! throws if this runs while detached.
        val viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(GenreTopRootFragmentViewModel::class.java)

        this.viewModel = viewModel

        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(this.viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
