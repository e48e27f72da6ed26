/*
 * View binding for a ConstraintLayout-rooted layout holding an arrow image, a logo image and its
 * container, three text views, a nested scroll host and a RecyclerView. inflate inflates without
 * attaching, adds the root to the parent only when asked, then calls bind. bind looks up the
 * children by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. Otherwise it passes every view, with the root itself as rebatesContainer, to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.search.widget.NestedScrollableHost;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemSearchResultRebatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final NestedScrollableHost itemsRv;

  @NonNull
  public final ConstraintLayout rebatesContainer;

  @NonNull
  public final NetworkImageView rebatesLogo;

  @NonNull
  public final ConstraintLayout rebatesLogoContainer;

  @NonNull
  public final AppCompatTextView rebatesLogoSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView searchTitle;

  @NonNull
  public final AppCompatTextView title;

  public ItemSearchResultRebatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull NestedScrollableHost itemsRv,
      @NonNull ConstraintLayout rebatesContainer, @NonNull NetworkImageView rebatesLogo,
      @NonNull ConstraintLayout rebatesLogoContainer,
      @NonNull AppCompatTextView rebatesLogoSecondary, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView searchTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemsRv = itemsRv;
    this.rebatesContainer = rebatesContainer;
    this.rebatesLogo = rebatesLogo;
    this.rebatesLogoContainer = rebatesLogoContainer;
    this.rebatesLogoSecondary = rebatesLogoSecondary;
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root rather than the
    // parent. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds5.item_search_result_rebates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultRebatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the failing one. For example,
    // if arrow and items_rv exist but rebates_logo does not, the error names rebates_logo.
    missingId: {
      id = ViewIds11.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds11.items_rv;
      NestedScrollableHost itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      // The root itself, not a looked-up child, so it needs no null check; its cast still runs
      // before the remaining lookups.
      ConstraintLayout rebatesContainer = (ConstraintLayout) rootView;

      id = ViewIds11.rebates_logo;
      NetworkImageView rebatesLogo = ViewBindings.findChildViewById(rootView, id);
      if (rebatesLogo == null) {
        break missingId;
      }

      id = ViewIds11.rebates_logo_container;
      // findChildViewById is generic, so the declared type is enforced only by the implicit cast;
      // a view of another type under this id throws ClassCastException.
      ConstraintLayout rebatesLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rebatesLogoContainer == null) {
        break missingId;
      }

      id = ViewIds11.rebates_logo_secondary;
      AppCompatTextView rebatesLogoSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rebatesLogoSecondary == null) {
        break missingId;
      }

      id = ViewIds11.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds11.search_title;
      AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = ViewIds11.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, as rootView and
      // as rebatesContainer.
      return new ItemSearchResultRebatesBinding((ConstraintLayout) rootView, arrow, itemsRv,
          rebatesContainer, rebatesLogo, rebatesLogoContainer, rebatesLogoSecondary, recyclerView,
          searchTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
