/*
 * Binds the view_39_shop layout to a root ConstraintLayout, a bordered inner ConstraintLayout, a
 * network image view and a text label. The background field is the root view itself, not a child
 * found by id. bind checks the root type first, then resolves border, icon and label in that
 * order, and throws NullPointerException for the first missing id. The inflate overloads only
 * build the tree and delegate to bind.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class View39ShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout border;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public static View39ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View39ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // later addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_39_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private View39ShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout border,
      @NonNull NetworkImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.border = border;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static View39ShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child can be reported. background and rootView end up as the same object.
      ConstraintLayout background = (ConstraintLayout) rootView;
      // If border and label are both missing, only border is reported, because the block exits at
      // the first null.
      id = R.id.border;
      ConstraintLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as background, so changes made through
      // either field affect the same view.
      return new View39ShopBinding((ConstraintLayout) rootView, background, border, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
