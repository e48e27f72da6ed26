package jp.co.valvilio.android.benefitscalculation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.BenefitsCalculationItemBinding
import jp.co.valvilio.android.databinding.BenefitsCalculationNoEntryItemBinding
import jp.co.valvilio.android.databinding.BenefitsCalculationPointItemBinding
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationElement
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationItem

/**
 * RecyclerView adapter for benefits calculation elements
 */
class BenefitsCalculationAdapter(private val benefitsItems: List<BenefitsCalculationElement>) :
    RecyclerView.Adapter<BenefitsCalculationAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. Both inflate helpers read it, so they only work after at
     * least one view holder has been created.
     */
    private lateinit var inflater: LayoutInflater

    private var clickListener: CampaignClickListener? = null

    interface CampaignClickListener {
        fun onLinkClick(url: String?)
    }

    inner class ViewHolder(val binding: BenefitsCalculationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultTitle: CharSequence? = binding.title.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding: BenefitsCalculationItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.benefits_calculation_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return benefitsItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = benefitsItems[position]
        holder.binding.container.removeAllViews()
        bindElementHeader(holder, item)
        // Order matters. Child elements win first. The current/previous comparison is used only
        // when both values are present. The no-entry link is used only for campaigns not entered.
        // An entered campaign with neither children nor a previous value gets no extra rows.
        item.elements?.let { children -> bindPointElements(holder, children) } ?: run {
            if (item.previous != null && item.current != null) {
                bindPointComparison(holder, item.current!!, item.previous!!)
            } else if (!item.entry) {
                bindNoEntryCampaign(holder, item)
            }
        }
        // Only the last row hides its divider.
        if (position == itemCount - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Sets campaign click listener to adapter
     * @param clickListener campaign click listener
     */
    fun setClickListener(clickListener: CampaignClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Bind each element points in list to UI
     * @param holder UI view holder
     * @param elements list of point elements from server
     */
    @SuppressLint("InflateParams")
    private fun bindPointElements(holder: ViewHolder, elements: List<BenefitsCalculationElement>) {
        val context = holder.binding.root.context
        val container = holder.binding.container
        elements.forEach { element ->
            val binding = inflatePointBinding()
            binding.titleText.text = element.title
            binding.valueText.text = formatPoints(element.current, context)
            container.addView(binding.root)
        }
    }

    /**
     * Bind parent element title and item icon to UI views.
     */
    private fun bindElementHeader(
        holder: ViewHolder,
        item: BenefitsCalculationElement
    ) {
        val context = holder.binding.root.context
        with(holder.binding) {
            image.setImageUrl(item.icon)
            amount.text = item.title
            title.visibility = View.VISIBLE
            title.text = holder.defaultTitle

            // The header title is only changed for POINT_CAMPAIGN rows without a previous value.
            // Other rows keep the title from the layout.
            if (item.type == "POINT_CAMPAIGN" && item.previous == null) {
                if (!item.entry) {
                    // Not entered campaign
                    title.text = context.getString(R.string.benefit_no_entry_indicator)
                } else if (item.current != null) {
                    // Normal campaign entry, show point earned
                    title.text = formatPoints(item.current, context)
                } else {
                    title.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Bind point comparison and description (*1)
     * @param holder UI view holder
     * @param current current point item
     * @param previous past point item
     */
    @SuppressLint("InflateParams")
    private fun bindPointComparison(
        holder: ViewHolder,
        current: BenefitsCalculationItem,
        previous: BenefitsCalculationItem
    ) {
        val container = holder.binding.container
        val context = holder.binding.root.context

        // bind current point
        val currentBinding = inflatePointBinding()
        currentBinding.titleText.text = current.title
        currentBinding.valueText.text = formatPoints(current, context)
        container.addView(currentBinding.root)

        // previous point
        val previousBinding = inflatePointBinding()
        previousBinding.titleText.text = previous.title
        previousBinding.valueText.text = formatPoints(previous, context)
        container.addView(previousBinding.root)

        // description
        val descriptionBinding = inflatePointBinding()
        // The description row sets only the title. Its value text keeps the layout default.
        descriptionBinding.titleText.text = previous.subtitle
        container.addView(descriptionBinding.root)
    }

    /**
     * Format point description based on limit reached value
     * @param value points to be formatted
     * @param context view context
     * @return formatted string display for user, if item is NULL, return NULL value.
     */
    private fun formatPoints(value: BenefitsCalculationItem?, context: Context): String? {
        // "will_be" appends the *1 marker, which refers to the description row added by
        // bindPointComparison. "yes" replaces the number with the limit-reached text. Any other
        // value, including null, shows the plain points. A null item gives null text.
        return value?.let { item ->
            when (item.limitReached) {
                "will_be" -> context.getString(
                        R.string.benefits_calculation_points,
                        item.value
                    ) + "*1"
                "yes" -> context.getString(R.string.benefits_calculation_limit_reached)
                else -> context.getString(R.string.benefits_calculation_points, item.value)
            }
        }
    }

    /**
     * Inflate view using according binding for No entry campaign
     * @return binding for No entry campaign Layout
     */
    private fun inflateNoEntryBinding(): BenefitsCalculationNoEntryItemBinding {
        // Inflated without a parent. attachToRoot is false, so the view is only attached by the
        // later addView.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.benefits_calculation_no_entry_item,
            null,
            false
        )
    }

    /**
     * Binds no entry campaign data from server into UI
     * @param holder UI view holder
     * @param item item contains data to be bound to view
     */
    private fun bindNoEntryCampaign(
        holder: ViewHolder,
        item: BenefitsCalculationElement
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // If no listener has been set, tapping the link does nothing.
                clickListener?.onLinkClick(item.link)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link's colour from the span but drops the underline.
                ds.isUnderlineText = false
            }
        }
        val container = holder.binding.container

        val noEntryBinding = inflateNoEntryBinding()
        val messageText = noEntryBinding.root.context.getString(
            R.string.benefits_calculation_campaign_desc,
            item.description
        )
        // Assumes the formatted message starts with the description, so only the text after it is
        // clickable. For example, a 14-character description in a 26-character message gives the
        // span 14..26. With a null description, start is 0 and the whole message is clickable.
        val start = item.description?.length ?: 0
        val end = messageText.length
        val spannableString = SpannableString(messageText)
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        noEntryBinding.noEntryText.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        noEntryBinding.noEntryText.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight that a pressed span would otherwise show.
        noEntryBinding.noEntryText.highlightColor = Color.TRANSPARENT

        container.addView(noEntryBinding.root)
    }

    /**
     * Inflate view using according binding for point item
     * @return binding for point item layout
     */
    private fun inflatePointBinding(): BenefitsCalculationPointItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.benefits_calculation_point_item,
            null,
            false
        )
    }
}
