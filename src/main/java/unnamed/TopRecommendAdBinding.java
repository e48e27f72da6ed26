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
 * View binding of layout item_top_recommend_ad (written by hand): the top feed's recommended ads: title, list, see-all, states.
 */
public final class TopRecommendAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  private TopRecommendAdBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView seeAllButton, @NonNull FrameLayout contentContainer, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView, @NonNull FrameLayout loadingView, @NonNull FrameLayout emptyView, @NonNull FrameLayout errorView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.seeAllButton = seeAllButton;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRecommendAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new TopRecommendAdBinding((LinearLayout) rootView, titleText, seeAllButton, contentContainer, recyclerView, loadingView, emptyView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
