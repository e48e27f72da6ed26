/*
 * Abstract FrameLayout base that injects its concrete label subclass during construction, skipping
 * this in edit mode. inject() reads the component held by a lazily created ViewComponentManager,
 * casts it to the matching injector interface and passes this view, cast to the subclass, into it.
 * The injected flag stops a second run.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_RakutenSimLabel extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Flipped before injecting, so injection is not repeated if inject() is called again by the
   * subclass or during injection.
   */
  private boolean injected = false;

  public Hilt_RakutenSimLabel(Context context) {
    super(context);
    // isInEditMode() is true in layout editor previews, so there the view is built without
    // injection.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RakutenSimLabel(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RakutenSimLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_RakutenSimLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Final, so subclasses cannot swap the component. The manager behind it is created lazily by
    // getComponentManager().
    return getComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public void inject() {
    if (!injected) {
      // Throws ClassCastException if the component lacks the injector interface or this object is
      // not the expected subclass.
      injected = true;
      ((RakutenSimLabel_GeneratedInjector) generatedComponent()).injectRakutenSimLabel((RakutenSimLabel) UnsafeCasts.unsafeCast(this));
    }
  }
}
