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
import android.widget.LinearLayout;
import android.widget.TextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Holds the views of the native_banner layout that its fragment uses.
 */
public final class NativeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeBannerLayout;

  @NonNull
  public final NetworkImageView nativeShopIcon;

  @NonNull
  public final TextView nativeBannerShopTitle;

  @NonNull
  public final TextView nativeBannerShopText;

  @NonNull
  public final NetworkImageView ivVisualBanner;

  @NonNull
  public final View divider;

  public NativeBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeBannerLayout, @NonNull NetworkImageView nativeShopIcon, @NonNull TextView nativeBannerShopTitle, @NonNull TextView nativeBannerShopText, @NonNull NetworkImageView ivVisualBanner, @NonNull View divider) {
    this.rootView = rootView;
    this.nativeBannerLayout = nativeBannerLayout;
    this.nativeShopIcon = nativeShopIcon;
    this.nativeBannerShopTitle = nativeBannerShopTitle;
    this.nativeBannerShopText = nativeBannerShopText;
    this.ivVisualBanner = ivVisualBanner;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_banner_layout;
      LinearLayout nativeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerLayout == null) {
        break missingId;
      }

      id = R.id.native_shop_icon;
      NetworkImageView nativeShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeShopIcon == null) {
        break missingId;
      }

      id = R.id.native_banner_shop_title;
      TextView nativeBannerShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerShopTitle == null) {
        break missingId;
      }

      id = R.id.native_banner_shop_text;
      TextView nativeBannerShopText = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerShopText == null) {
        break missingId;
      }

      id = R.id.iv_visual_banner;
      NetworkImageView ivVisualBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualBanner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new NativeBannerBinding((LinearLayout) rootView, nativeBannerLayout, nativeShopIcon, nativeBannerShopTitle, nativeBannerShopText, ivVisualBanner, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
