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
 * View binding of layout item_top_super_deal (written by hand): the top feed's super-deal row: list, see-all, states.
 */
public final class SuperDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView;

  @NonNull
  public final FrameLayout placeholderView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  private SuperDealBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView, @NonNull FrameLayout placeholderView, @NonNull FrameLayout loadingView, @NonNull FrameLayout emptyView, @NonNull FrameLayout errorView) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_super_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      FrameLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new SuperDealBinding((LinearLayout) rootView, seeAllButton, recyclerView, placeholderView, loadingView, emptyView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
