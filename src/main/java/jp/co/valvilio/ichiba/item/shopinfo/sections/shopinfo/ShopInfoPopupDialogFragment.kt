/*
 * Shows a shop announcement's title and message in a cancelable dialog and logs a page view every
 * time it resumes. newInstance stores both strings in the arguments bundle, and onViewCreated
 * reads them back into the inflated binding. onResume first overwrites the shared
 * RatConstants.value and then tracks a "shop_announcement" page with the "shop:shop_top" referrer.
 * An instance built with the plain constructor has no arguments, so both text views are given
 * null.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.shopinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.ShopInfoPopupBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants

/**
 * Dialog fragment for shop announcement details
 */
class ShopInfoPopupDialogFragment : CoreDialogFragment() {
    @Inject
    lateinit var ratTracker: RatTracker

    private lateinit var binding: ShopInfoPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onResume, since the lateinit ratTracker throws if read uninitialised.
        ratTracker = SingletonComponentFactory.getAppComponent().ratTracker
        // Lets back presses and outside taps dismiss the dialog.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_info_popup, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is global state, rewritten on every resume, including a return from the background,
        // and each resume logs another page view.
        RatConstants.value = "shop:shop_top"
        ratTracker.track(buildRatParam())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields null, which leaves the text view empty.
        binding.title.text = arguments?.getString("title")
        binding.message.text = arguments?.getString("message")
    }

    private fun buildRatParam(): RatTrackerParam {
        val pageViewParam: PageViewTrackerParam = PageViewTrackerParam()
        pageViewParam.setPageName("shop_announcement")
        pageViewParam.setReferrer("shop:shop_top")
        return pageViewParam
    }

    companion object {
        /**
         * The value parameter is stored under the "message" key that onViewCreated reads.
         */
        fun newInstance(title: String?, value: String?): ShopInfoPopupDialogFragment {
            val shopInfoPopupDialogFragment = ShopInfoPopupDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", value)
            shopInfoPopupDialogFragment.arguments = bundle
            return shopInfoPopupDialogFragment
        }
    }
}
