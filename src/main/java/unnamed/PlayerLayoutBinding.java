package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brightcove.player.view.BaseVideoView;
import jp.co.valvilio.ichiba.feature.video.player.widget.CustomToggleButton;

import jp.co.valvilio.android.R;

/**
 * Binding of player_layout: the video player view placed in a page (VideoPlayerView).
 */
public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseVideoView videoView;

  @NonNull
  public final View overlay;

  @NonNull
  public final View touchArea;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Button pauseBtn;

  @NonNull
  public final Button playEndBtn;

  @NonNull
  public final CustomToggleButton muteBtn;

  @NonNull
  public final TextView tvError;

  private PlayerLayoutBinding(@NonNull FrameLayout rootView, @NonNull BaseVideoView videoView, @NonNull View overlay, @NonNull View touchArea, @NonNull FrameLayout progressContainer, @NonNull Button pauseBtn, @NonNull Button playEndBtn, @NonNull CustomToggleButton muteBtn, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.overlay = overlay;
    this.touchArea = touchArea;
    this.progressContainer = progressContainer;
    this.pauseBtn = pauseBtn;
    this.playEndBtn = playEndBtn;
    this.muteBtn = muteBtn;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    BaseVideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: video_view");
    }
    View overlay = rootView.findViewById(R.id.overlay);
    if (overlay == null) {
      throw new NullPointerException("Missing required view with ID: overlay");
    }
    View touchArea = rootView.findViewById(R.id.touch_area);
    if (touchArea == null) {
      throw new NullPointerException("Missing required view with ID: touch_area");
    }
    FrameLayout progressContainer = rootView.findViewById(R.id.progress_container);
    if (progressContainer == null) {
      throw new NullPointerException("Missing required view with ID: progress_container");
    }
    Button pauseBtn = rootView.findViewById(R.id.pause_btn);
    if (pauseBtn == null) {
      throw new NullPointerException("Missing required view with ID: pause_btn");
    }
    Button playEndBtn = rootView.findViewById(R.id.play_end_btn);
    if (playEndBtn == null) {
      throw new NullPointerException("Missing required view with ID: play_end_btn");
    }
    CustomToggleButton muteBtn = rootView.findViewById(R.id.mute_btn);
    if (muteBtn == null) {
      throw new NullPointerException("Missing required view with ID: mute_btn");
    }
    TextView tvError = rootView.findViewById(R.id.tv_error);
    if (tvError == null) {
      throw new NullPointerException("Missing required view with ID: tv_error");
    }
    return new PlayerLayoutBinding((FrameLayout) rootView, videoView, overlay, touchArea, progressContainer, pauseBtn, playEndBtn, muteBtn, tvError);
  }
}
