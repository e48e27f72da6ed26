/*
 * Dialog that shows a shop announcement title and message passed in as fragment arguments.
 * newInstance puts both strings in the arguments Bundle, and onCreate injects ratTracker through
 * the item detail component. onCreateView inflates the layout into binding, and onViewCreated
 * copies the arguments into the title and message views. Every resume sets RatConstants.value to
 * shop:shop_top and then records a page view for shop_announcement.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo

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
 * Shop Announcement ポップアップ
 */
class ShopInfoPopupDialogFragment : CoreDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated; reading it before inflation throws because it
     * is lateinit.
     */
    private lateinit var binding: ShopInfoPopupBinding

    @Inject
    lateinit var ratTracker: RatTracker

    private fun createPageViewParam(): RatTrackerParam {
        val ratParam = PageViewTrackerParam()
        ratParam.pageName = "shop_announcement"
        ratParam.referrer = "shop:shop_top"
        return ratParam
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectShopInfoPopupDialogFragment(this)
        // Allows the dialog to be cancelled, for example with the back key.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.shop_info_popup,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // RAT計測処理
        RatConstants.value = "shop:shop_top"
        // Runs on every resume, so coming back to the dialog counts as another page view.
        ratTracker.track(createPageViewParam())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // A missing argument or key gives null, so the view shows empty text.
            titleView.text = arguments?.getString("title")
            messageView.text = arguments?.getString("message")
        }
    }

    companion object {
        /**
         * A null title or message is stored as null and later shows as empty text.
         */
        fun newInstance(title: String?, message: String?) = ShopInfoPopupDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
            }
        }
    }
}
