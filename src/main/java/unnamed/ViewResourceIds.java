/*
 * Holds a flat table of 804 named int constants and no methods, so nothing in this class runs;
 * other code only reads the numbers. Each field is public, static and final with a literal
 * initializer, which makes it a Java constant variable: uses in other classes carry the number
 * itself, so a changed value reaches them only when they are recompiled. Names are sorted by
 * character code, and the values rise down the list with gaps between some neighbours. As a
 * result, the place of a name or the size of a nearby value says nothing reliable about another
 * entry.
 */
package unnamed;

/** Resource ids for views, menu items and view tags. */
public final class ViewResourceIds {
  /**
   * This is the smallest value in the table, 2131427329. The largest, zoom at 2131429696, is 2367
   * higher and still sits 16053951 below Integer.MAX_VALUE, so every value here is positive and
   * fits an int with room to spare.
   */
  public final static int AspectFit = 2131427329;
  /**
   * Names that begin with a capital come first because the order follows character codes: 'A' to
   * 'Z' (65 to 90) come before '_' (95) and 'a' to 'z' (97 to 122). That is why UnsafeCustom at
   * 2131427345 is followed directly by above at 2131427346.
   */
  public final static int BOTTOM_END = 2131427330;
  public final static int BOTTOM_START = 2131427331;
  /**
   * The values skip 2131427332 between BOTTOM_START and this entry. Java names are case-sensitive,
   * so Custom here (2131427333) and custom further down (2131427856) are two constants with
   * different values; a slip in case in a caller compiles and quietly picks the other number.
   */
  public final static int Custom = 2131427333;
  /**
   * Default sits one above Custom at 2131427334 and is unrelated by value to
   * default_activity_button and default_button lower down, which share its spelling apart from
   * case and suffix.
   */
  public final static int Default = 2131427334;
  public final static int NO_DEBUG = 2131427337;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the three consecutive values 2131427339 to
   * 2131427341, while NO_DEBUG at 2131427337 leaves 2131427338 unused, so none of these can be
   * reached from another by adding a fixed offset.
   */
  public final static int SHOW_ALL = 2131427339;
  public final static int SHOW_PATH = 2131427340;
  public final static int SHOW_PROGRESS = 2131427341;
  public final static int TOP_END = 2131427343;
  public final static int TOP_START = 2131427344;
  public final static int UnsafeCustom = 2131427345;
  public final static int above = 2131427346;
  public final static int accelerate = 2131427347;
  public final static int accessibility_action_clickable_span = 2131427348;
  /**
   * The 32 accessibility_custom_action names, suffixes 0 to 31, fill the contiguous range
   * 2131427349 to 2131427380. They are ordered by the text of the suffix, not its number: _1 is
   * 2131427350, _10 is 2131427351 and _2 is 2131427361. Adding an index to the value of _0 gives
   * the wrong name for every index above 1; for index 2 it yields 2131427351, which is _10.
   */
  public final static int accessibility_custom_action_0 = 2131427349;
  public final static int accessibility_custom_action_1 = 2131427350;
  public final static int accessibility_custom_action_10 = 2131427351;
  public final static int accessibility_custom_action_11 = 2131427352;
  public final static int accessibility_custom_action_12 = 2131427353;
  public final static int accessibility_custom_action_13 = 2131427354;
  public final static int accessibility_custom_action_14 = 2131427355;
  public final static int accessibility_custom_action_15 = 2131427356;
  public final static int accessibility_custom_action_16 = 2131427357;
  public final static int accessibility_custom_action_17 = 2131427358;
  public final static int accessibility_custom_action_18 = 2131427359;
  public final static int accessibility_custom_action_19 = 2131427360;
  /**
   * Suffix 2 comes after 19 because the comparison goes character by character and '1' sorts
   * before '2'. That puts _2 at offset 12 from _0 (2131427361 − 2131427349).
   */
  public final static int accessibility_custom_action_2 = 2131427361;
  public final static int accessibility_custom_action_20 = 2131427362;
  public final static int accessibility_custom_action_21 = 2131427363;
  public final static int accessibility_custom_action_22 = 2131427364;
  public final static int accessibility_custom_action_23 = 2131427365;
  public final static int accessibility_custom_action_24 = 2131427366;
  public final static int accessibility_custom_action_25 = 2131427367;
  public final static int accessibility_custom_action_26 = 2131427368;
  public final static int accessibility_custom_action_27 = 2131427369;
  public final static int accessibility_custom_action_28 = 2131427370;
  public final static int accessibility_custom_action_29 = 2131427371;
  /**
   * _3 at 2131427372 is offset 23 from _0, and _30 and _31 follow it at offsets 24 and 25, so
   * mapping an index to one of these ids needs an explicit table of the names rather than
   * arithmetic.
   */
  public final static int accessibility_custom_action_3 = 2131427372;
  public final static int accessibility_custom_action_30 = 2131427373;
  public final static int accessibility_custom_action_31 = 2131427374;
  public final static int accessibility_custom_action_4 = 2131427375;
  public final static int accessibility_custom_action_5 = 2131427376;
  public final static int accessibility_custom_action_6 = 2131427377;
  public final static int accessibility_custom_action_7 = 2131427378;
  public final static int accessibility_custom_action_8 = 2131427379;
  /**
   * _9 closes the block at offset 31 from _0. action0 follows at 2131427381, so the block and the
   * next names are adjacent numbers with no link between their names.
   */
  public final static int accessibility_custom_action_9 = 2131427380;
  public final static int action0 = 2131427381;
  /**
   * actionButton, actionDown, actionDownUp and actionUp come before action_bar because a capital
   * such as 'B' (66) has a lower code than '_' (95). The same rule places camel-case names ahead
   * of their underscore siblings throughout the table.
   */
  public final static int actionButton = 2131427382;
  public final static int actionDown = 2131427383;
  public final static int actionDownUp = 2131427384;
  public final static int actionUp = 2131427385;
  public final static int action_bar = 2131427386;
  /**
   * action_bar through action_bar_title take seven consecutive values, 2131427386 to 2131427392,
   * and action_container, action_context_bar, action_divider and action_image continue on to
   * 2131427396 without a gap.
   */
  public final static int action_bar_activity_content = 2131427387;
  public final static int action_bar_container = 2131427388;
  public final static int action_bar_root = 2131427389;
  public final static int action_bar_spinner = 2131427390;
  public final static int action_bar_subtitle = 2131427391;
  public final static int action_bar_title = 2131427392;
  public final static int action_container = 2131427393;
  public final static int action_context_bar = 2131427394;
  public final static int action_divider = 2131427395;
  public final static int action_image = 2131427396;
  /**
   * The values skip 2131427397 before this entry and 2131427404 before action_text below, so
   * neighbouring names are not necessarily one apart.
   */
  public final static int action_menu_container = 2131427398;
  public final static int action_menu_divider = 2131427399;
  public final static int action_menu_presenter = 2131427400;
  public final static int action_mode_bar = 2131427401;
  public final static int action_mode_bar_stub = 2131427402;
  public final static int action_mode_close_button = 2131427403;
  public final static int action_text = 2131427405;
  public final static int actions = 2131427406;
  public final static int activity_chooser_view_content = 2131427408;
  public final static int ad_view_container = 2131427409;
  public final static int add = 2131427410;
  /**
   * add (2131427410) and adjust_height (2131427415) are five apart. Nothing in this class gives a
   * meaning to the size of a gap, so code should treat each value as an opaque number and compare
   * it only for equality.
   */
  public final static int adjust_height = 2131427415;
  public final static int adjust_width = 2131427416;
  public final static int alertTitle = 2131427432;
  public final static int aligned = 2131427433;
  public final static int all = 2131427434;
  public final static int allStates = 2131427435;
  public final static int alternative_audio = 2131427438;
  public final static int always = 2131427439;
  public final static int animateToEnd = 2131427442;
  public final static int animateToStart = 2131427443;
  public final static int antiClockwise = 2131427444;
  public final static int anticipate = 2131427445;
  public final static int arc = 2131427453;
  public final static int arrow = 2131427456;
  public final static int arrow_bottom = 2131427457;
  public final static int arrow_left = 2131427458;
  public final static int arrow_right = 2131427459;
  public final static int arrow_top = 2131427460;
  public final static int asConfigured = 2131427461;
  public final static int async = 2131427467;
  public final static int audio_loading_fail_text = 2131427468;
  public final static int audio_media_02 = 2131427469;
  public final static int auto = 2131427470;
  public final static int autoComplete = 2131427471;
  public final static int autoCompleteToEnd = 2131427472;
  public final static int autoCompleteToStart = 2131427473;
  public final static int axisRelative = 2131427481;
  public final static int back_button = 2131427483;
  public final static int background = 2131427485;
  public final static int badge = 2131427486;
  public final static int baseline = 2131427505;
  public final static int below = 2131427509;
  public final static int bestChoice = 2131427511;
  public final static int blocking = 2131427514;
  public final static int bookmark_container = 2131427517;
  public final static int bookmark_image = 2131427518;
  public final static int border = 2131427525;
  public final static int bottom = 2131427526;
  public final static int bounce = 2131427537;
  public final static int braze_content_cards_swipe_container = 2131427542;
  public final static int braze_feed_swipe_container = 2131427543;
  public final static int browser_actions_header_text = 2131427545;
  public final static int browser_actions_menu_item_icon = 2131427546;
  public final static int browser_actions_menu_item_text = 2131427547;
  public final static int browser_actions_menu_items = 2131427548;
  public final static int browser_actions_menu_view = 2131427549;
  public final static int buttonPanel = 2131427558;
  /**
   * button_01 to button_03 take 2131427559 to 2131427561, and button_text_01 to button_text_03
   * take 2131427577 to 2131427579. Each run is contiguous, and the two happen to be 18 apart in
   * the present values, but a caller that paired them by adding 18 would depend on numbers this
   * table can change.
   */
  public final static int button_01 = 2131427559;
  public final static int button_02 = 2131427560;
  public final static int button_03 = 2131427561;
  public final static int button_container = 2131427567;
  public final static int button_text_01 = 2131427577;
  public final static int button_text_02 = 2131427578;
  public final static int button_text_03 = 2131427579;
  public final static int callMeasure = 2131427586;
  public final static int cancel_action = 2131427594;
  public final static int cancel_button = 2131427595;
  /**
   * caption at 2131427596 is followed directly by caption_1 to caption_3 at 2131427597 to
   * 2131427599, because a name sorts before every longer name it is a prefix of.
   */
  public final static int caption = 2131427596;
  public final static int caption_1 = 2131427597;
  public final static int caption_2 = 2131427598;
  public final static int caption_3 = 2131427599;
  public final static int carryVelocity = 2131427618;
  public final static int cart_button = 2131427619;
  public final static int cart_container = 2131427620;
  public final static int cart_image = 2131427622;
  /**
   * center, centerCrop, centerInside, center_horizontal and center_vertical take the five
   * consecutive values 2131427631 to 2131427635, with the camel-case forms again ahead of the
   * underscore forms.
   */
  public final static int center = 2131427631;
  public final static int centerCrop = 2131427632;
  public final static int centerInside = 2131427633;
  public final static int center_horizontal = 2131427634;
  public final static int center_vertical = 2131427635;
  public final static int chain = 2131427636;
  public final static int chain2 = 2131427637;
  public final static int checkbox = 2131427649;
  public final static int checked = 2131427650;
  public final static int chronometer = 2131427652;
  public final static int circle_center = 2131427653;
  public final static int clear_button = 2131427654;
  public final static int clear_text = 2131427657;
  public final static int clip_horizontal = 2131427658;
  public final static int clip_vertical = 2131427659;
  public final static int clockwise = 2131427660;
  public final static int close_btn = 2131427662;
  public final static int close_button = 2131427663;
  public final static int closest = 2131427664;
  public final static int column = 2131427674;
  public final static int column_reverse = 2131427675;
  /**
   * This entry opens a run of 107 names with a common prefix that ends with the webview entry at
   * 2131427782. The run spans exactly 107 values (2131427676 to 2131427782), so it has no gaps.
   */
  public final static int com_braze_captioned_image_card_domain = 2131427676;
  public final static int com_braze_captioned_image_card_image = 2131427677;
  public final static int com_braze_captioned_image_card_imageview_stub = 2131427678;
  public final static int com_braze_captioned_image_card_title_container = 2131427679;
  public final static int com_braze_captioned_image_description = 2131427680;
  public final static int com_braze_captioned_image_title = 2131427681;
  public final static int com_braze_content_cards = 2131427682;
  public final static int com_braze_content_cards_action_hint = 2131427683;
  public final static int com_braze_content_cards_captioned_image_card_image = 2131427684;
  public final static int com_braze_content_cards_captioned_image_card_image_container = 2131427685;
  public final static int com_braze_content_cards_captioned_image_description = 2131427686;
  public final static int com_braze_content_cards_captioned_image_title = 2131427687;
  public final static int com_braze_content_cards_image_only_card_image = 2131427688;
  public final static int com_braze_content_cards_network_unavailable = 2131427689;
  public final static int com_braze_content_cards_pinned_icon = 2131427690;
  public final static int com_braze_content_cards_recycler = 2131427691;
  public final static int com_braze_content_cards_short_news_card_description = 2131427692;
  public final static int com_braze_content_cards_short_news_card_image = 2131427693;
  public final static int com_braze_content_cards_short_news_card_image_container = 2131427694;
  public final static int com_braze_content_cards_short_news_card_title = 2131427695;
  public final static int com_braze_content_cards_text_announcement_card_description = 2131427696;
  public final static int com_braze_content_cards_text_announcement_card_title = 2131427697;
  public final static int com_braze_content_cards_unread_bar = 2131427698;
  public final static int com_braze_feed = 2131427699;
  public final static int com_braze_feed_empty_feed = 2131427700;
  public final static int com_braze_feed_loading_spinner = 2131427701;
  public final static int com_braze_feed_network_error = 2131427702;
  public final static int com_braze_feed_root = 2131427703;
  public final static int com_braze_feed_transparent_full_bounds_container_view = 2131427704;
  public final static int com_braze_image_only_card_imageview_stub = 2131427705;
  public final static int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131427706;
  /**
   * Names continuing with inappmessage_full take 2131427707 to 2131427721, the html ones
   * 2131427722 to 2131427725 and the modal ones 2131427726 to 2131427743. Each group forms one
   * block of consecutive values because the names share a prefix and sort together.
   */
  public final static int com_braze_inappmessage_full = 2131427707;
  public final static int com_braze_inappmessage_full_all_content_parent = 2131427708;
  /**
   * dual_one and dual_two are adjacent (2131427709, 2131427710), while single_one lands at
   * 2131427713 after the two button_layout names. The segment after button_ sorts as dual, then
   * layout, then single.
   */
  public final static int com_braze_inappmessage_full_button_dual_one = 2131427709;
  public final static int com_braze_inappmessage_full_button_dual_two = 2131427710;
  public final static int com_braze_inappmessage_full_button_layout_dual = 2131427711;
  public final static int com_braze_inappmessage_full_button_layout_single = 2131427712;
  public final static int com_braze_inappmessage_full_button_single_one = 2131427713;
  public final static int com_braze_inappmessage_full_close_button = 2131427714;
  public final static int com_braze_inappmessage_full_frame = 2131427715;
  public final static int com_braze_inappmessage_full_header_text = 2131427716;
  public final static int com_braze_inappmessage_full_imageview = 2131427717;
  public final static int com_braze_inappmessage_full_message = 2131427718;
  public final static int com_braze_inappmessage_full_scrollview = 2131427719;
  public final static int com_braze_inappmessage_full_text_and_button_content_parent = 2131427720;
  public final static int com_braze_inappmessage_full_text_layout = 2131427721;
  public final static int com_braze_inappmessage_html = 2131427722;
  public final static int com_braze_inappmessage_html_full = 2131427723;
  public final static int com_braze_inappmessage_html_full_webview = 2131427724;
  public final static int com_braze_inappmessage_html_webview = 2131427725;
  public final static int com_braze_inappmessage_modal = 2131427726;
  public final static int com_braze_inappmessage_modal_button_dual_one = 2131427727;
  public final static int com_braze_inappmessage_modal_button_dual_two = 2131427728;
  public final static int com_braze_inappmessage_modal_button_layout_dual = 2131427729;
  public final static int com_braze_inappmessage_modal_button_layout_single = 2131427730;
  public final static int com_braze_inappmessage_modal_button_single_one = 2131427731;
  public final static int com_braze_inappmessage_modal_close_button = 2131427732;
  public final static int com_braze_inappmessage_modal_container = 2131427733;
  public final static int com_braze_inappmessage_modal_frame = 2131427734;
  public final static int com_braze_inappmessage_modal_graphic_bound = 2131427735;
  /**
   * The modal names carry their own header, message and close-button values, each different from
   * the matching full names above, so code that handles both layouts has to check both ids.
   */
  public final static int com_braze_inappmessage_modal_header_text = 2131427736;
  public final static int com_braze_inappmessage_modal_icon = 2131427737;
  public final static int com_braze_inappmessage_modal_image_layout = 2131427738;
  public final static int com_braze_inappmessage_modal_imageview = 2131427739;
  public final static int com_braze_inappmessage_modal_message = 2131427740;
  public final static int com_braze_inappmessage_modal_scrollview = 2131427741;
  public final static int com_braze_inappmessage_modal_text_and_button_layout = 2131427742;
  public final static int com_braze_inappmessage_modal_text_layout = 2131427743;
  /**
   * The slideup names take 2131427744 to 2131427750, and the inline_image_push names continue
   * straight on from 2131427751 to 2131427761, eleven names with no gap.
   */
  public final static int com_braze_inappmessage_slideup = 2131427744;
  public final static int com_braze_inappmessage_slideup_chevron = 2131427745;
  public final static int com_braze_inappmessage_slideup_container = 2131427746;
  public final static int com_braze_inappmessage_slideup_icon = 2131427747;
  public final static int com_braze_inappmessage_slideup_image_layout = 2131427748;
  public final static int com_braze_inappmessage_slideup_imageview = 2131427749;
  public final static int com_braze_inappmessage_slideup_message = 2131427750;
  public final static int com_braze_inline_image_push_app_icon = 2131427751;
  public final static int com_braze_inline_image_push_app_name_text = 2131427752;
  public final static int com_braze_inline_image_push_content_text = 2131427753;
  public final static int com_braze_inline_image_push_header_text_divider = 2131427754;
  public final static int com_braze_inline_image_push_layout = 2131427755;
  public final static int com_braze_inline_image_push_side_image = 2131427756;
  public final static int com_braze_inline_image_push_text_area = 2131427757;
  public final static int com_braze_inline_image_push_text_area_header_layout = 2131427758;
  public final static int com_braze_inline_image_push_time_text = 2131427759;
  public final static int com_braze_inline_image_push_title_text = 2131427760;
  public final static int com_braze_inline_image_title_content_layout = 2131427761;
  public final static int com_braze_newsfeed_item_read_indicator_image_switcher = 2131427762;
  public final static int com_braze_short_news_card_description = 2131427763;
  public final static int com_braze_short_news_card_domain = 2131427764;
  public final static int com_braze_short_news_card_image = 2131427765;
  public final static int com_braze_short_news_card_imageview_stub = 2131427766;
  public final static int com_braze_short_news_card_title = 2131427767;
  /**
   * story_button_next and story_button_previous are adjacent at 2131427768 and 2131427769, with
   * next first because 'n' sorts before 'p'.
   */
  public final static int com_braze_story_button_next = 2131427768;
  public final static int com_braze_story_button_previous = 2131427769;
  public final static int com_braze_story_full_layout = 2131427770;
  public final static int com_braze_story_image_view = 2131427771;
  public final static int com_braze_story_relative_layout = 2131427772;
  public final static int com_braze_story_text_view = 2131427773;
  public final static int com_braze_story_text_view_container = 2131427774;
  public final static int com_braze_story_text_view_small = 2131427775;
  public final static int com_braze_story_text_view_small_container = 2131427776;
  public final static int com_braze_stubbed_feed_image_view = 2131427777;
  public final static int com_braze_stubbed_feed_image_view_parent = 2131427778;
  public final static int com_braze_text_announcement_card_description = 2131427779;
  public final static int com_braze_text_announcement_card_domain = 2131427780;
  public final static int com_braze_text_announcement_card_title = 2131427781;
  public final static int com_braze_webview_activity_webview = 2131427782;
  /**
   * Numbering resumes at 2131427790 after the prefixed run ends at 2131427782, leaving the seven
   * values 2131427783 to 2131427789 unused.
   */
  public final static int compress = 2131427790;
  public final static int confirm_button = 2131427792;
  public final static int constraint = 2131427793;
  public final static int container = 2131427795;
  public final static int content = 2131427797;
  public final static int contentPanel = 2131427798;
  public final static int content_card_view = 2131427799;
  public final static int content_container = 2131427800;
  public final static int contiguous = 2131427822;
  public final static int continuousVelocity = 2131427823;
  public final static int coordinator = 2131427825;
  public final static int cos = 2131427827;
  public final static int counterclockwise = 2131427828;
  public final static int cradle = 2131427853;
  public final static int currentState = 2131427854;
  public final static int custom = 2131427856;
  public final static int customPanel = 2131427857;
  public final static int cut = 2131427861;
  public final static int dark = 2131427862;
  public final static int date_picker_actions = 2131427867;
  public final static int decelerate = 2131427874;
  public final static int decelerateAndComplete = 2131427875;
  public final static int decor_content_parent = 2131427876;
  public final static int default_activity_button = 2131427877;
  public final static int default_button = 2131427878;
  public final static int delete_button = 2131427880;
  public final static int deltaRelative = 2131427896;
  public final static int design_bottom_sheet = 2131427901;
  public final static int design_menu_item_action_area = 2131427902;
  public final static int design_menu_item_action_area_stub = 2131427903;
  public final static int design_menu_item_text = 2131427904;
  public final static int design_navigation_view = 2131427905;
  public final static int dialog_button = 2131427915;
  public final static int dialog_container = 2131427916;
  public final static int dialog_content_view = 2131427917;
  public final static int dialog_message = 2131427919;
  public final static int dialog_title = 2131427926;
  public final static int disjoint = 2131427952;
  public final static int divider = 2131427956;
  public final static int divider_1 = 2131427957;
  /**
   * divider_1 to divider_3 are consecutive and come right after divider at 2131427956, in the same
   * pattern as caption and its numbered forms.
   */
  public final static int divider_2 = 2131427958;
  public final static int divider_3 = 2131427959;
  /**
   * The eight drag names take the consecutive values 2131427971 to 2131427978 in the alphabetical
   * order of their suffix, so dragAnticlockwise, not dragDown, has the lowest value.
   */
  public final static int dragAnticlockwise = 2131427971;
  public final static int dragClockwise = 2131427972;
  public final static int dragDown = 2131427973;
  public final static int dragEnd = 2131427974;
  public final static int dragLeft = 2131427975;
  public final static int dragRight = 2131427976;
  public final static int dragStart = 2131427977;
  public final static int dragUp = 2131427978;
  public final static int dropdown_menu = 2131427980;
  /**
   * easeIn, easeInOut and easeOut are consecutive (2131427982 to 2131427984). easeInOut sits
   * between the other two because it extends easeIn and 'I' sorts before 'O'.
   */
  public final static int easeIn = 2131427982;
  public final static int easeInOut = 2131427983;
  public final static int easeOut = 2131427984;
  public final static int east = 2131427985;
  public final static int edge = 2131427986;
  public final static int edit_button = 2131427987;
  public final static int edit_query = 2131427989;
  public final static int edit_text = 2131427990;
  public final static int edit_text_id = 2131427991;
  public final static int elastic = 2131427993;
  public final static int embed = 2131427994;
  /**
   * end, endToStart and end_padder follow the table's usual order: the shorter name first, then
   * the capital-letter continuation, then the underscore one.
   */
  public final static int end = 2131427996;
  public final static int endToStart = 2131427997;
  public final static int end_padder = 2131427998;
  public final static int error_container = 2131428005;
  public final static int escape = 2131428018;
  /**
   * This entry opens a run of 50 names with a common prefix, from 2131428025 to 2131428077. The
   * span is 53 values, so three are skipped inside it: 2131428046, 2131428069 and 2131428070.
   */
  public final static int exo_ad_overlay = 2131428025;
  public final static int exo_artwork = 2131428026;
  public final static int exo_audio_track = 2131428027;
  public final static int exo_basic_controls = 2131428028;
  public final static int exo_bottom_bar = 2131428029;
  public final static int exo_buffering = 2131428030;
  public final static int exo_center_controls = 2131428031;
  public final static int exo_check = 2131428032;
  public final static int exo_content_frame = 2131428033;
  public final static int exo_controller = 2131428034;
  public final static int exo_controller_placeholder = 2131428035;
  public final static int exo_controls_background = 2131428036;
  public final static int exo_duration = 2131428037;
  public final static int exo_error_message = 2131428038;
  public final static int exo_extra_controls = 2131428039;
  public final static int exo_extra_controls_scroll_view = 2131428040;
  /**
   * exo_ffwd and exo_ffwd_with_amount are adjacent at 2131428041 and 2131428042, as exo_rew and
   * exo_rew_with_amount are at 2131428063 and 2131428064.
   */
  public final static int exo_ffwd = 2131428041;
  public final static int exo_ffwd_with_amount = 2131428042;
  public final static int exo_fullscreen = 2131428043;
  public final static int exo_icon = 2131428044;
  public final static int exo_image = 2131428045;
  public final static int exo_main_text = 2131428047;
  public final static int exo_minimal_controls = 2131428048;
  public final static int exo_minimal_fullscreen = 2131428049;
  public final static int exo_next = 2131428050;
  public final static int exo_overflow_hide = 2131428051;
  public final static int exo_overflow_show = 2131428052;
  public final static int exo_overlay = 2131428053;
  public final static int exo_pause = 2131428054;
  public final static int exo_play = 2131428055;
  /**
   * exo_pause, exo_play and exo_play_pause take 2131428054 to 2131428056. As constant variables
   * they can serve as three case labels in one switch, and Java requires such labels to be
   * distinct, which these values are.
   */
  public final static int exo_play_pause = 2131428056;
  public final static int exo_playback_speed = 2131428057;
  public final static int exo_position = 2131428058;
  public final static int exo_prev = 2131428059;
  public final static int exo_progress = 2131428060;
  public final static int exo_progress_placeholder = 2131428061;
  public final static int exo_repeat_toggle = 2131428062;
  public final static int exo_rew = 2131428063;
  public final static int exo_rew_with_amount = 2131428064;
  public final static int exo_settings = 2131428065;
  public final static int exo_settings_listview = 2131428066;
  public final static int exo_shuffle = 2131428067;
  public final static int exo_shutter = 2131428068;
  public final static int exo_sub_text = 2131428071;
  public final static int exo_subtitle = 2131428072;
  public final static int exo_subtitles = 2131428073;
  public final static int exo_text = 2131428074;
  public final static int exo_time = 2131428075;
  public final static int exo_track_selection_view = 2131428076;
  public final static int exo_vr = 2131428077;
  public final static int expand_activities_button = 2131428079;
  public final static int expand_image = 2131428082;
  public final static int expanded_menu = 2131428084;
  public final static int fade = 2131428089;
  /**
   * The order runs fill, fill_horizontal, fill_parent, fill_vertical and then filled, because '_'
   * (95) sorts before 'e' (101). The values skip 2131428105 to 2131428107 between fill and
   * fill_horizontal.
   */
  public final static int fill = 2131428104;
  public final static int fill_horizontal = 2131428108;
  public final static int fill_parent = 2131428109;
  public final static int fill_vertical = 2131428110;
  public final static int filled = 2131428111;
  public final static int filter_button = 2131428112;
  /**
   * fit and its camel-case forms take 2131428132 to 2131428135, then skip 2131428136 before fitXY
   * at 2131428137.
   */
  public final static int fit = 2131428132;
  public final static int fitCenter = 2131428133;
  public final static int fitEnd = 2131428134;
  public final static int fitStart = 2131428135;
  public final static int fitXY = 2131428137;
  public final static int fixed = 2131428138;
  public final static int fixed_height = 2131428139;
  public final static int fixed_width = 2131428140;
  public final static int flex_end = 2131428142;
  public final static int flex_start = 2131428144;
  public final static int flip = 2131428146;
  public final static int floating = 2131428147;
  public final static int flow_layout = 2131428148;
  public final static int forever = 2131428152;
  public final static int fragment_container = 2131428154;
  public final static int fragment_container_view_tag = 2131428155;
  public final static int free_shipping = 2131428156;
  public final static int frost = 2131428162;
  public final static int fullscreen_header = 2131428163;
  public final static int genre_container = 2131428183;
  public final static int genre_drop_down = 2131428184;
  public final static int genre_image = 2131428185;
  public final static int genre_name = 2131428186;
  public final static int ghost_view = 2131428190;
  public final static int ghost_view_holder = 2131428191;
  public final static int glide_custom_view_target_tag = 2131428194;
  public final static int gone = 2131428195;
  public final static int group_divider = 2131428201;
  public final static int header_title = 2131428241;
  public final static int hide_ime_id = 2131428247;
  public final static int highlight = 2131428250;
  public final static int home = 2131428261;
  public final static int honorRequest = 2131428266;
  public final static int horizontal = 2131428267;
  public final static int horizontal_divider = 2131428268;
  public final static int horizontal_only = 2131428269;
  public final static int icon = 2131428275;
  public final static int icon_frame = 2131428277;
  public final static int icon_group = 2131428278;
  public final static int icon_only = 2131428280;
  public final static int ignore = 2131428282;
  public final static int ignoreRequest = 2131428283;
  public final static int image = 2131428285;
  public final static int image_loading_fail_text = 2131428293;
  public final static int image_media_01 = 2131428294;
  public final static int image_view = 2131428298;
  public final static int immediateStop = 2131428299;
  public final static int included = 2131428305;
  public final static int indeterminate = 2131428306;
  public final static int index = 2131428307;
  public final static int info = 2131428309;
  public final static int info_container = 2131428311;
  public final static int invisible = 2131428332;
  public final static int inward = 2131428333;
  public final static int italic = 2131428336;
  public final static int item_image = 2131428372;
  public final static int item_name = 2131428385;
  public final static int item_price = 2131428387;
  public final static int item_touch_helper_previous_elevation = 2131428404;
  public final static int iv_arrow_bottom = 2131428408;
  public final static int iv_round_bottom = 2131428410;
  public final static int jumpToEnd = 2131428414;
  public final static int jumpToStart = 2131428415;
  public final static int label = 2131428422;
  public final static int labeled = 2131428425;
  public final static int large = 2131428428;
  public final static int last_update = 2131428431;
  public final static int layout = 2131428432;
  public final static int left = 2131428436;
  public final static int leftToRight = 2131428437;
  public final static int left_container = 2131428438;
  public final static int legacy = 2131428439;
  public final static int light = 2131428440;
  /**
   * line1 and line3 hold the adjacent values 2131428443 and 2131428444, so the digit in a name
   * gives no way to compute its value.
   */
  public final static int line1 = 2131428443;
  public final static int line3 = 2131428444;
  public final static int linear = 2131428445;
  public final static int listMode = 2131428450;
  public final static int list_container = 2131428451;
  public final static int list_item = 2131428452;
  /**
   * login_button (2131428466) and login_help (2131428468) skip one value between them even though
   * they sort next to each other.
   */
  public final static int login_button = 2131428466;
  public final static int login_help = 2131428468;
  public final static int m3_side_sheet = 2131428477;
  public final static int main_container = 2131428480;
  public final static int maintenance_container = 2131428486;
  public final static int marquee = 2131428493;
  public final static int masked = 2131428494;
  public final static int match_constraint = 2131428495;
  public final static int match_parent = 2131428496;
  /**
   * The material_ run has 20 names over 2131428498 to 2131428517 with no gaps, and matrix at
   * 2131428518 follows it directly.
   */
  public final static int material_clock_display = 2131428498;
  public final static int material_clock_display_and_toggle = 2131428499;
  public final static int material_clock_face = 2131428500;
  public final static int material_clock_hand = 2131428501;
  public final static int material_clock_level = 2131428502;
  public final static int material_clock_period_am_button = 2131428503;
  public final static int material_clock_period_pm_button = 2131428504;
  public final static int material_clock_period_toggle = 2131428505;
  public final static int material_hour_text_input = 2131428506;
  public final static int material_hour_tv = 2131428507;
  public final static int material_label = 2131428508;
  public final static int material_minute_text_input = 2131428509;
  public final static int material_minute_tv = 2131428510;
  public final static int material_textinput_timepicker = 2131428511;
  public final static int material_timepicker_cancel_button = 2131428512;
  public final static int material_timepicker_container = 2131428513;
  public final static int material_timepicker_mode_button = 2131428514;
  public final static int material_timepicker_ok_button = 2131428515;
  public final static int material_timepicker_view = 2131428516;
  public final static int material_value_index = 2131428517;
  public final static int matrix = 2131428518;
  public final static int media_01 = 2131428527;
  public final static int media_actions = 2131428528;
  public final static int media_controller = 2131428529;
  public final static int media_controller_compat_view_tag = 2131428530;
  public final static int medium = 2131428540;
  public final static int menu_item = 2131428550;
  public final static int message = 2131428559;
  public final static int middle = 2131428566;
  public final static int mini = 2131428569;
  /**
   * month_grid to month_title fill 2131428579 to 2131428584 without gaps, and motion_base follows
   * at 2131428585.
   */
  public final static int month_grid = 2131428579;
  public final static int month_navigation_bar = 2131428580;
  public final static int month_navigation_fragment_toggle = 2131428581;
  public final static int month_navigation_next = 2131428582;
  public final static int month_navigation_previous = 2131428583;
  public final static int month_title = 2131428584;
  public final static int motion_base = 2131428585;
  /**
   * The mtrl_ run holds 22 names over 2131428587 to 2131428608 with no gaps. Since motion_base is
   * 2131428585, the value 2131428586 just before the run is unused.
   */
  public final static int mtrl_calendar_day_selector_frame = 2131428587;
  public final static int mtrl_calendar_days_of_week = 2131428588;
  public final static int mtrl_calendar_frame = 2131428589;
  public final static int mtrl_calendar_main_pane = 2131428590;
  public final static int mtrl_calendar_months = 2131428591;
  public final static int mtrl_calendar_selection_frame = 2131428592;
  public final static int mtrl_calendar_text_input_frame = 2131428593;
  public final static int mtrl_calendar_year_selector_frame = 2131428594;
  public final static int mtrl_card_checked_layer_id = 2131428595;
  public final static int mtrl_child_content_container = 2131428596;
  public final static int mtrl_internal_children_alpha_tag = 2131428597;
  public final static int mtrl_motion_snapshot_view = 2131428598;
  public final static int mtrl_picker_fullscreen = 2131428599;
  public final static int mtrl_picker_header = 2131428600;
  public final static int mtrl_picker_header_selection_text = 2131428601;
  public final static int mtrl_picker_header_title_and_selection = 2131428602;
  public final static int mtrl_picker_header_toggle = 2131428603;
  public final static int mtrl_picker_text_input_date = 2131428604;
  public final static int mtrl_picker_text_input_range_end = 2131428605;
  public final static int mtrl_picker_text_input_range_start = 2131428606;
  public final static int mtrl_picker_title_text = 2131428607;
  public final static int mtrl_view_tag_bottom_padding = 2131428608;
  public final static int multiply = 2131428609;
  public final static int my_coupon_icon = 2131428614;
  public final static int my_coupon_text = 2131428615;
  /**
   * The six navigation_bar_item names are not consecutive: the values 2131428627 and 2131428630
   * are skipped among them.
   */
  public final static int navigation_bar_item_active_indicator_view = 2131428626;
  public final static int navigation_bar_item_icon_container = 2131428628;
  public final static int navigation_bar_item_icon_view = 2131428629;
  public final static int navigation_bar_item_labels_group = 2131428631;
  public final static int navigation_bar_item_large_label_view = 2131428632;
  public final static int navigation_bar_item_small_label_view = 2131428633;
  public final static int navigation_header_container = 2131428634;
  public final static int negative_button = 2131428636;
  public final static int never = 2131428641;
  public final static int neverCompleteToEnd = 2131428642;
  public final static int neverCompleteToStart = 2131428643;
  public final static int noState = 2131428649;
  public final static int no_item_container = 2131428652;
  public final static int none = 2131428664;
  public final static int normal = 2131428665;
  public final static int north = 2131428667;
  public final static int notification_background = 2131428672;
  public final static int notification_icon = 2131428674;
  public final static int notification_main_column = 2131428675;
  public final static int notification_main_column_container = 2131428676;
  public final static int notification_text = 2131428679;
  public final static int nowrap = 2131428680;
  public final static int off = 2131428682;
  public final static int on = 2131428690;
  public final static int open_search_bar_text_view = 2131428695;
  /**
   * The open_search_view names run from 2131428697 to 2131428710, with one skipped value,
   * 2131428708, between the status_bar_spacer and toolbar names. open_search_bar_text_view before
   * them is 2131428695.
   */
  public final static int open_search_view_background = 2131428697;
  public final static int open_search_view_clear_button = 2131428698;
  public final static int open_search_view_content_container = 2131428699;
  public final static int open_search_view_divider = 2131428700;
  public final static int open_search_view_dummy_toolbar = 2131428701;
  public final static int open_search_view_edit_text = 2131428702;
  public final static int open_search_view_header_container = 2131428703;
  public final static int open_search_view_root = 2131428704;
  public final static int open_search_view_scrim = 2131428705;
  public final static int open_search_view_search_prefix = 2131428706;
  public final static int open_search_view_status_bar_spacer = 2131428707;
  public final static int open_search_view_toolbar = 2131428709;
  public final static int open_search_view_toolbar_container = 2131428710;
  public final static int outline = 2131428728;
  public final static int outward = 2131428729;
  public final static int overshoot = 2131428733;
  public final static int packed = 2131428737;
  public final static int parallax = 2131428742;
  public final static int parent = 2131428743;
  public final static int parentPanel = 2131428744;
  public final static int parentRelative = 2131428745;
  public final static int parent_matrix = 2131428747;
  public final static int password_toggle = 2131428748;
  public final static int path = 2131428749;
  public final static int pathRelative = 2131428750;
  public final static int percent = 2131428756;
  public final static int permission_dialog_lower_setting_icon = 2131428758;
  public final static int pin = 2131428766;
  public final static int playback = 2131428769;
  /**
   * point_icon and point_text sort next to each other yet are 18 apart, 2131428785 and 2131428803,
   * so neighbours by name can be far apart by value.
   */
  public final static int point_icon = 2131428785;
  public final static int point_text = 2131428803;
  public final static int position = 2131428826;
  public final static int positive_button = 2131428827;
  public final static int postLayout = 2131428828;
  public final static int preferences_detail = 2131428841;
  public final static int preferences_header = 2131428842;
  public final static int preferences_sliding_pane_layout = 2131428843;
  public final static int pressed = 2131428845;
  /**
   * progress_bar through progress_horizontal are consecutive, 2131428871 is skipped before
   * progress_start_text, and progressbar without the underscore is a separate constant at
   * 2131428873.
   */
  public final static int progress_bar = 2131428867;
  public final static int progress_circular = 2131428868;
  public final static int progress_end_text = 2131428869;
  public final static int progress_horizontal = 2131428870;
  public final static int progress_start_text = 2131428872;
  public final static int progressbar = 2131428873;
  public final static int radio = 2131428890;
  public final static int radio_button = 2131428894;
  public final static int ranking_count = 2131428912;
  public final static int ranking_number = 2131428924;
  public final static int ranking_unit = 2131428929;
  public final static int read_more_collapsed_line_last = 2131428949;
  public final static int read_more_collapsed_read_more = 2131428950;
  public final static int read_more_collapsed_read_more_anchor = 2131428951;
  public final static int read_more_main_text = 2131428952;
  public final static int rectangles = 2131428967;
  public final static int recycler_view = 2131428969;
  public final static int reload_container = 2131428979;
  public final static int report_drawn = 2131428985;
  public final static int reverseSawtooth = 2131428999;
  public final static int review_average = 2131429004;
  public final static int review_total = 2131429029;
  public final static int right = 2131429034;
  public final static int rightToLeft = 2131429035;
  public final static int right_icon = 2131429037;
  public final static int right_side = 2131429038;
  public final static int rounded = 2131429042;
  public final static int row = 2131429043;
  public final static int row_index_key = 2131429044;
  public final static int row_reverse = 2131429045;
  /**
   * save_button, save_non_transition_alpha and save_overlay_view take 2131429062 to 2131429064,
   * and sawtooth continues at 2131429065.
   */
  public final static int save_button = 2131429062;
  public final static int save_non_transition_alpha = 2131429063;
  public final static int save_overlay_view = 2131429064;
  public final static int sawtooth = 2131429065;
  public final static int scaffold_bottom_nav_bar_placeholder = 2131429066;
  public final static int scaffold_core_content_view_container = 2131429067;
  public final static int scaffold_status_bar_placeholder = 2131429068;
  public final static int scale = 2131429069;
  public final static int screen = 2131429070;
  public final static int scrollIndicatorDown = 2131429072;
  public final static int scrollIndicatorUp = 2131429073;
  public final static int scrollView = 2131429074;
  public final static int scrollable = 2131429076;
  /**
   * The search_ names are spread from 2131429078 to 2131429099 with many skipped values, unlike
   * the prefixed runs above that have none.
   */
  public final static int search_badge = 2131429078;
  public final static int search_bar = 2131429079;
  public final static int search_button = 2131429083;
  public final static int search_close_btn = 2131429084;
  public final static int search_edit_frame = 2131429085;
  public final static int search_go_btn = 2131429086;
  public final static int search_mag_icon = 2131429090;
  public final static int search_plate = 2131429092;
  public final static int search_src_text = 2131429096;
  public final static int search_voice_btn = 2131429099;
  public final static int seekbar = 2131429119;
  public final static int seekbar_value = 2131429120;
  public final static int select_dialog_listview = 2131429123;
  public final static int selected = 2131429124;
  public final static int selected_button = 2131429125;
  public final static int selection_type = 2131429127;
  public final static int share_container = 2131429148;
  public final static int share_image = 2131429149;
  /**
   * sharedValueSet and sharedValueUnset are adjacent at 2131429150 and 2131429151, with Set first
   * because 'S' sorts before 'U'.
   */
  public final static int sharedValueSet = 2131429150;
  public final static int sharedValueUnset = 2131429151;
  public final static int shipping_fee = 2131429155;
  public final static int shop_image = 2131429191;
  public final static int shop_name = 2131429209;
  public final static int shortcut = 2131429240;
  public final static int sin = 2131429249;
  public final static int skipped = 2131429251;
  public final static int slide = 2131429290;
  public final static int small = 2131429291;
  public final static int snackbar_action = 2131429301;
  public final static int snackbar_text = 2131429302;
  public final static int sold_out_label = 2131429308;
  public final static int south = 2131429312;
  public final static int space_around = 2131429321;
  public final static int space_between = 2131429322;
  public final static int space_evenly = 2131429323;
  public final static int spacer = 2131429324;
  public final static int special_effects_controller_view_tag = 2131429335;
  public final static int spherical_gl_surface_view = 2131429336;
  public final static int spinner = 2131429337;
  public final static int spline = 2131429342;
  public final static int split_action_bar = 2131429343;
  public final static int spread = 2131429344;
  public final static int spread_inside = 2131429345;
  public final static int spring = 2131429346;
  public final static int square = 2131429361;
  /**
   * src_atop, src_in and src_over are consecutive, 2131429362 to 2131429364, in the order of the
   * letter after src_.
   */
  public final static int src_atop = 2131429362;
  public final static int src_in = 2131429363;
  public final static int src_over = 2131429364;
  public final static int standard = 2131429365;
  public final static int star_container = 2131429368;
  /**
   * star_container precedes start because '_' (95) sorts before 't' (116). start and its three
   * camel-case forms then take 2131429369 to 2131429372.
   */
  public final static int start = 2131429369;
  public final static int startHorizontal = 2131429370;
  public final static int startToEnd = 2131429371;
  public final static int startVertical = 2131429372;
  public final static int staticLayout = 2131429377;
  public final static int staticPostLayout = 2131429378;
  public final static int status_bar_latest_event_content = 2131429379;
  public final static int stop = 2131429384;
  public final static int stretch = 2131429385;
  public final static int submenuarrow = 2131429390;
  public final static int submit_area = 2131429391;
  public final static int surface_view = 2131429419;
  public final static int swipe_refresh_view = 2131429420;
  public final static int switchWidget = 2131429421;
  public final static int tabMode = 2131429423;
  public final static int tab_layout = 2131429425;
  public final static int tag = 2131429428;
  /**
   * The 13 tag_ names after tag span 2131429429 to 2131429444 and skip 2131429433, 2131429434 and
   * 2131429440.
   */
  public final static int tag_accessibility_actions = 2131429429;
  public final static int tag_accessibility_clickable_spans = 2131429430;
  public final static int tag_accessibility_heading = 2131429431;
  public final static int tag_accessibility_pane_title = 2131429432;
  public final static int tag_on_apply_window_listener = 2131429435;
  public final static int tag_on_receive_content_listener = 2131429436;
  public final static int tag_on_receive_content_mime_types = 2131429437;
  public final static int tag_screen_reader_focusable = 2131429438;
  public final static int tag_state_description = 2131429439;
  public final static int tag_transition_group = 2131429441;
  public final static int tag_unhandled_key_event_manager = 2131429442;
  public final static int tag_unhandled_key_listeners = 2131429443;
  public final static int tag_window_insets_animation_callback = 2131429444;
  public final static int text = 2131429452;
  /**
   * text2, textMessage, textSpacerNoButtons and textSpacerNoTitle all come before text_01 because
   * '2' (50) and the capitals have lower codes than '_' (95).
   */
  public final static int text2 = 2131429453;
  public final static int textMessage = 2131429455;
  public final static int textSpacerNoButtons = 2131429456;
  public final static int textSpacerNoTitle = 2131429457;
  /**
   * text_01 and text_02 are adjacent, as are text_container_01 and text_container_02 three values
   * later. The values 2131429462 and 2131429463 between them are unused.
   */
  public final static int text_01 = 2131429460;
  public final static int text_02 = 2131429461;
  public final static int text_container_01 = 2131429464;
  public final static int text_container_02 = 2131429465;
  public final static int text_input_end_icon = 2131429469;
  public final static int text_input_error_icon = 2131429470;
  public final static int text_input_start_icon = 2131429471;
  public final static int text_view = 2131429476;
  /**
   * The six textinput_ names take 2131429478 to 2131429483, and texture_view follows at
   * 2131429484.
   */
  public final static int textinput_counter = 2131429478;
  public final static int textinput_error = 2131429479;
  public final static int textinput_helper_text = 2131429480;
  public final static int textinput_placeholder = 2131429481;
  public final static int textinput_prefix_text = 2131429482;
  public final static int textinput_suffix_text = 2131429483;
  public final static int texture_view = 2131429484;
  public final static int thank_you_shop_label = 2131429485;
  public final static int time = 2131429490;
  public final static int title = 2131429494;
  public final static int titleDividerNoCustom = 2131429495;
  public final static int title_template = 2131429501;
  public final static int toolbar = 2131429503;
  public final static int top = 2131429507;
  public final static int topPanel = 2131429508;
  public final static int touch_outside = 2131429537;
  /**
   * The eight transition_ names take 2131429541 to 2131429548 with no gaps, and triangle follows
   * at 2131429549.
   */
  public final static int transition_clip = 2131429541;
  public final static int transition_current_scene = 2131429542;
  public final static int transition_image_transform = 2131429543;
  public final static int transition_layout_save = 2131429544;
  public final static int transition_pause_alpha = 2131429545;
  public final static int transition_position = 2131429546;
  public final static int transition_scene_layoutid_cache = 2131429547;
  public final static int transition_transform = 2131429548;
  public final static int triangle = 2131429549;
  public final static int tv_menu = 2131429551;
  public final static int unchecked = 2131429552;
  public final static int uniform = 2131429553;
  public final static int unlabeled = 2131429556;
  public final static int up = 2131429558;
  public final static int vertical = 2131429564;
  public final static int vertical_divider = 2131429565;
  public final static int vertical_only = 2131429566;
  public final static int video_decoder_gl_surface_view = 2131429567;
  public final static int view_mode_button = 2131429573;
  public final static int view_offset_helper = 2131429578;
  public final static int view_pager = 2131429579;
  public final static int view_pager_container = 2131429580;
  public final static int view_transition = 2131429582;
  /**
   * The four view_tree_ names are consecutive, 2131429584 to 2131429587, and visible and
   * visible_removing_fragment_view_tag continue straight on at 2131429588 and 2131429589.
   */
  public final static int view_tree_lifecycle_owner = 2131429584;
  public final static int view_tree_on_back_pressed_dispatcher_owner = 2131429585;
  public final static int view_tree_saved_state_registry_owner = 2131429586;
  public final static int view_tree_view_model_store_owner = 2131429587;
  public final static int visible = 2131429588;
  public final static int visible_removing_fragment_view_tag = 2131429589;
  public final static int web_container = 2131429603;
  public final static int west = 2131429608;
  public final static int when_playing = 2131429609;
  public final static int wide = 2131429610;
  /**
   * with_icon jumps to 2131429681 from wide at 2131429610, leaving 70 unused values between
   * neighbouring names.
   */
  public final static int with_icon = 2131429681;
  public final static int withinBounds = 2131429682;
  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse take the four consecutive values
   * 2131429683 to 2131429686.
   */
  public final static int wrap = 2131429683;
  public final static int wrap_content = 2131429684;
  public final static int wrap_content_constrained = 2131429685;
  public final static int wrap_reverse = 2131429686;
  /**
   * x_left and x_right come before xlarge because '_' sorts before 'l'. xlarge, xsmall and xxlarge
   * then follow as consecutive values, 2131429690 to 2131429692.
   */
  public final static int x_left = 2131429688;
  public final static int x_right = 2131429689;
  public final static int xlarge = 2131429690;
  public final static int xsmall = 2131429691;
  public final static int xxlarge = 2131429692;
  /**
   * zoom holds the largest value, 2131429696, and closes the table. The list keeps names in
   * character-code order with rising values, so a new name belongs at its sorted place rather than
   * after this line.
   */
  public final static int zoom = 2131429696;
}
