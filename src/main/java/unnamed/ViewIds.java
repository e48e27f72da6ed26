/*
 * Holds a fixed table of named int values and nothing else: the class has no methods, no instance
 * fields and no behavior, so no call order needs to be kept. Each field is public static final and
 * set from an int literal, which makes it a constant variable in Java terms. Any class that reads
 * one keeps the value it had when that class was compiled, so a changed value reaches that class
 * only after it is recompiled. Because the values rise strictly through the table, any two can
 * serve as separate case labels in one switch, and == tells them apart.
 */
package unnamed;

/**
 * Declared final, so the table cannot be extended by a subclass. Every member is static and is
 * read through the class name, for example ViewIds.zoom.
 */
public final class ViewIds {
	/**
	 * Entries are sorted by name in character-code order: uppercase names first, and '_' before
	 * lowercase letters. Values rise in that same order, so no two names share a value. An added
	 * entry has to keep both orders, or two names could resolve to one ID. The lowest value is
	 * here, 2131427329, and the highest is zoom, 2131429696. That span of 2367 holds 833 entries,
	 * so many numbers in between are unused. For example, nothing here has 2131427332, between
	 * BOTTOM_START and Custom. Being next to each other in this file does not make two values
	 * consecutive.
	 */
	public static final int AspectFit = 2131427329;
	/**
	 * BOTTOM_END sorts after AspectFit because 'B' follows 'A'. Once the shared BOTTOM_ prefix is
	 * passed, 'E' comes before 'S', which puts BOTTOM_END ahead of BOTTOM_START. The twelve
	 * uppercase names run from 2131427329 to 2131427345, a span of 17 values, so five values in
	 * that span are unused.
	 */
	public static final int BOTTOM_END = 2131427330;
	public static final int BOTTOM_START = 2131427331;
	/**
	 * Custom and the lowercase custom further down (2131427856) are separate identifiers whose
	 * values are 523 apart. Java names are case-sensitive, so writing the wrong case still
	 * compiles and yields the other value without any warning.
	 */
	public static final int Custom = 2131427333;
	/**
	 * Default is 2131427334, one above Custom. The lowercase names default_activity_button
	 * (2131427877) and default_button (2131427878) are different constants, not variants of this
	 * one.
	 */
	public static final int Default = 2131427334;
	public static final int NO_DEBUG = 2131427337;
	/**
	 * The three SHOW_ names are ordered by the first character after SHOW_: 'A' in ALL comes
	 * first, then 'P' in PATH and PROGRESS, where 'A' before 'R' puts PATH ahead. Their values
	 * 2131427339, 2131427340 and 2131427341 are consecutive, so a new name sorting between two of
	 * them has no free value unless others are renumbered.
	 */
	public static final int SHOW_ALL = 2131427339;
	public static final int SHOW_PATH = 2131427340;
	public static final int SHOW_PROGRESS = 2131427341;
	/**
	 * TOP_END and TOP_START take 2131427343 and 2131427344. UnsafeCustom follows at 2131427345
	 * because 'U' sorts after 'T'. It is the last uppercase name, since the next entry, above,
	 * begins with a lowercase letter, and every lowercase letter sorts above every uppercase one.
	 */
	public static final int TOP_END = 2131427343;
	public static final int TOP_START = 2131427344;
	public static final int UnsafeCustom = 2131427345;
	public static final int above = 2131427346;
	public static final int accelerate = 2131427347;
	public static final int accessibility_action_clickable_span = 2131427348;
	/**
	 * The 32 accessibility_custom_action_ names, suffixes 0 through 31, are ordered character by
	 * character, not by number, so _1 is followed by _10 through _19 before _2 appears. Traced: _0
	 * is 2131427349, _1 is 2131427350, _10 is 2131427351 and _2 is 2131427361. Adding a suffix to
	 * the value of _0 therefore picks the wrong entry: 2131427349 + 2 gives 2131427351, which is
	 * _10.
	 */
	public static final int accessibility_custom_action_0 = 2131427349;
	public static final int accessibility_custom_action_1 = 2131427350;
	public static final int accessibility_custom_action_10 = 2131427351;
	public static final int accessibility_custom_action_11 = 2131427352;
	public static final int accessibility_custom_action_12 = 2131427353;
	public static final int accessibility_custom_action_13 = 2131427354;
	public static final int accessibility_custom_action_14 = 2131427355;
	public static final int accessibility_custom_action_15 = 2131427356;
	public static final int accessibility_custom_action_16 = 2131427357;
	public static final int accessibility_custom_action_17 = 2131427358;
	public static final int accessibility_custom_action_18 = 2131427359;
	public static final int accessibility_custom_action_19 = 2131427360;
	public static final int accessibility_custom_action_2 = 2131427361;
	public static final int accessibility_custom_action_20 = 2131427362;
	public static final int accessibility_custom_action_21 = 2131427363;
	public static final int accessibility_custom_action_22 = 2131427364;
	public static final int accessibility_custom_action_23 = 2131427365;
	public static final int accessibility_custom_action_24 = 2131427366;
	public static final int accessibility_custom_action_25 = 2131427367;
	public static final int accessibility_custom_action_26 = 2131427368;
	public static final int accessibility_custom_action_27 = 2131427369;
	public static final int accessibility_custom_action_28 = 2131427370;
	public static final int accessibility_custom_action_29 = 2131427371;
	public static final int accessibility_custom_action_3 = 2131427372;
	public static final int accessibility_custom_action_30 = 2131427373;
	public static final int accessibility_custom_action_31 = 2131427374;
	public static final int accessibility_custom_action_4 = 2131427375;
	public static final int accessibility_custom_action_5 = 2131427376;
	public static final int accessibility_custom_action_6 = 2131427377;
	public static final int accessibility_custom_action_7 = 2131427378;
	public static final int accessibility_custom_action_8 = 2131427379;
	public static final int accessibility_custom_action_9 = 2131427380;
	/**
	 * action0 sorts before actionButton because the digit '0' is below every uppercase letter, and
	 * actionUp sorts before action_bar because 'U' is below '_'. From above at 2131427346 to
	 * action_image at 2131427396, 51 names hold 51 consecutive values, so a name sorting inside
	 * that stretch has no value it could take. The first free values after it are 2131427397,
	 * after action_image, and 2131427404, between action_mode_close_button and action_text.
	 */
	public static final int action0 = 2131427381;
	public static final int actionButton = 2131427382;
	public static final int actionDown = 2131427383;
	public static final int actionDownUp = 2131427384;
	public static final int actionUp = 2131427385;
	public static final int action_bar = 2131427386;
	public static final int action_bar_activity_content = 2131427387;
	public static final int action_bar_container = 2131427388;
	public static final int action_bar_root = 2131427389;
	public static final int action_bar_spinner = 2131427390;
	public static final int action_bar_subtitle = 2131427391;
	public static final int action_bar_title = 2131427392;
	public static final int action_container = 2131427393;
	public static final int action_context_bar = 2131427394;
	public static final int action_divider = 2131427395;
	public static final int action_image = 2131427396;
	public static final int action_menu_container = 2131427398;
	public static final int action_menu_divider = 2131427399;
	public static final int action_menu_presenter = 2131427400;
	public static final int action_mode_bar = 2131427401;
	public static final int action_mode_bar_stub = 2131427402;
	public static final int action_mode_close_button = 2131427403;
	public static final int action_text = 2131427405;
	public static final int actions = 2131427406;
	public static final int activity_chooser_view_content = 2131427408;
	public static final int add = 2131427410;
	/**
	 * adjust_width at 2131427416 is followed by alert at 2131427431. That leaves the 14 values
	 * 2131427417 to 2131427430 unused, and a new name that sorts between these two entries can
	 * take any of them.
	 */
	public static final int adjust_height = 2131427415;
	public static final int adjust_width = 2131427416;
	public static final int alert = 2131427431;
	public static final int alertTitle = 2131427432;
	public static final int aligned = 2131427433;
	public static final int all = 2131427434;
	/**
	 * all precedes allStates because a name that is a prefix of another sorts first. The same rule
	 * puts chain before chain2, caption before caption_1 and off before off_price.
	 */
	public static final int allStates = 2131427435;
	public static final int alternative_audio = 2131427438;
	public static final int always = 2131427439;
	public static final int animateToEnd = 2131427442;
	public static final int animateToStart = 2131427443;
	/**
	 * antiClockwise (2131427444) comes before anticipate (2131427445) because uppercase 'C' sorts
	 * below lowercase 'c'. Character codes, not the meaning of the words, decide where a
	 * mixed-case name belongs.
	 */
	public static final int antiClockwise = 2131427444;
	public static final int anticipate = 2131427445;
	public static final int app_bar_layout = 2131427447;
	public static final int arc = 2131427453;
	public static final int arrow = 2131427456;
	public static final int arrow_bottom = 2131427457;
	public static final int arrow_left = 2131427458;
	public static final int arrow_right = 2131427459;
	public static final int arrow_top = 2131427460;
	public static final int asConfigured = 2131427461;
	public static final int async = 2131427467;
	public static final int audio_loading_fail_text = 2131427468;
	public static final int audio_media_02 = 2131427469;
	public static final int auto = 2131427470;
	public static final int autoComplete = 2131427471;
	public static final int autoCompleteToEnd = 2131427472;
	public static final int autoCompleteToStart = 2131427473;
	public static final int axisRelative = 2131427481;
	public static final int back_button = 2131427483;
	public static final int background = 2131427485;
	public static final int badge = 2131427486;
	/**
	 * badge at 2131427486 and baseline at 2131427505 leave 18 unused values, 2131427487 to
	 * 2131427504, for names that sort between them.
	 */
	public static final int baseline = 2131427505;
	public static final int below = 2131427509;
	public static final int bestChoice = 2131427511;
	public static final int blocking = 2131427514;
	public static final int bookmark_container = 2131427517;
	public static final int bookmark_image = 2131427518;
	public static final int bookmark_list = 2131427520;
	public static final int bookmark_list_container = 2131427521;
	public static final int bookmark_list_drop_down = 2131427522;
	public static final int bookmark_list_name = 2131427523;
	public static final int border = 2131427525;
	public static final int bottom = 2131427526;
	public static final int bounce = 2131427537;
	public static final int braze_content_cards_swipe_container = 2131427542;
	public static final int braze_feed_swipe_container = 2131427543;
	public static final int browser_actions_header_text = 2131427545;
	public static final int browser_actions_menu_item_icon = 2131427546;
	public static final int browser_actions_menu_item_text = 2131427547;
	public static final int browser_actions_menu_items = 2131427548;
	public static final int browser_actions_menu_view = 2131427549;
	/**
	 * button, buttonPanel and button_01 take 2131427557 to 2131427559 in that order, because the
	 * end of a name sorts first, then 'P', then '_'. button_03 ends at 2131427561 and
	 * button_text_01 starts at 2131427577, which leaves 15 free values, 2131427562 to 2131427576.
	 */
	public static final int button = 2131427557;
	public static final int buttonPanel = 2131427558;
	public static final int button_01 = 2131427559;
	public static final int button_02 = 2131427560;
	public static final int button_03 = 2131427561;
	public static final int button_text_01 = 2131427577;
	public static final int button_text_02 = 2131427578;
	public static final int button_text_03 = 2131427579;
	public static final int callMeasure = 2131427586;
	public static final int cancel_action = 2131427594;
	public static final int cancel_button = 2131427595;
	public static final int caption = 2131427596;
	public static final int caption_1 = 2131427597;
	public static final int caption_2 = 2131427598;
	public static final int caption_3 = 2131427599;
	public static final int carryVelocity = 2131427618;
	public static final int cart_button = 2131427619;
	public static final int cart_container = 2131427620;
	public static final int cart_image = 2131427622;
	/**
	 * center through center_vertical sit on five consecutive values, 2131427631 to 2131427635.
	 * centerCrop and centerInside come before center_horizontal because 'C' and 'I' both sort
	 * below '_'.
	 */
	public static final int center = 2131427631;
	public static final int centerCrop = 2131427632;
	public static final int centerInside = 2131427633;
	public static final int center_horizontal = 2131427634;
	public static final int center_vertical = 2131427635;
	public static final int chain = 2131427636;
	public static final int chain2 = 2131427637;
	public static final int character_count = 2131427639;
	public static final int checkbox = 2131427649;
	public static final int checked = 2131427650;
	public static final int chronometer = 2131427652;
	public static final int circle_center = 2131427653;
	public static final int clear_text = 2131427657;
	public static final int clip_horizontal = 2131427658;
	public static final int clip_vertical = 2131427659;
	public static final int clockwise = 2131427660;
	public static final int close_btn = 2131427662;
	public static final int close_button = 2131427663;
	public static final int closest = 2131427664;
	public static final int column = 2131427674;
	public static final int column_reverse = 2131427675;
	/**
	 * The 107 names beginning com_ take the 107 consecutive values 2131427676 to 2131427782, so no
	 * name can be added among them without renumbering. column_reverse sits directly before the
	 * block at 2131427675. The nearest free values come after it, 2131427783 to 2131427789, before
	 * compress at 2131427790, which sorts after com_ because '_' is below 'p'.
	 */
	public static final int com_braze_captioned_image_card_domain = 2131427676;
	public static final int com_braze_captioned_image_card_image = 2131427677;
	public static final int com_braze_captioned_image_card_imageview_stub = 2131427678;
	public static final int com_braze_captioned_image_card_title_container = 2131427679;
	public static final int com_braze_captioned_image_description = 2131427680;
	public static final int com_braze_captioned_image_title = 2131427681;
	public static final int com_braze_content_cards = 2131427682;
	public static final int com_braze_content_cards_action_hint = 2131427683;
	public static final int com_braze_content_cards_captioned_image_card_image = 2131427684;
	public static final int com_braze_content_cards_captioned_image_card_image_container = 2131427685;
	public static final int com_braze_content_cards_captioned_image_description = 2131427686;
	public static final int com_braze_content_cards_captioned_image_title = 2131427687;
	public static final int com_braze_content_cards_image_only_card_image = 2131427688;
	public static final int com_braze_content_cards_network_unavailable = 2131427689;
	public static final int com_braze_content_cards_pinned_icon = 2131427690;
	public static final int com_braze_content_cards_recycler = 2131427691;
	public static final int com_braze_content_cards_short_news_card_description = 2131427692;
	public static final int com_braze_content_cards_short_news_card_image = 2131427693;
	public static final int com_braze_content_cards_short_news_card_image_container = 2131427694;
	public static final int com_braze_content_cards_short_news_card_title = 2131427695;
	public static final int com_braze_content_cards_text_announcement_card_description = 2131427696;
	public static final int com_braze_content_cards_text_announcement_card_title = 2131427697;
	public static final int com_braze_content_cards_unread_bar = 2131427698;
	public static final int com_braze_feed = 2131427699;
	public static final int com_braze_feed_empty_feed = 2131427700;
	public static final int com_braze_feed_loading_spinner = 2131427701;
	public static final int com_braze_feed_network_error = 2131427702;
	public static final int com_braze_feed_root = 2131427703;
	public static final int com_braze_feed_transparent_full_bounds_container_view = 2131427704;
	public static final int com_braze_image_only_card_imageview_stub = 2131427705;
	public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131427706;
	public static final int com_braze_inappmessage_full = 2131427707;
	public static final int com_braze_inappmessage_full_all_content_parent = 2131427708;
	public static final int com_braze_inappmessage_full_button_dual_one = 2131427709;
	public static final int com_braze_inappmessage_full_button_dual_two = 2131427710;
	public static final int com_braze_inappmessage_full_button_layout_dual = 2131427711;
	public static final int com_braze_inappmessage_full_button_layout_single = 2131427712;
	public static final int com_braze_inappmessage_full_button_single_one = 2131427713;
	public static final int com_braze_inappmessage_full_close_button = 2131427714;
	public static final int com_braze_inappmessage_full_frame = 2131427715;
	public static final int com_braze_inappmessage_full_header_text = 2131427716;
	public static final int com_braze_inappmessage_full_imageview = 2131427717;
	public static final int com_braze_inappmessage_full_message = 2131427718;
	public static final int com_braze_inappmessage_full_scrollview = 2131427719;
	public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131427720;
	public static final int com_braze_inappmessage_full_text_layout = 2131427721;
	public static final int com_braze_inappmessage_html = 2131427722;
	public static final int com_braze_inappmessage_html_full = 2131427723;
	public static final int com_braze_inappmessage_html_full_webview = 2131427724;
	public static final int com_braze_inappmessage_html_webview = 2131427725;
	public static final int com_braze_inappmessage_modal = 2131427726;
	public static final int com_braze_inappmessage_modal_button_dual_one = 2131427727;
	public static final int com_braze_inappmessage_modal_button_dual_two = 2131427728;
	public static final int com_braze_inappmessage_modal_button_layout_dual = 2131427729;
	public static final int com_braze_inappmessage_modal_button_layout_single = 2131427730;
	public static final int com_braze_inappmessage_modal_button_single_one = 2131427731;
	public static final int com_braze_inappmessage_modal_close_button = 2131427732;
	public static final int com_braze_inappmessage_modal_container = 2131427733;
	public static final int com_braze_inappmessage_modal_frame = 2131427734;
	public static final int com_braze_inappmessage_modal_graphic_bound = 2131427735;
	public static final int com_braze_inappmessage_modal_header_text = 2131427736;
	public static final int com_braze_inappmessage_modal_icon = 2131427737;
	public static final int com_braze_inappmessage_modal_image_layout = 2131427738;
	public static final int com_braze_inappmessage_modal_imageview = 2131427739;
	public static final int com_braze_inappmessage_modal_message = 2131427740;
	public static final int com_braze_inappmessage_modal_scrollview = 2131427741;
	public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131427742;
	public static final int com_braze_inappmessage_modal_text_layout = 2131427743;
	public static final int com_braze_inappmessage_slideup = 2131427744;
	public static final int com_braze_inappmessage_slideup_chevron = 2131427745;
	public static final int com_braze_inappmessage_slideup_container = 2131427746;
	public static final int com_braze_inappmessage_slideup_icon = 2131427747;
	public static final int com_braze_inappmessage_slideup_image_layout = 2131427748;
	public static final int com_braze_inappmessage_slideup_imageview = 2131427749;
	public static final int com_braze_inappmessage_slideup_message = 2131427750;
	public static final int com_braze_inline_image_push_app_icon = 2131427751;
	public static final int com_braze_inline_image_push_app_name_text = 2131427752;
	public static final int com_braze_inline_image_push_content_text = 2131427753;
	public static final int com_braze_inline_image_push_header_text_divider = 2131427754;
	public static final int com_braze_inline_image_push_layout = 2131427755;
	public static final int com_braze_inline_image_push_side_image = 2131427756;
	public static final int com_braze_inline_image_push_text_area = 2131427757;
	public static final int com_braze_inline_image_push_text_area_header_layout = 2131427758;
	public static final int com_braze_inline_image_push_time_text = 2131427759;
	public static final int com_braze_inline_image_push_title_text = 2131427760;
	public static final int com_braze_inline_image_title_content_layout = 2131427761;
	public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131427762;
	public static final int com_braze_short_news_card_description = 2131427763;
	public static final int com_braze_short_news_card_domain = 2131427764;
	public static final int com_braze_short_news_card_image = 2131427765;
	public static final int com_braze_short_news_card_imageview_stub = 2131427766;
	public static final int com_braze_short_news_card_title = 2131427767;
	public static final int com_braze_story_button_next = 2131427768;
	public static final int com_braze_story_button_previous = 2131427769;
	public static final int com_braze_story_full_layout = 2131427770;
	public static final int com_braze_story_image_view = 2131427771;
	public static final int com_braze_story_relative_layout = 2131427772;
	public static final int com_braze_story_text_view = 2131427773;
	public static final int com_braze_story_text_view_container = 2131427774;
	public static final int com_braze_story_text_view_small = 2131427775;
	public static final int com_braze_story_text_view_small_container = 2131427776;
	public static final int com_braze_stubbed_feed_image_view = 2131427777;
	public static final int com_braze_stubbed_feed_image_view_parent = 2131427778;
	public static final int com_braze_text_announcement_card_description = 2131427779;
	public static final int com_braze_text_announcement_card_domain = 2131427780;
	public static final int com_braze_text_announcement_card_title = 2131427781;
	public static final int com_braze_webview_activity_webview = 2131427782;
	public static final int compress = 2131427790;
	public static final int confirm_button = 2131427792;
	public static final int constraint = 2131427793;
	public static final int container = 2131427795;
	public static final int container_fragment = 2131427796;
	public static final int content = 2131427797;
	/**
	 * content, contentPanel, content_card_view and content_container hold 2131427797 to
	 * 2131427800, with 'P' sorting below '_'. contiguous follows at 2131427822, leaving 21 unused
	 * values in between.
	 */
	public static final int contentPanel = 2131427798;
	public static final int content_card_view = 2131427799;
	public static final int content_container = 2131427800;
	public static final int contiguous = 2131427822;
	public static final int continuousVelocity = 2131427823;
	public static final int coordinator = 2131427825;
	public static final int cos = 2131427827;
	public static final int counterclockwise = 2131427828;
	public static final int coupon_button = 2131427830;
	public static final int coupon_button_image = 2131427832;
	public static final int coupon_button_text = 2131427833;
	public static final int coupon_card_container = 2131427834;
	/**
	 * The coupon_ entries are spread out: coupon_button 2131427830, coupon_button_image
	 * 2131427832, coupon_button_text 2131427833, coupon_card_container 2131427834, coupon_info
	 * 2131427839 and coupon_type 2131427851. 2131427831 is free between the first two, and 11
	 * values, 2131427840 to 2131427850, are free between coupon_info and coupon_type.
	 */
	public static final int coupon_info = 2131427839;
	public static final int coupon_type = 2131427851;
	public static final int cradle = 2131427853;
	public static final int currentState = 2131427854;
	public static final int custom = 2131427856;
	public static final int customPanel = 2131427857;
	public static final int cut = 2131427861;
	public static final int dark = 2131427862;
	public static final int date_picker_actions = 2131427867;
	public static final int decelerate = 2131427874;
	public static final int decelerateAndComplete = 2131427875;
	public static final int decor_content_parent = 2131427876;
	public static final int default_activity_button = 2131427877;
	public static final int default_button = 2131427878;
	public static final int delete_button = 2131427880;
	public static final int deltaRelative = 2131427896;
	public static final int design_bottom_sheet = 2131427901;
	public static final int design_menu_item_action_area = 2131427902;
	public static final int design_menu_item_action_area_stub = 2131427903;
	public static final int design_menu_item_text = 2131427904;
	public static final int design_navigation_view = 2131427905;
	public static final int detail = 2131427906;
	public static final int dialog_button = 2131427915;
	public static final int dialog_container = 2131427916;
	public static final int dialog_content_view = 2131427917;
	public static final int dialog_message = 2131427919;
	public static final int dialog_title = 2131427926;
	public static final int disjoint = 2131427952;
	public static final int divider = 2131427956;
	public static final int divider_1 = 2131427957;
	public static final int divider_2 = 2131427958;
	/**
	 * The eight drag names take eight consecutive values, 2131427971 to 2131427978. They are
	 * ordered by the uppercase letter after drag: A, C, D, E, L, R, S, U.
	 */
	public static final int dragAnticlockwise = 2131427971;
	public static final int dragClockwise = 2131427972;
	public static final int dragDown = 2131427973;
	public static final int dragEnd = 2131427974;
	public static final int dragLeft = 2131427975;
	public static final int dragRight = 2131427976;
	public static final int dragStart = 2131427977;
	public static final int dragUp = 2131427978;
	public static final int dropdown_menu = 2131427980;
	public static final int easeIn = 2131427982;
	public static final int easeInOut = 2131427983;
	public static final int easeOut = 2131427984;
	public static final int east = 2131427985;
	public static final int edge = 2131427986;
	public static final int edit_button = 2131427987;
	public static final int edit_menu_container = 2131427988;
	public static final int edit_query = 2131427989;
	public static final int edit_text = 2131427990;
	public static final int edit_text_id = 2131427991;
	public static final int elastic = 2131427993;
	public static final int embed = 2131427994;
	/**
	 * end, endToStart, end_padder and end_time take 2131427996 to 2131427999, with 'T' below '_'
	 * and 'p' below 't'. error_container at 2131428005 leaves five free values after them.
	 */
	public static final int end = 2131427996;
	public static final int endToStart = 2131427997;
	public static final int end_padder = 2131427998;
	public static final int end_time = 2131427999;
	public static final int error_container = 2131428005;
	public static final int escape = 2131428018;
	/**
	 * The exo_ run from 2131428025 to 2131428077 holds 50 names over 53 values. Its three free
	 * values are 2131428046, between exo_image and exo_main_text, and 2131428069 and 2131428070,
	 * between exo_shutter and exo_sub_text.
	 */
	public static final int exo_ad_overlay = 2131428025;
	public static final int exo_artwork = 2131428026;
	public static final int exo_audio_track = 2131428027;
	public static final int exo_basic_controls = 2131428028;
	public static final int exo_bottom_bar = 2131428029;
	public static final int exo_buffering = 2131428030;
	public static final int exo_center_controls = 2131428031;
	public static final int exo_check = 2131428032;
	public static final int exo_content_frame = 2131428033;
	public static final int exo_controller = 2131428034;
	public static final int exo_controller_placeholder = 2131428035;
	public static final int exo_controls_background = 2131428036;
	public static final int exo_duration = 2131428037;
	public static final int exo_error_message = 2131428038;
	public static final int exo_extra_controls = 2131428039;
	public static final int exo_extra_controls_scroll_view = 2131428040;
	public static final int exo_ffwd = 2131428041;
	public static final int exo_ffwd_with_amount = 2131428042;
	public static final int exo_fullscreen = 2131428043;
	public static final int exo_icon = 2131428044;
	public static final int exo_image = 2131428045;
	public static final int exo_main_text = 2131428047;
	public static final int exo_minimal_controls = 2131428048;
	public static final int exo_minimal_fullscreen = 2131428049;
	public static final int exo_next = 2131428050;
	public static final int exo_overflow_hide = 2131428051;
	public static final int exo_overflow_show = 2131428052;
	public static final int exo_overlay = 2131428053;
	public static final int exo_pause = 2131428054;
	public static final int exo_play = 2131428055;
	public static final int exo_play_pause = 2131428056;
	public static final int exo_playback_speed = 2131428057;
	public static final int exo_position = 2131428058;
	public static final int exo_prev = 2131428059;
	public static final int exo_progress = 2131428060;
	public static final int exo_progress_placeholder = 2131428061;
	public static final int exo_repeat_toggle = 2131428062;
	public static final int exo_rew = 2131428063;
	public static final int exo_rew_with_amount = 2131428064;
	public static final int exo_settings = 2131428065;
	public static final int exo_settings_listview = 2131428066;
	public static final int exo_shuffle = 2131428067;
	public static final int exo_shutter = 2131428068;
	public static final int exo_sub_text = 2131428071;
	public static final int exo_subtitle = 2131428072;
	public static final int exo_subtitles = 2131428073;
	public static final int exo_text = 2131428074;
	public static final int exo_time = 2131428075;
	public static final int exo_track_selection_view = 2131428076;
	public static final int exo_vr = 2131428077;
	public static final int expand_activities_button = 2131428079;
	public static final int expanded_menu = 2131428084;
	public static final int fade = 2131428089;
	/**
	 * fill at 2131428104 and fill_horizontal at 2131428108 leave three free values between them.
	 * filled at 2131428111 comes after fill_vertical because '_' sorts below lowercase 'e'.
	 */
	public static final int fill = 2131428104;
	public static final int fill_horizontal = 2131428108;
	public static final int fill_parent = 2131428109;
	public static final int fill_vertical = 2131428110;
	public static final int filled = 2131428111;
	public static final int finish_button = 2131428121;
	public static final int fit = 2131428132;
	public static final int fitCenter = 2131428133;
	public static final int fitEnd = 2131428134;
	public static final int fitStart = 2131428135;
	/**
	 * fitStart takes 2131428135 and fitXY 2131428137, so 2131428136 is the only value a name
	 * sorting between them could take. fitXY and fixed at 2131428138 are adjacent, with no room
	 * after fitXY.
	 */
	public static final int fitXY = 2131428137;
	public static final int fixed = 2131428138;
	public static final int fixed_height = 2131428139;
	public static final int fixed_width = 2131428140;
	public static final int flex_end = 2131428142;
	public static final int flex_start = 2131428144;
	public static final int flip = 2131428146;
	public static final int floating = 2131428147;
	public static final int flow_layout = 2131428148;
	public static final int forever = 2131428152;
	public static final int fragment_container = 2131428154;
	public static final int fragment_container_view_tag = 2131428155;
	public static final int free_shipping = 2131428156;
	public static final int frost = 2131428162;
	public static final int fullscreen_header = 2131428163;
	public static final int ghost_view = 2131428190;
	public static final int ghost_view_holder = 2131428191;
	public static final int glide_custom_view_target_tag = 2131428194;
	public static final int gone = 2131428195;
	public static final int group_divider = 2131428201;
	/**
	 * group_divider at 2131428201 and header_title at 2131428241 leave 39 free values, 2131428202
	 * to 2131428240.
	 */
	public static final int header_title = 2131428241;
	public static final int hide_ime_id = 2131428247;
	public static final int highlight = 2131428250;
	public static final int home = 2131428261;
	public static final int honorRequest = 2131428266;
	public static final int horizontal = 2131428267;
	public static final int horizontal_only = 2131428269;
	public static final int icon = 2131428275;
	public static final int icon_frame = 2131428277;
	public static final int icon_group = 2131428278;
	public static final int icon_only = 2131428280;
	public static final int ignore = 2131428282;
	public static final int ignoreRequest = 2131428283;
	public static final int image = 2131428285;
	public static final int image_loading_fail_text = 2131428293;
	public static final int image_media_01 = 2131428294;
	public static final int image_view = 2131428298;
	public static final int immediateStop = 2131428299;
	public static final int included = 2131428305;
	public static final int indeterminate = 2131428306;
	public static final int index = 2131428307;
	public static final int info = 2131428309;
	public static final int info_container = 2131428311;
	public static final int input_view = 2131428317;
	public static final int invisible = 2131428332;
	public static final int inward = 2131428333;
	public static final int italic = 2131428336;
	/**
	 * italic at 2131428336 and item_image at 2131428372 leave 35 unused values. The item_ entries
	 * that follow are spread out as well: item_memo 2131428384, item_name 2131428385, item_price
	 * 2131428387 and item_touch_helper_previous_elevation 2131428404.
	 */
	public static final int item_image = 2131428372;
	public static final int item_memo = 2131428384;
	public static final int item_name = 2131428385;
	public static final int item_price = 2131428387;
	public static final int item_touch_helper_previous_elevation = 2131428404;
	public static final int iv_arrow_bottom = 2131428408;
	public static final int iv_round_bottom = 2131428410;
	public static final int jumpToEnd = 2131428414;
	public static final int jumpToStart = 2131428415;
	public static final int label = 2131428422;
	public static final int labeled = 2131428425;
	public static final int large = 2131428428;
	public static final int layout = 2131428432;
	public static final int left = 2131428436;
	public static final int leftToRight = 2131428437;
	public static final int left_container = 2131428438;
	public static final int legacy = 2131428439;
	public static final int light = 2131428440;
	/**
	 * line1 and line3 take the consecutive values 2131428443 and 2131428444, so a name sorting
	 * between them has no free value. linear follows at 2131428445 because digits sort below
	 * lowercase 'a'.
	 */
	public static final int line1 = 2131428443;
	public static final int line3 = 2131428444;
	public static final int linear = 2131428445;
	public static final int listMode = 2131428450;
	public static final int list_container = 2131428451;
	public static final int list_item = 2131428452;
	public static final int list_recycler_view = 2131428453;
	public static final int login_button = 2131428466;
	public static final int login_container = 2131428467;
	public static final int login_help = 2131428468;
	public static final int login_widget = 2131428471;
	public static final int m3_side_sheet = 2131428477;
	public static final int main_container = 2131428480;
	public static final int maintenance_container = 2131428486;
	public static final int marquee = 2131428493;
	public static final int masked = 2131428494;
	public static final int match_constraint = 2131428495;
	public static final int match_parent = 2131428496;
	/**
	 * The 20 material_ names run from 2131428498 to 2131428517 with no gap. matrix follows at
	 * 2131428518 because 'e' in material sorts below 'r' in matrix.
	 */
	public static final int material_clock_display = 2131428498;
	public static final int material_clock_display_and_toggle = 2131428499;
	public static final int material_clock_face = 2131428500;
	public static final int material_clock_hand = 2131428501;
	public static final int material_clock_level = 2131428502;
	public static final int material_clock_period_am_button = 2131428503;
	public static final int material_clock_period_pm_button = 2131428504;
	public static final int material_clock_period_toggle = 2131428505;
	public static final int material_hour_text_input = 2131428506;
	public static final int material_hour_tv = 2131428507;
	public static final int material_label = 2131428508;
	public static final int material_minute_text_input = 2131428509;
	public static final int material_minute_tv = 2131428510;
	public static final int material_textinput_timepicker = 2131428511;
	public static final int material_timepicker_cancel_button = 2131428512;
	public static final int material_timepicker_container = 2131428513;
	public static final int material_timepicker_mode_button = 2131428514;
	public static final int material_timepicker_ok_button = 2131428515;
	public static final int material_timepicker_view = 2131428516;
	public static final int material_value_index = 2131428517;
	public static final int matrix = 2131428518;
	public static final int media_01 = 2131428527;
	public static final int media_actions = 2131428528;
	public static final int media_controller = 2131428529;
	public static final int media_controller_compat_view_tag = 2131428530;
	public static final int medium = 2131428540;
	public static final int memo_text_area = 2131428549;
	public static final int menu_item = 2131428550;
	public static final int message = 2131428559;
	public static final int middle = 2131428566;
	public static final int mini = 2131428569;
	/**
	 * From month_grid at 2131428579 to multiply at 2131428609, 31 names hold 31 consecutive
	 * values, including the 22 mtrl_ names. motion_base precedes move_button because 't' is below
	 * 'v', and mtrl_ follows move_button because 'o' is below 't'.
	 */
	public static final int month_grid = 2131428579;
	public static final int month_navigation_bar = 2131428580;
	public static final int month_navigation_fragment_toggle = 2131428581;
	public static final int month_navigation_next = 2131428582;
	public static final int month_navigation_previous = 2131428583;
	public static final int month_title = 2131428584;
	public static final int motion_base = 2131428585;
	public static final int move_button = 2131428586;
	public static final int mtrl_calendar_day_selector_frame = 2131428587;
	public static final int mtrl_calendar_days_of_week = 2131428588;
	public static final int mtrl_calendar_frame = 2131428589;
	public static final int mtrl_calendar_main_pane = 2131428590;
	public static final int mtrl_calendar_months = 2131428591;
	public static final int mtrl_calendar_selection_frame = 2131428592;
	public static final int mtrl_calendar_text_input_frame = 2131428593;
	public static final int mtrl_calendar_year_selector_frame = 2131428594;
	public static final int mtrl_card_checked_layer_id = 2131428595;
	public static final int mtrl_child_content_container = 2131428596;
	public static final int mtrl_internal_children_alpha_tag = 2131428597;
	public static final int mtrl_motion_snapshot_view = 2131428598;
	public static final int mtrl_picker_fullscreen = 2131428599;
	public static final int mtrl_picker_header = 2131428600;
	public static final int mtrl_picker_header_selection_text = 2131428601;
	public static final int mtrl_picker_header_title_and_selection = 2131428602;
	public static final int mtrl_picker_header_toggle = 2131428603;
	public static final int mtrl_picker_text_input_date = 2131428604;
	public static final int mtrl_picker_text_input_range_end = 2131428605;
	public static final int mtrl_picker_text_input_range_start = 2131428606;
	public static final int mtrl_picker_title_text = 2131428607;
	public static final int mtrl_view_tag_bottom_padding = 2131428608;
	public static final int multiply = 2131428609;
	public static final int my_coupon_icon = 2131428614;
	public static final int my_coupon_text = 2131428615;
	/**
	 * The navigation_bar_item_ values skip 2131428627 and 2131428630. Those are the only free
	 * values from 2131428626 up to navigation_header_container at 2131428634.
	 */
	public static final int navigation_bar_item_active_indicator_view = 2131428626;
	public static final int navigation_bar_item_icon_container = 2131428628;
	public static final int navigation_bar_item_icon_view = 2131428629;
	public static final int navigation_bar_item_labels_group = 2131428631;
	public static final int navigation_bar_item_large_label_view = 2131428632;
	public static final int navigation_bar_item_small_label_view = 2131428633;
	public static final int navigation_header_container = 2131428634;
	public static final int negative_button = 2131428636;
	public static final int never = 2131428641;
	public static final int neverCompleteToEnd = 2131428642;
	public static final int neverCompleteToStart = 2131428643;
	public static final int noState = 2131428649;
	public static final int no_item_container = 2131428652;
	public static final int none = 2131428664;
	public static final int normal = 2131428665;
	public static final int north = 2131428667;
	public static final int notification_background = 2131428672;
	public static final int notification_icon = 2131428674;
	public static final int notification_main_column = 2131428675;
	public static final int notification_main_column_container = 2131428676;
	public static final int notification_text = 2131428679;
	public static final int nowrap = 2131428680;
	public static final int off = 2131428682;
	public static final int off_price = 2131428683;
	public static final int on = 2131428690;
	/**
	 * The open_search_ names leave two free values: 2131428696, after open_search_bar_text_view,
	 * and 2131428708, between open_search_view_status_bar_spacer and open_search_view_toolbar.
	 */
	public static final int open_search_bar_text_view = 2131428695;
	public static final int open_search_view_background = 2131428697;
	public static final int open_search_view_clear_button = 2131428698;
	public static final int open_search_view_content_container = 2131428699;
	public static final int open_search_view_divider = 2131428700;
	public static final int open_search_view_dummy_toolbar = 2131428701;
	public static final int open_search_view_edit_text = 2131428702;
	public static final int open_search_view_header_container = 2131428703;
	public static final int open_search_view_root = 2131428704;
	public static final int open_search_view_scrim = 2131428705;
	public static final int open_search_view_search_prefix = 2131428706;
	public static final int open_search_view_status_bar_spacer = 2131428707;
	public static final int open_search_view_toolbar = 2131428709;
	public static final int open_search_view_toolbar_container = 2131428710;
	/**
	 * original_price 2131428719, original_price_flow_layout 2131428721 and original_price_suffix
	 * 2131428723 leave single free values at 2131428720 and 2131428722. Four more, 2131428724 to
	 * 2131428727, lie before outline.
	 */
	public static final int original_price = 2131428719;
	public static final int original_price_flow_layout = 2131428721;
	public static final int original_price_suffix = 2131428723;
	public static final int outline = 2131428728;
	public static final int outward = 2131428729;
	public static final int overflow_menu = 2131428730;
	public static final int overshoot = 2131428733;
	public static final int packed = 2131428737;
	public static final int parallax = 2131428742;
	/**
	 * parent, parentPanel and parentRelative take 2131428743 to 2131428745, ordered by end of
	 * name, then 'P', then 'R'. parent_matrix comes after them at 2131428747 because '_' sorts
	 * above every uppercase letter, and 2131428746 lies free between.
	 */
	public static final int parent = 2131428743;
	public static final int parentPanel = 2131428744;
	public static final int parentRelative = 2131428745;
	public static final int parent_matrix = 2131428747;
	public static final int password_toggle = 2131428748;
	public static final int path = 2131428749;
	public static final int pathRelative = 2131428750;
	public static final int percent = 2131428756;
	public static final int permission_dialog_lower_setting_icon = 2131428758;
	public static final int pin = 2131428766;
	public static final int playback = 2131428769;
	/**
	 * point_icon 2131428785, point_rate 2131428790, point_sell_type 2131428802 and point_text
	 * 2131428803 leave runs of 4 and 11 unused values inside this group.
	 */
	public static final int point_icon = 2131428785;
	public static final int point_rate = 2131428790;
	public static final int point_sell_type = 2131428802;
	public static final int point_text = 2131428803;
	public static final int position = 2131428826;
	public static final int positive_button = 2131428827;
	public static final int postLayout = 2131428828;
	public static final int preferences_detail = 2131428841;
	public static final int preferences_header = 2131428842;
	public static final int preferences_sliding_pane_layout = 2131428843;
	public static final int pressed = 2131428845;
	public static final int progress_bar = 2131428867;
	public static final int progress_circular = 2131428868;
	public static final int progress_end_text = 2131428869;
	/**
	 * progress_horizontal 2131428870 and progress_start_text 2131428872 leave 2131428871 free.
	 * progressbar follows at 2131428873 because '_' sorts below 'b'.
	 */
	public static final int progress_horizontal = 2131428870;
	public static final int progress_start_text = 2131428872;
	public static final int progressbar = 2131428873;
	public static final int radio = 2131428890;
	public static final int radio_button = 2131428894;
	public static final int ranking_number = 2131428924;
	public static final int ranking_unit = 2131428929;
	public static final int read_more_collapsed_line_last = 2131428949;
	public static final int read_more_collapsed_read_more = 2131428950;
	public static final int read_more_collapsed_read_more_anchor = 2131428951;
	public static final int read_more_main_text = 2131428952;
	public static final int rectangles = 2131428967;
	public static final int recycler_view = 2131428969;
	public static final int reload_container = 2131428979;
	public static final int report_drawn = 2131428985;
	public static final int restock_button = 2131428989;
	public static final int reverseSawtooth = 2131428999;
	/**
	 * review_average 2131429004 and review_total 2131429029 are 25 apart, which leaves 24 unused
	 * values for names sorting between them.
	 */
	public static final int review_average = 2131429004;
	public static final int review_total = 2131429029;
	/**
	 * right, rightToLeft and the three right_ names sit on 2131429034 to 2131429038 with no gap.
	 * rounded and the row names continue from 2131429042.
	 */
	public static final int right = 2131429034;
	public static final int rightToLeft = 2131429035;
	public static final int right_container = 2131429036;
	public static final int right_icon = 2131429037;
	public static final int right_side = 2131429038;
	public static final int rounded = 2131429042;
	public static final int row = 2131429043;
	public static final int row_index_key = 2131429044;
	public static final int row_reverse = 2131429045;
	public static final int save_non_transition_alpha = 2131429063;
	public static final int save_overlay_view = 2131429064;
	public static final int sawtooth = 2131429065;
	public static final int scaffold_bottom_nav_bar_placeholder = 2131429066;
	public static final int scaffold_core_content_view_container = 2131429067;
	public static final int scaffold_status_bar_placeholder = 2131429068;
	public static final int scale = 2131429069;
	public static final int screen = 2131429070;
	/**
	 * scrollView, scroll_view and scrollable are three different constants, 2131429074, 2131429075
	 * and 2131429076. They are ordered by the character after scroll: 'V', then '_', then 'a'.
	 * Referring to the wrong spelling still compiles and yields a neighboring value.
	 */
	public static final int scrollIndicatorDown = 2131429072;
	public static final int scrollIndicatorUp = 2131429073;
	public static final int scrollView = 2131429074;
	public static final int scroll_view = 2131429075;
	public static final int scrollable = 2131429076;
	/**
	 * The ten search_ names spread over 22 values, 2131429078 to 2131429099, so 12 values inside
	 * the group are unused and available to names that sort between its members.
	 */
	public static final int search_badge = 2131429078;
	public static final int search_bar = 2131429079;
	public static final int search_button = 2131429083;
	public static final int search_close_btn = 2131429084;
	public static final int search_edit_frame = 2131429085;
	public static final int search_go_btn = 2131429086;
	public static final int search_mag_icon = 2131429090;
	public static final int search_plate = 2131429092;
	public static final int search_src_text = 2131429096;
	public static final int search_voice_btn = 2131429099;
	public static final int seekbar = 2131429119;
	public static final int seekbar_value = 2131429120;
	public static final int select_dialog_listview = 2131429123;
	public static final int selected = 2131429124;
	public static final int selected_button = 2131429125;
	public static final int selection_type = 2131429127;
	public static final int share_container = 2131429148;
	public static final int share_image = 2131429149;
	public static final int sharedValueSet = 2131429150;
	public static final int sharedValueUnset = 2131429151;
	public static final int shipping_fee = 2131429155;
	/**
	 * shipping_fee 2131429155, shop_image 2131429191, shop_name 2131429209 and shortcut 2131429240
	 * leave runs of 35, 17 and 30 unused values between them.
	 */
	public static final int shop_image = 2131429191;
	public static final int shop_name = 2131429209;
	public static final int shortcut = 2131429240;
	public static final int sin = 2131429249;
	public static final int skipped = 2131429251;
	public static final int slide = 2131429290;
	public static final int small = 2131429291;
	public static final int snackbar_action = 2131429301;
	public static final int snackbar_text = 2131429302;
	public static final int sold_out_button = 2131429307;
	public static final int sold_out_label = 2131429308;
	public static final int sort_button = 2131429310;
	public static final int south = 2131429312;
	public static final int soy_button = 2131429315;
	public static final int soy_button_image = 2131429317;
	public static final int soy_button_text = 2131429318;
	/**
	 * space_around, space_between, space_evenly and spacer take 2131429321 to 2131429324. The
	 * three space_ names come before spacer because '_' sorts below 'r'.
	 */
	public static final int space_around = 2131429321;
	public static final int space_between = 2131429322;
	public static final int space_evenly = 2131429323;
	public static final int spacer = 2131429324;
	public static final int special_effects_controller_view_tag = 2131429335;
	public static final int spherical_gl_surface_view = 2131429336;
	public static final int spinner = 2131429337;
	public static final int spline = 2131429342;
	public static final int split_action_bar = 2131429343;
	public static final int spread = 2131429344;
	public static final int spread_inside = 2131429345;
	public static final int spring = 2131429346;
	public static final int square = 2131429361;
	/**
	 * src_atop, src_in and src_over are 2131429362 to 2131429364, and standard follows at
	 * 2131429365. 'q' in square, 'r' in src and 't' in standard fix that order.
	 */
	public static final int src_atop = 2131429362;
	public static final int src_in = 2131429363;
	public static final int src_over = 2131429364;
	public static final int standard = 2131429365;
	public static final int star_container = 2131429368;
	/**
	 * start, startHorizontal, startToEnd and startVertical take 2131429369 to 2131429372, ordered
	 * H, T, V after the bare name. staticLayout follows at 2131429377 because 'r' in start sorts
	 * below 't' in static.
	 */
	public static final int start = 2131429369;
	public static final int startHorizontal = 2131429370;
	public static final int startToEnd = 2131429371;
	public static final int startVertical = 2131429372;
	public static final int staticLayout = 2131429377;
	public static final int staticPostLayout = 2131429378;
	public static final int status_bar_latest_event_content = 2131429379;
	public static final int stop = 2131429384;
	public static final int stretch = 2131429385;
	public static final int submenuarrow = 2131429390;
	public static final int submit_area = 2131429391;
	public static final int surface_view = 2131429419;
	public static final int switchWidget = 2131429421;
	/**
	 * tabMode at 2131429423 sorts before tab_layout at 2131429425 because 'M' is below '_'. tag
	 * follows at 2131429428 because 'b' is below 'g'.
	 */
	public static final int tabMode = 2131429423;
	public static final int tab_layout = 2131429425;
	public static final int tag = 2131429428;
	/**
	 * The tag_ names skip three values. 2131429433 and 2131429434 lie between
	 * tag_accessibility_pane_title and tag_on_apply_window_listener, and 2131429440 lies between
	 * tag_state_description and tag_transition_group.
	 */
	public static final int tag_accessibility_actions = 2131429429;
	public static final int tag_accessibility_clickable_spans = 2131429430;
	public static final int tag_accessibility_heading = 2131429431;
	public static final int tag_accessibility_pane_title = 2131429432;
	public static final int tag_on_apply_window_listener = 2131429435;
	public static final int tag_on_receive_content_listener = 2131429436;
	public static final int tag_on_receive_content_mime_types = 2131429437;
	public static final int tag_screen_reader_focusable = 2131429438;
	public static final int tag_state_description = 2131429439;
	public static final int tag_transition_group = 2131429441;
	public static final int tag_unhandled_key_event_manager = 2131429442;
	public static final int tag_unhandled_key_listeners = 2131429443;
	public static final int tag_window_insets_animation_callback = 2131429444;
	public static final int target_item = 2131429447;
	/**
	 * text and text2 are 2131429452 and 2131429453. textMessage and the two textSpacer names come
	 * next because uppercase letters follow digits. text_01 follows at 2131429460 because '_' is
	 * above uppercase letters. textinput_counter comes only after text_view because '_' is below
	 * 'i'.
	 */
	public static final int text = 2131429452;
	public static final int text2 = 2131429453;
	public static final int textMessage = 2131429455;
	public static final int textSpacerNoButtons = 2131429456;
	public static final int textSpacerNoTitle = 2131429457;
	public static final int text_01 = 2131429460;
	public static final int text_02 = 2131429461;
	public static final int text_container_01 = 2131429464;
	public static final int text_container_02 = 2131429465;
	public static final int text_input_end_icon = 2131429469;
	public static final int text_input_error_icon = 2131429470;
	public static final int text_input_start_icon = 2131429471;
	public static final int text_view = 2131429476;
	public static final int textinput_counter = 2131429478;
	public static final int textinput_error = 2131429479;
	public static final int textinput_helper_text = 2131429480;
	public static final int textinput_placeholder = 2131429481;
	public static final int textinput_prefix_text = 2131429482;
	public static final int textinput_suffix_text = 2131429483;
	public static final int texture_view = 2131429484;
	public static final int thank_you_shop_label = 2131429485;
	public static final int thumbnail_recycler_view = 2131429488;
	public static final int time = 2131429490;
	public static final int title = 2131429494;
	public static final int titleDividerNoCustom = 2131429495;
	public static final int title_template = 2131429501;
	/**
	 * toolbar sorts before top because 'o' is below 'p'. top and topPanel hold 2131429507 and
	 * 2131429508, and touch_outside at 2131429537 leaves 28 unused values after them.
	 */
	public static final int toolbar = 2131429503;
	public static final int top = 2131429507;
	public static final int topPanel = 2131429508;
	public static final int touch_outside = 2131429537;
	/**
	 * The eight transition_ names hold eight consecutive values, 2131429541 to 2131429548.
	 * triangle follows at 2131429549 because 'a' sorts below 'i'.
	 */
	public static final int transition_clip = 2131429541;
	public static final int transition_current_scene = 2131429542;
	public static final int transition_image_transform = 2131429543;
	public static final int transition_layout_save = 2131429544;
	public static final int transition_pause_alpha = 2131429545;
	public static final int transition_position = 2131429546;
	public static final int transition_scene_layoutid_cache = 2131429547;
	public static final int transition_transform = 2131429548;
	public static final int triangle = 2131429549;
	public static final int tv_menu = 2131429551;
	public static final int unchecked = 2131429552;
	public static final int uniform = 2131429553;
	public static final int unlabeled = 2131429556;
	public static final int up = 2131429558;
	public static final int validity_time = 2131429562;
	public static final int vertical = 2131429564;
	public static final int vertical_only = 2131429566;
	public static final int video_decoder_gl_surface_view = 2131429567;
	public static final int view_mode_button = 2131429573;
	public static final int view_offset_helper = 2131429578;
	public static final int view_pager = 2131429579;
	public static final int view_pager_container = 2131429580;
	public static final int view_transition = 2131429582;
	/**
	 * The four view_tree_ names take 2131429584 to 2131429587. visible and
	 * visible_removing_fragment_view_tag follow directly at 2131429588 and 2131429589, and
	 * web_container at 2131429603 leaves 13 free values.
	 */
	public static final int view_tree_lifecycle_owner = 2131429584;
	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429585;
	public static final int view_tree_saved_state_registry_owner = 2131429586;
	public static final int view_tree_view_model_store_owner = 2131429587;
	public static final int visible = 2131429588;
	public static final int visible_removing_fragment_view_tag = 2131429589;
	public static final int web_container = 2131429603;
	public static final int web_view = 2131429604;
	public static final int west = 2131429608;
	public static final int when_playing = 2131429609;
	public static final int wide = 2131429610;
	/**
	 * wide at 2131429610 and with_icon at 2131429681 leave 70 unused values, 2131429611 to
	 * 2131429680. with_icon precedes withinBounds because '_' sorts below 'i'.
	 */
	public static final int with_icon = 2131429681;
	public static final int withinBounds = 2131429682;
	public static final int wrap = 2131429683;
	public static final int wrap_content = 2131429684;
	public static final int wrap_content_constrained = 2131429685;
	public static final int wrap_reverse = 2131429686;
	/**
	 * x_left and x_right come before xlarge because '_' sorts below 'l'. xlarge, xsmall and
	 * xxlarge then follow by their second letter, 'l', 's', 'x', on 2131429690 to 2131429692.
	 */
	public static final int x_left = 2131429688;
	public static final int x_right = 2131429689;
	public static final int xlarge = 2131429690;
	public static final int xsmall = 2131429691;
	public static final int xxlarge = 2131429692;
	/**
	 * The three values 2131429693 to 2131429695 between xxlarge and zoom are unused. A value added
	 * above zoom must still fit an int: a literal past 2147483647, which is 16053951 above zoom,
	 * does not compile as an int.
	 */
	public static final int zoom = 2131429696;
}
