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
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Binds item_s8_shop_ranking_section, its section on the item page.
 */
public final class ItemShopRankingSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validPeriod;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemShopRankingSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull TextView title, @NonNull TextView validPeriod, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.title = title;
    this.validPeriod = validPeriod;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRankingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRankingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_s8_shop_ranking_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRankingSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid_period;
      TextView validPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validPeriod == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemShopRankingSectionBinding((LinearLayout) rootView, seeAllButton, title, validPeriod, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
