/*
 * Names each screen or point the app reports to measurement, and derives several label strings
 * from one colon-separated path given per constant. The constructor fixes three values when the
 * enum loads. These are the full path, its first segment, and a page name with an app prefix. The
 * device-prefixed getters rebuild strings from those fields on every call.
 */
package jp.co.valvilio.android.common.sitecatalyst;

/**
 * AppEffect PointEnum
 */
public enum AppEffectPointEnum {

    TOP("Home"),
    HOME_HOME_TAB("Home:Tab"),
    HOME_HOME_TAB_SEARCH_MODE("Home:Tab.SearchMode"),
    HOME_SEARCH_TAB("Search:Tab"),
    HOME_CAMPAIGN_TAB("Campaign:Tab"),
    HOME_FAVORITES_TAB("Bookmark:Tab"),
    HOME_PURCHASE_TAB("PurchaseHistory:Tab"),
    HOME_HOME_NAVI("Home:NavigationDrawer"),
    HOME_TOOLBAR("Home:Toolbar"),
    PURCHASE_TAB_SEARCH("PurchaseHistory:Search"),
    NAVIGATION_MENU("NavigationMenu:FromHome"),
    TOP_NOTIFICATIONBADGE("Home:NotificationBadge"),
    HOME_FIRSTLOGINREQUEST("Home:Dialog:FirstLoginRequest"),
    HOME_RPC_LOGINREQUEST("Home:Dialog:RPointCardLoginRequest"),/* ポイントカードログインを促すアラートダイアログ */
    LOGIN_STANDARD("Login:Standard"),
    LOGIN_CHOOSER_SSO("Login:ChooserSSO"),
    SSO_AUTHENTICATION_ERROR("SSOAuthenticationError"),
    SSO_LOGOUT_CONFIRM_APP_ONLY("SSOLogoutConfirmAppOnly"),
    SSO_LOGOUT_CONFIRM_ALL_APPS("SSOLogoutConfirmAllApps"),
    USER_INFO("Member:UserInfo"),
    NOTICE("Notice"),
    NOTICE_OUTOFAPP("PushDisplay"),
    KEYWORDSEARCH("KeywordSearch"),
    SEARCHRESULT("SearchResult"),
    /**
     * The %s stays in the text as a literal. No formatting happens in this enum, so every derived
     * name for such constants also contains %s.
     */
    SEARCHRESULT_SUPERSALE("SearchResult:SuperSaleSearchResults%s"),
    SEARCHRESULT_SUPERSALE_HYBRID_SEARCH("SearchResult:HybridSearchResult:SuperSaleSearchResults%s"),
    SEARCHRESULT_HYBRID_SEARCH("SearchResult:HybridSearchResult"),
    SEARCHRESULT_HYBRID_SEARCH_INFO_HEADER("SearchResult:HybridSearchResult:AboutHybridSearch"),
    SEARCHRESULT_SORT("SearchResult:Sort"),
    SEARCHRESULT_HYBRID_SEARCH_SORT("SearchResult:HybridSearchResult:Sort"),
    SEARCHRESULT_SUPERSALE_SORT("SearchResult:SuperSaleSearchResults%s:Sort"),
    SEARCHRESULT_SUPERSALE_HYBRID_SEARCH_SORT("SearchResult:HybridSearchResult:SuperSaleSearchResults%s:Sort"),
    SEARCHDETAIL("SearchDetail"),
    SEARCHDETAIL_SHOP("SearchDetail:Shop"),
    SEARCHDETAIL_ASURAKU("SearchDetail:Asuraku"),
    SEARCHDETAIL_PRICE("SearchDetail:Price"),
    SEARCHDETAIL_EXCLUDE_KEYWORD("SearchDetail:Exclude_Keyword"),
    /**
     * This path is the same as SEARCHDETAIL's, so both constants give identical names everywhere.
     * Likewise, PURCHASE_TAB_SEARCH and PURCHASE_HISTORY_SEARCH share a path, so a derived name
     * alone does not identify the constant.
     */
    SEARCHDETAIL_CLEAR("SearchDetail"),
    SEARCHDETAIL_NO_HIT("SearchDetail:NoHit"),
    SEARCHHISTORY("SearchHistory"),
    GENRE("Genre"),
    RANKING_GENRE("Ranking:Genre"),
    RANKING_DEMOGRAPHICS("Ranking:Demographic"),
    BOOKMARK("Bookmark"),
    BARCODE("Barcode"),
    BARCODE_READ("Barcode:Read"),
    BARCODE_RESULT("Barcode:Result"),
    CONFIG("Config"),
    GENRE_LIST("GenreList"),
    GENRELIST_FASHION("GenreList:Fashion"),
    GENRELIST_ELECTRIC("GenreList:Electric"),
    GENRELIST_FOOD("GenreList:Food"),
    GENRELIST_INTERIA("GenreList:Interia"),
    GENRELIST_SPORTS("GenreList:Sports"),
    GENRELIST_BEAUTY("GenreList:Beauty"),
    GENRELIST_KIDS("GenreList:Kids"),
    GENRELIST_PET("GenreList:Pet"),
    GENRELIST_BOOK("GenreList:Book"),
    GENRELIST_AUTO("GenreList:Auto"),
    ITEM("Item"),
    ITEM_POINT_RATE("Item:PointDisplay"),
    ITEM_PURCHASE_OPTION("Item:AddToCartConfirmation"),
    ITEM_SKU_SELECT_ALL("Item:SKUSelect:All"),
    ITEM_SKU_SELECT_IN_STOCK("Item:SKUSelect:OnlyInStock"),
    SHOP("Shop"),
    ITEM_RECOMMEND("Item:Recommend"),
    VOICE_SEARCH("VoiceSearch"),
    HELP("Help"),
    REVIEW_ITEM("ReviewItem"),
    REVIEW_SHOP("ReviewShop"),
    REVIEW_ITEM_SEARCH("ReviewItem:Search"),
    REVIEW_ITEM_BOOKMARK("ReviewItem:Bookmark"),
    REVIEW_ITEM_CLEAR("ReviewItem:Clear"),
    REVIEW_SHOP_SEARCH("ReviewShop:Search"),
    REVIEW_SHOP_CLEAR("ReviewShop:Clear"),
    HELP_COPYRIGHT("Help:CopyRight"),
    HELP_APP_SHARE("Help:AppShare"),
    HELP_WRITE_APP_REVIEW("Help:WriteAppReview"),
    SEARCH_DETAIL_GENRE("GenreLayer%s"),
    SEARCH_DETAIL_TAG("TagLayer%s"),
    APP_CRASH("App:Crash"),
    CART("Cart"),
    CART_LOGIN("Cart:Login"),
    CART_ALERT_NOT_ENOUGH_MEMBER_INFO("Cart:Alert:NotEnoughMemberInfo"),
    CART_EDIT_ODR_INFO_DELIV_METHOD("Cart:EditOrderInfo:DeliveryMethod"),
    CART_EDIT_ODR_INFO_DELIV_TIME("Cart:EditOrderInfo:DeliveryTime"),
    CART_EDIT_ODR_INFO_PYMNT_LIST_BEF("Cart:EditOrderInfo:PaymentList:Before"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_LIST_BFR("Cart:EditOrderInfo:PaymentCardList:Before"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_REG_BFR("Cart:EditOrderInfo:PaymentCardRegist:Before"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_SLCT_BFR("Cart:EditOrderInfo:PaymentCardSelect:Before"),
    CART_EDIT_ODR_INFO_PYMNT_LIST_AFT("Cart:EditOrderInfo:PaymentList:After"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_LIST_AFT("Cart:EditOrderInfo:PaymentCardList:After"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_REG_AFT("Cart:EditOrderInfo:PaymentCardRegist:After"),
    CART_EDIT_ODR_INFO_PYMNT_CARD_SLCT_AFT("Cart:EditOrderInfo:PaymentCardSelect:After"),
    CART_EDIT_ODR_INFO_POINT("Cart:EditOrderInfo:Point"),
    CART_EDIT_ODR_INFO_DELIV_DST("Cart:EditOrderInfo:DeliveryDestination"),
    CART_ALL_CART("Cart:AllCart"),
    CART_SHOP("Cart:Shop"),
    CART_ALL_CONFIRM("Cart:Confirm"),
    PURCHASE("Purchase"),
    CART_EDIT_ODR_INFO_COUPON("Cart:EditOrderInfo:Coupon"),
    CONFIG_SEARCH_HISTORY_DELETE("Config:SearchHistory:Delete"),
    CONFIG_OPERATIONS_GUIDE("Config:OperationsGuide"),
    CONFIG_WIDGET("Config:Widget"),
    CONFIG_PUSH("Config:Push"),
    CONFIG_NOTICE("Config:Notice"),
    SHOP_SHOP_BOOKMARK("Shop:ShopBookmark"),
    ITEM_IMAGE("Item:Image"),
    WIDGET_TOP("Widget:4x1:Top"),
    WIDGET_SEARCH("Widget:4x1:KeywordSearch"),
    WIDGET_CAPTURE("Widget:4x1:Barcode"),
    WIDGET_BOOKMARK("Widget:4x1:Bookmark"),
    BROWSING_HISTORY("BrowsingHistory"),
    /**
     * Only colons separate segments, so this dotted path has no colon and its big name is the
     * whole string.
     */
    GROUP_APP_LINKSHARE("android.linkshare.original"),
    RANKING_REALTIME("Ranking:Realtime"),
    REFERRER("referrer"),
    PURCHASE_HISTORY("PurchaseHistory"),
    PURCHASE_HISTORY_SEARCH("PurchaseHistory:Search"),
    PURCHASE_HISTORY_ADD_TO_CART("PurchaseHistory:Tab:AddToCartConfirmation"),
    WEB_TRANSITION("WebTransition"),
    EXTERNAL_BROWSER("ExternalBrowser"),
    DIALOG("Dialog"),
    RATE_DIALOG_SHOW("Dialog:Show"),
    RATE_DIALOG_YES("Dialog:Yes"),
    RATE_DIALOG_NO("Dialog:No"),
    RATE_DIALOG_LATER("Dialog:Later"),
    RATE_DIALOG_EXIT("Dialog:Exit"),
    SSO_ACCESS_RATIONALE("SSOAccessRationale"),
    SSO_ACCESS_DENIED("SSOAccessDenied"),
    BARCODE_ACCESS_RATIONALE("Barcode:AccessRationale"),
    BARCODE_ACCESS_DENIED("Barcode:AccessDenied"),
    PUSH_APPBOY("Push:AppBoy"),
    HOME_SMART_COUPON("Home:SmartCoupon"),
    SEARCH_RESULT_SMART_COUPON("SearchResult:SmartCoupon"),
    STEP("Step");


    /** pagename */
    private String pageName;
    /** screenbigname */
    private String screenBigName;
    /** screensmallname */
    private String screenSmallName;

    /**
     * Constructor
     * @param str str
     */
    private AppEffectPointEnum(String str) {

        // Splitting on ":" gives the path segments. Index 0 is safe because every path here starts
        // with a non-colon character. For example, "Home" yields the single segment "Home".
        String[] screenNameSplit = str.split(":");
        // Only the first segment is kept, so "Cart:EditOrderInfo:Point" gives "Cart".
        screenBigName = screenNameSplit[0];
        screenSmallName = str;
        // The page name uses the prefix "Android:" rather than the "AndroidMobile:" used by the
        // getters below. For example, ITEM becomes "Android:ExampleMarketApp:Item".
        pageName = "Android:ExampleMarketApp:" + screenSmallName;
    }


    /**
     * Return PageName
     * @return pageName
     */
    public String getPageName() {
        return pageName;
    }


    /**
     * Return ScreenBigName
     * @return screenBigName
     */
    public String getScreenBigName() {
        return screenBigName;
    }


    /**
     * Return ScreenSmallName
     * @return screenSmallName
     */
    public String getScreenSmallName() {
        return screenSmallName;
    }

    public String getDeviceName() {
        // The value is the same for every constant, and all the device-prefixed names below are
        // built on it.
        return "AndroidMobile";
    }

    public String getAppName() {
        // This gives "AndroidMobile:ExampleMarketApp" for every constant.
        return getDeviceName() + ":ExampleMarketApp";
    }

    public String getDeviceScreenBigName() {
        // For example, CART_EDIT_ODR_INFO_POINT gives "AndroidMobile:ExampleMarketApp:Cart".
        return getDeviceName() + ":ExampleMarketApp:"
                + getScreenBigName();
    }

    public String getDeviceScreenMiddleName() {
        // This uses the full path, so the same constant gives
        // "AndroidMobile:ExampleMarketApp:Cart:EditOrderInfo:Point".
        return getDeviceName() + ":ExampleMarketApp:"
                + getScreenSmallName();
    }
}
