/*
 * Fills the card campaign overlay from an ItemScreenCardCampaign passed in its arguments, acting
 * as the view for OverlayCardCampaignFragmentPresenter. The presenter is created in onCreate, the
 * layout is inflated in createContentView, and onActivityCreated hands the campaign to the
 * presenter through bindCardCampaign. Each show method writes one value into the layout and makes
 * its element visible. refresh styles the toolbar title and routes the button tap to the
 * presenter.
 */
package jp.co.valvilio.android.item.cardcampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.OverlayCardCampaignLayoutBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.itemscreen.cardcampaign.ItemScreenCardCampaign
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.ImageUtils

class OverlayCardCampaignFragment : FullScreenBottomSheetDialogFragmentWithToolbar(), CardCampaignView {
    private lateinit var binding: OverlayCardCampaignLayoutBinding
    private lateinit var mPresenter: OverlayCardCampaignFragmentPresenter

    companion object {
        private const val KEY_CARD_INFO = "card_info_key"

        /**
         * A new fragment has no arguments yet, so a fresh Bundle is made, and a null campaign is
         * stored as given.
         */
        fun newInstance(cardCampaign: ItemScreenCardCampaign?) = OverlayCardCampaignFragment()
            .apply {
                arguments = (arguments ?: Bundle()).apply {
                    putParcelable(KEY_CARD_INFO, cardCampaign)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onActivityCreated, refresh or the section getters use
        // it, because reading the lateinit field earlier throws.
        mPresenter = createPresenter()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.overlay_card_campaign_layout, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            // The !! throws when the arguments hold no campaign, as happens when newInstance was
            // given null.
            val cardCampaign = this.getParcelable<ItemScreenCardCampaign>(KEY_CARD_INFO)!!
            mPresenter.bindCardCampaign(cardCampaign)
        }
    }

    override fun refresh() {
        mTitleView.setText(R.string.item_detail_card_campaign_overlay_title_label)
        // The colour is set after the text appearance, so text_main overrides any colour that the
        // style sets.
        mTitleView.setTextAppearance(activity, R.style.CustomFont_PointRate_Title)
        activity?.let {
            mTitleView.setTextColor(ContextCompat.getColor(it, R.color.text_main))
        }
        binding.cardCampaignButton.setOnClickListener { mPresenter.openCardUrl() }
    }

    override fun showCardImage(url: String) {
        // The URL is resized and set only while a context is available, but the image view is made
        // visible either way.
        context?.let { context ->
            binding.cardCampaignImage.setImageUrl(ImageUtils.buildResizedUrl(
                    context,
                    url,
                    context.resources.getDimensionPixelSize(R.dimen.item_detail_overlay_card_campaign_image_size)))
        }
        binding.cardCampaignImage.show()
    }

    override fun showLabel(label: String) {
        binding.campaignLabel.text = label
        binding.pointPriceContainer.show()
    }

    override fun showPrice(pricestring: String) {
        binding.originalPrice.text = pricestring
        binding.originalPriceContainer.show()
    }

    override fun showDiscount(discountString: String) {
        binding.discountPrice.text = discountString
        binding.discountPriceContainer.show()
    }

    override fun showPoint(pointString: String) {
        binding.pointPrice.text = pointString
        binding.pointPriceContainer.show()
    }

    override fun showClosedMessage(closedMessage: String) {
        binding.cardCampaignNotice.text = closedMessage
        binding.cardCampaignNotice.show()
    }

    private fun createPresenter() = OverlayCardCampaignFragmentPresenter(SingletonComponentFactory.getAppComponent().ratTracker, this)

    /**
     * Both section getters delegate to the presenter, and sectionId also becomes the page name in
     * the tracker parameter.
     */
    val sectionName: String get() = mPresenter.sectionName

    val sectionId: String get() = mPresenter.sectionId

    override fun getRatTrackerParam(): RatTrackerParam? = PageViewTrackerParam().apply {
        pageName = sectionId
    }
}
