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
 * View binding of layout item_top_browsing_history (written by hand): the top feed's browsing-history row: list, see-all, loading/error/maintenance states.
 */
public final class ItemTopBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final FrameLayout maintenanceView;

  private ItemTopBrowsingHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull FrameLayout contentView, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView, @NonNull FrameLayout loadingView, @NonNull FrameLayout errorView, @NonNull TextView reloadButton, @NonNull FrameLayout maintenanceView) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.reloadButton = reloadButton;
    this.maintenanceView = maintenanceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBrowsingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.maintenance_view;
      FrameLayout maintenanceView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceView == null) {
        break missingId;
      }

      return new ItemTopBrowsingHistoryBinding((LinearLayout) rootView, seeAllButton, contentView, recyclerView, loadingView, errorView, reloadButton, maintenanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
