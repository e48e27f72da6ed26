package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_top_bookmark (written by hand): the top feed's bookmark row: list, see-all, loading/error/maintenance states.
 */
public final class ItemTopBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final FrameLayout maintenanceLayout;

  private ItemTopBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull FrameLayout contentLayout, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView, @NonNull FrameLayout loadingLayout, @NonNull FrameLayout errorLayout, @NonNull TextView reloadButton, @NonNull FrameLayout maintenanceLayout) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.reloadButton = reloadButton;
    this.maintenanceLayout = maintenanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      FrameLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }

      return new ItemTopBookmarkBinding((LinearLayout) rootView, seeAllButton, contentLayout, recyclerView, loadingLayout, errorLayout, reloadButton, maintenanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
