package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import jp.co.valvilio.ichiba.feature.search.widget.SearchResultTabLayout;
import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Holds the views of the search_result_main layout that its fragment uses.
 */
public final class FragmentSearchResultMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CartButton cartBadge;

  @NonNull
  public final LinearLayout shopLogoContainer;

  @NonNull
  public final NetworkImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final View shopLogoBottomDivider;

  @NonNull
  public final SearchResultTabLayout tabLayoutContainer;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ExtendedFloatingActionButton refineButton;

  public FragmentSearchResultMainBinding(@NonNull LinearLayout rootView, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull EditText searchEditText, @NonNull CartButton cartBadge, @NonNull LinearLayout shopLogoContainer, @NonNull NetworkImageView shopIcon, @NonNull TextView shopName, @NonNull View shopLogoBottomDivider, @NonNull SearchResultTabLayout tabLayoutContainer, @NonNull TextView resultCount, @NonNull ProgressBar loadingView, @NonNull FrameLayout contentContainer, @NonNull ViewPager2 viewPager, @NonNull ExtendedFloatingActionButton refineButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
    this.cartBadge = cartBadge;
    this.shopLogoContainer = shopLogoContainer;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.shopLogoBottomDivider = shopLogoBottomDivider;
    this.tabLayoutContainer = tabLayoutContainer;
    this.resultCount = resultCount;
    this.loadingView = loadingView;
    this.contentContainer = contentContainer;
    this.viewPager = viewPager;
    this.refineButton = refineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      BackButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      CartButton cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.shop_logo_container;
      LinearLayout shopLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoContainer == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      NetworkImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_logo_bottom_divider;
      View shopLogoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoBottomDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      SearchResultTabLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.result_count;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.refine_button;
      ExtendedFloatingActionButton refineButton = ViewBindings.findChildViewById(rootView, id);
      if (refineButton == null) {
        break missingId;
      }

      return new FragmentSearchResultMainBinding((LinearLayout) rootView, backButton, closeButton, searchEditText, cartBadge, shopLogoContainer, shopIcon, shopName, shopLogoBottomDivider, tabLayoutContainer, resultCount, loadingView, contentContainer, viewPager, refineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
