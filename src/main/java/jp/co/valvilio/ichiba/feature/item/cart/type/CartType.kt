/*
 * Picks one of seven singleton cart states from an integer button code and uses it to set up the
 * item screen's two cart buttons and the WebView parameters for the cart action. Callers get a
 * state from fromButtonType, then call bindButtons with the current ItemState to set labels,
 * icons, enabled state and visibility. They call buildWebViewParam to get navigation parameters,
 * which is null for states that have no page to open. The two sale-period states share a companion
 * helper that shows a formatted date on a disabled button.
 */
package jp.co.valvilio.ichiba.feature.item.cart.type

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString
import android.view.Gravity
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.SkuState
import jp.co.valvilio.ichiba.feature.item.widget.TextButtonWithIcon
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.StringUtil
import kotlinx.parcelize.Parcelize
import unnamed.CartActionType
import unnamed.R
import unnamed.StringResourceIds10

/**
 * cartButtonType is the code that fromButtonType matches on; the objects use the distinct values 0
 * through 6.
 */
sealed class CartType(val cartButtonType: Int?) : CartActionType, Parcelable {
    @Parcelize
    object AddToCart : CartType(0) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            // scid comes from the target URL's query string; a null URL or a missing parameter
            // leaves it null.
            val scid = targetUrl?.let { Uri.parse(it).getQueryParameter("scid") }
            return WebViewNavigatorParam(
                targetUrl,
                scid = scid,
                postData = postData,
                transitionTrackingParam = transitionTrackingParam {
                    // The tracking element records an Open action on the Cart target together with
                    // the latest referrer held in TrackingState.
                    this.targetElement = (
                        TrackingUtil.createTargetElement(
                            ssc = TrackingState.latestReferrer,
                            action = ActionType.Open.value,
                            target = TargetType.Cart.value
                        )
                    )
                }
            )
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            val data = state.itemResponse
            // A missing cartInfo or flag counts as false, so the default is the normal two-button
            // layout.
            val isCheckoutConfirmationRequired: Boolean =
                data.cartInfo?.isCheckoutConfirmationRequired ?: false
            val addToCartVisibility = !isCheckoutConfirmationRequired
            val isFuruzato = data.isFurusatoNozei ?: false

            val isSubscription = isSubscriptionSelected == true
            val isHanpukai = data.detailSellType is DetailSellType.Hanpukai
            // Branch order sets priority: hanpukai beats subscription, which beats checkout
            // confirmation. For example, a hanpukai item with a subscription selected still gets
            // the hanpukai label. When confirmation is required, this button is the only add
            // action and shows the donation label for furusato nozei items.
            openCartBtn.setText(
                when {
                    isHanpukai -> StringResourceIds10.item_purchase_type_hanpukai
                    isSubscription -> StringResourceIds10.item_purchase_type_subscription
                    isCheckoutConfirmationRequired -> if (isFuruzato) {
                        StringResourceIds10.apply_to_donation
                    } else {
                        StringResourceIds10.item_add_to_basket_short
                    }

                    else -> StringResourceIds10.item_open_cart
                }
            )
            // The add-to-cart button is shown only in the plain case: no hanpukai, no subscription
            // and no checkout confirmation.
            addToCartBtn.visibleElseGone(
                if (isHanpukai || isSubscription) {
                    false
                } else {
                    addToCartVisibility
                }
            )
        }
    }

    @Parcelize
    object Reservation : CartType(1) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return createWebViewParam(context, targetUrl)
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            // Unlike AddToCart, this state hides the icon and the second button, leaving a single
            // pre-order button.
            openCartBtn.setText(StringResourceIds10.item_to_pre_order)
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object RequestDocument : CartType(2) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return createWebViewParam(context, targetUrl)
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            // A title set by the shop replaces the default label; a null or empty title falls back
            // to the resource string.
            val label = state.shop.customDataRequestTitle
            if (label.isNullOrEmpty()) {
                openCartBtn.setText(StringResourceIds10.item_add_to_cart_for_document_request)
            } else {
                openCartBtn.setText(label)
            }
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object OutOfStock : CartType(3) {

        /**
         * No page exists for a sold-out item, so this returns null.
         */
        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return null
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            // The button stays visible but shows the sold-out text on a dark disabled background,
            // and isEnabled is set to false so it cannot be pressed.
            openCartBtn.setIconVisible(false)
            openCartBtn.setText(StringResourceIds10.item_desc_soldout)
            openCartBtn.setBackgroundResource(R.drawable.bg_disable_button_dark_rounded)
            openCartBtn.isEnabled = false
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object BeforeSalePeriod : CartType(4) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return null
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            // Passing this makes the helper use the first value of the purchasable period and the
            // pre-sales template.
            applySalePeriodState(context, this, addToCartBtn, openCartBtn, state.sku)
        }
    }

    @Parcelize
    object AfterSalePeriod : CartType(5) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return null
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            // Passing this makes the helper use the second value of the purchasable period and the
            // post-sales template.
            applySalePeriodState(context, this, addToCartBtn, openCartBtn, state.sku)
        }
    }

    @Parcelize
    object ItemWebPage : CartType(6) {

        override fun buildWebViewParam(context: Context, targetUrl: String?, postData: ByteArray?): WebViewNavigatorParam? {
            return createWebViewParam(context, targetUrl)
        }

        override fun bindButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            state: ItemState,
            isSubscriptionSelected: Boolean?
        ) {
            openCartBtn.setText(StringResourceIds10.item_to_purchase_page)
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    companion object {

        /**
         * Only the URL is used; context is ignored, and no scid, post data or tracking element is
         * set.
         */
        private fun createWebViewParam(context: Context, targetUrl: String?): WebViewNavigatorParam {
            return WebViewNavigatorParam(targetUrl)
        }

        /**
         * Returns action type based on cartButtonType
         */
        fun fromButtonType(cartButtonType: Int?): CartType {
            // A null or unknown code falls through to ItemWebPage, which gives the same result as
            // code 6.
            return when (cartButtonType) {
                AddToCart.cartButtonType -> AddToCart
                Reservation.cartButtonType -> Reservation
                RequestDocument.cartButtonType -> RequestDocument
                OutOfStock.cartButtonType -> OutOfStock
                BeforeSalePeriod.cartButtonType -> BeforeSalePeriod
                AfterSalePeriod.cartButtonType -> AfterSalePeriod
                ItemWebPage.cartButtonType -> ItemWebPage
                else -> ItemWebPage
            }
        }

        /**
         * Common logic for BeforeSalePeriod and AfterSalePeriod.
         */
        private fun applySalePeriodState(
            context: Context?,
            cartType: CartType,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            skuState: SkuState?
        ) {
            // If context, SKU state or period is missing, the helper returns before any change, so
            // addToCartBtn also keeps its current visibility.
            val resources = context?.resources ?: return
            val purchasablePeriod = skuState?.purchasablePeriod() ?: return
            // Any state other than the two sale-period objects returns here without touching
            // either button.
            val dateStr = when (cartType) {
                BeforeSalePeriod -> purchasablePeriod.first
                AfterSalePeriod -> purchasablePeriod.second
                else -> return
            }

            // With a null date, openCartBtn is left unchanged, but the add-to-cart button is still
            // hidden below.
            if (dateStr != null) {
                // Converts the BFF ISO 8601 timestamp into the simple date-time format used for
                // display.
                val formatted = DateTimeFormatter(
                    dateStr,
                    DateTimeFormatter.DateType.BFF_TIME_ISO_8601,
                    DateTimeFormatter.DateType.SIMPLE_DATE_TIME
                ).format()

                // Any non-BeforeSalePeriod state that reaches this point is AfterSalePeriod,
                // because the earlier when returned for every other state.
                val templateRes = when (cartType) {
                    BeforeSalePeriod -> StringResourceIds10.item_pre_sales_term
                    else -> StringResourceIds10.item_post_sales_term
                }

                // The formatted date is placed into the template as its single format argument.
                val fullText = resources.getString(templateRes, formatted)
                val spannable = SpannableString(fullText)

                openCartBtn.setTextGravity(Gravity.CENTER)
                openCartBtn.setIconVisible(false)
                openCartBtn.setBackgroundResource(R.drawable.bg_disable_button_rounded)
                // Everything from the first line break to the end, including the break itself, is
                // shrunk to the extra-micro text size, so the template's second line is smaller
                // than its first.
                val sizedText = StringUtil.setSize(
                    spannable,
                    fullText.substring(fullText.indexOf("\n")),
                    resources.getDimensionPixelSize(R.dimen.text_size_extra_micro),
                )
                openCartBtn.setText(sizedText)
                openCartBtn.setTextColor(resources.getColor(R.color.mine_shaft))
                // The button is disabled after styling, so it only displays the sale period and
                // takes no action.
                openCartBtn.isEnabled = false
            }
            // Runs whenever the helper gets this far, whether or not a date was available.
            addToCartBtn.visibleElseGone(false)
        }
    }
}
