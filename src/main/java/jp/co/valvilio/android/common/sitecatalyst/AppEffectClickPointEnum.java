/*
 * Maps each enum constant to one fixed click-point label string, stored by the single constructor
 * when the enum class is initialized. Callers read a label in one of two ways: bare through
 * getClickPoint, or through getFullClickPointName, which takes an AppEffectPointEnum and joins
 * that screen's small name to the label with a dash. Many labels are templates holding a %s
 * marker, and nothing in this enum fills that marker, so both methods return it untouched. Labels
 * are not unique across constants, so a constant's identity, not its text, is what tells apart two
 * click points that share a label.
 */
package jp.co.valvilio.android.common.sitecatalyst;

/**
 * Enum to describe all the possible AppEffect Click points in the app
 */
public enum AppEffectClickPointEnum {

    /**
     * Declaration order fixes each constant's ordinal() and the order of values(), so adding new
     * constants at the end leaves existing ordinals unchanged. Name prefixes such as HOME_,
     * SEARCH_ and NAVI_ group the constants only by convention, since the code enforces no link
     * between a constant's name and its label text.
     */
    HOME_TABS("TabButton"),
    HOME_TAB_FESTIVAL_BANNER("FestivalBanner"),
    HOME_TAB_GENRE_SEARCH_BUTTON("GenreSearchButton"),
    HOME_TAB_KEYWORD_SEARCH_BUTTON("KeywordSearchButton"),
    HOME_TAB_BARCODE_SEARCH_BUTTON("BarcodeSearchButton"),
    HOME_USER_INFO_BUTTON("UserInfoButton"),
    HOME_POINT_CLUB_BUTTON("PointClubButton"),
    HOME_MY_COUPON_BUTTON("MyCouponButton"),
    HOME_ROOM_BUTTON("AppIntro-ROOMButton"),
    /**
     * HOME_LOGIN_PROMPT_LOGIN has this same text, so a lookup by the string "LoginButton" cannot
     * tell the two apart. Other texts are repeated the same way, among them "CommitSearchButton",
     * "BackButton", "AddToCartButton" and "BarcodeSearchButton".
     */
    HOME_LOGIN_BUTTON("LoginButton"),
    HOME_REGISTER("SignupButton"),
    /**
     * Labels ending in .%s are templates whose marker is returned unformatted. For example,
     * String.format on "EventBannerButton.%s" with 2 yields "EventBannerButton.2", while the raw
     * label keeps the literal %s.
     */
    HOME_EVENT_ITEM_POS("EventBannerButton.%s"),
    HOME_EVENT_MORE("EventBannerSeeAllButton"),
    HOME_EVENT_MORE_ICON("EventBannerSeeAllIconButton"),
    HOME_BROWSING_ITEM_POS("RecentlyViewedItem.%s"),
    HOME_BROWSING_RELATED_POS("RecentlyViewedRelatedItemButton.%s"),
    HOME_BROWSING_MORE("RecentlyViewedItemSeeAllButton"),
    HOME_BROWSING_MORE_ICON("RecentlyViewedItemSeeAllIconButton"),
    HOME_FAVORITE_ITEM_POS("FavoriteItem.%s"),
    HOME_FAVORITE_MORE("FavoriteItemSeeAllButton"),
    HOME_FAVORITE_MORE_ICON("FavoriteItemSeeAllIconButton"),
    HOME_FASHION_ITEM("ThisWeeksFashionBanner"),
    HOME_FASHION_ALL("ThisWeeksFashionSeeAllButton"),
    HOME_RANKING_ITEM_POS("RankingItem.%s"),
    HOME_RANKING_ALL_TOP("RankingSeeAllButton"),
    HOME_RANKING_ALL_BOTTOM("RankingSeeAllBottomButton"),
    HOME_RANKING_SELECTOR_BUTTON("RankingSelectorButton"),
    HOME_LUCKY_KUJI("LuckyKujiBanner"),
    HOME_RECENT_GENRE_ITEM_POS("RecentlyViewedGenreButton.%s"),
    HOME_HELP_BUTTON("HelpButton"),
    HOME_SETTINGS_BUTTON("SettingsButton"),
    HOME_KAIZEN_BUTTON("AppKaizenButton"),
    HOME_SEARCH_CANDIDATE_SELECT_BUTTON("SearchCandidateSelectButton.%s"),
    HOME_SEARCH_CANDIDATE_APPEND_BUTTON("SearchCandidateAppendButton.%s"),
    HOME_SEARCH_HISTORY_SELECT_BUTTON("HistorySelectButton.%s"),
    HOME_SEARCH_HISTORY_APPEND_BUTTON("HistoryAppendButton.%s"),
    HOME_SEARCH_HISTORY_DELETE_BUTTON("HistoryDeleteButton"),
    /**
     * The labels from SEARCH_KEYWORD to SEARCH_BARCODE carry no screen word. Where one repeats a
     * text used elsewhere, as SEARCH_BARCODE does, the two can be told apart only by the constant
     * itself or by the screen prefix that getFullClickPointName joins on.
     */
    SEARCH_KEYWORD("KeywordSearchInput"),
    SEARCH_KEYWORD_DELETE("KeywordSearchInputDeleteButton"),
    SEARCH_EXCLUSION("ExclusionKeywordInput"),
    SEARCH_EXCLUSION_DELETE("ExclusionKeywordSearchInputDeleteButton"),
    SEARCH_GENRE("GenreSelector"),
    SEARCH_GENRE_REMOVE("GenreSelectRemoveButton"),
    /**
     * The tag selector and tag remove labels are templates, and each must have its marker filled
     * before it names one specific tag.
     */
    SEARCH_GENRE_TAG("GenreTagSelector.%s"),
    SEARCH_GENRE_TAG_REMOVE("GenreTagSelectRemoveButton.%s"),
    SEARCH_LOWEST_PRICE("LowestPriceInput"),
    SEARCH_HIGHEST_PRICE("HighestPriceInput"),
    SEARCH_SHOP("ShopSelector"),
    SEARCH_SHOP_REMOVE("ShopSelectRemoveButton"),
    SEARCH_ASURAKU("AsurakuAreaSelector"),
    SEARCH_ASURAKU_REMOVE("AsurakuAreaSelectRemoveButton"),
    SEARCH_SORT("SortSelector"),
    SEARCH_IN_STOCK("InStockSwitch"),
    SEARCH_SHIPPING("IncludeShippingSwitch"),
    SEARCH_CREDIT_CARD("CreditCardAcceptedSwitch"),
    SEARCH_HYBRID_SEARCH("HybridSearchSwitch"),
    SEARCH_RELEVANT_SORT("IncludeLowRelevantSortSwitch"),
    SEARCH_SUBMIT("CommitSearchButton"),
    SEARCH_CLEAR("ClearSearchButton"),
    SEARCH_COLLAPSE_TOGGLE("DetailConditionToggleButton"),
    SEARCH_VOICE("VoiceSearchButton"),
    SEARCH_BARCODE("BarcodeSearchButton"),
    /**
     * These banner templates differ from HOME_EVENT_ITEM_POS: "EventBanner.%s" lacks the Button
     * word that "EventBannerButton.%s" has.
     */
    HOME_CAMPAIGN_EVENT_BANNER_ITEM_POS("EventBanner.%s"),
    HOME_CAMPAIGN_FASHION_BANNER_ITEM_POS("FashionBanner.%s"),
    HOME_FAVORITE_FILTER("ItemOrderingSelector"),
    HOME_FAVORITE_VIEW_SELECTOR("ListStyleSelector"),
    /**
     * HOME_FAVORITE_ITEM_CHECKBOX_POS and HOME_FAVORITE_ITEM_CHECKBOX carry the identical
     * template, so either one produces the same text and only the constant differs.
     */
    HOME_FAVORITE_ITEM_CHECKBOX_POS("FavoriteItemCheckbox.%s"),
    HOME_FAVORITE_ITEM_CHECKBOX("FavoriteItemCheckbox.%s"),
    HOME_FAVORITE_DELETE("DeleteFavorite"),
    HOME_PURCHASE_QUICK_SEARCH("SearchBarTextField"),
    HOME_PURCHASE_QUICK_SEARCH_CLEAR("ItemNameSearchDeleteButton"),
    HOME_PURCHASE_SEARCH("SearchButton"),
    HOME_PURCHASE_INFO_TEXT_LINK("InfoTextLink"),
    HOME_PURCHASE_INFO_OK_BUTTON("InfoDialogOKButton"),
    /**
     * The purchase-history templates below take one value each through their marker. Formatting
     * "ShopTopButton.%s" with 5 gives "ShopTopButton.5", which differs from the plain
     * ITEM_SHOP_TOP label "ShopTopButton".
     */
    HOME_PURCHASE_SHOP_TOP_ITEM_ID("ShopTopButton.%s"),
    HOME_PURCHASE_DETAILS_ITEM_ID("ShowPurchaseDetailsButton.%s"),
    HOME_PURCHASE_OTHERS_MENU_BUTTON("OthersMenuButton.%s"),
    HOME_PURCHASE_OTHERS_MENU_APPLY_COVERAGE("ApplyCoverageButton.%s"),
    HOME_PURCHASE_OTHERS_MENU_ASK_SHOP("AskShopButton.%s"),
    HOME_PURCHASE_OTHERS_MENU_WRITE_SHOP_REVIEW("WriteShopReview.%s"),
    HOME_PURCHASE_ITEM_MENU_BUTTON("ItemMenuButton.%s"),
    HOME_PURCHASE_ITEM_MENU_ROOM_SHARE("RoomShareButton.%s"),
    HOME_PURCHASE_ITEM_MENU_SHARE("ShareButton.%s"),
    HOME_PURCHASE_ITEM_SCREEN_BUTTON("ItemScreenButton.%s"),
    HOME_PURCHASE_WRITE_SHOP_REVIEW_ITEM_ID("WriteShopReviewButton.%s"),
    HOME_PURCHASE_AGAIN_ITEM_ID("PurchaseAgainButton.%s"),
    /**
     * Purchase-again labels put a colon-separated qualifier before the .%s marker, so
     * "PurchaseAgainButton:Add.%s" formatted with 7 gives "PurchaseAgainButton:Add.7".
     * HOME_PURCHASE_AGAIN_ITEM_OPEN_CONFIRMATION_ADD_TO_CART has no marker at all, and its text is
     * the same as ITEM_ADD_TO_CART's.
     */
    HOME_PURCHASE_AGAIN_ITEM_ADD("PurchaseAgainButton:Add.%s"),
    HOME_PURCHASE_AGAIN_ITEM_OPEN_CONFIRMATION("PurchaseAgainButton:OpenConfirmation.%s"),
    HOME_PURCHASE_AGAIN_ITEM_OPEN_CONFIRMATION_ADD_TO_CART("AddToCartButton"),
    HOME_PURCHASE_AGAIN_ITEM_ERROR("PurchaseAgainButton:error.%s"),
    HOME_PURCHASE_AGAIN_ITEM_OPEN_ITEM_PAGE("PurchaseAgainButton:Item.%s"),
    HOME_PURCHASE_AGAIN_ITEM_OPEN_ITEM_PAGE_IN_WEBVIEW("PurchaseAgainButton:WebViewItem.%s"),
    HOME_PURCHASE_WRITE_REVIEW_ITEM_ID("WriteItemReviewButton.%s"),
    /**
     * This label spells "SignUpButton" with a capital U, while HOME_REGISTER uses "SignupButton",
     * so the two texts do not compare equal.
     */
    HOME_LOGIN_PROMPT_SIGN_UP("SignUpButton"),
    HOME_LOGIN_PROMPT_LOGIN("LoginButton"),
    /**
     * Two of these labels repeat texts used elsewhere: "BackButton" matches BACK, and
     * "CommitSearchButton" matches SEARCH_SUBMIT.
     */
    PURCHASE_TAB_SEARCH_BACK("BackButton"),
    PURCHASE_TAB_SEARCH_YEAR("YearSelector"),
    PURCHASE_TAB_SEARCH_MONTH("MonthSelector"),
    PURCHASE_TAB_SEARCH_ITEM("ItemNameInput"),
    PURCHASE_TAB_SEARCH_SHOP("ShopNameInput"),
    PURCHASE_TAB_SEARCH_DELIVERY("DeliveryPlaceNameInput"),
    PURCHASE_TAB_SEARCH_COMMIT("CommitSearchButton"),
    PURCHASE_TAB_SEARCH_ORDER("OrderNumberInput"),
    PURCHASE_TAB_SEARCH_COMMIT_ORDER("CommitOrderNumberSearchButton"),
    NAVI_LOGIN_MENU_ITEM("LoginMenuItem"),
    NAVI_SIGN_UP_MENU_ITEM("SignUpMenuItem"),
    NAVI_HOME_BUTTON("HomeMenuItem"),
    NAVI_SEARCH_MENU_BUTTON("SearchMenuItem"),
    NAVI_GENRE_SEARCH_BUTTON("GenreSearchMenuItem"),
    NAVI_CAMPAIGN_BUTTON("CampaignMenuItem"),
    NAVI_RANKING_BUTTON("RankingMenuItem"),
    NAVI_FAVORITE_BUTTON("FavoriteMenuItem"),
    NAVI_PURCHASE_BUTTON("PurchaseHistoryMenuItem"),
    NAVI_BROWSING_BUTTON("BrowsingHistoryMenuItem"),
    NAVI_OSIRASE_BUTTON("OsiraseMenuItem"),
    NAVI_SETTINGS_BUTTON("SettingsMenuItem"),
    NAVI_HELP_BUTTON("HelpMenuItem"),
    NAVI_GROUP_APPS_BUTTON("RakutenGroupAppsMenuItem"),
    NAVI_MY_RAKUTEN_BUTTON("MyRakutenMenuItem"),
    NAVI_USER_FEEDBACK_BUTTON("UserFeedbackMenuItem"),
    NAVI_LOGOUT_BUTTON("LogoutMenuItem"),
    TOOLBAR_TOGGLE_MENU_BUTTON("ToggleButton"),
    /**
     * The constant names spell the word differently from their labels, so a text search for one
     * spelling will not find the other.
     */
    TOOLBAR_OSAIRASE_ON("OsiraseButtonOn"),
    TOOLBAR_OSAIRASE_OFF("OsiraseButtonOff"),
    TOOLBAR_CART_BUTTON("CartButton"),
    TOOLBAR_R_POINT("RPointButton"),
    /**
     * These labels already start with a screen word and a dash, as in "Home-Help".
     * getFullClickPointName still adds the screen small name in front, so a small name S yields
     * "S-Home-Help".
     */
    HOME_KEYWORDSEARCH_1("Home-KeywordSearch1"),
    HOME_LOGOUT_1("Home-Logout1"),
    HOME_BARCODE("Home-Barcode"),
    HOME_BROWSING_HISTORY("Home-Browsinghistory"),
    HOME_GENRELIST_FASHON("Home-GenreList:Fashion"),
    HOME_GENRELIST_ELECTRIC("Home-GenreList:Electric"),
    HOME_GENRELIST_FOOD("Home-GenreList:Food"),
    HOME_GENRELIST_INTERIA("Home-GenreList:Interia"),
    HOME_GENRELIST_SPORTS("Home-GenreList:Sports"),
    HOME_GENRELIST_BEAUTY("Home-GenreList:Beauty"),
    HOME_GENRELIST_KIDS("Home-GenreList:Kids"),
    HOME_GENRELIST_PET("Home-GenreList:Pet"),
    HOME_GENRELIST_BOOK("Home-GenreList:Book"),
    HOME_GENRELIST_AUTO("Home-GenreList:Auto"),
    HOME_GENRE_2("Home-Genre2"),
    HOME_GENRE_3("Home-Genre3"),
    HOME_HOME("Home-Home"),
    HOME_CONFIG_2("Home-Config2"),
    HOME_HELP("Home-Help"),
    SEARCH_RESULT_ICHIBA("SearchResult-Ichiba"),
    SEARCH_RESULT_KEYWORD("SearchResult-Keyword"),
    SEARCH_RESULT_KEYWORD_DELETE("SearchResult-Keyword:Delete"),
    SEARCH_RESULT_CART("SearchResult-Cart"),
    SEARCH_RESULT_GENRE("SearchResult-Genre"),
    SEARCH_RESULT_SEARCH_DETAIL("SearchResult-SearchDetail"),
    SEARCH_RESULT_NEW_SEARCH("SearchResult-NewSearch"),
    SEARCH_RESULT_SORT("SearchResult-Sort"),
    SEARCH_RESULT_DISPLAY("SearchResult-Display"),
    SEARCH_RESULT_SEARCH_DETAIL_FOOTER("SearchResult-SearchDetail:Footer"),
    SEARCH_RESULT_NEW_SEARCH_DELETE_ALL("SearchResult-NewSearch:DeleteAll"),
    /**
     * Each hybrid variant places the plain result label after "SearchResult-HybridSearchResult:",
     * so the sort label becomes "SearchResult-HybridSearchResult:Sort" where the plain one is
     * "SearchResult-Sort".
     */
    HYBRID_SEARCH_RESULT_ICHIBA("SearchResult-HybridSearchResult:Ichiba"),
    HYBRID_SEARCH_RESULT_KEYWORD("SearchResult-HybridSearchResult:Keyword"),
    HYBRID_SEARCH_RESULT_KEYWORD_DELETE("SearchResult-HybridSearchResult:Keyword:Delete"),
    HYBRID_SEARCH_RESULT_CART("SearchResult-HybridSearchResult:Cart"),
    HYBRID_SEARCH_RESULT_GENRE("SearchResult-HybridSearchResult:Genre"),
    HYBRID_SEARCH_RESULT_SEARCH_DETAIL("SearchResult-HybridSearchResult:SearchDetail"),
    HYBRID_SEARCH_RESULT_NEW_SEARCH("SearchResult-HybridSearchResult:NewSearch"),
    HYBRID_SEARCH_RESULT_SORT("SearchResult-HybridSearchResult:Sort"),
    HYBRID_SEARCH_RESULT_DISPLAY("SearchResult-HybridSearchResult:Display"),
    HYBRID_SEARCH_RESULT_SEARCH_DETAIL_FOOTER("SearchResult-HybridSearchResult:SearchDetail:Footer"),
    HYBRID_SEARCH_RESULT_SEARCH_KEYWORD_1("SearchResult-HybridSearchResult:SearchKeyword1"),
    HYBRID_SEARCH_RESULT_NEW_SEARCH_DELETE_ALL("SearchResult-HybridSearchResult:NewSearch:DeleteAll"),
    /**
     * The number at the end of the constant name picks the layout word in the label: 1 maps to
     * List, while 3, 4 and 5 map to Grid3, Grid4 and Grid5.
     */
    SEARCH_RESULT_LIST_1("SearchResultList-Item"),
    SEARCH_RESULT_LIST_3("SearchResultGrid3-Item"),
    SEARCH_RESULT_LIST_4("SearchResultGrid4-Item"),
    SEARCH_RESULT_LIST_5("SearchResultGrid5-Item"),
    SUPER_SALE_SEARCH_RESULT_LIST_1("SuperSaleSearchResultList-Item"),
    SUPER_SALE_SEARCH_RESULT_LIST_3("SuperSaleSearchResultGrid3-Item"),
    SUPER_SALE_SEARCH_RESULT_LIST_4("SuperSaleSearchResultGrid4-Item"),
    SUPER_SALE_SEARCH_RESULT_LIST_5("SuperSaleSearchResultGrid5-Item"),
    HYBRID_SEARCH_RESULT_ITEM_LIST_1("HybridSearchResultList-Item"),
    HYBRID_SEARCH_RESULT_ITEM_LIST_3("HybridSearchResultGrid3-Item"),
    HYBRID_SEARCH_RESULT_ITEM_LIST_4("HybridSearchResultGrid4-Item"),
    HYBRID_SEARCH_RESULT_ITEM_LIST_5("HybridSearchResultGrid5-Item"),
    /**
     * Each CPC variant appends ":CPC" to the matching item label, so "SearchResultGrid4-Item"
     * becomes "SearchResultGrid4-Item:CPC".
     */
    SEARCH_RESULT_LIST_CPC1("SearchResultList-Item:CPC"),
    SEARCH_RESULT_LIST_CPC3("SearchResultGrid3-Item:CPC"),
    SEARCH_RESULT_LIST_CPC4("SearchResultGrid4-Item:CPC"),
    SEARCH_RESULT_LIST_CPC5("SearchResultGrid5-Item:CPC"),
    HYBRID_SEARCH_RESULT_LIST_CPC1("HybridSearchResultList-Item:CPC"),
    HYBRID_SEARCH_RESULT_LIST_CPC3("HybridSearchResultGrid3-Item:CPC"),
    HYBRID_SEARCH_RESULT_LIST_CPC4("HybridSearchResultGrid4-Item:CPC"),
    HYBRID_SEARCH_RESULT_LIST_CPC5("HybridSearchResultGrid5-Item:CPC"),
    /**
     * These product labels depart from the Grid pattern above: suffix 3 gives
     * "HybridSearchResult3-Product" with no Grid word, so text built by that pattern would not
     * equal them.
     */
    HYBRID_SEARCH_RESULT_LIST_PRODUCT_1("HybridSearchResultList-Product"),
    HYBRID_SEARCH_RESULT_LIST_PRODUCT_3("HybridSearchResult3-Product"),
    HYBRID_SEARCH_RESULT_LIST_PRODUCT_4("HybridSearchResult4-Product"),
    HYBRID_SEARCH_RESULT_LIST_PRODUCT_5("HybridSearchResult5-Product"),
    SEARCH_RESULT_GENRE_THUMBNAIL_ITEM("SearchResultGenreThumbnail-Item"),
    SEARCH_RESULT_GENRE_THUMBNAIL_WEBVIEW("SearchResultGenreThumbnail-WebView"),
    SEARCH_RESULT_SORT_2("SearchResult-Sort2"),
    SEARCH_RESULT_GENRE_2("SearchResult-Genre2"),
    SEARCH_RESULT_SEARCH_DETAIL_2("SearchResult-SearchDetail2"),
    SEARCH_RESULT_HOME("SearchResult-Home"),
    SEARCH_RESULT_HOME_BUTTON("HomeButton"),
    SEARCH_RESULT_CONFIG("SearchResult-Config"),
    SEARCH_RESULT_HELP("SearchResult-Help"),
    SEARCH_RESULT_HYBRID_SEARCH_INFO_HEADER("HybridSearchResult-AboutHybridSearch"),
    SEARCH_RESULT_CLOSE_HYBRID_SEARCH_INFO_DIALOG("HybridSearchResult-CloseAboutHybridSearch"),
    SEARCH_RESULT_HIDE_HYBRID_SEARCH_INFO_DIALOG("HybridSearchResult-HideAboutHybridSearch"),
    /**
     * The sort-option labels carry no screen word, unlike SEARCH_RESULT_SORT, so the screen
     * appears only in the prefix that getFullClickPointName adds.
     */
    SEARCH_SORT_STANDARD("StandardOption"),
    SEARCH_SORT_PRICE_ASCENDING("ItemPriceAscendingOption"),
    SEARCH_SORT_PRICE_DESCENDING("ItemPriceDescendingOption"),
    SEARCH_SORT_UPDATE_TIMESTAMP("UpdateTimestampOption"),
    SEARCH_SORT_REVIEW_COUNT_DESCENDING("ReviewCountDescendingOption"),
    SEARCH_SORT_REVIEW_AVERAGE_DESCENDING("ReviewAverageDescendingOption"),
    SEARCH_DETAIL_LOGO("SearchDetail-Logo"),
    SEARCH_DETAIL_SEARCH_HISTORY("SearchDetail-SearchHistory"),
    SEARCH_DETAIL_GENRE("SearchDetail-Genre"),
    SEARCH_DETAIL_SHOP("SearchDetail-Shop"),
    SEARCH_DETAIL_ASURAKU_SELECTED("SearchDetail-AsurakuSelectionYes"),
    SEARCH_DETAIL_ASURAKU_NOT_SELECTED("SearchDetail-AsurakuSelectionNo"),
    SEARCH_DETAIL_SEARCH_RESULT("SearchDetail-SearchResult"),
    SEARCH_DETAIL_CLEAR("SearchDetail-Clear"),
    HOME_TERMINAL_BACK("Home-Terminal:Back"),
    HOME_TERMINAL_HOME("Home-Terminal:Home"),
    HOME_TERMINAL("Terminal:home"),
    ITEM_ITEM_IMAGE("Item-Item:Image"),

    /**
     * Genre and tag layer labels put the %s marker in the middle of the label. Formatting
     * "GenreLayer%s-Up" with 2 yields "GenreLayer2-Up", whereas concatenating a value onto the end
     * would leave the marker in place.
     */
    GENRE_SELECTPARENT("GenreLayer%s-SelectParent"),
    GENRE_SELECTCHILD("GenreLayer%s-SelectChild"),
    GENRE_UP("GenreLayer%s-Up"),
    GENRE_DOWN("GenreLayer%s-Down"),
    GENRE_BACK_NOCHANGE("GenreLayer%s-BackNoChange"),
    GENRE_BACK("GenreLayer%s-Back"),
    GENRE_CLEARGENRE("GenreLayer%s-ClearGenre"),
    TAG_SELECTPARENT("TagLayer%s-SelectParent"),
    TAG_SELECTCHILD("TagLayer%s-SelectChild"),
    TAG_UP("TagLayer%s-Up"),
    TAG_DOWN("TagLayer%s-Down"),
    TAG_BACK_NOCHANGE("TagLayer%s-BackNoChange"),
    TAG_BACK("TagLayer%s-Back"),
    TAG_CHECK("TagLayer%s-CheckTag"),
    TAG_UNCHECK("TagLayer%s-UnCheckTag"),
    TAG_SELECT_CHECKED("TagLayer%s-SelectCheckedTag"),
    TAG_CLEAR_CHECKED("TagLayer%s-ClearCheckedTag"),
    TAG_FILTER("TagLayer%s-Filter"),
    NOTIF_HOME_BADGE_SHOW("Home-Notification:Show"),
    NOTIF_HOME_BADGE_OFF_ICON_CLICK("Home-NotificationBadgeOff"),
    NOTIF_HOME_BADGE_ON_ICON_CLICK("Home-NotificationBadgeOn"),
    /**
     * The in-app and out-of-app notification templates differ only in the separator before the
     * marker, which is a dash in one and a dot in the other.
     */
    NOTIF_IN_APP_NOTIF_CLICK("Notification-%s"),
    NOTIF_OUT_APP_NOTIF_CLICK("Notification.%s"),
    /**
     * In these two labels the marker sits where a name would go, so formatting "%s:ON" with X
     * gives "X:ON". Left unformatted, they hold no fixed name at all.
     */
    NOTIF_CONFIG_ON("%s:ON"),
    NOTIF_CONFIG_OFF("%s:OFF"),
    /**
     * The login labels are short and repeated: LOGIN_STD_LOGIN and LOGIN_CHOOSER_LOGIN both give
     * "Login", and both help constants give "Help".
     */
    LOGIN_STD_USERNAME("FieldUserName"),
    LOGIN_STD_PASSWORD("FieldUserPassword"),
    LOGIN_STD_SHOW_PASSWORD("ShowPassword"),
    LOGIN_STD_LOGIN("Login"),
    LOGIN_STD_FORGOT_PASSWORD("ForgotPassword"),
    LOGIN_STD_HELP("Help"),
    LOGIN_STD_REGISTER_NEW_USER("RegisterNewUser"),
    LOGIN_CHOOSER_CHANGE_USER("ChangeUser"),
    LOGIN_CHOOSER_PRIVACY_POLICY("PrivacyPolicy"),
    LOGIN_CHOOSER_LOGIN("Login"),
    LOGIN_CHOOSER_HELP("Help"),
    USER_INFO_POINT_TEXT_LINK("PointTextLink"),
    USER_INFO_MY_RAKUTEN("myRakuten"),
    USER_INFO_MY_COUPON("myCoupon"),
    USER_INFO_POINT_CLUB("PointClub"),
    USER_INFO_EDY("Edy"),
    USER_INFO_LOGOUT("Logout"),
    USER_INFO_LOGOUT_ALL_APPS("LogoutAllApps"),
    HEADER_R_POINT_CARD_CLICK("RPointAppLauncherActionBar"),
    ITEM_APP_HEAD_BELT("AppHeadbeltBanner"),
    ITEM_SHOP_TOP("ShopTopButton"),
    ITEM_IMAGE("Image.%s"),
    ITEM_ASURAKU("AsurakuButton"),
    ITEM_SKU_SELECTOR("SKUSelectSelector"),
    ITEM_CATALOG_OPTION_MULTI_SELECTOR("CatalogOptionMultiSelector.%s"),
    ITEM_CATALOG_OPTION_SELECTOR("CatalogOptionSelector.%s"),
    ITEM_QUANTITY_SELECTOR("QuantitySelector"),
    ITEM_QUANTITY_EDIT_TEXT("QuantityEditText"),
    ITEM_QUANTITY_REDUCE("QuantityReduceButton"),
    ITEM_QUANTITY_INCREASE("QuantityIncreaseButton"),
    ITEM_MERCHANT_DOCUMENT_REQUEST("MerchantDocumentRequestButton"),
    ITEM_INQUIRY("ItemInquiryButton"),
    ITEM_ADD_TO_BOOKMARK("AddToBookmarkButton"),
    ITEM_SHARE("ShareButton"),
    ITEM_LINE_SHARE("LineShareButton"),
    ITEM_ROOM_SHARE("RoomShareButton"),
    ITEM_CHECK_REVIEW("CheckReviewButton"),
    ITEM_WRITE_REVIEW("WriteReviewButton"),
    ITEM_IN_SHOP_SEARCH("InShopSearchButton"),
    ITEM_SHOP_MENU_BROWSE_ITEMS("ShopMenuBrowseItemsButton"),
    ITEM_SHOP_MENU_SHOP_TOP("ShopMenuShopTopButton"),
    ITEM_SHOP_MENU_CATEGORY_LIST("ShopMenuCategoryList"),
    ITEM_SHOP_MENU_SEE_REVIEW("ShopMenuSeeReviewsButton"),
    ITEM_SHOP_MENU_SHARE("ShopMenuShareButton"),
    ITEM_SHOP_MENU_INFO("ShopMenuInformationButton"),
    ITEM_SHOP_MENU_ADD_BOOKMARK("ShopMenuAddBookmarkButton"),
    /**
     * The recommended item label is a template that names one item through its marker, while the
     * see-all label beside it is plain text.
     */
    ITEM_RECOMMENDED_ITEM("RecommendedItem.%s"),
    ITEM_RECOMMENDED_ITEMS_SEE_ALL("RecommendedItemsSeeAllButton"),
    ITEM_PC_VIEW("PCViewButton"),
    ITEM_ADD_TO_CART("AddToCartButton"),
    ITEM_OPEN_CONFIRMATION("OpenConfirmation"),
    ITEM_SEE_DETAIL_SP_WEB("SeeDetailsSPWebButton"),
    ITEM_SUPER_DEAL_BANNER("SuperdealBanner"),
    ITEM_PURCHASE_ON_WEB("GoToPurchaseOnWebButton"),
    ITEM_REQUEST_DOCUMENT("RequestDocumentsOnWebButton"),
    ITEM_PRE_ORDER("PreOrderItemOnWebButton"),
    ITEM_SKU_SELECT_TAB_ALL("SeeAllItemButton"),
    ITEM_SKU_SELECT_TAB_IN_STOCK("ViewOnlyInStockSwitch"),
    ITEM_SKU_SELECT_SELECT_COLUMN("SelectColumnButton"),
    ITEM_SKU_SELECT_SELECT_ITEM("SelectItemButton"),
    ITEM_POINT_RATE_INFO("InfoButton"),
    /**
     * These point-rate templates have no dot before the marker, so formatting "TextLinkButton%s"
     * with 1 gives "TextLinkButton1", not "TextLinkButton.1".
     */
    ITEM_POINT_RATE_TEXT_LINK("TextLinkButton%s"),
    ITEM_POINT_RATE_IMAGE_LINK("ImageLinkButton%s"),
    POINT_RATE_DETAILS("Details%s"),
    /**
     * The coupon item label is a template in the same dotted form as the other item templates, so
     * its value follows a dot.
     */
    ITEM_SMART_COUPON("CouponItem.%s"),

    HORIZONTAL_SMART_COUPON_SEE_ALL_TEXT("SeeAllTextButton"),
    HORIZONTAL_SMART_COUPON_SEE_ALL_ICON("SeeAllIconButton"),

    /**
     * The browsing history ordering and list-style selectors reuse the texts of
     * HOME_FAVORITE_FILTER and HOME_FAVORITE_VIEW_SELECTOR, so the label text alone does not show
     * which list was clicked.
     */
    BROWSING_HISTORY_SHOPPING_CART("ShoppingCartButton"),
    BROWSING_HISTORY_ITEM_ORDERING_SELECTOR("ItemOrderingSelector"),
    BROWSING_HISTORY_LIST_STYLE_SELECTOR("ListStyleSelector"),
    BROWSING_HISTORY_RECENTLY_VIEWED_ITEM("RecentlyViewedItem.%s"),
    /**
     * This label spells CheckBox with a capital B, unlike the "FavoriteItemCheckbox.%s" template,
     * so the two differ by case after formatting as well.
     */
    BROWSING_HISTORY_RECENTLY_VIEWED_ITEM_CHECKBOX("RecentlyViewedItemCheckBox.%s"),

    /**
     * These generic controls have no screen word in their labels, so the screen they belong to is
     * carried only by the prefix from getFullClickPointName.
     */
    DELETE_BUTTON("DeleteButton"),
    CLOSE_BUTTON("CloseButton"),
    KEYBOARD_GO("KeyboardGo"),
    MENU_CLOSE("Close"),
    MENU_CART("CartToolbarButton"),
    HARDWARE_BACK_BUTTON("HardwareBackButton"),
    CONFIRMATION_DIALOG_OK("OK"),
    CONFIRMATION_DIALOG_CANCEL("CancelButton"),
    DIALOG_RATIONALE_OK("OKButton"),
    DIALOG_GO_TO_SETTINGS("GoToSettings"),
    BACK("BackButton"),
    POINT_HEADER("PointHeaderButton"),
    BOTTOM_SHEET_GRIPPLE("CloseGrippie"),
    /**
     * The semicolon ends the list of constants, and the fields, constructor and methods must come
     * after it; new constants go before it, separated by commas.
     */
    SNAKCKBAR_CLOSE("SnackBarCloseButton");

    private String mSubstring = null;
    /**
     * Holds the label set once per constant by the constructor. The code here never reassigns it
     * after that, and because each enum constant is a single shared instance, every caller reads
     * the same value.
     */
    private String clickPoint;

    /**
     * Enum constructors run once per constant while the class initializes. The argument passed as
     * screenName is stored unchanged as the click-point label, along with any %s marker it holds.
     */
    AppEffectClickPointEnum(String screenName) {
        clickPoint = screenName;
    }

    /**
     * Returns the raw label exactly as declared, with no screen prefix and with any %s marker
     * still unformatted.
     */
    public String getClickPoint() {
        return clickPoint;
    }

    /**
     * Returns the full app effect click point name: the screen's small name,
     * a dash, then the click point.
     *
     * @param appEffectPoint AppEffectPointEnum to get the screen small name from.
     * @return full click point name
     */
    public String getFullClickPointName(AppEffectPointEnum appEffectPoint) {
        // Joins the two parts by string concatenation, so a small name S with HOME_HELP_BUTTON
        // gives "S-HelpButton". A null argument throws NullPointerException at the
        // getScreenSmallName call, and any %s marker in the label survives into the result.
        return appEffectPoint.getScreenSmallName() + "-" + getClickPoint();
    }
}
