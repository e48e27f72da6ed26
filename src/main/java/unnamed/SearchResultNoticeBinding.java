/*
 * View binding for a search-result notice whose root ConstraintLayout holds two ImageViews and a
 * TextView. inflate creates the view from its layout resource and hands it to bind, which finds
 * arrow, icon and message by ID in that order and either builds the binding or throws naming the
 * first ID not found.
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

/**
 * When built by bind, rootView and messageContainer are the same ConstraintLayout.
 */
public final class SearchResultNoticeBinding implements ViewBinding { public SearchResultNoticeBinding(@NonNull ConstraintLayout rootView,@NonNull ImageView arrow,@NonNull ImageView icon,@NonNull TextView message,@NonNull ConstraintLayout messageContainer) {
    this.root = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.message = message;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public static SearchResultNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; if arrow and message are both absent,
    // only arrow is reported.
    missingId: {
      id = ViewIds11.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds11.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds11.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      return new SearchResultNoticeBinding(messageContainer, arrow, icon, message,
                                           messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root, then added to parent only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds5.item_search_result_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
