package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_header, the content page's header: thumbnail, title, dates, the shop and its bookmark icon.
 */
public final class ContentPageShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView thumbnailImage;

  @NonNull
  public final TextView contentPageTitle;

  @NonNull
  public final TextView publishedUpdatedDate;

  @NonNull
  public final NetworkImageView contentPageShopIcon;

  @NonNull
  public final TextView contentPageShopName;

  @NonNull
  public final Group contentPageShopNameGroup;

  @NonNull
  public final BookmarkIconView contentPageShopBookmarkIcon;

  public ContentPageShopBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView thumbnailImage, @NonNull TextView contentPageTitle, @NonNull TextView publishedUpdatedDate, @NonNull NetworkImageView contentPageShopIcon, @NonNull TextView contentPageShopName, @NonNull Group contentPageShopNameGroup, @NonNull BookmarkIconView contentPageShopBookmarkIcon) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.contentPageTitle = contentPageTitle;
    this.publishedUpdatedDate = publishedUpdatedDate;
    this.contentPageShopIcon = contentPageShopIcon;
    this.contentPageShopName = contentPageShopName;
    this.contentPageShopNameGroup = contentPageShopNameGroup;
    this.contentPageShopBookmarkIcon = contentPageShopBookmarkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail_image;
      NetworkImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.content_page_title;
      TextView contentPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentPageTitle == null) {
        break missingId;
      }

      id = R.id.published_updated_date;
      TextView publishedUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (publishedUpdatedDate == null) {
        break missingId;
      }

      id = R.id.content_page_shop_icon;
      NetworkImageView contentPageShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShopIcon == null) {
        break missingId;
      }

      id = R.id.content_page_shop_name;
      TextView contentPageShopName = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShopName == null) {
        break missingId;
      }

      id = R.id.content_page_shop_name_group;
      Group contentPageShopNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShopNameGroup == null) {
        break missingId;
      }

      id = R.id.content_page_shop_bookmark_icon;
      BookmarkIconView contentPageShopBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShopBookmarkIcon == null) {
        break missingId;
      }

      return new ContentPageShopBinding((ConstraintLayout) rootView, thumbnailImage, contentPageTitle, publishedUpdatedDate, contentPageShopIcon, contentPageShopName, contentPageShopNameGroup, contentPageShopBookmarkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
