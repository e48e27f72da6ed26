package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_footer, the content page's footer: the shop, its bookmark button and the menu.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerShopInfoLayout;

  @NonNull
  public final NetworkImageView contentPageFooterShopIcon;

  @NonNull
  public final TextView contentPageFooterShopName;

  @NonNull
  public final TextView contentPageShopIntro;

  @NonNull
  public final LinearLayout contentPageFooterBookmarkContainer;

  @NonNull
  public final BookmarkIconView bookmarkIcon;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final ImageView contentPagePopmenu;

  public FooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerShopInfoLayout, @NonNull NetworkImageView contentPageFooterShopIcon, @NonNull TextView contentPageFooterShopName, @NonNull TextView contentPageShopIntro, @NonNull LinearLayout contentPageFooterBookmarkContainer, @NonNull BookmarkIconView bookmarkIcon, @NonNull TextView bookmarkButton, @NonNull ImageView contentPagePopmenu) {
    this.rootView = rootView;
    this.footerShopInfoLayout = footerShopInfoLayout;
    this.contentPageFooterShopIcon = contentPageFooterShopIcon;
    this.contentPageFooterShopName = contentPageFooterShopName;
    this.contentPageShopIntro = contentPageShopIntro;
    this.contentPageFooterBookmarkContainer = contentPageFooterBookmarkContainer;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkButton = bookmarkButton;
    this.contentPagePopmenu = contentPagePopmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_shop_info_layout;
      LinearLayout footerShopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerShopInfoLayout == null) {
        break missingId;
      }

      id = R.id.content_page_footer_shop_icon;
      NetworkImageView contentPageFooterShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentPageFooterShopIcon == null) {
        break missingId;
      }

      id = R.id.content_page_footer_shop_name;
      TextView contentPageFooterShopName = ViewBindings.findChildViewById(rootView, id);
      if (contentPageFooterShopName == null) {
        break missingId;
      }

      id = R.id.content_page_shop_intro;
      TextView contentPageShopIntro = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShopIntro == null) {
        break missingId;
      }

      id = R.id.content_page_footer_bookmark_container;
      LinearLayout contentPageFooterBookmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPageFooterBookmarkContainer == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      BookmarkIconView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      TextView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.content_page_popmenu;
      ImageView contentPagePopmenu = ViewBindings.findChildViewById(rootView, id);
      if (contentPagePopmenu == null) {
        break missingId;
      }

      return new FooterBinding((LinearLayout) rootView, footerShopInfoLayout, contentPageFooterShopIcon, contentPageFooterShopName, contentPageShopIntro, contentPageFooterBookmarkContainer, bookmarkIcon, bookmarkButton, contentPagePopmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
