package jp.co.valvilio.ichiba.item.iteminfo.cart.type

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString
import android.view.Gravity
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.views.TextButtonWithIcon
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import kotlinx.parcelize.Parcelize

/**
 * A sealed class defining the state of the Add / Open Cart views at the top of the Item Info
 * page. The [cartButtonType] is the cart button type number of the item.
 *
 * Each one of these types of cart buttons sets up the buttons in its own way and builds
 * the [Intent] for its action, or none.
 *
 * The [AddToCart] type shows the "Add To Cart" button unless checkout confirmation is
 * required, and opens the cart URL in a web view.
 */
sealed class CartType(val cartButtonType: Int?) : CartTypeContract, Parcelable {
    companion object {
        /**
         * A mapper function given an Int [cartButtonType] to its [CartType] counterpart;
         * unknown values map to [ItemWebPage].
         */
        fun fromCartButtonType(cartButtonType: Int?): CartType {
            // A null or unrecognised button type falls through to ItemWebPage, so every input maps
            // to some type.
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
         * Shared by Reservation, RequestDocument and ItemWebPage. Unlike AddToCart it sets no
         * tracking, scid or post data, so their postData is dropped.
         */
        private fun createWebViewIntent(context: Context, targetUrl: String?): Intent {
            return WebViewParams.Builder()
                .setUrl(targetUrl)
                .createIntent(context, WebViewActivity::class.java)
        }

        /**
         * This is used by [AfterSalePeriod], and [BeforeSalePeriod].
         */
        private fun updateSalePeriodButtons(
            context: Context?,
            cartType: CartType,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Both early returns leave the two buttons untouched, including addToCartBtn, which
            // keeps whatever visibility it already had.
            val resources = context?.resources ?: return

            val purchasablePeriod = data?.itemInfoData?.purchasablePeriod ?: return

            // Destructuring follows the property order of purchasablePeriod: the first component
            // is the start date and the second the end date.
            val (startDate, endDate) = purchasablePeriod
            // Only the two sale-period types reach here. Any other type exits without changing
            // either button.
            val date: String? = when (cartType) {
                BeforeSalePeriod -> startDate
                AfterSalePeriod -> endDate
                else -> return
            }

            // Form the button text including the formatted date
            date?.let {
                // Converts the UTC ISO timestamp with milliseconds into the slash date-time form
                // shown on the button.
                val dateStr = IchibaDateTime(
                    it,
                    DateType.isoDateTimeMillisUtc, DateType.slashDateTime
                ).formatDefault()

                val resId = if (cartType == BeforeSalePeriod) {
                    R.string.item_pre_sales_term
                } else {
                    R.string.item_post_sales_term
                }

                val btnStr = resources.getString(resId, dateStr)

                // The part of the text from the date onward is shown in a smaller text size
                val string = SpannableString(btnStr)
                with(openCartBtn) {
                    setTextGravity(Gravity.CENTER)
                    setIconVisible(false)
                    setBackgroundResource(R.drawable.bg_disable_button_rounded)
                    // The string resource must embed dateStr in the text. The smaller size covers
                    // everything from its first occurrence to the end, including any text after
                    // the date.
                    val indexOfDate = btnStr.indexOf(dateStr)
                    val restString = btnStr.substring(indexOfDate)
                    val spanned = StringUtils.setSize(
                        string, restString,
                        resources.getDimensionPixelSize(R.dimen.text_size_extra_micro)
                    )
                    setText(spanned)
                    setTextColor(resources.getColor(R.color.mine_shaft))
                    // Disabled so the button cannot be tapped. Both sale-period types also return
                    // no intent.
                    isEnabled = false
                }
            }
            // Runs even when the date is null, so addToCartBtn is hidden while openCartBtn keeps
            // its earlier text and state.
            addToCartBtn.setVisibleOrGone(false)
        }
    }

    /**
     * Opens the cart URL in a web view, with click tracking, the scid of the URL and the
     * post data.
     */
    @Parcelize
    object AddToCart : CartType(0) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Missing data or cart data counts as no confirmation required, so the open-cart label
            // shows together with the add-to-cart button.
            val showOpenCart =
                !(data?.cartData?.isCheckoutConfirmationRequired ?: false)
            openCartBtn.apply {
                // When confirmation is required, addToCartBtn is hidden and this button carries
                // the short add-to-basket label instead.
                if (showOpenCart) {
                    setText(R.string.item_open_cart)
                } else {
                    setText(R.string.item_add_to_basket_short)
                }
            }
            addToCartBtn.setVisibleOrGone(showOpenCart)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent {
            val transitionTrackerParam = TransitionTrackerParam()
            transitionTrackerParam.setClickTarget(
                RatConstants.value,
                ClickTrackerParam.RatClickTrackerActionType.OPEN,
                "Cart"
            )

            // Get the scid
            val uri = targetUrl?.let { Uri.parse(it) }
            // Null when the URL is null or has no scid parameter; the web view then receives a null scid.
            val scid = uri?.getQueryParameter("scid")

            return WebViewParams.Builder()
                .setUrl(targetUrl)
                .setTransitionParam(transitionTrackerParam)
                .setScid(scid)
                .setPostData(postData)
                .setHtmlCondition(true)
                .createIntent(context, WebViewActivity::class.java)
        }
    }

    /**
     * Opens the target URL in a web view.
     */
    @Parcelize
    object Reservation : CartType(1) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            openCartBtn.apply {
                setText(R.string.item_to_pre_order)
                setIconVisible(false)
            }
            addToCartBtn.setVisibleOrGone(false)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent {
            return createWebViewIntent(context, targetUrl)
        }
    }

    /**
     * Opens the target URL in a web view.
     */
    @Parcelize
    object RequestDocument : CartType(2) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            val title = data?.shopInfoData?.customDataRequestTitle
            // An empty custom title is treated like a missing one and falls back to the default
            // label.
            if (title.isNullOrEmpty()) {
                openCartBtn.setText(R.string.item_add_to_cart_for_document_request)
            } else {
                openCartBtn.setText(title)
            }

            openCartBtn.setIconVisible(false)
            addToCartBtn.setVisibleOrGone(false)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent {
            return createWebViewIntent(context, targetUrl)
        }
    }

    /**
     * Shows a disabled sold-out button; there is no intent.
     */
    @Parcelize
    object OutOfStock : CartType(3) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            with(openCartBtn) {
                setIconVisible(false)
                setText(R.string.item_desc_soldout)
                setBackgroundResource(R.drawable.bg_disable_button_dark_rounded)
                isEnabled = false
            }
            addToCartBtn.setVisibleOrGone(false)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent? {
            // There is no intent because the button is disabled, so callers must handle a null
            // result.
            return null
        }
    }

    /**
     * Shows a disabled button with the sale start date; there is no intent.
     */
    @Parcelize
    object BeforeSalePeriod : CartType(4) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Passing this makes the helper use the start date and the pre-sales text.
            updateSalePeriodButtons(context, this, addToCartBtn, openCartBtn, data)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent? {
            return null
        }
    }

    /**
     * Shows a disabled button with the sale end date; there is no intent.
     */
    @Parcelize
    object AfterSalePeriod : CartType(5) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Passing this makes the helper use the end date and the post-sales text.
            updateSalePeriodButtons(context, this, addToCartBtn, openCartBtn, data)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent? {
            return null
        }
    }

    /**
     * Opens the target URL in a web view.
     */
    @Parcelize
    object ItemWebPage : CartType(6) {
        override fun updateButtons(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            openCartBtn.apply {
                setText(R.string.item_to_purchase_page)
                setIconVisible(false)
            }
            addToCartBtn.setVisibleOrGone(false)
        }

        override fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent {
            return createWebViewIntent(context, targetUrl)
        }
    }
}
