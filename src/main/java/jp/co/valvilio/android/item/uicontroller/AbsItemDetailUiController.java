/*
 * Base for item-detail UI controllers: it holds the activity, view and helper providers, callback,
 * root view controller and controller info passed in through setters, and records a lifecycle
 * state. createView asks the ViewProvider for a view built from the controller info and binds the
 * subclass's annotated fields to it. Subclasses call markReady to report readiness to the
 * callback. They release view references in onDropView, which onStart invokes, and other resources
 * in onTearDown, which onStop invokes. setViewProvider and setControllerInfo must run before
 * createView for a view to be built.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.factory.ViewProvider;
import jp.co.valvilio.android.item.helper.HelperProvider;

/**
 * @param <T> activity type
 */
public abstract class AbsItemDetailUiController<T extends Activity>  implements UiController {

    /**
     * Records the last lifecycle step taken; onStart moves it to DROP_VIEW and onStop to
     * TEAR_DOWN.
     */
    enum State { CREATED, SET_UP, CREATE_VIEW, DROP_VIEW, TEAR_DOWN }

    private View view;
    private T activity;
    private ViewProvider viewProvider;
    private HelperProvider helperProvider;
    private ItemDetailUiControllerCallback callback;
    private State state = State.CREATED;
    private RootViewController rootViewController;
    private UiControllerInfo controllerInfo;

    /**
     * ready is set only by markReady and cleared by onStart; active changes only through
     * setActive.
     */
    private boolean active;
    private boolean ready;

    public AbsItemDetailUiController() {
        // Dependencies are injected from the shared graph at construction, before any setter or
        // lifecycle call.
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        state = State.SET_UP;
    }

    @Override
    @Nullable
    public View createView(Context context) {
        state = State.CREATE_VIEW;
        // Without a ViewProvider no view is built and null is returned, though state has already
        // moved to CREATE_VIEW.
        if (viewProvider != null) {
            view = viewProvider.getView(getControllerInfo(), context);

            if (view != null) {
                // Binds the subclass's annotated view fields to children of the new view; skipped
                // when the provider returns null.
                ButterKnife.inject(this, view);
            }
            return view;
        }
        return null;
    }

    @Override
    public final void onStart() {
        state = State.DROP_VIEW;
        // onDropView runs before view is cleared, so the subclass can still reach it through
        // getView; resetting ready afterwards means markReady must be called again.
        onDropView();
        view = null;
        ready = false;
    }

    @Override
    public final void onStop() {
        state = State.TEAR_DOWN;
        // onTearDown runs before activity, providers and callback are cleared, so it can still use
        // them; rootViewController and controllerInfo are kept.
        onTearDown();
        activity = null;
        viewProvider = null;
        helperProvider = null;
        callback = null;
    }

    public abstract void onDropView();
    public abstract void onTearDown();

    public void setActivity(T activity) {
        this.activity = activity;
    }

    public void setViewProvider(ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    public void setHelperProvider(HelperProvider helperProvider) {
        this.helperProvider = helperProvider;
    }

    public void setCallback(ItemDetailUiControllerCallback callback) {
        this.callback = callback;
    }

    public void setRootViewController(RootViewController rootViewController) {
        this.rootViewController = rootViewController;
    }

    public void setControllerInfo(UiControllerInfo controllerInfo) {
        this.controllerInfo = controllerInfo;
    }

    public State getState() {
        return state;
    }

    public boolean isReady() {
        return ready;
    }

    @Nullable
    @Override
    public View getView() {
        return view;
    }

    @Nullable
    protected T getActivity() {
        return activity;
    }

    @Nullable
    protected HelperProvider getHelperProvider() {
        return helperProvider;
    }

    @Nullable
    public RootViewController getRootViewController() {
        return rootViewController;
    }

    public UiControllerInfo getControllerInfo() {
        return controllerInfo;
    }

    protected void markReady() {
        // Sets ready first, then reports this controller through onControllerAttached if a
        // callback is set.
        ready = true;
        if (callback != null) {
            callback.onControllerAttached(this);
        }
    }

    protected void notifyCallbackDone() {
        if (callback != null) {
            callback.onControllerDetached(this);
        }
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    protected void trackClick(AppEffectClickPointEnum clickPoint, String... extraValues) {
        // Casts the activity to BaseActivity to read its effect point; since onStop clears the
        // activity, this must run while an activity is set.
        AppMeasurementWrapper.create().sendClickPoint(((BaseActivity)getActivity()).getAppEffectPoint(), clickPoint, extraValues);
    }

}
