/*
 * Adapts the genre main screen for rankings. onCreate gets a GenreRankingFragmentViewModel scoped
 * to the host activity, passes it the fragment arguments and registers it as a broadcast listener;
 * onDestroy removes that listener. updateHeader sets the title to the selected genre's name, or to
 * the default genre title, and swaps the cart and close buttons by tab count. newInstance builds
 * the arguments, and its gender key matches the key the view model reads.
 */
package jp.co.valvilio.ichiba.genre.ranking

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment

class GenreRankingFragment : GenreMainFragment() {

    override fun updateHeader() {
        // Nothing changes until tabItems holds a value.
        val tabInfoList = viewModel.tabItems.value ?: return
        val item = getSelectedGenre()

        val context = binding.root.context

        with(binding) {
            title.text = item?.genreName ?: context.getString(R.string.genre_title)
            // For example, with 3 tabs the close button shows and the cart button is removed. With
            // 1 tab the close button is removed and the cart button is hidden but keeps its space.
            if (tabInfoList.size > 1) {
                cartButton.visibility = View.GONE
                closeButton.visibility = View.VISIBLE
            } else {
                cartButton.visibility = View.INVISIBLE
                closeButton.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The scope is the activity, so this instance outlives the fragment and is shared with
        // anything else that uses the same activity scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(GenreRankingFragmentViewModel::class.java)

        viewModel.restoreState(arguments)

        (getFragmentActivity() as CoreActivity?)?.broadcastRegister?.addListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        (getFragmentActivity() as CoreActivity?)?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cart button starts hidden, and updateHeader decides later once the tabs are known.
        binding.cartButton.visibility = View.INVISIBLE
    }

    companion object {
        private const val BUNDLE_GENDER = "BUNDLE_GENDER"
        private const val BUNDLE_GENRE_ID = "BUNDLE_GENRE_ID"

        @JvmStatic
        fun newInstance(gender: Gender, genreId: Int): GenreRankingFragment {
            return GenreRankingFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_GENDER, gender)
                bundle.putInt(BUNDLE_GENRE_ID, genreId)
                arguments = bundle
            }
        }
    }
}
