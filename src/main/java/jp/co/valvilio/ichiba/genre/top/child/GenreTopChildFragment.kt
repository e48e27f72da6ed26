/*
 * Fragment for one genre tab on the genre top screen. It gets a view model keyed by the saved
 * genre's id, restores that view model from the fragment arguments, and hands its info holder to
 * the adapter once the view exists. Between onCreate and onDestroy the view model is registered as
 * a broadcast listener on the host CoreActivity.
 */
package jp.co.valvilio.ichiba.genre.top.child

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment

class GenreTopChildFragment : GenreChildFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is keyed by the saved genre's id
        val tabGenre = savedInstanceState?.getParcelable<GenreSearchItem>("BUNDLE_GENRE")
        // With no saved state or no genre id, the key falls back to 0, so such instances use the
        // key "0".
        val findFragmentKey = tabGenre?.genreId ?: 0
        val tapViewModel = ViewModelProviders.of(this, viewModelFactory)[findFragmentKey.toString(), GenreTopChildFragmentViewModel::class.java]
        viewModel = tapViewModel
        viewModel.restoreState(arguments)

        // This registration is paired with the removal in onDestroy, so the listener does not
        // outlive the fragment.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the infoHolder value as it is at view creation. This assignment
        // does not observe later changes.
        adapter.fragmentInfoHolder = viewModel.infoHolder.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
