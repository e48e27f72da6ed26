/*
 * Opens the item screen chosen by ItemScreen for a received intent. Most web view targets open
 * their URL at once. The item-code and smart-coupon cases first call the item detail repository
 * and open a URL taken from the response. Every blank URL or failed request falls back to the item
 * detail screen with no URL. For the native case, the received intent is relaunched with an extra
 * bundle.
 */
package jp.co.valvilio.ichiba.item.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class ItemScreenLauncher @Inject constructor(
    private val configManager: ConfigManager,
    private val itemDetailRepository: ItemDetailRepository
) {

    /**
     * Does nothing when the context is null.
     */
    private fun startItemDetailFallback(context: Context?) {
        context?.startActivity(ItemDetailBuilder().setItemUrl(null).buildIntent(context))
    }

    private fun openItemUrl(
        itemUrl: String?,
        context: Context,
        intent: Intent
    ) {
        // A null or blank URL falls back to item detail, so a web view is never opened without a
        // target.
        if (itemUrl.isNullOrBlank()) {
            startItemDetailFallback(context)
        } else if (context is Activity) {
            WebViewHelper.openInWebView(context, itemUrl)
        } else {
            WebViewHelper.openInWebViewAlt(context, itemUrl)
        }
    }

    /**
     * Launch an item screen for the given intent
     *
     * @param context an Android context
     * @param intent the intent received for which to launch an item screen
     */
    fun launch(context: Context, intent: Intent) {
        // The when covers every ItemScreen subtype.
        when (val screen = ItemScreen.resolveScreen(intent, configManager, context)) {
            is ItemScreen.ForceWebviewAdItem -> openItemUrl(screen.url, context, intent)

            is ItemScreen.ForceWebviewSuperDeal -> openItemUrl(screen.url, context, intent)

            is ItemScreen.ForceWebviewItemCode -> {
                val requestParam = ItemParam.ItemXParam(intent).includeItemAndShopFeatures()
                // The request runs asynchronously, so launch returns before any screen opens.
                // Navigation happens only in the success or error callbacks.
                itemDetailRepository.getItemDetailData(requestParam)
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess { response ->
                        Logger.info("Successfully got item URL from item code")
                        openItemUrl(
                            response?.body?.itemInfo?.data?.itemUrl,
                            context,
                            intent
                        )
                    }
                    .doOnError {
                        // On failure, the fallback screen still opens, so the user lands
                        // somewhere.
                        startItemDetailFallback(context)
                        Logger.error(it)
                    }
                    .subscribe({ }, { })
            }

            is ItemScreen.ForceWebviewItemUrl -> openItemUrl(screen.url, context, intent)

            is ItemScreen.NativeItemScreen -> {
                intent.putExtras(intent)
                intent.flags = intent.flags
                // The deep link URI and referrer name are packed under "additional_parameters" for
                // the destination screen.
                val additional = Bundle()
                additional.putParcelable("deeplink_uri", intent.data)
                additional.putString(
                    "referrer_uri",
                    intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
                )
                intent.putExtra("additional_parameters", additional)
                // The received intent itself is started again, carrying the added bundle.
                context.startActivity(intent)
            }

            is ItemScreen.ForceWebviewSmartCoupon -> {
                // This request acquires the smart coupon. On success, its ad redirect URL is
                // opened, and a missing URL takes the fallback in openItemUrl.
                val requestParam =
                    ItemParam.ItemXParam(intent).acquireCouponRequest()
                itemDetailRepository.getItemDetailData(requestParam)
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess { response ->
                        openItemUrl(
                            response?.body?.smartCouponAcquisition?.data?.adRedirectUrl,
                            context,
                            intent
                        )
                        Logger.info("Successfully added smart coupon parameter and sent item screen API to acquire coupon")
                    }
                    .doOnError {
                        startItemDetailFallback(context)
                        Logger.error(it)
                    }
                    .subscribe({ }, { })
            }
        }
    }
}
