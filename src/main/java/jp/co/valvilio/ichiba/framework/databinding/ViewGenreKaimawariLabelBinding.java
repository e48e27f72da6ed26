/*
 * Binds the view_genre_kaimawari_label layout, whose ConstraintLayout root is exposed both as
 * rootView and as container, together with a required text view, label. inflate creates the tree
 * and passes it to bind. bind casts the root and then finds label among its children, throwing
 * NullPointerException with the id's resource name if label is absent.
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

public final class ViewGenreKaimawariLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public static ViewGenreKaimawariLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and returns a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenreKaimawariLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_genre_kaimawari_label, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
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

  private ViewGenreKaimawariLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static ViewGenreKaimawariLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-ConstraintLayout root throws ClassCastException
      // even when label exists.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.label;
      // The search covers only the root's children, so label must be a descendant of the root, not
      // the root itself.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The same root object fills both rootView and container.
      return new ViewGenreKaimawariLabelBinding((ConstraintLayout) rootView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
