package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds widget_content_page_banners, a banner carousel: its list.
 */
public final class TopTabGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView widgetBannerList;

  public TopTabGridBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView widgetBannerList) {
    this.rootView = rootView;
    this.widgetBannerList = widgetBannerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTabGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTabGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_banner_list;
      RecyclerView widgetBannerList = ViewBindings.findChildViewById(rootView, id);
      if (widgetBannerList == null) {
        break missingId;
      }

      return new TopTabGridBinding((FrameLayout) rootView, widgetBannerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
