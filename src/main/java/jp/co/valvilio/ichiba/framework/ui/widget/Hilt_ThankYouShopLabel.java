/*
 * Abstract FrameLayout base that injects the concrete ThankYouShopLabel from within its
 * constructors, except in edit mode. Each constructor calls inject(), which gets the component
 * through a ViewComponentManager built when first needed, casts it to
 * ThankYouShopLabel_GeneratedInjector and passes this view in as a ThankYouShopLabel, guarded so
 * it runs once.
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

public abstract class Hilt_ThankYouShopLabel extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Once true, inject() returns without touching the component.
   */
  private boolean injected = false;

  public Hilt_ThankYouShopLabel(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ThankYouShopLabel(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ThankYouShopLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Used only from API 21, where the four-argument FrameLayout constructor exists. It injects like
   * the other constructors.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_ThankYouShopLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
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

  /**
   * Exposes the same lazily built manager under the GeneratedComponentManager type that the holder
   * interface works with.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public void inject() {
    if (!injected) {
      // Throws ClassCastException if the component lacks ThankYouShopLabel_GeneratedInjector or
      // this object is not a ThankYouShopLabel.
      injected = true;
      ((ThankYouShopLabel_GeneratedInjector) generatedComponent()).injectThankYouShopLabel((ThankYouShopLabel) UnsafeCasts.unsafeCast(this));
    }
  }
}
