/*
 * Binds the fragment_spu layout using resource ids from the imported R class. bind resolves five
 * children in order: the action bar, close button, divider, scroll container and sections
 * container. It then builds the binding with the root cast to ConstraintLayout. The first child
 * that cannot be found stops the process and is reported by name. inflate produces the tree
 * detached, optionally adds it to parent, and then binds it.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;

/**
 * A view binding for the {@code fragment_spu} layout.
 */
public final class FragmentSpuBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout actionBar;

  @NonNull public final CloseButton closeButton;

  /**
   * The divider is held as a plain View, so type-specific calls need a cast.
   */
  @NonNull public final View divider;

  @NonNull public final NestedScrollView pointRateDetailContents;

  @NonNull public final LinearLayout pointRateSectionsContainer;

  public FragmentSpuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull CloseButton closeButton, @NonNull View divider,
      @NonNull NestedScrollView pointRateDetailContents,
      @NonNull LinearLayout pointRateSectionsContainer) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.divider = divider;
    this.pointRateDetailContents = pointRateDetailContents;
    this.pointRateSectionsContainer = pointRateSectionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSpuBinding bind(@NonNull View rootView) {
    // id records the id of each lookup in turn and is read only on the failure path.
    int id;
    missingId: {
      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.point_rate_detail_contents;
      NestedScrollView pointRateDetailContents = ViewBindings.findChildViewById(rootView, id);
      if (pointRateDetailContents == null) {
        break missingId;
      }

      id = R.id.point_rate_sections_container;
      LinearLayout pointRateSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointRateSectionsContainer == null) {
        break missingId;
      }

      // Every child is known to be non-null here; only the root cast to ConstraintLayout can still
      // fail.
      return new FragmentSpuBinding((ConstraintLayout) rootView, actionBar, closeButton, divider,
          pointRateDetailContents, pointRateSectionsContainer);
    }
    // If close_button is missing but action_bar is present, id was last set to R.id.close_button,
    // so the message carries that name and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the view returned is the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_spu, parent, false);
    // With attachToParent true and a null parent, addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
