package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds spec_table, its section on the item page.
 */
public final class SpecTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View specTableArrowSeeAll;

  @NonNull
  public final TextView specTableSeeAll;

  private SpecTableBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull View specTableArrowSeeAll, @NonNull TextView specTableSeeAll) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.specTableArrowSeeAll = specTableArrowSeeAll;
    this.specTableSeeAll = specTableSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spec_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spec_table_arrow_see_all;
      View specTableArrowSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (specTableArrowSeeAll == null) {
        break missingId;
      }

      id = R.id.spec_table_see_all;
      TextView specTableSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (specTableSeeAll == null) {
        break missingId;
      }

      return new SpecTableBinding((LinearLayout) rootView, recycler, specTableArrowSeeAll, specTableSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
