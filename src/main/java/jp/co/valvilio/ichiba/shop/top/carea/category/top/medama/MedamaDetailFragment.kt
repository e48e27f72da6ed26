/*
 * Shows the medama categories from the host activity's intent as a grid and returns the tapped one
 * to the caller. onCreate builds the view model with the injected factory and hands it the extras.
 * onViewCreated wires up the toolbar, grid, adapter and close button, then feeds each list the
 * view model emits into the adapter. A tap sets RESULT_OK with the category id and position and
 * finishes.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentMedamaCategoryDetailBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.recyclerview.MedamaCategoryDetailAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class MedamaDetailFragment : CoreFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var detailViewModel: MedamaDetailFragmentViewModel
    private lateinit var binding: FragmentMedamaCategoryDetailBinding
    /**
     * Created once with the fragment, so it outlives view recreation and is reattached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = MedamaCategoryDetailAdapter()

    /**
     * viewModelFactory is lateinit, so this injection must run before onCreate reads it, or that
     * read throws.
     */
    override fun setupViews() {
        super.setupViews()

        // Enable dagger dependency injection for this fragment
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectMedamaDetailFragment(this)
    }

    // Number of grid columns that fit the screen width, between 1 and 3
    private fun getSpanCount(): Int {
        val screenWidth = DeviceUtils.getDisplaySize(requireContext()).x
        val imageWidth = ViewUtils.dpToPxFloat(172f)
        // If 172dp comes to 516px on a 1080px-wide screen, 1080 / 516 ≈ 2.09 floors to 2. A screen
        // narrower than one image still gets 1 column, and a very wide one is capped at 3.
        return MathUtils.clamp(Math.floor((screenWidth / imageWidth).toDouble()).toInt(), 1, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        detailViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MedamaDetailFragmentViewModel::class.java)
        // A detached fragment passes null here, which loadArguments accepts.
        val bundle = activity?.intent?.extras
        detailViewModel.loadArguments(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medama_category_detail, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another page view.
        detailViewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = this.activity as AppCompatActivity?

        if (activity != null) {
            activity.setSupportActionBar(binding.toolbar)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, getSpanCount())
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<MedamaCategoryListItem> {
            override fun onItemClick(item: MedamaCategoryListItem) {
                this@MedamaDetailFragment.activity?.let {
                    val intent = Intent()
                    intent.putExtra("extra_medama_category", item.id)
                    // The position is 1-based, so the third item in the grid is sent as 3.
                    intent.putExtra("extra_medama_item_position", adapter.indexOfItem(item) + 1)

                    it.setResult(Activity.RESULT_OK, intent)
                    this@MedamaDetailFragment.activity?.finish()
                }
            }
        })

        binding.apply {
            recyclerView.adapter = adapter
            // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
            closeButton.setOnClickListener { this@MedamaDetailFragment.activity?.finish() }
        }

        detailViewModel.getCategoryList().observe(viewLifecycleOwner, Observer { list ->
            list?.toList()?.run {
                adapter.setItems(ArrayList(this))
            }
        })
    }
}
