package jp.co.valvilio.android.basket.common.constant;

import jp.co.valvilio.android.App;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

/**
 * The URLs of the in-app basket: the basket API's endpoint, the web pages the cart and step
 * screens open (the shops' carts, the all-shops cart, the member pages, the FAQ) and the order's
 * ad-tracking beacon.
 */
public final class BasketUrlConstant {

    /** The basket API: every call posts its JSON envelope here. */
    public static final String BASKET_API_URL = "https://api.basket.shop.example/services/api/BasketApi/v1/";

    /** A shop's cart on the web (the shop id is appended). */
    public static final String SHOP_CART_URL = "https://basket.shop.example/rms/mall/bss/cart/?shop_bid=";
    /** A shop's info page (the shop id is appended). */
    public static final String SHOP_INFO_URL = "https://www.shop.example/shop-info/?shop_bid=";
    /** The order's ad-tracking beacon. */
    public static final String AD_TRACKING_URL = "https://basket.shop.example/rms/mall/bss/adtrack/";

    /** The cart screen's menu links: the guide, the payment help, the delivery help, others. */
    public static final String LINK1_URL = "https://faq.shop.example/category/shopping/cart";
    public static final String LINK2_URL = "https://faq.shop.example/category/shopping/payment";
    public static final String LINK3_URL = "https://faq.shop.example/category/shopping/delivery";
    public static final String OTHERS_URL = "https://faq.shop.example/";

    /** The all-shops cart, by where it is opened from (scid tells them apart). */
    public static final String cartAllUrl = "https://basket.shop.example/rms/mall/bss/cartall/";
    public static final String cartAllIconUrl = cartAllUrl + "?scid=wi_ich_androidapp_icon_cart";
    public static final String cartAllIconUpperRightUrl = cartAllUrl + "?scid=wi_ich_androidapp_icon_cart_upperright";
    public static final String cartAllWidgetUrl = cartAllUrl + "?scid=wi_ich_androidapp_widget_cart";
    /** A shop's cart on the web from the cart screens (the shop id is appended). */
    public static final String shopCartUrl = "https://basket.shop.example/rms/mall/bss/cart/?shop_bid=";
    /** The books shop's own cart (the shop id is appended). */
    public static final String booksCartUrl = "https://books.shop.example/rms/mall/bss/cart/?shop_bid=";

    /** The member pages the first step opens for a member without a complete profile. */
    public static final String memberUrl = "https://member.shop.example/mypage/";
    public static final String registerUrl = "https://member.shop.example/register/?scid=wi_ich_androidapp_basket";
    public static final String memberUpdateRedirectUrl = "https://member.shop.example/mypage/profile/?scid=wi_ich_androidapp_basket";
    public static final String privacyPolicyUrl = "https://privacy.shop.example/";

    /** The FAQ pages the cart and finish screens link (the answers 16991, 16992 and 19821). */
    public static final String faqTopUrl = "https://faq.shop.example/";
    public static final String faqAnswer16991Url = "https://faq.shop.example/detail/000016991";
    public static final String faqAnswer16992Url = "https://faq.shop.example/detail/000016992";
    public static final String faqAnswer19821Url = "https://faq.shop.example/detail/000019821";

    private BasketUrlConstant() {
    }

    /** The basket API's endpoint, at the server of the app's API setting. */
    public static String getUrl() {
        return new AppEnvironmentPreferences(App.getInstance()).endpointOf(BASKET_API_URL);
    }
}
