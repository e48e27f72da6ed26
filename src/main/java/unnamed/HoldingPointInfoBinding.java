/*
 * View binding for a card layout that holds a title, a description and an okay text view. inflate
 * builds R.layout.fragment_holding_point_info and hands its root to bind. bind looks up each
 * required child by id and returns a binding holding all of them, or throws naming the first id it
 * could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HoldingPointInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView holdingPointDescription;

  @NonNull
  public final TextView holdingPointTitle;

  @NonNull
  public final TextView okayButton;

  public HoldingPointInfoBinding(@NonNull CardView rootView,
      @NonNull TextView holdingPointDescription, @NonNull TextView holdingPointTitle,
      @NonNull TextView okayButton) {
    this.rootView = rootView;
    this.holdingPointDescription = holdingPointDescription;
    this.holdingPointTitle = holdingPointTitle;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, so bind
    // always receives it; the view is then attached by hand. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_holding_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldingPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id being searched. For example, a
    // missing title leaves R.id.holding_point_title in id, and that resource's name ends up in the
    // exception message.
    missingId: {
      id = R.id.holding_point_description;
      TextView holdingPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointDescription == null) {
        break missingId;
      }

      id = R.id.holding_point_title;
      TextView holdingPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointTitle == null) {
        break missingId;
      }

      id = R.id.okay;
      TextView okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new HoldingPointInfoBinding((CardView) rootView, holdingPointDescription,
          holdingPointTitle, okayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
