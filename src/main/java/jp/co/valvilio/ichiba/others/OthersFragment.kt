package jp.co.valvilio.ichiba.others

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
import jp.co.valvilio.android.databinding.FragmentOthersBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.main.MainActivitySubFragment
import jp.co.valvilio.ichiba.others.recyclerview.OthersAdapter
import jp.co.valvilio.ichiba.others.recyclerview.OthersAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

/**
 * The main activity's Others tab: the menu of settings, help and account entries. A tap runs the
 * entry's action.
 */
class OthersFragment : MainActivitySubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentOthersBinding
    private lateinit var viewModel: OthersFragmentViewModel

    private val adapter = OthersAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().othersComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OthersFragmentViewModel::class.java)
        adapter.configManager = viewModel.configManager
        // Paired with the removal in onDestroy, so the menu follows the login state.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_others, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        adapter.itemClickListener = object : SectionedAdapter.SectionItemClickListener<OthersAdapterItem> {
            override fun onItemClick(item: OthersAdapterItem) {
                activity?.let { item.data.getAction().onItemClick?.invoke(it, item.data) }
            }
        }
        viewModel.sections.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.loadItems()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }
}
