package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.LoginWidget;

/**
 * Binding of the feed gallery page (FeedGalleryFragment): the list under pull-to-refresh, the progress bar, the error, maintenance and login states; layout feed_gallery.
 */
public final class FeedGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout errorMessage;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView maintenanceMessage;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final LoginWidget loginPrompt;

  private FeedGalleryBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout galleryContainer, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout errorMessage, @NonNull Button reloadButton, @NonNull TextView maintenanceMessage, @NonNull FrameLayout loginContainer, @NonNull LoginWidget loginPrompt) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.galleryContainer = galleryContainer;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.errorMessage = errorMessage;
    this.reloadButton = reloadButton;
    this.maintenanceMessage = maintenanceMessage;
    this.loginContainer = loginContainer;
    this.loginPrompt = loginPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedGalleryBinding bind(@NonNull View rootView) {
    SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
    if (swipeRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swipeRefresh));
    }
    FrameLayout galleryContainer = rootView.findViewById(R.id.galleryContainer);
    if (galleryContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.galleryContainer));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    }
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
    }
    LinearLayout errorMessage = rootView.findViewById(R.id.errorMessage);
    if (errorMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorMessage));
    }
    Button reloadButton = rootView.findViewById(R.id.reloadButton);
    if (reloadButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reloadButton));
    }
    TextView maintenanceMessage = rootView.findViewById(R.id.maintenanceMessage);
    if (maintenanceMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.maintenanceMessage));
    }
    FrameLayout loginContainer = rootView.findViewById(R.id.loginContainer);
    if (loginContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginContainer));
    }
    LoginWidget loginPrompt = rootView.findViewById(R.id.loginPrompt);
    if (loginPrompt == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginPrompt));
    }
    return new FeedGalleryBinding((FrameLayout) rootView, swipeRefresh, galleryContainer, recyclerView, progressBar, errorMessage, reloadButton, maintenanceMessage, loginContainer, loginPrompt);
  }
}
