/*
 * Turns a numeric cart button code into one of seven singleton CartType states. Each state sets up
 * the add-to-cart and open-cart buttons on an item page, and builds the WebView navigation
 * parameter for the open-cart button. Callers first resolve a state with fromButtonType. They then
 * call bind with both buttons and the item data, and call createNavigatorParam when the button is
 * tapped. Both sale-period states share applySalePeriodText, and three states return null from
 * createNavigatorParam. The states are Parcelable, so a chosen state can be written into a Parcel.
 */
package jp.co.valvilio.ichiba.feature.item.top.cart

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString
import android.view.Gravity

import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.widget.TextButtonWithIcon
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.StringUtil

import kotlinx.parcelize.Parcelize

import unnamed.CartButtonBinder
import unnamed.ColorResources
import unnamed.DimenResources
import unnamed.DrawableRes
import unnamed.StringResources

/**
 * Represents Cart Types
 */
sealed class CartType(val buttonType: Int?) : CartButtonBinder, Parcelable {

    @Parcelize
    object AddToCart : CartType(0) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam {
            // A null targetUrl leaves uri null, so scid is also null. Otherwise scid is read from
            // the query string: a URL ending in "?scid=abc" gives "abc", and a URL without it
            // gives null.
            val uri = targetUrl?.let { Uri.parse(it) }
            val scid = uri?.getQueryParameter("scid")
            // The target element is built from the latest referrer, the Open action value and the
            // "Cart" label, and it goes with the navigation.
            val trackingParam = transitionTrackingParam {
                this.targetElement = (
                    TrackingUtil.createTargetElement(
                        TrackingState.latestReferrer,
                        ActionType.Open.value, "Cart"
                    )
                )
            }
            // Only this state passes scid, postData and a tracking parameter. The other states
            // that navigate go through createDefaultNavigatorParam, which passes only the URL.
            return WebViewNavigatorParam(targetUrl, scid, postData, false, trackingParam)
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Missing data or cart data counts as no confirmation required, so by default the
            // add-to-cart button stays visible.
            val isConfirm =
                data?.cartData?.isCheckoutConfirmationRequired ?: false
            val isAddToCartAvailable: Boolean = !isConfirm
            // When checkout confirmation is required, the add-to-cart button is hidden and the
            // open button is relabelled with the short add-to-basket text, leaving a single
            // button.
            val openCartTextResId = if (isAddToCartAvailable) {
                StringResources.item_open_cart
            } else {
                StringResources.item_add_to_basket_short
            }
            openCartBtn.setText(openCartTextResId)
            addToCartBtn.visibleElseGone(isAddToCartAvailable)
        }
    }

    @Parcelize
    object Reservation : CartType(1) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam {
            return CartTypeHelper.createDefaultNavigatorParam(
                context,
                targetUrl
            )
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Pre-order shows one plain button with no icon and no separate add-to-cart button.
            openCartBtn.setText(StringResources.item_to_pre_order)
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object RequestDocument : CartType(2) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam {
            return CartTypeHelper.createDefaultNavigatorParam(
                context,
                targetUrl
            )
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            val title =
                data?.shopInfoData?.customDataRequestTitle
            // A title supplied by the shop wins. A null or empty title falls back to the default
            // document-request label.
            if (!title.isNullOrEmpty()) {
                openCartBtn.setText(title)
            } else {
                openCartBtn.setText(StringResources.item_add_to_cart_for_document_request)
            }
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object OutOfStock : CartType(3) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam? {
            // No page is opened for a sold-out item, so callers must handle a null result.
            return null
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            openCartBtn.setIconVisible(false)
            openCartBtn.setText(StringResources.item_desc_soldout)
            // The button is given a disabled-looking background and is also truly disabled on the
            // next line, so the two stay in step.
            openCartBtn.setBackgroundResource(DrawableRes.bg_disable_button_dark_rounded)
            openCartBtn.isEnabled = false
            addToCartBtn.visibleElseGone(false)
        }
    }

    @Parcelize
    object BeforeSalePeriod : CartType(4) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam? {
            return null
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // The object passes itself so the helper picks the start date of the purchasable
            // period.
            CartTypeHelper.applySalePeriodText(
                context,
                BeforeSalePeriod,
                addToCartBtn,
                openCartBtn,
                data
            )
        }
    }

    @Parcelize
    object AfterSalePeriod : CartType(5) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam? {
            return null
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // Passing AfterSalePeriod makes the helper use the end date and the post-sales text.
            CartTypeHelper.applySalePeriodText(
                context,
                AfterSalePeriod,
                addToCartBtn,
                openCartBtn,
                data
            )
        }
    }

    @Parcelize
    object ItemWebPage : CartType(6) {
        override fun createNavigatorParam(
            context: Context,
            targetUrl: String?,
            postData: ByteArray?
        ): WebViewNavigatorParam? {
            return CartTypeHelper.createDefaultNavigatorParam(
                context,
                targetUrl
            )
        }

        override fun bind(
            context: Context?,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // ItemWebPage is also the fallback for unknown codes, so this generic purchase-page
            // label is what unmapped button types show.
            openCartBtn.setText(StringResources.item_to_purchase_page)
            openCartBtn.setIconVisible(false)
            addToCartBtn.visibleElseGone(false)
        }
    }

    companion object CartTypeHelper {
        /**
         * The code is compared with each object's buttonType in order. For example, 3 gives
         * OutOfStock, while 6, 7, or null (which matches no defined code) all give ItemWebPage.
         */
        fun fromButtonType(cartButtonType: Int?): CartType =
            when (cartButtonType) {
                AddToCart.buttonType -> AddToCart
                Reservation.buttonType -> Reservation
                RequestDocument.buttonType -> RequestDocument
                OutOfStock.buttonType -> OutOfStock
                BeforeSalePeriod.buttonType -> BeforeSalePeriod
                AfterSalePeriod.buttonType -> AfterSalePeriod
                else -> ItemWebPage
            }

        private fun applySalePeriodText(
            context: Context?,
            cartType: CartType,
            addToCartBtn: TextButtonWithIcon,
            openCartBtn: TextButtonWithIcon,
            data: ItemDetailInfoHolder?
        ) {
            // If the context, item info or purchasable period is missing, this returns early and
            // leaves both buttons untouched, including the add-to-cart button's visibility.
            val resources = context?.resources ?: return
            val itemInfoData = data?.itemInfoData ?: return
            val purchasablePeriod =
                itemInfoData.purchasablePeriod ?: return
            // The first two components of the period are taken as the start and end dates.
            val (startDate, endDate) = purchasablePeriod
            // Only the two sale-period states pick a date. Any other state returns without
            // touching the buttons.
            val selectedDateIso = when (cartType) {
                BeforeSalePeriod -> startDate
                AfterSalePeriod -> endDate
                else -> return
            }
            // A null date skips all styling of the open button, but the add-to-cart button is
            // still hidden below.
            if (selectedDateIso != null) {
                // The period date arrives in the BFF ISO 8601 form and is reformatted into the
                // simple date-time form for display.
                val formatter = DateTimeFormatter(
                    selectedDateIso,
                    DateTimeFormatter.DateType.BFF_TIME_ISO_8601,
                    DateTimeFormatter.DateType.SIMPLE_DATE_TIME
                )
                val selectedDate = formatter.format()
                // The formatted date is inserted into the pre-sales or post-sales template chosen
                // by state, so it appears inside formattedDescription.
                val formattedDescription =
                    resources.getString(
                        if (cartType == BeforeSalePeriod) {
                            StringResources.item_pre_sales_term
                        } else {
                            StringResources.item_post_sales_term
                        },
                        selectedDate
                    )
                val descriptionTxt =
                    SpannableString(formattedDescription)
                openCartBtn.setTextGravity(Gravity.CENTER)
                openCartBtn.setIconVisible(false)
                openCartBtn.setBackgroundResource(DrawableRes.bg_disable_button_rounded)
                // Text is resized from the first occurrence of the date to the end of the string.
                // For a description "Sale from D" where the date is D, only "D" is shrunk to the
                // extra-micro text size.
                openCartBtn.setText(
                    StringUtil.setSize(
                        descriptionTxt,
                        formattedDescription.substring(
                            formattedDescription.indexOf(
                                selectedDate
                            )
                        ),
                        resources.getDimensionPixelSize(DimenResources.text_size_extra_micro)
                    )
                )
                openCartBtn.setTextColor(resources.getColor(ColorResources.mine_shaft))
                // The button shows the sale-period message but cannot be tapped, which matches
                // createNavigatorParam returning null for these states.
                openCartBtn.isEnabled = false
            }
            addToCartBtn.visibleElseGone(false)
        }

        /**
         * Reservation, RequestDocument and ItemWebPage use this helper, so they open the plain URL
         * with no post data or tracking.
         */
        private fun createDefaultNavigatorParam(
            context: Context,
            targetUrl: String?
        ): WebViewNavigatorParam {
            return WebViewNavigatorParam(targetUrl)
        }
    }
}
