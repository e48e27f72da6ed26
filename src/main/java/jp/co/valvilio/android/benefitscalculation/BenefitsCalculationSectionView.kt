/*
 * Inflates its data-bound layout into itself and fills it from one BenefitsCalculationSection: the
 * title, an optional icon, a vertical list of the section's elements, and an optional explanation
 * text that opens the section link. Call bind before setCampaignClickListener, because the adapter
 * only exists after bind has seen non-null elements.
 */
package jp.co.valvilio.android.benefitscalculation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.BenefitsCalculationSectionViewBinding
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationSection
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * A view to display a section of the benefits calculation details
 */

class BenefitsCalculationSectionView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BenefitsCalculationSectionViewBinding
    private var adapter: BenefitsCalculationAdapter? = null

    init {
        // Passing true attaches the inflated layout as a child of this FrameLayout, so nothing
        // else has to add it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.benefits_calculation_section_view,
            this,
            true)
    }

    /**
     * Bind the data with UI component
     * @param staticContentMap - static contents; the SPU_EXPLANATION entry is displayed
     *           in the SpU section only.
     */
    fun bind(showSpu: Boolean,
        staticContentMap: Map<String, String>,
        section: BenefitsCalculationSection) {

        binding.sectionTitle.text = section.title

        // The icon is shown only when the section has one, and this method never hides it.
        section.icon?.let {
            binding.sectionIcon.setImageUrl(it)
            binding.sectionIcon.visibility = VISIBLE
        }

        // Each bind with elements creates a new adapter that replaces the old one, so a listener
        // set on the old adapter is not carried over. When elements is null, the list and the
        // stored adapter stay as they were.
        section.elements?.let {
            adapter = BenefitsCalculationAdapter(it)

            binding.calculationList.layoutManager = LinearLayoutManager(context)
            binding.calculationList.adapter = adapter
        }



        // When showSpu is false nothing is changed here. The click handler reads section.link when
        // it is tapped.
        if (showSpu) {
            binding.spuInfo.visibility = VISIBLE
            binding.spuInfo.setOnClickListener {
                WebViewHelper.openInWebView(context, section.link)
            }
            // If the map has no SPU_EXPLANATION key, the text is set to null.
            binding.spuInfo.text = staticContentMap["SPU_EXPLANATION"]
        }
    }

    fun setCampaignClickListener(listener: BenefitsCalculationAdapter.CampaignClickListener) {
        // This does nothing until bind has created an adapter.
        adapter?.setClickListener(listener)
    }
}
