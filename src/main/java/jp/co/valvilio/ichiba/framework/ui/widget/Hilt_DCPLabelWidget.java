/*
 * Abstract FrameLayout base whose constructors inject the concrete DCPLabelWidget through the
 * component of a ViewComponentManager, unless the view is in edit mode. inject() fetches that
 * component via generatedComponent(), casts it to DCPLabelWidget_GeneratedInjector and passes this
 * view in. A flag limits it to one run per instance.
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

public abstract class Hilt_DCPLabelWidget extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject(): it is set to true before the component call, so later or nested calls return
   * at once.
   */
  private boolean injected = false;

  public Hilt_DCPLabelWidget(Context context) {
    super(context);
    // Layout editor previews skip injection, so the subclass must cope with null injected fields
    // there.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_DCPLabelWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_DCPLabelWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_DCPLabelWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    // Created on the first call and reused afterwards, so generatedComponent() always reaches the
    // same component for this view.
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
      // The component must implement DCPLabelWidget_GeneratedInjector and this object must be a
      // DCPLabelWidget, or the casts throw ClassCastException.
      injected = true;
      ((DCPLabelWidget_GeneratedInjector) generatedComponent()).injectDCPLabelWidget((DCPLabelWidget) UnsafeCasts.unsafeCast(this));
    }
  }
}
