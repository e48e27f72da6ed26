/*
 * Binds each name in a long list to a fixed int, with no methods, no instance fields and nothing
 * that changes at run time. Every value is a hexadecimal literal that starts with 0x7f15, so each
 * one is a positive int between 0x7f150000 and 0x7f150695. Fields are declared in character-code
 * order of their names (uppercase letters, then '_', then lowercase), and that order often differs
 * from value order. Values also skip numbers in places, so code must name the field it wants
 * rather than work out one value from another. Each field is a constant variable, so the compiler
 * copies its value into every reader, and those readers keep the old number until they are
 * recompiled.
 */
package unnamed;

/**
 * Declared final, so no subclass can add entries or hide them. It declares no constructor, so Java
 * supplies a public no-argument one, but an instance carries no state because every member is
 * static. Reading a field does not run class initialization, because each field is a constant
 * variable and the compiler writes its value straight into the code that reads it.
 */
public final class StyleResourceIds {

  /**
   * Its low 16 bits are zero, so it holds the smallest value in the class: 2132082688 in decimal,
   * which is 0x7f15 times 65536. The literal is below 0x80000000, so the sign bit is clear and the
   * int stays positive. A hex literal with a first digit of 8 or higher would instead be read as a
   * negative int.
   */
  public static final int AdaptiveModalBottomSheet = 0x7f150000;

  /**
   * Holds 0x7f150001, one above the field before it. Neighbouring values say nothing about how the
   * named entries relate to each other; they only have to differ. To recognise an incoming int,
   * compare it with == against the field itself rather than checking whether it falls inside a
   * numeric range.
   */
  public static final int AlertDialog_AppCompat = 0x7f150001;

  public static final int AlertDialog_AppCompat_Light = 0x7f150002;

  /**
   * The three entries from here take 0x7f150003, 0x7f150004 and 0x7f150005, so in this stretch the
   * value rises by one per line. That pattern breaks soon after, at the jump that follows
   * AppBarTitleStyle.
   */
  public static final int Animation_AppCompat_Dialog = 0x7f150003;

  public static final int Animation_AppCompat_DropDownUp = 0x7f150004;

  public static final int Animation_AppCompat_Tooltip = 0x7f150005;

  /**
   * The next run, 0x7f150006 to 0x7f15000b, continues without a break. The "_Design" entry sorts
   * before the "_Material3" entries because 'D' (0x44) comes before 'M' (0x4D).
   */
  public static final int Animation_Design_BottomSheetDialog = 0x7f150006;

  public static final int Animation_Material3_BottomSheetDialog = 0x7f150007;

  public static final int Animation_Material3_SideSheetDialog = 0x7f150008;

  /**
   * The _Left and _Right forms follow the bare SideSheetDialog name because a name sorts ahead of
   * every longer name that begins with it. Their values, 0x7f150009 and 0x7f15000a, keep the same
   * order.
   */
  public static final int Animation_Material3_SideSheetDialog_Left = 0x7f150009;

  public static final int Animation_Material3_SideSheetDialog_Right = 0x7f15000a;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f15000b;

  /**
   * Holds 0x7f15000c, the end of the first unbroken run. The next number, 0x7f15000d, belongs to
   * Base_AlertDialog_AppCompat, which is declared several fields further down, not to the field
   * that follows here.
   */
  public static final int AppBarTitleStyle = 0x7f15000c;

  /**
   * Sorts ahead of every Base_ name because 'H' (0x48) comes before '_' (0x5F). Yet its value,
   * 0x7f15012b, is 287 (0x11f) above the previous field's 0x7f15000c, so fields declared next to
   * each other can lie far apart in value.
   */
  public static final int BaseHanpukaiTextStyle = 0x7f15012b;

  /**
   * Through this run of names that begin with "Base" plus a capital letter, values rise by one per
   * field, from 0x7f15012b up to 0x7f150131.
   */
  public static final int BaseNumberRangeTextStyle = 0x7f15012c;

  public static final int BasePointCommonTextStyle = 0x7f15012d;

  public static final int BasePointInfoTextStyle = 0x7f15012e;

  public static final int BasePointRateTextStyle = 0x7f15012f;

  /**
   * Holds 0x7f150130. It ends in Overlay rather than TextStyle, yet it sits inside the same rising
   * run, so neighbouring values here follow the spelling of the names, whatever kind of entry they
   * are.
   */
  public static final int BasePreferenceThemeOverlay = 0x7f150130;

  /**
   * Holds 0x7f150131. The next number, 0x7f150132, belongs to BottomSheetDialogThemeNoFloating,
   * which is declared only after the whole Base_ family, so reading the values in numeric order
   * means jumping around the file.
   */
  public static final int BaseShippingTextStyle = 0x7f150131;

  /**
   * Its value 0x7f15000d is exactly one above AppBarTitleStyle's 0x7f15000c. In numeric order,
   * then, the Base_ family carries on straight from the first entries of the class, even though
   * the Base-plus-capital fields stand between them in the source.
   */
  public static final int Base_AlertDialog_AppCompat = 0x7f15000d;

  public static final int Base_AlertDialog_AppCompat_Light = 0x7f15000e;

  public static final int Base_Animation_AppCompat_Dialog = 0x7f15000f;

  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f150010;

  public static final int Base_Animation_AppCompat_Tooltip = 0x7f150011;

  /**
   * Holds 0x7f150012. The two fields after it are the first place in the class where source order
   * and value order swap.
   */
  public static final int Base_CardView = 0x7f150012;

  /**
   * Declared before Base_DialogWindowTitle_AppCompat because 'B' (0x42) sorts before '_' (0x5F),
   * but its value 0x7f150014 is one above that field's 0x7f150013. A table built by reading the
   * fields from top to bottom is therefore not sorted by value, and a binary search by value over
   * such a table would fail at this pair.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f150014;

  /**
   * Holds the lower value of the swapped pair, 0x7f150013, even though it is declared second. The
   * next field, at 0x7f150015, picks the rising run back up.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 0x7f150013;

  /**
   * Icon, Panel and Text take 0x7f150015, 0x7f150016 and 0x7f150017: one apart and in declaration
   * order.
   */
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f150015;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f150016;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f150017;

  /**
   * Starts an unbroken run. From 0x7f150018 here to 0x7f15004b on
   * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, each field is one above the field before
   * it, 52 values in all.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f150018;

  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f150019;

  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f15001a;

  public static final int Base_TextAppearance_AppCompat_Button = 0x7f15001b;

  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f15001c;

  /**
   * Display1 to Display4 hold 0x7f15001d to 0x7f150020. The digit in the name and the value rise
   * together only because the characters '1' to '4' also sort in that order; a two-digit suffix
   * such as 10 would sort before 2.
   */
  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f15001d;

  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f15001e;

  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f15001f;

  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f150020;

  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f150021;

  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f150022;

  public static final int Base_TextAppearance_AppCompat_Large = 0x7f150023;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f150024;

  /**
   * "Light_" sorts after "Large_" because at the second letter 'i' (0x69) follows 'a' (0x61). The
   * value 0x7f150025 still follows 0x7f150024 directly.
   */
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f150025;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f150026;

  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f150027;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f150028;

  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f150029;

  /**
   * SearchResult, its _Subtitle form and its _Title form take 0x7f15002a to 0x7f15002c. The bare
   * name comes before its longer forms both in the source and in value.
   */
  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f15002a;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f15002b;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f15002c;

  public static final int Base_TextAppearance_AppCompat_Small = 0x7f15002d;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f15002e;

  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f15002f;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f150030;

  public static final int Base_TextAppearance_AppCompat_Title = 0x7f150031;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f150032;

  /**
   * Tooltip, at 0x7f150033, ends the plain TextAppearance names. The Widget_ names carry the run
   * on at 0x7f150034 because 'W' (0x57) follows 'T' (0x54).
   */
  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f150033;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f150034;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f150035;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f150036;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f150037;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f150038;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f150039;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f15003a;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f15003b;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f15003c;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f15003d;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f15003e;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f15003f;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f150040;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f150041;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f150042;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f150043;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f150044;

  /**
   * Both here and across the class, "Material3" sorts ahead of "MaterialComponents" because '3'
   * (0x33) comes before 'C' (0x43). These entries keep the run going, from 0x7f150045 to
   * 0x7f150048.
   */
  public static final int Base_TextAppearance_Material3_Search = 0x7f150045;

  public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f150046;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f150047;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f150048;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f150049;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f15004a;

  /**
   * Holds 0x7f15004b, the last value of the unbroken run. Numeric order continues at 0x7f15004c on
   * Base_Theme_AppCompat, which is declared below the ThemeOverlay block.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f15004b;

  /**
   * "ThemeOverlay" sorts before "Theme_" because 'O' (0x4F) comes before '_' (0x5F), so this block
   * is declared first. Its values, however, start at 0x7f15007c, which is 48 above
   * Base_Theme_AppCompat's 0x7f15004c.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f15007c;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f15007d;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f15007e;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f15007f;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f150080;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f150081;

  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f150082;

  /**
   * The Material3 overlays take 0x7f150083 to 0x7f150087, and the MaterialComponents overlays
   * after them carry on to 0x7f15008c.
   */
  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f150083;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f150084;

  public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f150085;

  public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 0x7f150086;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f150087;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f150088;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f150089;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f15008a;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f15008b;

  /**
   * Holds 0x7f15008c, the top of the overlay block. The value one higher belongs to
   * Base_V14_Theme_Material3_Dark, not to the field declared next, which holds 0x7f15004c.
   */
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f15008c;

  /**
   * Holds 0x7f15004c, which follows Base_TextAppearance_Widget_AppCompat_Toolbar_Title's
   * 0x7f15004b in number, even though the overlay block is declared in between.
   */
  public static final int Base_Theme_AppCompat = 0x7f15004c;

  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f15004d;

  public static final int Base_Theme_AppCompat_Dialog = 0x7f15004e;

  /**
   * Declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth because 'W' (0x57) comes
   * before '_' (0x5F), yet it holds 0x7f150052, above their 0x7f15004f to 0x7f150051. The same
   * swap occurs for the other DialogWhenLarge names below.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f150052;

  /**
   * At 0x7f15004f it is the lowest of the three Dialog_ forms. The bare
   * Base_Theme_AppCompat_Dialog sits just under it, at 0x7f15004e.
   */
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f15004f;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f150050;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f150051;

  /**
   * Holds 0x7f150053, one above DialogWhenLarge's 0x7f150052, so in number it follows that entry
   * and not Dialog_MinWidth, which is declared just before it.
   */
  public static final int Base_Theme_AppCompat_Light = 0x7f150053;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f150054;

  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f150055;

  /**
   * The same swap with the Light stem: this field holds 0x7f150059, while the three Light Dialog_
   * forms declared after it hold 0x7f150056 to 0x7f150058.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f150059;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f150056;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f150057;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f150058;

  public static final int Base_Theme_Material3_Dark = 0x7f15005a;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f15005b;

  public static final int Base_Theme_Material3_Dark_Dialog = 0x7f15005c;

  /**
   * Holds 0x7f15005e, while Dialog_FixedSize, declared after it, holds 0x7f15005d. This stem has
   * only one Dialog_ form, so the swap spans a single position.
   */
  public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 0x7f15005e;

  public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x7f15005d;

  public static final int Base_Theme_Material3_Dark_SideSheetDialog = 0x7f15005f;

  public static final int Base_Theme_Material3_Light = 0x7f150060;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f150061;

  public static final int Base_Theme_Material3_Light_Dialog = 0x7f150062;

  public static final int Base_Theme_Material3_Light_DialogWhenLarge = 0x7f150064;

  public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 0x7f150063;

  public static final int Base_Theme_Material3_Light_SideSheetDialog = 0x7f150065;

  /**
   * Starts at 0x7f150066, right after Base_Theme_Material3_Light_SideSheetDialog's 0x7f150065.
   * Because "Material3" sorts ahead of "MaterialComponents", source order and value order stay in
   * step across this boundary.
   */
  public static final int Base_Theme_MaterialComponents = 0x7f150066;

  public static final int Base_Theme_MaterialComponents_Bridge = 0x7f150067;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f150068;

  public static final int Base_Theme_MaterialComponents_Dialog = 0x7f150069;

  /**
   * Holds 0x7f15006e, four above Dialog_Alert's 0x7f15006a declared after it. In value order, all
   * four Dialog_ forms (Alert, Bridge, FixedSize, MinWidth) sit between it and the bare Dialog
   * name at 0x7f150069.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f15006e;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f15006a;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f15006b;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f15006c;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f15006d;

  public static final int Base_Theme_MaterialComponents_Light = 0x7f15006f;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f150070;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f150071;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f150072;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f150073;

  /**
   * The Light stem repeats the pattern: this field holds 0x7f150078, above the four Light Dialog_
   * forms at 0x7f150074 to 0x7f150077 that are declared after it.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f150078;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f150074;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f150075;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f150076;

  /**
   * Holds 0x7f150077. The overlay block declared above begins at 0x7f15007c, so in numeric order
   * the overlays come after the MaterialComponents themes.
   */
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f150077;

  /**
   * Sorts before the Base_V14_Theme_ names for the same reason ('O' before '_'), but holds
   * 0x7f15009e, above the V14 theme run of 0x7f15008d to 0x7f15009d.
   */
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f15009e;

  public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x7f15009f;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1500a0;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1500a1;

  /**
   * Holds 0x7f1500a2. The AutoCompleteTextView entry below continues at 0x7f1500a3, so the V14
   * overlays close the V14 values in number even though they open them in the source.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1500a2;

  /**
   * Holds 0x7f15008d, one above Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's
   * 0x7f15008c, so in value order the V14 themes follow straight on from the overlays without a
   * version number.
   */
  public static final int Base_V14_Theme_Material3_Dark = 0x7f15008d;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f15008e;

  public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f15008f;

  public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x7f150090;

  public static final int Base_V14_Theme_Material3_Light = 0x7f150091;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f150092;

  public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f150093;

  public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x7f150094;

  /**
   * The MaterialComponents V14 themes run from 0x7f150095 to 0x7f15009d.
   * "Light_DarkActionBar_Bridge", at 0x7f15009b, sorts before "Light_Dialog" because the second
   * letters compare 'a' (0x61) before 'i' (0x69).
   */
  public static final int Base_V14_Theme_MaterialComponents = 0x7f150095;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f150096;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f150097;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f150098;

  public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f150099;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f15009a;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f15009b;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f15009c;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f15009d;

  /**
   * Holds 0x7f1500a3, one above the last V14 overlay's 0x7f1500a2.
   */
  public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1500a3;

  /**
   * The V21 overlays hold 0x7f1500ac to 0x7f1500ae but are declared before the V21 themes at
   * 0x7f1500a4 to 0x7f1500ab. The 'O'-before-'_' rule once more separates source order from value
   * order.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1500ac;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1500ad;

  public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x7f1500ae;

  /**
   * Holds 0x7f1500a4, the next number after
   * Base_V14_Widget_MaterialComponents_AutoCompleteTextView's 0x7f1500a3.
   */
  public static final int Base_V21_Theme_AppCompat = 0x7f1500a4;

  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1500a5;

  public static final int Base_V21_Theme_AppCompat_Light = 0x7f1500a6;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1500a7;

  public static final int Base_V21_Theme_MaterialComponents = 0x7f1500a8;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1500a9;

  public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1500aa;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1500ab;

  /**
   * V22, V23, V24, V26 and V28 follow with rising values, 0x7f1500af to 0x7f1500bb, because these
   * two-digit numbers sort as characters in the same order as they do as numbers.
   */
  public static final int Base_V22_Theme_AppCompat = 0x7f1500af;

  public static final int Base_V22_Theme_AppCompat_Light = 0x7f1500b0;

  public static final int Base_V23_Theme_AppCompat = 0x7f1500b1;

  public static final int Base_V23_Theme_AppCompat_Light = 0x7f1500b2;

  public static final int Base_V24_Theme_Material3_Dark = 0x7f1500b3;

  public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1500b4;

  public static final int Base_V24_Theme_Material3_Light = 0x7f1500b5;

  public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1500b6;

  public static final int Base_V26_Theme_AppCompat = 0x7f1500b7;

  public static final int Base_V26_Theme_AppCompat_Light = 0x7f1500b8;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1500b9;

  public static final int Base_V28_Theme_AppCompat = 0x7f1500ba;

  public static final int Base_V28_Theme_AppCompat_Light = 0x7f1500bb;

  /**
   * "V7" sorts after "V28" because the character '7' (0x37) follows '2' (0x32); names are compared
   * character by character, not as numbers. This overlay, at 0x7f1500c0, also sits above the V7
   * themes at 0x7f1500bc to 0x7f1500bf.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1500c0;

  /**
   * Holds 0x7f1500bc, one above Base_V28_Theme_AppCompat_Light's 0x7f1500bb. In number, too, V7
   * comes after V28, in step with the character order of the names.
   */
  public static final int Base_V7_Theme_AppCompat = 0x7f1500bc;

  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1500bd;

  public static final int Base_V7_Theme_AppCompat_Light = 0x7f1500be;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1500bf;

  /**
   * Holds 0x7f1500c1, one above the V7 overlay's 0x7f1500c0.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1500c1;

  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1500c2;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1500c3;

  /**
   * Starts at 0x7f1500c4, directly after Base_V7_Widget_AppCompat_Toolbar's 0x7f1500c3. "V7" sorts
   * before "Widget" because 'V' (0x56) comes before 'W' (0x57).
   */
  public static final int Base_Widget_AppCompat_ActionBar = 0x7f1500c4;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1500c5;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1500c6;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1500c7;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1500c8;

  public static final int Base_Widget_AppCompat_ActionButton = 0x7f1500c9;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1500ca;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1500cb;

  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1500cc;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1500cd;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1500ce;

  /**
   * Holds 0x7f1500cf. Its five Button_ forms hold 0x7f1500d0 to 0x7f1500d4, but the two ButtonBar
   * names are declared between this field and them.
   */
  public static final int Base_Widget_AppCompat_Button = 0x7f1500cf;

  /**
   * Declared ahead of Button_Borderless because 'B' (0x42) comes before '_' (0x5F), yet it holds
   * 0x7f1500d5, above the five Button_ forms at 0x7f1500d0 to 0x7f1500d4.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1500d5;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1500d6;

  /**
   * Holds 0x7f1500d0, one above the bare Button's 0x7f1500cf, so in number the Button_ forms
   * follow Button directly.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1500d0;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1500d1;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1500d2;

  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1500d3;

  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1500d4;

  /**
   * The CompoundButton entries pick up at 0x7f1500d7, one above ButtonBar_AlertDialog's
   * 0x7f1500d6.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1500d7;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1500d8;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1500d9;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1500da;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1500db;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1500dc;

  public static final int Base_Widget_AppCompat_EditText = 0x7f1500dd;

  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1500de;

  /**
   * The Light ActionBar forms take 0x7f1500df to 0x7f1500e4. They sort after ImageButton because
   * 'L' (0x4C) follows 'I' (0x49).
   */
  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1500df;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1500e0;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1500e1;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1500e2;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1500e3;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1500e4;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1500e5;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1500e6;

  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1500e7;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1500e8;

  public static final int Base_Widget_AppCompat_ListView = 0x7f1500e9;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1500ea;

  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1500eb;

  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1500ec;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1500ed;

  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1500ee;

  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1500ef;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1500f0;

  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1500f1;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1500f2;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1500f3;

  public static final int Base_Widget_AppCompat_SearchView = 0x7f1500f4;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1500f5;

  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1500f6;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1500f7;

  public static final int Base_Widget_AppCompat_Spinner = 0x7f1500f8;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1500f9;

  public static final int Base_Widget_AppCompat_TextView = 0x7f1500fa;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1500fb;

  /**
   * Holds 0x7f1500fc. Toolbar_Button_Navigation, at 0x7f1500fd, is the last of the AppCompat base
   * widgets.
   */
  public static final int Base_Widget_AppCompat_Toolbar = 0x7f1500fc;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1500fd;

  /**
   * Holds 0x7f1500fe. "Design" sorts between "AppCompat" and "Material3" ('A' 0x41, 'D' 0x44, 'M'
   * 0x4D), and the values follow the same order.
   */
  public static final int Base_Widget_Design_TabLayout = 0x7f1500fe;

  public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f1500ff;

  public static final int Base_Widget_Material3_ActionMode = 0x7f150100;

  public static final int Base_Widget_Material3_BottomNavigationView = 0x7f150101;

  public static final int Base_Widget_Material3_CardView = 0x7f150102;

  public static final int Base_Widget_Material3_Chip = 0x7f150103;

  public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f150104;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f150105;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f150106;

  public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f150107;

  /**
   * Holds 0x7f150109, two above CompoundButton_Switch's 0x7f150107. Even inside one family, fields
   * declared next to each other can differ by more than one, so the value of a neighbour cannot be
   * worked out by adding one.
   */
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f150109;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f15010a;

  /**
   * Holds 0x7f15010e, four above the Icon form's 0x7f15010a.
   */
  public static final int Base_Widget_Material3_FloatingActionButton = 0x7f15010e;

  public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f15010f;

  /**
   * Holds 0x7f150111, two above Large's 0x7f15010f. "Large" sorts before "Small" by their first
   * letters, not by size.
   */
  public static final int Base_Widget_Material3_FloatingActionButton_Small = 0x7f150111;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f150113;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f150114;

  public static final int Base_Widget_Material3_Snackbar = 0x7f150115;

  public static final int Base_Widget_Material3_TabLayout = 0x7f150116;

  public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f150117;

  public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f150118;

  /**
   * The MaterialComponents base widgets run from 0x7f150119 to 0x7f150126, one apart on every
   * line.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f150119;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f15011a;

  public static final int Base_Widget_MaterialComponents_Chip = 0x7f15011b;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f15011c;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f15011d;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f15011e;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f15011f;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f150120;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f150121;

  public static final int Base_Widget_MaterialComponents_Slider = 0x7f150122;

  public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f150123;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f150124;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f150125;

  /**
   * Holds 0x7f150126, the highest value among the Base_ names. The run of Base-plus-capital names
   * declared near the top starts at 0x7f15012b.
   */
  public static final int Base_Widget_MaterialComponents_TextView = 0x7f150126;

  /**
   * Holds 0x7f150132, one above BaseShippingTextStyle's 0x7f150131. In number it carries on where
   * that run ends, even though it is declared only after the whole Base_ family.
   */
  public static final int BottomSheetDialogThemeNoFloating = 0x7f150132;

  /**
   * Starts a large family whose values rise from here. The bare family name holds the lowest
   * value, 0x7f150133, because a name sorts ahead of every longer name that begins with it.
   */
  public static final int Braze = 0x7f150133;

  public static final int Braze_Cards = 0x7f150134;

  public static final int Braze_Cards_CaptionedImage = 0x7f150135;

  public static final int Braze_Cards_CaptionedImage_Description = 0x7f150136;

  public static final int Braze_Cards_CaptionedImage_Domain = 0x7f150137;

  public static final int Braze_Cards_CaptionedImage_Image = 0x7f150138;

  public static final int Braze_Cards_CaptionedImage_Title = 0x7f150139;

  public static final int Braze_Cards_CaptionedImage_Title_Container = 0x7f15013a;

  /**
   * ImageOnly and ImageOnly_Image take 0x7f15013b and 0x7f15013c, one apart, with the bare name
   * first.
   */
  public static final int Braze_Cards_ImageOnly = 0x7f15013b;

  public static final int Braze_Cards_ImageOnly_Image = 0x7f15013c;

  public static final int Braze_Cards_ImageSwitcher = 0x7f15013d;

  public static final int Braze_Cards_ShortNews = 0x7f15013e;

  public static final int Braze_Cards_ShortNews_Description = 0x7f15013f;

  public static final int Braze_Cards_ShortNews_Domain = 0x7f150140;

  public static final int Braze_Cards_ShortNews_Image = 0x7f150141;

  public static final int Braze_Cards_ShortNews_Title = 0x7f150142;

  /**
   * The TextAnnouncement entries run from 0x7f150143 to 0x7f150146. Domain, at 0x7f150145, sorts
   * before Title because 'D' comes before 'T'.
   */
  public static final int Braze_Cards_TextAnnouncement = 0x7f150143;

  public static final int Braze_Cards_TextAnnouncement_Description = 0x7f150144;

  public static final int Braze_Cards_TextAnnouncement_Domain = 0x7f150145;

  public static final int Braze_Cards_TextAnnouncement_Title = 0x7f150146;

  /**
   * Holds 0x7f150147. The names that add an underscore after this one hold 0x7f150148 to
   * 0x7f15016c, while the Display entry declared right after this field holds 0x7f15016d.
   */
  public static final int Braze_ContentCards = 0x7f150147;

  /**
   * Sorts before the names that add an underscore because 'D' (0x44) comes before '_' (0x5F), yet
   * it holds 0x7f15016d, which is 38 above the bare name's 0x7f150147.
   */
  public static final int Braze_ContentCardsDisplay = 0x7f15016d;

  public static final int Braze_ContentCardsDisplay_Empty = 0x7f15016e;

  /**
   * Holds 0x7f15016f. Numeric order then continues at 0x7f150170 on the Feed entry, which is
   * declared after the whole block of underscored names.
   */
  public static final int Braze_ContentCardsDisplay_Recycler = 0x7f15016f;

  /**
   * Holds 0x7f150148, one above the bare name's 0x7f150147. In number this block follows that
   * field directly and comes before the Display entries declared above it.
   */
  public static final int Braze_ContentCards_ActionHint = 0x7f150148;

  public static final int Braze_ContentCards_ActionHint_CaptionedImage = 0x7f150149;

  public static final int Braze_ContentCards_ActionHint_ShortNews = 0x7f15014a;

  public static final int Braze_ContentCards_ActionHint_TextAnnouncement = 0x7f15014b;

  public static final int Braze_ContentCards_CaptionedImage = 0x7f15014c;

  public static final int Braze_ContentCards_CaptionedImage_Container = 0x7f15014d;

  public static final int Braze_ContentCards_CaptionedImage_Description = 0x7f15014e;

  public static final int Braze_ContentCards_CaptionedImage_Image = 0x7f15014f;

  public static final int Braze_ContentCards_CaptionedImage_ImageContainer = 0x7f150150;

  public static final int Braze_ContentCards_CaptionedImage_Root = 0x7f150151;

  public static final int Braze_ContentCards_CaptionedImage_Title = 0x7f150152;

  /**
   * Holds 0x7f150153. Entries that differ only in their last word keep rising by one through this
   * block, whatever they are named.
   */
  public static final int Braze_ContentCards_EmptyContainer = 0x7f150153;

  public static final int Braze_ContentCards_ImageOnly = 0x7f150154;

  public static final int Braze_ContentCards_ImageOnly_Image = 0x7f150155;

  public static final int Braze_ContentCards_ImageOnly_Root = 0x7f150156;

  public static final int Braze_ContentCards_PinnedIcon = 0x7f150157;

  public static final int Braze_ContentCards_PinnedIcon_CaptionedImage = 0x7f150158;

  public static final int Braze_ContentCards_PinnedIcon_ImageOnly = 0x7f150159;

  public static final int Braze_ContentCards_PinnedIcon_ShortNews = 0x7f15015a;

  public static final int Braze_ContentCards_PinnedIcon_TextAnnouncement = 0x7f15015b;

  public static final int Braze_ContentCards_ShortNews = 0x7f15015c;

  public static final int Braze_ContentCards_ShortNews_Container = 0x7f15015d;

  public static final int Braze_ContentCards_ShortNews_Description = 0x7f15015e;

  public static final int Braze_ContentCards_ShortNews_Image = 0x7f15015f;

  public static final int Braze_ContentCards_ShortNews_ImageContainer = 0x7f150160;

  public static final int Braze_ContentCards_ShortNews_Root = 0x7f150161;

  public static final int Braze_ContentCards_ShortNews_Title = 0x7f150162;

  public static final int Braze_ContentCards_TextAnnouncement = 0x7f150163;

  public static final int Braze_ContentCards_TextAnnouncement_Container = 0x7f150164;

  public static final int Braze_ContentCards_TextAnnouncement_Description = 0x7f150165;

  public static final int Braze_ContentCards_TextAnnouncement_Root = 0x7f150166;

  public static final int Braze_ContentCards_TextAnnouncement_Title = 0x7f150167;

  /**
   * This group ends at 0x7f15016c, one below the Display entry's 0x7f15016d, so the out-of-order
   * stretch of this family closes here.
   */
  public static final int Braze_ContentCards_UnreadBar = 0x7f150168;

  public static final int Braze_ContentCards_UnreadBar_CaptionedImage = 0x7f150169;

  public static final int Braze_ContentCards_UnreadBar_ImageOnly = 0x7f15016a;

  public static final int Braze_ContentCards_UnreadBar_ShortNews = 0x7f15016b;

  public static final int Braze_ContentCards_UnreadBar_TextAnnouncement = 0x7f15016c;

  /**
   * Holds 0x7f150170, one above the Display_Recycler entry's 0x7f15016f.
   */
  public static final int Braze_Feed = 0x7f150170;

  public static final int Braze_Feed_Empty = 0x7f150171;

  public static final int Braze_Feed_List = 0x7f150172;

  public static final int Braze_Feed_NetworkErrorBody = 0x7f150173;

  public static final int Braze_Feed_NetworkErrorTitle = 0x7f150174;

  /**
   * The entries under this stem rise from 0x7f150175. Within Button, the Full forms take
   * 0x7f150177 to 0x7f15017e, then the Modal forms take 0x7f15017f to 0x7f150186.
   */
  public static final int Braze_InAppMessage = 0x7f150175;

  public static final int Braze_InAppMessage_Button = 0x7f150176;

  public static final int Braze_InAppMessage_Button_Full = 0x7f150177;

  public static final int Braze_InAppMessage_Button_Full_Dual = 0x7f150178;

  public static final int Braze_InAppMessage_Button_Full_Dual_One = 0x7f150179;

  /**
   * Each _Graphic form sits one above its plain form: Dual_One holds 0x7f150179 and
   * Dual_One_Graphic holds 0x7f15017a.
   */
  public static final int Braze_InAppMessage_Button_Full_Dual_One_Graphic = 0x7f15017a;

  public static final int Braze_InAppMessage_Button_Full_Dual_Two = 0x7f15017b;

  public static final int Braze_InAppMessage_Button_Full_Dual_Two_Graphic = 0x7f15017c;

  public static final int Braze_InAppMessage_Button_Full_Single = 0x7f15017d;

  public static final int Braze_InAppMessage_Button_Full_Single_Graphic = 0x7f15017e;

  public static final int Braze_InAppMessage_Button_Modal = 0x7f15017f;

  public static final int Braze_InAppMessage_Button_Modal_Dual = 0x7f150180;

  public static final int Braze_InAppMessage_Button_Modal_Dual_One = 0x7f150181;

  public static final int Braze_InAppMessage_Button_Modal_Dual_One_Graphic = 0x7f150182;

  public static final int Braze_InAppMessage_Button_Modal_Dual_Two = 0x7f150183;

  public static final int Braze_InAppMessage_Button_Modal_Dual_Two_Graphic = 0x7f150184;

  public static final int Braze_InAppMessage_Button_Modal_Single = 0x7f150185;

  public static final int Braze_InAppMessage_Button_Modal_Single_Graphic = 0x7f150186;

  /**
   * Holds 0x7f150187, one above the last Modal button form's 0x7f150186. "Chevron" sorts after
   * "Button" because 'C' follows 'B'.
   */
  public static final int Braze_InAppMessage_Chevron = 0x7f150187;

  public static final int Braze_InAppMessage_Chevron_Slideup = 0x7f150188;

  public static final int Braze_InAppMessage_CloseButton = 0x7f150189;

  public static final int Braze_InAppMessage_CloseButton_Full = 0x7f15018a;

  public static final int Braze_InAppMessage_CloseButton_Full_Graphic = 0x7f15018b;

  public static final int Braze_InAppMessage_CloseButton_Modal = 0x7f15018c;

  public static final int Braze_InAppMessage_CloseButton_Modal_Graphic = 0x7f15018d;

  public static final int Braze_InAppMessage_Frame = 0x7f15018e;

  public static final int Braze_InAppMessage_Frame_Full = 0x7f15018f;

  public static final int Braze_InAppMessage_Frame_Full_Graphic = 0x7f150190;

  public static final int Braze_InAppMessage_Frame_Modal = 0x7f150191;

  public static final int Braze_InAppMessage_Frame_Modal_Graphic = 0x7f150192;

  public static final int Braze_InAppMessage_Full = 0x7f150193;

  public static final int Braze_InAppMessage_Full_Graphic = 0x7f150194;

  public static final int Braze_InAppMessage_Full_TextAndButtonContent = 0x7f150195;

  public static final int Braze_InAppMessage_Full_TextArea = 0x7f150196;

  public static final int Braze_InAppMessage_Header = 0x7f150197;

  public static final int Braze_InAppMessage_Header_Full = 0x7f150198;

  public static final int Braze_InAppMessage_Header_Modal = 0x7f150199;

  /**
   * Html and Html_Webview take 0x7f15019a and 0x7f15019b. The longer name is one higher, as with
   * the other suffix pairs in this family.
   */
  public static final int Braze_InAppMessage_Html = 0x7f15019a;

  public static final int Braze_InAppMessage_Html_Webview = 0x7f15019b;

  public static final int Braze_InAppMessage_Icon = 0x7f15019c;

  public static final int Braze_InAppMessage_Icon_Modal = 0x7f15019d;

  public static final int Braze_InAppMessage_Icon_Slideup = 0x7f15019e;

  public static final int Braze_InAppMessage_Image = 0x7f15019f;

  public static final int Braze_InAppMessage_Image_Full = 0x7f1501a0;

  public static final int Braze_InAppMessage_Image_Full_Graphic = 0x7f1501a1;

  public static final int Braze_InAppMessage_Image_Modal = 0x7f1501a2;

  public static final int Braze_InAppMessage_Image_Modal_Graphic = 0x7f1501a3;

  public static final int Braze_InAppMessage_Image_Slideup = 0x7f1501a4;

  /**
   * Holds 0x7f1501a5. The Layout_ names below do not keep the declaration order in their values.
   */
  public static final int Braze_InAppMessage_Layout = 0x7f1501a5;

  public static final int Braze_InAppMessage_Layout_Button = 0x7f1501a6;

  /**
   * Declared before Layout_Button_Full because 'A' (0x41) comes before '_' (0x5F), yet it holds
   * 0x7f1501ab, above the four Layout_Button_ forms at 0x7f1501a7 to 0x7f1501aa.
   */
  public static final int Braze_InAppMessage_Layout_ButtonAndText = 0x7f1501ab;

  public static final int Braze_InAppMessage_Layout_ButtonAndText_Modal = 0x7f1501ac;

  /**
   * Holds 0x7f1501a7, one above Layout_Button's 0x7f1501a6, so in number it follows that field and
   * not the ButtonAndText entries declared before it.
   */
  public static final int Braze_InAppMessage_Layout_Button_Full = 0x7f1501a7;

  public static final int Braze_InAppMessage_Layout_Button_Full_Graphic = 0x7f1501a8;

  public static final int Braze_InAppMessage_Layout_Button_Modal = 0x7f1501a9;

  public static final int Braze_InAppMessage_Layout_Button_Modal_Graphic = 0x7f1501aa;

  /**
   * Holds 0x7f1501ad, one above ButtonAndText_Modal's 0x7f1501ac, so in value order this continues
   * from the entries declared above the Layout_Button_ forms.
   */
  public static final int Braze_InAppMessage_Layout_Image = 0x7f1501ad;

  public static final int Braze_InAppMessage_Layout_Image_Modal = 0x7f1501ae;

  public static final int Braze_InAppMessage_Layout_Text = 0x7f1501af;

  public static final int Braze_InAppMessage_Layout_Text_Modal = 0x7f1501b0;

  public static final int Braze_InAppMessage_Message = 0x7f1501b1;

  public static final int Braze_InAppMessage_Message_Full = 0x7f1501b2;

  public static final int Braze_InAppMessage_Message_Modal = 0x7f1501b3;

  public static final int Braze_InAppMessage_Message_Slideup = 0x7f1501b4;

  public static final int Braze_InAppMessage_Modal = 0x7f1501b5;

  public static final int Braze_InAppMessage_Modal_Graphic = 0x7f1501b6;

  public static final int Braze_InAppMessage_ScrollView = 0x7f1501b7;

  public static final int Braze_InAppMessage_ScrollView_Full = 0x7f1501b8;

  public static final int Braze_InAppMessage_ScrollView_Modal = 0x7f1501b9;

  public static final int Braze_InAppMessage_Slideup = 0x7f1501ba;

  public static final int Braze_InAppMessage_Slideup_Container = 0x7f1501bb;

  public static final int Braze_InAppMessage_Slideup_ImageContainer = 0x7f1501bc;

  /**
   * Holds 0x7f1501bd. The names that add an underscore after it take 0x7f1501be to 0x7f1501d5.
   */
  public static final int Braze_Push = 0x7f1501bd;

  /**
   * Sorts before the underscored names because 'T' (0x54) comes before '_' (0x5F), but holds
   * 0x7f1501d6, above every one of those entries, the highest of which is 0x7f1501d5.
   */
  public static final int Braze_PushTrampoline_Transparent = 0x7f1501d6;

  public static final int Braze_Push_InlineImage = 0x7f1501be;

  /**
   * Declared before InlineImage_Image because 'C' comes before '_', yet it holds 0x7f1501ce, while
   * InlineImage_Image holds 0x7f1501bf.
   */
  public static final int Braze_Push_InlineImageConstrained = 0x7f1501ce;

  public static final int Braze_Push_InlineImageConstrained_Layout = 0x7f1501cf;

  public static final int Braze_Push_InlineImageConstrained_TextArea = 0x7f1501d0;

  public static final int Braze_Push_InlineImageConstrained_TextArea_Layout = 0x7f1501d1;

  public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent = 0x7f1501d2;

  public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_ContentText = 0x7f1501d3;

  public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_Layout = 0x7f1501d4;

  public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText = 0x7f1501d5;

  /**
   * Holds 0x7f1501bf, one above InlineImage's 0x7f1501be.
   */
  public static final int Braze_Push_InlineImage_Image = 0x7f1501bf;

  public static final int Braze_Push_InlineImage_Image_ImageContent = 0x7f1501c0;

  public static final int Braze_Push_InlineImage_Layout = 0x7f1501c1;

  public static final int Braze_Push_InlineImage_TextArea = 0x7f1501c2;

  public static final int Braze_Push_InlineImage_TextArea_Header = 0x7f1501c3;

  public static final int Braze_Push_InlineImage_TextArea_Header_AppIcon = 0x7f1501c4;

  public static final int Braze_Push_InlineImage_TextArea_Header_AppNameText = 0x7f1501c5;

  public static final int Braze_Push_InlineImage_TextArea_Header_Layout = 0x7f1501c6;

  public static final int Braze_Push_InlineImage_TextArea_Header_TextDivider = 0x7f1501c7;

  public static final int Braze_Push_InlineImage_TextArea_Header_TimeText = 0x7f1501c8;

  public static final int Braze_Push_InlineImage_TextArea_Layout = 0x7f1501c9;

  public static final int Braze_Push_InlineImage_TextArea_TitleContent = 0x7f1501ca;

  public static final int Braze_Push_InlineImage_TextArea_TitleContent_ContentText = 0x7f1501cb;

  public static final int Braze_Push_InlineImage_TextArea_TitleContent_Layout = 0x7f1501cc;

  /**
   * Holds 0x7f1501cd. The next number, 0x7f1501ce, belongs to the Constrained entry declared
   * above.
   */
  public static final int Braze_Push_InlineImage_TextArea_TitleContent_TitleText = 0x7f1501cd;

  /**
   * Holds 0x7f1501d7, one above the Trampoline entry's 0x7f1501d6.
   */
  public static final int Braze_Story = 0x7f1501d7;

  public static final int Braze_Story_FullLayout = 0x7f1501d8;

  public static final int Braze_Story_ImageButton = 0x7f1501d9;

  public static final int Braze_Story_ImageButton_OneImage = 0x7f1501da;

  public static final int Braze_Story_ImageButton_OneImage_Left = 0x7f1501db;

  public static final int Braze_Story_ImageButton_OneImage_Right = 0x7f1501dc;

  public static final int Braze_Story_ImageView = 0x7f1501dd;

  public static final int Braze_Story_ImageView_OneImage = 0x7f1501de;

  public static final int Braze_Story_OneImageLayout = 0x7f1501df;

  public static final int Braze_Story_TextView = 0x7f1501e0;

  /**
   * Declared before TextView_Subtitle because 'C' comes before '_', yet it holds 0x7f1501e5, above
   * the four TextView_ forms at 0x7f1501e1 to 0x7f1501e4.
   */
  public static final int Braze_Story_TextViewContainer = 0x7f1501e5;

  public static final int Braze_Story_TextViewContainer_Subtitle = 0x7f1501e6;

  public static final int Braze_Story_TextViewContainer_Subtitle_OneImage = 0x7f1501e7;

  public static final int Braze_Story_TextViewContainer_Title = 0x7f1501e8;

  public static final int Braze_Story_TextViewContainer_Title_OneImage = 0x7f1501e9;

  /**
   * Holds 0x7f1501e1, one above TextView's 0x7f1501e0.
   */
  public static final int Braze_Story_TextView_Subtitle = 0x7f1501e1;

  public static final int Braze_Story_TextView_Subtitle_OneImage = 0x7f1501e2;

  public static final int Braze_Story_TextView_Title = 0x7f1501e3;

  public static final int Braze_Story_TextView_Title_OneImage = 0x7f1501e4;

  /**
   * Holds 0x7f1501ea, one above the last entry of the family above (0x7f1501e9), so the run
   * crosses the family boundary without a break.
   */
  public static final int ButtonWithDisableCondition = 0x7f1501ea;

  /**
   * CardView and its Dark and Light forms take 0x7f1501eb to 0x7f1501ed, bare name first.
   */
  public static final int CardView = 0x7f1501eb;

  public static final int CardView_Dark = 0x7f1501ec;

  public static final int CardView_Light = 0x7f1501ed;

  public static final int ChatFab = 0x7f1501ee;

  public static final int Choice = 0x7f1501ef;

  public static final int Choice_Required = 0x7f1501f0;

  public static final int Choice_Title = 0x7f1501f1;

  /**
   * Holds 0x7f1501f3, two above Choice_Title's 0x7f1501f1.
   */
  public static final int CouponFabCardCorners = 0x7f1501f3;

  /**
   * Holds 0x7f1501f8, five above CouponFabCardCorners's 0x7f1501f3.
   */
  public static final int DeliveryTextStyle = 0x7f1501f8;

  public static final int DeliveryTextStyle_Large = 0x7f1501f9;

  public static final int DeliveryTextStyle_Small = 0x7f1501fa;

  public static final int DialogAnimationFromBottom = 0x7f1501fb;

  /**
   * Holds 0x7f1501fd, two above DialogAnimationFromBottom's 0x7f1501fb. The forms of this name run
   * to 0x7f150204.
   */
  public static final int ExoMediaButton = 0x7f1501fd;

  public static final int ExoMediaButton_FastForward = 0x7f1501fe;

  public static final int ExoMediaButton_Next = 0x7f1501ff;

  public static final int ExoMediaButton_Pause = 0x7f150200;

  public static final int ExoMediaButton_Play = 0x7f150201;

  public static final int ExoMediaButton_Previous = 0x7f150202;

  public static final int ExoMediaButton_Rewind = 0x7f150203;

  /**
   * Sorts last among the suffixes of this family because 'V' (0x56) follows 'R' (0x52) and the
   * other first letters. At 0x7f150204 it is also the highest value in the family.
   */
  public static final int ExoMediaButton_VR = 0x7f150204;

  /**
   * Holds 0x7f150205, one above the VR entry's 0x7f150204. The StyledControls entries then rise by
   * one to 0x7f15021c.
   */
  public static final int ExoStyledControls = 0x7f150205;

  public static final int ExoStyledControls_Button = 0x7f150206;

  public static final int ExoStyledControls_Button_Bottom = 0x7f150207;

  public static final int ExoStyledControls_Button_Bottom_AudioTrack = 0x7f150208;

  public static final int ExoStyledControls_Button_Bottom_CC = 0x7f150209;

  public static final int ExoStyledControls_Button_Bottom_FullScreen = 0x7f15020a;

  public static final int ExoStyledControls_Button_Bottom_OverflowHide = 0x7f15020b;

  public static final int ExoStyledControls_Button_Bottom_OverflowShow = 0x7f15020c;

  public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 0x7f15020d;

  public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 0x7f15020e;

  public static final int ExoStyledControls_Button_Bottom_Settings = 0x7f15020f;

  public static final int ExoStyledControls_Button_Bottom_Shuffle = 0x7f150210;

  public static final int ExoStyledControls_Button_Bottom_VR = 0x7f150211;

  /**
   * The Center forms follow the Bottom forms because 'C' follows 'B'. Values carry on from
   * 0x7f150212.
   */
  public static final int ExoStyledControls_Button_Center = 0x7f150212;

  public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 0x7f150213;

  public static final int ExoStyledControls_Button_Center_Next = 0x7f150214;

  public static final int ExoStyledControls_Button_Center_PlayPause = 0x7f150215;

  public static final int ExoStyledControls_Button_Center_Previous = 0x7f150216;

  public static final int ExoStyledControls_Button_Center_RewWithAmount = 0x7f150217;

  public static final int ExoStyledControls_TimeBar = 0x7f150218;

  public static final int ExoStyledControls_TimeText = 0x7f150219;

  public static final int ExoStyledControls_TimeText_Duration = 0x7f15021a;

  public static final int ExoStyledControls_TimeText_Position = 0x7f15021b;

  public static final int ExoStyledControls_TimeText_Separator = 0x7f15021c;

  /**
   * Holds 0x7f15021f, three above TimeText_Separator's 0x7f15021c.
   */
  public static final int FreeTextChoiceRequired = 0x7f15021f;

  public static final int FreeTextDescription = 0x7f150220;

  /**
   * Holds 0x7f150222, two above FreeTextDescription's 0x7f150220. Its Large and Small forms, and
   * their _Grey forms, run to 0x7f150226.
   */
  public static final int HanpukaiTextStyle = 0x7f150222;

  public static final int HanpukaiTextStyle_Large = 0x7f150223;

  public static final int HanpukaiTextStyle_Large_Grey = 0x7f150224;

  public static final int HanpukaiTextStyle_Small = 0x7f150225;

  public static final int HanpukaiTextStyle_Small_Grey = 0x7f150226;

  /**
   * Holds 0x7f150227, one above HanpukaiTextStyle_Small_Grey's 0x7f150226.
   */
  public static final int HomeCardViewStyle = 0x7f150227;

  public static final int InstallmentPaymentTextStyle = 0x7f150228;

  public static final int InstallmentPaymentTextStyle_Small = 0x7f150229;

  public static final int ItemShare = 0x7f15022a;

  /**
   * Because this is a constant variable, it can serve as a switch case label or an annotation
   * element value. If a second field had the same value, a switch listing both would fail to
   * compile with a duplicate label.
   */
  public static final int Label = 0x7f15022b;

  public static final int Label_SemiTransparentRed = 0x7f15022c;

  /**
   * The Material3 dialog entries take 0x7f15022d to 0x7f150236, and the MaterialComponents ones
   * carry on from 0x7f150237 to 0x7f150240.
   */
  public static final int MaterialAlertDialog_Material3 = 0x7f15022d;

  public static final int MaterialAlertDialog_Material3_Animation = 0x7f15022e;

  public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f15022f;

  /**
   * Each CenterStacked form is one above its plain form: Body_Text holds 0x7f15022f and this form
   * holds 0x7f150230.
   */
  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f150230;

  public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f150231;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f150232;

  public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f150233;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f150234;

  public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f150235;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f150236;

  public static final int MaterialAlertDialog_MaterialComponents = 0x7f150237;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f150238;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f150239;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f15023a;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f15023b;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f15023c;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f15023d;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f15023e;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f15023f;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f150240;

  /**
   * Holds 0x7f15024a, ten above MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked's
   * 0x7f150240.
   */
  public static final int NumberRangeTextStyle = 0x7f15024a;

  public static final int NumberRangeTextStyle_Small = 0x7f15024b;

  /**
   * The Platform_ entries run without a break, one per line, from 0x7f15024c to 0x7f150259.
   */
  public static final int Platform_AppCompat = 0x7f15024c;

  public static final int Platform_AppCompat_Light = 0x7f15024d;

  public static final int Platform_MaterialComponents = 0x7f15024e;

  public static final int Platform_MaterialComponents_Dialog = 0x7f15024f;

  public static final int Platform_MaterialComponents_Light = 0x7f150250;

  public static final int Platform_MaterialComponents_Light_Dialog = 0x7f150251;

  public static final int Platform_ThemeOverlay_AppCompat = 0x7f150252;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f150253;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f150254;

  /**
   * "V21" sorts before "V25" because their second digits compare '1' (0x31) and '5' (0x35). The
   * values, 0x7f150255 to 0x7f150258, rise in the same order.
   */
  public static final int Platform_V21_AppCompat = 0x7f150255;

  public static final int Platform_V21_AppCompat_Light = 0x7f150256;

  public static final int Platform_V25_AppCompat = 0x7f150257;

  public static final int Platform_V25_AppCompat_Light = 0x7f150258;

  public static final int Platform_Widget_AppCompat_Spinner = 0x7f150259;

  /**
   * Holds 0x7f150264, eleven above Platform_Widget_AppCompat_Spinner's 0x7f150259.
   */
  public static final int PointCommonTextStyle = 0x7f150264;

  public static final int PointCommonTextStyle_Small = 0x7f150265;

  public static final int PointInfoTextStyle = 0x7f150266;

  public static final int PointInfoTextStyle_Small = 0x7f150267;

  public static final int PointRateTextStyle = 0x7f150268;

  public static final int PointRateTextStyle_Small = 0x7f150269;

  /**
   * "PointsDisclaimer" sorts after "PointRate" because lowercase 's' (0x73) follows uppercase 'R'
   * (0x52). Its value 0x7f15026a continues the run.
   */
  public static final int PointsDisclaimerTextStyle = 0x7f15026a;

  public static final int PointsDisclaimerTextStyle_Small = 0x7f15026b;

  /**
   * Holds 0x7f15026c. The names that add an underscore hold 0x7f15026d to 0x7f150281, while the
   * names with a letter straight after "Preference" are declared first and hold 0x7f150282 to
   * 0x7f15028a.
   */
  public static final int Preference = 0x7f15026c;

  /**
   * Declared before Preference_Category because 'C' comes before '_', yet it holds 0x7f150282, one
   * above Preference_SwitchPreferenceCompat_Material's 0x7f150281.
   */
  public static final int PreferenceCategoryTitleTextStyle = 0x7f150282;

  public static final int PreferenceFragment = 0x7f150283;

  /**
   * Holds 0x7f150285, one above the PreferenceFragment_Material entry declared after it
   * (0x7f150284), because 'L' (0x4C) sorts before '_' (0x5F).
   */
  public static final int PreferenceFragmentList = 0x7f150285;

  public static final int PreferenceFragmentList_Material = 0x7f150286;

  public static final int PreferenceFragment_Material = 0x7f150284;

  public static final int PreferenceSummaryTextStyle = 0x7f150287;

  public static final int PreferenceThemeOverlay = 0x7f150288;

  /**
   * The lowercase "_v14" suffix sorts after the bare PreferenceThemeOverlay. It holds 0x7f150289,
   * and its _Material form holds 0x7f15028a.
   */
  public static final int PreferenceThemeOverlay_v14 = 0x7f150289;

  public static final int PreferenceThemeOverlay_v14_Material = 0x7f15028a;

  /**
   * Holds 0x7f15026d, one above the bare Preference's 0x7f15026c.
   */
  public static final int Preference_Category = 0x7f15026d;

  public static final int Preference_Category_Material = 0x7f15026e;

  public static final int Preference_CheckBoxPreference = 0x7f15026f;

  public static final int Preference_CheckBoxPreference_Material = 0x7f150270;

  public static final int Preference_DialogPreference = 0x7f150271;

  public static final int Preference_DialogPreference_EditTextPreference = 0x7f150272;

  public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7f150273;

  public static final int Preference_DialogPreference_Material = 0x7f150274;

  public static final int Preference_DropDown = 0x7f150275;

  public static final int Preference_DropDown_Material = 0x7f150276;

  public static final int Preference_Information = 0x7f150277;

  public static final int Preference_Information_Material = 0x7f150278;

  public static final int Preference_Material = 0x7f150279;

  public static final int Preference_PreferenceScreen = 0x7f15027a;

  public static final int Preference_PreferenceScreen_Material = 0x7f15027b;

  public static final int Preference_SeekBarPreference = 0x7f15027c;

  public static final int Preference_SeekBarPreference_Material = 0x7f15027d;

  public static final int Preference_SwitchPreference = 0x7f15027e;

  /**
   * Declared before SwitchPreference_Material because 'C' comes before '_', but it holds
   * 0x7f150280, one above that field's 0x7f15027f.
   */
  public static final int Preference_SwitchPreferenceCompat = 0x7f150280;

  public static final int Preference_SwitchPreferenceCompat_Material = 0x7f150281;

  /**
   * Holds 0x7f15027f, one below the SwitchPreferenceCompat entry declared above it.
   */
  public static final int Preference_SwitchPreference_Material = 0x7f15027f;

  /**
   * Holds 0x7f15028c, two above PreferenceThemeOverlay_v14_Material's 0x7f15028a.
   */
  public static final int ReferencePriceTextStyle = 0x7f15028c;

  public static final int ReferencePriceTextStyle_Large = 0x7f15028d;

  public static final int ReferencePriceTextStyle_Small = 0x7f15028e;

  /**
   * Holds 0x7f150290, two above ReferencePriceTextStyle_Small's 0x7f15028e. "RtlOverlay" sorts
   * before "RtlUnderlay" because 'O' comes before 'U'.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f150290;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f150291;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f150292;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f150293;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f150294;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f150295;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f150296;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f150297;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f150298;

  /**
   * Declared before Search_DropDown because 'V' (0x56) comes before '_', yet it holds 0x7f15029e,
   * above the Search_DropDown forms at 0x7f150299 to 0x7f15029d.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f15029e;

  /**
   * Holds 0x7f150299, one above PopupMenuItem_Title's 0x7f150298.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f150299;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f15029a;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f15029b;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f15029c;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f15029d;

  /**
   * Holds 0x7f15029f, one above the SearchView_MagIcon entry's 0x7f15029e.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f15029f;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1502a0;

  public static final int SearchBarHintStyle = 0x7f1502a1;

  /**
   * Holds 0x7f1502a6, five above SearchBarHintStyle's 0x7f1502a1.
   */
  public static final int SectionCardBackground = 0x7f1502a6;

  public static final int SectionCardBottomBackground = 0x7f1502a7;

  public static final int SectionCardTopBackground = 0x7f1502a8;

  public static final int SectionHeaderExpand = 0x7f1502a9;

  public static final int SectionHeaderTitle = 0x7f1502aa;

  public static final int SectionHeaderTitleTwoLines = 0x7f1502ab;

  public static final int SeparatorHorizontal = 0x7f1502ac;

  /**
   * Declared before the ShapeAppearance_ names because 'O' comes before '_', yet it holds
   * 0x7f1502f7, which is 74 above ShapeAppearance_AdaptiveModalBottomSheet's 0x7f1502ad.
   */
  public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f1502f7;

  public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f1502f8;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x7f1502f9;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x7f1502fa;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x7f1502fb;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x7f1502fc;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f1502fd;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f1502fe;

  public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x7f1502ff;

  public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x7f150300;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f150301;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f150302;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f150303;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f150304;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f150305;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f150306;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f150307;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f150308;

  /**
   * Holds 0x7f150309. ShapeAppearance_custom_corners, declared at the end of the block that
   * follows, holds the next number, 0x7f15030a.
   */
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f150309;

  /**
   * Holds 0x7f1502ad, one above SeparatorHorizontal's 0x7f1502ac.
   */
  public static final int ShapeAppearance_AdaptiveModalBottomSheet = 0x7f1502ad;

  /**
   * Holds 0x7f1502af, two above the entry before it.
   */
  public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x7f1502af;

  public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x7f1502b0;

  public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x7f1502b1;

  /**
   * Holds 0x7f1502bd, twelve above Comp_BottomAppBar_Container_Shape's 0x7f1502b1.
   */
  public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x7f1502bd;

  /**
   * Holds 0x7f1502cd, sixteen above the DatePicker entry's 0x7f1502bd.
   */
  public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x7f1502cd;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x7f1502ce;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x7f1502cf;

  public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x7f1502d0;

  public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x7f1502d1;

  public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x7f1502d2;

  public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x7f1502d3;

  public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x7f1502d4;

  /**
   * The corner sizes are declared and numbered by spelling, not by size: ExtraLarge 0x7f1502d9,
   * ExtraSmall 0x7f1502db, Full 0x7f1502dc, Large 0x7f1502dd, Medium 0x7f1502df, None 0x7f1502e0,
   * Small 0x7f1502e1.
   */
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f1502d9;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f1502db;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f1502dc;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f1502dd;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f1502df;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f1502e0;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f1502e1;

  /**
   * Same spelling order with uneven steps: ExtraLarge 0x7f1502e3, ExtraSmall 0x7f1502e5, Full
   * 0x7f1502e6, Large 0x7f1502e7, Medium 0x7f1502e9, then None and Small one apart.
   */
  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f1502e3;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f1502e5;

  public static final int ShapeAppearance_Material3_Corner_Full = 0x7f1502e6;

  public static final int ShapeAppearance_Material3_Corner_Large = 0x7f1502e7;

  public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f1502e9;

  public static final int ShapeAppearance_Material3_Corner_None = 0x7f1502ea;

  public static final int ShapeAppearance_Material3_Corner_Small = 0x7f1502eb;

  public static final int ShapeAppearance_Material3_LargeComponent = 0x7f1502ec;

  public static final int ShapeAppearance_Material3_MediumComponent = 0x7f1502ed;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f1502ee;

  public static final int ShapeAppearance_Material3_SmallComponent = 0x7f1502ef;

  public static final int ShapeAppearance_Material3_Tooltip = 0x7f1502f0;

  public static final int ShapeAppearance_MaterialComponents = 0x7f1502f1;

  public static final int ShapeAppearance_MaterialComponents_Badge = 0x7f1502f2;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1502f3;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1502f4;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1502f5;

  /**
   * Holds 0x7f1502f6, one below ShapeAppearanceOverlay_Material3_Button's 0x7f1502f7, which is
   * declared above this block.
   */
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1502f6;

  /**
   * Lowercase 'c' (0x63) sorts after every uppercase letter, so this is declared last in its
   * block. It holds 0x7f15030a, one above the last overlay entry's 0x7f150309.
   */
  public static final int ShapeAppearance_custom_corners = 0x7f15030a;

  public static final int ShippingTextStyle = 0x7f15030b;

  public static final int ShippingTextStyle_Small = 0x7f15030c;

  /**
   * The two SkuOption entries take 0x7f15030d and 0x7f15030e. "Highlighted" sorts before "Normal"
   * because 'H' comes before 'N'.
   */
  public static final int SkuOptionTextHighlighted = 0x7f15030d;

  public static final int SkuOptionTextNormal = 0x7f15030e;

  /**
   * Holds 0x7f150312, four above SkuOptionTextNormal's 0x7f15030e. From here each field is one
   * above the field before it, up to TextAppearance_Design_Tab at 0x7f150356, 69 values in all.
   */
  public static final int TextAppearance_AppCompat = 0x7f150312;

  public static final int TextAppearance_AppCompat_Body1 = 0x7f150313;

  public static final int TextAppearance_AppCompat_Body2 = 0x7f150314;

  public static final int TextAppearance_AppCompat_Button = 0x7f150315;

  public static final int TextAppearance_AppCompat_Caption = 0x7f150316;

  public static final int TextAppearance_AppCompat_Display1 = 0x7f150317;

  public static final int TextAppearance_AppCompat_Display2 = 0x7f150318;

  public static final int TextAppearance_AppCompat_Display3 = 0x7f150319;

  public static final int TextAppearance_AppCompat_Display4 = 0x7f15031a;

  public static final int TextAppearance_AppCompat_Headline = 0x7f15031b;

  public static final int TextAppearance_AppCompat_Inverse = 0x7f15031c;

  public static final int TextAppearance_AppCompat_Large = 0x7f15031d;

  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f15031e;

  /**
   * "Light_SearchResult" sorts after "Large_Inverse" because the second letters compare 'i' after
   * 'a'. The run carries on at 0x7f15031f.
   */
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f15031f;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f150320;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f150321;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f150322;

  public static final int TextAppearance_AppCompat_Medium = 0x7f150323;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f150324;

  public static final int TextAppearance_AppCompat_Menu = 0x7f150325;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f150326;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f150327;

  public static final int TextAppearance_AppCompat_Small = 0x7f150328;

  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f150329;

  public static final int TextAppearance_AppCompat_Subhead = 0x7f15032a;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f15032b;

  public static final int TextAppearance_AppCompat_Title = 0x7f15032c;

  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f15032d;

  public static final int TextAppearance_AppCompat_Tooltip = 0x7f15032e;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f15032f;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f150330;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f150331;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f150332;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f150333;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f150334;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f150335;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f150336;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f150337;

  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f150338;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f150339;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f15033a;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f15033b;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f15033c;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f15033d;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f15033e;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f15033f;

  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f150340;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f150341;

  /**
   * "Compat_" sorts after "AppCompat_" because 'C' (0x43) follows 'A' (0x41). The notification
   * entries carry the run on from 0x7f150342.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f150342;

  public static final int TextAppearance_Compat_Notification_Info = 0x7f150343;

  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f150344;

  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f150345;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f150346;

  public static final int TextAppearance_Compat_Notification_Media = 0x7f150347;

  public static final int TextAppearance_Compat_Notification_Time = 0x7f150348;

  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f150349;

  public static final int TextAppearance_Compat_Notification_Title = 0x7f15034a;

  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f15034b;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f15034c;

  public static final int TextAppearance_Design_Counter = 0x7f15034d;

  public static final int TextAppearance_Design_Counter_Overflow = 0x7f15034e;

  public static final int TextAppearance_Design_Error = 0x7f15034f;

  public static final int TextAppearance_Design_HelperText = 0x7f150350;

  public static final int TextAppearance_Design_Hint = 0x7f150351;

  public static final int TextAppearance_Design_Placeholder = 0x7f150352;

  public static final int TextAppearance_Design_Prefix = 0x7f150353;

  public static final int TextAppearance_Design_Snackbar_Message = 0x7f150354;

  public static final int TextAppearance_Design_Suffix = 0x7f150355;

  /**
   * Holds 0x7f150356, the end of the one-step run that began at TextAppearance_AppCompat.
   */
  public static final int TextAppearance_Design_Tab = 0x7f150356;

  /**
   * The values here rise by two rather than one: BodyLarge 0x7f150357, BodyMedium 0x7f150359,
   * BodySmall 0x7f15035b, and so on up to TitleSmall at 0x7f150373.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f150357;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f150359;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f15035b;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f15035d;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f15035f;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f150361;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f150363;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f150365;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f150367;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f150369;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f15036b;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f15036d;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f15036f;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f150371;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f150373;

  /**
   * The two ActionBar entries take 0x7f150375 and 0x7f150376, one apart. The Body through Label
   * entries after them go back to steps of two.
   */
  public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f150375;

  public static final int TextAppearance_Material3_ActionBar_Title = 0x7f150376;

  public static final int TextAppearance_Material3_BodyLarge = 0x7f150377;

  public static final int TextAppearance_Material3_BodyMedium = 0x7f150379;

  public static final int TextAppearance_Material3_BodySmall = 0x7f15037b;

  public static final int TextAppearance_Material3_DisplayLarge = 0x7f15037d;

  public static final int TextAppearance_Material3_DisplayMedium = 0x7f15037f;

  public static final int TextAppearance_Material3_DisplaySmall = 0x7f150381;

  public static final int TextAppearance_Material3_HeadlineLarge = 0x7f150383;

  public static final int TextAppearance_Material3_HeadlineMedium = 0x7f150385;

  public static final int TextAppearance_Material3_HeadlineSmall = 0x7f150387;

  public static final int TextAppearance_Material3_LabelLarge = 0x7f150389;

  public static final int TextAppearance_Material3_LabelMedium = 0x7f15038b;

  public static final int TextAppearance_Material3_LabelSmall = 0x7f15038d;

  /**
   * Holds 0x7f15038f, two above LabelSmall's 0x7f15038d. The three Search entries after it step by
   * one, 0x7f150390 to 0x7f150392.
   */
  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f15038f;

  public static final int TextAppearance_Material3_SearchBar = 0x7f150390;

  public static final int TextAppearance_Material3_SearchView = 0x7f150391;

  public static final int TextAppearance_Material3_SearchView_Prefix = 0x7f150392;

  /**
   * Holds 0x7f150393. The Title entries go back to steps of two, ending at 0x7f150397.
   */
  public static final int TextAppearance_Material3_TitleLarge = 0x7f150393;

  public static final int TextAppearance_Material3_TitleMedium = 0x7f150395;

  public static final int TextAppearance_Material3_TitleSmall = 0x7f150397;

  /**
   * The MaterialComponents text entries run one apart from 0x7f150399 to 0x7f1503a9. Headline1
   * through Headline6 take 0x7f15039f to 0x7f1503a4 in digit order.
   */
  public static final int TextAppearance_MaterialComponents_Badge = 0x7f150399;

  public static final int TextAppearance_MaterialComponents_Body1 = 0x7f15039a;

  public static final int TextAppearance_MaterialComponents_Body2 = 0x7f15039b;

  public static final int TextAppearance_MaterialComponents_Button = 0x7f15039c;

  public static final int TextAppearance_MaterialComponents_Caption = 0x7f15039d;

  public static final int TextAppearance_MaterialComponents_Chip = 0x7f15039e;

  public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f15039f;

  public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f1503a0;

  public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f1503a1;

  public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f1503a2;

  public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f1503a3;

  public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f1503a4;

  public static final int TextAppearance_MaterialComponents_Overline = 0x7f1503a5;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f1503a6;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f1503a7;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f1503a8;

  public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f1503a9;

  /**
   * Holds 0x7f1503ac, three above TextAppearance_MaterialComponents_Tooltip's 0x7f1503a9.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f1503ac;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f1503ad;

  /**
   * Holds 0x7f1503ae. The next number, 0x7f1503af, belongs to Theme_AppCompat, which is declared
   * after the whole ThemeOverlay_ block below.
   */
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f1503ae;

  /**
   * Declared before every Theme_ name because 'O' comes before '_', yet it holds 0x7f150452, which
   * is 163 above Theme_AppCompat's 0x7f1503af. It is also one above Theme_TextView's 0x7f150451.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f150452;

  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f150453;

  public static final int ThemeOverlay_AppCompat_Dark = 0x7f150454;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f150455;

  public static final int ThemeOverlay_AppCompat_DayNight = 0x7f150456;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f150457;

  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f150458;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f150459;

  public static final int ThemeOverlay_AppCompat_Light = 0x7f15045a;

  public static final int ThemeOverlay_Design_TextInputEditText = 0x7f15045b;

  public static final int ThemeOverlay_EditText = 0x7f15045c;

  /**
   * These two entries, 0x7f15045d and 0x7f15045e, sort between EditText and Material3 because 'I'
   * (0x49) falls between 'E' (0x45) and 'M' (0x4D).
   */
  public static final int ThemeOverlay_Ichiba_AdaptiveModalBottomSheet = 0x7f15045d;

  public static final int ThemeOverlay_Ichiba_AdaptiveModalDialog = 0x7f15045e;

  /**
   * Holds 0x7f150460, two above the entry before it.
   */
  public static final int ThemeOverlay_Material3 = 0x7f150460;

  public static final int ThemeOverlay_Material3_ActionBar = 0x7f150461;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f150462;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f150463;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f150464;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f150465;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f150466;

  public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f150467;

  public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x7f150468;

  public static final int ThemeOverlay_Material3_BottomNavigationView = 0x7f150469;

  public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f15046a;

  public static final int ThemeOverlay_Material3_Button = 0x7f15046b;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f15046c;

  public static final int ThemeOverlay_Material3_Button_IconButton = 0x7f15046d;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 0x7f15046e;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x7f15046f;

  public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f150470;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f150471;

  public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f150472;

  public static final int ThemeOverlay_Material3_Chip = 0x7f150473;

  public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f150474;

  public static final int ThemeOverlay_Material3_Dark = 0x7f150475;

  public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f150476;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f150477;

  public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x7f150478;

  public static final int ThemeOverlay_Material3_Dialog = 0x7f150479;

  public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f15047a;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f15047b;

  /**
   * Holds 0x7f15047e, three above Dialog_Alert_Framework's 0x7f15047b.
   */
  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f15047e;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f15047f;

  public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f150480;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x7f150481;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x7f150482;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x7f150483;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f150484;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f150485;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f150486;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f150487;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f150488;

  /**
   * Holds 0x7f15048b, three above FloatingActionButton_Tertiary's 0x7f150488.
   */
  public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f15048b;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f15048c;

  public static final int ThemeOverlay_Material3_Light = 0x7f15048d;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f15048e;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f15048f;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f150490;

  public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f150491;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f150492;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f150493;

  public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f150494;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f150495;

  public static final int ThemeOverlay_Material3_NavigationRailView = 0x7f150496;

  public static final int ThemeOverlay_Material3_NavigationView = 0x7f150497;

  public static final int ThemeOverlay_Material3_PersonalizedColors = 0x7f150498;

  public static final int ThemeOverlay_Material3_Search = 0x7f150499;

  public static final int ThemeOverlay_Material3_SideSheetDialog = 0x7f15049a;

  public static final int ThemeOverlay_Material3_Snackbar = 0x7f15049b;

  /**
   * Holds 0x7f15049e, three above Snackbar's 0x7f15049b.
   */
  public static final int ThemeOverlay_Material3_TabLayout = 0x7f15049e;

  public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f15049f;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f1504a0;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f1504a1;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f1504a2;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f1504a3;

  public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f1504a4;

  /**
   * "MaterialAlertDialog" sorts after "Material3" and before "MaterialComponents" because 'A'
   * (0x41) falls between '3' (0x33) and 'C' (0x43). It holds 0x7f1504a5.
   */
  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f1504a5;

  /**
   * The MaterialComponents overlays run one apart, without a break, from 0x7f1504a6 to 0x7f1504cd.
   */
  public static final int ThemeOverlay_MaterialComponents = 0x7f1504a6;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f1504a7;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f1504a8;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f1504a9;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f1504aa;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1504ab;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1504ac;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1504ad;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1504ae;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f1504af;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f1504b0;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1504b1;

  public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f1504b2;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1504b3;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1504b4;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f1504b5;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1504b6;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1504b7;

  public static final int ThemeOverlay_MaterialComponents_Light = 0x7f1504b8;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f1504b9;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1504ba;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f1504bb;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f1504bc;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f1504bd;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f1504be;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f1504bf;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f1504c0;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f1504c1;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1504c2;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f1504c3;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f1504c4;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1504c5;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1504c6;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1504c7;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f1504c8;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f1504c9;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1504ca;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f1504cb;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f1504cc;

  /**
   * Holds 0x7f1504cd. ToolBarButtonStyle, declared after the Theme_ names, holds the next number,
   * 0x7f1504ce.
   */
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f1504cd;

  /**
   * Holds 0x7f1503af, one above TextAppearance_Widget_AppCompat_Toolbar_Title's 0x7f1503ae.
   */
  public static final int Theme_AppCompat = 0x7f1503af;

  public static final int Theme_AppCompat_CompactMenu = 0x7f1503b0;

  public static final int Theme_AppCompat_DayNight = 0x7f1503b1;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f1503b2;

  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f1503b3;

  /**
   * Declared before Dialog_Alert and Dialog_MinWidth ('W' before '_'), but it holds 0x7f1503b6,
   * above their 0x7f1503b4 and 0x7f1503b5.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f1503b6;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f1503b4;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f1503b5;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f1503b7;

  public static final int Theme_AppCompat_Dialog = 0x7f1503b8;

  /**
   * Holds 0x7f1503bb, above the two Dialog_ forms at 0x7f1503b9 and 0x7f1503ba declared after it.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1503bb;

  public static final int Theme_AppCompat_Dialog_Alert = 0x7f1503b9;

  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1503ba;

  /**
   * Holds 0x7f1503bc, one above the DialogWhenLarge entry's 0x7f1503bb.
   */
  public static final int Theme_AppCompat_Empty = 0x7f1503bc;

  public static final int Theme_AppCompat_Light = 0x7f1503bd;

  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1503be;

  public static final int Theme_AppCompat_Light_Dialog = 0x7f1503bf;

  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1503c2;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1503c0;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1503c1;

  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1503c3;

  /**
   * Holds 0x7f1503c5, two above Light_NoActionBar's 0x7f1503c3.
   */
  public static final int Theme_AppCompat_NoActionBar = 0x7f1503c5;

  /**
   * Holds 0x7f1503c6. "Button" sorts after "AppCompat" by its first letter.
   */
  public static final int Theme_Button = 0x7f1503c6;

  public static final int Theme_Design = 0x7f1503c8;

  public static final int Theme_Design_BottomSheetDialog = 0x7f1503c9;

  public static final int Theme_Design_Light = 0x7f1503ca;

  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1503cb;

  public static final int Theme_Design_Light_NoActionBar = 0x7f1503cc;

  public static final int Theme_Design_NoActionBar = 0x7f1503cd;

  /**
   * Holds 0x7f1503d1, four above Theme_Design_NoActionBar's 0x7f1503cd. The entries that share
   * this stem run to 0x7f1503f3, with several steps of two or three.
   */
  public static final int Theme_Ichiba = 0x7f1503d1;

  public static final int Theme_Ichiba_AlertDialog_Affiliate_Link_Disclaimer = 0x7f1503d2;

  public static final int Theme_Ichiba_AlertDialog_Alert = 0x7f1503d3;

  /**
   * Holds 0x7f1503d5, two above AlertDialog_Alert's 0x7f1503d3.
   */
  public static final int Theme_Ichiba_AlertDialog_Button_Bold = 0x7f1503d5;

  public static final int Theme_Ichiba_AlertDialog_Button_Cancel = 0x7f1503d7;

  public static final int Theme_Ichiba_AlertDialog_Button_Default = 0x7f1503d9;

  public static final int Theme_Ichiba_AlertDialog_Button_Delete = 0x7f1503da;

  public static final int Theme_Ichiba_AlertDialog_Button_Medium = 0x7f1503dd;

  /**
   * Holds 0x7f1503e0, three above Button_Medium's 0x7f1503dd.
   */
  public static final int Theme_Ichiba_AlertDialog_Confirmation = 0x7f1503e0;

  public static final int Theme_Ichiba_AlertDialog_Confirmation_Title_Bold = 0x7f1503e2;

  public static final int Theme_Ichiba_AlertDialog_Confirmation_Title_Bold_RoundedCorners = 0x7f1503e3;

  public static final int Theme_Ichiba_AlertDialog_Delete = 0x7f1503e4;

  public static final int Theme_Ichiba_AlertDialog_Notification_Permission = 0x7f1503e8;

  public static final int Theme_Ichiba_AlertDialog_RoundedCorner = 0x7f1503ea;

  public static final int Theme_Ichiba_AlertDialog_Text_Bold = 0x7f1503eb;

  public static final int Theme_Ichiba_AlertDialog_Text_Default = 0x7f1503ec;

  /**
   * Declared before WrapContent_RoundedCorner because 'D' comes before '_', yet it holds
   * 0x7f1503ef, one above that field's 0x7f1503ee.
   */
  public static final int Theme_Ichiba_AlertDialog_WrapContentDialog = 0x7f1503ef;

  public static final int Theme_Ichiba_AlertDialog_WrapContent_RoundedCorner = 0x7f1503ee;

  /**
   * Holds 0x7f1503f0, one above the WrapContentDialog entry's 0x7f1503ef.
   */
  public static final int Theme_Ichiba_BottomSheet = 0x7f1503f0;

  public static final int Theme_Ichiba_BottomSheetDialog_FullScreen = 0x7f1503f1;

  public static final int Theme_Ichiba_InstallmentPaymentInfoDialog = 0x7f1503f2;

  public static final int Theme_Ichiba_RichDialog_Alert = 0x7f1503f3;

  /**
   * Holds 0x7f1503f8, five above RichDialog_Alert's 0x7f1503f3.
   */
  public static final int Theme_Material3_Dark = 0x7f1503f8;

  public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7f1503f9;

  public static final int Theme_Material3_Dark_Dialog = 0x7f1503fa;

  /**
   * Holds 0x7f1503fd, above Dialog_Alert (0x7f1503fb) and Dialog_MinWidth (0x7f1503fc), which are
   * declared after it.
   */
  public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7f1503fd;

  public static final int Theme_Material3_Dark_Dialog_Alert = 0x7f1503fb;

  public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7f1503fc;

  public static final int Theme_Material3_Dark_NoActionBar = 0x7f1503fe;

  public static final int Theme_Material3_Dark_SideSheetDialog = 0x7f1503ff;

  public static final int Theme_Material3_DayNight = 0x7f150400;

  public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7f150401;

  public static final int Theme_Material3_DayNight_Dialog = 0x7f150402;

  public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7f150405;

  public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7f150403;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f150404;

  public static final int Theme_Material3_DayNight_NoActionBar = 0x7f150406;

  public static final int Theme_Material3_DayNight_SideSheetDialog = 0x7f150407;

  /**
   * The six DynamicColors entries run one apart, from 0x7f150408 to 0x7f15040d, each NoActionBar
   * form right after its base.
   */
  public static final int Theme_Material3_DynamicColors_Dark = 0x7f150408;

  public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 0x7f150409;

  public static final int Theme_Material3_DynamicColors_DayNight = 0x7f15040a;

  public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 0x7f15040b;

  public static final int Theme_Material3_DynamicColors_Light = 0x7f15040c;

  public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 0x7f15040d;

  public static final int Theme_Material3_Light = 0x7f15040e;

  public static final int Theme_Material3_Light_BottomSheetDialog = 0x7f15040f;

  public static final int Theme_Material3_Light_Dialog = 0x7f150410;

  public static final int Theme_Material3_Light_DialogWhenLarge = 0x7f150413;

  public static final int Theme_Material3_Light_Dialog_Alert = 0x7f150411;

  public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7f150412;

  public static final int Theme_Material3_Light_NoActionBar = 0x7f150414;

  public static final int Theme_Material3_Light_SideSheetDialog = 0x7f150415;

  /**
   * Holds 0x7f150416, the start of a one-step run that reaches 0x7f150444 on
   * Theme_MaterialComponents_NoActionBar_Bridge.
   */
  public static final int Theme_MaterialComponents = 0x7f150416;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f150417;

  /**
   * "Bridge" sorts after "BottomSheetDialog" because the second letters compare 'r' (0x72) after
   * 'o' (0x6F). It holds 0x7f150418.
   */
  public static final int Theme_MaterialComponents_Bridge = 0x7f150418;

  public static final int Theme_MaterialComponents_CompactMenu = 0x7f150419;

  public static final int Theme_MaterialComponents_DayNight = 0x7f15041a;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f15041b;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f15041c;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f15041d;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f15041e;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f15041f;

  /**
   * Holds 0x7f150427, above all seven DayNight Dialog_ forms (0x7f150420 to 0x7f150426) that are
   * declared after it.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f150427;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f150420;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f150421;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f150422;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f150423;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f150424;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f150425;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f150426;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f150428;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f150429;

  public static final int Theme_MaterialComponents_Dialog = 0x7f15042a;

  /**
   * Holds 0x7f150432, above the seven Dialog_ forms at 0x7f15042b to 0x7f150431.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f150432;

  public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f15042b;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f15042c;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f15042d;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f15042e;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f15042f;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f150430;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f150431;

  public static final int Theme_MaterialComponents_Light = 0x7f150433;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f150434;

  public static final int Theme_MaterialComponents_Light_Bridge = 0x7f150435;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f150436;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f150437;

  public static final int Theme_MaterialComponents_Light_Dialog = 0x7f150438;

  /**
   * Holds 0x7f150440, above the seven Light Dialog_ forms at 0x7f150439 to 0x7f15043f.
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f150440;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f150439;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f15043a;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f15043b;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f15043c;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f15043d;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f15043e;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f15043f;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f150441;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f150442;

  public static final int Theme_MaterialComponents_NoActionBar = 0x7f150443;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f150444;

  /**
   * Holds 0x7f15044f, eleven above Theme_MaterialComponents_NoActionBar_Bridge's 0x7f150444.
   */
  public static final int Theme_Tab = 0x7f15044f;

  public static final int Theme_TabLayout = 0x7f150450;

  /**
   * Holds 0x7f150451. The next number, 0x7f150452, belongs to ThemeOverlay_AppCompat, declared
   * well above.
   */
  public static final int Theme_TextView = 0x7f150451;

  /**
   * Holds 0x7f1504ce, one above ThemeOverlay_MaterialComponents_Toolbar_Surface's 0x7f1504cd.
   */
  public static final int ToolBarButtonStyle = 0x7f1504ce;

  public static final int ToolBarContentInset = 0x7f1504cf;

  public static final int ToolBarContentInsetEndLarge = 0x7f1504d0;

  public static final int ToolBarContentInsetEndWithoutActions = 0x7f1504d1;

  /**
   * Holds 0x7f1504e8, 23 above ToolBarContentInsetEndWithoutActions's 0x7f1504d1.
   */
  public static final int UpperViewDropShadow = 0x7f1504e8;

  /**
   * Declared before every Widget_ name because 'S' (0x53) comes before '_', yet it holds
   * 0x7f15068d, which is 420 above Widget_AppCompat_ActionBar's 0x7f1504e9. It is one above
   * Widget_Support_CoordinatorLayout's 0x7f15068c.
   */
  public static final int WidgetShadowBackground = 0x7f15068d;

  public static final int WidgetShadowBottomClipBackground = 0x7f15068e;

  public static final int WidgetShadowLeftClipBackground = 0x7f15068f;

  public static final int WidgetShadowRightClipBackground = 0x7f150690;

  /**
   * Holds 0x7f150691, the top of the five shadow entries that run one apart from 0x7f15068d.
   */
  public static final int WidgetShadowTopClipBackground = 0x7f150691;

  /**
   * Holds 0x7f1504e9, one above UpperViewDropShadow's 0x7f1504e8.
   */
  public static final int Widget_AppCompat_ActionBar = 0x7f1504e9;

  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1504ea;

  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1504eb;

  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1504ec;

  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1504ed;

  public static final int Widget_AppCompat_ActionButton = 0x7f1504ee;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1504ef;

  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1504f0;

  public static final int Widget_AppCompat_ActionMode = 0x7f1504f1;

  public static final int Widget_AppCompat_ActivityChooserView = 0x7f1504f2;

  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1504f3;

  public static final int Widget_AppCompat_Button = 0x7f1504f4;

  /**
   * Declared before the Button_ forms because 'B' comes before '_', but it holds 0x7f1504fa, above
   * their 0x7f1504f5 to 0x7f1504f9.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f1504fa;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1504fb;

  public static final int Widget_AppCompat_Button_Borderless = 0x7f1504f5;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1504f6;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1504f7;

  public static final int Widget_AppCompat_Button_Colored = 0x7f1504f8;

  public static final int Widget_AppCompat_Button_Small = 0x7f1504f9;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1504fc;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1504fd;

  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1504fe;

  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1504ff;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f150500;

  public static final int Widget_AppCompat_EditText = 0x7f150501;

  public static final int Widget_AppCompat_ImageButton = 0x7f150502;

  public static final int Widget_AppCompat_Light_ActionBar = 0x7f150503;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f150504;

  /**
   * Each _Inverse form sits one above its plain form: Solid holds 0x7f150504 and Solid_Inverse
   * holds 0x7f150505.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f150505;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f150506;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f150507;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f150508;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f150509;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f15050a;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f15050b;

  public static final int Widget_AppCompat_Light_ActionButton = 0x7f15050c;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f15050d;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f15050e;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f15050f;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f150510;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f150511;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f150512;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f150513;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f150514;

  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f150515;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f150516;

  public static final int Widget_AppCompat_Light_SearchView = 0x7f150517;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f150518;

  public static final int Widget_AppCompat_ListMenuView = 0x7f150519;

  public static final int Widget_AppCompat_ListPopupWindow = 0x7f15051a;

  public static final int Widget_AppCompat_ListView = 0x7f15051b;

  public static final int Widget_AppCompat_ListView_DropDown = 0x7f15051c;

  public static final int Widget_AppCompat_ListView_Menu = 0x7f15051d;

  public static final int Widget_AppCompat_PopupMenu = 0x7f15051e;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f15051f;

  public static final int Widget_AppCompat_PopupWindow = 0x7f150520;

  public static final int Widget_AppCompat_ProgressBar = 0x7f150521;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f150522;

  public static final int Widget_AppCompat_RatingBar = 0x7f150523;

  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f150524;

  public static final int Widget_AppCompat_RatingBar_Small = 0x7f150525;

  public static final int Widget_AppCompat_SearchView = 0x7f150526;

  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f150527;

  public static final int Widget_AppCompat_SeekBar = 0x7f150528;

  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f150529;

  public static final int Widget_AppCompat_Spinner = 0x7f15052a;

  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f15052b;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f15052c;

  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f15052d;

  public static final int Widget_AppCompat_TextView = 0x7f15052e;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f15052f;

  public static final int Widget_AppCompat_Toolbar = 0x7f150530;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f150531;

  /**
   * "Compat" sorts after "AppCompat" by its first letter. Its two entries take 0x7f150532 and
   * 0x7f150533.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f150532;

  public static final int Widget_Compat_NotificationActionText = 0x7f150533;

  public static final int Widget_Design_AppBarLayout = 0x7f150534;

  public static final int Widget_Design_BottomNavigationView = 0x7f150535;

  public static final int Widget_Design_BottomSheet_Modal = 0x7f150536;

  public static final int Widget_Design_CollapsingToolbar = 0x7f150537;

  public static final int Widget_Design_FloatingActionButton = 0x7f150538;

  public static final int Widget_Design_NavigationView = 0x7f150539;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f15053a;

  public static final int Widget_Design_Snackbar = 0x7f15053b;

  public static final int Widget_Design_TabLayout = 0x7f15053c;

  public static final int Widget_Design_TextInputEditText = 0x7f15053d;

  public static final int Widget_Design_TextInputLayout = 0x7f15053e;

  /**
   * Holds 0x7f150543, five above Widget_Design_TextInputLayout's 0x7f15053e.
   */
  public static final int Widget_Ichiba_RichDialog_BaseButton = 0x7f150543;

  public static final int Widget_Ichiba_RichDialog_NegativeButton = 0x7f150544;

  public static final int Widget_Ichiba_RichDialog_PositiveRedButton = 0x7f150545;

  public static final int Widget_Material3_ActionBar_Solid = 0x7f150546;

  public static final int Widget_Material3_ActionMode = 0x7f150547;

  public static final int Widget_Material3_AppBarLayout = 0x7f150548;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f150549;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f15054a;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f15054b;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f15054c;

  public static final int Widget_Material3_Badge = 0x7f15054d;

  public static final int Widget_Material3_Badge_AdjustToBounds = 0x7f15054e;

  public static final int Widget_Material3_BottomAppBar = 0x7f15054f;

  public static final int Widget_Material3_BottomAppBar_Button_Navigation = 0x7f150550;

  public static final int Widget_Material3_BottomAppBar_Legacy = 0x7f150551;

  /**
   * Declared before BottomNavigation_Badge because 'V' (0x56) comes before '_', yet it holds
   * 0x7f150553, one above that field's 0x7f150552.
   */
  public static final int Widget_Material3_BottomNavigationView = 0x7f150553;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f150554;

  /**
   * Holds 0x7f150552, one above BottomAppBar_Legacy's 0x7f150551.
   */
  public static final int Widget_Material3_BottomNavigation_Badge = 0x7f150552;

  public static final int Widget_Material3_BottomSheet = 0x7f150555;

  public static final int Widget_Material3_BottomSheet_DragHandle = 0x7f150556;

  public static final int Widget_Material3_BottomSheet_Modal = 0x7f150557;

  public static final int Widget_Material3_Button = 0x7f150558;

  public static final int Widget_Material3_Button_ElevatedButton = 0x7f150559;

  public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7f15055a;

  public static final int Widget_Material3_Button_Icon = 0x7f15055b;

  public static final int Widget_Material3_Button_IconButton = 0x7f15055c;

  public static final int Widget_Material3_Button_IconButton_Filled = 0x7f15055d;

  public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 0x7f15055e;

  public static final int Widget_Material3_Button_IconButton_Outlined = 0x7f15055f;

  public static final int Widget_Material3_Button_OutlinedButton = 0x7f150560;

  public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7f150561;

  public static final int Widget_Material3_Button_TextButton = 0x7f150562;

  public static final int Widget_Material3_Button_TextButton_Dialog = 0x7f150563;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f150564;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f150565;

  public static final int Widget_Material3_Button_TextButton_Icon = 0x7f150566;

  public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7f150567;

  public static final int Widget_Material3_Button_TonalButton = 0x7f150568;

  public static final int Widget_Material3_Button_TonalButton_Icon = 0x7f150569;

  public static final int Widget_Material3_Button_UnelevatedButton = 0x7f15056a;

  public static final int Widget_Material3_CardView_Elevated = 0x7f15056b;

  public static final int Widget_Material3_CardView_Filled = 0x7f15056c;

  public static final int Widget_Material3_CardView_Outlined = 0x7f15056d;

  public static final int Widget_Material3_CheckedTextView = 0x7f15056e;

  /**
   * Declared before the Chip_ forms because 'G' comes before '_', yet it holds 0x7f150579, ten
   * above Chip_Assist's 0x7f15056f.
   */
  public static final int Widget_Material3_ChipGroup = 0x7f150579;

  /**
   * Holds 0x7f15056f, one above CheckedTextView's 0x7f15056e.
   */
  public static final int Widget_Material3_Chip_Assist = 0x7f15056f;

  public static final int Widget_Material3_Chip_Assist_Elevated = 0x7f150570;

  public static final int Widget_Material3_Chip_Filter = 0x7f150571;

  public static final int Widget_Material3_Chip_Filter_Elevated = 0x7f150572;

  public static final int Widget_Material3_Chip_Input = 0x7f150573;

  public static final int Widget_Material3_Chip_Input_Elevated = 0x7f150574;

  public static final int Widget_Material3_Chip_Input_Icon = 0x7f150575;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f150576;

  public static final int Widget_Material3_Chip_Suggestion = 0x7f150577;

  public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7f150578;

  /**
   * Holds 0x7f15057a, one above ChipGroup's 0x7f150579.
   */
  public static final int Widget_Material3_CircularProgressIndicator = 0x7f15057a;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f15057b;

  /**
   * The Legacy forms (0x7f15057c to 0x7f15057f) sort before Medium and Small because 'L' (0x4C)
   * comes before 'M' (0x4D) and 'S' (0x53).
   */
  public static final int Widget_Material3_CircularProgressIndicator_Legacy = 0x7f15057c;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 0x7f15057d;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 0x7f15057e;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 0x7f15057f;

  public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7f150580;

  public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7f150581;

  public static final int Widget_Material3_CollapsingToolbar = 0x7f150582;

  public static final int Widget_Material3_CollapsingToolbar_Large = 0x7f150583;

  public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7f150584;

  public static final int Widget_Material3_CompoundButton_CheckBox = 0x7f150585;

  public static final int Widget_Material3_CompoundButton_MaterialSwitch = 0x7f150586;

  public static final int Widget_Material3_CompoundButton_RadioButton = 0x7f150587;

  public static final int Widget_Material3_CompoundButton_Switch = 0x7f150588;

  /**
   * Holds 0x7f150591, nine above CompoundButton_Switch's 0x7f150588.
   */
  public static final int Widget_Material3_DrawerLayout = 0x7f150591;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f150592;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f150593;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f150594;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f150595;

  /**
   * Holds 0x7f150598, three above Icon_Tertiary's 0x7f150595.
   */
  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f150598;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f150599;

  /**
   * Holds 0x7f15059b, two above Secondary's 0x7f150599.
   */
  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f15059b;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f15059c;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f15059d;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f15059e;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f15059f;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f1505a0;

  /**
   * Holds 0x7f1505a2, two above Large_Tertiary's 0x7f1505a0. The Large forms sort before Primary
   * because 'L' comes before 'P'.
   */
  public static final int Widget_Material3_FloatingActionButton_Primary = 0x7f1505a2;

  public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7f1505a3;

  public static final int Widget_Material3_FloatingActionButton_Small_Primary = 0x7f1505a4;

  public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 0x7f1505a5;

  public static final int Widget_Material3_FloatingActionButton_Small_Surface = 0x7f1505a6;

  public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 0x7f1505a7;

  public static final int Widget_Material3_FloatingActionButton_Surface = 0x7f1505a8;

  public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7f1505a9;

  /**
   * Holds 0x7f1505b2, nine above FloatingActionButton_Tertiary's 0x7f1505a9.
   */
  public static final int Widget_Material3_Light_ActionBar_Solid = 0x7f1505b2;

  public static final int Widget_Material3_LinearProgressIndicator = 0x7f1505b3;

  public static final int Widget_Material3_LinearProgressIndicator_Legacy = 0x7f1505b4;

  /**
   * Holds 0x7f1505b9, five above LinearProgressIndicator_Legacy's 0x7f1505b4.
   */
  public static final int Widget_Material3_MaterialButtonToggleGroup = 0x7f1505b9;

  public static final int Widget_Material3_MaterialCalendar = 0x7f1505ba;

  public static final int Widget_Material3_MaterialCalendar_Day = 0x7f1505bb;

  /**
   * Declared before the Day_ forms because 'O' comes before '_', yet it holds 0x7f1505bf, above
   * Day_Invalid, Day_Selected and Day_Today at 0x7f1505bc to 0x7f1505be.
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f1505bf;

  public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f1505c0;

  /**
   * Holds 0x7f1505bc, one above Day's 0x7f1505bb.
   */
  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f1505bc;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f1505bd;

  public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f1505be;

  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f1505c1;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1505c2;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f1505c3;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f1505c4;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f1505c5;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f1505c6;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1505c7;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f1505c8;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f1505c9;

  public static final int Widget_Material3_MaterialCalendar_Item = 0x7f1505ca;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f1505cb;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f1505cc;

  public static final int Widget_Material3_MaterialCalendar_Year = 0x7f1505cd;

  /**
   * Declared before Year_Selected because 'N' comes before '_', yet it holds 0x7f1505d0, above the
   * two Year_ forms at 0x7f1505ce and 0x7f1505cf.
   */
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f1505d0;

  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f1505ce;

  public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f1505cf;

  public static final int Widget_Material3_MaterialDivider = 0x7f1505d1;

  public static final int Widget_Material3_MaterialDivider_Heavy = 0x7f1505d2;

  /**
   * Holds 0x7f1505d4, two above MaterialDivider_Heavy's 0x7f1505d2.
   */
  public static final int Widget_Material3_MaterialTimePicker = 0x7f1505d4;

  public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f1505d5;

  public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f1505d6;

  public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f1505d7;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f1505d8;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f1505d9;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f1505da;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f1505db;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f1505dc;

  public static final int Widget_Material3_NavigationRailView = 0x7f1505dd;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f1505de;

  public static final int Widget_Material3_NavigationRailView_Badge = 0x7f1505df;

  public static final int Widget_Material3_NavigationView = 0x7f1505e0;

  public static final int Widget_Material3_PopupMenu = 0x7f1505e1;

  public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f1505e2;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f1505e3;

  public static final int Widget_Material3_PopupMenu_Overflow = 0x7f1505e4;

  /**
   * Declared before Search_ActionButton_Overflow because 'B' comes before '_', yet it holds
   * 0x7f1505e7, above the two Search_ entries at 0x7f1505e5 and 0x7f1505e6.
   */
  public static final int Widget_Material3_SearchBar = 0x7f1505e7;

  public static final int Widget_Material3_SearchBar_Outlined = 0x7f1505e8;

  public static final int Widget_Material3_SearchView = 0x7f1505e9;

  public static final int Widget_Material3_SearchView_Prefix = 0x7f1505ea;

  public static final int Widget_Material3_SearchView_Toolbar = 0x7f1505eb;

  /**
   * Holds 0x7f1505e5, one above PopupMenu_Overflow's 0x7f1505e4.
   */
  public static final int Widget_Material3_Search_ActionButton_Overflow = 0x7f1505e5;

  public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 0x7f1505e6;

  /**
   * Holds 0x7f1505ec, one above SearchView_Toolbar's 0x7f1505eb.
   */
  public static final int Widget_Material3_SideSheet = 0x7f1505ec;

  public static final int Widget_Material3_SideSheet_Detached = 0x7f1505ed;

  public static final int Widget_Material3_SideSheet_Modal = 0x7f1505ee;

  public static final int Widget_Material3_SideSheet_Modal_Detached = 0x7f1505ef;

  public static final int Widget_Material3_Slider = 0x7f1505f0;

  public static final int Widget_Material3_Slider_Label = 0x7f1505f1;

  public static final int Widget_Material3_Slider_Legacy = 0x7f1505f2;

  public static final int Widget_Material3_Slider_Legacy_Label = 0x7f1505f3;

  public static final int Widget_Material3_Snackbar = 0x7f1505f4;

  public static final int Widget_Material3_Snackbar_FullWidth = 0x7f1505f5;

  public static final int Widget_Material3_Snackbar_TextView = 0x7f1505f6;

  /**
   * Holds 0x7f1505fb, five above Snackbar_TextView's 0x7f1505f6.
   */
  public static final int Widget_Material3_TabLayout = 0x7f1505fb;

  public static final int Widget_Material3_TabLayout_OnSurface = 0x7f1505fc;

  public static final int Widget_Material3_TabLayout_Secondary = 0x7f1505fd;

  public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f1505fe;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f1505ff;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f150600;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f150601;

  public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f150602;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f150603;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f150604;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f150605;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f150606;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f150607;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f150608;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f150609;

  public static final int Widget_Material3_Toolbar = 0x7f15060a;

  public static final int Widget_Material3_Toolbar_OnSurface = 0x7f15060b;

  public static final int Widget_Material3_Toolbar_Surface = 0x7f15060c;

  public static final int Widget_Material3_Tooltip = 0x7f15060d;

  /**
   * The MaterialComponents widget entries run from 0x7f15060e here up to 0x7f15068b on
   * Widget_MaterialComponents_Tooltip.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f15060e;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f15060f;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f150610;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f150611;

  public static final int Widget_MaterialComponents_ActionMode = 0x7f150612;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f150613;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f150614;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f150615;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f150616;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f150617;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f150618;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f150619;

  public static final int Widget_MaterialComponents_Badge = 0x7f15061a;

  public static final int Widget_MaterialComponents_BottomAppBar = 0x7f15061b;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f15061c;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f15061d;

  public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f15061e;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f15061f;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f150620;

  public static final int Widget_MaterialComponents_BottomSheet = 0x7f150621;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f150622;

  public static final int Widget_MaterialComponents_Button = 0x7f150623;

  public static final int Widget_MaterialComponents_Button_Icon = 0x7f150624;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f150625;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f150626;

  public static final int Widget_MaterialComponents_Button_TextButton = 0x7f150627;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f150628;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f150629;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f15062a;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f15062b;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f15062c;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f15062d;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f15062e;

  public static final int Widget_MaterialComponents_CardView = 0x7f15062f;

  public static final int Widget_MaterialComponents_CheckedTextView = 0x7f150630;

  /**
   * Declared before the Chip_ forms ('G' before '_'), yet it holds 0x7f150635, above Chip_Action
   * through Chip_Filter at 0x7f150631 to 0x7f150634.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 0x7f150635;

  public static final int Widget_MaterialComponents_Chip_Action = 0x7f150631;

  public static final int Widget_MaterialComponents_Chip_Choice = 0x7f150632;

  public static final int Widget_MaterialComponents_Chip_Entry = 0x7f150633;

  public static final int Widget_MaterialComponents_Chip_Filter = 0x7f150634;

  public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f150636;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f150637;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f150638;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f150639;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f15063a;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f15063b;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f15063c;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f15063d;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f15063e;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f15063f;

  public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f150640;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f150641;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f150642;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f150643;

  public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f150644;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f150645;

  /**
   * Declared before the Day_ forms ('O' before '_'), yet it holds 0x7f150649, above the three Day_
   * forms at 0x7f150646 to 0x7f150648.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f150649;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f15064a;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f150646;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f150647;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f150648;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f15064b;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f15064c;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f15064d;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f15064e;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f15064f;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f150650;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f150651;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f150652;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f150653;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f150654;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f150655;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f150656;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f150657;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f150658;

  /**
   * Declared before Year_Selected ('N' before '_'), yet it holds 0x7f15065b, above the two Year_
   * forms at 0x7f150659 and 0x7f15065a.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f15065b;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f150659;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f15065a;

  public static final int Widget_MaterialComponents_MaterialDivider = 0x7f15065c;

  public static final int Widget_MaterialComponents_NavigationRailView = 0x7f15065d;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f15065e;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f15065f;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f150660;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f150661;

  public static final int Widget_MaterialComponents_NavigationView = 0x7f150662;

  public static final int Widget_MaterialComponents_PopupMenu = 0x7f150663;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f150664;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f150665;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f150666;

  public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f150667;

  public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f150668;

  public static final int Widget_MaterialComponents_Slider = 0x7f150669;

  public static final int Widget_MaterialComponents_Snackbar = 0x7f15066a;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f15066b;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f15066c;

  public static final int Widget_MaterialComponents_TabLayout = 0x7f15066d;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f15066e;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f15066f;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f150670;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f150671;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f150672;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f150673;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f150674;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f150675;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f150676;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f150677;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f150678;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f150679;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f15067a;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f15067b;

  public static final int Widget_MaterialComponents_TextView = 0x7f15067c;

  public static final int Widget_MaterialComponents_TimePicker = 0x7f15067d;

  public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f15067e;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f15067f;

  public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f150680;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f150681;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f150682;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f150683;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f150684;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f150685;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f150686;

  public static final int Widget_MaterialComponents_Toolbar = 0x7f150687;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f150688;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f150689;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f15068a;

  public static final int Widget_MaterialComponents_Tooltip = 0x7f15068b;

  /**
   * Holds 0x7f15068c. The next number, 0x7f15068d, belongs to WidgetShadowBackground, which is
   * declared before all the Widget_ names.
   */
  public static final int Widget_Support_CoordinatorLayout = 0x7f15068c;

  /**
   * Lowercase 'p' (0x70) sorts after every uppercase initial, so this field is declared last. It
   * holds 0x7f150695, which is 2132084373 in decimal, the largest value in the class, and four
   * above WidgetShadowTopClipBackground's 0x7f150691.
   */
  public static final int point_rate_nested_scroll_view_style = 0x7f150695;
}
