package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_search_filter_dcp_label layout that its fragment uses.
 */
public final class SearchFilterItemDcpLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox crb;

  @NonNull
  public final ImageView dcpLabelInfo;

  @NonNull
  public final TextView skbtvLabel;

  public SearchFilterItemDcpLabelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox crb, @NonNull ImageView dcpLabelInfo, @NonNull TextView skbtvLabel) {
    this.rootView = rootView;
    this.crb = crb;
    this.dcpLabelInfo = dcpLabelInfo;
    this.skbtvLabel = skbtvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterItemDcpLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_dcp_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterItemDcpLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crb;
      CheckBox crb = ViewBindings.findChildViewById(rootView, id);
      if (crb == null) {
        break missingId;
      }

      id = R.id.dcp_label_info;
      ImageView dcpLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (dcpLabelInfo == null) {
        break missingId;
      }

      id = R.id.skbtv_label;
      TextView skbtvLabel = ViewBindings.findChildViewById(rootView, id);
      if (skbtvLabel == null) {
        break missingId;
      }

      return new SearchFilterItemDcpLabelBinding((ConstraintLayout) rootView, crb, dcpLabelInfo, skbtvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
