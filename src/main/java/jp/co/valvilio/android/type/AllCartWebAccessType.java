/*
 * Ties each all-cart access point to a URL from BasketUrlConstant, fixed when the constant is
 * created and returned by getUrl.
 */
package jp.co.valvilio.android.type;

import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;

/**
 * All cart web access type.
 */
public enum AllCartWebAccessType {
    HOME_CART_ICON(BasketUrlConstant.cartAllIconUrl),
    MENU_ICON(BasketUrlConstant.cartAllIconUpperRightUrl),
    WIDGET_ICON(BasketUrlConstant.cartAllWidgetUrl);
    private String mUrl;

    AllCartWebAccessType(String url) {
        mUrl = url;
    }

    public final String getUrl() {
        return mUrl;
    }
}
