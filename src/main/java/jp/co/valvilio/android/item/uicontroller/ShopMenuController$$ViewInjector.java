/*
 * Connects ShopMenuController's view fields and click handlers to views found by id under source.
 * inject looks up each id, stores the view in the matching field where one exists, and attaches a
 * listener that forwards the click to a controller method. Five views are stored in fields. Four
 * more (top page, category, share and company info) only get listeners. reset clears just the five
 * stored fields. Each description string passed to findRequiredView names the field and method
 * bound to that id, so a missing view can be reported against them.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ListItemActionIconView;

public class ShopMenuController$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; every listener ignores the clicked
   * view and calls a no-argument controller method.
   */
  public static void inject(ButterKnife.Finder finder, final ShopMenuController target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_menu_in_shop_search_container, "field 'mInShopSearchBarContainer' and method 'onInShopSearchClick'");
    target.mInShopSearchBarContainer = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onInShopSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_item_list, "field 'mItemListSearch' and method 'onItemListClick'");
    target.mItemListSearch = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onItemListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_add_my_shop, "field 'mAddMyShopButton' and method 'onAddSearchShopList'");
    target.mAddMyShopButton = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onAddSearchShopList();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_review, "field 'mShopMenuReview' and method 'onShopReviewClick'");
    target.mShopMenuReview = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onShopReviewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_shop_menu_title, "field 'mShopMenuTitle'");
    // Only the title view is cast to a narrower type, so a layout that puts a different view class
    // at this id fails here with ClassCastException.
    target.mShopMenuTitle = (ListItemActionIconView) view;
    view = finder.findRequiredView(source, R.id.shop_menu_top_page, "method 'onShopTopPageClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onShopTopPageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_item_category, "method 'onShopMenuItemCategoryClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onShopMenuItemCategoryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_share, "method 'onShopShareClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onShopShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_menu_company_info, "method 'onCompanyInfoClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onCompanyInfoClick();
      }
    });
  }

  /**
   * Only the stored references are nulled; the click listeners attached in inject stay on the
   * views.
   */
  public static void reset(ShopMenuController target) {
    target.mInShopSearchBarContainer = null;
    target.mItemListSearch = null;
    target.mAddMyShopButton = null;
    target.mShopMenuReview = null;
    target.mShopMenuTitle = null;
  }
}
