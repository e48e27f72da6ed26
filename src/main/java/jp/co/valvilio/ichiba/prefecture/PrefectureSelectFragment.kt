/*
 * Shows a sectioned list of prefectures and returns the one the user taps to the calling activity
 * as a result. Arguments built by Builder go to PrefectureSelectViewModel, which posts Command
 * objects on a LiveData; the fragment observes them to fill PrefectureSelectAdapter or to update
 * the cart badge. In onCreate the view model is registered as a cart badge listener on the host
 * CoreActivity's broadcastRegister, and it is removed in onDestroy. Injection must happen before
 * onCreate, because the view model is built from the injected viewModelFactory.
 */
package jp.co.valvilio.ichiba.prefecture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentPrefectureSelectBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.prefecture.recyclerview.PrefectureSelectAdapter
import jp.co.valvilio.ichiba.prefecture.recyclerview.PrefectureSelectSectionItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class PrefectureSelectFragment : CoreFragment() {

    /**
     * Set by the Dagger subcomponent in setupViews; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentPrefectureSelectBinding
    private lateinit var viewModel: PrefectureSelectViewModel

    /**
     * Created with the fragment, so it outlives view recreation; onViewCreated attaches it to each
     * new RecyclerView.
     */
    private val adapter = PrefectureSelectAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().prefectureSelectComponent().injectFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the same instance while the fragment's scope lives, but
        // onArgumentsReceived runs on every onCreate, so the sections reload and the page view is
        // tracked again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrefectureSelectViewModel::class.java).apply {
            onArgumentsReceived(arguments)
        }

        (getFragmentActivity<CoreActivity>())?.apply {
            broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_prefecture_select, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.apply {
            // Matches the addListener call in onCreate, so the broadcast register keeps no
            // reference to the view model after destruction.
            broadcastRegister?.removeListener(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrefectureSelectFragment.adapter
        }

        adapter.itemClickListener =
            object : SectionedAdapter.SectionItemClickListener<PrefectureSelectSectionItem> {
                override fun onItemClick(item: PrefectureSelectSectionItem) {
                    activity?.apply {
                        val intent = Intent().apply {
                            // The caller reads the tapped prefecture under this key with
                            // RESULT_OK; finishing also closes this screen.
                            putExtra("selectedPrefecture", item.prefecture)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

        // Bound to viewLifecycleOwner so a recreated view does not add a second observer; LiveData
        // delivers its latest command when observation starts.
        viewModel.commands.observe(
            viewLifecycleOwner,
            {
                handleCommand(it)
            }
        )
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick()
        }
    }

    private fun handleCommand(command: PrefectureSelectViewModel.Command) {
        when (command) {
            is PrefectureSelectViewModel.Command.AdapterData -> {
                adapter.setItems(command.adapterData)
            }
            is PrefectureSelectViewModel.Command.CartCount -> {
                binding.cartButton.setBadgeCount(command.cartBadgeCount)
            }
        }
    }

    private fun onNavigationClick() {
        activity?.finish()
    }

    companion object {
        fun builder() = Builder()

        fun newInstance(extras: Bundle?) = PrefectureSelectFragment().apply { arguments = extras }

        class Builder {
            /**
             * Stays -1 when selectedPrefecture is not called; the view model then keeps its
             * default prefecture unless getPrefecture(-1) returns one.
             */
            private var selectedPrefectureCode: Int = -1

            fun selectedPrefecture(selectedPrefectureCode: Int) = apply {
                this.selectedPrefectureCode = selectedPrefectureCode
            }

            fun build() = Bundle().apply {
                putInt(PrefectureSelectViewModel.ARG_SELECTED_PREFECTURE, selectedPrefectureCode)
            }
        }
    }
}
