/*
 * Shows carousel ads in a RecyclerView with one ad per item, each item a horizontal LinearLayout
 * as wide as the screen and as tall as the tallest ad. Ads live in adViewList, the same list
 * instance handed to the base class. addAdViews and setAdViews change that list but do not notify,
 * so callers must follow them with refreshItems before the change is drawn. Binding clears the
 * reused row and detaches the ad, then setupAdViewUI adds it with margins or spacers whose sizes
 * come from the delegated CarouselAdContext.
 */
package com.valvilio.android.ads.runa.internal.presentation.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.removeSelfFromParent
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.presentation.view.setMargins
import com.valvilio.android.ads.runa.internal.util.isFlexibleSize
import com.valvilio.android.ads.runa.internal.util.maxLayoutHeight

/**
 * A horizontal adapter to handle list of ads as horizontal view
 *
 * @param carouselAdProvider carousel ad provider
 * @param adViewList ad views
 */
internal class HorizontalCarouselAdapter(
    carouselAdProvider: CarouselAdContext,
    private val adViewList: ArrayList<AdView> = ArrayList()
) : CarouselAdapter(carouselAdProvider, adViewList) {

    override fun addAdViews(vararg item: AdView): HorizontalCarouselAdapter {
        return apply {
            item.forEach {
                adViewList.add(it)
            }
        }
    }

    /**
     * A recycled holder may still hold the ad of an earlier position, and this ad may still sit in
     * another row; a view can have only one parent, so both are detached before addView.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val adView = adViewList[position]
        val layout = holder.getLayout()
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.removeAllViews()
        adView.removeSelfFromParent()
        setupAdViewUI(layout, adView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = LinearLayout(viewContext)
        val width = Env.displayUtil.screenSize.intWidth
        // The height is read from all current ads when each holder is created, not when it is
        // bound.
        val height = adViewList.maxLayoutHeight()

        val lp = LinearLayout.LayoutParams(
            width,
            height
        )

        lp.gravity = Gravity.CENTER

        layout.layoutParams = lp
        layout.gravity = Gravity.CENTER
        layout.orientation = LinearLayout.HORIZONTAL

        return AdViewHolder(layout)
    }

    override fun setAdViews(item: List<AdView>): HorizontalCarouselAdapter {
        return apply {
            // The list is cleared and refilled in place, so the instance shared with the base
            // class keeps holding the ads.
            adViewList.removeAll { true }
            adViewList.addAll(item)
        }
    }

    /**
     * Modify ads view on ui by adding margins
     *
     * @param layout [LinearLayout]
     * @param adView [AdView]
     */
    fun setupAdViewUI(layout: LinearLayout, adView: AdView) {
        // Flexible sizes pad the row with margins and keep the ad's own layout params. DEFAULT
        // adds transparent full-height spacers instead, for example adSpotCount 16 and
        // adsOverhangWidth 0 give the children spacer(16) then the ad. Other fixed sizes use
        // margins, as the flexible case does.
        if (nestedAdsSize.isFlexibleSize()) {
            val separatorMargin = adsSeparatorWidth
            if (offsetStart > 0) {
                layout.setMargins(separatorMargin, 0, adsSeparatorWidth, 0)
                layout.addView(adView, adView.layoutParams)
            } else {
                layout.setMargins(adSpotCount, 0, adsOverhangWidth, 0)
                layout.addView(adView, adView.layoutParams)
            }
        } else {
            when (nestedAdsSize) {
                AdSizeType.DEFAULT -> {
                    if (adSpotCount > 0) {
                        addSpacer(layout, adSpotCount, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    layout.addView(adView)
                    if (adsOverhangWidth > 0) {
                        addSpacer(layout, adsOverhangWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
                else -> {
                    // any other fixed size must be CUSTOM; the cast fails otherwise
                    nestedAdsSize as AdSizeType.CUSTOM
                    layout.setMargins(adSpotCount, 0, adsOverhangWidth, 0)
                    layout.addView(adView, adView.layoutParams)
                }
            }
        }
    }

    /**
     * The spacer is added to the layout here, and the return value is only for callers that want
     * the view.
     */
    fun addSpacer(layout: LinearLayout, width: Int, height: Int): View {
        return View(layout.context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            val lp = LinearLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            layout.addView(this, lp)
        }
    }

    override fun getItemCount() = adViewList.size

    /**
     * Rebinds every row, and it is the only method here that tells the RecyclerView the ads
     * changed.
     */
    override fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getAdViews() = adViewList
}
