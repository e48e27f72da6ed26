package jp.co.valvilio.sdtd.user.ui.internal;

import java.lang.ref.WeakReference;

import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Passes results on to a callback it holds weakly, so that a running task keeps no finished
 * activity alive; once the callback is collected, results are dropped.
 */
public final class WeakAuthCallback<T> implements LoginHelper.AuthCallback<T> {
    private final WeakReference<LoginHelper.AuthCallback<T>> callback;

    public WeakAuthCallback(final LoginHelper.AuthCallback<T> callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void onAuthSuccess(final T result) {
        final LoginHelper.AuthCallback<T> target = callback.get();
        if (target != null) {
            target.onAuthSuccess(result);
        }
    }

    @Override
    public void onAuthError(final Exception e) {
        final LoginHelper.AuthCallback<T> target = callback.get();
        if (target != null) {
            target.onAuthError(e);
        }
    }
}
