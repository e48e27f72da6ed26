package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * Binding of view_embedded_player: the video SDK's embedded player, its still, first play button and spinner, and its error panel.
 */
public final class EmbeddedPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageButton exoInitPlay;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public static EmbeddedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbeddedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_embedded_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private EmbeddedPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentView, @NonNull LinearLayout errorView, @NonNull ImageButton exoInitPlay, @NonNull ProgressBar loadingView, @NonNull PlayerView playerView, @NonNull Button retryButton, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.exoInitPlay = exoInitPlay;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.retryButton = retryButton;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static EmbeddedPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exo_init_play;
      ImageButton exoInitPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoInitPlay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new EmbeddedPlayerBinding((FrameLayout) rootView, contentView, errorView, exoInitPlay, loadingView, playerView, retryButton, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
