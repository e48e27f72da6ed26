package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;

/**
 * Binds item_spu_bonus_point_area_header_view, the bonus point area's header of the SPU dialog.
 */
public final class ItemSpuBonusPointAreaHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerItemTitle;

  @NonNull
  public final TextView headerItemPoints;

  @NonNull
  public final LinearLayout bonusPointAreaContainer;

  private ItemSpuBonusPointAreaHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerItemTitle, @NonNull TextView headerItemPoints, @NonNull LinearLayout bonusPointAreaContainer) {
    this.rootView = rootView;
    this.headerItemTitle = headerItemTitle;
    this.headerItemPoints = headerItemPoints;
    this.bonusPointAreaContainer = bonusPointAreaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuBonusPointAreaHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuBonusPointAreaHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spu_bonus_point_area_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuBonusPointAreaHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item_title;
      TextView headerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerItemTitle == null) {
        break missingId;
      }

      id = R.id.header_item_points;
      TextView headerItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerItemPoints == null) {
        break missingId;
      }

      id = R.id.bonus_point_area_container;
      LinearLayout bonusPointAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointAreaContainer == null) {
        break missingId;
      }

      return new ItemSpuBonusPointAreaHeaderViewBinding((LinearLayout) rootView, headerItemTitle, headerItemPoints, bonusPointAreaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
