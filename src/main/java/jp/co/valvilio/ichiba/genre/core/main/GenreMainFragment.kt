/*
 * Hosts a ViewPager2 whose pages are genre tabs, with the last tab being the one shown. Selecting
 * a genre pushes a tab on the view model. The tabItems observer then replaces the pager items,
 * jumps to the last page and redraws the header. Back presses go first to the visible page, then
 * pop tabs while more than one remains, then fall to the host. The pager adapter is created in
 * onAttach and lives as long as the fragment, so onResume and the connected observer can use its
 * itemCount to load genres only when nothing is shown.
 */
package jp.co.valvilio.ichiba.genre.core.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreMainBinding
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.core.main.viewpager.GenreFragmentStateAdapter

/**
 * This fragment contains viewpager and multiple genre child fragments.
 */
open class GenreMainFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: GenreMainFragmentViewModel
    lateinit var binding: FragmentGenreMainBinding

    lateinit var viewPagerAdapter: GenreFragmentStateAdapter

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().genreComponent().injectMainFragment(this)
    }

    override fun handleBackPressed(): Boolean {
        // try to handle with active genre fragment first
        var handled = viewPagerAdapter.findFragmentAt(binding.viewPager.currentItem).let { fragment ->
            if (fragment is CoreFragment) {
                fragment.handleBackPressed()
            } else false
        }

        // if not handled by active fragment, try to pop tab if we have 2 or more tabs
        if (!handled) {
            handled = tryPopTab()
        }

        return if (!handled) {
            // finally handle it with the host
            super.handleBackPressed()
        } else handled
    }

    fun tryPopTab(): Boolean {
        // With one tab nothing is popped, so back goes to the host. With two or more tabs, popTab
        // is called and true is returned whatever popTab does.
        return when (viewPagerAdapter.itemCount > 1) {
            true -> viewModel.popTab().let { true }
            else -> false
        }
    }

    fun getSelectedGenre(): GenreSearchItem? {
        // Returns null before any tab list has been published.
        val genreItems = viewModel.tabItems.value ?: return null

        val currentTabInfo = when {
            // A single-tab list yields no selected genre. With two or more tabs, the last tab's
            // bundle supplies the genre under "BUNDLE_GENRE".
            genreItems.count() > 1 -> genreItems.last()
            else -> null
        }

        val currentGenre = currentTabInfo?.bundle?.let {
            it.getParcelable<GenreSearchItem>("BUNDLE_GENRE")
        }

        return currentGenre
    }

    fun reloadGenres() {
        if (!isResumed) return
        // Reloads for the view model's current genreId; it is skipped unless the fragment is
        // resumed.
        viewModel.loadGenre(viewModel.genreId)
    }

    open fun updateHeader() {
        val genreItems = viewModel.tabItems.value ?: return

        val currentGenre = getSelectedGenre()

        binding.root.context.let {
            // With more than one tab, the close button shows and the title is indented by the
            // mini_icon_48 dimension. With one tab, the close button is gone, the padding is
            // cleared, and the title falls back to genre_title when no genre is selected.
            val backButtonPadding = it.resources.getDimensionPixelSize(R.dimen.mini_icon_48)
            binding.title.text = currentGenre?.genreName ?: it.getString(R.string.genre_title)

            when {
                genreItems.count() > 1 -> {
                    binding.closeButton.visibility = View.VISIBLE
                    binding.title.setPadding(backButtonPadding, 0, 0, 0)
                }

                else -> {
                    binding.closeButton.visibility = View.GONE
                    binding.title.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    fun selectGenre(genre: GenreSearchItem) {
        viewModel.pushTab(genre)
    }

    fun selectSearchGenre(genre: SearchGenre) {
        // The level is the current page count, so picking a genre while two tabs are open gives
        // genreLevel 2.
        val genreSearchItem = GenreSearchItem(
            genreId = genre.id,
            genreName = genre.name,
            genreLevel = viewPagerAdapter.itemCount
        )
        viewModel.pushTab(genreSearchItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, before any view exists, so handleBackPressed and onResume can read
        // it even before onViewCreated.
        viewPagerAdapter = GenreFragmentStateAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_main, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (viewPagerAdapter.itemCount == 0) {
            // Loads genres only while the pager is empty, so resuming with tabs in place keeps
            // them.
            reloadGenres()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            // When neither a page, a tab pop nor the host handles back, the activity is closed.
            if (!handleBackPressed()) {
                activity?.finish()
            }
        }

        binding.closeButton.setOnClickListener {
            activity?.let {
                // Closes the whole activity with RESULT_CANCELED, however many tabs are open.
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
        }

        binding.viewPager.let {
            // Swiping is disabled, so pages change only when tabItems changes.
            it.isUserInputEnabled = false

            it.adapter = viewPagerAdapter
        }

        viewModel.tabItems.observe(viewLifecycleOwner, { items ->
            items?.let {
                viewPagerAdapter.items = it

                // Always jumps to the newest tab; for example, three items select index 2.
                binding.viewPager.currentItem = it.count() - 1

                // keep all items in memory so we don't have to reload them
                binding.viewPager.offscreenPageLimit = it.count()

                updateHeader()
            }
        })

        // The cart badge follows the view model's count.
        viewModel.cartBadgeCount.observe(viewLifecycleOwner, { count ->
            binding.cartButton.setBadgeCount(count)
        })

        viewModel.connected.observe(viewLifecycleOwner, { connected ->
            if (connected && viewPagerAdapter.itemCount == 0) {
                // only load again when we have no data
                reloadGenres()
            }
        })
    }
}
