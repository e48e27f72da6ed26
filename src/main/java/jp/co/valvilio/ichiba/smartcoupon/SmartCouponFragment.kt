/*
 * Shows the coupons passed to the hosting activity as a vertical list and opens item detail when
 * one is tapped. Injection in setupViews supplies the factory that onCreate uses to get the view
 * model, which then loads the coupons from the activity intent's extras. onViewCreated wires the
 * toolbar, click listener and adapter, then observes the view model's list and hands each update
 * to the adapter. Taps go back through the view model, which builds tracking data and launches the
 * detail screen.
 */
package jp.co.valvilio.ichiba.smartcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSmartCouponBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.smartcoupon.recyclerview.SmartCouponAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SmartCouponFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentSmartCouponBinding

    private lateinit var viewModel: SmartCouponFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        // inject dependencies
        SingletonComponentFactory.getSubcomponent()
            .smartCouponComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads viewModelFactory, so injection in setupViews has to have happened before this
        // point.
        viewModel = ViewModelProvider(this, viewModelFactory)[SmartCouponFragmentViewModel::class.java]
        // Runs on every creation, including recreation, so the list is reloaded from the same
        // intent extras each time.
        viewModel.loadCoupons(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSmartCouponBinding>(
            inflater, R.layout.fragment_smart_coupon, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<IchibaSmartCoupon> {
            override fun onItemClick(item: IchibaSmartCoupon) {
                // Skips taps that arrive while the fragment is not attached to a context.
                if (context != null) {
                    viewModel.openItemDetail(this@SmartCouponFragment, item, adapter.indexOfItem(item))
                }
            }
        })
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        recyclerView.setAdapter(adapter)
        // Observing with the view lifecycle stops updates once the view is destroyed, and
        // redelivers the latest list to a recreated view.
        viewModel.getCoupons().observe(viewLifecycleOwner) { coupons ->
            adapter.setItems(
                coupons
            )
        }
    }

    /**
     * The adapter belongs to the fragment instance rather than its view, so the same adapter is
     * reattached if the view is recreated.
     */
    private val adapter = SmartCouponAdapter()
}
