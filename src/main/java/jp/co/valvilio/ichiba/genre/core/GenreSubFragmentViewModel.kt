/*
 * Keeps the selected genre for a genre sub-screen and republishes connectivity callbacks as
 * observable LiveData. restoreState rebuilds the selection from a saved Bundle, and subclasses
 * that override it must call super.
 */
package jp.co.valvilio.ichiba.genre.core

import android.app.Application
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel

/***
 * A [CoreViewModel] subclass holding the selected genre and the connectivity state.
 */
open class GenreSubFragmentViewModel(app: Application) : CoreViewModel(app), ConnectivityListener {

    var selectedGenreId: Int? = null
    var genre: GenreSearchItem? = null

    private val _connectivityState = MutableLiveData<Boolean>()
    val connectivityState: LiveData<Boolean>
        get() = _connectivityState

    /**
     * The value starts null, so the first callback always publishes, and later repeats of the same
     * state are dropped so observers are not re-notified. setValue must run on the main thread.
     */
    override fun onConnectivityChanged(state: Boolean) {
        if (_connectivityState.value != state) {
            _connectivityState.value = state
        }
    }

    @CallSuper
    open fun restoreState(bundle: Bundle?) {
        // With a null bundle both fields become null, but with a bundle that lacks the id key,
        // getInt returns 0 rather than null.
        genre = bundle?.getParcelable(BUNDLE_GENRE)
        selectedGenreId = bundle?.getInt(BUNDLE_SELECTED_GENRE_ID)
    }

    companion object {
        private const val BUNDLE_GENRE = "BUNDLE_GENRE"
        private const val BUNDLE_SELECTED_GENRE_ID = "BUNDLE_SELECTED_GENRE_ID"
    }
}
