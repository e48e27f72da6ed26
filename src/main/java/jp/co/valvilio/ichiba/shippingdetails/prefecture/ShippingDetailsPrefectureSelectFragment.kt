/*
 * Shows the prefectures as a sectioned list so the user can pick a shipping destination, and
 * shares its view model with the parent fragment so the parent sees the choice. The Dagger-built
 * factory must be injected before onCreate builds the view model from it. Until the view model's
 * LiveData delivers non-null sections, only the progress bar shows. When an item is tapped, the
 * fragment stores that prefecture in the view model and asks the parent shipping fragment to go
 * back.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShippingDetailsPrefectureSelectBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsSubFragment
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureAdapter
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureSection
import jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview.ShippingDetailsPrefectureSectionItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class ShippingDetailsPrefectureSelectFragment : ShippingDetailsSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentShippingDetailsPrefectureSelectBinding

    lateinit var viewModel: ShippingDetailsFragmentViewModel

    private val adapter = ShippingDetailsPrefectureAdapter()

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory; onCreate reads it, so this injection must have run by then, or
        // the lateinit access throws.
        SingletonComponentFactory.getSubcomponent().shippingDetailsComponent().injectPrefectureSelectFragment(this)
    }

    private fun showList() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireParentFragment() makes this the same instance the parent holds, so
        // selectPrefecture here updates state the parent reads.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ShippingDetailsFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_details_prefecture_select, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so returning to this screen tracks
        // again.
        viewModel.trackDestinationSelect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the selection is stored, the parent's back handling closes this screen; if no
        // parent shipping fragment is found, the choice is still stored but the list stays open.
        adapter.itemClickListener = (
            object : SectionedAdapter.SectionItemClickListener<ShippingDetailsPrefectureSectionItem> {
                override fun onItemClick(item: ShippingDetailsPrefectureSectionItem) {
                    viewModel.selectPrefecture(item.item)
                    getParentShippingFragment()?.onBackKeyPressed()
                }
            }
        )

        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ShippingDetailsPrefectureSelectFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Bound to viewLifecycleOwner so the observer is dropped with the view; a recreated view
        // gets the latest sections replayed and redraws them.
        viewModel.prefectureSectionsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                onSectionsLoaded(it)
            }
        )
    }

    /**
     * A null value leaves the progress bar showing and the adapter's items unchanged.
     */
    private fun onSectionsLoaded(sections: ArrayList<ShippingDetailsPrefectureSection>?) {
        if (sections != null) {
            showList()
            adapter.setItems(sections)
        }
    }
}
