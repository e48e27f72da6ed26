package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.valvilio.ichiba.feature.search.widget.SortBasicButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;

/**
 * Holds the views of the item_shop_item_list_action_bar layout that its fragment uses.
 */
public final class FilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout prefectureContainer;

  @NonNull
  public final TextView prefectureLabel;

  @NonNull
  public final SortBasicButton sortButton;

  @NonNull
  public final ViewModeButton viewModeButton;

  public FilterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout prefectureContainer, @NonNull TextView prefectureLabel, @NonNull SortBasicButton sortButton, @NonNull ViewModeButton viewModeButton) {
    this.rootView = rootView;
    this.prefectureContainer = prefectureContainer;
    this.prefectureLabel = prefectureLabel;
    this.sortButton = sortButton;
    this.viewModeButton = viewModeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_item_list_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prefecture_container;
      LinearLayout prefectureContainer = ViewBindings.findChildViewById(rootView, id);
      if (prefectureContainer == null) {
        break missingId;
      }

      id = R.id.prefecture_label;
      TextView prefectureLabel = ViewBindings.findChildViewById(rootView, id);
      if (prefectureLabel == null) {
        break missingId;
      }

      id = R.id.sort_button;
      SortBasicButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.view_mode_button;
      ViewModeButton viewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewModeButton == null) {
        break missingId;
      }

      return new FilterBinding((ConstraintLayout) rootView, prefectureContainer, prefectureLabel, sortButton, viewModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
