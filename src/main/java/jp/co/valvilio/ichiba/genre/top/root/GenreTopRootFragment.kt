package jp.co.valvilio.ichiba.genre.top.root

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import java.util.HashMap
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment

/**
 * The root of the top genres listing.
 *
 * Registers its broadcast receiver with the host activity while created.
 */
class GenreTopRootFragment : GenreRootFragment() {

    private var viewCache: HashMap<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the host activity, not this fragment, so it outlives fragment recreation;
        // activity!! throws if no activity is attached.
        val viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(GenreTopRootFragmentViewModel::class.java)

        viewModel = viewModel

        (getHostActivity() as CoreActivity?)?.getBroadcastRegister()?.register(getBroadcastReceiver())
    }

    /**
     * Unregisters the receiver added in onCreate, so it stays registered only while this fragment
     * is created.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getHostActivity() as CoreActivity?)?.getBroadcastRegister()?.unregister(getBroadcastReceiver())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
