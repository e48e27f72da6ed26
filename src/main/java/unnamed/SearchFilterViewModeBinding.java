package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Holds the views of the item_search_filter_view_mode layout that its fragment uses.
 */
public final class SearchFilterViewModeBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton listView;

  @NonNull
  public final RadioButton gridView;

  public SearchFilterViewModeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton listView, @NonNull RadioButton gridView) {
    this.rootView = rootView;
    this.listView = listView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterViewModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterViewModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view;
      RadioButton listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RadioButton gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new SearchFilterViewModeBinding((RadioGroup) rootView, listView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
