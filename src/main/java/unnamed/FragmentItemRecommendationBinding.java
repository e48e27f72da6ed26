package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

/**
 * Binding class for the fragment_item_recommendation layout, written by hand: the views that its callers use.
 */
public final class FragmentItemRecommendationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CartButton countView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout itemsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  private FragmentItemRecommendationBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull CartButton countView, @NonNull TextView itemCountText, @NonNull ProgressBar progressBar, @NonNull FrameLayout itemsLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout errorLayout, @NonNull Button reloadButton, @NonNull FrameLayout loadingLayout, @NonNull FrameLayout emptyLayout) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.countView = countView;
    this.itemCountText = itemCountText;
    this.progressBar = progressBar;
    this.itemsLayout = itemsLayout;
    this.recyclerView = recyclerView;
    this.errorLayout = errorLayout;
    this.reloadButton = reloadButton;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.count_view;
      CartButton countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }
      id = R.id.item_count_text;
      TextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.items_layout;
      FrameLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      return new FragmentItemRecommendationBinding((CoordinatorLayout) rootView, toolbar, countView, itemCountText, progressBar, itemsLayout, recyclerView, errorLayout, reloadButton, loadingLayout, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
