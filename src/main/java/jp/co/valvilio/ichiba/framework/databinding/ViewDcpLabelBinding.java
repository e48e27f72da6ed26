/*
 * Binds the view_dcp_label layout, whose ConstraintLayout root is exposed both as the private
 * rootView and as the public container, together with one NetworkImageView, icon. The inflate
 * overloads build the tree and delegate to bind. bind checks the root type first and then requires
 * icon among the children.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ViewDcpLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public static ViewDcpLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDcpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so its layout params suit
    // parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_dcp_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewDcpLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NetworkImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public static ViewDcpLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The cast comes before the icon lookup, so a root of the wrong type throws
      // ClassCastException even when icon is present.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container and rootView are the same view, so either field reaches the root.
      return new ViewDcpLabelBinding((ConstraintLayout) rootView, container, icon);
    }
    // A missing icon produces a message with the full resource name ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
