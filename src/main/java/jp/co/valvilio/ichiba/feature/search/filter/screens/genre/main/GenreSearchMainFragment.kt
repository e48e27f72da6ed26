/*
 * Hosts a genre drill-down screen as a stack of tabs in a view pager that the user cannot swipe.
 * The activity-scoped view model parses the launch extras in onCreate, builds the tabs in setUp
 * and publishes them through tabsState. Each update replaces the adapter's list, jumps to the last
 * tab and refreshes the toolbar. Selecting a genre pushes a tab. Back goes to the current page
 * first, then pops a tab, then falls to the default. setUp runs on resume or on reconnect only
 * while the adapter has no pages.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main


import unnamed.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.GenreSearchMainBinding
import unnamed.StringResourceIds17

@AndroidEntryPoint
class GenreSearchMainFragment : Hilt_GenreSearchMainFragment() {

    /**
     * Scoped to the activity, so the tab stack and loading state outlive this fragment's view.
     */
    private val viewModel: GenreSearchMainFragmentViewModel by activityViewModels()

    private lateinit var binding: GenreSearchMainBinding

    /**
     * Built on first use, so viewModel and its navigatorFactory are read only once the fragment is
     * attached.
     */
    private val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(this, viewModel.navigatorFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's launch extras, not this fragment's arguments; a missing activity or
        // intent passes null.
        viewModel.parseArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GenreSearchMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // An empty adapter means the tabs are not loaded yet, so loading starts here; once tabs
        // exist, this step is skipped.
        if (pagerAdapter.itemCount == 0) {
            viewModel.setUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.onClick {
            if (!onBackPressed()) {
                activity?.finish()
            }
        }

        binding.closeButton.onClick {
            activity?.apply {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        with(binding.viewPager) {
            // Pages change only through currentItem, which the tabsState observer sets.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        viewModel.tabsState.observe(viewLifecycleOwner) { tabs ->
            if (tabs == null) {
                // A null list clears the pages but leaves the header as it was.
                pagerAdapter.items = arrayListOf()
            } else {
                pagerAdapter.items = ArrayList(tabs)

                binding.viewPager.run {
                    // Shows the newest tab. With three tabs, currentItem is 2 and
                    // offscreenPageLimit is 3, so every page in the stack stays alive.
                    currentItem = tabs.size - 1
                    offscreenPageLimit = tabs.size
                }

                updateHeader()
            }
        }
        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) { count ->
            binding.cartButton.setCount(count)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        viewModel.isNetworkConnected?.observe(viewLifecycleOwner) {
            // The isResumed check leaves loading to onResume when the connection returns while the
            // fragment is paused.
            if (it == true && pagerAdapter.itemCount == 0 && isResumed) {
                viewModel.setUp()
            }
        }
    }

    fun selectGenre(genre: SearchGenre) {
        viewModel.pushTab(genre)
    }

    fun popGenreTab(): Boolean {
        // The root tab is never popped; with one tab this returns false, so back falls through.
        return if (pagerAdapter.itemCount > 1) {
            viewModel.popTab()
            true
        } else {
            false
        }
    }

    // The current page handles back first, then the tab stack, then the default behaviour.
    override fun onBackPressed(): Boolean {
        // A page that is not a CoreFragment, or one that returns false, counts as not handled.
        return (pagerAdapter.findFragmentAt(binding.viewPager.currentItem) as? CoreFragment)?.run {
            onBackPressed()
        } ?: false || popGenreTab() || super.onBackPressed()
    }

    fun getSelectedGenre(): SearchGenre? {
        return viewModel.tabsState.value?.let { holders ->
            (if (holders.size > 1) holders.lastOrNull() else null)?.bundle
                ?.getParcelableCompat("EXTRA_PARAM", GenreSearchNavigatorParam::class.java)?.genre
        }
    }

    fun updateHeader() {
        val tabs = viewModel.tabsState.value ?: return
        val currentGenre = getSelectedGenre()

        binding.apply {
            root.context.also { ctx ->
                title.text = currentGenre?.name ?: ctx.getString(StringResourceIds17.genre_search_title)

                // Close shows only after a genre tab has been pushed; at the root, the toolbar
                // gets an end inset of spacing_large instead.
                if (tabs.size > 1) {
                    closeButton.visibility = View.VISIBLE
                    toolbar.setContentInsetsRelative(0, 0)
                } else {
                    closeButton.visibility = View.GONE
                    val space = ctx.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    toolbar.setContentInsetsRelative(0, space)
                }
            }
        }
    }
}
