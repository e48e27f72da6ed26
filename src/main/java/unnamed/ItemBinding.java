package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.item.widget.ChatFloatingActionButton;
import jp.co.valvilio.ichiba.feature.item.widget.ItemSpuHeader;
import jp.co.valvilio.ichiba.feature.item.widget.TextButtonWithIcon;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Binds fragment_item, the item page: toolbar and title, SPU header, section list, loading and error views, chat, shop, coupon and cart buttons, and the frame the cart popups are anchored to.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout spuContainer;

  @NonNull
  public final ItemSpuHeader spuHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ChatFloatingActionButton chatButton;

  @NonNull
  public final FrameLayout viewPagerContainer;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView shopButton;

  @NonNull
  public final FrameLayout couponButtonContainer;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final TextButtonWithIcon addToCartButton;

  @NonNull
  public final TextButtonWithIcon openCartButton;

  public ItemBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull FrameLayout spuContainer, @NonNull ItemSpuHeader spuHeader, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressLoader, @NonNull ChatFloatingActionButton chatButton, @NonNull FrameLayout viewPagerContainer, @NonNull ErrorLayoutBinding errorLayout, @NonNull ImageView shopButton, @NonNull FrameLayout couponButtonContainer, @NonNull CartButton cartButton, @NonNull TextButtonWithIcon addToCartButton, @NonNull TextButtonWithIcon openCartButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.spuContainer = spuContainer;
    this.spuHeader = spuHeader;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.progressLoader = progressLoader;
    this.chatButton = chatButton;
    this.viewPagerContainer = viewPagerContainer;
    this.errorLayout = errorLayout;
    this.shopButton = shopButton;
    this.couponButtonContainer = couponButtonContainer;
    this.cartButton = cartButton;
    this.addToCartButton = addToCartButton;
    this.openCartButton = openCartButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.spu_container;
      FrameLayout spuContainer = ViewBindings.findChildViewById(rootView, id);
      if (spuContainer == null) {
        break missingId;
      }

      id = R.id.spu_header;
      ItemSpuHeader spuHeader = ViewBindings.findChildViewById(rootView, id);
      if (spuHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ChatFloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.shop_button;
      ImageView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.coupon_button_container;
      FrameLayout couponButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponButtonContainer == null) {
        break missingId;
      }

      id = R.id.cart_button;
      CartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      TextButtonWithIcon addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.open_cart_button;
      TextButtonWithIcon openCartButton = ViewBindings.findChildViewById(rootView, id);
      if (openCartButton == null) {
        break missingId;
      }

      return new ItemBinding((FrameLayout) rootView, toolbar, title, spuContainer, spuHeader, recyclerView, progressBar, loadingLayout, progressLoader, chatButton, viewPagerContainer, binding_errorLayout, shopButton, couponButtonContainer, cartButton, addToCartButton, openCartButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
