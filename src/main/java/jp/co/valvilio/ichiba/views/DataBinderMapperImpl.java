/*
 * Turns Android layout resource ids into view binding objects for the 21 layouts of this module,
 * and turns layout tag strings back into those ids. getDataBinder first maps the resource id
 * through layoutCodes to a small local code; ids not in that table give null, so the four mappers
 * from collectDependencies can serve layouts owned by other modules. For a known layout, the root
 * view's tag must equal the exact string "layout/<name>_0" or the call throws. getLayoutId
 * reverses that mapping through InnerLayoutIdLookup, and InnerBrLookup turns binding variable ids
 * into names. The three tables and the switch cases must list the same layouts with the same tag
 * strings.
 */
package jp.co.valvilio.ichiba.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valvilio.ichiba.views.databinding.CardTitleViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.HomeMenuIconViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.HorizontalIconWithTextBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.IconWithTextBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ItemDetailGalleryImageBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ItemDetailReviewLayoutBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemActionIconViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemActionNetworkIconViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemSeparatorViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemSingleLineActionViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemTitleSubtitleWithActionViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemTitleSubtitleWithSwitchViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ListItemViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.RatingStarsViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ReviewButtonLayoutBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.SearchResultTabHostViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.SmartProgressViewBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.TextButtonWithLeftIconBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ViewDiscreteSeekBarBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ViewNumericPageIndicatorBindingImpl;
import jp.co.valvilio.ichiba.views.databinding.ViewTutorialBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * for "not a layout of this module".
   */
  private static final int LAYOUT_CARDTITLEVIEW = 1;

  private static final int LAYOUT_HOMEMENUICONVIEW = 2;

  private static final int LAYOUT_HORIZONTALICONWITHTEXT = 3;

  private static final int LAYOUT_ICONWITHTEXT = 4;

  private static final int LAYOUT_ITEMDETAILGALLERYIMAGE = 5;

  private static final int LAYOUT_ITEMDETAILREVIEWLAYOUT = 6;

  private static final int LAYOUT_LISTITEMACTIONICONVIEW = 7;

  private static final int LAYOUT_LISTITEMACTIONNETWORKICONVIEW = 8;

  private static final int LAYOUT_LISTITEMSEPARATORVIEW = 9;

  private static final int LAYOUT_LISTITEMSINGLELINEACTIONVIEW = 10;

  private static final int LAYOUT_LISTITEMTITLESUBTITLEWITHACTIONVIEW = 11;

  private static final int LAYOUT_LISTITEMTITLESUBTITLEWITHSWITCHVIEW = 12;

  private static final int LAYOUT_LISTITEMVIEW = 13;

  private static final int LAYOUT_RATINGSTARSVIEW = 14;

  private static final int LAYOUT_REVIEWBUTTONLAYOUT = 15;

  private static final int LAYOUT_SEARCHRESULTTABHOSTVIEW = 16;

  private static final int LAYOUT_SMARTPROGRESSVIEW = 17;

  private static final int LAYOUT_TEXTBUTTONWITHLEFTICON = 18;

  private static final int LAYOUT_VIEWDISCRETESEEKBAR = 19;

  private static final int LAYOUT_VIEWNUMERICPAGEINDICATOR = 20;

  private static final int LAYOUT_VIEWTUTORIAL = 21;

  /**
   * Maps each R.layout id to its local code for the switch statements below; the capacity 21
   * equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    layoutCodes.put(R.layout.card_title_view, LAYOUT_CARDTITLEVIEW);
    layoutCodes.put(R.layout.home_menu_icon_view, LAYOUT_HOMEMENUICONVIEW);
    layoutCodes.put(R.layout.horizontal_icon_with_text, LAYOUT_HORIZONTALICONWITHTEXT);
    layoutCodes.put(R.layout.icon_with_text, LAYOUT_ICONWITHTEXT);
    layoutCodes.put(R.layout.item_detail_gallery_image, LAYOUT_ITEMDETAILGALLERYIMAGE);
    layoutCodes.put(R.layout.item_detail_review_layout, LAYOUT_ITEMDETAILREVIEWLAYOUT);
    layoutCodes.put(R.layout.list_item_action_icon_view, LAYOUT_LISTITEMACTIONICONVIEW);
    layoutCodes.put(R.layout.list_item_action_network_icon_view, LAYOUT_LISTITEMACTIONNETWORKICONVIEW);
    layoutCodes.put(R.layout.list_item_separator_view, LAYOUT_LISTITEMSEPARATORVIEW);
    layoutCodes.put(R.layout.list_item_single_line_action_view, LAYOUT_LISTITEMSINGLELINEACTIONVIEW);
    layoutCodes.put(R.layout.list_item_title_subtitle_with_action_view, LAYOUT_LISTITEMTITLESUBTITLEWITHACTIONVIEW);
    layoutCodes.put(R.layout.list_item_title_subtitle_with_switch_view, LAYOUT_LISTITEMTITLESUBTITLEWITHSWITCHVIEW);
    layoutCodes.put(R.layout.list_item_view, LAYOUT_LISTITEMVIEW);
    layoutCodes.put(R.layout.rating_stars_view, LAYOUT_RATINGSTARSVIEW);
    layoutCodes.put(R.layout.review_button_layout, LAYOUT_REVIEWBUTTONLAYOUT);
    layoutCodes.put(R.layout.search_result_tab_host_view, LAYOUT_SEARCHRESULTTABHOSTVIEW);
    layoutCodes.put(R.layout.smart_progress_view, LAYOUT_SMARTPROGRESSVIEW);
    layoutCodes.put(R.layout.text_button_with_left_icon, LAYOUT_TEXTBUTTONWITHLEFTICON);
    layoutCodes.put(R.layout.view_discrete_seek_bar, LAYOUT_VIEWDISCRETESEEKBAR);
    layoutCodes.put(R.layout.view_numeric_page_indicator, LAYOUT_VIEWNUMERICPAGEINDICATOR);
    layoutCodes.put(R.layout.view_tutorial, LAYOUT_VIEWTUTORIAL);
  }

  /**
   * Returns four mappers for the other modules this one depends on, so bindings for layouts not
   * listed here can still be found through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.api.app.ichiba.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.common.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold; only id 0 is registered, mapped to
    // "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in layoutCodes, gives 0, skips the block and returns
    // null at the end without looking at the view's tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; a missing tag is a hard
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string for its layout; a match builds the binding
      // and any other tag throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDTITLEVIEW: {
          // The comparison is made on the literal, so a tag that is not a String simply fails to
          // match and leads to the exception below instead of a ClassCastException.
          if ("layout/card_title_view_0".equals(tag)) {
            // The card_title_view binding constructor takes a View array, so the single root view
            // is wrapped in a one-element array; smart_progress_view below is handled the same
            // way.
            return new CardTitleViewBindingImpl(component, new View[]{view});
          }
          // For example, a view inflated from list_item_view but passed with
          // R.layout.card_title_view carries "layout/list_item_view_0" and fails here.
          throw new IllegalArgumentException("The tag for card_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUICONVIEW: {
          if ("layout/home_menu_icon_view_0".equals(tag)) {
            return new HomeMenuIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALICONWITHTEXT: {
          if ("layout/horizontal_icon_with_text_0".equals(tag)) {
            return new HorizontalIconWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_icon_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONWITHTEXT: {
          if ("layout/icon_with_text_0".equals(tag)) {
            return new IconWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILGALLERYIMAGE: {
          if ("layout/item_detail_gallery_image_0".equals(tag)) {
            return new ItemDetailGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILREVIEWLAYOUT: {
          if ("layout/item_detail_review_layout_0".equals(tag)) {
            return new ItemDetailReviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_review_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONICONVIEW: {
          if ("layout/list_item_action_icon_view_0".equals(tag)) {
            return new ListItemActionIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONNETWORKICONVIEW: {
          if ("layout/list_item_action_network_icon_view_0".equals(tag)) {
            return new ListItemActionNetworkIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_network_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEPARATORVIEW: {
          if ("layout/list_item_separator_view_0".equals(tag)) {
            return new ListItemSeparatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_separator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSINGLELINEACTIONVIEW: {
          if ("layout/list_item_single_line_action_view_0".equals(tag)) {
            return new ListItemSingleLineActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_single_line_action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTITLESUBTITLEWITHACTIONVIEW: {
          if ("layout/list_item_title_subtitle_with_action_view_0".equals(tag)) {
            return new ListItemTitleSubtitleWithActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_subtitle_with_action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTITLESUBTITLEWITHSWITCHVIEW: {
          if ("layout/list_item_title_subtitle_with_switch_view_0".equals(tag)) {
            return new ListItemTitleSubtitleWithSwitchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_title_subtitle_with_switch_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIEW: {
          if ("layout/list_item_view_0".equals(tag)) {
            return new ListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSTARSVIEW: {
          if ("layout/rating_stars_view_0".equals(tag)) {
            return new RatingStarsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_stars_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWBUTTONLAYOUT: {
          if ("layout/review_button_layout_0".equals(tag)) {
            return new ReviewButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTTABHOSTVIEW: {
          if ("layout/search_result_tab_host_view_0".equals(tag)) {
            return new SearchResultTabHostViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_tab_host_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPROGRESSVIEW: {
          if ("layout/smart_progress_view_0".equals(tag)) {
            // Like card_title_view, this binding takes a View array, and the same constructor
            // serves the multi-view getDataBinder below.
            return new SmartProgressViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for smart_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTBUTTONWITHLEFTICON: {
          if ("layout/text_button_with_left_icon_0".equals(tag)) {
            return new TextButtonWithLeftIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_button_with_left_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISCRETESEEKBAR: {
          if ("layout/view_discrete_seek_bar_0".equals(tag)) {
            return new ViewDiscreteSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_discrete_seek_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUMERICPAGEINDICATOR: {
          if ("layout/view_numeric_page_indicator_0".equals(tag)) {
            return new ViewNumericPageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_numeric_page_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIAL: {
          if ("layout/view_tutorial_0".equals(tag)) {
            return new ViewTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own, since every known code either returns
    // a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 also means an unknown tag, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // For example "layout/view_tutorial_0" gives R.layout.view_tutorial, while
    // "layout/view_tutorial_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are handed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only card_title_view and smart_progress_view have cases here; any other layout of this
      // module falls through to return null even though its local code is positive.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDTITLEVIEW: {
          if ("layout/card_title_view_0".equals(tag)) {
            return new CardTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for card_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPROGRESSVIEW: {
          if ("layout/smart_progress_view_0".equals(tag)) {
            return new SmartProgressViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for smart_progress_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Keys must match the tag literals in getDataBinder character for character, or getLayoutId
   * returns 0 for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/card_title_view_0", R.layout.card_title_view);
      sKeys.put("layout/home_menu_icon_view_0", R.layout.home_menu_icon_view);
      sKeys.put("layout/horizontal_icon_with_text_0", R.layout.horizontal_icon_with_text);
      sKeys.put("layout/icon_with_text_0", R.layout.icon_with_text);
      sKeys.put("layout/item_detail_gallery_image_0", R.layout.item_detail_gallery_image);
      sKeys.put("layout/item_detail_review_layout_0", R.layout.item_detail_review_layout);
      sKeys.put("layout/list_item_action_icon_view_0", R.layout.list_item_action_icon_view);
      sKeys.put("layout/list_item_action_network_icon_view_0", R.layout.list_item_action_network_icon_view);
      sKeys.put("layout/list_item_separator_view_0", R.layout.list_item_separator_view);
      sKeys.put("layout/list_item_single_line_action_view_0", R.layout.list_item_single_line_action_view);
      sKeys.put("layout/list_item_title_subtitle_with_action_view_0", R.layout.list_item_title_subtitle_with_action_view);
      sKeys.put("layout/list_item_title_subtitle_with_switch_view_0", R.layout.list_item_title_subtitle_with_switch_view);
      sKeys.put("layout/list_item_view_0", R.layout.list_item_view);
      sKeys.put("layout/rating_stars_view_0", R.layout.rating_stars_view);
      sKeys.put("layout/review_button_layout_0", R.layout.review_button_layout);
      sKeys.put("layout/search_result_tab_host_view_0", R.layout.search_result_tab_host_view);
      sKeys.put("layout/smart_progress_view_0", R.layout.smart_progress_view);
      sKeys.put("layout/text_button_with_left_icon_0", R.layout.text_button_with_left_icon);
      sKeys.put("layout/view_discrete_seek_bar_0", R.layout.view_discrete_seek_bar);
      sKeys.put("layout/view_numeric_page_indicator_0", R.layout.view_numeric_page_indicator);
      sKeys.put("layout/view_tutorial_0", R.layout.view_tutorial);
    }

    /**
     * The private constructor leaves the class usable only through its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids mapped to names; only the single entry 0 → "_all" is present.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor, so the static table is the only way to use this class.
     */
    private InnerBrLookup() {
    }
  }
}
