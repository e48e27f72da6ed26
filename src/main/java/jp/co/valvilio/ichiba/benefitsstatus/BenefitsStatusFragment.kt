/*
 * Shows a horizontal pager of benefit items and a thumbnail strip below it. Both lists are fed the
 * same section list from an activity-scoped view model. setupViews injects the factory, onCreate
 * builds the view model and loads its state from the arguments, and onViewCreated wires the
 * adapters, listeners and observer. Paging the main list updates the rate header for the section
 * in view and selects the matching thumbnail, while tapping a thumbnail scrolls the main list. The
 * main list is made visible only after a layout pass has measured an item, applied centering
 * padding and jumped to the view model's selected item.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBenefitsStatusBinding
import jp.co.valvilio.lib.util.trimDecimalToString
import jp.co.valvilio.ichiba.benefitsstatus.recyclerview.BenefitsStatusAdapter
import jp.co.valvilio.ichiba.benefitsstatus.recyclerview.BenefitsStatusThumbnailAdapter
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class BenefitsStatusFragment : CoreFragment() {

    /**
     * Filled by the inject call in setupViews; onCreate reads it, so injection must have happened
     * before then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentBenefitsStatusBinding
    private lateinit var viewModel: BenefitsStatusFragmentViewModel

    /**
     * Both adapters live as long as the fragment, not its view, and receive the same sections, so
     * a position in one names the same item in the other; the thumbnail click and scroll listeners
     * rely on this.
     */
    private val benefitsAdapter = BenefitsStatusAdapter()
    private val thumbnailAdapter = BenefitsStatusThumbnailAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().benefitsStatusComponent().inject(this)
    }

    private fun scrollToCurrentSection() {
        // A null selection yields NO_POSITION, which the check below skips, leaving both lists at
        // their current position.
        val position = viewModel.selectedItem?.let { benefitsAdapter.indexOfSectionItem(it) } ?: RecyclerView.NO_POSITION
        if (position >= 0) {
            // The same index is used for both lists because they hold identical items.
            binding.recyclerView.scrollToPosition(position)
            binding.thumbnailRecyclerView.scrollToPosition(position)
        }
    }

    // Highlights the text between the first and the last space (the point value).
    private fun applyPointStyle(pointString: String, textView: TextView) {
        val context = binding.root.context
        var pointStartIndex = -1
        // Finds the first space by comparing one-character strings; with no space the index stays
        // -1.
        for (i in 0 until pointString.length) {
            if (String(pointString.toCharArray(), i, 1) == " ") {
                pointStartIndex = i
                break
            }
        }
        var pointEndIndex = -1
        for (i in pointString.length - 1 downTo 0) {
            if (String(pointString.toCharArray(), i, 1) == " ") {
                pointEndIndex = i
                break
            }
        }
        // For "up 12 pt" the start is 2 and the end is 5, so both spans cover " 12", because
        // setSpan's end is exclusive.
        val text = SpannableStringBuilder(pointString)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.rakuten_red)),
            pointStartIndex,
            pointEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        text.setSpan(
            RelativeSizeSpan(1.4736842f),
            pointStartIndex,
            pointEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity shares this instance; the
        // arguments are reloaded on each create.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BenefitsStatusFragmentViewModel::class.java)
        viewModel.loadFromBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_status, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background counts as another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes a fling settle on a single item, so the completely visible item in onScrolled is
        // the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        benefitsAdapter.itemClickListener = (object : SectionedAdapter.SectionItemClickListener<BenefitsStatusAdapterSectionItem> {
            override fun onItemClick(item: BenefitsStatusAdapterSectionItem) {
                // The link is opened only while the fragment is attached to a context.
                context?.let { viewModel.openLink(it, item) }
            }
        })

        thumbnailAdapter.itemClickListener = (object : SectionedAdapter.SectionItemClickListener<BenefitsStatusAdapterSectionItem> {
            override fun onItemClick(item: BenefitsStatusAdapterSectionItem) {
                context?.let {
                    // Uses the thumbnail adapter's index to scroll the main list, which works only
                    // while both adapters hold the same items.
                    binding.recyclerView.smoothScrollToPosition(
                        thumbnailAdapter.indexOfSectionItem(
                            item
                        )
                    )
                }
            }
        })

        // Closes the whole host activity, not just this fragment.
        binding.closeButton.setOnClickListener { activity?.finish() }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = benefitsAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Mid-swipe no item may be fully visible and this returns -1, so the header
                    // and thumbnail update only once a page is fully shown.
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItemPosition >= 0) {
                        (benefitsAdapter.getItemAt(lastVisibleItemPosition) as? BenefitsStatusAdapterSectionItem)?.let { item ->
                            benefitsAdapter.findSection(item)?.let { section ->
                                when (benefitsAdapter.indexOfSection(section)) {
                                    // Section 0 shows the services header, section 1 the campaigns
                                    // header, and any later section hides both.
                                    0 -> {
                                        binding.servicesLayout.visibility = View.VISIBLE
                                        binding.campaignsLayout.visibility = View.GONE
                                        val sectionHeader = section.header
                                        // The section rate is trimmed of trailing decimals, and
                                        // "-" is shown when the header, section or rate is
                                        // missing.
                                        val pointString = context.getString(
                                            R.string.benefits_status_services_point,
                                            sectionHeader?.section?.rate?.trimDecimalToString() ?: "-"
                                        )
                                        applyPointStyle(pointString, binding.servicesPoint)
                                    }
                                    1 -> {
                                        binding.servicesLayout.visibility = View.GONE
                                        binding.campaignsLayout.visibility = View.VISIBLE
                                        val sectionHeader = section.header
                                        val pointString = context.getString(
                                            R.string.benefits_status_campaigns_point,
                                            sectionHeader?.section?.rate?.trimDecimalToString() ?: "-"
                                        )
                                        applyPointStyle(pointString, binding.campaignPoint)
                                    }
                                    else -> {
                                        binding.servicesLayout.visibility = View.GONE
                                        binding.campaignsLayout.visibility = View.GONE
                                    }
                                }
                                // Selecting and scrolling only on a change stops the many
                                // onScrolled calls of one swipe from restarting the thumbnail
                                // scroll.
                                if (!thumbnailAdapter.isSelected(item)) {
                                    thumbnailAdapter.select(item)
                                    binding.thumbnailRecyclerView.smoothScrollToPosition(lastVisibleItemPosition)
                                }
                            }
                        }
                    }
                }
            })

            // Pads the list so that a single page is centered on the screen.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Returns if the view is no longer attached to a context.
                    val context = context ?: return
                    // Waits until the list has been measured; the listener keeps firing on later
                    // passes until then.
                    if (binding.recyclerView.height > 0) {
                        val point = DeviceUtils.getDisplaySize(context)
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        // The item at position 1 is the reference width; until it is laid out with
                        // a nonzero width the listener stays registered.
                        val child1ViewInRecyclerView = layoutManager.findViewByPosition(1) ?: return
                        if (child1ViewInRecyclerView.width <= 0) {
                            return
                        }
                        // Removed before applying padding, because setPadding triggers another
                        // layout pass that would otherwise repeat this work.
                        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // For a 1080 px wide display and a 900 px item, padding is 90 px per side,
                        // centering one page.
                        val padding = (point.x - child1ViewInRecyclerView.width) / 2
                        val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
                        binding.recyclerView.setPadding(
                            padding,
                            spacing,
                            padding,
                            spacing
                        )
                        // Scrolls after padding is set so the selected item lands centered, and
                        // only then shows the list.
                        scrollToCurrentSection()
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            })
        }

        binding.thumbnailRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = thumbnailAdapter
        }

        // Bound to the view lifecycle so a recreated view gets a fresh observer; null values are
        // ignored.
        viewModel.sections.observe(viewLifecycleOwner) {
            val sections = it ?: return@observe
            benefitsAdapter.setItems(sections)
            thumbnailAdapter.setItems(sections)
            // Reselects after setItems so the highlighted thumbnail matches the view model's
            // selected item.
            viewModel.selectedItem?.let(thumbnailAdapter::select)
        }

        // A null or empty limitation string leaves the text null; otherwise it is inserted into
        // the formatted message.
        binding.pointLimitText.text = viewModel.getPointLimitationInfo()?.takeIf { it.isNotEmpty() }?.let {
            getString(R.string.benefits_status_pt_ltd_txt, viewModel.getPointLimitationInfo())
        }
    }

    companion object {

        /**
         * The bundle becomes the arguments, which onCreate hands to the view model's
         * loadFromBundle.
         */
        fun newInstance(bundle: Bundle?): BenefitsStatusFragment {
            val fragment = BenefitsStatusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
