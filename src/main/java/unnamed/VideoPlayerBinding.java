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
 * Binding of video_player: the video player screen (VideoPlayerActivity).
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseVideoView videoView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final Button rewindBtn;

  @NonNull
  public final CustomToggleButton playBtn;

  @NonNull
  public final Button forwardBtn;

  @NonNull
  public final Button playEndBtn;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final CustomToggleButton muteBtn;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull BaseVideoView videoView, @NonNull FrameLayout playerContainer, @NonNull View overlay, @NonNull Button rewindBtn, @NonNull CustomToggleButton playBtn, @NonNull Button forwardBtn, @NonNull Button playEndBtn, @NonNull FrameLayout progressContainer, @NonNull TextView tvError, @NonNull Button closeBtn, @NonNull CustomToggleButton muteBtn) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.playerContainer = playerContainer;
    this.overlay = overlay;
    this.rewindBtn = rewindBtn;
    this.playBtn = playBtn;
    this.forwardBtn = forwardBtn;
    this.playEndBtn = playEndBtn;
    this.progressContainer = progressContainer;
    this.tvError = tvError;
    this.closeBtn = closeBtn;
    this.muteBtn = muteBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    BaseVideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: video_view");
    }
    FrameLayout playerContainer = rootView.findViewById(R.id.player_container);
    if (playerContainer == null) {
      throw new NullPointerException("Missing required view with ID: player_container");
    }
    View overlay = rootView.findViewById(R.id.overlay);
    if (overlay == null) {
      throw new NullPointerException("Missing required view with ID: overlay");
    }
    Button rewindBtn = rootView.findViewById(R.id.rewind_btn);
    if (rewindBtn == null) {
      throw new NullPointerException("Missing required view with ID: rewind_btn");
    }
    CustomToggleButton playBtn = rootView.findViewById(R.id.play_btn);
    if (playBtn == null) {
      throw new NullPointerException("Missing required view with ID: play_btn");
    }
    Button forwardBtn = rootView.findViewById(R.id.forward_btn);
    if (forwardBtn == null) {
      throw new NullPointerException("Missing required view with ID: forward_btn");
    }
    Button playEndBtn = rootView.findViewById(R.id.play_end_btn);
    if (playEndBtn == null) {
      throw new NullPointerException("Missing required view with ID: play_end_btn");
    }
    FrameLayout progressContainer = rootView.findViewById(R.id.progress_container);
    if (progressContainer == null) {
      throw new NullPointerException("Missing required view with ID: progress_container");
    }
    TextView tvError = rootView.findViewById(R.id.tv_error);
    if (tvError == null) {
      throw new NullPointerException("Missing required view with ID: tv_error");
    }
    Button closeBtn = rootView.findViewById(R.id.close_btn);
    if (closeBtn == null) {
      throw new NullPointerException("Missing required view with ID: close_btn");
    }
    CustomToggleButton muteBtn = rootView.findViewById(R.id.mute_btn);
    if (muteBtn == null) {
      throw new NullPointerException("Missing required view with ID: mute_btn");
    }
    return new VideoPlayerBinding((FrameLayout) rootView, videoView, playerContainer, overlay, rewindBtn, playBtn, forwardBtn, playEndBtn, progressContainer, tvError, closeBtn, muteBtn);
  }
}
