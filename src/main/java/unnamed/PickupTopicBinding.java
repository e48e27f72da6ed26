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
 * Binds item_pickup_topic, one pickup topic of the item screen (thumbnail, title, date).
 */
public final class PickupTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pickupItem;

  @NonNull
  public final NetworkImageView pickupTopicImage;

  @NonNull
  public final TextView pickupTopicTitle;

  @NonNull
  public final TextView pickupTopicDate;

  public PickupTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pickupItem, @NonNull NetworkImageView pickupTopicImage, @NonNull TextView pickupTopicTitle, @NonNull TextView pickupTopicDate) {
    this.rootView = rootView;
    this.pickupItem = pickupItem;
    this.pickupTopicImage = pickupTopicImage;
    this.pickupTopicTitle = pickupTopicTitle;
    this.pickupTopicDate = pickupTopicDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickup_item;
      ConstraintLayout pickupItem = ViewBindings.findChildViewById(rootView, id);
      if (pickupItem == null) {
        break missingId;
      }

      id = R.id.pickup_topic_image;
      NetworkImageView pickupTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupTopicImage == null) {
        break missingId;
      }

      id = R.id.pickup_topic_title;
      TextView pickupTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTopicTitle == null) {
        break missingId;
      }

      id = R.id.pickup_topic_date;
      TextView pickupTopicDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupTopicDate == null) {
        break missingId;
      }

      return new PickupTopicBinding((ConstraintLayout) rootView, pickupItem, pickupTopicImage, pickupTopicTitle, pickupTopicDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
