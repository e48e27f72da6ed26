/*
 * Abstract FrameLayout base that injects the concrete CartButton as it is constructed, except in
 * the layout editor. Each constructor calls inject(), which takes the component from a lazily
 * built ViewComponentManager, casts it to CartButton_GeneratedInjector and passes itself in as a
 * CartButton, at most once per instance.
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

public abstract class Hilt_CartButton extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injection call, so a repeat or reentrant inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_CartButton(Context context) {
    super(context);
    // Layout editor previews skip this step, leaving injected fields null. It runs after super(),
    // so any work done by the FrameLayout constructor sees those fields unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_CartButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_CartButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_CartButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    // The false argument asks for a component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    // Built on first use and kept, so every call returns the same manager and therefore the same
    // component.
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
      injected = true;
      ((CartButton_GeneratedInjector) generatedComponent()).injectCartButton((CartButton) UnsafeCasts.unsafeCast(this));
    }
  }
}
