/*
 * Each constant decides how the cart button on an item screen is drawn and what tapping it does:
 * setupButton styles a DrawableLeftCenteredTextView, getIntent builds an Intent for
 * WebViewActivity, and getEffectClickPoint gives the click point to report. ADD_TO_WEB_CART,
 * WEB_ITEM_PAGE, DOCUMENT_REQUEST and PRE_ORDER open the web view through two shared static
 * helpers. SOLD_OUT, OUT_OF_SALES_PERIOD and DISABLE_FOR_MOBILE return null from both getIntent
 * and getEffectClickPoint, so callers must check before starting an activity or reporting.
 * ADD_TO_NATIVE_CART forwards all three calls to ADD_TO_WEB_CART.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.Gravity;

import java.util.Locale;

import javax.annotation.Nullable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.view.DrawableLeftCenteredTextView;
import jp.co.valvilio.android.item.helper.UIHelper;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

public enum CartType {

    /**
     * Delegates everything to {@link #ADD_TO_WEB_CART}
     */
    @Deprecated
    ADD_TO_NATIVE_CART(1) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper, @Nullable IchibaItemDetail
                                        ichibaItemDetail) {
            // All three methods pass their arguments unchanged, so any change to ADD_TO_WEB_CART's
            // button, intent or click point also applies here.
            ADD_TO_WEB_CART.setupButton(context, button, itemHelper, ichibaItemDetail);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return ADD_TO_WEB_CART.getIntent(context, addCartUrl, postdata, adItemUrl);
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return ADD_TO_WEB_CART.getEffectClickPoint();
        }
    },

    /**
     * Add to cart through the web view
     */
    ADD_TO_WEB_CART(2) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            // Only context and button are used, and itemHelper and the item detail are ignored.
            // Context must be non-null because the helper reads a dimension from its resources.
            createAddToCartButton(context, button);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            // A null addCartUrl gives a null scid, as Uri.parse throws on null.
            Intent intent = new Intent(context, WebViewActivity.class);
            // Unlike commonWebItemPageIntent, this intent also carries this flag, the cart scid
            // and the postdata bytes, alongside CalledURL and adItemURL.
            intent.putExtra("apl_load_html_flg", true);
            // Only the scid query parameter is taken. A cart URL ending in ?scid=42&n=1 yields
            // "42", and a URL with no scid yields null.
            intent.putExtra("addCartScid",
                    addCartUrl != null ? Uri.parse(addCartUrl).getQueryParameter("scid") : null);
            intent.putExtra("CalledURL", addCartUrl);
            intent.putExtra("postdata", postdata);
            intent.putExtra("adItemURL", adItemUrl);
            return intent;
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return AppEffectClickPointEnum.ITEM_ADD_TO_CART;
        }
    },

    /**
     * Purchase on the web item page
     */
    WEB_ITEM_PAGE(3) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            // Sets a centered label only and no compound drawable, unlike the add-to-cart button.
            button.setText(R.string.item_to_purchase_page);
            button.setGravity(Gravity.CENTER);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            // postdata is dropped, and addCartUrl is sent as CalledURL.
            return commonWebItemPageIntent(context, addCartUrl, adItemUrl);
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return AppEffectClickPointEnum.ITEM_PURCHASE_ON_WEB;
        }
    },

    /**
     * Document request
     */
    DOCUMENT_REQUEST(4) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            button.setText(R.string.item_add_to_cart_for_document_request);
            button.setGravity(Gravity.CENTER);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return commonWebItemPageIntent(context, addCartUrl, adItemUrl);
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return AppEffectClickPointEnum.ITEM_REQUEST_DOCUMENT;
        }
    },

    /**
     * Pre-order
     */
    PRE_ORDER(5) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            button.setText(R.string.item_to_pre_order);
            button.setGravity(Gravity.CENTER);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return commonWebItemPageIntent(context, addCartUrl, adItemUrl);
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return AppEffectClickPointEnum.ITEM_PRE_ORDER;
        }
    },

    /**
     * Sold out
     */
    SOLD_OUT(6) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            button.setText(R.string.item_desc_soldout);
            button.setGravity(Gravity.CENTER);
            // The button is disabled so taps do nothing, which matches the null intent and click
            // point below.
            button.setEnabled(false);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return null;
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return null;
        }
    },

    /**
     * If sales period is defined for this item and today is outside of it
     */
    OUT_OF_SALES_PERIOD(7) {
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            // All three nullable parameters are dereferenced here, so this constant needs a
            // context, a helper and an item detail.
            Resources res = context.getResources();
            // Any status other than BEFORE_SALES_PERIOD is treated as past the period, so the
            // message then shows the end time.
            boolean isBeforeSales = (itemHelper.getSalesPeriodStatus(ichibaItemDetail) ==
                    SalesPeriodStatusType.BEFORE_SALES_PERIOD);
            long timeMillis = isBeforeSales ? ichibaItemDetail.getTimeSaleStartTime() :
                    ichibaItemDetail.getTimeSaleEndTime();
            // Formats the chosen instant with the fixed yyyy/MM/dd HH:mm pattern and the Japanese
            // locale, whatever the device locale is.
            String salesTimeStr = IchibaJapanDateUtils.formatMillis("yyyy/MM/dd HH:mm",
                    timeMillis,
                    Locale.JAPAN);
            // Both string resources take the formatted time as their format argument. The
            // before-sales message uses the start time and the after-sales message uses the end
            // time.
            String sectionMessage = res.getString(isBeforeSales ?
                    R.string.item_pre_sales_term : R.string.item_post_sales_term, salesTimeStr);
            SpannableString spannableString = new SpannableString(sectionMessage);

            // Uses the disabled rounded background because this state is never tappable.
            button.setBackgroundResource(R.drawable.bg_disable_button_rounded);
            button.setGravity(Gravity.CENTER);
            int extraMicroSize = res.getDimensionPixelSize(R.dimen.text_size_extra_micro);
            // Shrinks the span from the first occurrence of the time to the end of the message
            // down to the extra-micro size, so the leading words keep the normal size. Both
            // resources must contain the time, because otherwise indexOf gives -1 and
            // substring(-1) throws.
            button.setText(jp.co.valvilio.ichiba.common.utils.StringUtils.setSize(spannableString,
                    sectionMessage.substring(sectionMessage.indexOf(salesTimeStr)),
                    extraMicroSize));
            button.setTextColor(context.getResources().getColor(R.color.mine_shaft));
            button.setEnabled(false);
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return null;
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return null;
        }
    },

    /**
     * Disabled on mobile
     */
    DISABLE_FOR_MOBILE(8) {
        // Leaves the button exactly as the caller configured it. This type also has no intent and
        // no click point.
        @Override
        public void setupButton(@Nullable Context context, DrawableLeftCenteredTextView button,
                                @Nullable UIHelper itemHelper,
                                @Nullable IchibaItemDetail ichibaItemDetail) {
            // no-op
        }

        @Override
        public Intent getIntent(Context context, @Nullable String addCartUrl,
                                @Nullable byte[] postdata, @Nullable String adItemUrl) {
            return null;
        }

        @Override
        public AppEffectClickPointEnum getEffectClickPoint() {
            return null;
        }
    };

    /**
     * Puts the white cart icon on the left only (the zeros mean no top, right or bottom drawable).
     * It spaces the icon from the text by spacing_medium and sets the short add-to-basket label.
     */
    private static void createAddToCartButton(@NonNull Context context,
                                              @NonNull DrawableLeftCenteredTextView addToCartButton) {
        addToCartButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cart_white, 0, 0,
                0);
        addToCartButton.setCompoundDrawablePadding(context.getResources()
                .getDimensionPixelSize(R.dimen.spacing_medium));
        addToCartButton.setText(R.string.item_add_to_basket_short);
    }

    /**
     * Builds the lighter intent used by WEB_ITEM_PAGE, DOCUMENT_REQUEST and PRE_ORDER. It carries
     * only CalledURL and adItemURL, without the flag, scid or postdata, and either value may be
     * null.
     */
    private static Intent commonWebItemPageIntent(Context context,
                                                  @Nullable String addCartUrl,
                                                  @Nullable String adItemUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("CalledURL", addCartUrl);
        intent.putExtra("adItemURL", adItemUrl);
        return intent;
    }

    /**
     * Numeric code passed by each constant, 1 to 8 in declaration order.
     */
    private int id;

    CartType(int id) {
        this.id = id;
    }

    /**
     * Set up the button based on the item detail object
     */
    public abstract void setupButton(@Nullable Context context,
                                     DrawableLeftCenteredTextView button,
                                     @Nullable UIHelper itemHelper,
                                     @Nullable IchibaItemDetail ichibaItemDetail);

    /**
     * A non-null result is an explicit intent for WebViewActivity that carries addCartUrl under
     * CalledURL and adItemUrl under adItemURL.
     */
    @Nullable
    public abstract Intent getIntent(Context context, @Nullable String addCartUrl,
                                     @Nullable byte[] postdata, @Nullable String adItemUrl);

    /**
     * Click point associated with this cart type (or null)
     */
    @Nullable
    public abstract AppEffectClickPointEnum getEffectClickPoint();
}
