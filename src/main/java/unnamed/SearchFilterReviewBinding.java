/*
 * Gives typed access to the views of one inflated layout whose root is a CoordinatorLayout.
 * inflate creates the view tree and passes it to bind, which resolves the four required children
 * in a fixed order and builds the binding only when all are found. The first missing one stops the
 * search and raises a NullPointerException carrying that ID's resource name.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class SearchFilterReviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  public SearchFilterReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CartButton cartButton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, while parent, if given, still
    // shapes its layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_search_filter_review, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a lookup that breaks out of this block leaves id
    // naming the failed view; for example, a layout lacking only the toolbar leaves id at
    // R.id.toolbar.
    missingId: {
      id = R.id.cart_button;
      CartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root given to bind is not a CoordinatorLayout.
      return new SearchFilterReviewBinding((CoordinatorLayout) rootView, cartButton, recyclerView,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
