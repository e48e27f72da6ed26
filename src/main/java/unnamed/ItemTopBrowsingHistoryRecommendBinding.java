package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_top_browsing_history_recommend (written by hand): the top feed's items recommended from the browsing history: title, list, see-all, states.
 */
public final class ItemTopBrowsingHistoryRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView i;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView g;

  @NonNull
  public final FrameLayout d;

  @NonNull
  public final FrameLayout e;

  @NonNull
  public final FrameLayout f;

  private ItemTopBrowsingHistoryRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView k, @NonNull TextView i, @NonNull FrameLayout c, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView g, @NonNull FrameLayout d, @NonNull FrameLayout e, @NonNull FrameLayout f) {
    this.rootView = rootView;
    this.k = k;
    this.i = i;
    this.c = c;
    this.g = g;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBrowsingHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBrowsingHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_browsing_history_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBrowsingHistoryRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_title;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.recommend_see_all;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.recommend_content;
      FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.recommend_maintenance;
      FrameLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.recommend_loading;
      FrameLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.recommend_error;
      FrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new ItemTopBrowsingHistoryRecommendBinding((LinearLayout) rootView, k, i, c, g, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
