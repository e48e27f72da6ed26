package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * View binding of layout item_top_app_special_campaign (written by hand): the top feed's app campaign: timer, banner or item with its prices.
 */
public final class AppSpecialCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignTimer;

  @NonNull
  public final NetworkImageView campaignBanner;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView doublePriceText;

  @NonNull
  public final TextView itemDoublePrice;

  private AppSpecialCampaignBinding(@NonNull LinearLayout rootView, @NonNull TextView campaignTimer, @NonNull NetworkImageView campaignBanner, @NonNull LinearLayout itemContainer, @NonNull NetworkImageView itemImage, @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView doublePriceText, @NonNull TextView itemDoublePrice) {
    this.rootView = rootView;
    this.campaignTimer = campaignTimer;
    this.campaignBanner = campaignBanner;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.doublePriceText = doublePriceText;
    this.itemDoublePrice = itemDoublePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSpecialCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSpecialCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_app_special_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSpecialCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_timer;
      TextView campaignTimer = ViewBindings.findChildViewById(rootView, id);
      if (campaignTimer == null) {
        break missingId;
      }

      id = R.id.campaign_banner;
      NetworkImageView campaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (campaignBanner == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.double_price_text;
      TextView doublePriceText = ViewBindings.findChildViewById(rootView, id);
      if (doublePriceText == null) {
        break missingId;
      }

      id = R.id.item_double_price;
      TextView itemDoublePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDoublePrice == null) {
        break missingId;
      }

      return new AppSpecialCampaignBinding((LinearLayout) rootView, campaignTimer, campaignBanner, itemContainer, itemImage, itemName, itemPrice, doublePriceText, itemDoublePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
