/*
 * Binds the view_rakuten_sim_label layout, whose ConstraintLayout root is exposed as both rootView
 * and container, together with a required NetworkImageView, icon. The inflate overloads build the
 * tree and hand it to bind. bind casts the root and then looks up icon among its children,
 * throwing NullPointerException with the id's resource name when icon is absent.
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

public final class ViewRakutenSimLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public static ViewRakutenSimLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRakutenSimLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so its params match parent. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_rakuten_sim_label, parent, false);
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

  private ViewRakutenSimLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NetworkImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public static ViewRakutenSimLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // Because the cast comes first, a root of the wrong type fails with ClassCastException
      // before icon is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container and rootView hold the same view.
      return new ViewRakutenSimLabelBinding((ConstraintLayout) rootView, container, icon);
    }
    // A missing icon is reported by a full resource name ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
