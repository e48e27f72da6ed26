package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.ichiba.framework.ui.widget.LoginWidget;

/**
 * Holds the views of the fragment_search_filter_shop layout that its fragment uses.
 */
public final class SearchFilterShopBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CartButton countBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final LoginWidget loginView;

  @NonNull
  public final LinearLayout noItemContainer;

  @NonNull
  public final TextView noItemLink;

  @NonNull
  public final LinearLayout maintenanceContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatButton retryButton;

  public SearchFilterShopBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull CartButton countBadge, @NonNull ProgressBar progressBar, @NonNull FrameLayout itemsContainer, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout loginContainer, @NonNull LoginWidget loginView, @NonNull LinearLayout noItemContainer, @NonNull TextView noItemLink, @NonNull LinearLayout maintenanceContainer, @NonNull LinearLayout errorContainer, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.countBadge = countBadge;
    this.progressBar = progressBar;
    this.itemsContainer = itemsContainer;
    this.recyclerView = recyclerView;
    this.loginContainer = loginContainer;
    this.loginView = loginView;
    this.noItemContainer = noItemContainer;
    this.noItemLink = noItemLink;
    this.maintenanceContainer = maintenanceContainer;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_filter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.count_badge;
      CartButton countBadge = ViewBindings.findChildViewById(rootView, id);
      if (countBadge == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.items_container;
      FrameLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginWidget loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.no_item_container;
      LinearLayout noItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemContainer == null) {
        break missingId;
      }

      id = R.id.no_item_link;
      TextView noItemLink = ViewBindings.findChildViewById(rootView, id);
      if (noItemLink == null) {
        break missingId;
      }

      id = R.id.maintenance_container;
      LinearLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new SearchFilterShopBinding((CoordinatorLayout) rootView, toolbar, countBadge, progressBar, itemsContainer, recyclerView, loginContainer, loginView, noItemContainer, noItemLink, maintenanceContainer, errorContainer, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
