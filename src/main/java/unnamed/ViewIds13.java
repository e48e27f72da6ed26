/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no call order to respect. Other code reads a value by naming a field on the class.
 * Because each field is a static final int set from a literal, the compiler copies the number into
 * the class that reads it instead of loading it at run time. The names run in character-code
 * order, capitals first, and the values rise with them from 0x7f0b0001 to 0x7f0b0940, so no two
 * fields share a number. Every value has the same upper half, 0x7f0b, and only the lower half
 * tells one field from another.
 */
package unnamed;

/**
 * All members are static constants, so an instance would hold nothing; read the values through the
 * class name. Renaming a field breaks every reference to it at compile time. Changing a value
 * compiles cleanly everywhere, but it only reaches classes that are recompiled afterwards, because
 * the old number was copied into them. Since every value is distinct and is a constant expression,
 * any mix of these fields can serve as case labels in one switch without a duplicate-label error.
 */
public final class ViewIds13 {
    /**
     * AspectFit holds the lowest value. In decimal, 0x7f0b0000 is 127 × 16777216 + 11 × 65536 =
     * 2130706432 + 720896 = 2131427328, so 0x7f0b0001 is 2131427329. The top byte 0x7f leaves the
     * sign bit clear, so every value here is positive and fits in an int. Comparing or sorting the
     * fields as signed ints therefore gives the same order as their hex form.
     */
    public static final int AspectFit =  0x7f0b0001;
    /**
     * BOTTOM_END (0x0002 in the low half) comes before BOTTOM_START (0x0003) because 'E' has a
     * smaller character code than 'S'. The same link between name order and value order holds down
     * the whole table. When a name is inserted, its place in the list and its number have to agree
     * for that to stay true.
     */
    public static final int BOTTOM_END =  0x7f0b0002;
    public static final int BOTTOM_START =  0x7f0b0003;
    /**
     * Custom takes 0x0005, so 0x7f0b0004 belongs to no field. Gaps like this recur throughout the
     * table. Code that maps a number back to a name must therefore handle a value that matches
     * nothing here. Java names are case-sensitive, so Custom (0x7f0b0005) and lowercase custom
     * (0x7f0b0210) are two separate fields with different numbers.
     */
    public static final int Custom =  0x7f0b0005;
    /**
     * The capital D keeps Default a legal identifier, since only the lowercase word default is
     * reserved in Java. Changing its case would not compile. Its value, 0x0006 in the low half,
     * sits next to Custom's 0x0005.
     */
    public static final int Default =  0x7f0b0006;
    /**
     * NO_DEBUG takes 0x0009 right after Default's 0x0006, so the two numbers 0x0007 and 0x0008
     * have no name in this class.
     */
    public static final int NO_DEBUG =  0x7f0b0009;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold three consecutive numbers, 0x000b through 0x000d,
     * in the alphabetical order of their last word. 0x000a, just before them, is unnamed.
     */
    public static final int SHOW_ALL =  0x7f0b000b;
    public static final int SHOW_PATH =  0x7f0b000c;
    public static final int SHOW_PROGRESS =  0x7f0b000d;
    /**
     * TOP_END (0x000f) and TOP_START (0x0010) follow the same End-before-Start order as the BOTTOM
     * pair. The number 0x000e between SHOW_PROGRESS and TOP_END has no name.
     */
    public static final int TOP_END =  0x7f0b000f;
    public static final int TOP_START =  0x7f0b0010;
    /**
     * UnsafeCustom is the last name that starts with a capital. Capitals (character codes 0x41 to
     * 0x5a) sort before lowercase letters (0x61 to 0x7a), so the lowercase run begins with above
     * at the next number, 0x0012. Its value is 12 above Custom's: 0x0011 − 0x0005 = 0x000c.
     */
    public static final int UnsafeCustom =  0x7f0b0011;
    public static final int above =  0x7f0b0012;
    public static final int accelerate =  0x7f0b0013;
    public static final int accessibility_action_clickable_span =  0x7f0b0014;
    /**
     * The accessibility_custom_action_ series is ordered as text, not by its numeric suffix: _0,
     * _1, then _10 to _19, then _2, _20 to _29, _3, _30, _31, and finally _4 to _9. As a result,
     * the id for action n cannot be found by adding n to the value of _0. For example, _10 is
     * 0x7f0b0017, while _2 is 0x7f0b0021.
     */
    public static final int accessibility_custom_action_0 =  0x7f0b0015;
    public static final int accessibility_custom_action_1 =  0x7f0b0016;
    public static final int accessibility_custom_action_10 =  0x7f0b0017;
    public static final int accessibility_custom_action_11 =  0x7f0b0018;
    public static final int accessibility_custom_action_12 =  0x7f0b0019;
    public static final int accessibility_custom_action_13 =  0x7f0b001a;
    public static final int accessibility_custom_action_14 =  0x7f0b001b;
    public static final int accessibility_custom_action_15 =  0x7f0b001c;
    public static final int accessibility_custom_action_16 =  0x7f0b001d;
    public static final int accessibility_custom_action_17 =  0x7f0b001e;
    public static final int accessibility_custom_action_18 =  0x7f0b001f;
    public static final int accessibility_custom_action_19 =  0x7f0b0020;
    /**
     * _2 lands at 0x0021. That is 12 above _0's 0x0015 because the ten names _10 through _19 sit
     * between _1 and _2. It is not 0x0017, which arithmetic on the suffix would suggest.
     */
    public static final int accessibility_custom_action_2 =  0x7f0b0021;
    public static final int accessibility_custom_action_20 =  0x7f0b0022;
    public static final int accessibility_custom_action_21 =  0x7f0b0023;
    public static final int accessibility_custom_action_22 =  0x7f0b0024;
    public static final int accessibility_custom_action_23 =  0x7f0b0025;
    public static final int accessibility_custom_action_24 =  0x7f0b0026;
    public static final int accessibility_custom_action_25 =  0x7f0b0027;
    public static final int accessibility_custom_action_26 =  0x7f0b0028;
    public static final int accessibility_custom_action_27 =  0x7f0b0029;
    public static final int accessibility_custom_action_28 =  0x7f0b002a;
    public static final int accessibility_custom_action_29 =  0x7f0b002b;
    public static final int accessibility_custom_action_3 =  0x7f0b002c;
    public static final int accessibility_custom_action_30 =  0x7f0b002d;
    public static final int accessibility_custom_action_31 =  0x7f0b002e;
    /**
     * After _31 at 0x002e, the single-digit suffixes resume with _4 at 0x002f and end with _9 at
     * 0x0034. In all, 32 fields (_0 to _31) cover 0x0015 through 0x0034 with no gap: 0x34 − 0x15 +
     * 1 = 32.
     */
    public static final int accessibility_custom_action_4 =  0x7f0b002f;
    public static final int accessibility_custom_action_5 =  0x7f0b0030;
    public static final int accessibility_custom_action_6 =  0x7f0b0031;
    public static final int accessibility_custom_action_7 =  0x7f0b0032;
    public static final int accessibility_custom_action_8 =  0x7f0b0033;
    public static final int accessibility_custom_action_9 =  0x7f0b0034;
    /**
     * action0 precedes actionButton because '0' (0x30) is lower than 'B' (0x42). The action_ names
     * come after actionUp because '_' (0x5f) is higher than 'U' (0x55). The values follow: 0x0035
     * for action0 and 0x003a for action_bar.
     */
    public static final int action0 =  0x7f0b0035;
    public static final int actionButton =  0x7f0b0036;
    public static final int actionDown =  0x7f0b0037;
    public static final int actionDownUp =  0x7f0b0038;
    public static final int actionUp =  0x7f0b0039;
    /**
     * The seven action_bar names hold the consecutive numbers 0x003a to 0x0040. The bare
     * action_bar sorts first because a name that is a prefix of another sorts before it.
     */
    public static final int action_bar =  0x7f0b003a;
    public static final int action_bar_activity_content =  0x7f0b003b;
    public static final int action_bar_container =  0x7f0b003c;
    public static final int action_bar_root =  0x7f0b003d;
    public static final int action_bar_spinner =  0x7f0b003e;
    public static final int action_bar_subtitle =  0x7f0b003f;
    public static final int action_bar_title =  0x7f0b0040;
    public static final int action_container =  0x7f0b0041;
    public static final int action_context_bar =  0x7f0b0042;
    public static final int action_divider =  0x7f0b0043;
    public static final int action_image =  0x7f0b0044;
    /**
     * action_menu_divider takes 0x0047 right after action_image's 0x0044, so 0x0045 and 0x0046 are
     * unnamed here.
     */
    public static final int action_menu_divider =  0x7f0b0047;
    public static final int action_menu_presenter =  0x7f0b0048;
    public static final int action_mode_bar =  0x7f0b0049;
    public static final int action_mode_bar_stub =  0x7f0b004a;
    public static final int action_mode_close_button =  0x7f0b004b;
    /**
     * action_text (0x004d) follows action_mode_close_button (0x004b), so 0x004c is another unnamed
     * number in the action group.
     */
    public static final int action_text =  0x7f0b004d;
    public static final int actions =  0x7f0b004e;
    public static final int activity_chooser_view_content =  0x7f0b0050;
    public static final int add =  0x7f0b0052;
    public static final int adjust_height =  0x7f0b0057;
    public static final int adjust_width =  0x7f0b0058;
    /**
     * alert jumps to 0x0067 from adjust_width's 0x0058. That leaves 0x67 − 0x58 − 1 = 14 unnamed
     * numbers, the longest gap so far.
     */
    public static final int alert =  0x7f0b0067;
    public static final int alertTitle =  0x7f0b0068;
    public static final int aligned =  0x7f0b0069;
    public static final int all =  0x7f0b006a;
    public static final int allStates =  0x7f0b006b;
    public static final int alternative_audio =  0x7f0b006e;
    public static final int always =  0x7f0b006f;
    public static final int animateToEnd =  0x7f0b0072;
    public static final int animateToStart =  0x7f0b0073;
    public static final int antiClockwise =  0x7f0b0074;
    public static final int anticipate =  0x7f0b0075;
    public static final int app_bar_layout =  0x7f0b0077;
    public static final int arc =  0x7f0b007d;
    public static final int arrow =  0x7f0b0080;
    public static final int arrow_bottom =  0x7f0b0081;
    public static final int arrow_left =  0x7f0b0082;
    public static final int arrow_right =  0x7f0b0083;
    public static final int arrow_top =  0x7f0b0084;
    public static final int asConfigured =  0x7f0b0085;
    public static final int assortment =  0x7f0b0086;
    public static final int assortment_rating =  0x7f0b0087;
    public static final int assortment_title =  0x7f0b0088;
    public static final int async =  0x7f0b008b;
    public static final int audio_loading_fail_text =  0x7f0b008c;
    /**
     * The digits in audio_media_02 are part of the name only. Its value, 0x008d, does not come
     * from the 02. Likewise image_media_01 (0x03c6) and media_01 (0x04af) lie far apart, placed by
     * alphabetical order alone.
     */
    public static final int audio_media_02 =  0x7f0b008d;
    public static final int auto =  0x7f0b008e;
    public static final int autoComplete =  0x7f0b008f;
    public static final int autoCompleteToEnd =  0x7f0b0090;
    public static final int autoCompleteToStart =  0x7f0b0091;
    /**
     * axisRelative (0x0099) comes seven numbers after autoCompleteToStart (0x0091); 0x0092 through
     * 0x0098 have no field here.
     */
    public static final int axisRelative =  0x7f0b0099;
    public static final int back_button =  0x7f0b009b;
    public static final int background =  0x7f0b009d;
    public static final int badge =  0x7f0b009e;
    /**
     * baseline takes 0x00b1 after badge's 0x009e, so 0xb1 − 0x9e − 1 = 18 numbers in between are
     * unnamed.
     */
    public static final int baseline =  0x7f0b00b1;
    public static final int below =  0x7f0b00b5;
    public static final int bestChoice =  0x7f0b00b7;
    public static final int blocking =  0x7f0b00ba;
    public static final int bookmark_container =  0x7f0b00bd;
    public static final int bookmark_image =  0x7f0b00be;
    public static final int border =  0x7f0b00c5;
    public static final int bottom =  0x7f0b00c6;
    public static final int bounce =  0x7f0b00d1;
    public static final int braze_content_cards_swipe_container =  0x7f0b00d6;
    public static final int braze_feed_swipe_container =  0x7f0b00d7;
    public static final int breadcrumb_title =  0x7f0b00d8;
    /**
     * The five browser_actions_ names hold 0x00d9 through 0x00dd with no gap. Within them,
     * menu_item_icon, menu_item_text and menu_items follow character order, with '_' before 's'.
     */
    public static final int browser_actions_header_text =  0x7f0b00d9;
    public static final int browser_actions_menu_item_icon =  0x7f0b00da;
    public static final int browser_actions_menu_item_text =  0x7f0b00db;
    public static final int browser_actions_menu_items =  0x7f0b00dc;
    public static final int browser_actions_menu_view =  0x7f0b00dd;
    public static final int button =  0x7f0b00e5;
    public static final int buttonPanel =  0x7f0b00e6;
    /**
     * button_01 through button_03 sit at 0x00e7 to 0x00e9, and button_text_01 through
     * button_text_03 at 0x00f9 to 0x00fb. Each matching pair differs by 0x12 = 18, but that
     * spacing comes from the names in between, not from any rule. Read each value through its own
     * name.
     */
    public static final int button_01 =  0x7f0b00e7;
    public static final int button_02 =  0x7f0b00e8;
    public static final int button_03 =  0x7f0b00e9;
    public static final int button_text_01 =  0x7f0b00f9;
    public static final int button_text_02 =  0x7f0b00fa;
    public static final int button_text_03 =  0x7f0b00fb;
    public static final int calendar_item =  0x7f0b0100;
    public static final int calendar_view =  0x7f0b0101;
    public static final int callMeasure =  0x7f0b0102;
    public static final int cancel_action =  0x7f0b010a;
    public static final int cancel_button =  0x7f0b010b;
    public static final int caption =  0x7f0b010c;
    /**
     * caption_1 to caption_3 use unpadded suffixes, unlike button_01. Typing caption_01 names no
     * field and fails to compile rather than giving a wrong number. The three values are
     * consecutive, 0x010d to 0x010f.
     */
    public static final int caption_1 =  0x7f0b010d;
    public static final int caption_2 =  0x7f0b010e;
    public static final int caption_3 =  0x7f0b010f;
    public static final int carryVelocity =  0x7f0b0122;
    public static final int cart_button =  0x7f0b0123;
    public static final int cart_container =  0x7f0b0124;
    public static final int cart_image =  0x7f0b0126;
    /**
     * The seven category names run without a gap from 0x0128 to 0x012e. category_top_list sorts
     * last because 't' is the highest of the letters that follow "category_".
     */
    public static final int category =  0x7f0b0128;
    public static final int category_container =  0x7f0b0129;
    public static final int category_description =  0x7f0b012a;
    public static final int category_list =  0x7f0b012b;
    public static final int category_name =  0x7f0b012c;
    public static final int category_title =  0x7f0b012d;
    public static final int category_top_list =  0x7f0b012e;
    public static final int center =  0x7f0b012f;
    public static final int centerCrop =  0x7f0b0130;
    public static final int centerInside =  0x7f0b0131;
    public static final int center_horizontal =  0x7f0b0132;
    public static final int center_vertical =  0x7f0b0133;
    public static final int chain =  0x7f0b0134;
    public static final int chain2 =  0x7f0b0135;
    /**
     * checkbox (0x0141) comes after chain2 (0x0135), leaving 0x0136 through 0x0140, eleven
     * numbers, unnamed.
     */
    public static final int checkbox =  0x7f0b0141;
    public static final int checked =  0x7f0b0142;
    public static final int chronometer =  0x7f0b0144;
    public static final int circle_center =  0x7f0b0145;
    public static final int clear_text =  0x7f0b0149;
    public static final int clip_horizontal =  0x7f0b014a;
    public static final int clip_vertical =  0x7f0b014b;
    public static final int clockwise =  0x7f0b014c;
    /**
     * close_btn (0x014e) and close_button (0x014f) are separate fields with adjacent values.
     * Choosing the wrong one compiles cleanly and quietly yields the other number, so check the
     * exact spelling.
     */
    public static final int close_btn =  0x7f0b014e;
    public static final int close_button =  0x7f0b014f;
    public static final int closest =  0x7f0b0150;
    /**
     * column (0x015a) and column_reverse (0x015b) mirror row (0x06b3) and row_reverse (0x06b5).
     * Within each pair the reverse name is one or two numbers higher, depending on what sorts
     * between them.
     */
    public static final int column =  0x7f0b015a;
    public static final int column_reverse =  0x7f0b015b;
    /**
     * The com_ names form one unbroken run of 107 fields, from 0x015c to 0x01c6: 0x1c6 − 0x15c + 1
     * = 107. The run keeps going past the prefix, since communication, communication_rating and
     * communication_title take 0x01c7 to 0x01c9.
     */
    public static final int com_braze_captioned_image_card_domain =  0x7f0b015c;
    public static final int com_braze_captioned_image_card_image =  0x7f0b015d;
    public static final int com_braze_captioned_image_card_imageview_stub =  0x7f0b015e;
    public static final int com_braze_captioned_image_card_title_container =  0x7f0b015f;
    public static final int com_braze_captioned_image_description =  0x7f0b0160;
    public static final int com_braze_captioned_image_title =  0x7f0b0161;
    public static final int com_braze_content_cards =  0x7f0b0162;
    public static final int com_braze_content_cards_action_hint =  0x7f0b0163;
    public static final int com_braze_content_cards_captioned_image_card_image =  0x7f0b0164;
    public static final int com_braze_content_cards_captioned_image_card_image_container =  0x7f0b0165;
    public static final int com_braze_content_cards_captioned_image_description =  0x7f0b0166;
    public static final int com_braze_content_cards_captioned_image_title =  0x7f0b0167;
    public static final int com_braze_content_cards_image_only_card_image =  0x7f0b0168;
    public static final int com_braze_content_cards_network_unavailable =  0x7f0b0169;
    public static final int com_braze_content_cards_pinned_icon =  0x7f0b016a;
    public static final int com_braze_content_cards_recycler =  0x7f0b016b;
    public static final int com_braze_content_cards_short_news_card_description =  0x7f0b016c;
    public static final int com_braze_content_cards_short_news_card_image =  0x7f0b016d;
    public static final int com_braze_content_cards_short_news_card_image_container =  0x7f0b016e;
    public static final int com_braze_content_cards_short_news_card_title =  0x7f0b016f;
    public static final int com_braze_content_cards_text_announcement_card_description =  0x7f0b0170;
    public static final int com_braze_content_cards_text_announcement_card_title =  0x7f0b0171;
    public static final int com_braze_content_cards_unread_bar =  0x7f0b0172;
    public static final int com_braze_feed =  0x7f0b0173;
    public static final int com_braze_feed_empty_feed =  0x7f0b0174;
    public static final int com_braze_feed_loading_spinner =  0x7f0b0175;
    public static final int com_braze_feed_network_error =  0x7f0b0176;
    public static final int com_braze_feed_root =  0x7f0b0177;
    public static final int com_braze_feed_transparent_full_bounds_container_view =  0x7f0b0178;
    public static final int com_braze_image_only_card_imageview_stub =  0x7f0b0179;
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient =  0x7f0b017a;
    /**
     * Within the com_ run, the inappmessage_full names take 15 consecutive numbers (0x017b to
     * 0x0189), the modal names 18 (0x018e to 0x019f) and the slideup names 7 (0x01a0 to 0x01a6).
     * The gaps between these groups are filled by the html and button names.
     */
    public static final int com_braze_inappmessage_full =  0x7f0b017b;
    public static final int com_braze_inappmessage_full_all_content_parent =  0x7f0b017c;
    public static final int com_braze_inappmessage_full_button_dual_one =  0x7f0b017d;
    public static final int com_braze_inappmessage_full_button_dual_two =  0x7f0b017e;
    public static final int com_braze_inappmessage_full_button_layout_dual =  0x7f0b017f;
    public static final int com_braze_inappmessage_full_button_layout_single =  0x7f0b0180;
    public static final int com_braze_inappmessage_full_button_single_one =  0x7f0b0181;
    public static final int com_braze_inappmessage_full_close_button =  0x7f0b0182;
    public static final int com_braze_inappmessage_full_frame =  0x7f0b0183;
    public static final int com_braze_inappmessage_full_header_text =  0x7f0b0184;
    public static final int com_braze_inappmessage_full_imageview =  0x7f0b0185;
    public static final int com_braze_inappmessage_full_message =  0x7f0b0186;
    public static final int com_braze_inappmessage_full_scrollview =  0x7f0b0187;
    public static final int com_braze_inappmessage_full_text_and_button_content_parent =  0x7f0b0188;
    public static final int com_braze_inappmessage_full_text_layout =  0x7f0b0189;
    public static final int com_braze_inappmessage_html =  0x7f0b018a;
    public static final int com_braze_inappmessage_html_full =  0x7f0b018b;
    public static final int com_braze_inappmessage_html_full_webview =  0x7f0b018c;
    public static final int com_braze_inappmessage_html_webview =  0x7f0b018d;
    public static final int com_braze_inappmessage_modal =  0x7f0b018e;
    public static final int com_braze_inappmessage_modal_button_dual_one =  0x7f0b018f;
    public static final int com_braze_inappmessage_modal_button_dual_two =  0x7f0b0190;
    public static final int com_braze_inappmessage_modal_button_layout_dual =  0x7f0b0191;
    public static final int com_braze_inappmessage_modal_button_layout_single =  0x7f0b0192;
    public static final int com_braze_inappmessage_modal_button_single_one =  0x7f0b0193;
    public static final int com_braze_inappmessage_modal_close_button =  0x7f0b0194;
    public static final int com_braze_inappmessage_modal_container =  0x7f0b0195;
    public static final int com_braze_inappmessage_modal_frame =  0x7f0b0196;
    public static final int com_braze_inappmessage_modal_graphic_bound =  0x7f0b0197;
    public static final int com_braze_inappmessage_modal_header_text =  0x7f0b0198;
    public static final int com_braze_inappmessage_modal_icon =  0x7f0b0199;
    public static final int com_braze_inappmessage_modal_image_layout =  0x7f0b019a;
    public static final int com_braze_inappmessage_modal_imageview =  0x7f0b019b;
    public static final int com_braze_inappmessage_modal_message =  0x7f0b019c;
    public static final int com_braze_inappmessage_modal_scrollview =  0x7f0b019d;
    public static final int com_braze_inappmessage_modal_text_and_button_layout =  0x7f0b019e;
    public static final int com_braze_inappmessage_modal_text_layout =  0x7f0b019f;
    public static final int com_braze_inappmessage_slideup =  0x7f0b01a0;
    public static final int com_braze_inappmessage_slideup_chevron =  0x7f0b01a1;
    public static final int com_braze_inappmessage_slideup_container =  0x7f0b01a2;
    public static final int com_braze_inappmessage_slideup_icon =  0x7f0b01a3;
    public static final int com_braze_inappmessage_slideup_image_layout =  0x7f0b01a4;
    public static final int com_braze_inappmessage_slideup_imageview =  0x7f0b01a5;
    public static final int com_braze_inappmessage_slideup_message =  0x7f0b01a6;
    /**
     * The eleven inline_image_ names run from 0x01a7 to 0x01b1 with no gap.
     * inline_image_title_content_layout sorts last because 't' is higher than 'p'.
     */
    public static final int com_braze_inline_image_push_app_icon =  0x7f0b01a7;
    public static final int com_braze_inline_image_push_app_name_text =  0x7f0b01a8;
    public static final int com_braze_inline_image_push_content_text =  0x7f0b01a9;
    public static final int com_braze_inline_image_push_header_text_divider =  0x7f0b01aa;
    public static final int com_braze_inline_image_push_layout =  0x7f0b01ab;
    public static final int com_braze_inline_image_push_side_image =  0x7f0b01ac;
    public static final int com_braze_inline_image_push_text_area =  0x7f0b01ad;
    public static final int com_braze_inline_image_push_text_area_header_layout =  0x7f0b01ae;
    public static final int com_braze_inline_image_push_time_text =  0x7f0b01af;
    public static final int com_braze_inline_image_push_title_text =  0x7f0b01b0;
    public static final int com_braze_inline_image_title_content_layout =  0x7f0b01b1;
    public static final int com_braze_newsfeed_item_read_indicator_image_switcher =  0x7f0b01b2;
    public static final int com_braze_short_news_card_description =  0x7f0b01b3;
    public static final int com_braze_short_news_card_domain =  0x7f0b01b4;
    public static final int com_braze_short_news_card_image =  0x7f0b01b5;
    public static final int com_braze_short_news_card_imageview_stub =  0x7f0b01b6;
    public static final int com_braze_short_news_card_title =  0x7f0b01b7;
    /**
     * The nine story_ names take 0x01b8 to 0x01c0. button_next precedes button_previous purely
     * because of alphabetical order.
     */
    public static final int com_braze_story_button_next =  0x7f0b01b8;
    public static final int com_braze_story_button_previous =  0x7f0b01b9;
    public static final int com_braze_story_full_layout =  0x7f0b01ba;
    public static final int com_braze_story_image_view =  0x7f0b01bb;
    public static final int com_braze_story_relative_layout =  0x7f0b01bc;
    public static final int com_braze_story_text_view =  0x7f0b01bd;
    public static final int com_braze_story_text_view_container =  0x7f0b01be;
    public static final int com_braze_story_text_view_small =  0x7f0b01bf;
    public static final int com_braze_story_text_view_small_container =  0x7f0b01c0;
    public static final int com_braze_stubbed_feed_image_view =  0x7f0b01c1;
    public static final int com_braze_stubbed_feed_image_view_parent =  0x7f0b01c2;
    public static final int com_braze_text_announcement_card_description =  0x7f0b01c3;
    public static final int com_braze_text_announcement_card_domain =  0x7f0b01c4;
    public static final int com_braze_text_announcement_card_title =  0x7f0b01c5;
    public static final int com_braze_webview_activity_webview =  0x7f0b01c6;
    /**
     * The name, name_rating, name_title trio appears for several words, but their spacing differs.
     * communication uses 0x01c7 to 0x01c9, assortment 0x0086 to 0x0088 and packaging 0x057e to
     * 0x0580, all consecutive. delivery, however, sits at 0x0229, 0x0233 and 0x0237, so no fixed
     * offset from the base name holds.
     */
    public static final int communication =  0x7f0b01c7;
    public static final int communication_rating =  0x7f0b01c8;
    public static final int communication_title =  0x7f0b01c9;
    public static final int compress =  0x7f0b01ce;
    public static final int confirm_button =  0x7f0b01d0;
    public static final int constraint =  0x7f0b01d1;
    public static final int container =  0x7f0b01d3;
    public static final int content =  0x7f0b01d5;
    public static final int contentPanel =  0x7f0b01d6;
    public static final int content_card_view =  0x7f0b01d7;
    public static final int content_container =  0x7f0b01d8;
    public static final int contiguous =  0x7f0b01ee;
    public static final int continuousVelocity =  0x7f0b01ef;
    public static final int coordinator =  0x7f0b01f1;
    /**
     * cos (0x01f3) and sin (0x0781) are far apart, as their initial letters place them. Nothing in
     * the numbers pairs related names.
     */
    public static final int cos =  0x7f0b01f3;
    public static final int counterclockwise =  0x7f0b01f4;
    /**
     * coupon_arrow (0x01f5) is followed by coupon_card_container at 0x01fa, leaving four numbers
     * unnamed. The seven coupon_login_ names then run without a gap from 0x0203 to 0x0209.
     */
    public static final int coupon_arrow =  0x7f0b01f5;
    public static final int coupon_card_container =  0x7f0b01fa;
    public static final int coupon_icon =  0x7f0b01fe;
    public static final int coupon_info =  0x7f0b01ff;
    public static final int coupon_list =  0x7f0b0201;
    public static final int coupon_login_button_login =  0x7f0b0203;
    public static final int coupon_login_container =  0x7f0b0204;
    public static final int coupon_login_help =  0x7f0b0205;
    public static final int coupon_login_image =  0x7f0b0206;
    public static final int coupon_login_info =  0x7f0b0207;
    public static final int coupon_login_message =  0x7f0b0208;
    public static final int coupon_login_title =  0x7f0b0209;
    public static final int coupon_name =  0x7f0b020a;
    public static final int coupon_type =  0x7f0b020b;
    public static final int cradle =  0x7f0b020d;
    public static final int currentState =  0x7f0b020e;
    /**
     * Lowercase custom (0x0210) is distinct from Custom (0x0005) and from customPanel (0x0211). A
     * slip in case still compiles and returns another field's number.
     */
    public static final int custom =  0x7f0b0210;
    public static final int customPanel =  0x7f0b0211;
    public static final int cut =  0x7f0b0215;
    public static final int dark =  0x7f0b0216;
    public static final int date_picker_actions =  0x7f0b021b;
    public static final int decelerate =  0x7f0b0222;
    public static final int decelerateAndComplete =  0x7f0b0223;
    public static final int decor_content_parent =  0x7f0b0224;
    public static final int default_activity_button =  0x7f0b0225;
    public static final int default_button =  0x7f0b0226;
    public static final int delete_button =  0x7f0b0228;
    /**
     * delivery is 0x0229, but delivery_rating jumps to 0x0233 and delivery_title to 0x0237. So
     * nine and then three numbers go unnamed inside this one trio.
     */
    public static final int delivery =  0x7f0b0229;
    public static final int delivery_rating =  0x7f0b0233;
    public static final int delivery_title =  0x7f0b0237;
    public static final int deltaRelative =  0x7f0b0238;
    public static final int design_bottom_sheet =  0x7f0b023d;
    public static final int design_menu_item_action_area =  0x7f0b023e;
    public static final int design_menu_item_action_area_stub =  0x7f0b023f;
    public static final int design_menu_item_text =  0x7f0b0240;
    public static final int design_navigation_view =  0x7f0b0241;
    public static final int detail =  0x7f0b0242;
    public static final int dialog_announcement_message =  0x7f0b0246;
    public static final int dialog_announcement_title =  0x7f0b0247;
    public static final int dialog_button =  0x7f0b024b;
    public static final int dialog_container =  0x7f0b024c;
    public static final int dialog_content_view =  0x7f0b024d;
    public static final int dialog_message =  0x7f0b024f;
    public static final int dialog_preview_close_confirm_checkbox =  0x7f0b0250;
    public static final int dialog_preview_close_confirm_message =  0x7f0b0251;
    public static final int dialog_preview_close_confirm_title =  0x7f0b0252;
    public static final int dialog_title =  0x7f0b0256;
    public static final int disjoint =  0x7f0b0270;
    public static final int divider =  0x7f0b0274;
    /**
     * The eight drag names hold consecutive values from 0x0283 to 0x028a. Their order
     * (Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up) comes from their capitalized
     * second word.
     */
    public static final int dragAnticlockwise =  0x7f0b0283;
    public static final int dragClockwise =  0x7f0b0284;
    public static final int dragDown =  0x7f0b0285;
    public static final int dragEnd =  0x7f0b0286;
    public static final int dragLeft =  0x7f0b0287;
    public static final int dragRight =  0x7f0b0288;
    public static final int dragStart =  0x7f0b0289;
    public static final int dragUp =  0x7f0b028a;
    public static final int dropdown_menu =  0x7f0b028c;
    /**
     * easeIn (0x028e) precedes easeInOut (0x028f) because a name that is a prefix of a longer one
     * sorts first. easeOut (0x0290) follows both.
     */
    public static final int easeIn =  0x7f0b028e;
    public static final int easeInOut =  0x7f0b028f;
    public static final int easeOut =  0x7f0b0290;
    /**
     * The compass names are spread across the range by their first letter: east 0x0291, north
     * 0x053b, south 0x07c0 and west 0x08e8.
     */
    public static final int east =  0x7f0b0291;
    public static final int edge =  0x7f0b0292;
    public static final int edit_button =  0x7f0b0293;
    public static final int edit_query =  0x7f0b0295;
    public static final int edit_text =  0x7f0b0296;
    public static final int edit_text_id =  0x7f0b0297;
    public static final int elastic =  0x7f0b0299;
    public static final int embed =  0x7f0b029a;
    public static final int end =  0x7f0b029c;
    public static final int endToStart =  0x7f0b029d;
    public static final int end_padder =  0x7f0b029e;
    public static final int error =  0x7f0b02a3;
    public static final int error_container =  0x7f0b02a5;
    public static final int error_description =  0x7f0b02a7;
    public static final int error_image =  0x7f0b02aa;
    public static final int error_title =  0x7f0b02b0;
    public static final int escape =  0x7f0b02b2;
    public static final int event_color =  0x7f0b02b3;
    public static final int event_container =  0x7f0b02b4;
    public static final int event_text_view =  0x7f0b02b5;
    /**
     * The fifty exo_ names span 0x02b9 to 0x02ed, which is 53 numbers. Three of them have no
     * field: 0x02ce, 0x02e5 and 0x02e6.
     */
    public static final int exo_ad_overlay =  0x7f0b02b9;
    public static final int exo_artwork =  0x7f0b02ba;
    public static final int exo_audio_track =  0x7f0b02bb;
    public static final int exo_basic_controls =  0x7f0b02bc;
    public static final int exo_bottom_bar =  0x7f0b02bd;
    public static final int exo_buffering =  0x7f0b02be;
    public static final int exo_center_controls =  0x7f0b02bf;
    public static final int exo_check =  0x7f0b02c0;
    public static final int exo_content_frame =  0x7f0b02c1;
    public static final int exo_controller =  0x7f0b02c2;
    public static final int exo_controller_placeholder =  0x7f0b02c3;
    public static final int exo_controls_background =  0x7f0b02c4;
    public static final int exo_duration =  0x7f0b02c5;
    public static final int exo_error_message =  0x7f0b02c6;
    public static final int exo_extra_controls =  0x7f0b02c7;
    public static final int exo_extra_controls_scroll_view =  0x7f0b02c8;
    public static final int exo_ffwd =  0x7f0b02c9;
    public static final int exo_ffwd_with_amount =  0x7f0b02ca;
    public static final int exo_fullscreen =  0x7f0b02cb;
    public static final int exo_icon =  0x7f0b02cc;
    /**
     * exo_image holds 0x02cd and exo_main_text 0x02cf, so 0x02ce, the first of the three unnamed
     * numbers in the exo_ group, lies between them.
     */
    public static final int exo_image =  0x7f0b02cd;
    public static final int exo_main_text =  0x7f0b02cf;
    public static final int exo_minimal_controls =  0x7f0b02d0;
    public static final int exo_minimal_fullscreen =  0x7f0b02d1;
    public static final int exo_next =  0x7f0b02d2;
    public static final int exo_overflow_hide =  0x7f0b02d3;
    public static final int exo_overflow_show =  0x7f0b02d4;
    public static final int exo_overlay =  0x7f0b02d5;
    public static final int exo_pause =  0x7f0b02d6;
    public static final int exo_play =  0x7f0b02d7;
    public static final int exo_play_pause =  0x7f0b02d8;
    public static final int exo_playback_speed =  0x7f0b02d9;
    public static final int exo_position =  0x7f0b02da;
    public static final int exo_prev =  0x7f0b02db;
    public static final int exo_progress =  0x7f0b02dc;
    public static final int exo_progress_placeholder =  0x7f0b02dd;
    public static final int exo_repeat_toggle =  0x7f0b02de;
    public static final int exo_rew =  0x7f0b02df;
    public static final int exo_rew_with_amount =  0x7f0b02e0;
    public static final int exo_settings =  0x7f0b02e1;
    public static final int exo_settings_listview =  0x7f0b02e2;
    public static final int exo_shuffle =  0x7f0b02e3;
    /**
     * exo_shutter (0x02e4) is followed by exo_sub_text at 0x02e7, skipping 0x02e5 and 0x02e6.
     */
    public static final int exo_shutter =  0x7f0b02e4;
    public static final int exo_sub_text =  0x7f0b02e7;
    public static final int exo_subtitle =  0x7f0b02e8;
    public static final int exo_subtitles =  0x7f0b02e9;
    public static final int exo_text =  0x7f0b02ea;
    public static final int exo_time =  0x7f0b02eb;
    public static final int exo_track_selection_view =  0x7f0b02ec;
    public static final int exo_vr =  0x7f0b02ed;
    public static final int expand_activities_button =  0x7f0b02ef;
    public static final int expanded_menu =  0x7f0b02f4;
    public static final int facet_count =  0x7f0b02f8;
    public static final int fade =  0x7f0b02f9;
    public static final int featured_item_image =  0x7f0b02fa;
    public static final int featured_item_name =  0x7f0b02fb;
    /**
     * fill is 0x0308 and fill_horizontal is 0x030c. filled (0x030f) comes after fill_vertical
     * because '_' (0x5f) sorts before 'e' (0x65).
     */
    public static final int fill =  0x7f0b0308;
    public static final int fill_horizontal =  0x7f0b030c;
    public static final int fill_parent =  0x7f0b030d;
    public static final int fill_vertical =  0x7f0b030e;
    public static final int filled =  0x7f0b030f;
    public static final int filter_button =  0x7f0b0310;
    public static final int filter_header =  0x7f0b0312;
    /**
     * fitCenter, fitEnd and fitStart take 0x0325 to 0x0327, then fitXY jumps to 0x0329, so 0x0328
     * has no name here.
     */
    public static final int fit =  0x7f0b0324;
    public static final int fitCenter =  0x7f0b0325;
    public static final int fitEnd =  0x7f0b0326;
    public static final int fitStart =  0x7f0b0327;
    public static final int fitXY =  0x7f0b0329;
    public static final int fixed =  0x7f0b032a;
    public static final int fixed_height =  0x7f0b032b;
    public static final int fixed_width =  0x7f0b032c;
    public static final int flex_end =  0x7f0b032e;
    public static final int flex_start =  0x7f0b0330;
    public static final int flip =  0x7f0b0332;
    public static final int floating =  0x7f0b0333;
    public static final int forever =  0x7f0b0338;
    public static final int fragment_container =  0x7f0b033a;
    public static final int fragment_container_view_tag =  0x7f0b033b;
    public static final int frost =  0x7f0b0342;
    public static final int fullscreen_header =  0x7f0b0343;
    public static final int ghost_view =  0x7f0b035e;
    public static final int ghost_view_holder =  0x7f0b035f;
    public static final int glide_custom_view_target_tag =  0x7f0b0362;
    public static final int gone =  0x7f0b0363;
    public static final int group_divider =  0x7f0b0369;
    public static final int header =  0x7f0b037e;
    /**
     * The thirteen header_shop_ names run without a gap from 0x0384 to 0x0390; header_title at
     * 0x0391 continues the sequence.
     */
    public static final int header_shop_button_bookmark =  0x7f0b0384;
    public static final int header_shop_button_popmenu =  0x7f0b0385;
    public static final int header_shop_icon =  0x7f0b0386;
    public static final int header_shop_icon_placeholder =  0x7f0b0387;
    public static final int header_shop_name =  0x7f0b0388;
    public static final int header_shop_point_up_container =  0x7f0b0389;
    public static final int header_shop_point_up_detail =  0x7f0b038a;
    public static final int header_shop_point_up_icon =  0x7f0b038b;
    public static final int header_shop_point_up_title =  0x7f0b038c;
    public static final int header_shop_rating_count =  0x7f0b038d;
    public static final int header_shop_rating_group =  0x7f0b038e;
    public static final int header_shop_rating_stars =  0x7f0b038f;
    public static final int header_shop_rating_value =  0x7f0b0390;
    public static final int header_title =  0x7f0b0391;
    public static final int hide_ime_id =  0x7f0b0397;
    public static final int highlight =  0x7f0b039a;
    public static final int home =  0x7f0b03a5;
    public static final int honorRequest =  0x7f0b03aa;
    public static final int horizontal =  0x7f0b03ab;
    public static final int horizontal_only =  0x7f0b03ad;
    /**
     * icon (0x03b3) sorts before icon_frame, icon_group and icon_only, as a prefix sorts before
     * longer names. 0x03b4 and 0x03b7 within the group are unnamed.
     */
    public static final int icon =  0x7f0b03b3;
    public static final int icon_frame =  0x7f0b03b5;
    public static final int icon_group =  0x7f0b03b6;
    public static final int icon_only =  0x7f0b03b8;
    public static final int ignore =  0x7f0b03ba;
    public static final int ignoreRequest =  0x7f0b03bb;
    public static final int image =  0x7f0b03bd;
    public static final int image_loading_fail_text =  0x7f0b03c5;
    public static final int image_media_01 =  0x7f0b03c6;
    public static final int image_view =  0x7f0b03ca;
    public static final int immediateStop =  0x7f0b03cb;
    public static final int in_stock_filter =  0x7f0b03cc;
    public static final int included =  0x7f0b03d1;
    public static final int indeterminate =  0x7f0b03d2;
    public static final int index =  0x7f0b03d3;
    public static final int info =  0x7f0b03d5;
    public static final int info_container =  0x7f0b03d7;
    public static final int information =  0x7f0b03d9;
    public static final int information_rating =  0x7f0b03db;
    public static final int information_title =  0x7f0b03dc;
    public static final int invisible =  0x7f0b03ec;
    public static final int inward =  0x7f0b03ed;
    public static final int italic =  0x7f0b03f0;
    /**
     * The item_ names are widely spaced, from item_delivery_fee at 0x03fb to
     * item_touch_helper_previous_elevation at 0x0434. Unnamed numbers lie between most of them.
     */
    public static final int item_delivery_fee =  0x7f0b03fb;
    public static final int item_image =  0x7f0b0414;
    public static final int item_name =  0x7f0b0421;
    public static final int item_price =  0x7f0b0423;
    public static final int item_rank_number =  0x7f0b0425;
    public static final int item_rank_pos =  0x7f0b0426;
    public static final int item_rating_count =  0x7f0b0427;
    public static final int item_rating_stars =  0x7f0b0428;
    public static final int item_shop_topic =  0x7f0b042f;
    public static final int item_touch_helper_previous_elevation =  0x7f0b0434;
    public static final int iv_arrow_bottom =  0x7f0b0438;
    public static final int iv_round_bottom =  0x7f0b043a;
    public static final int jumpToEnd =  0x7f0b043e;
    public static final int jumpToStart =  0x7f0b043f;
    public static final int keyword_chip_text =  0x7f0b0442;
    public static final int keyword_list =  0x7f0b0444;
    public static final int label =  0x7f0b0446;
    public static final int labeled =  0x7f0b0449;
    public static final int large =  0x7f0b044c;
    public static final int large_banner =  0x7f0b044d;
    public static final int large_banner_container =  0x7f0b044e;
    public static final int layout =  0x7f0b0450;
    public static final int left =  0x7f0b0454;
    public static final int leftToRight =  0x7f0b0455;
    public static final int legacy =  0x7f0b0457;
    public static final int light =  0x7f0b0458;
    /**
     * line1 (0x045b) is followed directly by line3 (0x045c). There is no line2 field, so a
     * reference to one fails to compile.
     */
    public static final int line1 =  0x7f0b045b;
    public static final int line3 =  0x7f0b045c;
    public static final int linear =  0x7f0b045d;
    public static final int linearLayout =  0x7f0b045e;
    public static final int link_arrow =  0x7f0b0460;
    public static final int link_text =  0x7f0b0461;
    public static final int listMode =  0x7f0b0462;
    public static final int list_item =  0x7f0b0464;
    public static final int loading =  0x7f0b0468;
    public static final int login_button =  0x7f0b0472;
    public static final int login_help =  0x7f0b0474;
    public static final int m3_side_sheet =  0x7f0b047d;
    public static final int main_container =  0x7f0b0480;
    public static final int marquee =  0x7f0b048d;
    public static final int masked =  0x7f0b048e;
    public static final int match_constraint =  0x7f0b048f;
    public static final int match_parent =  0x7f0b0490;
    /**
     * The twenty material_ names cover 0x0492 to 0x04a5 with no gap: 0x4a5 − 0x492 + 1 = 20.
     */
    public static final int material_clock_display =  0x7f0b0492;
    public static final int material_clock_display_and_toggle =  0x7f0b0493;
    public static final int material_clock_face =  0x7f0b0494;
    public static final int material_clock_hand =  0x7f0b0495;
    public static final int material_clock_level =  0x7f0b0496;
    public static final int material_clock_period_am_button =  0x7f0b0497;
    public static final int material_clock_period_pm_button =  0x7f0b0498;
    public static final int material_clock_period_toggle =  0x7f0b0499;
    public static final int material_hour_text_input =  0x7f0b049a;
    public static final int material_hour_tv =  0x7f0b049b;
    public static final int material_label =  0x7f0b049c;
    public static final int material_minute_text_input =  0x7f0b049d;
    public static final int material_minute_tv =  0x7f0b049e;
    public static final int material_textinput_timepicker =  0x7f0b049f;
    public static final int material_timepicker_cancel_button =  0x7f0b04a0;
    public static final int material_timepicker_container =  0x7f0b04a1;
    public static final int material_timepicker_mode_button =  0x7f0b04a2;
    public static final int material_timepicker_ok_button =  0x7f0b04a3;
    public static final int material_timepicker_view =  0x7f0b04a4;
    public static final int material_value_index =  0x7f0b04a5;
    public static final int matrix =  0x7f0b04a6;
    public static final int medama_category_list =  0x7f0b04a8;
    public static final int medama_category_see_all =  0x7f0b04a9;
    public static final int medama_category_title =  0x7f0b04aa;
    public static final int medama_item_image =  0x7f0b04ac;
    public static final int medama_item_name =  0x7f0b04ad;
    public static final int media_01 =  0x7f0b04af;
    public static final int media_actions =  0x7f0b04b0;
    public static final int media_controller =  0x7f0b04b1;
    public static final int media_controller_compat_view_tag =  0x7f0b04b2;
    public static final int medium =  0x7f0b04bc;
    public static final int menu_item =  0x7f0b04c6;
    public static final int message =  0x7f0b04cf;
    public static final int middle =  0x7f0b04d6;
    public static final int mini =  0x7f0b04d9;
    /**
     * The six month_ names hold consecutive numbers from 0x04e3 to 0x04e8, and motion_base
     * continues at 0x04e9.
     */
    public static final int month_grid =  0x7f0b04e3;
    public static final int month_navigation_bar =  0x7f0b04e4;
    public static final int month_navigation_fragment_toggle =  0x7f0b04e5;
    public static final int month_navigation_next =  0x7f0b04e6;
    public static final int month_navigation_previous =  0x7f0b04e7;
    public static final int month_title =  0x7f0b04e8;
    public static final int motion_base =  0x7f0b04e9;
    /**
     * The 22 mtrl_ names run without a gap from 0x04eb to 0x0500: 0x500 − 0x4eb + 1 = 22.
     */
    public static final int mtrl_calendar_day_selector_frame =  0x7f0b04eb;
    public static final int mtrl_calendar_days_of_week =  0x7f0b04ec;
    public static final int mtrl_calendar_frame =  0x7f0b04ed;
    public static final int mtrl_calendar_main_pane =  0x7f0b04ee;
    public static final int mtrl_calendar_months =  0x7f0b04ef;
    public static final int mtrl_calendar_selection_frame =  0x7f0b04f0;
    public static final int mtrl_calendar_text_input_frame =  0x7f0b04f1;
    public static final int mtrl_calendar_year_selector_frame =  0x7f0b04f2;
    public static final int mtrl_card_checked_layer_id =  0x7f0b04f3;
    public static final int mtrl_child_content_container =  0x7f0b04f4;
    public static final int mtrl_internal_children_alpha_tag =  0x7f0b04f5;
    public static final int mtrl_motion_snapshot_view =  0x7f0b04f6;
    public static final int mtrl_picker_fullscreen =  0x7f0b04f7;
    public static final int mtrl_picker_header =  0x7f0b04f8;
    public static final int mtrl_picker_header_selection_text =  0x7f0b04f9;
    public static final int mtrl_picker_header_title_and_selection =  0x7f0b04fa;
    public static final int mtrl_picker_header_toggle =  0x7f0b04fb;
    public static final int mtrl_picker_text_input_date =  0x7f0b04fc;
    public static final int mtrl_picker_text_input_range_end =  0x7f0b04fd;
    public static final int mtrl_picker_text_input_range_start =  0x7f0b04fe;
    public static final int mtrl_picker_title_text =  0x7f0b04ff;
    public static final int mtrl_view_tag_bottom_padding =  0x7f0b0500;
    public static final int multiply =  0x7f0b0501;
    public static final int my_coupon_icon =  0x7f0b0506;
    public static final int my_coupon_text =  0x7f0b0507;
    /**
     * The navigation_bar_item_ group leaves 0x0513 and 0x0516 unnamed among its six fields, which
     * span 0x0512 to 0x0519.
     */
    public static final int navigation_bar_item_active_indicator_view =  0x7f0b0512;
    public static final int navigation_bar_item_icon_container =  0x7f0b0514;
    public static final int navigation_bar_item_icon_view =  0x7f0b0515;
    public static final int navigation_bar_item_labels_group =  0x7f0b0517;
    public static final int navigation_bar_item_large_label_view =  0x7f0b0518;
    public static final int navigation_bar_item_small_label_view =  0x7f0b0519;
    public static final int navigation_header_container =  0x7f0b051a;
    /**
     * negative_button (0x051c) and positive_button (0x05db) are far apart because alphabetical
     * order decides the numbers, not any pairing.
     */
    public static final int negative_button =  0x7f0b051c;
    public static final int network_error_container =  0x7f0b051f;
    public static final int never =  0x7f0b0521;
    public static final int neverCompleteToEnd =  0x7f0b0522;
    public static final int neverCompleteToStart =  0x7f0b0523;
    public static final int noState =  0x7f0b0529;
    public static final int no_items_found =  0x7f0b052e;
    public static final int none =  0x7f0b0538;
    public static final int normal =  0x7f0b0539;
    public static final int north =  0x7f0b053b;
    public static final int notification_background =  0x7f0b0540;
    public static final int notification_icon =  0x7f0b0542;
    public static final int notification_main_column =  0x7f0b0543;
    public static final int notification_main_column_container =  0x7f0b0544;
    public static final int notification_text =  0x7f0b0547;
    public static final int nowrap =  0x7f0b0548;
    /**
     * off (0x054a) and on (0x0552) are unrelated numbers. Code must compare against the named
     * field, not assume the two are adjacent or ordered by meaning.
     */
    public static final int off =  0x7f0b054a;
    public static final int off_price =  0x7f0b054b;
    public static final int on =  0x7f0b0552;
    /**
     * The open_search_ names run from 0x0557 to 0x0566, leaving 0x0558 and 0x0564 unnamed. So the
     * group is not one unbroken block.
     */
    public static final int open_search_bar_text_view =  0x7f0b0557;
    public static final int open_search_view_background =  0x7f0b0559;
    public static final int open_search_view_clear_button =  0x7f0b055a;
    public static final int open_search_view_content_container =  0x7f0b055b;
    public static final int open_search_view_divider =  0x7f0b055c;
    public static final int open_search_view_dummy_toolbar =  0x7f0b055d;
    public static final int open_search_view_edit_text =  0x7f0b055e;
    public static final int open_search_view_header_container =  0x7f0b055f;
    public static final int open_search_view_root =  0x7f0b0560;
    public static final int open_search_view_scrim =  0x7f0b0561;
    public static final int open_search_view_search_prefix =  0x7f0b0562;
    public static final int open_search_view_status_bar_spacer =  0x7f0b0563;
    public static final int open_search_view_toolbar =  0x7f0b0565;
    public static final int open_search_view_toolbar_container =  0x7f0b0566;
    public static final int outline =  0x7f0b0578;
    public static final int outward =  0x7f0b0579;
    public static final int overshoot =  0x7f0b057d;
    public static final int packaging =  0x7f0b057e;
    public static final int packaging_rating =  0x7f0b057f;
    public static final int packaging_title =  0x7f0b0580;
    public static final int packed =  0x7f0b0581;
    public static final int parallax =  0x7f0b0586;
    public static final int parent =  0x7f0b0587;
    public static final int parentPanel =  0x7f0b0588;
    public static final int parentRelative =  0x7f0b0589;
    public static final int parent_matrix =  0x7f0b058b;
    public static final int password_toggle =  0x7f0b058c;
    public static final int path =  0x7f0b058d;
    public static final int pathRelative =  0x7f0b058e;
    public static final int payment_method =  0x7f0b0590;
    public static final int payment_method_rating =  0x7f0b0591;
    public static final int payment_method_title =  0x7f0b0592;
    public static final int percent =  0x7f0b0594;
    public static final int permission_dialog_lower_setting_icon =  0x7f0b0596;
    public static final int pickup_item =  0x7f0b0599;
    public static final int pickup_topic_date =  0x7f0b059b;
    public static final int pickup_topic_image =  0x7f0b059c;
    public static final int pickup_topic_title =  0x7f0b059d;
    public static final int pin =  0x7f0b059e;
    public static final int playback =  0x7f0b05a1;
    /**
     * point_icon (0x05b1) and point_text (0x05c3) are 17 apart. The thirteen point_up_ names that
     * follow run without a gap from 0x05c6 to 0x05d2.
     */
    public static final int point_icon =  0x7f0b05b1;
    public static final int point_text =  0x7f0b05c3;
    public static final int point_up_close_button =  0x7f0b05c6;
    public static final int point_up_entry_container_highlighted =  0x7f0b05c7;
    public static final int point_up_entry_container_regular =  0x7f0b05c8;
    public static final int point_up_entry_divider =  0x7f0b05c9;
    public static final int point_up_entry_highlighted_label =  0x7f0b05ca;
    public static final int point_up_entry_highlighted_points =  0x7f0b05cb;
    public static final int point_up_entry_regular_label =  0x7f0b05cc;
    public static final int point_up_entry_regular_points =  0x7f0b05cd;
    public static final int point_up_header_label =  0x7f0b05ce;
    public static final int point_up_header_until =  0x7f0b05cf;
    public static final int point_up_list =  0x7f0b05d0;
    public static final int point_up_toolbar =  0x7f0b05d1;
    public static final int point_up_top_until =  0x7f0b05d2;
    public static final int position =  0x7f0b05da;
    public static final int positive_button =  0x7f0b05db;
    public static final int postLayout =  0x7f0b05dc;
    public static final int preferences_detail =  0x7f0b05e9;
    public static final int preferences_header =  0x7f0b05ea;
    public static final int preferences_sliding_pane_layout =  0x7f0b05eb;
    public static final int pressed =  0x7f0b05ed;
    /**
     * progress (0x0602) through progressbar (0x0609) skip 0x0607. progress_bar and progressbar are
     * two different fields with different values.
     */
    public static final int progress =  0x7f0b0602;
    public static final int progress_bar =  0x7f0b0603;
    public static final int progress_circular =  0x7f0b0604;
    public static final int progress_end_text =  0x7f0b0605;
    public static final int progress_horizontal =  0x7f0b0606;
    public static final int progress_start_text =  0x7f0b0608;
    public static final int progressbar =  0x7f0b0609;
    public static final int radio =  0x7f0b061a;
    public static final int radio_button =  0x7f0b061e;
    public static final int ranking_container =  0x7f0b062f;
    public static final int ranking_item_list =  0x7f0b0634;
    public static final int ranking_list =  0x7f0b0638;
    public static final int ranking_no_data_container =  0x7f0b0639;
    public static final int ranking_no_data_icon =  0x7f0b063a;
    public static final int ranking_no_data_text =  0x7f0b063b;
    public static final int ranking_number =  0x7f0b063c;
    public static final int ranking_time_interval =  0x7f0b063f;
    public static final int ranking_unit =  0x7f0b0641;
    public static final int read_more_collapsed_line_last =  0x7f0b0655;
    public static final int read_more_collapsed_read_more =  0x7f0b0656;
    public static final int read_more_collapsed_read_more_anchor =  0x7f0b0657;
    public static final int read_more_main_text =  0x7f0b0658;
    public static final int rectangles =  0x7f0b0667;
    /**
     * recyclerView (0x0668), recycler_view (0x0669) and recyclerview (0x066a) are three separate
     * fields. They sort as 'V', then '_', then 'v' (0x56, 0x5f, 0x76). Any of the three compiles,
     * so a wrong choice shows up only as a wrong number.
     */
    public static final int recyclerView =  0x7f0b0668;
    public static final int recycler_view =  0x7f0b0669;
    public static final int recyclerview =  0x7f0b066a;
    public static final int report_drawn =  0x7f0b0679;
    public static final int retry =  0x7f0b0684;
    public static final int reverseSawtooth =  0x7f0b0687;
    public static final int review_action_detail =  0x7f0b0689;
    public static final int review_average =  0x7f0b068c;
    public static final int review_average_text =  0x7f0b068d;
    public static final int review_body =  0x7f0b068e;
    public static final int review_count =  0x7f0b0693;
    public static final int review_date =  0x7f0b0694;
    public static final int review_detail_container =  0x7f0b0695;
    public static final int review_empty_count =  0x7f0b0696;
    public static final int review_empty_image =  0x7f0b0697;
    public static final int review_empty_info =  0x7f0b0698;
    public static final int review_empty_title =  0x7f0b0699;
    public static final int review_section_list =  0x7f0b06a1;
    public static final int review_title =  0x7f0b06a4;
    public static final int reviewer_info =  0x7f0b06a7;
    public static final int reviewer_info_container =  0x7f0b06a8;
    public static final int reviewer_name =  0x7f0b06a9;
    /**
     * left (0x0454) and right (0x06aa) are placed by alphabetical order alone, as are leftToRight
     * and rightToLeft. The same holds for start (0x07f9) and end (0x029c).
     */
    public static final int right =  0x7f0b06aa;
    public static final int rightToLeft =  0x7f0b06ab;
    public static final int right_icon =  0x7f0b06ad;
    public static final int right_side =  0x7f0b06ae;
    public static final int root_view =  0x7f0b06b0;
    public static final int rounded =  0x7f0b06b2;
    public static final int row =  0x7f0b06b3;
    public static final int row_index_key =  0x7f0b06b4;
    public static final int row_reverse =  0x7f0b06b5;
    public static final int save_non_transition_alpha =  0x7f0b06c7;
    public static final int save_overlay_view =  0x7f0b06c8;
    public static final int sawtooth =  0x7f0b06c9;
    public static final int scaffold_bottom_nav_bar_placeholder =  0x7f0b06ca;
    public static final int scaffold_core_content_view_container =  0x7f0b06cb;
    public static final int scaffold_status_bar_placeholder =  0x7f0b06cc;
    public static final int scale =  0x7f0b06cd;
    public static final int screen =  0x7f0b06ce;
    public static final int scrollIndicatorDown =  0x7f0b06d0;
    public static final int scrollIndicatorUp =  0x7f0b06d1;
    /**
     * scrollView (0x06d2) and scroll_view (0x06d3) are adjacent but distinct fields. scrollable
     * (0x06d4) follows because '_' sorts before 'a'.
     */
    public static final int scrollView =  0x7f0b06d2;
    public static final int scroll_view =  0x7f0b06d3;
    public static final int scrollable =  0x7f0b06d4;
    public static final int search_badge =  0x7f0b06d6;
    public static final int search_bar =  0x7f0b06d7;
    public static final int search_bar_button_clear =  0x7f0b06d8;
    public static final int search_button =  0x7f0b06db;
    public static final int search_close_btn =  0x7f0b06dc;
    public static final int search_edit_frame =  0x7f0b06dd;
    public static final int search_go_btn =  0x7f0b06de;
    public static final int search_mag_icon =  0x7f0b06e2;
    public static final int search_plate =  0x7f0b06e4;
    public static final int search_src_text =  0x7f0b06e8;
    public static final int search_voice_btn =  0x7f0b06eb;
    public static final int see_all_group =  0x7f0b06f6;
    public static final int see_more =  0x7f0b06fa;
    public static final int see_more_arrow =  0x7f0b06fb;
    public static final int see_more_categories =  0x7f0b06fc;
    public static final int seekbar =  0x7f0b06ff;
    public static final int seekbar_value =  0x7f0b0700;
    public static final int select_dialog_listview =  0x7f0b0703;
    public static final int selected =  0x7f0b0704;
    public static final int selected_button =  0x7f0b0705;
    public static final int selection_type =  0x7f0b0707;
    public static final int share_container =  0x7f0b071c;
    public static final int share_image =  0x7f0b071d;
    public static final int sharedValueSet =  0x7f0b071e;
    public static final int sharedValueUnset =  0x7f0b071f;
    /**
     * The shop_ names run from 0x0737 to 0x0777 with many gaps. The longest is between shop_icon
     * (0x0746) and shop_inquiry_button (0x0754), which leaves 13 unnamed numbers.
     */
    public static final int shop_calendar_details =  0x7f0b0737;
    public static final int shop_calendar_months =  0x7f0b0738;
    public static final int shop_calendar_title =  0x7f0b0739;
    public static final int shop_category =  0x7f0b073a;
    public static final int shop_category_row_separator =  0x7f0b073b;
    public static final int shop_category_title =  0x7f0b073c;
    public static final int shop_header_kanban =  0x7f0b0743;
    public static final int shop_header_kanban_name_placeholder =  0x7f0b0744;
    public static final int shop_header_toolbar =  0x7f0b0745;
    public static final int shop_icon =  0x7f0b0746;
    public static final int shop_inquiry_button =  0x7f0b0754;
    public static final int shop_preview_close =  0x7f0b075c;
    public static final int shop_preview_container =  0x7f0b075d;
    public static final int shop_ranking_error_container =  0x7f0b075e;
    public static final int shop_reply_container =  0x7f0b0761;
    public static final int shop_reply_date =  0x7f0b0762;
    public static final int shop_reply_text =  0x7f0b0763;
    public static final int shop_reply_title =  0x7f0b0764;
    public static final int shop_review_error_container =  0x7f0b0765;
    public static final int shop_top_announcement =  0x7f0b0767;
    public static final int shop_top_announcement_arrow =  0x7f0b0768;
    public static final int shop_top_announcement_container =  0x7f0b0769;
    public static final int shop_top_announcement_icon =  0x7f0b076a;
    public static final int shop_top_announcement_text =  0x7f0b076b;
    public static final int shop_top_item_list_card =  0x7f0b076c;
    public static final int shop_top_item_reviews_card =  0x7f0b076e;
    public static final int shop_top_ranking_card =  0x7f0b076f;
    public static final int shop_top_ranking_list =  0x7f0b0770;
    public static final int shop_top_targeting_image_list =  0x7f0b0771;
    public static final int shop_top_targeting_image_text =  0x7f0b0772;
    public static final int shop_top_targeting_image_title_image =  0x7f0b0773;
    public static final int shop_topic_image =  0x7f0b0774;
    public static final int shop_topic_published_date =  0x7f0b0775;
    public static final int shop_topic_title =  0x7f0b0776;
    public static final int shop_topics_error_container =  0x7f0b0777;
    public static final int shortcut =  0x7f0b0778;
    public static final int sin =  0x7f0b0781;
    public static final int skipped =  0x7f0b0783;
    public static final int sku_row_separator =  0x7f0b07a0;
    public static final int slide =  0x7f0b07aa;
    public static final int small =  0x7f0b07ab;
    public static final int snackbar_action =  0x7f0b07b5;
    public static final int snackbar_text =  0x7f0b07b6;
    public static final int sold_out_label =  0x7f0b07bc;
    public static final int sort_button =  0x7f0b07be;
    public static final int south =  0x7f0b07c0;
    public static final int soyContainer =  0x7f0b07c1;
    public static final int soy_button_icon =  0x7f0b07c4;
    public static final int soy_button_text =  0x7f0b07c6;
    /**
     * space_around, space_between and space_evenly take 0x07c9 to 0x07cb, and spacer follows at
     * 0x07cc because '_' sorts before 'r'.
     */
    public static final int space_around =  0x7f0b07c9;
    public static final int space_between =  0x7f0b07ca;
    public static final int space_evenly =  0x7f0b07cb;
    public static final int spacer =  0x7f0b07cc;
    public static final int special_effects_controller_view_tag =  0x7f0b07d7;
    public static final int spherical_gl_surface_view =  0x7f0b07d8;
    public static final int spinner =  0x7f0b07d9;
    public static final int spline =  0x7f0b07de;
    public static final int split_action_bar =  0x7f0b07df;
    public static final int spread =  0x7f0b07e0;
    public static final int spread_inside =  0x7f0b07e1;
    public static final int spring =  0x7f0b07e2;
    public static final int square =  0x7f0b07f1;
    public static final int src_atop =  0x7f0b07f2;
    public static final int src_in =  0x7f0b07f3;
    public static final int src_over =  0x7f0b07f4;
    public static final int standard =  0x7f0b07f5;
    public static final int star_container =  0x7f0b07f8;
    public static final int start =  0x7f0b07f9;
    public static final int startHorizontal =  0x7f0b07fa;
    public static final int startToEnd =  0x7f0b07fb;
    public static final int startVertical =  0x7f0b07fc;
    public static final int staticLayout =  0x7f0b0801;
    public static final int staticPostLayout =  0x7f0b0802;
    public static final int status_bar_latest_event_content =  0x7f0b0803;
    public static final int stop =  0x7f0b0808;
    public static final int stretch =  0x7f0b0809;
    public static final int submenuarrow =  0x7f0b080e;
    public static final int submit_area =  0x7f0b080f;
    public static final int surface_view =  0x7f0b082b;
    public static final int switchWidget =  0x7f0b082d;
    public static final int tabMode =  0x7f0b082f;
    public static final int tab_layout =  0x7f0b0831;
    /**
     * The fourteen tag_ names span 0x0834 to 0x0844, which is 17 numbers. 0x0839, 0x083a and
     * 0x0840 have no field: 17 − 3 = 14.
     */
    public static final int tag =  0x7f0b0834;
    public static final int tag_accessibility_actions =  0x7f0b0835;
    public static final int tag_accessibility_clickable_spans =  0x7f0b0836;
    public static final int tag_accessibility_heading =  0x7f0b0837;
    public static final int tag_accessibility_pane_title =  0x7f0b0838;
    public static final int tag_on_apply_window_listener =  0x7f0b083b;
    public static final int tag_on_receive_content_listener =  0x7f0b083c;
    public static final int tag_on_receive_content_mime_types =  0x7f0b083d;
    public static final int tag_screen_reader_focusable =  0x7f0b083e;
    public static final int tag_state_description =  0x7f0b083f;
    public static final int tag_transition_group =  0x7f0b0841;
    public static final int tag_unhandled_key_event_manager =  0x7f0b0842;
    public static final int tag_unhandled_key_listeners =  0x7f0b0843;
    public static final int tag_window_insets_animation_callback =  0x7f0b0844;
    /**
     * text (0x084c) and text2 (0x084d) are consecutive. textMessage comes next because '2' (0x32)
     * sorts before 'M' (0x4d), and the text_ names follow after the camel-case ones.
     */
    public static final int text =  0x7f0b084c;
    public static final int text2 =  0x7f0b084d;
    public static final int textMessage =  0x7f0b084f;
    public static final int textSpacerNoButtons =  0x7f0b0850;
    public static final int textSpacerNoTitle =  0x7f0b0851;
    public static final int text_01 =  0x7f0b0854;
    public static final int text_02 =  0x7f0b0855;
    public static final int text_container_01 =  0x7f0b0858;
    public static final int text_container_02 =  0x7f0b0859;
    public static final int text_input_end_icon =  0x7f0b085d;
    public static final int text_input_error_icon =  0x7f0b085e;
    public static final int text_input_start_icon =  0x7f0b085f;
    public static final int text_view =  0x7f0b0864;
    public static final int textinput_counter =  0x7f0b0866;
    public static final int textinput_error =  0x7f0b0867;
    public static final int textinput_helper_text =  0x7f0b0868;
    public static final int textinput_placeholder =  0x7f0b0869;
    public static final int textinput_prefix_text =  0x7f0b086a;
    public static final int textinput_suffix_text =  0x7f0b086b;
    public static final int texture_view =  0x7f0b086c;
    public static final int thank_you_shop_label =  0x7f0b086d;
    public static final int time =  0x7f0b0872;
    public static final int title =  0x7f0b0876;
    public static final int titleDividerNoCustom =  0x7f0b0877;
    public static final int title_template =  0x7f0b087d;
    public static final int toolbar =  0x7f0b087f;
    public static final int toolbar_container =  0x7f0b0880;
    public static final int toolbar_layout =  0x7f0b0881;
    public static final int top =  0x7f0b0883;
    public static final int topPanel =  0x7f0b0884;
    public static final int top_container =  0x7f0b0887;
    public static final int top_content_list =  0x7f0b0889;
    public static final int top_loading_indicator =  0x7f0b088a;
    public static final int topics_section_list =  0x7f0b0891;
    public static final int touch_outside =  0x7f0b08a1;
    /**
     * The eight transition_ names run without a gap from 0x08a5 to 0x08ac.
     */
    public static final int transition_clip =  0x7f0b08a5;
    public static final int transition_current_scene =  0x7f0b08a6;
    public static final int transition_image_transform =  0x7f0b08a7;
    public static final int transition_layout_save =  0x7f0b08a8;
    public static final int transition_pause_alpha =  0x7f0b08a9;
    public static final int transition_position =  0x7f0b08aa;
    public static final int transition_scene_layoutid_cache =  0x7f0b08ab;
    public static final int transition_transform =  0x7f0b08ac;
    public static final int triangle =  0x7f0b08ad;
    public static final int tv_menu =  0x7f0b08af;
    public static final int unchecked =  0x7f0b08b0;
    public static final int uniform =  0x7f0b08b1;
    public static final int unlabeled =  0x7f0b08b4;
    public static final int up =  0x7f0b08b6;
    public static final int validity_time =  0x7f0b08ba;
    public static final int vertical =  0x7f0b08bc;
    public static final int vertical_only =  0x7f0b08be;
    public static final int video_decoder_gl_surface_view =  0x7f0b08bf;
    public static final int video_player =  0x7f0b08c0;
    public static final int view_container =  0x7f0b08c1;
    public static final int view_mode_button =  0x7f0b08c5;
    public static final int view_offset_helper =  0x7f0b08ca;
    public static final int view_pager =  0x7f0b08cb;
    public static final int view_transition =  0x7f0b08ce;
    /**
     * The four view_tree_ names hold consecutive numbers from 0x08d0 to 0x08d3.
     */
    public static final int view_tree_lifecycle_owner =  0x7f0b08d0;
    public static final int view_tree_on_back_pressed_dispatcher_owner =  0x7f0b08d1;
    public static final int view_tree_saved_state_registry_owner =  0x7f0b08d2;
    public static final int view_tree_view_model_store_owner =  0x7f0b08d3;
    public static final int visible =  0x7f0b08d4;
    public static final int visible_removing_fragment_view_tag =  0x7f0b08d5;
    public static final int web_container =  0x7f0b08e3;
    public static final int west =  0x7f0b08e8;
    public static final int when_playing =  0x7f0b08e9;
    public static final int wide =  0x7f0b08ea;
    /**
     * From widget_banner_list (0x08ec) through widgets_update_reminder_text (0x092f), 68 fields
     * fill 68 numbers with no gap: 0x92f − 0x8ec + 1 = 68.
     */
    public static final int widget_banner_list =  0x7f0b08ec;
    public static final int widget_banner_small_image =  0x7f0b08ed;
    public static final int widget_coupons =  0x7f0b08ee;
    public static final int widget_image_large_caption =  0x7f0b08ef;
    public static final int widget_image_large_caption_largest =  0x7f0b08f0;
    public static final int widget_image_large_image =  0x7f0b08f1;
    public static final int widget_image_large_image_first =  0x7f0b08f2;
    public static final int widget_image_list =  0x7f0b08f3;
    public static final int widget_image_small_caption =  0x7f0b08f4;
    public static final int widget_image_small_caption_largest =  0x7f0b08f5;
    public static final int widget_image_small_image =  0x7f0b08f6;
    public static final int widget_image_small_image_first =  0x7f0b08f7;
    public static final int widget_item_list =  0x7f0b08f8;
    public static final int widget_item_list_item_container =  0x7f0b08f9;
    public static final int widget_item_list_item_image =  0x7f0b08fa;
    public static final int widget_item_list_item_name =  0x7f0b08fb;
    public static final int widget_item_list_item_price =  0x7f0b08fc;
    public static final int widget_item_review_date =  0x7f0b08fd;
    public static final int widget_item_review_item_container =  0x7f0b08fe;
    public static final int widget_item_review_item_details =  0x7f0b08ff;
    public static final int widget_item_review_item_divider =  0x7f0b0900;
    public static final int widget_item_review_item_image =  0x7f0b0901;
    public static final int widget_item_review_item_name =  0x7f0b0902;
    public static final int widget_item_review_message =  0x7f0b0903;
    public static final int widget_item_review_reviewer_info =  0x7f0b0904;
    public static final int widget_item_review_reviewer_info_container =  0x7f0b0905;
    public static final int widget_item_review_reviewer_name =  0x7f0b0906;
    public static final int widget_item_review_shop_reply_body_container =  0x7f0b0907;
    public static final int widget_item_review_shop_reply_container =  0x7f0b0908;
    public static final int widget_item_review_shop_reply_date =  0x7f0b0909;
    public static final int widget_item_review_shop_reply_divider =  0x7f0b090a;
    public static final int widget_item_review_shop_reply_expand_arrow =  0x7f0b090b;
    public static final int widget_item_review_shop_reply_message =  0x7f0b090c;
    public static final int widget_item_review_shop_reply_title =  0x7f0b090d;
    public static final int widget_item_review_stars =  0x7f0b090e;
    public static final int widget_item_review_title =  0x7f0b090f;
    public static final int widget_item_reviews_list =  0x7f0b0910;
    public static final int widget_ranking_flick_header_container =  0x7f0b0911;
    public static final int widget_ranking_grid_header_container =  0x7f0b0912;
    public static final int widget_ranking_item_container =  0x7f0b0913;
    public static final int widget_ranking_item_image =  0x7f0b0914;
    public static final int widget_ranking_item_name =  0x7f0b0915;
    public static final int widget_ranking_item_position =  0x7f0b0916;
    public static final int widget_ranking_item_position_label =  0x7f0b0917;
    public static final int widget_ranking_item_price =  0x7f0b0918;
    public static final int widget_ranking_list =  0x7f0b0919;
    public static final int widget_ranking_period =  0x7f0b091a;
    public static final int widget_ranking_see_more_container =  0x7f0b091b;
    public static final int widget_ranking_see_more_icon =  0x7f0b091c;
    public static final int widget_ranking_see_more_label =  0x7f0b091d;
    /**
     * widget_target_image_caption_largest (0x091e) precedes widget_targeting_image (0x091f)
     * because '_' (0x5f) sorts before 'i' (0x69).
     */
    public static final int widget_target_image_caption_largest =  0x7f0b091e;
    public static final int widget_targeting_image =  0x7f0b091f;
    public static final int widget_targeting_image_caption =  0x7f0b0920;
    public static final int widget_text =  0x7f0b0921;
    public static final int widget_text_arrow =  0x7f0b0922;
    public static final int widget_text_list =  0x7f0b0923;
    public static final int widget_title_image =  0x7f0b0924;
    public static final int widget_title_text =  0x7f0b0925;
    /**
     * The widgets_ names come after every widget_ name because '_' (0x5f) sorts before 's' (0x73).
     * They continue the same unbroken run at 0x0926.
     */
    public static final int widgets_announcement =  0x7f0b0926;
    public static final int widgets_announcement_container =  0x7f0b0927;
    public static final int widgets_item_list_card =  0x7f0b0928;
    public static final int widgets_item_list_container =  0x7f0b0929;
    public static final int widgets_ranking_card =  0x7f0b092a;
    public static final int widgets_ranking_flick_container =  0x7f0b092b;
    public static final int widgets_ranking_grid_container =  0x7f0b092c;
    public static final int widgets_ranking_period =  0x7f0b092d;
    public static final int widgets_update_reminder_icon =  0x7f0b092e;
    public static final int widgets_update_reminder_text =  0x7f0b092f;
    /**
     * with_icon (0x0931) precedes withinBounds (0x0932) for the same reason: '_' sorts before 'i'.
     */
    public static final int with_icon =  0x7f0b0931;
    public static final int withinBounds =  0x7f0b0932;
    public static final int wrap =  0x7f0b0933;
    public static final int wrap_content =  0x7f0b0934;
    public static final int wrap_content_constrained =  0x7f0b0935;
    public static final int wrap_reverse =  0x7f0b0936;
    public static final int x_left =  0x7f0b0938;
    public static final int x_right =  0x7f0b0939;
    public static final int xlarge =  0x7f0b093a;
    public static final int xsmall =  0x7f0b093b;
    public static final int xxlarge =  0x7f0b093c;
    /**
     * zoom holds the highest value, 0x7f0b0940, which is 2131427328 + 2368 = 2131429696. The 1040
     * fields share the 2368 numbers from 0x0001 to 0x0940, so 1328 numbers in that span have no
     * name here. A new field must avoid every existing value so that switches over these fields
     * stay valid.
     */
    public static final int zoom =  0x7f0b0940;

}
