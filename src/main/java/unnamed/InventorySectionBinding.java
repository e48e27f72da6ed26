/*
 * Binds the inventory section layout. inflate creates the view detached, optionally adds it to the
 * parent, and hands it to bind. bind casts the root to ConstraintLayout and looks up six required
 * children by id, then either builds the binding or throws an exception naming the first id not
 * found. The root is stored twice, as rootView and as container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.MessageWarning;

public final class InventorySectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView skuAxisList;

  @NonNull
  public final TextView skuReset;

  @NonNull
  public final TextView skuSectionTitle;

  @NonNull
  public final ConstraintLayout skuSelectionContainer;

  @NonNull
  public final View skuSelectionContainerBackground;

  @NonNull
  public final MessageWarning warningWidget;

  public InventorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView skuAxisList,
      @NonNull TextView skuReset, @NonNull TextView skuSectionTitle,
      @NonNull ConstraintLayout skuSelectionContainer,
      @NonNull View skuSelectionContainerBackground, @NonNull MessageWarning warningWidget) {
    this.rootView = rootView;
    this.container = container;
    this.skuAxisList = skuAxisList;
    this.skuReset = skuReset;
    this.skuSectionTitle = skuSectionTitle;
    this.skuSelectionContainer = skuSelectionContainer;
    this.skuSelectionContainerBackground = skuSelectionContainerBackground;
    this.warningWidget = warningWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inventory_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorySectionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup and read after the block, so breaking out on a null result
    // reports exactly that lookup's id; lookups run in field order, so only the first missing view
    // is named.
    missingId: {
      id = R.id.sku_axis_list;
      RecyclerView skuAxisList = ViewBindings.findChildViewById(rootView, id);
      if (skuAxisList == null) {
        break missingId;
      }

      id = R.id.sku_reset;
      TextView skuReset = ViewBindings.findChildViewById(rootView, id);
      if (skuReset == null) {
        break missingId;
      }

      id = R.id.sku_section_title;
      TextView skuSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuSectionTitle == null) {
        break missingId;
      }

      id = R.id.sku_selection_container;
      ConstraintLayout skuSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectionContainer == null) {
        break missingId;
      }

      id = R.id.sku_selection_container_background;
      View skuSelectionContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectionContainerBackground == null) {
        break missingId;
      }

      id = R.id.warning_widget;
      MessageWarning warningWidget = ViewBindings.findChildViewById(rootView, id);
      if (warningWidget == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the arguments must follow the constructor's
      // parameter order.
      return new InventorySectionBinding((ConstraintLayout) rootView, container, skuAxisList,
          skuReset, skuSectionTitle, skuSelectionContainer, skuSelectionContainerBackground,
          warningWidget);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. a missing
    // sku_reset view gives a name ending in id/sku_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
