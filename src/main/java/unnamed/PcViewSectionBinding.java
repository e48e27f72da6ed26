/*
 * View binding for a section holding two text views, report item and visit PC page. inflate
 * creates the layout and bind resolves both children by id, returning a binding or throwing with
 * the name of the first id not found.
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

public final class PcViewSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView reportItem;

  @NonNull
  public final TextView visitPcPage;

  public PcViewSectionBinding(@NonNull ConstraintLayout root, @NonNull TextView reportItem,
      @NonNull TextView visitPcPage) {
    this.root = root;
    this.reportItem = reportItem;
    this.visitPcPage = visitPcPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PcViewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the section's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pc_view_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcViewSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names report_item.
      id = R.id.report_item;
      TextView reportItem = ViewBindings.findChildViewById(rootView, id);
      if (reportItem == null) {
        break missingId;
      }

      id = R.id.visit_pc_page;
      TextView visitPcPage = ViewBindings.findChildViewById(rootView, id);
      if (visitPcPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PcViewSectionBinding((ConstraintLayout) rootView, reportItem, visitPcPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
