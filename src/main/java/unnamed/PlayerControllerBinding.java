package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * Binding of view_fullscreen_player_controller: the full-screen player's controls, bound to the layout that its control view inflates.
 */
public final class PlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView landscapeRotateIcon;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final FrameLayout muteButton;

  @NonNull
  public final ImageView mutedIcon;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageView portraitRotateIcon;

  @NonNull
  public final ImageButton replayButton;

  @NonNull
  public final FrameLayout rotateButton;

  @NonNull
  public final ImageButton seekBackButton;

  @NonNull
  public final ImageButton seekForwardButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final ImageView unmutedIcon;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PlayerControllerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull ImageView landscapeRotateIcon, @NonNull ImageButton lockButton, @NonNull FrameLayout muteButton, @NonNull ImageView mutedIcon, @NonNull ImageButton playButton, @NonNull ImageButton playPauseButton, @NonNull ImageView portraitRotateIcon, @NonNull ImageButton replayButton, @NonNull FrameLayout rotateButton, @NonNull ImageButton seekBackButton, @NonNull ImageButton seekForwardButton, @NonNull ImageView thumbnail, @NonNull DefaultTimeBar timeBar, @NonNull ImageView unmutedIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.landscapeRotateIcon = landscapeRotateIcon;
    this.lockButton = lockButton;
    this.muteButton = muteButton;
    this.mutedIcon = mutedIcon;
    this.playButton = playButton;
    this.playPauseButton = playPauseButton;
    this.portraitRotateIcon = portraitRotateIcon;
    this.replayButton = replayButton;
    this.rotateButton = rotateButton;
    this.seekBackButton = seekBackButton;
    this.seekForwardButton = seekForwardButton;
    this.thumbnail = thumbnail;
    this.timeBar = timeBar;
    this.unmutedIcon = unmutedIcon;
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landscape_rotate_icon;
      ImageView landscapeRotateIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeRotateIcon == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      FrameLayout muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.muted_icon;
      ImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutedIcon == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.portrait_rotate_icon;
      ImageView portraitRotateIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitRotateIcon == null) {
        break missingId;
      }

      id = R.id.replay_button;
      ImageButton replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      FrameLayout rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.seek_back_button;
      ImageButton seekBackButton = ViewBindings.findChildViewById(rootView, id);
      if (seekBackButton == null) {
        break missingId;
      }

      id = R.id.seek_forward_button;
      ImageButton seekForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (seekForwardButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.unmuted_icon;
      ImageView unmutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unmutedIcon == null) {
        break missingId;
      }

      return new PlayerControllerBinding((ConstraintLayout) rootView, closeButton, landscapeRotateIcon, lockButton, muteButton, mutedIcon, playButton, playPauseButton, portraitRotateIcon, replayButton, rotateButton, seekBackButton, seekForwardButton, thumbnail, timeBar, unmutedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
