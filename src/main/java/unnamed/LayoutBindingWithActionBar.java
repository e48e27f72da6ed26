/*
 * Binds a layout made of an action bar, close button, list and title, looking up each child view
 * by id once so callers get typed, non-null fields. inflate always inflates detached, adds the
 * root to the parent only when asked, then hands the root to bind. bind checks the four children
 * in a fixed order and throws on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class LayoutBindingWithActionBar implements ViewBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public LayoutBindingWithActionBar(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull CloseButton closeButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindingWithActionBar inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind
    // expects; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(ResourceIds26.fragment_recommend_banner, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindingWithActionBar bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = WidgetIds.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = WidgetIds.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = WidgetIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WidgetIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBindingWithActionBar((ConstraintLayout) rootView, actionBar, closeButton,
          recyclerView, title);
    }
    // If the action bar is found but the close button is not, id still holds
    // WidgetIds.close_button here, and that id's resource name goes into the message instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
