package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_shop_topics, one topic of a shop's topics list (thumbnail, title, publishing date).
 */
public final class ItemShopTopicsFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemShopTopic;

  @NonNull
  public final NetworkImageView shopTopicImage;

  @NonNull
  public final TextView shopTopicTitle;

  @NonNull
  public final TextView shopTopicPublishedDate;

  public ItemShopTopicsFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemShopTopic, @NonNull NetworkImageView shopTopicImage, @NonNull TextView shopTopicTitle, @NonNull TextView shopTopicPublishedDate) {
    this.rootView = rootView;
    this.itemShopTopic = itemShopTopic;
    this.shopTopicImage = shopTopicImage;
    this.shopTopicTitle = shopTopicTitle;
    this.shopTopicPublishedDate = shopTopicPublishedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTopicsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTopicsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTopicsFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_shop_topic;
      ConstraintLayout itemShopTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTopic == null) {
        break missingId;
      }

      id = R.id.shop_topic_image;
      NetworkImageView shopTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (shopTopicImage == null) {
        break missingId;
      }

      id = R.id.shop_topic_title;
      TextView shopTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTopicTitle == null) {
        break missingId;
      }

      id = R.id.shop_topic_published_date;
      TextView shopTopicPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (shopTopicPublishedDate == null) {
        break missingId;
      }

      return new ItemShopTopicsFeatureBinding((ConstraintLayout) rootView, itemShopTopic, shopTopicImage, shopTopicTitle, shopTopicPublishedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
