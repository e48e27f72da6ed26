package jp.co.valvilio.ichiba.legacy.mvp.presenter;

import androidx.annotation.NonNull;

import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

/**
 * Base class of all presenters.
 *
 * @param <V> View type
 */
@Deprecated
public abstract class BasePresenter<V extends BaseView> {

    /**
     * A View instance managed by this Presenter.
     * It's not nullable because a Presenter shouldn't be created without a valid View instance.
     */
    public final V view;

    /**
     * Create this Presenter instance
     *
     * @param view A View instance to interact.
     */
    public BasePresenter(@NonNull V view) {
        // The @NonNull annotation is not enforced at run time, so a null View is rejected here
        // with IllegalArgumentException instead of failing later on first use.
        if (view == null) {
            throw new IllegalArgumentException("View can't be null");
        }
        // The field is final, so a presenter keeps the same View for its whole life.
        this.view = view;
    }

}
