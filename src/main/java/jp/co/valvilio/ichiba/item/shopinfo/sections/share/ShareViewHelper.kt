/*
 * Wires the shop page's share section so each button launches a share target or reports a tap,
 * using the holder's shop and item data captured in the click closures. The Viber and share
 * buttons build a ClickTrackerParam with the "shop"/"shop_top" referrer and pass it to the
 * listener as a RatEvent. The bookmark button sends a ShopBookmarkEvent instead, and the LINE
 * button sends no event. ShareUtil builds the share intents. When an app is installed but no
 * intent comes back, startExternalApp opens ExternalAppErrorActivity with that app's package name.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.share

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.CallExternalAppUtil
import jp.co.valvilio.android.common.error.ExternalAppErrorActivity
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.ShopShareSectionBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailActivity
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.share.ShareUtil
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.Toast

/**
 * ViewHelper for share component in shop info page
 */
class ShareViewHelper :
    BaseViewHelper<ShopShareSectionBinding>() {
    override fun bind(
        binding: ShopShareSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        // With no holder or no shop data, bind returns before any listener is set, so the buttons
        // keep whatever listeners they already had.
        val shopInfo = holder?.shopInfoData ?: return
        val itemInfo = holder.itemInfoData
        val context = binding.root.context

        binding.viberButton.setOnClickListener {
            val param = ClickTrackerParam()
            param.setReferrerBySectionAndPage(
                "shop", "shop_top"
            )

            // When installed, the tap is reported only if an intent was built, and its URL is the
            // intent's data URI. A null intent opens the error screen and sends no event.
            if (ShareUtil.isViberInstalled(context)) {
                (ShareUtil.createViberShareIntent(context, holder))?.let { intent ->
                    param.setUrl(intent.data?.toString())
                    listener?.onEvent(
                        ShopInfoEvent.RatEvent(
                            param
                        )
                    )
                    context.startActivity(intent)
                } ?: startExternalApp(context, VIBER_AGENT)
            } else {
                // When Viber is not installed, the recorded URL is the package name, which is also
                // handed to CallExternalAppUtil.
                param.setUrl(VIBER_AGENT)
                listener?.onEvent(
                    ShopInfoEvent.RatEvent(
                        param
                    )
                )
                CallExternalAppUtil.callExternalApp(context, VIBER_AGENT)
            }
        }

        binding.lineButton.setOnClickListener {
            // The not-installed branch casts the context to ItemDetailActivity for Messages.show,
            // so it relies on the section being hosted in that activity.
            if (ShareUtil.isLineInstalled(context)) {
                (ShareUtil.createLineShareIntent(context, holder))?.also { context.startActivity(it) }
                    ?: startExternalApp(context, LINE_AGENT)
            } else {
                Messages.create(context)
                    .setMessageResId(R.string.line_error_not_install_message)
                    .show(context as ItemDetailActivity)
            }
        }

        binding.shareButton.setOnClickListener {
            val param = ClickTrackerParam()
            param.setReferrerBySectionAndPage(
                "shop", "shop_top"
            )
            param.setTargetElement("share_button.Tap")
            // Content position 200 is reported whether or not a share intent was created.
            param.setContentsPos(HTTP_RESPONSE_CODE_200)
            (ShareUtil.createShareIntent(context, holder))?.also { context.startActivity(it) }
                ?: run {
                    Toast.makeTintedToastWithResId(
                        context,
                        R.string.toast_share_none, 1
                    ).show()
                }
            // The event is sent after the start attempt, so it fires both when sharing starts and
            // when the toast is shown.
            listener?.onEvent(
                ShopInfoEvent.RatEvent(
                    param
                )
            )
        }

        binding.bookmarkButton.setOnClickListener {
            // The item ID is null when the holder has no item data. The shop ID and URL come from
            // the non-null shop data checked at the top of bind.
            listener?.onEvent(
                ShopInfoEvent.ShopBookmarkEvent(
                    itemInfo?.itemId, shopInfo.shopId, shopInfo.shopUrl, HTTP_RESPONSE_CODE_200
                )
            )
        }
    }

    /**
     * Routes to the error activity with the package name of the app whose share intent could not
     * be built.
     */
    private fun startExternalApp(context: Context, agent: String) {
        context.startActivity(ExternalAppErrorActivity.createIntent(context, agent))
    }

    companion object {
        private const val VIBER_AGENT = "com.viber.voip"
        private const val LINE_AGENT = "jp.naver.line.android"
        /**
         * Used both as the share tap's content position and as the last argument of the bookmark
         * event.
         */
        private const val HTTP_RESPONSE_CODE_200 = 200
    }
}
