package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import jp.co.valvilio.ichiba.framework.ui.viewpager.DotIndicator;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding of one page of the feed (FeedAdapter's item, layout and video pages share it): the media pager with its dots and counter, the volume button, the item, content-page and shop rows; layout feed_item.
 */
public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerMedia;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final ImageView volumeButton;

  @NonNull
  public final LinearLayout shopInfoContainer;

  @NonNull
  public final NetworkImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout itemInfoContainer;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView itemReviewScore;

  @NonNull
  public final LinearLayout contentPageInfoContainer;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final TextView layoutDescription;

  private FeedItemBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPagerMedia, @NonNull DotIndicator dotIndicator, @NonNull TextView pageCounter, @NonNull ImageView volumeButton, @NonNull LinearLayout shopInfoContainer, @NonNull NetworkImageView shopLogo, @NonNull TextView shopName, @NonNull LinearLayout itemInfoContainer, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull RatingBar ratingBar, @NonNull TextView itemReviewScore, @NonNull LinearLayout contentPageInfoContainer, @NonNull TextView layoutTitle, @NonNull TextView layoutDescription) {
    this.rootView = rootView;
    this.viewPagerMedia = viewPagerMedia;
    this.dotIndicator = dotIndicator;
    this.pageCounter = pageCounter;
    this.volumeButton = volumeButton;
    this.shopInfoContainer = shopInfoContainer;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.itemInfoContainer = itemInfoContainer;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.ratingBar = ratingBar;
    this.itemReviewScore = itemReviewScore;
    this.contentPageInfoContainer = contentPageInfoContainer;
    this.layoutTitle = layoutTitle;
    this.layoutDescription = layoutDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    ViewPager2 viewPagerMedia = rootView.findViewById(R.id.viewPagerMedia);
    if (viewPagerMedia == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPagerMedia));
    }
    DotIndicator dotIndicator = rootView.findViewById(R.id.dotIndicator);
    if (dotIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dotIndicator));
    }
    TextView pageCounter = rootView.findViewById(R.id.pageCounter);
    if (pageCounter == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pageCounter));
    }
    ImageView volumeButton = rootView.findViewById(R.id.volumeButton);
    if (volumeButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.volumeButton));
    }
    LinearLayout shopInfoContainer = rootView.findViewById(R.id.shopInfoContainer);
    if (shopInfoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopInfoContainer));
    }
    NetworkImageView shopLogo = rootView.findViewById(R.id.shopLogo);
    if (shopLogo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopLogo));
    }
    TextView shopName = rootView.findViewById(R.id.shopName);
    if (shopName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopName));
    }
    LinearLayout itemInfoContainer = rootView.findViewById(R.id.itemInfoContainer);
    if (itemInfoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemInfoContainer));
    }
    TextView itemName = rootView.findViewById(R.id.itemName);
    if (itemName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemName));
    }
    NumberRangeTextView itemPrice = rootView.findViewById(R.id.itemPrice);
    if (itemPrice == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemPrice));
    }
    RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
    if (ratingBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ratingBar));
    }
    TextView itemReviewScore = rootView.findViewById(R.id.itemReviewScore);
    if (itemReviewScore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemReviewScore));
    }
    LinearLayout contentPageInfoContainer = rootView.findViewById(R.id.contentPageInfoContainer);
    if (contentPageInfoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentPageInfoContainer));
    }
    TextView layoutTitle = rootView.findViewById(R.id.layoutTitle);
    if (layoutTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layoutTitle));
    }
    TextView layoutDescription = rootView.findViewById(R.id.layoutDescription);
    if (layoutDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layoutDescription));
    }
    return new FeedItemBinding((FrameLayout) rootView, viewPagerMedia, dotIndicator, pageCounter, volumeButton, shopInfoContainer, shopLogo, shopName, itemInfoContainer, itemName, itemPrice, ratingBar, itemReviewScore, contentPageInfoContainer, layoutTitle, layoutDescription);
  }
}
