package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.google.android.material.tabs.TabLayout;
import jp.co.valvilio.ichiba.feature.imagesearch.widgets.BarcodeBoundingBox;

/**
 * Holds the views of the fragment_image_search layout that its fragment uses.
 */
public final class FragmentImageSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final BarcodeBoundingBox barcodeBounding;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MotionLayout progressLayout;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final CheckBox flashBtn;

  public FragmentImageSearchBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TabLayout tabLayout, @NonNull PreviewView previewView, @NonNull BarcodeBoundingBox barcodeBounding, @NonNull MotionLayout motionLayout, @NonNull MotionLayout progressLayout, @NonNull ImageView captureBtn, @NonNull ImageView galleryBtn, @NonNull CheckBox flashBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.tabLayout = tabLayout;
    this.previewView = previewView;
    this.barcodeBounding = barcodeBounding;
    this.motionLayout = motionLayout;
    this.progressLayout = progressLayout;
    this.captureBtn = captureBtn;
    this.galleryBtn = galleryBtn;
    this.flashBtn = flashBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.barcode_bounding;
      BarcodeBoundingBox barcodeBounding = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBounding == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      MotionLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      CheckBox flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      return new FragmentImageSearchBinding((FrameLayout) rootView, toolbar, title, tabLayout, previewView, barcodeBounding, motionLayout, progressLayout, captureBtn, galleryBtn, flashBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
