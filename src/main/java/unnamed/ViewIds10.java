package unnamed;

/**
 * An ID value that can be referenced in layout files and Java code.
 * It identifies a view element
 */
public final class ViewIds10 {
    /**
     * AspectFit view id.
     */
    public static final int AspectFit = 2131427329;

    /**
     * BOTTOM_END view id.
     */
    public static final int BOTTOM_END = 2131427330;

    /**
     * BOTTOM_START view id.
     */
    public static final int BOTTOM_START = 2131427331;

    /**
     * Custom view id.
     */
    public static final int Custom = 2131427333;

    /**
     * Default view id.
     */
    public static final int Default = 2131427334;

    /**
     * NO_DEBUG view id.
     */
    public static final int NO_DEBUG = 2131427337;

    /**
     * SHOW_ALL view id.
     */
    public static final int SHOW_ALL = 2131427339;

    /**
     * SHOW_PATH view id.
     */
    public static final int SHOW_PATH = 2131427340;

    /**
     * SHOW_PROGRESS view id.
     */
    public static final int SHOW_PROGRESS = 2131427341;

    /**
     * TOP_END view id.
     */
    public static final int TOP_END = 2131427343;

    /**
     * TOP_START view id.
     */
    public static final int TOP_START = 2131427344;

    /**
     * UnsafeCustom view id.
     */
    public static final int UnsafeCustom = 2131427345;

    /**
     * above view id.
     */
    public static final int above = 2131427346;

    /**
     * accelerate view id.
     */
    public static final int accelerate = 2131427347;

    /**
     * accessibility_action_clickable_span view id.
     */
    public static final int accessibility_action_clickable_span = 2131427348;

    /**
     * accessibility_custom_action_0 view id.
     */
    public static final int accessibility_custom_action_0 = 2131427349;

    /**
     * accessibility_custom_action_1 view id.
     */
    public static final int accessibility_custom_action_1 = 2131427350;

    /**
     * accessibility_custom_action_10 view id.
     */
    public static final int accessibility_custom_action_10 = 2131427351;

    /**
     * accessibility_custom_action_11 view id.
     */
    public static final int accessibility_custom_action_11 = 2131427352;

    /**
     * accessibility_custom_action_12 view id.
     */
    public static final int accessibility_custom_action_12 = 2131427353;

    /**
     * accessibility_custom_action_13 view id.
     */
    public static final int accessibility_custom_action_13 = 2131427354;

    /**
     * accessibility_custom_action_14 view id.
     */
    public static final int accessibility_custom_action_14 = 2131427355;

    /**
     * accessibility_custom_action_15 view id.
     */
    public static final int accessibility_custom_action_15 = 2131427356;

    /**
     * accessibility_custom_action_16 view id.
     */
    public static final int accessibility_custom_action_16 = 2131427357;

    /**
     * accessibility_custom_action_17 view id.
     */
    public static final int accessibility_custom_action_17 = 2131427358;

    /**
     * accessibility_custom_action_18 view id.
     */
    public static final int accessibility_custom_action_18 = 2131427359;

    /**
     * accessibility_custom_action_19 view id.
     */
    public static final int accessibility_custom_action_19 = 2131427360;

    /**
     * accessibility_custom_action_2 view id.
     */
    public static final int accessibility_custom_action_2 = 2131427361;

    /**
     * accessibility_custom_action_20 view id.
     */
    public static final int accessibility_custom_action_20 = 2131427362;

    /**
     * accessibility_custom_action_21 view id.
     */
    public static final int accessibility_custom_action_21 = 2131427363;

    /**
     * accessibility_custom_action_22 view id.
     */
    public static final int accessibility_custom_action_22 = 2131427364;

    /**
     * accessibility_custom_action_23 view id.
     */
    public static final int accessibility_custom_action_23 = 2131427365;

    /**
     * accessibility_custom_action_24 view id.
     */
    public static final int accessibility_custom_action_24 = 2131427366;

    /**
     * accessibility_custom_action_25 view id.
     */
    public static final int accessibility_custom_action_25 = 2131427367;

    /**
     * accessibility_custom_action_26 view id.
     */
    public static final int accessibility_custom_action_26 = 2131427368;

    /**
     * accessibility_custom_action_27 view id.
     */
    public static final int accessibility_custom_action_27 = 2131427369;

    /**
     * accessibility_custom_action_28 view id.
     */
    public static final int accessibility_custom_action_28 = 2131427370;

    /**
     * accessibility_custom_action_29 view id.
     */
    public static final int accessibility_custom_action_29 = 2131427371;

    /**
     * accessibility_custom_action_3 view id.
     */
    public static final int accessibility_custom_action_3 = 2131427372;

    /**
     * accessibility_custom_action_30 view id.
     */
    public static final int accessibility_custom_action_30 = 2131427373;

    /**
     * accessibility_custom_action_31 view id.
     */
    public static final int accessibility_custom_action_31 = 2131427374;

    /**
     * accessibility_custom_action_4 view id.
     */
    public static final int accessibility_custom_action_4 = 2131427375;

    /**
     * accessibility_custom_action_5 view id.
     */
    public static final int accessibility_custom_action_5 = 2131427376;

    /**
     * accessibility_custom_action_6 view id.
     */
    public static final int accessibility_custom_action_6 = 2131427377;

    /**
     * accessibility_custom_action_7 view id.
     */
    public static final int accessibility_custom_action_7 = 2131427378;

    /**
     * accessibility_custom_action_8 view id.
     */
    public static final int accessibility_custom_action_8 = 2131427379;

    /**
     * accessibility_custom_action_9 view id.
     */
    public static final int accessibility_custom_action_9 = 2131427380;

    /**
     * action0 view id.
     */
    public static final int action0 = 2131427381;

    /**
     * actionButton view id.
     */
    public static final int actionButton = 2131427382;

    /**
     * actionDown view id.
     */
    public static final int actionDown = 2131427383;

    /**
     * actionDownUp view id.
     */
    public static final int actionDownUp = 2131427384;

    /**
     * actionUp view id.
     */
    public static final int actionUp = 2131427385;

    /**
     * action_bar view id.
     */
    public static final int action_bar = 2131427386;

    /**
     * action_bar_activity_content view id.
     */
    public static final int action_bar_activity_content = 2131427387;

    /**
     * action_bar_container view id.
     */
    public static final int action_bar_container = 2131427388;

    /**
     * action_bar_root view id.
     */
    public static final int action_bar_root = 2131427389;

    /**
     * action_bar_spinner view id.
     */
    public static final int action_bar_spinner = 2131427390;

    /**
     * action_bar_subtitle view id.
     */
    public static final int action_bar_subtitle = 2131427391;

    /**
     * action_bar_title view id.
     */
    public static final int action_bar_title = 2131427392;

    /**
     * action_container view id.
     */
    public static final int action_container = 2131427393;

    /**
     * action_context_bar view id.
     */
    public static final int action_context_bar = 2131427394;

    /**
     * action_divider view id.
     */
    public static final int action_divider = 2131427395;

    /**
     * action_image view id.
     */
    public static final int action_image = 2131427396;

    /**
     * action_menu_container view id.
     */
    public static final int action_menu_container;

    /**
     * action_menu_divider view id.
     */
    public static final int action_menu_divider = 2131427399;

    /**
     * action_menu_presenter view id.
     */
    public static final int action_menu_presenter = 2131427400;

    /**
     * action_mode_bar view id.
     */
    public static final int action_mode_bar = 2131427401;

    /**
     * action_mode_bar_stub view id.
     */
    public static final int action_mode_bar_stub = 2131427402;

    /**
     * action_mode_close_button view id.
     */
    public static final int action_mode_close_button = 2131427403;

    /**
     * action_text view id.
     */
    public static final int action_text = 2131427405;

    /**
     * actions view id.
     */
    public static final int actions = 2131427406;

    /**
     * activity_chooser_view_content view id.
     */
    public static final int activity_chooser_view_content = 2131427408;

    /**
     * add view id.
     */
    public static final int add = 2131427410;

    /**
     * adjust_height view id.
     */
    public static final int adjust_height = 2131427415;

    /**
     * adjust_width view id.
     */
    public static final int adjust_width = 2131427416;

    /**
     * age_selection_button_container view id.
     */
    public static final int age_selection_button_container;

    /**
     * age_selector_button view id.
     */
    public static final int age_selector_button;

    /**
     * age_title view id.
     */
    public static final int age_title;

    /**
     * ai_disclaimer_text view id.
     */
    public static final int ai_disclaimer_text;

    /**
     * ai_icon view id.
     */
    public static final int ai_icon;

    /**
     * ai_summary_text view id.
     */
    public static final int ai_summary_text;

    /**
     * alertTitle view id.
     */
    public static final int alertTitle = 2131427432;

    /**
     * aligned view id.
     */
    public static final int aligned = 2131427433;

    /**
     * all view id.
     */
    public static final int all = 2131427434;

    /**
     * allStates view id.
     */
    public static final int allStates = 2131427435;

    /**
     * all_rating_switch view id.
     */
    public static final int all_rating_switch;

    /**
     * all_rating_switch_divider view id.
     */
    public static final int all_rating_switch_divider;

    /**
     * alternative_audio view id.
     */
    public static final int alternative_audio = 2131427438;

    /**
     * always view id.
     */
    public static final int always = 2131427439;

    /**
     * animateToEnd view id.
     */
    public static final int animateToEnd = 2131427442;

    /**
     * animateToStart view id.
     */
    public static final int animateToStart = 2131427443;

    /**
     * antiClockwise view id.
     */
    public static final int antiClockwise = 2131427444;

    /**
     * anticipate view id.
     */
    public static final int anticipate = 2131427445;

    /**
     * app_bar_layout view id.
     */
    public static final int app_bar_layout;

    /**
     * arc view id.
     */
    public static final int arc = 2131427453;

    /**
     * arrow view id.
     */
    public static final int arrow = 2131427456;

    /**
     * arrow_bottom view id.
     */
    public static final int arrow_bottom = 2131427457;

    /**
     * arrow_left view id.
     */
    public static final int arrow_left = 2131427458;

    /**
     * arrow_right view id.
     */
    public static final int arrow_right = 2131427459;

    /**
     * arrow_top view id.
     */
    public static final int arrow_top = 2131427460;

    /**
     * asConfigured view id.
     */
    public static final int asConfigured = 2131427461;

    /**
     * assortment view id.
     */
    public static final int assortment;

    /**
     * assortment_rating view id.
     */
    public static final int assortment_rating;

    /**
     * assortment_title view id.
     */
    public static final int assortment_title;

    /**
     * async view id.
     */
    public static final int async = 2131427467;

    /**
     * audio_loading_fail_text view id.
     */
    public static final int audio_loading_fail_text = 2131427468;

    /**
     * audio_media_02 view id.
     */
    public static final int audio_media_02 = 2131427469;

    /**
     * auto view id.
     */
    public static final int auto = 2131427470;

    /**
     * autoComplete view id.
     */
    public static final int autoComplete = 2131427471;

    /**
     * autoCompleteToEnd view id.
     */
    public static final int autoCompleteToEnd = 2131427472;

    /**
     * autoCompleteToStart view id.
     */
    public static final int autoCompleteToStart = 2131427473;

    /**
     * axisRelative view id.
     */
    public static final int axisRelative = 2131427481;

    /**
     * back_button view id.
     */
    public static final int back_button = 2131427483;

    /**
     * background view id.
     */
    public static final int background = 2131427485;

    /**
     * badge view id.
     */
    public static final int badge = 2131427486;

    /**
     * baseline view id.
     */
    public static final int baseline = 2131427505;

    /**
     * below view id.
     */
    public static final int below = 2131427509;

    /**
     * bestChoice view id.
     */
    public static final int bestChoice = 2131427511;

    /**
     * blocking view id.
     */
    public static final int blocking = 2131427514;

    /**
     * bookmark_container view id.
     */
    public static final int bookmark_container = 2131427517;

    /**
     * bookmark_image view id.
     */
    public static final int bookmark_image = 2131427518;

    /**
     * border view id.
     */
    public static final int border = 2131427525;

    /**
     * bottom view id.
     */
    public static final int bottom = 2131427526;

    /**
     * bounce view id.
     */
    public static final int bounce = 2131427537;

    /**
     * braze_content_cards_swipe_container view id.
     */
    public static final int braze_content_cards_swipe_container = 2131427542;

    /**
     * braze_feed_swipe_container view id.
     */
    public static final int braze_feed_swipe_container = 2131427543;

    /**
     * browser_actions_header_text view id.
     */
    public static final int browser_actions_header_text = 2131427545;

    /**
     * browser_actions_menu_item_icon view id.
     */
    public static final int browser_actions_menu_item_icon = 2131427546;

    /**
     * browser_actions_menu_item_text view id.
     */
    public static final int browser_actions_menu_item_text = 2131427547;

    /**
     * browser_actions_menu_items view id.
     */
    public static final int browser_actions_menu_items = 2131427548;

    /**
     * browser_actions_menu_view view id.
     */
    public static final int browser_actions_menu_view = 2131427549;

    /**
     * buttonPanel view id.
     */
    public static final int buttonPanel = 2131427558;

    /**
     * button_01 view id.
     */
    public static final int button_01 = 2131427559;

    /**
     * button_02 view id.
     */
    public static final int button_02 = 2131427560;

    /**
     * button_03 view id.
     */
    public static final int button_03 = 2131427561;

    /**
     * button_container view id.
     */
    public static final int button_container;

    /**
     * button_text_01 view id.
     */
    public static final int button_text_01 = 2131427577;

    /**
     * button_text_02 view id.
     */
    public static final int button_text_02 = 2131427578;

    /**
     * button_text_03 view id.
     */
    public static final int button_text_03 = 2131427579;

    /**
     * callMeasure view id.
     */
    public static final int callMeasure = 2131427586;

    /**
     * cancel_action view id.
     */
    public static final int cancel_action = 2131427594;

    /**
     * cancel_button view id.
     */
    public static final int cancel_button = 2131427595;

    /**
     * caption view id.
     */
    public static final int caption = 2131427596;

    /**
     * caption_1 view id.
     */
    public static final int caption_1 = 2131427597;

    /**
     * caption_2 view id.
     */
    public static final int caption_2 = 2131427598;

    /**
     * caption_3 view id.
     */
    public static final int caption_3 = 2131427599;

    /**
     * carryVelocity view id.
     */
    public static final int carryVelocity = 2131427618;

    /**
     * cart_container view id.
     */
    public static final int cart_container = 2131427620;

    /**
     * cart_image view id.
     */
    public static final int cart_image = 2131427622;

    /**
     * center view id.
     */
    public static final int center = 2131427631;

    /**
     * centerCrop view id.
     */
    public static final int centerCrop = 2131427632;

    /**
     * centerInside view id.
     */
    public static final int centerInside = 2131427633;

    /**
     * center_horizontal view id.
     */
    public static final int center_horizontal = 2131427634;

    /**
     * center_vertical view id.
     */
    public static final int center_vertical = 2131427635;

    /**
     * chain view id.
     */
    public static final int chain = 2131427636;

    /**
     * chain2 view id.
     */
    public static final int chain2 = 2131427637;

    /**
     * checkbox view id.
     */
    public static final int checkbox = 2131427649;

    /**
     * checked view id.
     */
    public static final int checked = 2131427650;

    /**
     * chronometer view id.
     */
    public static final int chronometer = 2131427652;

    /**
     * circle_center view id.
     */
    public static final int circle_center = 2131427653;

    /**
     * clear_button view id.
     */
    public static final int clear_button;

    /**
     * clear_text view id.
     */
    public static final int clear_text = 2131427657;

    /**
     * clip_horizontal view id.
     */
    public static final int clip_horizontal = 2131427658;

    /**
     * clip_vertical view id.
     */
    public static final int clip_vertical = 2131427659;

    /**
     * clockwise view id.
     */
    public static final int clockwise = 2131427660;

    /**
     * close_btn view id.
     */
    public static final int close_btn;

    /**
     * close_button view id.
     */
    public static final int close_button;

    /**
     * closest view id.
     */
    public static final int closest = 2131427664;

    /**
     * column view id.
     */
    public static final int column = 2131427674;

    /**
     * column_reverse view id.
     */
    public static final int column_reverse = 2131427675;

    /**
     * com_braze_captioned_image_card_domain view id.
     */
    public static final int com_braze_captioned_image_card_domain = 2131427676;

    /**
     * com_braze_captioned_image_card_image view id.
     */
    public static final int com_braze_captioned_image_card_image = 2131427677;

    /**
     * com_braze_captioned_image_card_imageview_stub view id.
     */
    public static final int com_braze_captioned_image_card_imageview_stub = 2131427678;

    /**
     * com_braze_captioned_image_card_title_container view id.
     */
    public static final int com_braze_captioned_image_card_title_container = 2131427679;

    /**
     * com_braze_captioned_image_description view id.
     */
    public static final int com_braze_captioned_image_description = 2131427680;

    /**
     * com_braze_captioned_image_title view id.
     */
    public static final int com_braze_captioned_image_title = 2131427681;

    /**
     * com_braze_content_cards view id.
     */
    public static final int com_braze_content_cards = 2131427682;

    /**
     * com_braze_content_cards_action_hint view id.
     */
    public static final int com_braze_content_cards_action_hint = 2131427683;

    /**
     * com_braze_content_cards_captioned_image_card_image view id.
     */
    public static final int com_braze_content_cards_captioned_image_card_image = 2131427684;

    /**
     * com_braze_content_cards_captioned_image_card_image_container view id.
     */
    public static final int com_braze_content_cards_captioned_image_card_image_container = 2131427685;

    /**
     * com_braze_content_cards_captioned_image_description view id.
     */
    public static final int com_braze_content_cards_captioned_image_description = 2131427686;

    /**
     * com_braze_content_cards_captioned_image_title view id.
     */
    public static final int com_braze_content_cards_captioned_image_title = 2131427687;

    /**
     * com_braze_content_cards_image_only_card_image view id.
     */
    public static final int com_braze_content_cards_image_only_card_image = 2131427688;

    /**
     * com_braze_content_cards_network_unavailable view id.
     */
    public static final int com_braze_content_cards_network_unavailable = 2131427689;

    /**
     * com_braze_content_cards_pinned_icon view id.
     */
    public static final int com_braze_content_cards_pinned_icon = 2131427690;

    /**
     * com_braze_content_cards_recycler view id.
     */
    public static final int com_braze_content_cards_recycler = 2131427691;

    /**
     * com_braze_content_cards_short_news_card_description view id.
     */
    public static final int com_braze_content_cards_short_news_card_description = 2131427692;

    /**
     * com_braze_content_cards_short_news_card_image view id.
     */
    public static final int com_braze_content_cards_short_news_card_image = 2131427693;

    /**
     * com_braze_content_cards_short_news_card_image_container view id.
     */
    public static final int com_braze_content_cards_short_news_card_image_container = 2131427694;

    /**
     * com_braze_content_cards_short_news_card_title view id.
     */
    public static final int com_braze_content_cards_short_news_card_title = 2131427695;

    /**
     * com_braze_content_cards_text_announcement_card_description view id.
     */
    public static final int com_braze_content_cards_text_announcement_card_description = 2131427696;

    /**
     * com_braze_content_cards_text_announcement_card_title view id.
     */
    public static final int com_braze_content_cards_text_announcement_card_title = 2131427697;

    /**
     * com_braze_content_cards_unread_bar view id.
     */
    public static final int com_braze_content_cards_unread_bar = 2131427698;

    /**
     * com_braze_feed view id.
     */
    public static final int com_braze_feed = 2131427699;

    /**
     * com_braze_feed_empty_feed view id.
     */
    public static final int com_braze_feed_empty_feed = 2131427700;

    /**
     * com_braze_feed_loading_spinner view id.
     */
    public static final int com_braze_feed_loading_spinner = 2131427701;

    /**
     * com_braze_feed_network_error view id.
     */
    public static final int com_braze_feed_network_error = 2131427702;

    /**
     * com_braze_feed_root view id.
     */
    public static final int com_braze_feed_root = 2131427703;

    /**
     * com_braze_feed_transparent_full_bounds_container_view view id.
     */
    public static final int com_braze_feed_transparent_full_bounds_container_view = 2131427704;

    /**
     * com_braze_image_only_card_imageview_stub view id.
     */
    public static final int com_braze_image_only_card_imageview_stub = 2131427705;

    /**
     * com_braze_inappmessage_button_background_ripple_internal_gradient view id.
     */
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131427706;

    /**
     * com_braze_inappmessage_full view id.
     */
    public static final int com_braze_inappmessage_full = 2131427707;

    /**
     * com_braze_inappmessage_full_all_content_parent view id.
     */
    public static final int com_braze_inappmessage_full_all_content_parent = 2131427708;

    /**
     * com_braze_inappmessage_full_button_dual_one view id.
     */
    public static final int com_braze_inappmessage_full_button_dual_one = 2131427709;

    /**
     * com_braze_inappmessage_full_button_dual_two view id.
     */
    public static final int com_braze_inappmessage_full_button_dual_two = 2131427710;

    /**
     * com_braze_inappmessage_full_button_layout_dual view id.
     */
    public static final int com_braze_inappmessage_full_button_layout_dual = 2131427711;

    /**
     * com_braze_inappmessage_full_button_layout_single view id.
     */
    public static final int com_braze_inappmessage_full_button_layout_single = 2131427712;

    /**
     * com_braze_inappmessage_full_button_single_one view id.
     */
    public static final int com_braze_inappmessage_full_button_single_one = 2131427713;

    /**
     * com_braze_inappmessage_full_close_button view id.
     */
    public static final int com_braze_inappmessage_full_close_button = 2131427714;

    /**
     * com_braze_inappmessage_full_frame view id.
     */
    public static final int com_braze_inappmessage_full_frame = 2131427715;

    /**
     * com_braze_inappmessage_full_header_text view id.
     */
    public static final int com_braze_inappmessage_full_header_text = 2131427716;

    /**
     * com_braze_inappmessage_full_imageview view id.
     */
    public static final int com_braze_inappmessage_full_imageview = 2131427717;

    /**
     * com_braze_inappmessage_full_message view id.
     */
    public static final int com_braze_inappmessage_full_message = 2131427718;

    /**
     * com_braze_inappmessage_full_scrollview view id.
     */
    public static final int com_braze_inappmessage_full_scrollview = 2131427719;

    /**
     * com_braze_inappmessage_full_text_and_button_content_parent view id.
     */
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131427720;

    /**
     * com_braze_inappmessage_full_text_layout view id.
     */
    public static final int com_braze_inappmessage_full_text_layout = 2131427721;

    /**
     * com_braze_inappmessage_html view id.
     */
    public static final int com_braze_inappmessage_html = 2131427722;

    /**
     * com_braze_inappmessage_html_full view id.
     */
    public static final int com_braze_inappmessage_html_full = 2131427723;

    /**
     * com_braze_inappmessage_html_full_webview view id.
     */
    public static final int com_braze_inappmessage_html_full_webview = 2131427724;

    /**
     * com_braze_inappmessage_html_webview view id.
     */
    public static final int com_braze_inappmessage_html_webview = 2131427725;

    /**
     * com_braze_inappmessage_modal view id.
     */
    public static final int com_braze_inappmessage_modal = 2131427726;

    /**
     * com_braze_inappmessage_modal_button_dual_one view id.
     */
    public static final int com_braze_inappmessage_modal_button_dual_one = 2131427727;

    /**
     * com_braze_inappmessage_modal_button_dual_two view id.
     */
    public static final int com_braze_inappmessage_modal_button_dual_two = 2131427728;

    /**
     * com_braze_inappmessage_modal_button_layout_dual view id.
     */
    public static final int com_braze_inappmessage_modal_button_layout_dual = 2131427729;

    /**
     * com_braze_inappmessage_modal_button_layout_single view id.
     */
    public static final int com_braze_inappmessage_modal_button_layout_single = 2131427730;

    /**
     * com_braze_inappmessage_modal_button_single_one view id.
     */
    public static final int com_braze_inappmessage_modal_button_single_one = 2131427731;

    /**
     * com_braze_inappmessage_modal_close_button view id.
     */
    public static final int com_braze_inappmessage_modal_close_button = 2131427732;

    /**
     * com_braze_inappmessage_modal_container view id.
     */
    public static final int com_braze_inappmessage_modal_container = 2131427733;

    /**
     * com_braze_inappmessage_modal_frame view id.
     */
    public static final int com_braze_inappmessage_modal_frame = 2131427734;

    /**
     * com_braze_inappmessage_modal_graphic_bound view id.
     */
    public static final int com_braze_inappmessage_modal_graphic_bound = 2131427735;

    /**
     * com_braze_inappmessage_modal_header_text view id.
     */
    public static final int com_braze_inappmessage_modal_header_text = 2131427736;

    /**
     * com_braze_inappmessage_modal_icon view id.
     */
    public static final int com_braze_inappmessage_modal_icon = 2131427737;

    /**
     * com_braze_inappmessage_modal_image_layout view id.
     */
    public static final int com_braze_inappmessage_modal_image_layout = 2131427738;

    /**
     * com_braze_inappmessage_modal_imageview view id.
     */
    public static final int com_braze_inappmessage_modal_imageview = 2131427739;

    /**
     * com_braze_inappmessage_modal_message view id.
     */
    public static final int com_braze_inappmessage_modal_message = 2131427740;

    /**
     * com_braze_inappmessage_modal_scrollview view id.
     */
    public static final int com_braze_inappmessage_modal_scrollview = 2131427741;

    /**
     * com_braze_inappmessage_modal_text_and_button_layout view id.
     */
    public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131427742;

    /**
     * com_braze_inappmessage_modal_text_layout view id.
     */
    public static final int com_braze_inappmessage_modal_text_layout = 2131427743;

    /**
     * com_braze_inappmessage_slideup view id.
     */
    public static final int com_braze_inappmessage_slideup = 2131427744;

    /**
     * com_braze_inappmessage_slideup_chevron view id.
     */
    public static final int com_braze_inappmessage_slideup_chevron = 2131427745;

    /**
     * com_braze_inappmessage_slideup_container view id.
     */
    public static final int com_braze_inappmessage_slideup_container = 2131427746;

    /**
     * com_braze_inappmessage_slideup_icon view id.
     */
    public static final int com_braze_inappmessage_slideup_icon = 2131427747;

    /**
     * com_braze_inappmessage_slideup_image_layout view id.
     */
    public static final int com_braze_inappmessage_slideup_image_layout = 2131427748;

    /**
     * com_braze_inappmessage_slideup_imageview view id.
     */
    public static final int com_braze_inappmessage_slideup_imageview = 2131427749;

    /**
     * com_braze_inappmessage_slideup_message view id.
     */
    public static final int com_braze_inappmessage_slideup_message = 2131427750;

    /**
     * com_braze_inline_image_push_app_icon view id.
     */
    public static final int com_braze_inline_image_push_app_icon = 2131427751;

    /**
     * com_braze_inline_image_push_app_name_text view id.
     */
    public static final int com_braze_inline_image_push_app_name_text = 2131427752;

    /**
     * com_braze_inline_image_push_content_text view id.
     */
    public static final int com_braze_inline_image_push_content_text = 2131427753;

    /**
     * com_braze_inline_image_push_header_text_divider view id.
     */
    public static final int com_braze_inline_image_push_header_text_divider = 2131427754;

    /**
     * com_braze_inline_image_push_layout view id.
     */
    public static final int com_braze_inline_image_push_layout = 2131427755;

    /**
     * com_braze_inline_image_push_side_image view id.
     */
    public static final int com_braze_inline_image_push_side_image = 2131427756;

    /**
     * com_braze_inline_image_push_text_area view id.
     */
    public static final int com_braze_inline_image_push_text_area = 2131427757;

    /**
     * com_braze_inline_image_push_text_area_header_layout view id.
     */
    public static final int com_braze_inline_image_push_text_area_header_layout = 2131427758;

    /**
     * com_braze_inline_image_push_time_text view id.
     */
    public static final int com_braze_inline_image_push_time_text = 2131427759;

    /**
     * com_braze_inline_image_push_title_text view id.
     */
    public static final int com_braze_inline_image_push_title_text = 2131427760;

    /**
     * com_braze_inline_image_title_content_layout view id.
     */
    public static final int com_braze_inline_image_title_content_layout = 2131427761;

    /**
     * com_braze_newsfeed_item_read_indicator_image_switcher view id.
     */
    public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131427762;

    /**
     * com_braze_short_news_card_description view id.
     */
    public static final int com_braze_short_news_card_description = 2131427763;

    /**
     * com_braze_short_news_card_domain view id.
     */
    public static final int com_braze_short_news_card_domain = 2131427764;

    /**
     * com_braze_short_news_card_image view id.
     */
    public static final int com_braze_short_news_card_image = 2131427765;

    /**
     * com_braze_short_news_card_imageview_stub view id.
     */
    public static final int com_braze_short_news_card_imageview_stub = 2131427766;

    /**
     * com_braze_short_news_card_title view id.
     */
    public static final int com_braze_short_news_card_title = 2131427767;

    /**
     * com_braze_story_button_next view id.
     */
    public static final int com_braze_story_button_next = 2131427768;

    /**
     * com_braze_story_button_previous view id.
     */
    public static final int com_braze_story_button_previous = 2131427769;

    /**
     * com_braze_story_full_layout view id.
     */
    public static final int com_braze_story_full_layout = 2131427770;

    /**
     * com_braze_story_image_view view id.
     */
    public static final int com_braze_story_image_view = 2131427771;

    /**
     * com_braze_story_relative_layout view id.
     */
    public static final int com_braze_story_relative_layout = 2131427772;

    /**
     * com_braze_story_text_view view id.
     */
    public static final int com_braze_story_text_view = 2131427773;

    /**
     * com_braze_story_text_view_container view id.
     */
    public static final int com_braze_story_text_view_container = 2131427774;

    /**
     * com_braze_story_text_view_small view id.
     */
    public static final int com_braze_story_text_view_small = 2131427775;

    /**
     * com_braze_story_text_view_small_container view id.
     */
    public static final int com_braze_story_text_view_small_container = 2131427776;

    /**
     * com_braze_stubbed_feed_image_view view id.
     */
    public static final int com_braze_stubbed_feed_image_view = 2131427777;

    /**
     * com_braze_stubbed_feed_image_view_parent view id.
     */
    public static final int com_braze_stubbed_feed_image_view_parent = 2131427778;

    /**
     * com_braze_text_announcement_card_description view id.
     */
    public static final int com_braze_text_announcement_card_description = 2131427779;

    /**
     * com_braze_text_announcement_card_domain view id.
     */
    public static final int com_braze_text_announcement_card_domain = 2131427780;

    /**
     * com_braze_text_announcement_card_title view id.
     */
    public static final int com_braze_text_announcement_card_title = 2131427781;

    /**
     * com_braze_webview_activity_webview view id.
     */
    public static final int com_braze_webview_activity_webview = 2131427782;

    /**
     * communication view id.
     */
    public static final int communication;

    /**
     * communication_rating view id.
     */
    public static final int communication_rating;

    /**
     * communication_title view id.
     */
    public static final int communication_title;

    /**
     * compress view id.
     */
    public static final int compress = 2131427790;

    /**
     * confirm_button view id.
     */
    public static final int confirm_button = 2131427792;

    /**
     * constraint view id.
     */
    public static final int constraint = 2131427793;

    /**
     * container view id.
     */
    public static final int container = 2131427795;

    /**
     * content view id.
     */
    public static final int content = 2131427797;

    /**
     * contentPanel view id.
     */
    public static final int contentPanel = 2131427798;

    /**
     * content_card_view view id.
     */
    public static final int content_card_view = 2131427799;

    /**
     * content_container view id.
     */
    public static final int content_container = 2131427800;

    /**
     * contiguous view id.
     */
    public static final int contiguous = 2131427822;

    /**
     * continuousVelocity view id.
     */
    public static final int continuousVelocity = 2131427823;

    /**
     * controller_container view id.
     */
    public static final int controller_container;

    /**
     * coordinator view id.
     */
    public static final int coordinator = 2131427825;

    /**
     * cos view id.
     */
    public static final int cos = 2131427827;

    /**
     * counterclockwise view id.
     */
    public static final int counterclockwise = 2131427828;

    /**
     * cradle view id.
     */
    public static final int cradle = 2131427853;

    /**
     * currentState view id.
     */
    public static final int currentState = 2131427854;

    /**
     * custom view id.
     */
    public static final int custom = 2131427856;

    /**
     * customPanel view id.
     */
    public static final int customPanel = 2131427857;

    /**
     * cut view id.
     */
    public static final int cut = 2131427861;

    /**
     * dark view id.
     */
    public static final int dark = 2131427862;

    /**
     * date_picker_actions view id.
     */
    public static final int date_picker_actions = 2131427867;

    /**
     * decelerate view id.
     */
    public static final int decelerate = 2131427874;

    /**
     * decelerateAndComplete view id.
     */
    public static final int decelerateAndComplete = 2131427875;

    /**
     * decor_content_parent view id.
     */
    public static final int decor_content_parent = 2131427876;

    /**
     * default_activity_button view id.
     */
    public static final int default_activity_button = 2131427877;

    /**
     * default_button view id.
     */
    public static final int default_button = 2131427878;

    /**
     * delete_button view id.
     */
    public static final int delete_button = 2131427880;

    /**
     * delivery view id.
     */
    public static final int delivery;

    /**
     * delivery_rating view id.
     */
    public static final int delivery_rating;

    /**
     * delivery_title view id.
     */
    public static final int delivery_title;

    /**
     * deltaRelative view id.
     */
    public static final int deltaRelative = 2131427896;

    /**
     * design_bottom_sheet view id.
     */
    public static final int design_bottom_sheet = 2131427901;

    /**
     * design_menu_item_action_area view id.
     */
    public static final int design_menu_item_action_area = 2131427902;

    /**
     * design_menu_item_action_area_stub view id.
     */
    public static final int design_menu_item_action_area_stub = 2131427903;

    /**
     * design_menu_item_text view id.
     */
    public static final int design_menu_item_text = 2131427904;

    /**
     * design_navigation_view view id.
     */
    public static final int design_navigation_view = 2131427905;

    /**
     * details view id.
     */
    public static final int details;

    /**
     * dialog_bar view id.
     */
    public static final int dialog_bar;

    /**
     * dialog_button view id.
     */
    public static final int dialog_button = 2131427915;

    /**
     * dialog_container view id.
     */
    public static final int dialog_container = 2131427916;

    /**
     * dialog_content_view view id.
     */
    public static final int dialog_content_view = 2131427917;

    /**
     * dialog_message view id.
     */
    public static final int dialog_message = 2131427919;

    /**
     * dialog_title view id.
     */
    public static final int dialog_title = 2131427926;

    /**
     * disjoint view id.
     */
    public static final int disjoint = 2131427952;

    /**
     * divider view id.
     */
    public static final int divider;

    /**
     * divider_1 view id.
     */
    public static final int divider_1;

    /**
     * divider_2 view id.
     */
    public static final int divider_2;

    /**
     * divider_4 view id.
     */
    public static final int divider_4;

    /**
     * divider_5 view id.
     */
    public static final int divider_5;

    /**
     * divider_age_selection_container view id.
     */
    public static final int divider_age_selection_container;

    /**
     * divider_gender_selection_button_container view id.
     */
    public static final int divider_gender_selection_button_container;

    /**
     * divider_line view id.
     */
    public static final int divider_line;

    /**
     * dragAnticlockwise view id.
     */
    public static final int dragAnticlockwise = 2131427971;

    /**
     * dragClockwise view id.
     */
    public static final int dragClockwise = 2131427972;

    /**
     * dragDown view id.
     */
    public static final int dragDown = 2131427973;

    /**
     * dragEnd view id.
     */
    public static final int dragEnd = 2131427974;

    /**
     * dragLeft view id.
     */
    public static final int dragLeft = 2131427975;

    /**
     * dragRight view id.
     */
    public static final int dragRight = 2131427976;

    /**
     * dragStart view id.
     */
    public static final int dragStart = 2131427977;

    /**
     * dragUp view id.
     */
    public static final int dragUp = 2131427978;

    /**
     * dropdown_menu view id.
     */
    public static final int dropdown_menu = 2131427980;

    /**
     * easeIn view id.
     */
    public static final int easeIn = 2131427982;

    /**
     * easeInOut view id.
     */
    public static final int easeInOut = 2131427983;

    /**
     * easeOut view id.
     */
    public static final int easeOut = 2131427984;

    /**
     * east view id.
     */
    public static final int east = 2131427985;

    /**
     * edge view id.
     */
    public static final int edge = 2131427986;

    /**
     * edit_button view id.
     */
    public static final int edit_button = 2131427987;

    /**
     * edit_query view id.
     */
    public static final int edit_query = 2131427989;

    /**
     * edit_text view id.
     */
    public static final int edit_text = 2131427990;

    /**
     * edit_text_id view id.
     */
    public static final int edit_text_id = 2131427991;

    /**
     * elastic view id.
     */
    public static final int elastic = 2131427993;

    /**
     * embed view id.
     */
    public static final int embed = 2131427994;

    /**
     * end view id.
     */
    public static final int end = 2131427996;

    /**
     * endToStart view id.
     */
    public static final int endToStart = 2131427997;

    /**
     * end_padder view id.
     */
    public static final int end_padder = 2131427998;

    /**
     * error view id.
     */
    public static final int error = 2131428003;

    /**
     * error_container view id.
     */
    public static final int error_container;

    /**
     * error_description view id.
     */
    public static final int error_description;

    /**
     * error_image view id.
     */
    public static final int error_image;

    /**
     * error_title view id.
     */
    public static final int error_title;

    /**
     * escape view id.
     */
    public static final int escape = 2131428018;

    /**
     * exo_ad_overlay view id.
     */
    public static final int exo_ad_overlay = 2131428025;

    /**
     * exo_artwork view id.
     */
    public static final int exo_artwork = 2131428026;

    /**
     * exo_audio_track view id.
     */
    public static final int exo_audio_track = 2131428027;

    /**
     * exo_basic_controls view id.
     */
    public static final int exo_basic_controls = 2131428028;

    /**
     * exo_bottom_bar view id.
     */
    public static final int exo_bottom_bar = 2131428029;

    /**
     * exo_buffering view id.
     */
    public static final int exo_buffering = 2131428030;

    /**
     * exo_center_controls view id.
     */
    public static final int exo_center_controls = 2131428031;

    /**
     * exo_check view id.
     */
    public static final int exo_check = 2131428032;

    /**
     * exo_content_frame view id.
     */
    public static final int exo_content_frame = 2131428033;

    /**
     * exo_controller view id.
     */
    public static final int exo_controller = 2131428034;

    /**
     * exo_controller_placeholder view id.
     */
    public static final int exo_controller_placeholder = 2131428035;

    /**
     * exo_controls_background view id.
     */
    public static final int exo_controls_background = 2131428036;

    /**
     * exo_duration view id.
     */
    public static final int exo_duration = 2131428037;

    /**
     * exo_error_message view id.
     */
    public static final int exo_error_message = 2131428038;

    /**
     * exo_extra_controls view id.
     */
    public static final int exo_extra_controls = 2131428039;

    /**
     * exo_extra_controls_scroll_view view id.
     */
    public static final int exo_extra_controls_scroll_view = 2131428040;

    /**
     * exo_ffwd view id.
     */
    public static final int exo_ffwd = 2131428041;

    /**
     * exo_ffwd_with_amount view id.
     */
    public static final int exo_ffwd_with_amount = 2131428042;

    /**
     * exo_fullscreen view id.
     */
    public static final int exo_fullscreen = 2131428043;

    /**
     * exo_icon view id.
     */
    public static final int exo_icon = 2131428044;

    /**
     * exo_image view id.
     */
    public static final int exo_image = 2131428045;

    /**
     * exo_main_text view id.
     */
    public static final int exo_main_text = 2131428047;

    /**
     * exo_minimal_controls view id.
     */
    public static final int exo_minimal_controls = 2131428048;

    /**
     * exo_minimal_fullscreen view id.
     */
    public static final int exo_minimal_fullscreen = 2131428049;

    /**
     * exo_next view id.
     */
    public static final int exo_next = 2131428050;

    /**
     * exo_overflow_hide view id.
     */
    public static final int exo_overflow_hide = 2131428051;

    /**
     * exo_overflow_show view id.
     */
    public static final int exo_overflow_show = 2131428052;

    /**
     * exo_overlay view id.
     */
    public static final int exo_overlay = 2131428053;

    /**
     * exo_pause view id.
     */
    public static final int exo_pause = 2131428054;

    /**
     * exo_play view id.
     */
    public static final int exo_play = 2131428055;

    /**
     * exo_play_pause view id.
     */
    public static final int exo_play_pause = 2131428056;

    /**
     * exo_playback_speed view id.
     */
    public static final int exo_playback_speed = 2131428057;

    /**
     * exo_position view id.
     */
    public static final int exo_position = 2131428058;

    /**
     * exo_prev view id.
     */
    public static final int exo_prev = 2131428059;

    /**
     * exo_progress view id.
     */
    public static final int exo_progress = 2131428060;

    /**
     * exo_progress_placeholder view id.
     */
    public static final int exo_progress_placeholder = 2131428061;

    /**
     * exo_repeat_toggle view id.
     */
    public static final int exo_repeat_toggle = 2131428062;

    /**
     * exo_rew view id.
     */
    public static final int exo_rew = 2131428063;

    /**
     * exo_rew_with_amount view id.
     */
    public static final int exo_rew_with_amount = 2131428064;

    /**
     * exo_settings view id.
     */
    public static final int exo_settings = 2131428065;

    /**
     * exo_settings_listview view id.
     */
    public static final int exo_settings_listview = 2131428066;

    /**
     * exo_shuffle view id.
     */
    public static final int exo_shuffle = 2131428067;

    /**
     * exo_shutter view id.
     */
    public static final int exo_shutter = 2131428068;

    /**
     * exo_sub_text view id.
     */
    public static final int exo_sub_text = 2131428071;

    /**
     * exo_subtitle view id.
     */
    public static final int exo_subtitle = 2131428072;

    /**
     * exo_subtitles view id.
     */
    public static final int exo_subtitles = 2131428073;

    /**
     * exo_text view id.
     */
    public static final int exo_text = 2131428074;

    /**
     * exo_time view id.
     */
    public static final int exo_time = 2131428075;

    /**
     * exo_track_selection_view view id.
     */
    public static final int exo_track_selection_view = 2131428076;

    /**
     * exo_vr view id.
     */
    public static final int exo_vr = 2131428077;

    /**
     * expand_activities_button view id.
     */
    public static final int expand_activities_button = 2131428079;

    /**
     * expanded_menu view id.
     */
    public static final int expanded_menu = 2131428084;

    /**
     * expanded_view_container view id.
     */
    public static final int expanded_view_container;

    /**
     * fade view id.
     */
    public static final int fade = 2131428089;

    /**
     * fill view id.
     */
    public static final int fill = 2131428104;

    /**
     * fill_horizontal view id.
     */
    public static final int fill_horizontal = 2131428108;

    /**
     * fill_parent view id.
     */
    public static final int fill_parent = 2131428109;

    /**
     * fill_vertical view id.
     */
    public static final int fill_vertical = 2131428110;

    /**
     * filled view id.
     */
    public static final int filled = 2131428111;

    /**
     * filter_button view id.
     */
    public static final int filter_button;

    /**
     * filter_container view id.
     */
    public static final int filter_container = 2131428113;

    /**
     * filter_message view id.
     */
    public static final int filter_message;

    /**
     * fit view id.
     */
    public static final int fit = 2131428132;

    /**
     * fitCenter view id.
     */
    public static final int fitCenter = 2131428133;

    /**
     * fitEnd view id.
     */
    public static final int fitEnd = 2131428134;

    /**
     * fitStart view id.
     */
    public static final int fitStart = 2131428135;

    /**
     * fitXY view id.
     */
    public static final int fitXY = 2131428137;

    /**
     * fixed view id.
     */
    public static final int fixed = 2131428138;

    /**
     * fixed_height view id.
     */
    public static final int fixed_height = 2131428139;

    /**
     * fixed_width view id.
     */
    public static final int fixed_width = 2131428140;

    /**
     * flex_end view id.
     */
    public static final int flex_end = 2131428142;

    /**
     * flex_start view id.
     */
    public static final int flex_start = 2131428144;

    /**
     * flip view id.
     */
    public static final int flip = 2131428146;

    /**
     * floating view id.
     */
    public static final int floating = 2131428147;

    /**
     * flow_layout view id.
     */
    public static final int flow_layout;

    /**
     * forever view id.
     */
    public static final int forever = 2131428152;

    /**
     * fragment_container view id.
     */
    public static final int fragment_container;

    /**
     * fragment_container_view_tag view id.
     */
    public static final int fragment_container_view_tag = 2131428155;

    /**
     * free_shipping view id.
     */
    public static final int free_shipping;

    /**
     * frost view id.
     */
    public static final int frost = 2131428162;

    /**
     * fullscreen_header view id.
     */
    public static final int fullscreen_header = 2131428163;

    /**
     * gallery_image_container view id.
     */
    public static final int gallery_image_container;

    /**
     * gallery_image_item view id.
     */
    public static final int gallery_image_item;

    /**
     * gender_selection_button_container view id.
     */
    public static final int gender_selection_button_container;

    /**
     * gender_selector_button view id.
     */
    public static final int gender_selector_button;

    /**
     * gender_title view id.
     */
    public static final int gender_title;

    /**
     * ghost_view view id.
     */
    public static final int ghost_view = 2131428190;

    /**
     * ghost_view_holder view id.
     */
    public static final int ghost_view_holder = 2131428191;

    /**
     * glide_custom_view_target_tag view id.
     */
    public static final int glide_custom_view_target_tag = 2131428194;

    /**
     * gone view id.
     */
    public static final int gone = 2131428195;

    /**
     * group_divider view id.
     */
    public static final int group_divider = 2131428201;

    /**
     * header_title view id.
     */
    public static final int header_title = 2131428241;

    /**
     * hide_ime_id view id.
     */
    public static final int hide_ime_id = 2131428247;

    /**
     * highlight view id.
     */
    public static final int highlight = 2131428250;

    /**
     * home view id.
     */
    public static final int home = 2131428261;

    /**
     * honorRequest view id.
     */
    public static final int honorRequest = 2131428266;

    /**
     * horizontal view id.
     */
    public static final int horizontal = 2131428267;

    /**
     * horizontal_only view id.
     */
    public static final int horizontal_only = 2131428269;

    /**
     * icon view id.
     */
    public static final int icon = 2131428275;

    /**
     * icon_frame view id.
     */
    public static final int icon_frame = 2131428277;

    /**
     * icon_group view id.
     */
    public static final int icon_group = 2131428278;

    /**
     * icon_only view id.
     */
    public static final int icon_only = 2131428280;

    /**
     * ignore view id.
     */
    public static final int ignore = 2131428282;

    /**
     * ignoreRequest view id.
     */
    public static final int ignoreRequest = 2131428283;

    /**
     * image view id.
     */
    public static final int image;

    /**
     * image_loading_fail_text view id.
     */
    public static final int image_loading_fail_text = 2131428293;

    /**
     * image_media_01 view id.
     */
    public static final int image_media_01 = 2131428294;

    /**
     * image_view view id.
     */
    public static final int image_view = 2131428298;

    /**
     * immediateStop view id.
     */
    public static final int immediateStop = 2131428299;

    /**
     * include_media view id.
     */
    public static final int include_media;

    /**
     * included view id.
     */
    public static final int included = 2131428305;

    /**
     * indeterminate view id.
     */
    public static final int indeterminate = 2131428306;

    /**
     * index view id.
     */
    public static final int index = 2131428307;

    /**
     * info view id.
     */
    public static final int info = 2131428309;

    /**
     * information view id.
     */
    public static final int information;

    /**
     * information_rating view id.
     */
    public static final int information_rating;

    /**
     * information_title view id.
     */
    public static final int information_title;

    /**
     * invisible view id.
     */
    public static final int invisible = 2131428332;

    /**
     * inward view id.
     */
    public static final int inward = 2131428333;

    /**
     * italic view id.
     */
    public static final int italic = 2131428336;

    /**
     * item_image view id.
     */
    public static final int item_image;

    /**
     * item_name view id.
     */
    public static final int item_name;

    /**
     * item_price view id.
     */
    public static final int item_price;

    /**
     * item_touch_helper_previous_elevation view id.
     */
    public static final int item_touch_helper_previous_elevation = 2131428404;

    /**
     * iv_arrow_bottom view id.
     */
    public static final int iv_arrow_bottom = 2131428408;

    /**
     * iv_round_bottom view id.
     */
    public static final int iv_round_bottom = 2131428410;

    /**
     * jumpToEnd view id.
     */
    public static final int jumpToEnd = 2131428414;

    /**
     * jumpToStart view id.
     */
    public static final int jumpToStart = 2131428415;

    /**
     * label view id.
     */
    public static final int label = 2131428422;

    /**
     * label_container view id.
     */
    public static final int label_container;

    /**
     * labeled view id.
     */
    public static final int labeled = 2131428425;

    /**
     * large view id.
     */
    public static final int large = 2131428428;

    /**
     * layout view id.
     */
    public static final int layout = 2131428432;

    /**
     * left view id.
     */
    public static final int left = 2131428436;

    /**
     * leftToRight view id.
     */
    public static final int leftToRight = 2131428437;

    /**
     * legacy view id.
     */
    public static final int legacy = 2131428439;

    /**
     * light view id.
     */
    public static final int light = 2131428440;

    /**
     * line1 view id.
     */
    public static final int line1 = 2131428443;

    /**
     * line3 view id.
     */
    public static final int line3 = 2131428444;

    /**
     * linear view id.
     */
    public static final int linear = 2131428445;

    /**
     * listMode view id.
     */
    public static final int listMode = 2131428450;

    /**
     * list_container view id.
     */
    public static final int list_container;

    /**
     * list_item view id.
     */
    public static final int list_item = 2131428452;

    /**
     * login_button view id.
     */
    public static final int login_button = 2131428466;

    /**
     * login_help view id.
     */
    public static final int login_help = 2131428468;

    /**
     * m3_side_sheet view id.
     */
    public static final int m3_side_sheet = 2131428477;

    /**
     * main_container view id.
     */
    public static final int main_container = 2131428480;

    /**
     * maintenance_container view id.
     */
    public static final int maintenance_container;

    /**
     * marquee view id.
     */
    public static final int marquee = 2131428493;

    /**
     * masked view id.
     */
    public static final int masked = 2131428494;

    /**
     * match_constraint view id.
     */
    public static final int match_constraint = 2131428495;

    /**
     * match_parent view id.
     */
    public static final int match_parent = 2131428496;

    /**
     * material_clock_display view id.
     */
    public static final int material_clock_display = 2131428498;

    /**
     * material_clock_display_and_toggle view id.
     */
    public static final int material_clock_display_and_toggle = 2131428499;

    /**
     * material_clock_face view id.
     */
    public static final int material_clock_face = 2131428500;

    /**
     * material_clock_hand view id.
     */
    public static final int material_clock_hand = 2131428501;

    /**
     * material_clock_level view id.
     */
    public static final int material_clock_level = 2131428502;

    /**
     * material_clock_period_am_button view id.
     */
    public static final int material_clock_period_am_button = 2131428503;

    /**
     * material_clock_period_pm_button view id.
     */
    public static final int material_clock_period_pm_button = 2131428504;

    /**
     * material_clock_period_toggle view id.
     */
    public static final int material_clock_period_toggle = 2131428505;

    /**
     * material_hour_text_input view id.
     */
    public static final int material_hour_text_input = 2131428506;

    /**
     * material_hour_tv view id.
     */
    public static final int material_hour_tv = 2131428507;

    /**
     * material_label view id.
     */
    public static final int material_label = 2131428508;

    /**
     * material_minute_text_input view id.
     */
    public static final int material_minute_text_input = 2131428509;

    /**
     * material_minute_tv view id.
     */
    public static final int material_minute_tv = 2131428510;

    /**
     * material_textinput_timepicker view id.
     */
    public static final int material_textinput_timepicker = 2131428511;

    /**
     * material_timepicker_cancel_button view id.
     */
    public static final int material_timepicker_cancel_button = 2131428512;

    /**
     * material_timepicker_container view id.
     */
    public static final int material_timepicker_container = 2131428513;

    /**
     * material_timepicker_mode_button view id.
     */
    public static final int material_timepicker_mode_button = 2131428514;

    /**
     * material_timepicker_ok_button view id.
     */
    public static final int material_timepicker_ok_button = 2131428515;

    /**
     * material_timepicker_view view id.
     */
    public static final int material_timepicker_view = 2131428516;

    /**
     * material_value_index view id.
     */
    public static final int material_value_index = 2131428517;

    /**
     * matrix view id.
     */
    public static final int matrix = 2131428518;

    /**
     * media_01 view id.
     */
    public static final int media_01 = 2131428527;

    /**
     * media_actions view id.
     */
    public static final int media_actions = 2131428528;

    /**
     * media_controller view id.
     */
    public static final int media_controller = 2131428529;

    /**
     * media_controller_compat_view_tag view id.
     */
    public static final int media_controller_compat_view_tag = 2131428530;

    /**
     * media_gallery_image_pager view id.
     */
    public static final int media_gallery_image_pager;

    /**
     * media_image view id.
     */
    public static final int media_image;

    /**
     * media_item_image view id.
     */
    public static final int media_item_image;

    /**
     * media_list_item_container view id.
     */
    public static final int media_list_item_container;

    /**
     * media_list_see_more_icon view id.
     */
    public static final int media_list_see_more_icon;

    /**
     * media_list_see_more_label view id.
     */
    public static final int media_list_see_more_label;

    /**
     * media_recycler_view view id.
     */
    public static final int media_recycler_view;

    /**
     * media_title view id.
     */
    public static final int media_title;

    /**
     * medium view id.
     */
    public static final int medium = 2131428540;

    /**
     * menu_item view id.
     */
    public static final int menu_item = 2131428550;

    /**
     * message view id.
     */
    public static final int message = 2131428559;

    /**
     * middle view id.
     */
    public static final int middle = 2131428566;

    /**
     * mini view id.
     */
    public static final int mini = 2131428569;

    /**
     * month_grid view id.
     */
    public static final int month_grid = 2131428579;

    /**
     * month_navigation_bar view id.
     */
    public static final int month_navigation_bar = 2131428580;

    /**
     * month_navigation_fragment_toggle view id.
     */
    public static final int month_navigation_fragment_toggle = 2131428581;

    /**
     * month_navigation_next view id.
     */
    public static final int month_navigation_next = 2131428582;

    /**
     * month_navigation_previous view id.
     */
    public static final int month_navigation_previous = 2131428583;

    /**
     * month_title view id.
     */
    public static final int month_title = 2131428584;

    /**
     * motion_base view id.
     */
    public static final int motion_base = 2131428585;

    /**
     * mtrl_calendar_day_selector_frame view id.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131428587;

    /**
     * mtrl_calendar_days_of_week view id.
     */
    public static final int mtrl_calendar_days_of_week = 2131428588;

    /**
     * mtrl_calendar_frame view id.
     */
    public static final int mtrl_calendar_frame = 2131428589;

    /**
     * mtrl_calendar_main_pane view id.
     */
    public static final int mtrl_calendar_main_pane = 2131428590;

    /**
     * mtrl_calendar_months view id.
     */
    public static final int mtrl_calendar_months = 2131428591;

    /**
     * mtrl_calendar_selection_frame view id.
     */
    public static final int mtrl_calendar_selection_frame = 2131428592;

    /**
     * mtrl_calendar_text_input_frame view id.
     */
    public static final int mtrl_calendar_text_input_frame = 2131428593;

    /**
     * mtrl_calendar_year_selector_frame view id.
     */
    public static final int mtrl_calendar_year_selector_frame = 2131428594;

    /**
     * mtrl_card_checked_layer_id view id.
     */
    public static final int mtrl_card_checked_layer_id = 2131428595;

    /**
     * mtrl_child_content_container view id.
     */
    public static final int mtrl_child_content_container = 2131428596;

    /**
     * mtrl_internal_children_alpha_tag view id.
     */
    public static final int mtrl_internal_children_alpha_tag = 2131428597;

    /**
     * mtrl_motion_snapshot_view view id.
     */
    public static final int mtrl_motion_snapshot_view = 2131428598;

    /**
     * mtrl_picker_fullscreen view id.
     */
    public static final int mtrl_picker_fullscreen = 2131428599;

    /**
     * mtrl_picker_header view id.
     */
    public static final int mtrl_picker_header = 2131428600;

    /**
     * mtrl_picker_header_selection_text view id.
     */
    public static final int mtrl_picker_header_selection_text = 2131428601;

    /**
     * mtrl_picker_header_title_and_selection view id.
     */
    public static final int mtrl_picker_header_title_and_selection = 2131428602;

    /**
     * mtrl_picker_header_toggle view id.
     */
    public static final int mtrl_picker_header_toggle = 2131428603;

    /**
     * mtrl_picker_text_input_date view id.
     */
    public static final int mtrl_picker_text_input_date = 2131428604;

    /**
     * mtrl_picker_text_input_range_end view id.
     */
    public static final int mtrl_picker_text_input_range_end = 2131428605;

    /**
     * mtrl_picker_text_input_range_start view id.
     */
    public static final int mtrl_picker_text_input_range_start = 2131428606;

    /**
     * mtrl_picker_title_text view id.
     */
    public static final int mtrl_picker_title_text = 2131428607;

    /**
     * mtrl_view_tag_bottom_padding view id.
     */
    public static final int mtrl_view_tag_bottom_padding = 2131428608;

    /**
     * multiply view id.
     */
    public static final int multiply = 2131428609;

    /**
     * my_coupon_icon view id.
     */
    public static final int my_coupon_icon = 2131428614;

    /**
     * my_coupon_text view id.
     */
    public static final int my_coupon_text = 2131428615;

    /**
     * navigation_bar_item_active_indicator_view view id.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131428626;

    /**
     * navigation_bar_item_icon_container view id.
     */
    public static final int navigation_bar_item_icon_container = 2131428628;

    /**
     * navigation_bar_item_icon_view view id.
     */
    public static final int navigation_bar_item_icon_view = 2131428629;

    /**
     * navigation_bar_item_labels_group view id.
     */
    public static final int navigation_bar_item_labels_group = 2131428631;

    /**
     * navigation_bar_item_large_label_view view id.
     */
    public static final int navigation_bar_item_large_label_view = 2131428632;

    /**
     * navigation_bar_item_small_label_view view id.
     */
    public static final int navigation_bar_item_small_label_view = 2131428633;

    /**
     * navigation_header_container view id.
     */
    public static final int navigation_header_container = 2131428634;

    /**
     * negative_button view id.
     */
    public static final int negative_button = 2131428636;

    /**
     * nested_scroll_view view id.
     */
    public static final int nested_scroll_view;

    /**
     * network_error_container view id.
     */
    public static final int network_error_container;

    /**
     * never view id.
     */
    public static final int never = 2131428641;

    /**
     * neverCompleteToEnd view id.
     */
    public static final int neverCompleteToEnd = 2131428642;

    /**
     * neverCompleteToStart view id.
     */
    public static final int neverCompleteToStart = 2131428643;

    /**
     * next_btn view id.
     */
    public static final int next_btn;

    /**
     * noState view id.
     */
    public static final int noState = 2131428649;

    /**
     * no_review_image view id.
     */
    public static final int no_review_image;

    /**
     * none view id.
     */
    public static final int none = 2131428664;

    /**
     * normal view id.
     */
    public static final int normal = 2131428665;

    /**
     * north view id.
     */
    public static final int north = 2131428667;

    /**
     * notification_background view id.
     */
    public static final int notification_background = 2131428672;

    /**
     * notification_icon view id.
     */
    public static final int notification_icon = 2131428674;

    /**
     * notification_main_column view id.
     */
    public static final int notification_main_column = 2131428675;

    /**
     * notification_main_column_container view id.
     */
    public static final int notification_main_column_container = 2131428676;

    /**
     * notification_text view id.
     */
    public static final int notification_text = 2131428679;

    /**
     * nowrap view id.
     */
    public static final int nowrap = 2131428680;

    /**
     * off view id.
     */
    public static final int off = 2131428682;

    /**
     * on view id.
     */
    public static final int on = 2131428690;

    /**
     * open_search_bar_text_view view id.
     */
    public static final int open_search_bar_text_view = 2131428695;

    /**
     * open_search_view_background view id.
     */
    public static final int open_search_view_background = 2131428697;

    /**
     * open_search_view_clear_button view id.
     */
    public static final int open_search_view_clear_button = 2131428698;

    /**
     * open_search_view_content_container view id.
     */
    public static final int open_search_view_content_container = 2131428699;

    /**
     * open_search_view_divider view id.
     */
    public static final int open_search_view_divider = 2131428700;

    /**
     * open_search_view_dummy_toolbar view id.
     */
    public static final int open_search_view_dummy_toolbar = 2131428701;

    /**
     * open_search_view_edit_text view id.
     */
    public static final int open_search_view_edit_text = 2131428702;

    /**
     * open_search_view_header_container view id.
     */
    public static final int open_search_view_header_container = 2131428703;

    /**
     * open_search_view_root view id.
     */
    public static final int open_search_view_root = 2131428704;

    /**
     * open_search_view_scrim view id.
     */
    public static final int open_search_view_scrim = 2131428705;

    /**
     * open_search_view_search_prefix view id.
     */
    public static final int open_search_view_search_prefix = 2131428706;

    /**
     * open_search_view_status_bar_spacer view id.
     */
    public static final int open_search_view_status_bar_spacer = 2131428707;

    /**
     * open_search_view_toolbar view id.
     */
    public static final int open_search_view_toolbar = 2131428709;

    /**
     * open_search_view_toolbar_container view id.
     */
    public static final int open_search_view_toolbar_container = 2131428710;

    /**
     * outline view id.
     */
    public static final int outline = 2131428728;

    /**
     * outward view id.
     */
    public static final int outward = 2131428729;

    /**
     * overshoot view id.
     */
    public static final int overshoot = 2131428733;

    /**
     * packaging view id.
     */
    public static final int packaging;

    /**
     * packaging_rating view id.
     */
    public static final int packaging_rating;

    /**
     * packaging_title view id.
     */
    public static final int packaging_title;

    /**
     * packed view id.
     */
    public static final int packed = 2131428737;

    /**
     * parallax view id.
     */
    public static final int parallax = 2131428742;

    /**
     * parent view id.
     */
    public static final int parent = 2131428743;

    /**
     * parentPanel view id.
     */
    public static final int parentPanel = 2131428744;

    /**
     * parentRelative view id.
     */
    public static final int parentRelative = 2131428745;

    /**
     * parent_matrix view id.
     */
    public static final int parent_matrix = 2131428747;

    /**
     * password_toggle view id.
     */
    public static final int password_toggle = 2131428748;

    /**
     * path view id.
     */
    public static final int path = 2131428749;

    /**
     * pathRelative view id.
     */
    public static final int pathRelative = 2131428750;

    /**
     * payment_method view id.
     */
    public static final int payment_method;

    /**
     * payment_method_rating view id.
     */
    public static final int payment_method_rating;

    /**
     * payment_method_title view id.
     */
    public static final int payment_method_title;

    /**
     * percent view id.
     */
    public static final int percent = 2131428756;

    /**
     * permission_dialog_lower_setting_icon view id.
     */
    public static final int permission_dialog_lower_setting_icon = 2131428758;

    /**
     * pin view id.
     */
    public static final int pin = 2131428766;

    /**
     * play_button view id.
     */
    public static final int play_button;

    /**
     * playback view id.
     */
    public static final int playback = 2131428769;

    /**
     * point_icon view id.
     */
    public static final int point_icon = 2131428785;

    /**
     * point_text view id.
     */
    public static final int point_text = 2131428803;

    /**
     * position view id.
     */
    public static final int position = 2131428826;

    /**
     * positive_button view id.
     */
    public static final int positive_button = 2131428827;

    /**
     * postLayout view id.
     */
    public static final int postLayout = 2131428828;

    /**
     * powered_by_rakutenai_icon view id.
     */
    public static final int powered_by_rakutenai_icon;

    /**
     * preferences_detail view id.
     */
    public static final int preferences_detail = 2131428841;

    /**
     * preferences_header view id.
     */
    public static final int preferences_header = 2131428842;

    /**
     * preferences_sliding_pane_layout view id.
     */
    public static final int preferences_sliding_pane_layout = 2131428843;

    /**
     * pressed view id.
     */
    public static final int pressed = 2131428845;

    /**
     * previous_btn view id.
     */
    public static final int previous_btn;

    /**
     * progress_bar view id.
     */
    public static final int progress_bar;

    /**
     * progress_circular view id.
     */
    public static final int progress_circular = 2131428868;

    /**
     * progress_end_text view id.
     */
    public static final int progress_end_text = 2131428869;

    /**
     * progress_horizontal view id.
     */
    public static final int progress_horizontal = 2131428870;

    /**
     * progress_start_text view id.
     */
    public static final int progress_start_text = 2131428872;

    /**
     * progressbar view id.
     */
    public static final int progressbar = 2131428873;

    /**
     * radio view id.
     */
    public static final int radio = 2131428890;

    /**
     * radio_button view id.
     */
    public static final int radio_button;

    /**
     * radio_button_text view id.
     */
    public static final int radio_button_text;

    /**
     * ranking_number view id.
     */
    public static final int ranking_number = 2131428924;

    /**
     * ranking_unit view id.
     */
    public static final int ranking_unit = 2131428929;

    /**
     * rate_1_count view id.
     */
    public static final int rate_1_count;

    /**
     * rate_1_progress_bar view id.
     */
    public static final int rate_1_progress_bar;

    /**
     * rate_2_count view id.
     */
    public static final int rate_2_count;

    /**
     * rate_2_progress_bar view id.
     */
    public static final int rate_2_progress_bar;

    /**
     * rate_3_count view id.
     */
    public static final int rate_3_count;

    /**
     * rate_3_progress_bar view id.
     */
    public static final int rate_3_progress_bar;

    /**
     * rate_4_count view id.
     */
    public static final int rate_4_count;

    /**
     * rate_4_progress_bar view id.
     */
    public static final int rate_4_progress_bar;

    /**
     * rate_5_count view id.
     */
    public static final int rate_5_count;

    /**
     * rate_5_progress_bar view id.
     */
    public static final int rate_5_progress_bar;

    /**
     * rating_filter view id.
     */
    public static final int rating_filter;

    /**
     * rating_filter_container view id.
     */
    public static final int rating_filter_container;

    /**
     * rating_filter_container_divider view id.
     */
    public static final int rating_filter_container_divider;

    /**
     * rating_filter_text view id.
     */
    public static final int rating_filter_text;

    /**
     * rating_title view id.
     */
    public static final int rating_title;

    /**
     * read_more_collapsed_line_last view id.
     */
    public static final int read_more_collapsed_line_last = 2131428949;

    /**
     * read_more_collapsed_read_more view id.
     */
    public static final int read_more_collapsed_read_more = 2131428950;

    /**
     * read_more_collapsed_read_more_anchor view id.
     */
    public static final int read_more_collapsed_read_more_anchor = 2131428951;

    /**
     * read_more_main_text view id.
     */
    public static final int read_more_main_text = 2131428952;

    /**
     * rectangles view id.
     */
    public static final int rectangles = 2131428967;

    /**
     * recycler_view view id.
     */
    public static final int recycler_view;

    /**
     * reload_container view id.
     */
    public static final int reload_container;

    /**
     * report_drawn view id.
     */
    public static final int report_drawn = 2131428985;

    /**
     * reverseSawtooth view id.
     */
    public static final int reverseSawtooth = 2131428999;

    /**
     * review_ai_summary_container view id.
     */
    public static final int review_ai_summary_container;

    /**
     * review_average view id.
     */
    public static final int review_average;

    /**
     * review_average_text view id.
     */
    public static final int review_average_text;

    /**
     * review_body view id.
     */
    public static final int review_body;

    /**
     * review_comment_card view id.
     */
    public static final int review_comment_card;

    /**
     * review_count view id.
     */
    public static final int review_count;

    /**
     * review_date view id.
     */
    public static final int review_date;

    /**
     * review_detail_container view id.
     */
    public static final int review_detail_container;

    /**
     * review_image view id.
     */
    public static final int review_image;

    /**
     * review_index_label view id.
     */
    public static final int review_index_label;

    /**
     * review_media view id.
     */
    public static final int review_media;

    /**
     * review_rating_bar view id.
     */
    public static final int review_rating_bar;

    /**
     * review_see_more view id.
     */
    public static final int review_see_more;

    /**
     * review_title view id.
     */
    public static final int review_title;

    /**
     * reviewer_age_gender_selection_title view id.
     */
    public static final int reviewer_age_gender_selection_title;

    /**
     * reviewer_info view id.
     */
    public static final int reviewer_info;

    /**
     * reviewer_info_container view id.
     */
    public static final int reviewer_info_container;

    /**
     * reviewer_name view id.
     */
    public static final int reviewer_name;

    /**
     * right view id.
     */
    public static final int right = 2131429034;

    /**
     * rightToLeft view id.
     */
    public static final int rightToLeft = 2131429035;

    /**
     * right_icon view id.
     */
    public static final int right_icon = 2131429037;

    /**
     * right_side view id.
     */
    public static final int right_side = 2131429038;

    /**
     * root_padding_view view id.
     */
    public static final int root_padding_view;

    /**
     * rounded view id.
     */
    public static final int rounded = 2131429042;

    /**
     * row view id.
     */
    public static final int row = 2131429043;

    /**
     * row_index_key view id.
     */
    public static final int row_index_key = 2131429044;

    /**
     * row_reverse view id.
     */
    public static final int row_reverse = 2131429045;

    /**
     * save_non_transition_alpha view id.
     */
    public static final int save_non_transition_alpha = 2131429063;

    /**
     * save_overlay_view view id.
     */
    public static final int save_overlay_view = 2131429064;

    /**
     * sawtooth view id.
     */
    public static final int sawtooth = 2131429065;

    /**
     * scaffold_bottom_nav_bar_placeholder view id.
     */
    public static final int scaffold_bottom_nav_bar_placeholder = 2131429066;

    /**
     * scaffold_core_content_view_container view id.
     */
    public static final int scaffold_core_content_view_container = 2131429067;

    /**
     * scaffold_status_bar_placeholder view id.
     */
    public static final int scaffold_status_bar_placeholder = 2131429068;

    /**
     * scale view id.
     */
    public static final int scale = 2131429069;

    /**
     * screen view id.
     */
    public static final int screen = 2131429070;

    /**
     * scrollIndicatorDown view id.
     */
    public static final int scrollIndicatorDown = 2131429072;

    /**
     * scrollIndicatorUp view id.
     */
    public static final int scrollIndicatorUp = 2131429073;

    /**
     * scrollView view id.
     */
    public static final int scrollView;

    /**
     * scroll_view view id.
     */
    public static final int scroll_view;

    /**
     * scrollable view id.
     */
    public static final int scrollable = 2131429076;

    /**
     * search_badge view id.
     */
    public static final int search_badge = 2131429078;

    /**
     * search_bar view id.
     */
    public static final int search_bar = 2131429079;

    /**
     * search_button view id.
     */
    public static final int search_button;

    /**
     * search_close_btn view id.
     */
    public static final int search_close_btn = 2131429084;

    /**
     * search_edit_frame view id.
     */
    public static final int search_edit_frame = 2131429085;

    /**
     * search_go_btn view id.
     */
    public static final int search_go_btn = 2131429086;

    /**
     * search_mag_icon view id.
     */
    public static final int search_mag_icon = 2131429090;

    /**
     * search_plate view id.
     */
    public static final int search_plate = 2131429092;

    /**
     * search_src_text view id.
     */
    public static final int search_src_text = 2131429096;

    /**
     * search_voice_btn view id.
     */
    public static final int search_voice_btn = 2131429099;

    /**
     * see_all_arrow view id.
     */
    public static final int see_all_arrow;

    /**
     * see_all_section view id.
     */
    public static final int see_all_section;

    /**
     * see_more_text view id.
     */
    public static final int see_more_text;

    /**
     * seek_bar view id.
     */
    public static final int seek_bar;

    /**
     * seekbar view id.
     */
    public static final int seekbar = 2131429119;

    /**
     * seekbar_value view id.
     */
    public static final int seekbar_value = 2131429120;

    /**
     * select_dialog_listview view id.
     */
    public static final int select_dialog_listview = 2131429123;

    /**
     * selected view id.
     */
    public static final int selected = 2131429124;

    /**
     * selected_button view id.
     */
    public static final int selected_button = 2131429125;

    /**
     * selection_type view id.
     */
    public static final int selection_type = 2131429127;

    /**
     * share_container view id.
     */
    public static final int share_container = 2131429148;

    /**
     * share_image view id.
     */
    public static final int share_image = 2131429149;

    /**
     * sharedValueSet view id.
     */
    public static final int sharedValueSet = 2131429150;

    /**
     * sharedValueUnset view id.
     */
    public static final int sharedValueUnset = 2131429151;

    /**
     * shop_comment view id.
     */
    public static final int shop_comment;

    /**
     * shop_comment_container view id.
     */
    public static final int shop_comment_container;

    /**
     * shop_icon view id.
     */
    public static final int shop_icon;

    /**
     * shop_image view id.
     */
    public static final int shop_image;

    /**
     * shop_info_container view id.
     */
    public static final int shop_info_container;

    /**
     * shop_inquiry_button view id.
     */
    public static final int shop_inquiry_button;

    /**
     * shop_name view id.
     */
    public static final int shop_name;

    /**
     * shop_reply_container view id.
     */
    public static final int shop_reply_container;

    /**
     * shop_reply_date view id.
     */
    public static final int shop_reply_date;

    /**
     * shop_reply_text view id.
     */
    public static final int shop_reply_text;

    /**
     * shop_reply_title view id.
     */
    public static final int shop_reply_title;

    /**
     * shortcut view id.
     */
    public static final int shortcut = 2131429240;

    /**
     * sin view id.
     */
    public static final int sin = 2131429249;

    /**
     * skipped view id.
     */
    public static final int skipped = 2131429251;

    /**
     * sku_info view id.
     */
    public static final int sku_info;

    /**
     * slide view id.
     */
    public static final int slide = 2131429290;

    /**
     * small view id.
     */
    public static final int small = 2131429291;

    /**
     * snackbar_action view id.
     */
    public static final int snackbar_action = 2131429301;

    /**
     * snackbar_text view id.
     */
    public static final int snackbar_text = 2131429302;

    /**
     * sold_out_label view id.
     */
    public static final int sold_out_label = 2131429308;

    /**
     * sort_button view id.
     */
    public static final int sort_button;

    /**
     * south view id.
     */
    public static final int south = 2131429312;

    /**
     * space_around view id.
     */
    public static final int space_around = 2131429321;

    /**
     * space_between view id.
     */
    public static final int space_between = 2131429322;

    /**
     * space_evenly view id.
     */
    public static final int space_evenly = 2131429323;

    /**
     * spacer view id.
     */
    public static final int spacer = 2131429324;

    /**
     * special_effects_controller_view_tag view id.
     */
    public static final int special_effects_controller_view_tag = 2131429335;

    /**
     * spherical_gl_surface_view view id.
     */
    public static final int spherical_gl_surface_view = 2131429336;

    /**
     * spinner view id.
     */
    public static final int spinner = 2131429337;

    /**
     * spline view id.
     */
    public static final int spline = 2131429342;

    /**
     * split_action_bar view id.
     */
    public static final int split_action_bar = 2131429343;

    /**
     * spread view id.
     */
    public static final int spread = 2131429344;

    /**
     * spread_inside view id.
     */
    public static final int spread_inside = 2131429345;

    /**
     * spring view id.
     */
    public static final int spring = 2131429346;

    /**
     * square view id.
     */
    public static final int square = 2131429361;

    /**
     * src_atop view id.
     */
    public static final int src_atop = 2131429362;

    /**
     * src_in view id.
     */
    public static final int src_in = 2131429363;

    /**
     * src_over view id.
     */
    public static final int src_over = 2131429364;

    /**
     * standard view id.
     */
    public static final int standard = 2131429365;

    /**
     * star_container view id.
     */
    public static final int star_container = 2131429368;

    /**
     * start view id.
     */
    public static final int start = 2131429369;

    /**
     * startHorizontal view id.
     */
    public static final int startHorizontal = 2131429370;

    /**
     * startToEnd view id.
     */
    public static final int startToEnd = 2131429371;

    /**
     * startVertical view id.
     */
    public static final int startVertical = 2131429372;

    /**
     * staticLayout view id.
     */
    public static final int staticLayout = 2131429377;

    /**
     * staticPostLayout view id.
     */
    public static final int staticPostLayout = 2131429378;

    /**
     * status_bar_latest_event_content view id.
     */
    public static final int status_bar_latest_event_content = 2131429379;

    /**
     * stop view id.
     */
    public static final int stop = 2131429384;

    /**
     * stretch view id.
     */
    public static final int stretch = 2131429385;

    /**
     * submenuarrow view id.
     */
    public static final int submenuarrow = 2131429390;

    /**
     * submit_area view id.
     */
    public static final int submit_area = 2131429391;

    /**
     * summary_rating_widget view id.
     */
    public static final int summary_rating_widget;

    /**
     * summary_text_container view id.
     */
    public static final int summary_text_container;

    /**
     * summary_title view id.
     */
    public static final int summary_title;

    /**
     * surface_view view id.
     */
    public static final int surface_view = 2131429419;

    /**
     * switchWidget view id.
     */
    public static final int switchWidget = 2131429421;

    /**
     * tabMode view id.
     */
    public static final int tabMode = 2131429423;

    /**
     * tab_layout view id.
     */
    public static final int tab_layout;

    /**
     * tag view id.
     */
    public static final int tag = 2131429428;

    /**
     * tag_accessibility_actions view id.
     */
    public static final int tag_accessibility_actions = 2131429429;

    /**
     * tag_accessibility_clickable_spans view id.
     */
    public static final int tag_accessibility_clickable_spans = 2131429430;

    /**
     * tag_accessibility_heading view id.
     */
    public static final int tag_accessibility_heading = 2131429431;

    /**
     * tag_accessibility_pane_title view id.
     */
    public static final int tag_accessibility_pane_title = 2131429432;

    /**
     * tag_on_apply_window_listener view id.
     */
    public static final int tag_on_apply_window_listener = 2131429435;

    /**
     * tag_on_receive_content_listener view id.
     */
    public static final int tag_on_receive_content_listener = 2131429436;

    /**
     * tag_on_receive_content_mime_types view id.
     */
    public static final int tag_on_receive_content_mime_types = 2131429437;

    /**
     * tag_screen_reader_focusable view id.
     */
    public static final int tag_screen_reader_focusable = 2131429438;

    /**
     * tag_state_description view id.
     */
    public static final int tag_state_description = 2131429439;

    /**
     * tag_transition_group view id.
     */
    public static final int tag_transition_group = 2131429441;

    /**
     * tag_unhandled_key_event_manager view id.
     */
    public static final int tag_unhandled_key_event_manager = 2131429442;

    /**
     * tag_unhandled_key_listeners view id.
     */
    public static final int tag_unhandled_key_listeners = 2131429443;

    /**
     * tag_window_insets_animation_callback view id.
     */
    public static final int tag_window_insets_animation_callback = 2131429444;

    /**
     * text view id.
     */
    public static final int text = 2131429452;

    /**
     * text2 view id.
     */
    public static final int text2 = 2131429453;

    /**
     * textMessage view id.
     */
    public static final int textMessage = 2131429455;

    /**
     * textSpacerNoButtons view id.
     */
    public static final int textSpacerNoButtons = 2131429456;

    /**
     * textSpacerNoTitle view id.
     */
    public static final int textSpacerNoTitle = 2131429457;

    /**
     * text_01 view id.
     */
    public static final int text_01 = 2131429460;

    /**
     * text_02 view id.
     */
    public static final int text_02 = 2131429461;

    /**
     * text_container_01 view id.
     */
    public static final int text_container_01 = 2131429464;

    /**
     * text_container_02 view id.
     */
    public static final int text_container_02 = 2131429465;

    /**
     * text_input_end_icon view id.
     */
    public static final int text_input_end_icon = 2131429469;

    /**
     * text_input_error_icon view id.
     */
    public static final int text_input_error_icon = 2131429470;

    /**
     * text_input_start_icon view id.
     */
    public static final int text_input_start_icon = 2131429471;

    /**
     * text_view view id.
     */
    public static final int text_view = 2131429476;

    /**
     * textinput_counter view id.
     */
    public static final int textinput_counter = 2131429478;

    /**
     * textinput_error view id.
     */
    public static final int textinput_error = 2131429479;

    /**
     * textinput_helper_text view id.
     */
    public static final int textinput_helper_text = 2131429480;

    /**
     * textinput_placeholder view id.
     */
    public static final int textinput_placeholder = 2131429481;

    /**
     * textinput_prefix_text view id.
     */
    public static final int textinput_prefix_text = 2131429482;

    /**
     * textinput_suffix_text view id.
     */
    public static final int textinput_suffix_text = 2131429483;

    /**
     * texture_view view id.
     */
    public static final int texture_view = 2131429484;

    /**
     * time view id.
     */
    public static final int time = 2131429490;

    /**
     * title view id.
     */
    public static final int title;

    /**
     * titleDividerNoCustom view id.
     */
    public static final int titleDividerNoCustom = 2131429495;

    /**
     * title_container view id.
     */
    public static final int title_container;

    /**
     * title_template view id.
     */
    public static final int title_template = 2131429501;

    /**
     * toolbar view id.
     */
    public static final int toolbar;

    /**
     * toolbar_layout view id.
     */
    public static final int toolbar_layout;

    /**
     * top view id.
     */
    public static final int top = 2131429507;

    /**
     * topPanel view id.
     */
    public static final int topPanel = 2131429508;

    /**
     * top_bar view id.
     */
    public static final int top_bar;

    /**
     * top_container view id.
     */
    public static final int top_container;

    /**
     * top_panel view id.
     */
    public static final int top_panel;

    /**
     * topics_chip_text view id.
     */
    public static final int topics_chip_text;

    /**
     * topics_list view id.
     */
    public static final int topics_list;

    /**
     * topics_title view id.
     */
    public static final int topics_title;

    /**
     * touch_outside view id.
     */
    public static final int touch_outside = 2131429537;

    /**
     * transition_clip view id.
     */
    public static final int transition_clip = 2131429541;

    /**
     * transition_current_scene view id.
     */
    public static final int transition_current_scene = 2131429542;

    /**
     * transition_image_transform view id.
     */
    public static final int transition_image_transform = 2131429543;

    /**
     * transition_layout_save view id.
     */
    public static final int transition_layout_save = 2131429544;

    /**
     * transition_pause_alpha view id.
     */
    public static final int transition_pause_alpha = 2131429545;

    /**
     * transition_position view id.
     */
    public static final int transition_position = 2131429546;

    /**
     * transition_scene_layoutid_cache view id.
     */
    public static final int transition_scene_layoutid_cache = 2131429547;

    /**
     * transition_transform view id.
     */
    public static final int transition_transform = 2131429548;

    /**
     * triangle view id.
     */
    public static final int triangle = 2131429549;

    /**
     * tv_menu view id.
     */
    public static final int tv_menu = 2131429551;

    /**
     * unchecked view id.
     */
    public static final int unchecked = 2131429552;

    /**
     * uniform view id.
     */
    public static final int uniform = 2131429553;

    /**
     * unlabeled view id.
     */
    public static final int unlabeled = 2131429556;

    /**
     * up view id.
     */
    public static final int up = 2131429558;

    /**
     * vertical view id.
     */
    public static final int vertical = 2131429564;

    /**
     * vertical_only view id.
     */
    public static final int vertical_only = 2131429566;

    /**
     * video_decoder_gl_surface_view view id.
     */
    public static final int video_decoder_gl_surface_view = 2131429567;

    /**
     * view_offset_helper view id.
     */
    public static final int view_offset_helper = 2131429578;

    /**
     * view_pager view id.
     */
    public static final int view_pager;

    /**
     * view_pager_container view id.
     */
    public static final int view_pager_container;

    /**
     * view_transition view id.
     */
    public static final int view_transition = 2131429582;

    /**
     * view_tree_lifecycle_owner view id.
     */
    public static final int view_tree_lifecycle_owner = 2131429584;

    /**
     * view_tree_on_back_pressed_dispatcher_owner view id.
     */
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429585;

    /**
     * view_tree_saved_state_registry_owner view id.
     */
    public static final int view_tree_saved_state_registry_owner = 2131429586;

    /**
     * view_tree_view_model_store_owner view id.
     */
    public static final int view_tree_view_model_store_owner = 2131429587;

    /**
     * visible view id.
     */
    public static final int visible = 2131429588;

    /**
     * visible_removing_fragment_view_tag view id.
     */
    public static final int visible_removing_fragment_view_tag = 2131429589;

    /**
     * web_container view id.
     */
    public static final int web_container = 2131429603;

    /**
     * west view id.
     */
    public static final int west = 2131429608;

    /**
     * when_playing view id.
     */
    public static final int when_playing = 2131429609;

    /**
     * wide view id.
     */
    public static final int wide = 2131429610;

    /**
     * with_icon view id.
     */
    public static final int with_icon = 2131429681;

    /**
     * withinBounds view id.
     */
    public static final int withinBounds = 2131429682;

    /**
     * wrap view id.
     */
    public static final int wrap = 2131429683;

    /**
     * wrap_content view id.
     */
    public static final int wrap_content = 2131429684;

    /**
     * wrap_content_constrained view id.
     */
    public static final int wrap_content_constrained = 2131429685;

    /**
     * wrap_reverse view id.
     */
    public static final int wrap_reverse = 2131429686;

    /**
     * x_left view id.
     */
    public static final int x_left = 2131429688;

    /**
     * x_right view id.
     */
    public static final int x_right = 2131429689;

    /**
     * xlarge view id.
     */
    public static final int xlarge = 2131429690;

    /**
     * xsmall view id.
     */
    public static final int xsmall = 2131429691;

    /**
     * xxlarge view id.
     */
    public static final int xxlarge = 2131429692;

    /**
     * zoom view id.
     */
    public static final int zoom = 2131429696;

    static {
        // The fields assigned in this block are declared final with no initializer, so the
        // compiler requires exactly one assignment to each of them here. Deleting a line is a
        // compile error, and so is assigning the same field a second time. Because the value is
        // not in the declaration, none of these fields is a compile-time constant. They cannot be
        // used as switch case labels or as annotation element values, and callers read them from
        // this class at run time instead of copying the number into their own code when they are
        // compiled. That also means reading any of them triggers initialization of this class. The
        // value 2131427398 sits between action_image (2131427396) and action_menu_divider
        // (2131427399), so it cannot collide with a literal-initialized id.
        action_menu_container = 2131427398;
        // The block follows the same alphabetical order as the declarations, and its values rise
        // strictly from top to bottom. A new entry should go where its name sorts, with a value
        // that is not already taken. This value and the next five (2131427422 through 2131427430)
        // all fall between adjust_width (2131427416) and alertTitle (2131427432).
        age_selection_button_container = 2131427422;
        // The value 2131427423 is one above age_selection_button_container. Ids in this class
        // never repeat, so two fields never share a number, even when their names are close.
        age_selector_button = 2131427423;
        // The value 2131427424 follows age_selector_button (2131427423). The number 2131427425 is
        // unused, and ai_disclaimer_text continues at 2131427427.
        age_title = 2131427424;
        // The three ai_ ids take 2131427427, 2131427428 and 2131427430. 2131427429 is assigned to
        // no field here, so the sequence has gaps and cannot be relied on to be dense.
        ai_disclaimer_text = 2131427427;
        ai_icon = 2131427428;
        // At 2131427430 this is the last value below alertTitle's literal 2131427432, which keeps
        // the combined sequence in name order.
        ai_summary_text = 2131427430;
        // all_rating_switch (2131427436) and its divider (2131427437) are packed tightly between
        // allStates (2131427435) and alternative_audio (2131427438). There is no free number left
        // in this range.
        all_rating_switch = 2131427436;
        all_rating_switch_divider = 2131427437;
        // The value 2131427447 falls between anticipate (2131427445) and arc (2131427453).
        app_bar_layout = 2131427447;
        // assortment, assortment_rating and assortment_title take 2131427462 to 2131427464. They
        // sit between asConfigured (2131427461) and async (2131427467).
        assortment = 2131427462;
        assortment_rating = 2131427463;
        assortment_title = 2131427464;
        // The value 2131427567 sits between button_03 (2131427561) and button_text_01
        // (2131427577). It is distinct from all three button_0N ids even though those names share
        // its prefix.
        button_container = 2131427567;
        // The value 2131427654 is bracketed by circle_center (2131427653) and clear_text
        // (2131427657). clear_button and clear_text are different ids and must not be swapped.
        clear_button = 2131427654;
        // close_btn (2131427662) and close_button (2131427663) are two separate ids that differ by
        // one. Code that looks up one of them will not find a view tagged with the other.
        close_btn = 2131427662;
        // The value 2131427663 is directly below closest (2131427664), so this range has no spare
        // number either.
        close_button = 2131427663;
        // communication, communication_rating and communication_title take 2131427783 to
        // 2131427785. They sit after com_braze_webview_activity_webview (2131427782) and before
        // compress (2131427790).
        communication = 2131427783;
        communication_rating = 2131427784;
        communication_title = 2131427785;
        // The value 2131427824 sits between continuousVelocity (2131427823) and coordinator
        // (2131427825) with no gap on either side.
        controller_container = 2131427824;
        // The delivery group is not contiguous. delivery is 2131427881, delivery_rating is
        // 2131427891 and delivery_title is 2131427895. All three lie between delete_button
        // (2131427880) and deltaRelative (2131427896), so no spacing between related names should
        // be assumed.
        delivery = 2131427881;
        // The value 2131427891 is ten above delivery (2131427881), and no field in this class
        // takes the numbers in between.
        delivery_rating = 2131427891;
        // The value 2131427895 is one below deltaRelative's literal 2131427896.
        delivery_title = 2131427895;
        // details (2131427909) and dialog_bar (2131427912) sit between design_navigation_view
        // (2131427905) and dialog_button (2131427915).
        details = 2131427909;
        // The value 2131427912 keeps dialog_bar sorted before dialog_button (2131427915), which
        // matches the name order.
        dialog_bar = 2131427912;
        // The divider family runs from 2131427956 to 2131427965, between disjoint (2131427952) and
        // dragAnticlockwise (2131427971).
        divider = 2131427956;
        divider_1 = 2131427957;
        // divider_2 is 2131427958 and divider_4 is 2131427960. The number 2131427959 is left
        // unassigned between them.
        divider_2 = 2131427958;
        divider_4 = 2131427960;
        divider_5 = 2131427961;
        // divider_age_selection_container (2131427962) and
        // divider_gender_selection_button_container (2131427964) are separate ids. The first does
        // not take the full age_selection_button_container name pattern, so match names exactly.
        divider_age_selection_container = 2131427962;
        divider_gender_selection_button_container = 2131427964;
        // At 2131427965 this is the highest divider id, still below dragAnticlockwise
        // (2131427971).
        divider_line = 2131427965;
        // The error_ ids take 2131428005, 2131428007, 2131428010 and 2131428016. They sit between
        // error (2131428003) and escape (2131428018). error itself is a different id from any of
        // these.
        error_container = 2131428005;
        error_description = 2131428007;
        error_image = 2131428010;
        // The value 2131428016 is two below escape (2131428018), which keeps the names in order.
        error_title = 2131428016;
        // The value 2131428085 is one above expanded_menu (2131428084) and below fade
        // (2131428089).
        expanded_view_container = 2131428085;
        // The value 2131428112 sits between filled (2131428111) and filter_container (2131428113)
        // with no gap.
        filter_button = 2131428112;
        // The value 2131428115 follows filter_container (2131428113) and stays below fit
        // (2131428132).
        filter_message = 2131428115;
        // The value 2131428148 sits between floating (2131428147) and forever (2131428152).
        flow_layout = 2131428148;
        // The value 2131428154 is one below fragment_container_view_tag (2131428155). These are
        // two ids whose names share a prefix, and they must stay distinct.
        fragment_container = 2131428154;
        // The value 2131428156 sits between fragment_container_view_tag (2131428155) and frost
        // (2131428162).
        free_shipping = 2131428156;
        // The gallery_ and gender_ ids take 2131428173 to 2131428180. They sit between
        // fullscreen_header (2131428163) and ghost_view (2131428190).
        gallery_image_container = 2131428173;
        gallery_image_item = 2131428174;
        // The gender group is contiguous at 2131428178, 2131428179 and 2131428180, unlike the age
        // group, which leaves a gap.
        gender_selection_button_container = 2131428178;
        gender_selector_button = 2131428179;
        gender_title = 2131428180;
        // The value 2131428285 sits between ignoreRequest (2131428283) and image_loading_fail_text
        // (2131428293). image and image_view (2131428298) are different ids.
        image = 2131428285;
        // The value 2131428304 sits between immediateStop (2131428299) and included (2131428305).
        // include_media and included differ by one and must not be confused.
        include_media = 2131428304;
        // information (2131428313), information_rating (2131428315) and information_title
        // (2131428316) all lie between info (2131428309) and invisible (2131428332).
        information = 2131428313;
        information_rating = 2131428315;
        information_title = 2131428316;
        // The item_ ids are spread out at 2131428372, 2131428385 and 2131428387. They sit between
        // italic (2131428336) and item_touch_helper_previous_elevation (2131428404).
        item_image = 2131428372;
        item_name = 2131428385;
        item_price = 2131428387;
        // The value 2131428423 sits between label (2131428422) and labeled (2131428425).
        label_container = 2131428423;
        // The value 2131428451 sits between listMode (2131428450) and list_item (2131428452) with
        // no gap.
        list_container = 2131428451;
        // The value 2131428486 sits between main_container (2131428480) and marquee (2131428493).
        // maintenance_container and main_container are different ids.
        maintenance_container = 2131428486;
        // The eight media_ ids take 2131428531 to 2131428539, between
        // media_controller_compat_view_tag (2131428530) and medium (2131428540). Only 2131428538
        // is skipped.
        media_gallery_image_pager = 2131428531;
        media_image = 2131428532;
        media_item_image = 2131428533;
        media_list_item_container = 2131428534;
        media_list_see_more_icon = 2131428535;
        media_list_see_more_label = 2131428536;
        // The value 2131428537 is the last consecutive media_ entry. media_title jumps to
        // 2131428539.
        media_recycler_view = 2131428537;
        media_title = 2131428539;
        // The value 2131428637 sits between negative_button (2131428636) and never (2131428641).
        nested_scroll_view = 2131428637;
        // The value 2131428639 keeps network_error_container sorted after nested_scroll_view
        // (2131428637) and before never (2131428641).
        network_error_container = 2131428639;
        // The value 2131428646 sits between neverCompleteToStart (2131428643) and noState
        // (2131428649).
        next_btn = 2131428646;
        // The value 2131428658 sits between noState (2131428649) and none (2131428664).
        no_review_image = 2131428658;
        // packaging, packaging_rating and packaging_title take 2131428734 to 2131428736. They are
        // squeezed between overshoot (2131428733) and packed (2131428737) with no spare number.
        packaging = 2131428734;
        packaging_rating = 2131428735;
        packaging_title = 2131428736;
        // payment_method and its two siblings take 2131428752 to 2131428754. They sit between
        // pathRelative (2131428750) and percent (2131428756).
        payment_method = 2131428752;
        payment_method_rating = 2131428753;
        payment_method_title = 2131428754;
        // The value 2131428767 sits between pin (2131428766) and playback (2131428769).
        // play_button and playback are different ids.
        play_button = 2131428767;
        // The value 2131428830 sits between postLayout (2131428828) and preferences_detail
        // (2131428841).
        powered_by_rakutenai_icon = 2131428830;
        // The value 2131428846 is one above pressed (2131428845).
        previous_btn = 2131428846;
        // The value 2131428867 is one below progress_circular (2131428868). progress_bar and
        // progressbar (2131428873) are two different ids despite the similar names.
        progress_bar = 2131428867;
        // radio_button (2131428894) and radio_button_text (2131428897) sit between radio
        // (2131428890) and ranking_number (2131428924).
        radio_button = 2131428894;
        radio_button_text = 2131428897;
        // The ten rate_N ids run without gaps from 2131428930 to 2131428939. Each count is one
        // below its progress bar, so rate_N_count equals 2131428928 + 2N; for example, N = 3 gives
        // 2131428934. That pattern is only what these numbers happen to be, so look each one up by
        // name.
        rate_1_count = 2131428930;
        rate_1_progress_bar = 2131428931;
        rate_2_count = 2131428932;
        rate_2_progress_bar = 2131428933;
        rate_3_count = 2131428934;
        rate_3_progress_bar = 2131428935;
        rate_4_count = 2131428936;
        rate_4_progress_bar = 2131428937;
        rate_5_count = 2131428938;
        // The value 2131428939 is the last rate_ entry. The rating_filter group continues at
        // 2131428942.
        rate_5_progress_bar = 2131428939;
        // The rating_filter ids take 2131428942 to 2131428945. They sit between
        // rate_5_progress_bar (2131428939) and rating_title (2131428947).
        rating_filter = 2131428942;
        rating_filter_container = 2131428943;
        rating_filter_container_divider = 2131428944;
        rating_filter_text = 2131428945;
        // The value 2131428947 stays below read_more_collapsed_line_last (2131428949).
        rating_title = 2131428947;
        // The value 2131428969 sits between rectangles (2131428967) and reload_container
        // (2131428979).
        recycler_view = 2131428969;
        // The value 2131428979 stays below report_drawn (2131428985).
        reload_container = 2131428979;
        // The review_ and reviewer_ ids take 2131429003 to 2131429033, between reverseSawtooth
        // (2131428999) and right (2131429034). This is the largest run assigned in this block.
        review_ai_summary_container = 2131429003;
        review_average = 2131429004;
        review_average_text = 2131429005;
        review_body = 2131429006;
        // The value 2131429009 follows review_body (2131429006). The numbers 2131429007 and
        // 2131429008 are not assigned here.
        review_comment_card = 2131429009;
        review_count = 2131429011;
        review_date = 2131429012;
        review_detail_container = 2131429013;
        review_image = 2131429019;
        review_index_label = 2131429020;
        review_media = 2131429022;
        review_rating_bar = 2131429023;
        review_see_more = 2131429026;
        review_title = 2131429028;
        // reviewer_ sorts after review_, so these values continue upward from review_title
        // (2131429028).
        reviewer_age_gender_selection_title = 2131429030;
        reviewer_info = 2131429031;
        reviewer_info_container = 2131429032;
        // The value 2131429033 is directly below right (2131429034). No number is free between
        // this group and the literal ids.
        reviewer_name = 2131429033;
        // The value 2131429039 sits between right_side (2131429038) and rounded (2131429042).
        root_padding_view = 2131429039;
        // scrollView (2131429074) and scroll_view (2131429075) are two different ids that differ
        // by one. A view tagged with one is not found by looking up the other.
        scrollView = 2131429074;
        // The value 2131429075 is one below scrollable (2131429076), which closes the range after
        // scrollIndicatorUp (2131429073).
        scroll_view = 2131429075;
        // The value 2131429083 sits between search_bar (2131429079) and search_close_btn
        // (2131429084).
        search_button = 2131429083;
        // The see_ ids take 2131429108, 2131429111 and 2131429117. They sit between
        // search_voice_btn (2131429099) and seek_bar.
        see_all_arrow = 2131429108;
        see_all_section = 2131429111;
        see_more_text = 2131429117;
        // seek_bar (2131429118) and seekbar (2131429119) are separate ids one apart, so the
        // underscore matters.
        seek_bar = 2131429118;
        // The shop_ ids run from 2131429181 to 2131429220, between sharedValueUnset (2131429151)
        // and shortcut (2131429240).
        shop_comment = 2131429181;
        shop_comment_container = 2131429182;
        shop_icon = 2131429190;
        shop_image = 2131429191;
        shop_info_container = 2131429195;
        shop_inquiry_button = 2131429204;
        shop_name = 2131429209;
        // shop_reply_container, shop_reply_date, shop_reply_text and shop_reply_title are
        // consecutive at 2131429217 to 2131429220.
        shop_reply_container = 2131429217;
        shop_reply_date = 2131429218;
        shop_reply_text = 2131429219;
        shop_reply_title = 2131429220;
        // The value 2131429263 sits between skipped (2131429251) and slide (2131429290).
        sku_info = 2131429263;
        // The value 2131429310 sits between sold_out_label (2131429308) and south (2131429312).
        sort_button = 2131429310;
        // The summary_ ids take 2131429407 to 2131429409. They sit between submit_area
        // (2131429391) and surface_view (2131429419).
        summary_rating_widget = 2131429407;
        summary_text_container = 2131429408;
        summary_title = 2131429409;
        // The value 2131429425 sits between tabMode (2131429423) and tag (2131429428).
        tab_layout = 2131429425;
        // The value 2131429494 is one below titleDividerNoCustom (2131429495) and above time
        // (2131429490).
        title = 2131429494;
        // The value 2131429497 sits between titleDividerNoCustom (2131429495) and title_template
        // (2131429501).
        title_container = 2131429497;
        // toolbar (2131429503) and toolbar_layout (2131429505) sit between title_template
        // (2131429501) and top (2131429507).
        toolbar = 2131429503;
        toolbar_layout = 2131429505;
        // The value 2131429509 is one above topPanel (2131429508). top_bar, top_panel and topPanel
        // are three distinct ids.
        top_bar = 2131429509;
        top_container = 2131429511;
        // top_panel is 2131429515, while topPanel is 2131429508, so the two spellings resolve to
        // different views.
        top_panel = 2131429515;
        // The topics_ ids take 2131429519, 2131429520 and 2131429522. They stay below
        // touch_outside (2131429537).
        topics_chip_text = 2131429519;
        topics_list = 2131429520;
        topics_title = 2131429522;
        // view_pager (2131429579) and view_pager_container (2131429580) sit between
        // view_offset_helper (2131429578) and view_transition (2131429582).
        view_pager = 2131429579;
        // This is the last assignment. Once the block finishes, every blank final in the class
        // holds a value, and the highest value assigned here (2131429580) is still below the
        // largest literal id, zoom (2131429696).
        view_pager_container = 2131429580;
    }
}
