/*
 * View binding for the benefits-status item layout. bind looks up fifteen required child views
 * under a root by resource id and stores them, with the root, in final fields. inflate creates the
 * layout from R.layout.item_benefits_status_item and then binds it. The lookups run in a fixed
 * order inside a labelled block: the first absent view ends the block with its id still held in
 * id, and the method turns that id into a resource name and throws. A binding that is returned
 * therefore has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class BenefitsStatusItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final NetworkImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePoint;

  @NonNull
  public final ConstraintLayout servicePointContainer;

  @NonNull
  public final TextView servicePointMax;

  @NonNull
  public final TextView servicePointPlus;

  @NonNull
  public final TextView servicePointSuffix;

  @NonNull
  public final NetworkImageView statusIcon;

  /**
   * Typed as the custom auto-resizing text view. A view of another class under this id fails with
   * a ClassCastException on assignment, not with the missing-view exception.
   */
  @NonNull
  public final AutoResizeTextView viewDetailsButton;

  /**
   * Only stores the given views and performs no lookup or check. A caller other than bind must
   * pass the matching views itself.
   */
  public BenefitsStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView expandButton,
      @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout rightContainer,
      @NonNull ConstraintLayout serviceContainer, @NonNull TextView serviceDescription,
      @NonNull NetworkImageView serviceIcon, @NonNull TextView serviceName,
      @NonNull TextView servicePoint, @NonNull ConstraintLayout servicePointContainer,
      @NonNull TextView servicePointMax, @NonNull TextView servicePointPlus,
      @NonNull TextView servicePointSuffix, @NonNull NetworkImageView statusIcon,
      @NonNull AutoResizeTextView viewDetailsButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expandButton = expandButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.serviceContainer = serviceContainer;
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.servicePoint = servicePoint;
    this.servicePointContainer = servicePointContainer;
    this.servicePointMax = servicePointMax;
    this.servicePointPlus = servicePointPlus;
    this.servicePointSuffix = servicePointSuffix;
    this.statusIcon = statusIcon;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The block is left either by return on success or by break on a miss. Only the break path
    // reaches the lines after the block, where id names the view that was absent.
    missingId: {
      id = ResourceIds.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = ResourceIds.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ResourceIds.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ResourceIds.service_container;
      ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = ResourceIds.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = ResourceIds.service_icon;
      NetworkImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = ResourceIds.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = ResourceIds.service_point;
      TextView servicePoint = ViewBindings.findChildViewById(rootView, id);
      if (servicePoint == null) {
        break missingId;
      }

      id = ResourceIds.service_point_container;
      ConstraintLayout servicePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicePointContainer == null) {
        break missingId;
      }

      id = ResourceIds.service_point_max;
      TextView servicePointMax = ViewBindings.findChildViewById(rootView, id);
      if (servicePointMax == null) {
        break missingId;
      }

      id = ResourceIds.service_point_plus;
      TextView servicePointPlus = ViewBindings.findChildViewById(rootView, id);
      if (servicePointPlus == null) {
        break missingId;
      }

      id = ResourceIds.service_point_suffix;
      TextView servicePointSuffix = ViewBindings.findChildViewById(rootView, id);
      if (servicePointSuffix == null) {
        break missingId;
      }

      id = ResourceIds.status_icon;
      NetworkImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIds.view_details_button;
      AutoResizeTextView viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BenefitsStatusItemBinding((ConstraintLayout) rootView, cardView, expandButton,
          leftContainer, rightContainer, serviceContainer, serviceDescription, serviceIcon,
          serviceName, servicePoint, servicePointContainer, servicePointMax, servicePointPlus,
          servicePointSuffix, statusIcon, viewDetailsButton);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    // It needs that id to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BenefitsStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent supply layout parameters for the root.
    // Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_benefits_status_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null, even
      // though it is marked @Nullable.
      parent.addView(root);
    }
    // Binding runs after the optional addView, so with attachToParent true the returned root is
    // already attached to parent.
    return bind(root);
  }
}
