package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.deliverystatus.IllustrationWidget;

/**
 * Binding class for the widget_delivery_status layout, written by hand: the views that its callers use.
 */
public final class DeliveryStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView omatomeTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView deliveryDateTime;

  @NonNull
  public final TextView receivePlace;

  @NonNull
  public final TextView description;

  @NonNull
  public final IllustrationWidget illustration;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final RecyclerView buttons;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView omatomeButton;

  @NonNull
  public final TextView omatomeDisclaimerMessage;

  private DeliveryStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout summaryContainer, @NonNull TextView title, @NonNull ImageView arrowIcon, @NonNull TextView trackingNumber, @NonNull TextView omatomeTag, @NonNull ProgressBar progressBar, @NonNull LinearLayout detailContainer, @NonNull TextView deliveryDateTime, @NonNull TextView receivePlace, @NonNull TextView description, @NonNull IllustrationWidget illustration, @NonNull TextView linkText, @NonNull TextView warningMessage, @NonNull RecyclerView buttons, @NonNull TextView reloadButton, @NonNull TextView omatomeButton, @NonNull TextView omatomeDisclaimerMessage) {
    this.root = rootView;
    this.summaryContainer = summaryContainer;
    this.title = title;
    this.arrowIcon = arrowIcon;
    this.trackingNumber = trackingNumber;
    this.omatomeTag = omatomeTag;
    this.progressBar = progressBar;
    this.detailContainer = detailContainer;
    this.deliveryDateTime = deliveryDateTime;
    this.receivePlace = receivePlace;
    this.description = description;
    this.illustration = illustration;
    this.linkText = linkText;
    this.warningMessage = warningMessage;
    this.buttons = buttons;
    this.reloadButton = reloadButton;
    this.omatomeButton = omatomeButton;
    this.omatomeDisclaimerMessage = omatomeDisclaimerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary_container;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = R.id.tracking_number;
      TextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }
      id = R.id.omatome_tag;
      TextView omatomeTag = ViewBindings.findChildViewById(rootView, id);
      if (omatomeTag == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }
      id = R.id.delivery_date_time;
      TextView deliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTime == null) {
        break missingId;
      }
      id = R.id.receive_place;
      TextView receivePlace = ViewBindings.findChildViewById(rootView, id);
      if (receivePlace == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.illustration;
      IllustrationWidget illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }
      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }
      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }
      id = R.id.buttons;
      RecyclerView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }
      id = R.id.omatome_button;
      TextView omatomeButton = ViewBindings.findChildViewById(rootView, id);
      if (omatomeButton == null) {
        break missingId;
      }
      id = R.id.omatome_disclaimer_message;
      TextView omatomeDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (omatomeDisclaimerMessage == null) {
        break missingId;
      }
      return new DeliveryStatusLayoutBinding((LinearLayout) rootView, summaryContainer, title, arrowIcon, trackingNumber, omatomeTag, progressBar, detailContainer, deliveryDateTime, receivePlace, description, illustration, linkText, warningMessage, buttons, reloadButton, omatomeButton, omatomeDisclaimerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
