package jp.co.valvilio.android.rx;

import io.reactivex.disposables.Disposable;

/**
 * Empty Disposable that always reports itself as disposed
 */
public class EmptyDisposable implements Disposable {

    @Override
    public void dispose() {
        // Nothing to dispose
    }

    @Override
    public boolean isDisposed() {
        // Callers checking isDisposed see it as already finished; dispose has no effect however
        // often called.
        return true;
    }
}
