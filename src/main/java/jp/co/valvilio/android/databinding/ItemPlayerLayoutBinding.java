/*
 * Declares the abstract binding for a video player layout. It holds final references to the video
 * view, the play, mute, rewind, forward, play-end and close controls, the overlay, the progress
 * container, the error text and the root ConstraintLayout. A generated subclass finds these views
 * and hands them to the constructor. The constructor stores them after ViewDataBinding has taken
 * the root and the local field count.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended.ExtendedBrightcoveExoPlayerVideoView;
import jp.co.valvilio.ichiba.views.CustomToggleButton;

public abstract class ItemPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedBrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout forwardButton;

  @NonNull
  public final CustomToggleButton muteButton;

  @NonNull
  public final FrameLayout overlayView;

  @NonNull
  public final CustomToggleButton playButton;

  @NonNull
  public final ImageView playEndButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final FrameLayout rewindButton;

  @NonNull
  public final TextView errorText;

  /**
   * Parameter order must match the order in which the subclass passes its cast array slots. Two
   * ImageViews, three FrameLayouts and two CustomToggleButtons share types, so a swapped argument
   * still compiles.
   */
  public ItemPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedBrightcoveExoPlayerVideoView brightcoveVideoView, ImageView closeButton,
      ConstraintLayout rootLayout, FrameLayout forwardButton, CustomToggleButton muteButton,
      FrameLayout overlayView, CustomToggleButton playButton, ImageView playEndButton,
      LinearLayout progressContainer, FrameLayout rewindButton, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightcoveVideoView = brightcoveVideoView;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.forwardButton = forwardButton;
    this.muteButton = muteButton;
    this.overlayView = overlayView;
    this.playButton = playButton;
    this.playEndButton = playEndButton;
    this.progressContainer = progressContainer;
    this.rewindButton = rewindButton;
    this.errorText = errorText;
  }
}
