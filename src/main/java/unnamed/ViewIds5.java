/*
 * Declares a fixed table of named int constants and nothing else: no methods, no mutable state and
 * no logic, so there is no call order to respect. Each field is public, static, final and set from
 * a literal, which makes it a compile-time constant that javac copies into every class that reads
 * it. Editing a value here therefore leaves already compiled callers holding the old number until
 * they are rebuilt too, and reading a field does not trigger initialization of this class. Names
 * mostly follow ASCII order, uppercase before underscore before lowercase, and values mostly rise
 * with them, with gaps.
 */
package unnamed;

/**
 * final forbids subclassing, but no constructor is declared, so Java supplies a public no-argument
 * one and the class can still be instantiated; such an instance carries no fields of its own,
 * since every member is static and is reached through the class name.
 */
public final class ViewIds5 {
  /**
   * Lowest value in the table at 2131427329, and the first of a run of names with an uppercase
   * initial; because uppercase letters precede lowercase ones in ASCII, AspectFit through
   * UnsafeCustom are declared before above, and their values rise in that same order.
   */
  public static final int AspectFit = 2131427329;

  /**
   * BOTTOM_END and BOTTOM_START take 2131427330 and 2131427331, but Custom takes 2131427333, so
   * 2131427332 has no field here and adding one to BOTTOM_START does not reach another constant of
   * this class.
   */
  public static final int BOTTOM_END = 2131427330;

  public static final int BOTTOM_START = 2131427331;

  /**
   * Java names are case-sensitive, so this is a different constant from the lowercase custom
   * further down (2131427856); writing one in place of the other still compiles and yields a
   * number 523 away.
   */
  public static final int Custom = 2131427333;

  /**
   * Default differs from default_activity_button and default_button; a lowercase default cannot be
   * declared at all because it is a Java keyword, so only this capitalised spelling exists.
   */
  public static final int Default = 2131427334;

  /**
   * NO_DEBUG is 2131427337 and SHOW_ALL is 2131427339; 2131427338 has no field, so these mode
   * names do not form an unbroken range that could be walked by incrementing.
   */
  public static final int NO_DEBUG = 2131427337;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the three consecutive values 2131427339 to
   * 2131427341 in the order their suffixes spell, ALL first only because A precedes P.
   */
  public static final int SHOW_ALL = 2131427339;

  public static final int SHOW_PATH = 2131427340;

  public static final int SHOW_PROGRESS = 2131427341;

  /**
   * TOP_END and TOP_START, 2131427343 and 2131427344, pair with the BOTTOM_ fields by name only;
   * the lowercase top and bottom declared later are unrelated numbers, 2131429507 and 2131427526.
   */
  public static final int TOP_END = 2131427343;

  public static final int TOP_START = 2131427344;

  /**
   * Closes the uppercase-initial run at 2131427345, and above follows at 2131427346 with no gap,
   * so the switch from uppercase to lowercase initials in the ordering leaves no trace in the
   * numbers.
   */
  public static final int UnsafeCustom = 2131427345;

  /**
   * above and below are opposites in wording but 163 apart in value (2131427346 and 2131427509),
   * because every name that sorts between them takes a number in that stretch.
   */
  public static final int above = 2131427346;

  public static final int accelerate = 2131427347;

  /**
   * action_ sorts before custom_, so this field takes 2131427348, one below the first numbered
   * custom action; tag_accessibility_clickable_spans near the end of the class is a separate
   * constant at 2131429430.
   */
  public static final int accessibility_action_clickable_span = 2131427348;

  /**
   * Opens a block of 32 fields, suffixes 0 to 31, on the 32 consecutive values 2131427349 to
   * 2131427380. The suffixes sort as text, so the order is 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31,
   * then 4 to 9, and values rise in that order; only suffixes 0 and 1 equal 2131427349 plus the
   * suffix.
   */
  public static final int accessibility_custom_action_0 = 2131427349;

  public static final int accessibility_custom_action_1 = 2131427350;

  /**
   * Suffix 10 directly follows suffix 1, giving 2131427351; computing 2131427349 + 10 would
   * instead give 2131427359, which belongs to suffix 18, so index arithmetic over this block
   * returns the wrong field without any error.
   */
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

  /**
   * Suffix 2 comes after the whole 10 to 19 run, at 2131427361, twelve above suffix 0 rather than
   * two.
   */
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

  /**
   * Suffix 3 at 2131427372 is followed by 30 and 31 before 4 resumes at 2131427375, so suffix 31
   * (2131427374) is not the largest value in the block; suffix 9 at 2131427380 is.
   */
  public static final int accessibility_custom_action_3 = 2131427372;

  public static final int accessibility_custom_action_30 = 2131427373;

  public static final int accessibility_custom_action_31 = 2131427374;

  public static final int accessibility_custom_action_4 = 2131427375;

  public static final int accessibility_custom_action_5 = 2131427376;

  public static final int accessibility_custom_action_6 = 2131427377;

  public static final int accessibility_custom_action_7 = 2131427378;

  public static final int accessibility_custom_action_8 = 2131427379;

  /**
   * Ends the numbered block at 2131427380, and action0 follows at 2131427381 without a gap.
   */
  public static final int accessibility_custom_action_9 = 2131427380;

  /**
   * action0 sorts ahead of actionButton because the digit 0 precedes every letter, and the
   * camelCase action names sort ahead of action_bar because uppercase letters precede the
   * underscore; the values 2131427381 to 2131427386 follow that order.
   */
  public static final int action0 = 2131427381;

  public static final int actionButton = 2131427382;

  /**
   * actionDown, actionDownUp and actionUp take 2131427383, 2131427384 and 2131427385. actionDownUp
   * is a value of its own between the other two, not a combination of them: their sum, 4262854768,
   * exceeds the int range and wraps to -32112528 in Java.
   */
  public static final int actionDown = 2131427383;

  public static final int actionDownUp = 2131427384;

  public static final int actionUp = 2131427385;

  /**
   * action_bar and its six longer variants run contiguously from 2131427386 to 2131427392;
   * action_bar comes first because a name that is a prefix of another sorts before it.
   */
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

  /**
   * After action_image at 2131427396 the next field is action_menu_divider at 2131427399, so
   * 2131427397 and 2131427398 have no field; neighbouring names do not always differ by one.
   */
  public static final int action_image = 2131427396;

  public static final int action_menu_divider = 2131427399;

  public static final int action_menu_presenter = 2131427400;

  public static final int action_mode_bar = 2131427401;

  public static final int action_mode_bar_stub = 2131427402;

  public static final int action_mode_close_button = 2131427403;

  public static final int action_required_text = 2131427404;

  public static final int action_text = 2131427405;

  public static final int actions = 2131427406;

  public static final int activity_chooser_view_content = 2131427408;

  /**
   * add (2131427410) and button_add (2131427563) are unrelated numbers, and the three add_to_cart_
   * fields at 2131427411 to 2131427413 share only the prefix spelling with add.
   */
  public static final int add = 2131427410;

  public static final int add_to_cart_area = 2131427411;

  public static final int add_to_cart_button = 2131427412;

  public static final int add_to_cart_text = 2131427413;

  public static final int adjust_height = 2131427415;

  public static final int adjust_width = 2131427416;

  public static final int affiliate_link_divider = 2131427420;

  public static final int affiliated_agreement_button_container = 2131427421;

  public static final int agree_button = 2131427425;

  public static final int agreement_text_layout = 2131427426;

  public static final int ai_disclaimer_text = 2131427427;

  public static final int ai_icon = 2131427428;

  public static final int ai_summary_separator_view = 2131427429;

  public static final int ai_summary_text = 2131427430;

  public static final int alertTitle = 2131427432;

  public static final int aligned = 2131427433;

  /**
   * all and allStates are adjacent at 2131427434 and 2131427435; SHOW_ALL at 2131427339 is a
   * different constant despite the shared word.
   */
  public static final int all = 2131427434;

  public static final int allStates = 2131427435;

  public static final int alternative_audio = 2131427438;

  /**
   * always (2131427439), forever (2131428152) and never (2131428641) are independent numbers whose
   * order comes only from spelling; never is 1202 above always.
   */
  public static final int always = 2131427439;

  public static final int animateToEnd = 2131427442;

  public static final int animateToStart = 2131427443;

  /**
   * antiClockwise (2131427444), clockwise (2131427660), counterclockwise (2131427828),
   * dragAnticlockwise (2131427971) and dragClockwise (2131427972) are five separate constants; the
   * capital C in antiClockwise against the lowercase c in dragAnticlockwise has to be matched
   * exactly.
   */
  public static final int antiClockwise = 2131427444;

  public static final int anticipate = 2131427445;

  /**
   * anticipate is 2131427445 and arc is 2131427453, so the seven numbers between them have no
   * field in this class.
   */
  public static final int arc = 2131427453;

  public static final int area_units = 2131427455;

  /**
   * arrow and its four arrow_ variants hold the five consecutive values 2131427456 to 2131427460,
   * ordered bottom, left, right, top by spelling; iv_arrow_bottom (2131428408) is unrelated.
   */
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

  /**
   * axisRelative is one of four names ending in Relative, with deltaRelative, parentRelative and
   * pathRelative at 2131427896, 2131428745 and 2131428750; the shared suffix implies no numeric
   * link.
   */
  public static final int axisRelative = 2131427481;

  /**
   * axis_name_barrier (2131427482) and barrier (2131427493) are distinct constants eleven apart.
   */
  public static final int axis_name_barrier = 2131427482;

  public static final int back_button = 2131427483;

  public static final int back_order_delivery_description = 2131427484;

  public static final int background = 2131427485;

  public static final int badge = 2131427486;

  public static final int banner_container = 2131427489;

  public static final int banner_group = 2131427490;

  public static final int banners_list = 2131427491;

  public static final int barrier = 2131427493;

  public static final int base_point_area_container = 2131427499;

  public static final int base_point_container = 2131427500;

  public static final int base_price_container = 2131427501;

  public static final int base_reference_price = 2131427502;

  public static final int baseline = 2131427505;

  public static final int below = 2131427509;

  public static final int bestChoice = 2131427511;

  public static final int big_banner_image = 2131427513;

  public static final int blocking = 2131427514;

  public static final int bonus_point_area_container = 2131427515;

  /**
   * bookmarkContainer (2131427516) and bookmark_container (2131427517) differ only in spelling
   * style and sit one apart, while shop_info_bookmark_container (2131429192) is a third number;
   * any of them is accepted wherever an int is, so the exact spelling alone decides the value
   * used.
   */
  public static final int bookmarkContainer = 2131427516;

  public static final int bookmark_container = 2131427517;

  public static final int bookmark_image = 2131427518;

  /**
   * border and bottom are 2131427525 and 2131427526 and bottom_button_area is 2131427527, but
   * bottom_separator_view jumps to 2131427535, leaving seven numbers without a field.
   */
  public static final int border = 2131427525;

  public static final int bottom = 2131427526;

  public static final int bottom_button_area = 2131427527;

  public static final int bottom_separator_view = 2131427535;

  public static final int bottom_sheet = 2131427536;

  public static final int bounce = 2131427537;

  public static final int braze_content_cards_swipe_container = 2131427542;

  public static final int braze_feed_swipe_container = 2131427543;

  public static final int browser_actions_header_text = 2131427545;

  public static final int browser_actions_menu_item_icon = 2131427546;

  public static final int browser_actions_menu_item_text = 2131427547;

  public static final int browser_actions_menu_items = 2131427548;

  public static final int browser_actions_menu_view = 2131427549;

  /**
   * btn_close (2131427550), close_btn (2131427662) and close_button (2131427663) are three
   * separate values; the last two are adjacent while btn_close lies 112 below them.
   */
  public static final int btn_close = 2131427550;

  public static final int btn_go_to_cart = 2131427551;

  public static final int bto_container = 2131427553;

  public static final int bto_item_name = 2131427554;

  public static final int bundle_recommend_container = 2131427555;

  public static final int buttonPanel = 2131427558;

  /**
   * Unlike the numbered accessibility block, button_01 to button_03 are consecutive in suffix
   * order (2131427559 to 2131427561), so button_01 plus n minus one yields the field with suffix n
   * for n from 1 to 3.
   */
  public static final int button_01 = 2131427559;

  public static final int button_02 = 2131427560;

  public static final int button_03 = 2131427561;

  /**
   * button_add at 2131427563 and button_reduce at 2131427575 are twelve apart, so neither can be
   * derived from the other.
   */
  public static final int button_add = 2131427563;

  public static final int button_border = 2131427564;

  public static final int button_contents_parent = 2131427568;

  public static final int button_left_icon = 2131427571;

  public static final int button_parent = 2131427573;

  public static final int button_reduce = 2131427575;

  /**
   * button_text at 2131427576 is immediately followed by button_text_01 to button_text_03, so here
   * button_text + n equals the field with suffix n: 2131427576 + 3 = 2131427579.
   */
  public static final int button_text = 2131427576;

  public static final int button_text_01 = 2131427577;

  public static final int button_text_02 = 2131427578;

  public static final int button_text_03 = 2131427579;

  /**
   * buttons_container sorts after every button_ name because the underscore (0x5F) precedes the
   * letter s, and takes 2131427581.
   */
  public static final int buttons_container = 2131427581;

  public static final int calendar_item = 2131427584;

  public static final int calendar_view = 2131427585;

  public static final int callMeasure = 2131427586;

  /**
   * cancel, cancel_action and cancel_button take 2131427593 to 2131427595;
   * material_timepicker_cancel_button at 2131428512 is not part of this run.
   */
  public static final int cancel = 2131427593;

  public static final int cancel_action = 2131427594;

  public static final int cancel_button = 2131427595;

  /**
   * caption at 2131427596 is followed by caption_1 to caption_3, so caption + n gives caption_n
   * for n from 1 to 3, for example 2131427596 + 3 = 2131427599.
   */
  public static final int caption = 2131427596;

  public static final int caption_1 = 2131427597;

  public static final int caption_2 = 2131427598;

  public static final int caption_3 = 2131427599;

  /**
   * The eleven card_campaign_ fields fill 2131427602 to 2131427612 without gaps;
   * item_detail_card_campaign_image at 2131428355 sits in another block.
   */
  public static final int card_campaign_amount_label = 2131427602;

  public static final int card_campaign_amount_price = 2131427603;

  public static final int card_campaign_container = 2131427604;

  public static final int card_campaign_details_button = 2131427605;

  public static final int card_campaign_image = 2131427606;

  public static final int card_campaign_notice = 2131427607;

  public static final int card_campaign_point_label = 2131427608;

  public static final int card_campaign_point_price = 2131427609;

  public static final int card_campaign_total_label = 2131427610;

  public static final int card_campaign_total_price = 2131427611;

  public static final int card_campaign_under_title = 2131427612;

  public static final int card_title_separator = 2131427615;

  public static final int carryVelocity = 2131427618;

  public static final int cart_button = 2131427619;

  public static final int cart_container = 2131427620;

  public static final int cart_footer_container = 2131427621;

  public static final int cart_image = 2131427622;

  public static final int category_name = 2131427628;

  /**
   * center, centerCrop, centerInside, center_horizontal and center_vertical are the five
   * consecutive values 2131427631 to 2131427635, camelCase names first because uppercase letters
   * precede the underscore; circle_center at 2131427653 is separate.
   */
  public static final int center = 2131427631;

  public static final int centerCrop = 2131427632;

  public static final int centerInside = 2131427633;

  public static final int center_horizontal = 2131427634;

  public static final int center_vertical = 2131427635;

  /**
   * chain2 is 2131427637, one above chain, so here the trailing digit matches the step.
   */
  public static final int chain = 2131427636;

  public static final int chain2 = 2131427637;

  public static final int chat_fab = 2131427640;

  /**
   * The seven cheapest_ fields occupy 2131427641 to 2131427647; the shipfee names come before the
   * shipping names because f precedes p.
   */
  public static final int cheapest_shipfee_divider = 2131427641;

  public static final int cheapest_shipfee_left = 2131427642;

  public static final int cheapest_shipfee_right = 2131427643;

  public static final int cheapest_shipfee_selection_required = 2131427644;

  public static final int cheapest_shipping_fee = 2131427645;

  public static final int cheapest_shipping_fee_first_base = 2131427646;

  public static final int cheapest_shipping_method = 2131427647;

  /**
   * checkbox (2131427649) and checked (2131427650) are adjacent, but unchecked is 2131429552 and
   * option_checkbox is 2131428711, so checked and unchecked are not a pair of neighbouring
   * numbers.
   */
  public static final int checkbox = 2131427649;

  public static final int checked = 2131427650;

  public static final int choice_required_error_msg = 2131427651;

  public static final int chronometer = 2131427652;

  public static final int circle_center = 2131427653;

  public static final int clear_text = 2131427657;

  /**
   * clip_horizontal and clip_vertical (2131427658, 2131427659) sit next to each other like
   * center_horizontal and center_vertical, while fill_horizontal and fill_vertical (2131428108,
   * 2131428110) have fill_parent between them.
   */
  public static final int clip_horizontal = 2131427658;

  public static final int clip_vertical = 2131427659;

  public static final int clockwise = 2131427660;

  public static final int close_btn = 2131427662;

  public static final int close_button = 2131427663;

  public static final int closest = 2131427664;

  public static final int collapse_area_item_area = 2131427667;

  public static final int collapse_area_item_container = 2131427668;

  public static final int collapse_expand_area = 2131427669;

  /**
   * column and column_reverse are adjacent (2131427674, 2131427675), whereas row and row_reverse
   * (2131429043, 2131429045) have row_index_key between them, so a reverse variant is not always
   * one above its base.
   */
  public static final int column = 2131427674;

  public static final int column_reverse = 2131427675;

  /**
   * Opens the longest contiguous run here: 107 fields with the com_ prefix covering 2131427676 to
   * 2131427782 with no gaps, after which company_info_container resumes at 2131427787.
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

  /**
   * The 45 fields containing inappmessage run contiguously from 2131427706 to 2131427750 and split
   * by the word after that token into full, html, modal and slideup groups, each ordered by
   * spelling.
   */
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

  public static final int company_info_container = 2131427787;

  public static final int compress = 2131427790;

  public static final int confirm_button = 2131427792;

  public static final int constraint = 2131427793;

  /**
   * container, content and the content_ names take 2131427795 to 2131427802 with gaps, and
   * contiguous follows at 2131427822, so 19 numbers in between have no field.
   */
  public static final int container = 2131427795;

  public static final int content = 2131427797;

  public static final int contentPanel = 2131427798;

  public static final int content_card_view = 2131427799;

  public static final int content_container = 2131427800;

  public static final int content_layout = 2131427802;

  public static final int contiguous = 2131427822;

  public static final int continuousVelocity = 2131427823;

  public static final int coordinator = 2131427825;

  public static final int cos = 2131427827;

  public static final int counterclockwise = 2131427828;

  /**
   * The coupon_ fields are not contiguous: coupon_button_container is 2131427831 and coupon_icon
   * is 2131427838, leaving six numbers unused; my_coupon_icon and my_coupon_text at 2131428614 and
   * 2131428615 are outside this group.
   */
  public static final int coupon_arrow = 2131427829;

  public static final int coupon_button = 2131427830;

  public static final int coupon_button_container = 2131427831;

  public static final int coupon_icon = 2131427838;

  public static final int coupon_info = 2131427839;

  public static final int coupon_list_section = 2131427842;

  /**
   * The seven coupon_login_ fields fill 2131427843 to 2131427849 in spelling order, from
   * button_login to title.
   */
  public static final int coupon_login_button_login = 2131427843;

  public static final int coupon_login_container = 2131427844;

  public static final int coupon_login_help = 2131427845;

  public static final int coupon_login_image = 2131427846;

  public static final int coupon_login_info = 2131427847;

  public static final int coupon_login_message = 2131427848;

  public static final int coupon_login_title = 2131427849;

  public static final int coupon_name = 2131427850;

  public static final int cradle = 2131427853;

  public static final int currentState = 2131427854;

  public static final int custom = 2131427856;

  public static final int customPanel = 2131427857;

  public static final int customization_container = 2131427859;

  public static final int customization_contents_view = 2131427860;

  public static final int cut = 2131427861;

  /**
   * dark (2131427862) and light (2131428440) are 578 apart; nothing numeric ties the two.
   */
  public static final int dark = 2131427862;

  public static final int date_picker_actions = 2131427867;

  public static final int dcp_info_icon = 2131427868;

  public static final int dcp_label = 2131427869;

  public static final int dcp_landing_page_link = 2131427872;

  public static final int dcp_landing_page_link_layout = 2131427873;

  /**
   * decelerate and decelerateAndComplete are adjacent at 2131427874 and 2131427875, while
   * accelerate is 2131427347.
   */
  public static final int decelerate = 2131427874;

  public static final int decelerateAndComplete = 2131427875;

  public static final int decor_content_parent = 2131427876;

  public static final int default_activity_button = 2131427877;

  public static final int default_button = 2131427878;

  public static final int delete_button = 2131427880;

  public static final int delivery_caption = 2131427882;

  /**
   * delivery_cycle and its three longer variants fill 2131427883 to 2131427886;
   * hanpukai_delivery_cycle_container_content at 2131428211 is a separate constant.
   */
  public static final int delivery_cycle = 2131427883;

  public static final int delivery_cycle_container = 2131427884;

  public static final int delivery_cycle_description = 2131427885;

  public static final int delivery_cycle_title = 2131427886;

  public static final int delivery_item_details_divider = 2131427889;

  public static final int delivery_item_details_title = 2131427890;

  public static final int deltaRelative = 2131427896;

  public static final int desc_container = 2131427898;

  public static final int description = 2131427899;

  public static final int design_bottom_sheet = 2131427901;

  public static final int design_menu_item_action_area = 2131427902;

  public static final int design_menu_item_action_area_stub = 2131427903;

  public static final int design_menu_item_text = 2131427904;

  public static final int design_navigation_view = 2131427905;

  /**
   * The dialog_ fields have gaps: the two announcement names at 2131427910 and 2131427911, then
   * dialog_button at 2131427915, and dialog_title at 2131427926, seven above dialog_message.
   */
  public static final int dialog_announcement_message = 2131427910;

  public static final int dialog_announcement_title = 2131427911;

  public static final int dialog_button = 2131427915;

  public static final int dialog_container = 2131427916;

  public static final int dialog_content_view = 2131427917;

  public static final int dialog_message = 2131427919;

  public static final int dialog_title = 2131427926;

  public static final int disclaimer_message = 2131427940;

  public static final int disclaimer_text_container = 2131427944;

  public static final int discount_price_container = 2131427946;

  public static final int discount_rate = 2131427947;

  public static final int disjoint = 2131427952;

  /**
   * divider is 2131427956, and divider_1, divider_2 and divider_4 are 2131427957, 2131427958 and
   * 2131427960, so divider + n matches each suffix n here; 2131427959 has no field.
   */
  public static final int divider = 2131427956;

  public static final int divider_1 = 2131427957;

  public static final int divider_2 = 2131427958;

  public static final int divider_4 = 2131427960;

  /**
   * divider_bottom_line, divider_right_line and divider_top_line take 2131427963, 2131427966 and
   * 2131427967, not a consecutive run.
   */
  public static final int divider_bottom_line = 2131427963;

  public static final int divider_right_line = 2131427966;

  public static final int divider_top_line = 2131427967;

  public static final int divider_view = 2131427968;

  /**
   * The eight drag names fill 2131427971 to 2131427978 in spelling order, Anticlockwise,
   * Clockwise, Down, End, Left, Right, Start, Up, which is not a geometric order.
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

  /**
   * easeIn, easeInOut and easeOut are 2131427982 to 2131427984; easeInOut lands between because
   * easeIn is a prefix of it and sorts first.
   */
  public static final int easeIn = 2131427982;

  public static final int easeInOut = 2131427983;

  public static final int easeOut = 2131427984;

  /**
   * east (2131427985), north (2131428667), south (2131429312) and west (2131429608) are spread
   * across the table by spelling, so they do not form a block.
   */
  public static final int east = 2131427985;

  public static final int edge = 2131427986;

  public static final int edit_button = 2131427987;

  public static final int edit_query = 2131427989;

  public static final int edit_text = 2131427990;

  public static final int edit_text_id = 2131427991;

  public static final int edit_units = 2131427992;

  public static final int elastic = 2131427993;

  public static final int embed = 2131427994;

  public static final int end = 2131427996;

  public static final int endToStart = 2131427997;

  public static final int end_padder = 2131427998;

  /**
   * error at 2131428003 is followed by errorImage at 2131428004, while error_image is a different
   * constant at 2131428010, six higher.
   */
  public static final int error = 2131428003;

  public static final int errorImage = 2131428004;

  public static final int error_container = 2131428005;

  /**
   * error_description_2 is 2131428008, one above error_description, so here the suffix 2 happens
   * to match a step of one.
   */
  public static final int error_description = 2131428007;

  public static final int error_description_2 = 2131428008;

  public static final int error_image = 2131428010;

  public static final int error_info_container = 2131428011;

  public static final int error_info_scrollview = 2131428012;

  public static final int error_items_container = 2131428013;

  /**
   * error_message (2131428014) and error_msg (2131428015) are adjacent but distinct;
   * exo_error_message (2131428038) is a third.
   */
  public static final int error_message = 2131428014;

  public static final int error_msg = 2131428015;

  public static final int error_title = 2131428016;

  public static final int escape = 2131428018;

  public static final int event_color = 2131428019;

  public static final int event_container = 2131428020;

  public static final int event_text_view = 2131428021;

  /**
   * The exo_ fields span 2131428025 to 2131428077, 53 numbers, but only 50 fields are declared:
   * 2131428046, 2131428069 and 2131428070 fall inside the range without a field.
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

  /**
   * exo_pause, exo_play and exo_play_pause take 2131428054 to 2131428056; play_button at
   * 2131428767 is unrelated.
   */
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

  public static final int expand_area_item_area = 2131428080;

  public static final int expand_view_container_container = 2131428083;

  public static final int expanded_menu = 2131428084;

  public static final int fade = 2131428089;

  /**
   * fade is 2131428089 and fill is 2131428104, leaving fourteen numbers between them without a
   * field.
   */
  public static final int fill = 2131428104;

  public static final int fill_horizontal = 2131428108;

  public static final int fill_parent = 2131428109;

  public static final int fill_vertical = 2131428110;

  public static final int filled = 2131428111;

  public static final int finish = 2131428120;

  /**
   * first_delivery, first_point_container and first_price_container (2131428123, 2131428125,
   * 2131428126) pair by name with second_delivery, second_point_container and
   * second_price_container (2131429100 to 2131429102), but the offsets are 977, 976 and 976, so no
   * single difference maps one set onto the other.
   */
  public static final int first_delivery = 2131428123;

  public static final int first_delivery_group = 2131428124;

  public static final int first_point_container = 2131428125;

  public static final int first_price_container = 2131428126;

  public static final int first_reference_price = 2131428127;

  public static final int first_section = 2131428129;

  /**
   * fit, fitCenter, fitEnd and fitStart are 2131428132 to 2131428135 and fitXY is 2131428137, so
   * 2131428136 lies inside the group without a field.
   */
  public static final int fit = 2131428132;

  public static final int fitCenter = 2131428133;

  public static final int fitEnd = 2131428134;

  public static final int fitStart = 2131428135;

  public static final int fitXY = 2131428137;

  /**
   * fixed, fixed_height and fixed_width are contiguous at 2131428138 to 2131428140, while
   * adjust_height and adjust_width are 2131427415 and 2131427416.
   */
  public static final int fixed = 2131428138;

  public static final int fixed_height = 2131428139;

  public static final int fixed_width = 2131428140;

  /**
   * flex_end (2131428142) and flex_start (2131428144) have 2131428143 between them without a
   * field.
   */
  public static final int flex_end = 2131428142;

  public static final int flex_start = 2131428144;

  public static final int flick_item = 2131428145;

  public static final int flip = 2131428146;

  public static final int floating = 2131428147;

  public static final int flow_layout = 2131428148;

  public static final int footer_parent = 2131428150;

  public static final int forever = 2131428152;

  public static final int fragment_container = 2131428154;

  public static final int fragment_container_view_tag = 2131428155;

  public static final int free_shipping = 2131428156;

  public static final int free_text_count = 2131428158;

  public static final int free_text_description = 2131428159;

  public static final int free_text_edit = 2131428160;

  public static final int free_text_error = 2131428161;

  public static final int frost = 2131428162;

  public static final int fullscreen_header = 2131428163;

  public static final int gallery_image = 2131428172;

  public static final int gallery_movie_play = 2131428175;

  public static final int gallery_view = 2131428176;

  public static final int ghost_view = 2131428190;

  public static final int ghost_view_holder = 2131428191;

  public static final int gift_left = 2131428192;

  public static final int gift_right = 2131428193;

  public static final int glide_custom_view_target_tag = 2131428194;

  /**
   * gone (2131428195), invisible (2131428332) and visible (2131429588) are far apart and ordered
   * only by spelling.
   */
  public static final int gone = 2131428195;

  public static final int group_divider = 2131428201;

  public static final int guideline3 = 2131428208;

  /**
   * The ten hanpukai_ fields fill 2131428211 to 2131428220;
   * purchase_overlay_hanpukai_price_points_section at 2131428881 differs from
   * hanpukai_price_points_section at 2131428219.
   */
  public static final int hanpukai_delivery_cycle_container_content = 2131428211;

  public static final int hanpukai_delivery_detail_colon = 2131428212;

  public static final int hanpukai_delivery_detail_index = 2131428213;

  public static final int hanpukai_delivery_detail_item = 2131428214;

  public static final int hanpukai_delivery_item_details_container = 2131428215;

  public static final int hanpukai_delivery_item_details_container_content = 2131428216;

  public static final int hanpukai_divider = 2131428217;

  public static final int hanpukai_label = 2131428218;

  public static final int hanpukai_price_points_section = 2131428219;

  public static final int hanpukai_title = 2131428220;

  public static final int header_disclaimer = 2131428223;

  public static final int header_item_points = 2131428224;

  public static final int header_item_suffix = 2131428225;

  public static final int header_item_title = 2131428226;

  public static final int header_layout = 2131428227;

  /**
   * header_title at 2131428241 is fourteen above header_layout at 2131428227, so the header_ names
   * are not one contiguous block.
   */
  public static final int header_title = 2131428241;

  public static final int help_link = 2131428244;

  public static final int hide_ime_id = 2131428247;

  public static final int highlight = 2131428250;

  public static final int home = 2131428261;

  public static final int home_town_tax_disclaimer = 2131428263;

  public static final int home_town_tax_disclaimer_info_icon = 2131428264;

  /**
   * honorRequest (2131428266) and ignoreRequest (2131428283) are independent values; ignore at
   * 2131428282 sits directly below ignoreRequest.
   */
  public static final int honorRequest = 2131428266;

  /**
   * horizontal and horizontal_only (2131428267, 2131428269) and vertical and vertical_only
   * (2131429564, 2131429566) each leave one number between base and variant.
   */
  public static final int horizontal = 2131428267;

  public static final int horizontal_only = 2131428269;

  public static final int ic_shop = 2131428273;

  public static final int icon = 2131428275;

  public static final int icon_arrow = 2131428276;

  public static final int icon_frame = 2131428277;

  public static final int icon_group = 2131428278;

  public static final int icon_img = 2131428279;

  public static final int icon_only = 2131428280;

  public static final int ignore = 2131428282;

  public static final int ignoreRequest = 2131428283;

  public static final int image = 2131428285;

  public static final int imageView2 = 2131428286;

  public static final int imageWebView = 2131428287;

  /**
   * image_bottom, image_left, image_right and image_top are 2131428288, 2131428292, 2131428296 and
   * 2131428297, with other image_ names between them.
   */
  public static final int image_bottom = 2131428288;

  public static final int image_campaign = 2131428289;

  public static final int image_info_icon = 2131428291;

  public static final int image_left = 2131428292;

  public static final int image_loading_fail_text = 2131428293;

  public static final int image_media_01 = 2131428294;

  public static final int image_promotion = 2131428295;

  public static final int image_right = 2131428296;

  public static final int image_top = 2131428297;

  public static final int image_view = 2131428298;

  public static final int immediateStop = 2131428299;

  public static final int in_stock_left = 2131428301;

  public static final int in_stock_right = 2131428302;

  public static final int included = 2131428305;

  public static final int indeterminate = 2131428306;

  public static final int index = 2131428307;

  public static final int info = 2131428309;

  public static final int info_icon = 2131428312;

  public static final int install_payment_text = 2131428319;

  public static final int invisible = 2131428332;

  public static final int inward = 2131428333;

  public static final int island_shipping_fee_message = 2131428335;

  public static final int italic = 2131428336;

  /**
   * itemImage (2131428337) and item_image (2131428372) are 35 apart; the spelling style alone
   * chooses between them.
   */
  public static final int itemImage = 2131428337;

  public static final int item_bto_gallery_image = 2131428339;

  public static final int item_caption_content = 2131428340;

  public static final int item_caption_title = 2131428341;

  public static final int item_catch_copy = 2131428342;

  public static final int item_category_container = 2131428343;

  public static final int item_container = 2131428344;

  public static final int item_description_container = 2131428348;

  /**
   * The 21 item_detail_ fields fill 2131428349 to 2131428369 with no gaps.
   */
  public static final int item_detail_affiliate_link_button = 2131428349;

  public static final int item_detail_affiliate_link_button_icon = 2131428350;

  public static final int item_detail_affiliate_link_button_text = 2131428351;

  public static final int item_detail_bookmark_button = 2131428352;

  public static final int item_detail_bookmark_button_icon = 2131428353;

  public static final int item_detail_bookmark_button_text = 2131428354;

  public static final int item_detail_card_campaign_image = 2131428355;

  public static final int item_detail_card_campaign_main_text = 2131428356;

  public static final int item_detail_card_campaign_sub_text = 2131428357;

  public static final int item_detail_line_button = 2131428358;

  public static final int item_detail_point_rate_suffix = 2131428359;

  public static final int item_detail_point_rate_title = 2131428360;

  public static final int item_detail_rating_bar = 2131428361;

  public static final int item_detail_rating_count = 2131428362;

  public static final int item_detail_rating_text = 2131428363;

  public static final int item_detail_reviews = 2131428364;

  public static final int item_detail_room_button = 2131428365;

  public static final int item_detail_share_button = 2131428366;

  public static final int item_detail_viber_button = 2131428367;

  public static final int item_detail_view_reviews = 2131428368;

  public static final int item_detail_write_review = 2131428369;

  public static final int item_image = 2131428372;

  public static final int item_image_popup = 2131428373;

  /**
   * The six item_images_ fields are 2131428374 to 2131428379, just after item_image_popup at
   * 2131428373.
   */
  public static final int item_images_image_pager = 2131428374;

  public static final int item_images_separator = 2131428375;

  public static final int item_images_thumbnails = 2131428376;

  public static final int item_images_toolbar = 2131428377;

  public static final int item_images_toolbar_cart = 2131428378;

  public static final int item_images_toolbar_title = 2131428379;

  public static final int item_inquiry_menu = 2131428381;

  public static final int item_list_items = 2131428383;

  public static final int item_name = 2131428385;

  public static final int item_number = 2131428386;

  public static final int item_price = 2131428387;

  public static final int item_price_container = 2131428388;

  /**
   * item_restock_notif (2131428394) and restock_notif (2131428992) are separate constants 598
   * apart.
   */
  public static final int item_restock_notif = 2131428394;

  public static final int item_shipping_fee = 2131428398;

  public static final int item_size_option = 2131428400;

  public static final int item_stock = 2131428401;

  public static final int item_title = 2131428402;

  public static final int item_top_gallery = 2131428403;

  public static final int item_touch_helper_previous_elevation = 2131428404;

  public static final int item_unit_text = 2131428405;

  public static final int iv_arrow_bottom = 2131428408;

  public static final int iv_bookmark = 2131428409;

  public static final int iv_round_bottom = 2131428410;

  public static final int iv_share = 2131428411;

  /**
   * jumpToEnd and jumpToStart (2131428414, 2131428415) follow the same End-then-Start spelling
   * order as animateToEnd and animateToStart (2131427442, 2131427443).
   */
  public static final int jumpToEnd = 2131428414;

  public static final int jumpToStart = 2131428415;

  public static final int keyword_chip_text = 2131428418;

  public static final int keyword_list = 2131428420;

  /**
   * label, label_container and labeled take 2131428422, 2131428423 and 2131428425, while unlabeled
   * is 2131429556.
   */
  public static final int label = 2131428422;

  public static final int label_container = 2131428423;

  public static final int labeled = 2131428425;

  public static final int large = 2131428428;

  public static final int large_banner = 2131428429;

  public static final int large_banner_container = 2131428430;

  public static final int layout = 2131428432;

  public static final int layout_top_gallery = 2131428434;

  public static final int layout_top_section = 2131428435;

  /**
   * left, leftToRight and left_container take 2131428436 to 2131428438, mirrored by right,
   * rightToLeft and right_container at 2131429034 to 2131429036; the two groups are 598 apart.
   */
  public static final int left = 2131428436;

  public static final int leftToRight = 2131428437;

  public static final int left_container = 2131428438;

  public static final int legacy = 2131428439;

  public static final int light = 2131428440;

  /**
   * line1 is 2131428443 and line3 is 2131428444, consecutive numbers despite the suffixes
   * differing by two, so the suffix cannot be used as an offset.
   */
  public static final int line1 = 2131428443;

  public static final int line3 = 2131428444;

  public static final int linear = 2131428445;

  public static final int linearLayout = 2131428446;

  public static final int link_arrow = 2131428448;

  public static final int link_text = 2131428449;

  /**
   * listMode (2131428450) and tabMode (2131429423) are unrelated numbers.
   */
  public static final int listMode = 2131428450;

  public static final int list_item = 2131428452;

  public static final int loading = 2131428456;

  public static final int loading_container = 2131428458;

  public static final int loading_layout = 2131428460;

  public static final int login_button = 2131428466;

  public static final int login_help = 2131428468;

  public static final int m3_side_sheet = 2131428477;

  public static final int main_area_text = 2131428479;

  public static final int main_container = 2131428480;

  public static final int main_content_scroll_view = 2131428482;

  public static final int mainarea_affiliated_link = 2131428484;

  public static final int maker_content_container = 2131428489;

  public static final int maker_creative_title = 2131428490;

  public static final int marquee = 2131428493;

  public static final int masked = 2131428494;

  /**
   * match_constraint and match_parent are adjacent at 2131428495 and 2131428496; fill_parent at
   * 2131428109 is a different value.
   */
  public static final int match_constraint = 2131428495;

  public static final int match_parent = 2131428496;

  /**
   * The twenty material_ fields fill 2131428498 to 2131428517 without gaps, and matrix follows
   * directly at 2131428518; parent_matrix at 2131428747 is separate.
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

  public static final int medama_item_container = 2131428523;

  public static final int medama_item_image = 2131428524;

  public static final int medama_item_name = 2131428525;

  public static final int medama_item_price = 2131428526;

  /**
   * media_01 (2131428527) is unrelated to image_media_01 (2131428294) and audio_media_02
   * (2131427469); the numeric suffixes do not form a sequence across prefixes.
   */
  public static final int media_01 = 2131428527;

  public static final int media_actions = 2131428528;

  public static final int media_controller = 2131428529;

  public static final int media_controller_compat_view_tag = 2131428530;

  public static final int medium = 2131428540;

  public static final int member_point_info_labels = 2131428547;

  public static final int member_point_label = 2131428548;

  public static final int menu_item = 2131428550;

  /**
   * The seven merchant_reply names fill 2131428552 to 2131428558.
   */
  public static final int merchant_reply = 2131428552;

  public static final int merchant_reply_card = 2131428553;

  public static final int merchant_reply_date = 2131428554;

  public static final int merchant_reply_expand_collapse = 2131428555;

  public static final int merchant_reply_group = 2131428556;

  public static final int merchant_reply_header = 2131428557;

  public static final int merchant_reply_title = 2131428558;

  public static final int message = 2131428559;

  public static final int middle = 2131428566;

  public static final int mini = 2131428569;

  public static final int mno_banner_container = 2131428574;

  public static final int mno_info_see_more_button = 2131428575;

  public static final int mno_promotion_container = 2131428576;

  public static final int mno_promotion_icon = 2131428577;

  public static final int mno_promotion_text = 2131428578;

  /**
   * The six month_ fields fill 2131428579 to 2131428584.
   */
  public static final int month_grid = 2131428579;

  public static final int month_navigation_bar = 2131428580;

  public static final int month_navigation_fragment_toggle = 2131428581;

  public static final int month_navigation_next = 2131428582;

  public static final int month_navigation_previous = 2131428583;

  public static final int month_title = 2131428584;

  public static final int motion_base = 2131428585;

  /**
   * The 22 mtrl_ fields fill 2131428587 to 2131428608 without gaps.
   */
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

  public static final int name = 2131428620;

  /**
   * The navigation_bar_item_ fields take 2131428626, 2131428628, 2131428629, 2131428631,
   * 2131428632 and 2131428633, so 2131428627 and 2131428630 lie inside the group without a field.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131428626;

  public static final int navigation_bar_item_icon_container = 2131428628;

  public static final int navigation_bar_item_icon_view = 2131428629;

  public static final int navigation_bar_item_labels_group = 2131428631;

  public static final int navigation_bar_item_large_label_view = 2131428632;

  public static final int navigation_bar_item_small_label_view = 2131428633;

  public static final int navigation_header_container = 2131428634;

  /**
   * negative_button is 2131428636 and positive_button is 2131428827.
   */
  public static final int negative_button = 2131428636;

  public static final int network_error_container = 2131428639;

  /**
   * never, neverCompleteToEnd and neverCompleteToStart are 2131428641 to 2131428643, a layout that
   * matches autoComplete and its two variants at 2131427471 to 2131427473.
   */
  public static final int never = 2131428641;

  public static final int neverCompleteToEnd = 2131428642;

  public static final int neverCompleteToStart = 2131428643;

  /**
   * noState (2131428649) sorts before no_image_view (2131428651) because S precedes the
   * underscore, and non_gallery_layout (2131428663) before none (2131428664) because the
   * underscore precedes e.
   */
  public static final int noState = 2131428649;

  public static final int no_image_view = 2131428651;

  public static final int non_gallery_layout = 2131428663;

  public static final int none = 2131428664;

  public static final int normal = 2131428665;

  public static final int normal_price_area = 2131428666;

  public static final int north = 2131428667;

  public static final int not_now_button = 2131428670;

  public static final int notification_background = 2131428672;

  public static final int notification_icon = 2131428674;

  public static final int notification_main_column = 2131428675;

  public static final int notification_main_column_container = 2131428676;

  public static final int notification_text = 2131428679;

  public static final int nowrap = 2131428680;

  public static final int number_of_item_deliveries = 2131428681;

  /**
   * off is 2131428682 and on is 2131428690, eight apart, so switching between the two cannot be
   * done by adding or subtracting one.
   */
  public static final int off = 2131428682;

  public static final int on = 2131428690;

  /**
   * open_search_bar_text_view is 2131428695 and the thirteen open_search_view_ fields span
   * 2131428697 to 2131428710, with 2131428708 between status_bar_spacer and toolbar left without a
   * field.
   */
  public static final int open_cart_button = 2131428693;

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

  public static final int option_checkbox = 2131428711;

  public static final int option_container = 2131428712;

  public static final int option_name = 2131428713;

  public static final int option_title = 2131428714;

  public static final int original_price_container = 2131428720;

  public static final int outline = 2131428728;

  public static final int outward = 2131428729;

  public static final int overflow_menu = 2131428730;

  public static final int overlay = 2131428731;

  public static final int oversee_shipping_msg = 2131428732;

  public static final int overshoot = 2131428733;

  /**
   * packed (2131428737) and spread, spread_inside (2131429344, 2131429345) are spread through the
   * table by spelling.
   */
  public static final int packed = 2131428737;

  public static final int page_indicator = 2131428739;

  public static final int page_title = 2131428740;

  public static final int pager_area = 2131428741;

  /**
   * parallax through parent_matrix are the consecutive values 2131428742 to 2131428747, including
   * parentPanel and parentRelative ahead of parent_container because uppercase letters precede the
   * underscore.
   */
  public static final int parallax = 2131428742;

  public static final int parent = 2131428743;

  public static final int parentPanel = 2131428744;

  public static final int parentRelative = 2131428745;

  public static final int parent_container = 2131428746;

  public static final int parent_matrix = 2131428747;

  public static final int password_toggle = 2131428748;

  public static final int path = 2131428749;

  public static final int pathRelative = 2131428750;

  public static final int percent = 2131428756;

  public static final int permission_dialog_lower_setting_icon = 2131428758;

  public static final int pickup_item = 2131428761;

  public static final int pickup_topic_date = 2131428763;

  public static final int pickup_topic_image = 2131428764;

  public static final int pickup_topic_title = 2131428765;

  public static final int pin = 2131428766;

  public static final int play_button = 2131428767;

  public static final int play_image_view = 2131428768;

  public static final int playback = 2131428769;

  public static final int plus = 2131428773;

  public static final int point_container = 2131428780;

  public static final int point_icon = 2131428785;

  public static final int point_info_button = 2131428786;

  public static final int point_info_text = 2131428787;

  public static final int point_period_end_text = 2131428788;

  public static final int point_price_container = 2131428789;

  public static final int point_rate_detail_contents = 2131428791;

  public static final int point_rate_image_banner = 2131428792;

  public static final int point_rate_item_container = 2131428793;

  /**
   * The six point_rate_point_area_ fields fill 2131428794 to 2131428799; prefix and prefix_plus
   * are adjacent at 2131428796 and 2131428797.
   */
  public static final int point_rate_point_area_item_separator = 2131428794;

  public static final int point_rate_point_area_points = 2131428795;

  public static final int point_rate_point_area_prefix = 2131428796;

  public static final int point_rate_point_area_prefix_plus = 2131428797;

  public static final int point_rate_point_area_suffix = 2131428798;

  public static final int point_rate_point_area_title = 2131428799;

  public static final int point_rate_sections_container = 2131428800;

  public static final int point_rate_text = 2131428801;

  public static final int point_text = 2131428803;

  public static final int points_container = 2131428819;

  public static final int popup_msg = 2131428823;

  public static final int popup_sub_msg = 2131428824;

  /**
   * position, positive_button, postLayout and postage_flag run 2131428826 to 2131428829;
   * staticPostLayout at 2131429378 is a separate value.
   */
  public static final int position = 2131428826;

  public static final int positive_button = 2131428827;

  public static final int postLayout = 2131428828;

  public static final int postage_flag = 2131428829;

  public static final int powered_by_rakutenai_icon = 2131428830;

  public static final int pressed = 2131428845;

  public static final int price = 2131428847;

  public static final int price_container = 2131428848;

  public static final int price_view_container = 2131428855;

  public static final int price_view_controller_container = 2131428856;

  /**
   * The prefecture_ and preferences_ fields break both orders of the table: they follow
   * price_view_controller_container (2131428856) yet hold lower values, 2131428834 to 2131428843,
   * and their names sort before price. Neither declaration order nor numeric order can be assumed
   * to agree here.
   */
  public static final int prefecture_divider = 2131428834;

  public static final int prefecture_left = 2131428836;

  public static final int prefecture_right = 2131428837;

  public static final int prefecture_right_default_text = 2131428838;

  public static final int prefecture_right_layout = 2131428839;

  /**
   * preferences_detail, preferences_header and preferences_sliding_pane_layout are 2131428841 to
   * 2131428843, just below pressed at 2131428845.
   */
  public static final int preferences_detail = 2131428841;

  public static final int preferences_header = 2131428842;

  public static final int preferences_sliding_pane_layout = 2131428843;

  public static final int product_screen = 2131428865;

  /**
   * progress_bar through progress_start_text take 2131428867 to 2131428872, and progressbar,
   * spelled without the underscore, follows at 2131428873 because the underscore precedes b.
   */
  public static final int progress_bar = 2131428867;

  public static final int progress_circular = 2131428868;

  public static final int progress_end_text = 2131428869;

  public static final int progress_horizontal = 2131428870;

  public static final int progress_loader = 2131428871;

  public static final int progress_start_text = 2131428872;

  public static final int progressbar = 2131428873;

  public static final int promotion_campaign_container = 2131428874;

  public static final int pull_down_units = 2131428877;

  public static final int pull_down_units_txt = 2131428878;

  public static final int purchase_labels = 2131428879;

  public static final int purchase_option_close = 2131428880;

  public static final int purchase_overlay_hanpukai_price_points_section = 2131428881;

  public static final int purchase_type_container = 2131428882;

  public static final int radio = 2131428890;

  public static final int radio_btn_normal_purchase = 2131428891;

  public static final int radio_btn_subscription_purchase = 2131428892;

  public static final int radio_btn_subscription_unsupported = 2131428893;

  /**
   * The ranking_item_ fields take 2131428914, 2131428915, 2131428917, 2131428918 and 2131428919;
   * 2131428916 falls between image and name without a field.
   */
  public static final int ranking_item_container = 2131428914;

  public static final int ranking_item_image = 2131428915;

  public static final int ranking_item_name = 2131428917;

  public static final int ranking_item_price = 2131428918;

  public static final int ranking_item_rank = 2131428919;

  public static final int ranking_number = 2131428924;

  public static final int ranking_position = 2131428925;

  public static final int ranking_unit = 2131428929;

  public static final int rate_counter = 2131428940;

  public static final int rating_bar = 2131428941;

  public static final int rating_text = 2131428946;

  public static final int read_more_collapsed_line_last = 2131428949;

  public static final int read_more_collapsed_read_more = 2131428950;

  public static final int read_more_collapsed_read_more_anchor = 2131428951;

  public static final int read_more_main_text = 2131428952;

  /**
   * The six recommend_item_ fields fill 2131428961 to 2131428966.
   */
  public static final int recommend_item_container = 2131428961;

  public static final int recommend_item_image = 2131428962;

  public static final int recommend_item_name = 2131428963;

  public static final int recommend_item_price = 2131428964;

  public static final int recommend_item_review_average = 2131428965;

  public static final int recommend_item_shop_logo = 2131428966;

  public static final int rectangles = 2131428967;

  /**
   * recyclerView and recycler_view are adjacent but distinct (2131428968, 2131428969), as are
   * scrollView and scroll_view further on.
   */
  public static final int recyclerView = 2131428968;

  public static final int recycler_view = 2131428969;

  public static final int reference_price = 2131428971;

  public static final int regular_area_affiliated_terms_link = 2131428973;

  public static final int regular_area_text = 2131428974;

  public static final int regular_privacy_protection_link = 2131428975;

  public static final int reply_divider = 2131428984;

  public static final int report_drawn = 2131428985;

  public static final int report_item = 2131428986;

  public static final int restock_cancel = 2131428990;

  public static final int restock_delivery_caption = 2131428991;

  public static final int restock_notif = 2131428992;

  public static final int restock_open = 2131428993;

  public static final int restock_title = 2131428994;

  public static final int retry = 2131428996;

  /**
   * The waveform-like names cos (2131427827), reverseSawtooth (2131428999), sawtooth (2131429065),
   * sin (2131429249), square (2131429361) and triangle (2131429549) are scattered by spelling;
   * sawtooth and reverseSawtooth are 66 apart.
   */
  public static final int reverseSawtooth = 2131428999;

  /**
   * The review_ fields span 2131429000 to 2131429029 with gaps, for example review_body at
   * 2131429006 and review_btn at 2131429007 followed by review_count at 2131429011.
   */
  public static final int review_action_container = 2131429000;

  public static final int review_action_detail = 2131429001;

  public static final int review_action_title = 2131429002;

  public static final int review_ai_summary_container = 2131429003;

  public static final int review_average = 2131429004;

  public static final int review_body = 2131429006;

  public static final int review_btn = 2131429007;

  public static final int review_count = 2131429011;

  public static final int review_date = 2131429012;

  public static final int review_icon = 2131429018;

  public static final int review_info_space = 2131429021;

  public static final int review_rating_container = 2131429024;

  public static final int review_share_bookmark_area = 2131429027;

  public static final int review_title = 2131429028;

  public static final int review_total = 2131429029;

  public static final int reviewer_info = 2131429031;

  public static final int reviewer_info_container = 2131429032;

  public static final int reviewer_name = 2131429033;

  public static final int right = 2131429034;

  public static final int rightToLeft = 2131429035;

  public static final int right_container = 2131429036;

  public static final int right_icon = 2131429037;

  public static final int right_side = 2131429038;

  public static final int root_padding_view = 2131429039;

  public static final int root_view = 2131429040;

  public static final int rounded = 2131429042;

  public static final int row = 2131429043;

  public static final int row_index_key = 2131429044;

  public static final int row_reverse = 2131429045;

  /**
   * sales_period_divider, sales_period_left and sales_period_right are 2131429059 to 2131429061,
   * the same divider, left, right shape as the shipping_notice_ and prefecture_ trios.
   */
  public static final int sales_period_divider = 2131429059;

  public static final int sales_period_left = 2131429060;

  public static final int sales_period_right = 2131429061;

  public static final int save_non_transition_alpha = 2131429063;

  public static final int save_overlay_view = 2131429064;

  public static final int sawtooth = 2131429065;

  public static final int scaffold_bottom_nav_bar_placeholder = 2131429066;

  public static final int scaffold_core_content_view_container = 2131429067;

  public static final int scaffold_status_bar_placeholder = 2131429068;

  public static final int scale = 2131429069;

  public static final int screen = 2131429070;

  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable run 2131429072
   * to 2131429076; scrollable comes last because the underscore precedes a.
   */
  public static final int scrollIndicatorDown = 2131429072;

  public static final int scrollIndicatorUp = 2131429073;

  public static final int scrollView = 2131429074;

  public static final int scroll_view = 2131429075;

  public static final int scrollable = 2131429076;

  /**
   * The search_ fields are not contiguous: 2131429078, 2131429079, then 2131429083 to 2131429086,
   * then 2131429090, 2131429092, 2131429096 and 2131429099.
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

  public static final int second_delivery = 2131429100;

  public static final int second_point_container = 2131429101;

  public static final int second_price_container = 2131429102;

  public static final int see_all = 2131429107;

  public static final int see_all_button = 2131429109;

  public static final int see_more = 2131429114;

  public static final int seekbar = 2131429119;

  public static final int seekbar_value = 2131429120;

  public static final int select_dialog_listview = 2131429123;

  public static final int selected = 2131429124;

  public static final int selected_button = 2131429125;

  public static final int selection_container = 2131429126;

  public static final int selection_type = 2131429127;

  public static final int selector_container = 2131429128;

  public static final int separator_view = 2131429130;

  /**
   * share_container and share_image (2131429148, 2131429149) precede sharedValueSet and
   * sharedValueUnset (2131429150, 2131429151) because the underscore precedes d.
   */
  public static final int share_container = 2131429148;

  public static final int share_image = 2131429149;

  public static final int sharedValueSet = 2131429150;

  public static final int sharedValueUnset = 2131429151;

  public static final int shipping_base_fee = 2131429152;

  public static final int shipping_base_fee_title = 2131429153;

  public static final int shipping_first_fee = 2131429156;

  public static final int shipping_first_fee_title = 2131429157;

  public static final int shipping_info_section = 2131429158;

  public static final int shipping_info_title = 2131429159;

  public static final int shipping_label = 2131429160;

  /**
   * The six shipping_notice_ fields fill 2131429161 to 2131429166.
   */
  public static final int shipping_notice_disclaimer = 2131429161;

  public static final int shipping_notice_divider = 2131429162;

  public static final int shipping_notice_group = 2131429163;

  public static final int shipping_notice_left = 2131429164;

  public static final int shipping_notice_right = 2131429165;

  public static final int shipping_notice_right_layout = 2131429166;

  /**
   * shippping_notice_divider, with three p's, is 2131429168, a different constant from
   * shipping_notice_divider at 2131429162, six lower; the spelling picks which number is used.
   */
  public static final int shippping_notice_divider = 2131429168;

  public static final int shop_announcement_container = 2131429169;

  public static final int shop_announcement_icon = 2131429170;

  public static final int shop_announcement_message = 2131429171;

  public static final int shop_announcement_see_more_button = 2131429172;

  public static final int shop_announcement_title = 2131429173;

  public static final int shop_button = 2131429174;

  public static final int shop_calendar_details = 2131429175;

  public static final int shop_calendar_months = 2131429176;

  public static final int shop_calendar_title = 2131429177;

  public static final int shop_company_overview = 2131429183;

  public static final int shop_icon = 2131429190;

  public static final int shop_image = 2131429191;

  /**
   * The twelve shop_info_ fields fill 2131429192 to 2131429203 without gaps.
   */
  public static final int shop_info_bookmark_container = 2131429192;

  public static final int shop_info_bookmark_icon = 2131429193;

  public static final int shop_info_bookmark_text = 2131429194;

  public static final int shop_info_container = 2131429195;

  public static final int shop_info_main_container = 2131429196;

  public static final int shop_info_main_icon = 2131429197;

  public static final int shop_info_main_name = 2131429198;

  public static final int shop_info_reviews = 2131429199;

  public static final int shop_info_reviews_divider = 2131429200;

  public static final int shop_info_section_title = 2131429201;

  public static final int shop_info_see_more_button = 2131429202;

  public static final int shop_info_super_deal_banner = 2131429203;

  public static final int shop_logo_container = 2131429208;

  public static final int shop_name = 2131429209;

  public static final int shop_point_info_text = 2131429211;

  public static final int shop_ranking_validity = 2131429215;

  public static final int shop_text = 2131429222;

  /**
   * The six shop_top_ fields fill 2131429230 to 2131429235.
   */
  public static final int shop_top_item_reviews_card = 2131429230;

  public static final int shop_top_ranking_card = 2131429231;

  public static final int shop_top_ranking_list = 2131429232;

  public static final int shop_top_targeting_image_list = 2131429233;

  public static final int shop_top_targeting_image_text = 2131429234;

  public static final int shop_top_targeting_image_title_image = 2131429235;

  public static final int shortcut = 2131429240;

  public static final int sin = 2131429249;

  public static final int skipped = 2131429251;

  /**
   * The 38 sku_ fields fill 2131429252 to 2131429289 without gaps.
   */
  public static final int sku_axis_list = 2131429252;

  public static final int sku_axis_name = 2131429253;

  public static final int sku_axis_name_divider = 2131429254;

  /**
   * sku_container_invisible (2131429255) precedes sku_container_visible (2131429256) only because
   * i precedes v.
   */
  public static final int sku_container_invisible = 2131429255;

  public static final int sku_container_visible = 2131429256;

  public static final int sku_delivery_caption = 2131429257;

  public static final int sku_detail_arrow = 2131429258;

  public static final int sku_details_left = 2131429259;

  public static final int sku_header = 2131429260;

  public static final int sku_header_status = 2131429261;

  public static final int sku_header_title = 2131429262;

  public static final int sku_info = 2131429263;

  public static final int sku_item_container = 2131429264;

  public static final int sku_label = 2131429265;

  public static final int sku_largest_label = 2131429266;

  public static final int sku_largest_optional_text = 2131429267;

  public static final int sku_largest_quantity_text = 2131429268;

  public static final int sku_option = 2131429269;

  public static final int sku_option_container = 2131429270;

  public static final int sku_option_parent = 2131429271;

  public static final int sku_option_recycler_view = 2131429272;

  public static final int sku_optional_text = 2131429273;

  public static final int sku_out_of_stock_message = 2131429274;

  public static final int sku_price = 2131429275;

  public static final int sku_quantity_info_group = 2131429276;

  public static final int sku_quantity_text = 2131429277;

  public static final int sku_radio_button = 2131429278;

  public static final int sku_reset = 2131429279;

  public static final int sku_row_separator = 2131429280;

  public static final int sku_section_title = 2131429281;

  public static final int sku_see_more = 2131429282;

  public static final int sku_selection_container = 2131429283;

  public static final int sku_selection_container_background = 2131429284;

  public static final int sku_stock_info = 2131429285;

  public static final int sku_stock_quantity = 2131429286;

  public static final int sku_stock_text = 2131429287;

  public static final int sku_title = 2131429288;

  public static final int sku_value = 2131429289;

  public static final int slide = 2131429290;

  public static final int small = 2131429291;

  public static final int snackbar_action = 2131429301;

  public static final int snackbar_text = 2131429302;

  public static final int sold_out_label = 2131429308;

  public static final int sold_out_text = 2131429309;

  public static final int south = 2131429312;

  /**
   * soyContainer and soyWholeContainer (2131429313, 2131429314) come before soy_button_icon
   * (2131429316) and soy_text (2131429319) because uppercase letters precede the underscore.
   */
  public static final int soyContainer = 2131429313;

  public static final int soyWholeContainer = 2131429314;

  public static final int soy_button_icon = 2131429316;

  public static final int soy_text = 2131429319;

  /**
   * space and its three spacing variants fill 2131429320 to 2131429323, with spacer right after at
   * 2131429324.
   */
  public static final int space = 2131429320;

  public static final int space_around = 2131429321;

  public static final int space_between = 2131429322;

  public static final int space_evenly = 2131429323;

  public static final int spacer = 2131429324;

  /**
   * The ten spec_ fields fill 2131429325 to 2131429334, the row names first because r precedes t.
   */
  public static final int spec_row_divider = 2131429325;

  public static final int spec_row_message = 2131429326;

  public static final int spec_row_title = 2131429327;

  public static final int spec_row_title_background = 2131429328;

  public static final int spec_table_arrow_see_all = 2131429329;

  public static final int spec_table_detail_item_code = 2131429330;

  public static final int spec_table_detail_list = 2131429331;

  public static final int spec_table_list = 2131429332;

  public static final int spec_table_see_all = 2131429333;

  public static final int spec_table_title = 2131429334;

  public static final int special_effects_controller_view_tag = 2131429335;

  public static final int spherical_gl_surface_view = 2131429336;

  public static final int spinner = 2131429337;

  public static final int spinner_bottom_space = 2131429338;

  public static final int spinner_candidates = 2131429339;

  public static final int spinner_selected_text = 2131429340;

  public static final int spline = 2131429342;

  public static final int split_action_bar = 2131429343;

  public static final int spread = 2131429344;

  public static final int spread_inside = 2131429345;

  public static final int spring = 2131429346;

  public static final int spu_container = 2131429353;

  public static final int spu_disclaimer = 2131429354;

  public static final int spu_icon = 2131429355;

  public static final int spu_item_placeholder = 2131429357;

  public static final int square = 2131429361;

  /**
   * src_atop, src_in and src_over are 2131429362 to 2131429364, while multiply (2131428609) and
   * screen (2131429070) lie elsewhere.
   */
  public static final int src_atop = 2131429362;

  public static final int src_in = 2131429363;

  public static final int src_over = 2131429364;

  public static final int standard = 2131429365;

  public static final int standard_item_price_container = 2131429366;

  public static final int standard_point_container = 2131429367;

  public static final int star_container = 2131429368;

  /**
   * start, startHorizontal, startToEnd and startVertical fill 2131429369 to 2131429372, whereas
   * end and endToStart are 2131427996 and 2131427997.
   */
  public static final int start = 2131429369;

  public static final int startHorizontal = 2131429370;

  public static final int startToEnd = 2131429371;

  public static final int startVertical = 2131429372;

  public static final int staticLayout = 2131429377;

  public static final int staticPostLayout = 2131429378;

  public static final int status_bar_latest_event_content = 2131429379;

  public static final int status_icon = 2131429382;

  public static final int stock_text = 2131429383;

  public static final int stop = 2131429384;

  public static final int stretch = 2131429385;

  public static final int submenuarrow = 2131429390;

  public static final int submit_area = 2131429391;

  /**
   * The subscription_ fields have gaps: 2131429393 to 2131429396, then 2131429399, 2131429400,
   * 2131429402 to 2131429404; radio_btn_subscription_unsupported at 2131428893 is not one of them.
   */
  public static final int subscription_campaign_points_disclaimer = 2131429393;

  public static final int subscription_disclaimer = 2131429394;

  public static final int subscription_discount_disclaimer = 2131429395;

  public static final int subscription_divider = 2131429396;

  public static final int subscription_price_area = 2131429399;

  public static final int subscription_selection_view = 2131429400;

  public static final int subscription_top_container = 2131429402;

  public static final int subscription_unsupported = 2131429403;

  public static final int subscription_unsupported_area = 2131429404;

  public static final int summary_text_container = 2131429408;

  public static final int summary_title = 2131429409;

  public static final int super_deal_disclaimer = 2131429412;

  public static final int super_deal_info = 2131429413;

  public static final int super_deal_item_label = 2131429414;

  public static final int super_deal_subscription_disclaimer = 2131429415;

  public static final int super_sale_half_price_label = 2131429416;

  public static final int super_sale_label = 2131429417;

  public static final int surface_view = 2131429419;

  public static final int switchWidget = 2131429421;

  public static final int tabMode = 2131429423;

  public static final int tag = 2131429428;

  /**
   * The thirteen tag_ fields span 2131429429 to 2131429444, sixteen numbers, with 2131429433,
   * 2131429434 and 2131429440 inside the range but without a field.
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

  public static final int tariff_msg = 2131429449;

  public static final int tax_included_text = 2131429450;

  public static final int term_discount = 2131429451;

  /**
   * text is 2131429452 and text2 is 2131429453, one apart.
   */
  public static final int text = 2131429452;

  public static final int text2 = 2131429453;

  public static final int textMessage = 2131429455;

  public static final int textSpacerNoButtons = 2131429456;

  public static final int textSpacerNoTitle = 2131429457;

  /**
   * text_01 and text_02 (2131429460, 2131429461) and text_container_01 and text_container_02
   * (2131429464, 2131429465) keep their suffixes one apart.
   */
  public static final int text_01 = 2131429460;

  public static final int text_02 = 2131429461;

  public static final int text_about_installment = 2131429462;

  public static final int text_campaign_promotion = 2131429463;

  public static final int text_container_01 = 2131429464;

  public static final int text_container_02 = 2131429465;

  public static final int text_info = 2131429467;

  public static final int text_info_container = 2131429468;

  public static final int text_input_end_icon = 2131429469;

  public static final int text_input_error_icon = 2131429470;

  public static final int text_input_start_icon = 2131429471;

  public static final int text_link_title = 2131429472;

  public static final int text_promotion_example = 2131429473;

  public static final int text_promotion_title = 2131429474;

  public static final int text_title = 2131429475;

  public static final int text_view = 2131429476;

  /**
   * The six textinput_ fields fill 2131429478 to 2131429483, after text_view at 2131429476.
   */
  public static final int textinput_counter = 2131429478;

  public static final int textinput_error = 2131429479;

  public static final int textinput_helper_text = 2131429480;

  public static final int textinput_placeholder = 2131429481;

  public static final int textinput_prefix_text = 2131429482;

  public static final int textinput_suffix_text = 2131429483;

  public static final int texture_view = 2131429484;

  public static final int time = 2131429490;

  public static final int title = 2131429494;

  public static final int titleDividerNoCustom = 2131429495;

  public static final int title_template = 2131429501;

  public static final int toolbar = 2131429503;

  public static final int toolbar_layout = 2131429505;

  public static final int top = 2131429507;

  public static final int topPanel = 2131429508;

  public static final int top_container = 2131429511;

  public static final int top_content_area = 2131429512;

  public static final int top_separator_view = 2131429516;

  /**
   * total_area, total_label and total_point are 2131429523 to 2131429525, then total_postage jumps
   * to 2131429532; total_price_yen at 2131429535 is separate from yen at 2131429693.
   */
  public static final int total_area = 2131429523;

  public static final int total_label = 2131429524;

  public static final int total_point = 2131429525;

  public static final int total_postage = 2131429532;

  public static final int total_price = 2131429533;

  public static final int total_price_tilde = 2131429534;

  public static final int total_price_yen = 2131429535;

  public static final int touch_outside = 2131429537;

  /**
   * The eight transition_ fields fill 2131429541 to 2131429548.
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

  public static final int units_parent = 2131429555;

  public static final int unlabeled = 2131429556;

  public static final int up = 2131429558;

  public static final int vertical = 2131429564;

  public static final int vertical_only = 2131429566;

  public static final int video_decoder_gl_surface_view = 2131429567;

  public static final int video_player = 2131429568;

  public static final int view_container = 2131429569;

  public static final int view_item_detail = 2131429571;

  /**
   * The three view_numeric_page_indicator_ fields take 2131429575 to 2131429577.
   */
  public static final int view_numeric_page_indicator_current_page = 2131429575;

  public static final int view_numeric_page_indicator_separator = 2131429576;

  public static final int view_numeric_page_indicator_total_page = 2131429577;

  public static final int view_offset_helper = 2131429578;

  public static final int view_pager_container = 2131429580;

  public static final int view_transition = 2131429582;

  /**
   * The four view_tree_ fields take 2131429584 to 2131429587.
   */
  public static final int view_tree_lifecycle_owner = 2131429584;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429585;

  public static final int view_tree_saved_state_registry_owner = 2131429586;

  public static final int view_tree_view_model_store_owner = 2131429587;

  public static final int visible = 2131429588;

  public static final int visible_removing_fragment_view_tag = 2131429589;

  public static final int visit_item_page = 2131429590;

  public static final int visit_item_page_group = 2131429591;

  public static final int visit_pc_page = 2131429592;

  public static final int warning_widget = 2131429602;

  public static final int web_container = 2131429603;

  public static final int webview = 2131429605;

  public static final int webview_container = 2131429606;

  public static final int west = 2131429608;

  public static final int when_playing = 2131429609;

  public static final int wide = 2131429610;

  /**
   * The 58 widget_ fields fill 2131429612 to 2131429669 without gaps, with the widgets_ names
   * placed after them because the underscore precedes s.
   */
  public static final int widget_banner_list = 2131429612;

  public static final int widget_banner_small_image = 2131429613;

  public static final int widget_coupons = 2131429614;

  public static final int widget_image_large_caption = 2131429615;

  public static final int widget_image_large_caption_largest = 2131429616;

  public static final int widget_image_large_image = 2131429617;

  public static final int widget_image_large_image_first = 2131429618;

  public static final int widget_image_list = 2131429619;

  public static final int widget_image_small_caption = 2131429620;

  public static final int widget_image_small_caption_largest = 2131429621;

  public static final int widget_image_small_image = 2131429622;

  public static final int widget_image_small_image_first = 2131429623;

  public static final int widget_item_list = 2131429624;

  public static final int widget_item_list_item_container = 2131429625;

  public static final int widget_item_list_item_image = 2131429626;

  public static final int widget_item_list_item_name = 2131429627;

  public static final int widget_item_list_item_price = 2131429628;

  public static final int widget_item_review_date = 2131429629;

  public static final int widget_item_review_item_container = 2131429630;

  public static final int widget_item_review_item_details = 2131429631;

  public static final int widget_item_review_item_divider = 2131429632;

  public static final int widget_item_review_item_image = 2131429633;

  public static final int widget_item_review_item_name = 2131429634;

  public static final int widget_item_review_message = 2131429635;

  public static final int widget_item_review_reviewer_info = 2131429636;

  public static final int widget_item_review_reviewer_info_container = 2131429637;

  public static final int widget_item_review_reviewer_name = 2131429638;

  public static final int widget_item_review_shop_reply_body_container = 2131429639;

  public static final int widget_item_review_shop_reply_container = 2131429640;

  public static final int widget_item_review_shop_reply_date = 2131429641;

  public static final int widget_item_review_shop_reply_divider = 2131429642;

  public static final int widget_item_review_shop_reply_expand_arrow = 2131429643;

  public static final int widget_item_review_shop_reply_message = 2131429644;

  public static final int widget_item_review_shop_reply_title = 2131429645;

  public static final int widget_item_review_stars = 2131429646;

  public static final int widget_item_review_title = 2131429647;

  public static final int widget_item_reviews_list = 2131429648;

  public static final int widget_ranking_flick_header_container = 2131429649;

  public static final int widget_ranking_grid_header_container = 2131429650;

  public static final int widget_ranking_item_container = 2131429651;

  public static final int widget_ranking_item_image = 2131429652;

  public static final int widget_ranking_item_name = 2131429653;

  public static final int widget_ranking_item_position = 2131429654;

  public static final int widget_ranking_item_position_label = 2131429655;

  public static final int widget_ranking_item_price = 2131429656;

  public static final int widget_ranking_list = 2131429657;

  public static final int widget_ranking_period = 2131429658;

  public static final int widget_ranking_see_more_container = 2131429659;

  public static final int widget_ranking_see_more_icon = 2131429660;

  public static final int widget_ranking_see_more_label = 2131429661;

  /**
   * widget_target_image_caption_largest (2131429662) sorts before widget_targeting_image
   * (2131429663) because the underscore precedes i.
   */
  public static final int widget_target_image_caption_largest = 2131429662;

  public static final int widget_targeting_image = 2131429663;

  public static final int widget_targeting_image_caption = 2131429664;

  public static final int widget_text = 2131429665;

  public static final int widget_text_arrow = 2131429666;

  public static final int widget_text_list = 2131429667;

  public static final int widget_title_image = 2131429668;

  public static final int widget_title_text = 2131429669;

  /**
   * The ten widgets_ fields fill 2131429670 to 2131429679.
   */
  public static final int widgets_announcement = 2131429670;

  public static final int widgets_announcement_container = 2131429671;

  public static final int widgets_item_list_card = 2131429672;

  public static final int widgets_item_list_container = 2131429673;

  public static final int widgets_ranking_card = 2131429674;

  public static final int widgets_ranking_flick_container = 2131429675;

  public static final int widgets_ranking_grid_container = 2131429676;

  public static final int widgets_ranking_period = 2131429677;

  public static final int widgets_update_reminder_icon = 2131429678;

  public static final int widgets_update_reminder_text = 2131429679;

  /**
   * with_icon (2131429681) precedes withinBounds (2131429682) because the underscore precedes i.
   */
  public static final int with_icon = 2131429681;

  public static final int withinBounds = 2131429682;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse take 2131429683 to 2131429686.
   */
  public static final int wrap = 2131429683;

  public static final int wrap_content = 2131429684;

  public static final int wrap_content_constrained = 2131429685;

  public static final int wrap_reverse = 2131429686;

  public static final int x_left = 2131429688;

  public static final int x_right = 2131429689;

  /**
   * xlarge, xsmall and xxlarge are 2131429690 to 2131429692, but large, medium and small are
   * 2131428428, 2131428540 and 2131429291, so no numeric scale ties them.
   */
  public static final int xlarge = 2131429690;

  public static final int xsmall = 2131429691;

  public static final int xxlarge = 2131429692;

  public static final int yen = 2131429693;

  /**
   * Highest value in the table at 2131429696, 2367 above AspectFit; 1407 fields cannot fill the
   * 2368 numbers in that span. Only 16053951 remain below Integer.MAX_VALUE (2147483647), so
   * adding a larger offset to this value in int arithmetic wraps to a negative number.
   */
  public static final int zoom = 2131429696;
}
