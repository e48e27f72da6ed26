package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of fragment_shop_main.xml (the shop page: toolbar, preview bar, header with the tab
 * row, tab pager, error view and progress bar): written by hand in the shape of the bindings beside
 * it. The toolbar, header and error view are included layouts with bindings of their own.
 */
public final class FragmentShopMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View content;

  @NonNull
  public final NetworkErrorBinding errorBinding;

  @NonNull
  public final ShopHeaderBinding header;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View shopPreviewClose;

  @NonNull
  public final View shopPreviewContainer;

  @NonNull
  public final ShopToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentShopMainBinding(@NonNull View rootView, @NonNull View content,
      @NonNull NetworkErrorBinding errorBinding, @NonNull ShopHeaderBinding header,
      @NonNull View progressBar, @NonNull View shopPreviewClose, @NonNull View shopPreviewContainer,
      @NonNull ShopToolbarBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.errorBinding = errorBinding;
    this.header = header;
    this.progressBar = progressBar;
    this.shopPreviewClose = shopPreviewClose;
    this.shopPreviewContainer = shopPreviewContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_binding;
      View errorBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorBinding == null) {
        break missingId;
      }
      NetworkErrorBinding binding_errorBinding = NetworkErrorBinding.bind(errorBinding);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ShopHeaderBinding binding_header = ShopHeaderBinding.bind(header);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_preview_close;
      View shopPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewClose == null) {
        break missingId;
      }

      id = R.id.shop_preview_container;
      View shopPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ShopToolbarBinding binding_toolbar = ShopToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentShopMainBinding(rootView, content, binding_errorBinding, binding_header,
          progressBar, shopPreviewClose, shopPreviewContainer, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
