package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * View binding of layout item_top_ranking_item (written by hand): an item of the top feed's ranking grid.
 */
public final class TopRankingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RatingBar rating;

  private TopRankingItemBinding(@NonNull View rootView, @NonNull NetworkImageView itemImage, @NonNull TextView rankNumber, @NonNull ImageView rankBadge, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.rankNumber = rankNumber;
    this.rankBadge = rankBadge;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.rating = rating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRankingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.rank_badge;
      ImageView rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new TopRankingItemBinding(rootView, itemImage, rankNumber, rankBadge, itemName, itemPrice, rating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
