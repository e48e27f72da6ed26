package unnamed;

/**
 * This suppresses 'unused' warnings for every id at once, so tools that honour it will not point
 * out ids that nothing reads. The values run from 2131427329 to 2131429696. They are all positive
 * and distinct, and they rise with the field names in code-point order.
 */
@SuppressWarnings("unused")
public final class ResourceIds32 {

    /**
     * id for resource 'AspectFit'
     */
    public static final int AspectFit = 2131427329;

    /**
     * id for resource 'BOTTOM_END'
     */
    public static final int BOTTOM_END = 2131427330;

    /**
     * id for resource 'BOTTOM_START'
     */
    public static final int BOTTOM_START = 2131427331;

    /**
     * id for resource 'Custom'
     */
    public static final int Custom = 2131427333;

    /**
     * id for resource 'Default'
     */
    public static final int Default = 2131427334;

    /**
     * id for resource 'NO_DEBUG'
     */
    public static final int NO_DEBUG = 2131427337;

    /**
     * id for resource 'SHOW_ALL'
     */
    public static final int SHOW_ALL = 2131427339;

    /**
     * id for resource 'SHOW_PATH'
     */
    public static final int SHOW_PATH = 2131427340;

    /**
     * id for resource 'SHOW_PROGRESS'
     */
    public static final int SHOW_PROGRESS = 2131427341;

    /**
     * id for resource 'TOP_END'
     */
    public static final int TOP_END = 2131427343;

    /**
     * id for resource 'TOP_START'
     */
    public static final int TOP_START = 2131427344;

    /**
     * id for resource 'UnsafeCustom'
     */
    public static final int UnsafeCustom = 2131427345;

    /**
     * id for resource 'above'
     */
    public static final int above = 2131427346;

    /**
     * id for resource 'accelerate'
     */
    public static final int accelerate = 2131427347;

    /**
     * id for resource 'accessibility_action_clickable_span'
     */
    public static final int accessibility_action_clickable_span = 2131427348;

    /**
     * id for resource 'accessibility_custom_action_0'
     */
    public static final int accessibility_custom_action_0 = 2131427349;

    /**
     * id for resource 'accessibility_custom_action_1'
     */
    public static final int accessibility_custom_action_1 = 2131427350;

    /**
     * id for resource 'accessibility_custom_action_10'
     */
    public static final int accessibility_custom_action_10 = 2131427351;

    /**
     * id for resource 'accessibility_custom_action_11'
     */
    public static final int accessibility_custom_action_11 = 2131427352;

    /**
     * id for resource 'accessibility_custom_action_12'
     */
    public static final int accessibility_custom_action_12 = 2131427353;

    /**
     * id for resource 'accessibility_custom_action_13'
     */
    public static final int accessibility_custom_action_13 = 2131427354;

    /**
     * id for resource 'accessibility_custom_action_14'
     */
    public static final int accessibility_custom_action_14 = 2131427355;

    /**
     * id for resource 'accessibility_custom_action_15'
     */
    public static final int accessibility_custom_action_15 = 2131427356;

    /**
     * id for resource 'accessibility_custom_action_16'
     */
    public static final int accessibility_custom_action_16 = 2131427357;

    /**
     * id for resource 'accessibility_custom_action_17'
     */
    public static final int accessibility_custom_action_17 = 2131427358;

    /**
     * id for resource 'accessibility_custom_action_18'
     */
    public static final int accessibility_custom_action_18 = 2131427359;

    /**
     * id for resource 'accessibility_custom_action_19'
     */
    public static final int accessibility_custom_action_19 = 2131427360;

    /**
     * id for resource 'accessibility_custom_action_2'
     */
    public static final int accessibility_custom_action_2 = 2131427361;

    /**
     * id for resource 'accessibility_custom_action_20'
     */
    public static final int accessibility_custom_action_20 = 2131427362;

    /**
     * id for resource 'accessibility_custom_action_21'
     */
    public static final int accessibility_custom_action_21 = 2131427363;

    /**
     * id for resource 'accessibility_custom_action_22'
     */
    public static final int accessibility_custom_action_22 = 2131427364;

    /**
     * id for resource 'accessibility_custom_action_23'
     */
    public static final int accessibility_custom_action_23 = 2131427365;

    /**
     * id for resource 'accessibility_custom_action_24'
     */
    public static final int accessibility_custom_action_24 = 2131427366;

    /**
     * id for resource 'accessibility_custom_action_25'
     */
    public static final int accessibility_custom_action_25 = 2131427367;

    /**
     * id for resource 'accessibility_custom_action_26'
     */
    public static final int accessibility_custom_action_26 = 2131427368;

    /**
     * id for resource 'accessibility_custom_action_27'
     */
    public static final int accessibility_custom_action_27 = 2131427369;

    /**
     * id for resource 'accessibility_custom_action_28'
     */
    public static final int accessibility_custom_action_28 = 2131427370;

    /**
     * id for resource 'accessibility_custom_action_29'
     */
    public static final int accessibility_custom_action_29 = 2131427371;

    /**
     * id for resource 'accessibility_custom_action_3'
     */
    public static final int accessibility_custom_action_3 = 2131427372;

    /**
     * id for resource 'accessibility_custom_action_30'
     */
    public static final int accessibility_custom_action_30 = 2131427373;

    /**
     * id for resource 'accessibility_custom_action_31'
     */
    public static final int accessibility_custom_action_31 = 2131427374;

    /**
     * id for resource 'accessibility_custom_action_4'
     */
    public static final int accessibility_custom_action_4 = 2131427375;

    /**
     * id for resource 'accessibility_custom_action_5'
     */
    public static final int accessibility_custom_action_5 = 2131427376;

    /**
     * id for resource 'accessibility_custom_action_6'
     */
    public static final int accessibility_custom_action_6 = 2131427377;

    /**
     * id for resource 'accessibility_custom_action_7'
     */
    public static final int accessibility_custom_action_7 = 2131427378;

    /**
     * id for resource 'accessibility_custom_action_8'
     */
    public static final int accessibility_custom_action_8 = 2131427379;

    /**
     * id for resource 'accessibility_custom_action_9'
     */
    public static final int accessibility_custom_action_9 = 2131427380;

    /**
     * id for resource 'action0'
     */
    public static final int action0 = 2131427381;

    /**
     * id for resource 'actionButton'
     */
    public static final int actionButton = 2131427382;

    /**
     * id for resource 'actionDown'
     */
    public static final int actionDown = 2131427383;

    /**
     * id for resource 'actionDownUp'
     */
    public static final int actionDownUp = 2131427384;

    /**
     * id for resource 'actionUp'
     */
    public static final int actionUp = 2131427385;

    /**
     * id for resource 'action_bar'
     */
    public static final int action_bar = 2131427386;

    /**
     * id for resource 'action_bar_activity_content'
     */
    public static final int action_bar_activity_content = 2131427387;

    /**
     * id for resource 'action_bar_container'
     */
    public static final int action_bar_container = 2131427388;

    /**
     * id for resource 'action_bar_root'
     */
    public static final int action_bar_root = 2131427389;

    /**
     * id for resource 'action_bar_spinner'
     */
    public static final int action_bar_spinner = 2131427390;

    /**
     * id for resource 'action_bar_subtitle'
     */
    public static final int action_bar_subtitle = 2131427391;

    /**
     * id for resource 'action_bar_title'
     */
    public static final int action_bar_title = 2131427392;

    /**
     * id for resource 'action_container'
     */
    public static final int action_container = 2131427393;

    /**
     * id for resource 'action_context_bar'
     */
    public static final int action_context_bar = 2131427394;

    /**
     * id for resource 'action_divider'
     */
    public static final int action_divider = 2131427395;

    /**
     * id for resource 'action_image'
     */
    public static final int action_image = 2131427396;

    /**
     * id for resource 'action_menu_divider'
     */
    public static final int action_menu_divider = 2131427399;

    /**
     * id for resource 'action_menu_presenter'
     */
    public static final int action_menu_presenter = 2131427400;

    /**
     * id for resource 'action_mode_bar'
     */
    public static final int action_mode_bar = 2131427401;

    /**
     * id for resource 'action_mode_bar_stub'
     */
    public static final int action_mode_bar_stub = 2131427402;

    /**
     * id for resource 'action_mode_close_button'
     */
    public static final int action_mode_close_button = 2131427403;

    /**
     * id for resource 'action_text'
     */
    public static final int action_text = 2131427405;

    /**
     * id for resource 'actions'
     */
    public static final int actions = 2131427406;

    /**
     * id for resource 'activity_chooser_view_content'
     */
    public static final int activity_chooser_view_content = 2131427408;

    /**
     * id for resource 'add'
     */
    public static final int add = 2131427410;

    /**
     * id for resource 'adjust_height'
     */
    public static final int adjust_height = 2131427415;

    /**
     * id for resource 'adjust_width'
     */
    public static final int adjust_width = 2131427416;

    /**
     * id for resource 'alertTitle'
     */
    public static final int alertTitle = 2131427432;

    /**
     * id for resource 'aligned'
     */
    public static final int aligned = 2131427433;

    /**
     * id for resource 'all'
     */
    public static final int all = 2131427434;

    /**
     * id for resource 'allStates'
     */
    public static final int allStates = 2131427435;

    /**
     * id for resource 'alternative_audio'
     */
    public static final int alternative_audio = 2131427438;

    /**
     * id for resource 'always'
     */
    public static final int always = 2131427439;

    /**
     * id for resource 'animateToEnd'
     */
    public static final int animateToEnd = 2131427442;

    /**
     * id for resource 'animateToStart'
     */
    public static final int animateToStart = 2131427443;

    /**
     * id for resource 'antiClockwise'
     */
    public static final int antiClockwise = 2131427444;

    /**
     * id for resource 'anticipate'
     */
    public static final int anticipate = 2131427445;

    /**
     * id for resource 'arc'
     */
    public static final int arc = 2131427453;

    /**
     * id for resource 'arrow'
     */
    public static final int arrow = 2131427456;

    /**
     * id for resource 'arrow_bottom'
     */
    public static final int arrow_bottom = 2131427457;

    /**
     * id for resource 'arrow_left'
     */
    public static final int arrow_left = 2131427458;

    /**
     * id for resource 'arrow_right'
     */
    public static final int arrow_right = 2131427459;

    /**
     * id for resource 'arrow_top'
     */
    public static final int arrow_top = 2131427460;

    /**
     * id for resource 'asConfigured'
     */
    public static final int asConfigured = 2131427461;

    /**
     * id for resource 'async'
     */
    public static final int async = 2131427467;

    /**
     * id for resource 'audio_loading_fail_text'
     */
    public static final int audio_loading_fail_text = 2131427468;

    /**
     * id for resource 'audio_media_02'
     */
    public static final int audio_media_02 = 2131427469;

    /**
     * id for resource 'auto'
     */
    public static final int auto = 2131427470;

    /**
     * id for resource 'autoComplete'
     */
    public static final int autoComplete = 2131427471;

    /**
     * id for resource 'autoCompleteToEnd'
     */
    public static final int autoCompleteToEnd = 2131427472;

    /**
     * id for resource 'autoCompleteToStart'
     */
    public static final int autoCompleteToStart = 2131427473;

    /**
     * id for resource 'axisRelative'
     */
    public static final int axisRelative = 2131427481;

    /**
     * id for resource 'back_button'
     */
    public static final int back_button;

    /**
     * id for resource 'background'
     */
    public static final int background = 2131427485;

    /**
     * id for resource 'badge'
     */
    public static final int badge = 2131427486;

    /**
     * id for resource 'baseline'
     */
    public static final int baseline = 2131427505;

    /**
     * id for resource 'below'
     */
    public static final int below = 2131427509;

    /**
     * id for resource 'bestChoice'
     */
    public static final int bestChoice = 2131427511;

    /**
     * id for resource 'blocking'
     */
    public static final int blocking = 2131427514;

    /**
     * id for resource 'bookmark_container'
     */
    public static final int bookmark_container = 2131427517;

    /**
     * id for resource 'bookmark_image'
     */
    public static final int bookmark_image = 2131427518;

    /**
     * id for resource 'border'
     */
    public static final int border = 2131427525;

    /**
     * id for resource 'bottom'
     */
    public static final int bottom = 2131427526;

    /**
     * id for resource 'bounce'
     */
    public static final int bounce = 2131427537;

    /**
     * id for resource 'braze_content_cards_swipe_container'
     */
    public static final int braze_content_cards_swipe_container = 2131427542;

    /**
     * id for resource 'braze_feed_swipe_container'
     */
    public static final int braze_feed_swipe_container = 2131427543;

    /**
     * id for resource 'browser_actions_header_text'
     */
    public static final int browser_actions_header_text = 2131427545;

    /**
     * id for resource 'browser_actions_menu_item_icon'
     */
    public static final int browser_actions_menu_item_icon = 2131427546;

    /**
     * id for resource 'browser_actions_menu_item_text'
     */
    public static final int browser_actions_menu_item_text = 2131427547;

    /**
     * id for resource 'browser_actions_menu_items'
     */
    public static final int browser_actions_menu_items = 2131427548;

    /**
     * id for resource 'browser_actions_menu_view'
     */
    public static final int browser_actions_menu_view = 2131427549;

    /**
     * id for resource 'buttonPanel'
     */
    public static final int buttonPanel = 2131427558;

    /**
     * id for resource 'button_01'
     */
    public static final int button_01 = 2131427559;

    /**
     * id for resource 'button_02'
     */
    public static final int button_02 = 2131427560;

    /**
     * id for resource 'button_03'
     */
    public static final int button_03 = 2131427561;

    /**
     * id for resource 'button_text_01'
     */
    public static final int button_text_01 = 2131427577;

    /**
     * id for resource 'button_text_02'
     */
    public static final int button_text_02 = 2131427578;

    /**
     * id for resource 'button_text_03'
     */
    public static final int button_text_03 = 2131427579;

    /**
     * id for resource 'callMeasure'
     */
    public static final int callMeasure = 2131427586;

    /**
     * id for resource 'cancel_action'
     */
    public static final int cancel_action = 2131427594;

    /**
     * id for resource 'cancel_button'
     */
    public static final int cancel_button = 2131427595;

    /**
     * id for resource 'caption'
     */
    public static final int caption = 2131427596;

    /**
     * id for resource 'caption_1'
     */
    public static final int caption_1 = 2131427597;

    /**
     * id for resource 'caption_2'
     */
    public static final int caption_2 = 2131427598;

    /**
     * id for resource 'caption_3'
     */
    public static final int caption_3 = 2131427599;

    /**
     * id for resource 'carryVelocity'
     */
    public static final int carryVelocity = 2131427618;

    /**
     * id for resource 'cart_button'
     */
    public static final int cart_button;

    /**
     * id for resource 'cart_container'
     */
    public static final int cart_container = 2131427620;

    /**
     * id for resource 'cart_image'
     */
    public static final int cart_image = 2131427622;

    /**
     * id for resource 'center'
     */
    public static final int center = 2131427631;

    /**
     * id for resource 'centerCrop'
     */
    public static final int centerCrop = 2131427632;

    /**
     * id for resource 'centerInside'
     */
    public static final int centerInside = 2131427633;

    /**
     * id for resource 'center_horizontal'
     */
    public static final int center_horizontal = 2131427634;

    /**
     * id for resource 'center_vertical'
     */
    public static final int center_vertical = 2131427635;

    /**
     * id for resource 'chain'
     */
    public static final int chain = 2131427636;

    /**
     * id for resource 'chain2'
     */
    public static final int chain2 = 2131427637;

    /**
     * id for resource 'checkbox'
     */
    public static final int checkbox = 2131427649;

    /**
     * id for resource 'checked'
     */
    public static final int checked = 2131427650;

    /**
     * id for resource 'chronometer'
     */
    public static final int chronometer = 2131427652;

    /**
     * id for resource 'circle_center'
     */
    public static final int circle_center = 2131427653;

    /**
     * id for resource 'clear_text'
     */
    public static final int clear_text = 2131427657;

    /**
     * id for resource 'clip_horizontal'
     */
    public static final int clip_horizontal = 2131427658;

    /**
     * id for resource 'clip_vertical'
     */
    public static final int clip_vertical = 2131427659;

    /**
     * id for resource 'clockwise'
     */
    public static final int clockwise = 2131427660;

    /**
     * id for resource 'close_btn'
     */
    public static final int close_btn = 2131427662;

    /**
     * id for resource 'closest'
     */
    public static final int closest = 2131427664;

    /**
     * id for resource 'column'
     */
    public static final int column = 2131427674;

    /**
     * id for resource 'column_reverse'
     */
    public static final int column_reverse = 2131427675;

    /**
     * id for resource 'com_braze_captioned_image_card_domain'
     */
    public static final int com_braze_captioned_image_card_domain = 2131427676;

    /**
     * id for resource 'com_braze_captioned_image_card_image'
     */
    public static final int com_braze_captioned_image_card_image = 2131427677;

    /**
     * id for resource 'com_braze_captioned_image_card_imageview_stub'
     */
    public static final int com_braze_captioned_image_card_imageview_stub = 2131427678;

    /**
     * id for resource 'com_braze_captioned_image_card_title_container'
     */
    public static final int com_braze_captioned_image_card_title_container = 2131427679;

    /**
     * id for resource 'com_braze_captioned_image_description'
     */
    public static final int com_braze_captioned_image_description = 2131427680;

    /**
     * id for resource 'com_braze_captioned_image_title'
     */
    public static final int com_braze_captioned_image_title = 2131427681;

    /**
     * id for resource 'com_braze_content_cards'
     */
    public static final int com_braze_content_cards = 2131427682;

    /**
     * id for resource 'com_braze_content_cards_action_hint'
     */
    public static final int com_braze_content_cards_action_hint = 2131427683;

    /**
     * id for resource 'com_braze_content_cards_captioned_image_card_image'
     */
    public static final int com_braze_content_cards_captioned_image_card_image = 2131427684;

    /**
     * id for resource 'com_braze_content_cards_captioned_image_card_image_container'
     */
    public static final int com_braze_content_cards_captioned_image_card_image_container = 2131427685;

    /**
     * id for resource 'com_braze_content_cards_captioned_image_description'
     */
    public static final int com_braze_content_cards_captioned_image_description = 2131427686;

    /**
     * id for resource 'com_braze_content_cards_captioned_image_title'
     */
    public static final int com_braze_content_cards_captioned_image_title = 2131427687;

    /**
     * id for resource 'com_braze_content_cards_image_only_card_image'
     */
    public static final int com_braze_content_cards_image_only_card_image = 2131427688;

    /**
     * id for resource 'com_braze_content_cards_network_unavailable'
     */
    public static final int com_braze_content_cards_network_unavailable = 2131427689;

    /**
     * id for resource 'com_braze_content_cards_pinned_icon'
     */
    public static final int com_braze_content_cards_pinned_icon = 2131427690;

    /**
     * id for resource 'com_braze_content_cards_recycler'
     */
    public static final int com_braze_content_cards_recycler = 2131427691;

    /**
     * id for resource 'com_braze_content_cards_short_news_card_description'
     */
    public static final int com_braze_content_cards_short_news_card_description = 2131427692;

    /**
     * id for resource 'com_braze_content_cards_short_news_card_image'
     */
    public static final int com_braze_content_cards_short_news_card_image = 2131427693;

    /**
     * id for resource 'com_braze_content_cards_short_news_card_image_container'
     */
    public static final int com_braze_content_cards_short_news_card_image_container = 2131427694;

    /**
     * id for resource 'com_braze_content_cards_short_news_card_title'
     */
    public static final int com_braze_content_cards_short_news_card_title = 2131427695;

    /**
     * id for resource 'com_braze_content_cards_text_announcement_card_description'
     */
    public static final int com_braze_content_cards_text_announcement_card_description = 2131427696;

    /**
     * id for resource 'com_braze_content_cards_text_announcement_card_title'
     */
    public static final int com_braze_content_cards_text_announcement_card_title = 2131427697;

    /**
     * id for resource 'com_braze_content_cards_unread_bar'
     */
    public static final int com_braze_content_cards_unread_bar = 2131427698;

    /**
     * id for resource 'com_braze_feed'
     */
    public static final int com_braze_feed = 2131427699;

    /**
     * id for resource 'com_braze_feed_empty_feed'
     */
    public static final int com_braze_feed_empty_feed = 2131427700;

    /**
     * id for resource 'com_braze_feed_loading_spinner'
     */
    public static final int com_braze_feed_loading_spinner = 2131427701;

    /**
     * id for resource 'com_braze_feed_network_error'
     */
    public static final int com_braze_feed_network_error = 2131427702;

    /**
     * id for resource 'com_braze_feed_root'
     */
    public static final int com_braze_feed_root = 2131427703;

    /**
     * id for resource 'com_braze_feed_transparent_full_bounds_container_view'
     */
    public static final int com_braze_feed_transparent_full_bounds_container_view = 2131427704;

    /**
     * id for resource 'com_braze_image_only_card_imageview_stub'
     */
    public static final int com_braze_image_only_card_imageview_stub = 2131427705;

    /**
     * id for resource 'com_braze_inappmessage_button_background_ripple_internal_gradient'
     */
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131427706;

    /**
     * id for resource 'com_braze_inappmessage_full'
     */
    public static final int com_braze_inappmessage_full = 2131427707;

    /**
     * id for resource 'com_braze_inappmessage_full_all_content_parent'
     */
    public static final int com_braze_inappmessage_full_all_content_parent = 2131427708;

    /**
     * id for resource 'com_braze_inappmessage_full_button_dual_one'
     */
    public static final int com_braze_inappmessage_full_button_dual_one = 2131427709;

    /**
     * id for resource 'com_braze_inappmessage_full_button_dual_two'
     */
    public static final int com_braze_inappmessage_full_button_dual_two = 2131427710;

    /**
     * id for resource 'com_braze_inappmessage_full_button_layout_dual'
     */
    public static final int com_braze_inappmessage_full_button_layout_dual = 2131427711;

    /**
     * id for resource 'com_braze_inappmessage_full_button_layout_single'
     */
    public static final int com_braze_inappmessage_full_button_layout_single = 2131427712;

    /**
     * id for resource 'com_braze_inappmessage_full_button_single_one'
     */
    public static final int com_braze_inappmessage_full_button_single_one = 2131427713;

    /**
     * id for resource 'com_braze_inappmessage_full_close_button'
     */
    public static final int com_braze_inappmessage_full_close_button = 2131427714;

    /**
     * id for resource 'com_braze_inappmessage_full_frame'
     */
    public static final int com_braze_inappmessage_full_frame = 2131427715;

    /**
     * id for resource 'com_braze_inappmessage_full_header_text'
     */
    public static final int com_braze_inappmessage_full_header_text = 2131427716;

    /**
     * id for resource 'com_braze_inappmessage_full_imageview'
     */
    public static final int com_braze_inappmessage_full_imageview = 2131427717;

    /**
     * id for resource 'com_braze_inappmessage_full_message'
     */
    public static final int com_braze_inappmessage_full_message = 2131427718;

    /**
     * id for resource 'com_braze_inappmessage_full_scrollview'
     */
    public static final int com_braze_inappmessage_full_scrollview = 2131427719;

    /**
     * id for resource 'com_braze_inappmessage_full_text_and_button_content_parent'
     */
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131427720;

    /**
     * id for resource 'com_braze_inappmessage_full_text_layout'
     */
    public static final int com_braze_inappmessage_full_text_layout = 2131427721;

    /**
     * id for resource 'com_braze_inappmessage_html'
     */
    public static final int com_braze_inappmessage_html = 2131427722;

    /**
     * id for resource 'com_braze_inappmessage_html_full'
     */
    public static final int com_braze_inappmessage_html_full = 2131427723;

    /**
     * id for resource 'com_braze_inappmessage_html_full_webview'
     */
    public static final int com_braze_inappmessage_html_full_webview = 2131427724;

    /**
     * id for resource 'com_braze_inappmessage_html_webview'
     */
    public static final int com_braze_inappmessage_html_webview = 2131427725;

    /**
     * id for resource 'com_braze_inappmessage_modal'
     */
    public static final int com_braze_inappmessage_modal = 2131427726;

    /**
     * id for resource 'com_braze_inappmessage_modal_button_dual_one'
     */
    public static final int com_braze_inappmessage_modal_button_dual_one = 2131427727;

    /**
     * id for resource 'com_braze_inappmessage_modal_button_dual_two'
     */
    public static final int com_braze_inappmessage_modal_button_dual_two = 2131427728;

    /**
     * id for resource 'com_braze_inappmessage_modal_button_layout_dual'
     */
    public static final int com_braze_inappmessage_modal_button_layout_dual = 2131427729;

    /**
     * id for resource 'com_braze_inappmessage_modal_button_layout_single'
     */
    public static final int com_braze_inappmessage_modal_button_layout_single = 2131427730;

    /**
     * id for resource 'com_braze_inappmessage_modal_button_single_one'
     */
    public static final int com_braze_inappmessage_modal_button_single_one = 2131427731;

    /**
     * id for resource 'com_braze_inappmessage_modal_close_button'
     */
    public static final int com_braze_inappmessage_modal_close_button = 2131427732;

    /**
     * id for resource 'com_braze_inappmessage_modal_container'
     */
    public static final int com_braze_inappmessage_modal_container = 2131427733;

    /**
     * id for resource 'com_braze_inappmessage_modal_frame'
     */
    public static final int com_braze_inappmessage_modal_frame = 2131427734;

    /**
     * id for resource 'com_braze_inappmessage_modal_graphic_bound'
     */
    public static final int com_braze_inappmessage_modal_graphic_bound = 2131427735;

    /**
     * id for resource 'com_braze_inappmessage_modal_header_text'
     */
    public static final int com_braze_inappmessage_modal_header_text = 2131427736;

    /**
     * id for resource 'com_braze_inappmessage_modal_icon'
     */
    public static final int com_braze_inappmessage_modal_icon = 2131427737;

    /**
     * id for resource 'com_braze_inappmessage_modal_image_layout'
     */
    public static final int com_braze_inappmessage_modal_image_layout = 2131427738;

    /**
     * id for resource 'com_braze_inappmessage_modal_imageview'
     */
    public static final int com_braze_inappmessage_modal_imageview = 2131427739;

    /**
     * id for resource 'com_braze_inappmessage_modal_message'
     */
    public static final int com_braze_inappmessage_modal_message = 2131427740;

    /**
     * id for resource 'com_braze_inappmessage_modal_scrollview'
     */
    public static final int com_braze_inappmessage_modal_scrollview = 2131427741;

    /**
     * id for resource 'com_braze_inappmessage_modal_text_and_button_layout'
     */
    public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131427742;

    /**
     * id for resource 'com_braze_inappmessage_modal_text_layout'
     */
    public static final int com_braze_inappmessage_modal_text_layout = 2131427743;

    /**
     * id for resource 'com_braze_inappmessage_slideup'
     */
    public static final int com_braze_inappmessage_slideup = 2131427744;

    /**
     * id for resource 'com_braze_inappmessage_slideup_chevron'
     */
    public static final int com_braze_inappmessage_slideup_chevron = 2131427745;

    /**
     * id for resource 'com_braze_inappmessage_slideup_container'
     */
    public static final int com_braze_inappmessage_slideup_container = 2131427746;

    /**
     * id for resource 'com_braze_inappmessage_slideup_icon'
     */
    public static final int com_braze_inappmessage_slideup_icon = 2131427747;

    /**
     * id for resource 'com_braze_inappmessage_slideup_image_layout'
     */
    public static final int com_braze_inappmessage_slideup_image_layout = 2131427748;

    /**
     * id for resource 'com_braze_inappmessage_slideup_imageview'
     */
    public static final int com_braze_inappmessage_slideup_imageview = 2131427749;

    /**
     * id for resource 'com_braze_inappmessage_slideup_message'
     */
    public static final int com_braze_inappmessage_slideup_message = 2131427750;

    /**
     * id for resource 'com_braze_inline_image_push_app_icon'
     */
    public static final int com_braze_inline_image_push_app_icon = 2131427751;

    /**
     * id for resource 'com_braze_inline_image_push_app_name_text'
     */
    public static final int com_braze_inline_image_push_app_name_text = 2131427752;

    /**
     * id for resource 'com_braze_inline_image_push_content_text'
     */
    public static final int com_braze_inline_image_push_content_text = 2131427753;

    /**
     * id for resource 'com_braze_inline_image_push_header_text_divider'
     */
    public static final int com_braze_inline_image_push_header_text_divider = 2131427754;

    /**
     * id for resource 'com_braze_inline_image_push_layout'
     */
    public static final int com_braze_inline_image_push_layout = 2131427755;

    /**
     * id for resource 'com_braze_inline_image_push_side_image'
     */
    public static final int com_braze_inline_image_push_side_image = 2131427756;

    /**
     * id for resource 'com_braze_inline_image_push_text_area'
     */
    public static final int com_braze_inline_image_push_text_area = 2131427757;

    /**
     * id for resource 'com_braze_inline_image_push_text_area_header_layout'
     */
    public static final int com_braze_inline_image_push_text_area_header_layout = 2131427758;

    /**
     * id for resource 'com_braze_inline_image_push_time_text'
     */
    public static final int com_braze_inline_image_push_time_text = 2131427759;

    /**
     * id for resource 'com_braze_inline_image_push_title_text'
     */
    public static final int com_braze_inline_image_push_title_text = 2131427760;

    /**
     * id for resource 'com_braze_inline_image_title_content_layout'
     */
    public static final int com_braze_inline_image_title_content_layout = 2131427761;

    /**
     * id for resource 'com_braze_newsfeed_item_read_indicator_image_switcher'
     */
    public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131427762;

    /**
     * id for resource 'com_braze_short_news_card_description'
     */
    public static final int com_braze_short_news_card_description = 2131427763;

    /**
     * id for resource 'com_braze_short_news_card_domain'
     */
    public static final int com_braze_short_news_card_domain = 2131427764;

    /**
     * id for resource 'com_braze_short_news_card_image'
     */
    public static final int com_braze_short_news_card_image = 2131427765;

    /**
     * id for resource 'com_braze_short_news_card_imageview_stub'
     */
    public static final int com_braze_short_news_card_imageview_stub = 2131427766;

    /**
     * id for resource 'com_braze_short_news_card_title'
     */
    public static final int com_braze_short_news_card_title = 2131427767;

    /**
     * id for resource 'com_braze_story_button_next'
     */
    public static final int com_braze_story_button_next = 2131427768;

    /**
     * id for resource 'com_braze_story_button_previous'
     */
    public static final int com_braze_story_button_previous = 2131427769;

    /**
     * id for resource 'com_braze_story_full_layout'
     */
    public static final int com_braze_story_full_layout = 2131427770;

    /**
     * id for resource 'com_braze_story_image_view'
     */
    public static final int com_braze_story_image_view = 2131427771;

    /**
     * id for resource 'com_braze_story_relative_layout'
     */
    public static final int com_braze_story_relative_layout = 2131427772;

    /**
     * id for resource 'com_braze_story_text_view'
     */
    public static final int com_braze_story_text_view = 2131427773;

    /**
     * id for resource 'com_braze_story_text_view_container'
     */
    public static final int com_braze_story_text_view_container = 2131427774;

    /**
     * id for resource 'com_braze_story_text_view_small'
     */
    public static final int com_braze_story_text_view_small = 2131427775;

    /**
     * id for resource 'com_braze_story_text_view_small_container'
     */
    public static final int com_braze_story_text_view_small_container = 2131427776;

    /**
     * id for resource 'com_braze_stubbed_feed_image_view'
     */
    public static final int com_braze_stubbed_feed_image_view = 2131427777;

    /**
     * id for resource 'com_braze_stubbed_feed_image_view_parent'
     */
    public static final int com_braze_stubbed_feed_image_view_parent = 2131427778;

    /**
     * id for resource 'com_braze_text_announcement_card_description'
     */
    public static final int com_braze_text_announcement_card_description = 2131427779;

    /**
     * id for resource 'com_braze_text_announcement_card_domain'
     */
    public static final int com_braze_text_announcement_card_domain = 2131427780;

    /**
     * id for resource 'com_braze_text_announcement_card_title'
     */
    public static final int com_braze_text_announcement_card_title = 2131427781;

    /**
     * id for resource 'com_braze_webview_activity_webview'
     */
    public static final int com_braze_webview_activity_webview = 2131427782;

    /**
     * id for resource 'compress'
     */
    public static final int compress = 2131427790;

    /**
     * id for resource 'confirm_button'
     */
    public static final int confirm_button = 2131427792;

    /**
     * id for resource 'constraint'
     */
    public static final int constraint = 2131427793;

    /**
     * id for resource 'container'
     */
    public static final int container = 2131427795;

    /**
     * id for resource 'container_fragment'
     */
    public static final int container_fragment;

    /**
     * id for resource 'content'
     */
    public static final int content = 2131427797;

    /**
     * id for resource 'contentPanel'
     */
    public static final int contentPanel = 2131427798;

    /**
     * id for resource 'content_card_view'
     */
    public static final int content_card_view = 2131427799;

    /**
     * id for resource 'content_container'
     */
    public static final int content_container = 2131427800;

    /**
     * id for resource 'contiguous'
     */
    public static final int contiguous = 2131427822;

    /**
     * id for resource 'continuousVelocity'
     */
    public static final int continuousVelocity = 2131427823;

    /**
     * id for resource 'coordinator'
     */
    public static final int coordinator = 2131427825;

    /**
     * id for resource 'cos'
     */
    public static final int cos = 2131427827;

    /**
     * id for resource 'counterclockwise'
     */
    public static final int counterclockwise = 2131427828;

    /**
     * id for resource 'cradle'
     */
    public static final int cradle = 2131427853;

    /**
     * id for resource 'currentState'
     */
    public static final int currentState = 2131427854;

    /**
     * id for resource 'custom'
     */
    public static final int custom = 2131427856;

    /**
     * id for resource 'customPanel'
     */
    public static final int customPanel = 2131427857;

    /**
     * id for resource 'cut'
     */
    public static final int cut = 2131427861;

    /**
     * id for resource 'dark'
     */
    public static final int dark = 2131427862;

    /**
     * id for resource 'date_picker_actions'
     */
    public static final int date_picker_actions = 2131427867;

    /**
     * id for resource 'decelerate'
     */
    public static final int decelerate = 2131427874;

    /**
     * id for resource 'decelerateAndComplete'
     */
    public static final int decelerateAndComplete = 2131427875;

    /**
     * id for resource 'decor_content_parent'
     */
    public static final int decor_content_parent = 2131427876;

    /**
     * id for resource 'default_activity_button'
     */
    public static final int default_activity_button = 2131427877;

    /**
     * id for resource 'default_button'
     */
    public static final int default_button = 2131427878;

    /**
     * id for resource 'delete_button'
     */
    public static final int delete_button = 2131427880;

    /**
     * id for resource 'deltaRelative'
     */
    public static final int deltaRelative = 2131427896;

    /**
     * id for resource 'description'
     */
    public static final int description;

    /**
     * id for resource 'description_block'
     */
    public static final int description_block;

    /**
     * id for resource 'design_bottom_sheet'
     */
    public static final int design_bottom_sheet = 2131427901;

    /**
     * id for resource 'design_menu_item_action_area'
     */
    public static final int design_menu_item_action_area = 2131427902;

    /**
     * id for resource 'design_menu_item_action_area_stub'
     */
    public static final int design_menu_item_action_area_stub = 2131427903;

    /**
     * id for resource 'design_menu_item_text'
     */
    public static final int design_menu_item_text = 2131427904;

    /**
     * id for resource 'design_navigation_view'
     */
    public static final int design_navigation_view = 2131427905;

    /**
     * id for resource 'dialog_button'
     */
    public static final int dialog_button = 2131427915;

    /**
     * id for resource 'dialog_container'
     */
    public static final int dialog_container = 2131427916;

    /**
     * id for resource 'dialog_content_view'
     */
    public static final int dialog_content_view = 2131427917;

    /**
     * id for resource 'dialog_message'
     */
    public static final int dialog_message = 2131427919;

    /**
     * id for resource 'dialog_title'
     */
    public static final int dialog_title = 2131427926;

    /**
     * id for resource 'disjoint'
     */
    public static final int disjoint = 2131427952;

    /**
     * id for resource 'divider'
     */
    public static final int divider;

    /**
     * id for resource 'dragAnticlockwise'
     */
    public static final int dragAnticlockwise = 2131427971;

    /**
     * id for resource 'dragClockwise'
     */
    public static final int dragClockwise = 2131427972;

    /**
     * id for resource 'dragDown'
     */
    public static final int dragDown = 2131427973;

    /**
     * id for resource 'dragEnd'
     */
    public static final int dragEnd = 2131427974;

    /**
     * id for resource 'dragLeft'
     */
    public static final int dragLeft = 2131427975;

    /**
     * id for resource 'dragRight'
     */
    public static final int dragRight = 2131427976;

    /**
     * id for resource 'dragStart'
     */
    public static final int dragStart = 2131427977;

    /**
     * id for resource 'dragUp'
     */
    public static final int dragUp = 2131427978;

    /**
     * id for resource 'dropdown_menu'
     */
    public static final int dropdown_menu = 2131427980;

    /**
     * id for resource 'easeIn'
     */
    public static final int easeIn = 2131427982;

    /**
     * id for resource 'easeInOut'
     */
    public static final int easeInOut = 2131427983;

    /**
     * id for resource 'easeOut'
     */
    public static final int easeOut = 2131427984;

    /**
     * id for resource 'east'
     */
    public static final int east = 2131427985;

    /**
     * id for resource 'edge'
     */
    public static final int edge = 2131427986;

    /**
     * id for resource 'edit_button'
     */
    public static final int edit_button = 2131427987;

    /**
     * id for resource 'edit_query'
     */
    public static final int edit_query = 2131427989;

    /**
     * id for resource 'edit_text'
     */
    public static final int edit_text = 2131427990;

    /**
     * id for resource 'edit_text_id'
     */
    public static final int edit_text_id = 2131427991;

    /**
     * id for resource 'elastic'
     */
    public static final int elastic = 2131427993;

    /**
     * id for resource 'embed'
     */
    public static final int embed = 2131427994;

    /**
     * id for resource 'end'
     */
    public static final int end = 2131427996;

    /**
     * id for resource 'endToStart'
     */
    public static final int endToStart = 2131427997;

    /**
     * id for resource 'end_padder'
     */
    public static final int end_padder = 2131427998;

    /**
     * id for resource 'escape'
     */
    public static final int escape = 2131428018;

    /**
     * id for resource 'exo_ad_overlay'
     */
    public static final int exo_ad_overlay = 2131428025;

    /**
     * id for resource 'exo_artwork'
     */
    public static final int exo_artwork = 2131428026;

    /**
     * id for resource 'exo_audio_track'
     */
    public static final int exo_audio_track = 2131428027;

    /**
     * id for resource 'exo_basic_controls'
     */
    public static final int exo_basic_controls = 2131428028;

    /**
     * id for resource 'exo_bottom_bar'
     */
    public static final int exo_bottom_bar = 2131428029;

    /**
     * id for resource 'exo_buffering'
     */
    public static final int exo_buffering = 2131428030;

    /**
     * id for resource 'exo_center_controls'
     */
    public static final int exo_center_controls = 2131428031;

    /**
     * id for resource 'exo_check'
     */
    public static final int exo_check = 2131428032;

    /**
     * id for resource 'exo_content_frame'
     */
    public static final int exo_content_frame = 2131428033;

    /**
     * id for resource 'exo_controller'
     */
    public static final int exo_controller = 2131428034;

    /**
     * id for resource 'exo_controller_placeholder'
     */
    public static final int exo_controller_placeholder = 2131428035;

    /**
     * id for resource 'exo_controls_background'
     */
    public static final int exo_controls_background = 2131428036;

    /**
     * id for resource 'exo_duration'
     */
    public static final int exo_duration = 2131428037;

    /**
     * id for resource 'exo_error_message'
     */
    public static final int exo_error_message = 2131428038;

    /**
     * id for resource 'exo_extra_controls'
     */
    public static final int exo_extra_controls = 2131428039;

    /**
     * id for resource 'exo_extra_controls_scroll_view'
     */
    public static final int exo_extra_controls_scroll_view = 2131428040;

    /**
     * id for resource 'exo_ffwd'
     */
    public static final int exo_ffwd = 2131428041;

    /**
     * id for resource 'exo_ffwd_with_amount'
     */
    public static final int exo_ffwd_with_amount = 2131428042;

    /**
     * id for resource 'exo_fullscreen'
     */
    public static final int exo_fullscreen = 2131428043;

    /**
     * id for resource 'exo_icon'
     */
    public static final int exo_icon = 2131428044;

    /**
     * id for resource 'exo_image'
     */
    public static final int exo_image = 2131428045;

    /**
     * id for resource 'exo_main_text'
     */
    public static final int exo_main_text = 2131428047;

    /**
     * id for resource 'exo_minimal_controls'
     */
    public static final int exo_minimal_controls = 2131428048;

    /**
     * id for resource 'exo_minimal_fullscreen'
     */
    public static final int exo_minimal_fullscreen = 2131428049;

    /**
     * id for resource 'exo_next'
     */
    public static final int exo_next = 2131428050;

    /**
     * id for resource 'exo_overflow_hide'
     */
    public static final int exo_overflow_hide = 2131428051;

    /**
     * id for resource 'exo_overflow_show'
     */
    public static final int exo_overflow_show = 2131428052;

    /**
     * id for resource 'exo_overlay'
     */
    public static final int exo_overlay = 2131428053;

    /**
     * id for resource 'exo_pause'
     */
    public static final int exo_pause = 2131428054;

    /**
     * id for resource 'exo_play'
     */
    public static final int exo_play = 2131428055;

    /**
     * id for resource 'exo_play_pause'
     */
    public static final int exo_play_pause = 2131428056;

    /**
     * id for resource 'exo_playback_speed'
     */
    public static final int exo_playback_speed = 2131428057;

    /**
     * id for resource 'exo_position'
     */
    public static final int exo_position = 2131428058;

    /**
     * id for resource 'exo_prev'
     */
    public static final int exo_prev = 2131428059;

    /**
     * id for resource 'exo_progress'
     */
    public static final int exo_progress = 2131428060;

    /**
     * id for resource 'exo_progress_placeholder'
     */
    public static final int exo_progress_placeholder = 2131428061;

    /**
     * id for resource 'exo_repeat_toggle'
     */
    public static final int exo_repeat_toggle = 2131428062;

    /**
     * id for resource 'exo_rew'
     */
    public static final int exo_rew = 2131428063;

    /**
     * id for resource 'exo_rew_with_amount'
     */
    public static final int exo_rew_with_amount = 2131428064;

    /**
     * id for resource 'exo_settings'
     */
    public static final int exo_settings = 2131428065;

    /**
     * id for resource 'exo_settings_listview'
     */
    public static final int exo_settings_listview = 2131428066;

    /**
     * id for resource 'exo_shuffle'
     */
    public static final int exo_shuffle = 2131428067;

    /**
     * id for resource 'exo_shutter'
     */
    public static final int exo_shutter = 2131428068;

    /**
     * id for resource 'exo_sub_text'
     */
    public static final int exo_sub_text = 2131428071;

    /**
     * id for resource 'exo_subtitle'
     */
    public static final int exo_subtitle = 2131428072;

    /**
     * id for resource 'exo_subtitles'
     */
    public static final int exo_subtitles = 2131428073;

    /**
     * id for resource 'exo_text'
     */
    public static final int exo_text = 2131428074;

    /**
     * id for resource 'exo_time'
     */
    public static final int exo_time = 2131428075;

    /**
     * id for resource 'exo_track_selection_view'
     */
    public static final int exo_track_selection_view = 2131428076;

    /**
     * id for resource 'exo_vr'
     */
    public static final int exo_vr = 2131428077;

    /**
     * id for resource 'expand_activities_button'
     */
    public static final int expand_activities_button = 2131428079;

    /**
     * id for resource 'expanded_menu'
     */
    public static final int expanded_menu = 2131428084;

    /**
     * id for resource 'fade'
     */
    public static final int fade = 2131428089;

    /**
     * id for resource 'fill'
     */
    public static final int fill = 2131428104;

    /**
     * id for resource 'fill_horizontal'
     */
    public static final int fill_horizontal = 2131428108;

    /**
     * id for resource 'fill_parent'
     */
    public static final int fill_parent = 2131428109;

    /**
     * id for resource 'fill_vertical'
     */
    public static final int fill_vertical = 2131428110;

    /**
     * id for resource 'filled'
     */
    public static final int filled = 2131428111;

    /**
     * id for resource 'fit'
     */
    public static final int fit = 2131428132;

    /**
     * id for resource 'fitCenter'
     */
    public static final int fitCenter = 2131428133;

    /**
     * id for resource 'fitEnd'
     */
    public static final int fitEnd = 2131428134;

    /**
     * id for resource 'fitStart'
     */
    public static final int fitStart = 2131428135;

    /**
     * id for resource 'fitXY'
     */
    public static final int fitXY = 2131428137;

    /**
     * id for resource 'fixed'
     */
    public static final int fixed = 2131428138;

    /**
     * id for resource 'fixed_height'
     */
    public static final int fixed_height = 2131428139;

    /**
     * id for resource 'fixed_width'
     */
    public static final int fixed_width = 2131428140;

    /**
     * id for resource 'flex_end'
     */
    public static final int flex_end = 2131428142;

    /**
     * id for resource 'flex_start'
     */
    public static final int flex_start = 2131428144;

    /**
     * id for resource 'flip'
     */
    public static final int flip = 2131428146;

    /**
     * id for resource 'floating'
     */
    public static final int floating = 2131428147;

    /**
     * id for resource 'forever'
     */
    public static final int forever = 2131428152;

    /**
     * id for resource 'fragment_container'
     */
    public static final int fragment_container;

    /**
     * id for resource 'fragment_container_view_tag'
     */
    public static final int fragment_container_view_tag = 2131428155;

    /**
     * id for resource 'frost'
     */
    public static final int frost = 2131428162;

    /**
     * id for resource 'fullscreen_header'
     */
    public static final int fullscreen_header = 2131428163;

    /**
     * id for resource 'ghost_view'
     */
    public static final int ghost_view = 2131428190;

    /**
     * id for resource 'ghost_view_holder'
     */
    public static final int ghost_view_holder = 2131428191;

    /**
     * id for resource 'glide_custom_view_target_tag'
     */
    public static final int glide_custom_view_target_tag = 2131428194;

    /**
     * id for resource 'gone'
     */
    public static final int gone = 2131428195;

    /**
     * id for resource 'group_divider'
     */
    public static final int group_divider = 2131428201;

    /**
     * id for resource 'header_title'
     */
    public static final int header_title = 2131428241;

    /**
     * id for resource 'hide_ime_id'
     */
    public static final int hide_ime_id = 2131428247;

    /**
     * id for resource 'highlight'
     */
    public static final int highlight = 2131428250;

    /**
     * id for resource 'home'
     */
    public static final int home = 2131428261;

    /**
     * id for resource 'honorRequest'
     */
    public static final int honorRequest = 2131428266;

    /**
     * id for resource 'horizontal'
     */
    public static final int horizontal = 2131428267;

    /**
     * id for resource 'horizontal_only'
     */
    public static final int horizontal_only = 2131428269;

    /**
     * id for resource 'icon'
     */
    public static final int icon;

    /**
     * id for resource 'icon_frame'
     */
    public static final int icon_frame = 2131428277;

    /**
     * id for resource 'icon_group'
     */
    public static final int icon_group = 2131428278;

    /**
     * id for resource 'icon_only'
     */
    public static final int icon_only = 2131428280;

    /**
     * id for resource 'ignore'
     */
    public static final int ignore = 2131428282;

    /**
     * id for resource 'ignoreRequest'
     */
    public static final int ignoreRequest = 2131428283;

    /**
     * id for resource 'image'
     */
    public static final int image = 2131428285;

    /**
     * id for resource 'image_loading_fail_text'
     */
    public static final int image_loading_fail_text = 2131428293;

    /**
     * id for resource 'image_media_01'
     */
    public static final int image_media_01 = 2131428294;

    /**
     * id for resource 'image_view'
     */
    public static final int image_view = 2131428298;

    /**
     * id for resource 'immediateStop'
     */
    public static final int immediateStop = 2131428299;

    /**
     * id for resource 'included'
     */
    public static final int included = 2131428305;

    /**
     * id for resource 'indeterminate'
     */
    public static final int indeterminate = 2131428306;

    /**
     * id for resource 'index'
     */
    public static final int index = 2131428307;

    /**
     * id for resource 'info'
     */
    public static final int info = 2131428309;

    /**
     * id for resource 'invisible'
     */
    public static final int invisible = 2131428332;

    /**
     * id for resource 'inward'
     */
    public static final int inward = 2131428333;

    /**
     * id for resource 'italic'
     */
    public static final int italic = 2131428336;

    /**
     * id for resource 'item_touch_helper_previous_elevation'
     */
    public static final int item_touch_helper_previous_elevation = 2131428404;

    /**
     * id for resource 'iv_arrow_bottom'
     */
    public static final int iv_arrow_bottom = 2131428408;

    /**
     * id for resource 'iv_round_bottom'
     */
    public static final int iv_round_bottom = 2131428410;

    /**
     * id for resource 'jumpToEnd'
     */
    public static final int jumpToEnd = 2131428414;

    /**
     * id for resource 'jumpToStart'
     */
    public static final int jumpToStart = 2131428415;

    /**
     * id for resource 'label'
     */
    public static final int label = 2131428422;

    /**
     * id for resource 'labeled'
     */
    public static final int labeled = 2131428425;

    /**
     * id for resource 'large'
     */
    public static final int large = 2131428428;

    /**
     * id for resource 'layout'
     */
    public static final int layout = 2131428432;

    /**
     * id for resource 'left'
     */
    public static final int left = 2131428436;

    /**
     * id for resource 'leftToRight'
     */
    public static final int leftToRight = 2131428437;

    /**
     * id for resource 'legacy'
     */
    public static final int legacy = 2131428439;

    /**
     * id for resource 'light'
     */
    public static final int light = 2131428440;

    /**
     * id for resource 'line1'
     */
    public static final int line1 = 2131428443;

    /**
     * id for resource 'line3'
     */
    public static final int line3 = 2131428444;

    /**
     * id for resource 'linear'
     */
    public static final int linear = 2131428445;

    /**
     * id for resource 'listMode'
     */
    public static final int listMode = 2131428450;

    /**
     * id for resource 'list_item'
     */
    public static final int list_item = 2131428452;

    /**
     * id for resource 'login_button'
     */
    public static final int login_button = 2131428466;

    /**
     * id for resource 'login_help'
     */
    public static final int login_help = 2131428468;

    /**
     * id for resource 'm3_side_sheet'
     */
    public static final int m3_side_sheet = 2131428477;

    /**
     * id for resource 'main_container'
     */
    public static final int main_container = 2131428480;

    /**
     * id for resource 'marquee'
     */
    public static final int marquee = 2131428493;

    /**
     * id for resource 'masked'
     */
    public static final int masked = 2131428494;

    /**
     * id for resource 'match_constraint'
     */
    public static final int match_constraint = 2131428495;

    /**
     * id for resource 'match_parent'
     */
    public static final int match_parent = 2131428496;

    /**
     * id for resource 'material_clock_display'
     */
    public static final int material_clock_display = 2131428498;

    /**
     * id for resource 'material_clock_display_and_toggle'
     */
    public static final int material_clock_display_and_toggle = 2131428499;

    /**
     * id for resource 'material_clock_face'
     */
    public static final int material_clock_face = 2131428500;

    /**
     * id for resource 'material_clock_hand'
     */
    public static final int material_clock_hand = 2131428501;

    /**
     * id for resource 'material_clock_level'
     */
    public static final int material_clock_level = 2131428502;

    /**
     * id for resource 'material_clock_period_am_button'
     */
    public static final int material_clock_period_am_button = 2131428503;

    /**
     * id for resource 'material_clock_period_pm_button'
     */
    public static final int material_clock_period_pm_button = 2131428504;

    /**
     * id for resource 'material_clock_period_toggle'
     */
    public static final int material_clock_period_toggle = 2131428505;

    /**
     * id for resource 'material_hour_text_input'
     */
    public static final int material_hour_text_input = 2131428506;

    /**
     * id for resource 'material_hour_tv'
     */
    public static final int material_hour_tv = 2131428507;

    /**
     * id for resource 'material_label'
     */
    public static final int material_label = 2131428508;

    /**
     * id for resource 'material_minute_text_input'
     */
    public static final int material_minute_text_input = 2131428509;

    /**
     * id for resource 'material_minute_tv'
     */
    public static final int material_minute_tv = 2131428510;

    /**
     * id for resource 'material_textinput_timepicker'
     */
    public static final int material_textinput_timepicker = 2131428511;

    /**
     * id for resource 'material_timepicker_cancel_button'
     */
    public static final int material_timepicker_cancel_button = 2131428512;

    /**
     * id for resource 'material_timepicker_container'
     */
    public static final int material_timepicker_container = 2131428513;

    /**
     * id for resource 'material_timepicker_mode_button'
     */
    public static final int material_timepicker_mode_button = 2131428514;

    /**
     * id for resource 'material_timepicker_ok_button'
     */
    public static final int material_timepicker_ok_button = 2131428515;

    /**
     * id for resource 'material_timepicker_view'
     */
    public static final int material_timepicker_view = 2131428516;

    /**
     * id for resource 'material_value_index'
     */
    public static final int material_value_index = 2131428517;

    /**
     * id for resource 'matrix'
     */
    public static final int matrix = 2131428518;

    /**
     * id for resource 'media_01'
     */
    public static final int media_01 = 2131428527;

    /**
     * id for resource 'media_actions'
     */
    public static final int media_actions = 2131428528;

    /**
     * id for resource 'media_controller'
     */
    public static final int media_controller = 2131428529;

    /**
     * id for resource 'media_controller_compat_view_tag'
     */
    public static final int media_controller_compat_view_tag = 2131428530;

    /**
     * id for resource 'medium'
     */
    public static final int medium = 2131428540;

    /**
     * id for resource 'menu_item'
     */
    public static final int menu_item = 2131428550;

    /**
     * id for resource 'message'
     */
    public static final int message = 2131428559;

    /**
     * id for resource 'middle'
     */
    public static final int middle = 2131428566;

    /**
     * id for resource 'mini'
     */
    public static final int mini = 2131428569;

    /**
     * id for resource 'month_grid'
     */
    public static final int month_grid = 2131428579;

    /**
     * id for resource 'month_navigation_bar'
     */
    public static final int month_navigation_bar = 2131428580;

    /**
     * id for resource 'month_navigation_fragment_toggle'
     */
    public static final int month_navigation_fragment_toggle = 2131428581;

    /**
     * id for resource 'month_navigation_next'
     */
    public static final int month_navigation_next = 2131428582;

    /**
     * id for resource 'month_navigation_previous'
     */
    public static final int month_navigation_previous = 2131428583;

    /**
     * id for resource 'month_title'
     */
    public static final int month_title = 2131428584;

    /**
     * id for resource 'motion_base'
     */
    public static final int motion_base = 2131428585;

    /**
     * id for resource 'mtrl_calendar_day_selector_frame'
     */
    public static final int mtrl_calendar_day_selector_frame = 2131428587;

    /**
     * id for resource 'mtrl_calendar_days_of_week'
     */
    public static final int mtrl_calendar_days_of_week = 2131428588;

    /**
     * id for resource 'mtrl_calendar_frame'
     */
    public static final int mtrl_calendar_frame = 2131428589;

    /**
     * id for resource 'mtrl_calendar_main_pane'
     */
    public static final int mtrl_calendar_main_pane = 2131428590;

    /**
     * id for resource 'mtrl_calendar_months'
     */
    public static final int mtrl_calendar_months = 2131428591;

    /**
     * id for resource 'mtrl_calendar_selection_frame'
     */
    public static final int mtrl_calendar_selection_frame = 2131428592;

    /**
     * id for resource 'mtrl_calendar_text_input_frame'
     */
    public static final int mtrl_calendar_text_input_frame = 2131428593;

    /**
     * id for resource 'mtrl_calendar_year_selector_frame'
     */
    public static final int mtrl_calendar_year_selector_frame = 2131428594;

    /**
     * id for resource 'mtrl_card_checked_layer_id'
     */
    public static final int mtrl_card_checked_layer_id = 2131428595;

    /**
     * id for resource 'mtrl_child_content_container'
     */
    public static final int mtrl_child_content_container = 2131428596;

    /**
     * id for resource 'mtrl_internal_children_alpha_tag'
     */
    public static final int mtrl_internal_children_alpha_tag = 2131428597;

    /**
     * id for resource 'mtrl_motion_snapshot_view'
     */
    public static final int mtrl_motion_snapshot_view = 2131428598;

    /**
     * id for resource 'mtrl_picker_fullscreen'
     */
    public static final int mtrl_picker_fullscreen = 2131428599;

    /**
     * id for resource 'mtrl_picker_header'
     */
    public static final int mtrl_picker_header = 2131428600;

    /**
     * id for resource 'mtrl_picker_header_selection_text'
     */
    public static final int mtrl_picker_header_selection_text = 2131428601;

    /**
     * id for resource 'mtrl_picker_header_title_and_selection'
     */
    public static final int mtrl_picker_header_title_and_selection = 2131428602;

    /**
     * id for resource 'mtrl_picker_header_toggle'
     */
    public static final int mtrl_picker_header_toggle = 2131428603;

    /**
     * id for resource 'mtrl_picker_text_input_date'
     */
    public static final int mtrl_picker_text_input_date = 2131428604;

    /**
     * id for resource 'mtrl_picker_text_input_range_end'
     */
    public static final int mtrl_picker_text_input_range_end = 2131428605;

    /**
     * id for resource 'mtrl_picker_text_input_range_start'
     */
    public static final int mtrl_picker_text_input_range_start = 2131428606;

    /**
     * id for resource 'mtrl_picker_title_text'
     */
    public static final int mtrl_picker_title_text = 2131428607;

    /**
     * id for resource 'mtrl_view_tag_bottom_padding'
     */
    public static final int mtrl_view_tag_bottom_padding = 2131428608;

    /**
     * id for resource 'multiply'
     */
    public static final int multiply = 2131428609;

    /**
     * id for resource 'my_coupon_icon'
     */
    public static final int my_coupon_icon = 2131428614;

    /**
     * id for resource 'my_coupon_text'
     */
    public static final int my_coupon_text = 2131428615;

    /**
     * id for resource 'navigation_bar_item_active_indicator_view'
     */
    public static final int navigation_bar_item_active_indicator_view = 2131428626;

    /**
     * id for resource 'navigation_bar_item_icon_container'
     */
    public static final int navigation_bar_item_icon_container = 2131428628;

    /**
     * id for resource 'navigation_bar_item_icon_view'
     */
    public static final int navigation_bar_item_icon_view = 2131428629;

    /**
     * id for resource 'navigation_bar_item_labels_group'
     */
    public static final int navigation_bar_item_labels_group = 2131428631;

    /**
     * id for resource 'navigation_bar_item_large_label_view'
     */
    public static final int navigation_bar_item_large_label_view = 2131428632;

    /**
     * id for resource 'navigation_bar_item_small_label_view'
     */
    public static final int navigation_bar_item_small_label_view = 2131428633;

    /**
     * id for resource 'navigation_header_container'
     */
    public static final int navigation_header_container = 2131428634;

    /**
     * id for resource 'negative_button'
     */
    public static final int negative_button = 2131428636;

    /**
     * id for resource 'never'
     */
    public static final int never = 2131428641;

    /**
     * id for resource 'neverCompleteToEnd'
     */
    public static final int neverCompleteToEnd = 2131428642;

    /**
     * id for resource 'neverCompleteToStart'
     */
    public static final int neverCompleteToStart = 2131428643;

    /**
     * id for resource 'noState'
     */
    public static final int noState = 2131428649;

    /**
     * id for resource 'none'
     */
    public static final int none = 2131428664;

    /**
     * id for resource 'normal'
     */
    public static final int normal = 2131428665;

    /**
     * id for resource 'north'
     */
    public static final int north = 2131428667;

    /**
     * id for resource 'notification_background'
     */
    public static final int notification_background = 2131428672;

    /**
     * id for resource 'notification_icon'
     */
    public static final int notification_icon = 2131428674;

    /**
     * id for resource 'notification_main_column'
     */
    public static final int notification_main_column = 2131428675;

    /**
     * id for resource 'notification_main_column_container'
     */
    public static final int notification_main_column_container = 2131428676;

    /**
     * id for resource 'notification_text'
     */
    public static final int notification_text = 2131428679;

    /**
     * id for resource 'nowrap'
     */
    public static final int nowrap = 2131428680;

    /**
     * id for resource 'off'
     */
    public static final int off = 2131428682;

    /**
     * id for resource 'on'
     */
    public static final int on = 2131428690;

    /**
     * id for resource 'open_search_bar_text_view'
     */
    public static final int open_search_bar_text_view = 2131428695;

    /**
     * id for resource 'open_search_view_background'
     */
    public static final int open_search_view_background = 2131428697;

    /**
     * id for resource 'open_search_view_clear_button'
     */
    public static final int open_search_view_clear_button = 2131428698;

    /**
     * id for resource 'open_search_view_content_container'
     */
    public static final int open_search_view_content_container = 2131428699;

    /**
     * id for resource 'open_search_view_divider'
     */
    public static final int open_search_view_divider = 2131428700;

    /**
     * id for resource 'open_search_view_dummy_toolbar'
     */
    public static final int open_search_view_dummy_toolbar = 2131428701;

    /**
     * id for resource 'open_search_view_edit_text'
     */
    public static final int open_search_view_edit_text = 2131428702;

    /**
     * id for resource 'open_search_view_header_container'
     */
    public static final int open_search_view_header_container = 2131428703;

    /**
     * id for resource 'open_search_view_root'
     */
    public static final int open_search_view_root = 2131428704;

    /**
     * id for resource 'open_search_view_scrim'
     */
    public static final int open_search_view_scrim = 2131428705;

    /**
     * id for resource 'open_search_view_search_prefix'
     */
    public static final int open_search_view_search_prefix = 2131428706;

    /**
     * id for resource 'open_search_view_status_bar_spacer'
     */
    public static final int open_search_view_status_bar_spacer = 2131428707;

    /**
     * id for resource 'open_search_view_toolbar'
     */
    public static final int open_search_view_toolbar = 2131428709;

    /**
     * id for resource 'open_search_view_toolbar_container'
     */
    public static final int open_search_view_toolbar_container = 2131428710;

    /**
     * id for resource 'outline'
     */
    public static final int outline = 2131428728;

    /**
     * id for resource 'outward'
     */
    public static final int outward = 2131428729;

    /**
     * id for resource 'overshoot'
     */
    public static final int overshoot = 2131428733;

    /**
     * id for resource 'packed'
     */
    public static final int packed = 2131428737;

    /**
     * id for resource 'parallax'
     */
    public static final int parallax = 2131428742;

    /**
     * id for resource 'parent'
     */
    public static final int parent = 2131428743;

    /**
     * id for resource 'parentPanel'
     */
    public static final int parentPanel = 2131428744;

    /**
     * id for resource 'parentRelative'
     */
    public static final int parentRelative = 2131428745;

    /**
     * id for resource 'parent_matrix'
     */
    public static final int parent_matrix = 2131428747;

    /**
     * id for resource 'password_toggle'
     */
    public static final int password_toggle = 2131428748;

    /**
     * id for resource 'path'
     */
    public static final int path = 2131428749;

    /**
     * id for resource 'pathRelative'
     */
    public static final int pathRelative = 2131428750;

    /**
     * id for resource 'percent'
     */
    public static final int percent = 2131428756;

    /**
     * id for resource 'permission_dialog_lower_setting_icon'
     */
    public static final int permission_dialog_lower_setting_icon = 2131428758;

    /**
     * id for resource 'pin'
     */
    public static final int pin = 2131428766;

    /**
     * id for resource 'playback'
     */
    public static final int playback = 2131428769;

    /**
     * id for resource 'point_icon'
     */
    public static final int point_icon = 2131428785;

    /**
     * id for resource 'point_text'
     */
    public static final int point_text = 2131428803;

    /**
     * id for resource 'position'
     */
    public static final int position = 2131428826;

    /**
     * id for resource 'positive_button'
     */
    public static final int positive_button = 2131428827;

    /**
     * id for resource 'postLayout'
     */
    public static final int postLayout = 2131428828;

    /**
     * id for resource 'preferences_detail'
     */
    public static final int preferences_detail = 2131428841;

    /**
     * id for resource 'preferences_header'
     */
    public static final int preferences_header = 2131428842;

    /**
     * id for resource 'preferences_sliding_pane_layout'
     */
    public static final int preferences_sliding_pane_layout = 2131428843;

    /**
     * id for resource 'pressed'
     */
    public static final int pressed = 2131428845;

    /**
     * id for resource 'progress_circular'
     */
    public static final int progress_circular = 2131428868;

    /**
     * id for resource 'progress_end_text'
     */
    public static final int progress_end_text = 2131428869;

    /**
     * id for resource 'progress_horizontal'
     */
    public static final int progress_horizontal = 2131428870;

    /**
     * id for resource 'progress_start_text'
     */
    public static final int progress_start_text = 2131428872;

    /**
     * id for resource 'progressbar'
     */
    public static final int progressbar = 2131428873;

    /**
     * id for resource 'radio'
     */
    public static final int radio = 2131428890;

    /**
     * id for resource 'ranking_number'
     */
    public static final int ranking_number = 2131428924;

    /**
     * id for resource 'ranking_unit'
     */
    public static final int ranking_unit = 2131428929;

    /**
     * id for resource 'read_more_collapsed_line_last'
     */
    public static final int read_more_collapsed_line_last = 2131428949;

    /**
     * id for resource 'read_more_collapsed_read_more'
     */
    public static final int read_more_collapsed_read_more = 2131428950;

    /**
     * id for resource 'read_more_collapsed_read_more_anchor'
     */
    public static final int read_more_collapsed_read_more_anchor = 2131428951;

    /**
     * id for resource 'read_more_main_text'
     */
    public static final int read_more_main_text = 2131428952;

    /**
     * id for resource 'rectangles'
     */
    public static final int rectangles = 2131428967;

    /**
     * id for resource 'recycler_view'
     */
    public static final int recycler_view;

    /**
     * id for resource 'report_drawn'
     */
    public static final int report_drawn = 2131428985;

    /**
     * id for resource 'reverseSawtooth'
     */
    public static final int reverseSawtooth = 2131428999;

    /**
     * id for resource 'right'
     */
    public static final int right = 2131429034;

    /**
     * id for resource 'rightToLeft'
     */
    public static final int rightToLeft = 2131429035;

    /**
     * id for resource 'right_icon'
     */
    public static final int right_icon = 2131429037;

    /**
     * id for resource 'right_side'
     */
    public static final int right_side = 2131429038;

    /**
     * id for resource 'rounded'
     */
    public static final int rounded = 2131429042;

    /**
     * id for resource 'row'
     */
    public static final int row = 2131429043;

    /**
     * id for resource 'row_index_key'
     */
    public static final int row_index_key = 2131429044;

    /**
     * id for resource 'row_reverse'
     */
    public static final int row_reverse = 2131429045;

    /**
     * id for resource 'save_non_transition_alpha'
     */
    public static final int save_non_transition_alpha = 2131429063;

    /**
     * id for resource 'save_overlay_view'
     */
    public static final int save_overlay_view = 2131429064;

    /**
     * id for resource 'sawtooth'
     */
    public static final int sawtooth = 2131429065;

    /**
     * id for resource 'scaffold_bottom_nav_bar_placeholder'
     */
    public static final int scaffold_bottom_nav_bar_placeholder = 2131429066;

    /**
     * id for resource 'scaffold_core_content_view_container'
     */
    public static final int scaffold_core_content_view_container = 2131429067;

    /**
     * id for resource 'scaffold_status_bar_placeholder'
     */
    public static final int scaffold_status_bar_placeholder = 2131429068;

    /**
     * id for resource 'scale'
     */
    public static final int scale = 2131429069;

    /**
     * id for resource 'screen'
     */
    public static final int screen = 2131429070;

    /**
     * id for resource 'scrollIndicatorDown'
     */
    public static final int scrollIndicatorDown = 2131429072;

    /**
     * id for resource 'scrollIndicatorUp'
     */
    public static final int scrollIndicatorUp = 2131429073;

    /**
     * id for resource 'scrollView'
     */
    public static final int scrollView = 2131429074;

    /**
     * id for resource 'scrollable'
     */
    public static final int scrollable = 2131429076;

    /**
     * id for resource 'search_badge'
     */
    public static final int search_badge = 2131429078;

    /**
     * id for resource 'search_bar'
     */
    public static final int search_bar = 2131429079;

    /**
     * id for resource 'search_button'
     */
    public static final int search_button = 2131429083;

    /**
     * id for resource 'search_close_btn'
     */
    public static final int search_close_btn = 2131429084;

    /**
     * id for resource 'search_edit_frame'
     */
    public static final int search_edit_frame = 2131429085;

    /**
     * id for resource 'search_go_btn'
     */
    public static final int search_go_btn = 2131429086;

    /**
     * id for resource 'search_mag_icon'
     */
    public static final int search_mag_icon = 2131429090;

    /**
     * id for resource 'search_plate'
     */
    public static final int search_plate = 2131429092;

    /**
     * id for resource 'search_src_text'
     */
    public static final int search_src_text = 2131429096;

    /**
     * id for resource 'search_voice_btn'
     */
    public static final int search_voice_btn = 2131429099;

    /**
     * id for resource 'seekbar'
     */
    public static final int seekbar = 2131429119;

    /**
     * id for resource 'seekbar_value'
     */
    public static final int seekbar_value = 2131429120;

    /**
     * id for resource 'select_dialog_listview'
     */
    public static final int select_dialog_listview = 2131429123;

    /**
     * id for resource 'selected'
     */
    public static final int selected = 2131429124;

    /**
     * id for resource 'selected_button'
     */
    public static final int selected_button = 2131429125;

    /**
     * id for resource 'selection_type'
     */
    public static final int selection_type = 2131429127;

    /**
     * id for resource 'share_container'
     */
    public static final int share_container = 2131429148;

    /**
     * id for resource 'share_image'
     */
    public static final int share_image = 2131429149;

    /**
     * id for resource 'sharedValueSet'
     */
    public static final int sharedValueSet = 2131429150;

    /**
     * id for resource 'sharedValueUnset'
     */
    public static final int sharedValueUnset = 2131429151;

    /**
     * id for resource 'shortcut'
     */
    public static final int shortcut = 2131429240;

    /**
     * id for resource 'sin'
     */
    public static final int sin = 2131429249;

    /**
     * id for resource 'skipped'
     */
    public static final int skipped = 2131429251;

    /**
     * id for resource 'slide'
     */
    public static final int slide = 2131429290;

    /**
     * id for resource 'small'
     */
    public static final int small = 2131429291;

    /**
     * id for resource 'snackbar_action'
     */
    public static final int snackbar_action = 2131429301;

    /**
     * id for resource 'snackbar_text'
     */
    public static final int snackbar_text = 2131429302;

    /**
     * id for resource 'sold_out_label'
     */
    public static final int sold_out_label = 2131429308;

    /**
     * id for resource 'south'
     */
    public static final int south = 2131429312;

    /**
     * id for resource 'space_around'
     */
    public static final int space_around = 2131429321;

    /**
     * id for resource 'space_between'
     */
    public static final int space_between = 2131429322;

    /**
     * id for resource 'space_evenly'
     */
    public static final int space_evenly = 2131429323;

    /**
     * id for resource 'spacer'
     */
    public static final int spacer = 2131429324;

    /**
     * id for resource 'special_effects_controller_view_tag'
     */
    public static final int special_effects_controller_view_tag = 2131429335;

    /**
     * id for resource 'spherical_gl_surface_view'
     */
    public static final int spherical_gl_surface_view = 2131429336;

    /**
     * id for resource 'spinner'
     */
    public static final int spinner = 2131429337;

    /**
     * id for resource 'spline'
     */
    public static final int spline = 2131429342;

    /**
     * id for resource 'split_action_bar'
     */
    public static final int split_action_bar = 2131429343;

    /**
     * id for resource 'spread'
     */
    public static final int spread = 2131429344;

    /**
     * id for resource 'spread_inside'
     */
    public static final int spread_inside = 2131429345;

    /**
     * id for resource 'spring'
     */
    public static final int spring = 2131429346;

    /**
     * id for resource 'square'
     */
    public static final int square = 2131429361;

    /**
     * id for resource 'src_atop'
     */
    public static final int src_atop = 2131429362;

    /**
     * id for resource 'src_in'
     */
    public static final int src_in = 2131429363;

    /**
     * id for resource 'src_over'
     */
    public static final int src_over = 2131429364;

    /**
     * id for resource 'standard'
     */
    public static final int standard = 2131429365;

    /**
     * id for resource 'star_container'
     */
    public static final int star_container = 2131429368;

    /**
     * id for resource 'start'
     */
    public static final int start = 2131429369;

    /**
     * id for resource 'startHorizontal'
     */
    public static final int startHorizontal = 2131429370;

    /**
     * id for resource 'startToEnd'
     */
    public static final int startToEnd = 2131429371;

    /**
     * id for resource 'startVertical'
     */
    public static final int startVertical = 2131429372;

    /**
     * id for resource 'staticLayout'
     */
    public static final int staticLayout = 2131429377;

    /**
     * id for resource 'staticPostLayout'
     */
    public static final int staticPostLayout = 2131429378;

    /**
     * id for resource 'status_bar_latest_event_content'
     */
    public static final int status_bar_latest_event_content = 2131429379;

    /**
     * id for resource 'stop'
     */
    public static final int stop = 2131429384;

    /**
     * id for resource 'stretch'
     */
    public static final int stretch = 2131429385;

    /**
     * id for resource 'submenuarrow'
     */
    public static final int submenuarrow = 2131429390;

    /**
     * id for resource 'submit_area'
     */
    public static final int submit_area = 2131429391;

    /**
     * id for resource 'surface_view'
     */
    public static final int surface_view = 2131429419;

    /**
     * id for resource 'switchWidget'
     */
    public static final int switchWidget = 2131429421;

    /**
     * id for resource 'switch_button'
     */
    public static final int switch_button;

    /**
     * id for resource 'tabMode'
     */
    public static final int tabMode = 2131429423;

    /**
     * id for resource 'tag'
     */
    public static final int tag;

    /**
     * id for resource 'tag_accessibility_actions'
     */
    public static final int tag_accessibility_actions = 2131429429;

    /**
     * id for resource 'tag_accessibility_clickable_spans'
     */
    public static final int tag_accessibility_clickable_spans = 2131429430;

    /**
     * id for resource 'tag_accessibility_heading'
     */
    public static final int tag_accessibility_heading = 2131429431;

    /**
     * id for resource 'tag_accessibility_pane_title'
     */
    public static final int tag_accessibility_pane_title = 2131429432;

    /**
     * id for resource 'tag_on_apply_window_listener'
     */
    public static final int tag_on_apply_window_listener = 2131429435;

    /**
     * id for resource 'tag_on_receive_content_listener'
     */
    public static final int tag_on_receive_content_listener = 2131429436;

    /**
     * id for resource 'tag_on_receive_content_mime_types'
     */
    public static final int tag_on_receive_content_mime_types = 2131429437;

    /**
     * id for resource 'tag_screen_reader_focusable'
     */
    public static final int tag_screen_reader_focusable = 2131429438;

    /**
     * id for resource 'tag_state_description'
     */
    public static final int tag_state_description = 2131429439;

    /**
     * id for resource 'tag_transition_group'
     */
    public static final int tag_transition_group = 2131429441;

    /**
     * id for resource 'tag_unhandled_key_event_manager'
     */
    public static final int tag_unhandled_key_event_manager = 2131429442;

    /**
     * id for resource 'tag_unhandled_key_listeners'
     */
    public static final int tag_unhandled_key_listeners = 2131429443;

    /**
     * id for resource 'tag_window_insets_animation_callback'
     */
    public static final int tag_window_insets_animation_callback = 2131429444;

    /**
     * id for resource 'text'
     */
    public static final int text = 2131429452;

    /**
     * id for resource 'text2'
     */
    public static final int text2 = 2131429453;

    /**
     * id for resource 'textMessage'
     */
    public static final int textMessage = 2131429455;

    /**
     * id for resource 'textSpacerNoButtons'
     */
    public static final int textSpacerNoButtons = 2131429456;

    /**
     * id for resource 'textSpacerNoTitle'
     */
    public static final int textSpacerNoTitle = 2131429457;

    /**
     * id for resource 'text_01'
     */
    public static final int text_01 = 2131429460;

    /**
     * id for resource 'text_02'
     */
    public static final int text_02 = 2131429461;

    /**
     * id for resource 'text_container_01'
     */
    public static final int text_container_01 = 2131429464;

    /**
     * id for resource 'text_container_02'
     */
    public static final int text_container_02 = 2131429465;

    /**
     * id for resource 'text_input_end_icon'
     */
    public static final int text_input_end_icon = 2131429469;

    /**
     * id for resource 'text_input_error_icon'
     */
    public static final int text_input_error_icon = 2131429470;

    /**
     * id for resource 'text_input_start_icon'
     */
    public static final int text_input_start_icon = 2131429471;

    /**
     * id for resource 'text_view'
     */
    public static final int text_view = 2131429476;

    /**
     * id for resource 'textinput_counter'
     */
    public static final int textinput_counter = 2131429478;

    /**
     * id for resource 'textinput_error'
     */
    public static final int textinput_error = 2131429479;

    /**
     * id for resource 'textinput_helper_text'
     */
    public static final int textinput_helper_text = 2131429480;

    /**
     * id for resource 'textinput_placeholder'
     */
    public static final int textinput_placeholder = 2131429481;

    /**
     * id for resource 'textinput_prefix_text'
     */
    public static final int textinput_prefix_text = 2131429482;

    /**
     * id for resource 'textinput_suffix_text'
     */
    public static final int textinput_suffix_text = 2131429483;

    /**
     * id for resource 'texture_view'
     */
    public static final int texture_view = 2131429484;

    /**
     * id for resource 'time'
     */
    public static final int time = 2131429490;

    /**
     * id for resource 'title'
     */
    public static final int title;

    /**
     * id for resource 'titleDividerNoCustom'
     */
    public static final int titleDividerNoCustom = 2131429495;

    /**
     * id for resource 'title_block'
     */
    public static final int title_block;

    /**
     * id for resource 'title_template'
     */
    public static final int title_template = 2131429501;

    /**
     * id for resource 'toolbar'
     */
    public static final int toolbar;

    /**
     * id for resource 'top'
     */
    public static final int top = 2131429507;

    /**
     * id for resource 'topPanel'
     */
    public static final int topPanel = 2131429508;

    /**
     * id for resource 'touch_outside'
     */
    public static final int touch_outside = 2131429537;

    /**
     * id for resource 'transition_clip'
     */
    public static final int transition_clip = 2131429541;

    /**
     * id for resource 'transition_current_scene'
     */
    public static final int transition_current_scene = 2131429542;

    /**
     * id for resource 'transition_image_transform'
     */
    public static final int transition_image_transform = 2131429543;

    /**
     * id for resource 'transition_layout_save'
     */
    public static final int transition_layout_save = 2131429544;

    /**
     * id for resource 'transition_pause_alpha'
     */
    public static final int transition_pause_alpha = 2131429545;

    /**
     * id for resource 'transition_position'
     */
    public static final int transition_position = 2131429546;

    /**
     * id for resource 'transition_scene_layoutid_cache'
     */
    public static final int transition_scene_layoutid_cache = 2131429547;

    /**
     * id for resource 'transition_transform'
     */
    public static final int transition_transform = 2131429548;

    /**
     * id for resource 'triangle'
     */
    public static final int triangle = 2131429549;

    /**
     * id for resource 'tv_menu'
     */
    public static final int tv_menu = 2131429551;

    /**
     * id for resource 'unchecked'
     */
    public static final int unchecked = 2131429552;

    /**
     * id for resource 'uniform'
     */
    public static final int uniform = 2131429553;

    /**
     * id for resource 'unlabeled'
     */
    public static final int unlabeled = 2131429556;

    /**
     * id for resource 'up'
     */
    public static final int up = 2131429558;

    /**
     * id for resource 'vertical'
     */
    public static final int vertical = 2131429564;

    /**
     * id for resource 'vertical_only'
     */
    public static final int vertical_only = 2131429566;

    /**
     * id for resource 'video_decoder_gl_surface_view'
     */
    public static final int video_decoder_gl_surface_view = 2131429567;

    /**
     * id for resource 'view_offset_helper'
     */
    public static final int view_offset_helper = 2131429578;

    /**
     * id for resource 'view_transition'
     */
    public static final int view_transition = 2131429582;

    /**
     * id for resource 'view_tree_lifecycle_owner'
     */
    public static final int view_tree_lifecycle_owner = 2131429584;

    /**
     * id for resource 'view_tree_on_back_pressed_dispatcher_owner'
     */
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429585;

    /**
     * id for resource 'view_tree_saved_state_registry_owner'
     */
    public static final int view_tree_saved_state_registry_owner = 2131429586;

    /**
     * id for resource 'view_tree_view_model_store_owner'
     */
    public static final int view_tree_view_model_store_owner = 2131429587;

    /**
     * id for resource 'visible'
     */
    public static final int visible = 2131429588;

    /**
     * id for resource 'visible_removing_fragment_view_tag'
     */
    public static final int visible_removing_fragment_view_tag = 2131429589;

    /**
     * id for resource 'web_container'
     */
    public static final int web_container = 2131429603;

    /**
     * id for resource 'west'
     */
    public static final int west = 2131429608;

    /**
     * id for resource 'when_playing'
     */
    public static final int when_playing = 2131429609;

    /**
     * id for resource 'wide'
     */
    public static final int wide = 2131429610;

    /**
     * id for resource 'with_icon'
     */
    public static final int with_icon = 2131429681;

    /**
     * id for resource 'withinBounds'
     */
    public static final int withinBounds = 2131429682;

    /**
     * id for resource 'wrap'
     */
    public static final int wrap = 2131429683;

    /**
     * id for resource 'wrap_content'
     */
    public static final int wrap_content = 2131429684;

    /**
     * id for resource 'wrap_content_constrained'
     */
    public static final int wrap_content_constrained = 2131429685;

    /**
     * id for resource 'wrap_reverse'
     */
    public static final int wrap_reverse = 2131429686;

    /**
     * id for resource 'x_left'
     */
    public static final int x_left = 2131429688;

    /**
     * id for resource 'x_right'
     */
    public static final int x_right = 2131429689;

    /**
     * id for resource 'xlarge'
     */
    public static final int xlarge = 2131429690;

    /**
     * id for resource 'xsmall'
     */
    public static final int xsmall = 2131429691;

    /**
     * id for resource 'xxlarge'
     */
    public static final int xxlarge = 2131429692;

    /**
     * id for resource 'zoom'
     */
    public static final int zoom = 2131429696;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Because these fields get their values here and not in their declarations, other classes
        // read them at run time instead of copying the number in when they compile. The first such
        // read initializes this class, if that has not happened yet. None of these fields can
        // serve as a switch case label or an annotation value. 2131427483 sits between
        // axisRelative (2131427481) and background (2131427485), which keeps the ids in this file
        // in ascending order of name.
        back_button = 2131427483;
        // A blank static final must be assigned exactly once, so leaving cart_button out of this
        // block or assigning it twice does not compile. 2131427619 is the only number between
        // carryVelocity (2131427618) and cart_container (2131427620). Any other value would either
        // repeat a neighbour's id or break the ordering by name.
        cart_button = 2131427619;
        // 2131427796 is pinned between container (2131427795) and content (2131427797), so no
        // other value fits between its neighbours.
        container_fragment = 2131427796;
        // This value lies between deltaRelative (2131427896) and description_block, which is
        // assigned 2131427900 on the next line. No field in this file uses 2131427897 or
        // 2131427898.
        description = 2131427899;
        // 2131427900 is one above description and one below design_bottom_sheet (2131427901), so
        // these ids form an unbroken run.
        description_block = 2131427900;
        // This value falls in the gap between disjoint (2131427952) and dragAnticlockwise
        // (2131427971). No other field here uses a number in that gap.
        divider = 2131427956;
        // Of this pair, only fragment_container gets its value at run time.
        // fragment_container_view_tag (2131428155) is a compile-time constant, so callers inline
        // it. The lower neighbour is forever (2131428152).
        fragment_container = 2131428154;
        // This value lies between horizontal_only (2131428269) and icon_frame (2131428277).
        icon = 2131428275;
        // This value lies between rectangles (2131428967) and report_drawn (2131428985).
        recycler_view = 2131428969;
        // This value is pinned, since switchWidget is 2131429421 and tabMode is 2131429423.
        // switchWidget sorts first because 'W' comes before '_' in code-point order. The ids
        // follow that order throughout the file, which also puts uppercase names before lowercase
        // ones.
        switch_button = 2131429422;
        // This value lies between tabMode (2131429423) and tag_accessibility_actions (2131429429).
        // A name sorts before any longer name it is a prefix of, so tag stays below every tag_ id.
        tag = 2131429428;
        // This value lies between time (2131429490) and titleDividerNoCustom (2131429495). The
        // title ids are split: titleDividerNoCustom and title_template are constants, while title
        // and title_block are set in this block.
        title = 2131429494;
        // 2131429496 lies between titleDividerNoCustom (2131429495) and title_template
        // (2131429501). 'D' sorts before '_', so titleDividerNoCustom comes first.
        title_block = 2131429496;
        // toolbar (2131429503) sits between title_template (2131429501) and top (2131429507). No
        // assignment in this block reads another field, so reordering these lines has no effect.
        toolbar = 2131429503;
    }

}
