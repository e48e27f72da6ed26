package jp.co.valvilio.ichiba.legacy.mvp.presenter;

import android.content.Context;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

/**
 * Base class of presenters bound to a view holder.
 *
 * @param <M> Model type
 * @param <V> View type
 */
@Deprecated
public abstract class ViewHolderPresenter<M, V extends BaseView> extends BasePresenter<V> {

    /**
     * Binds the data of the given model to a View.
     *
     * @param model    The model that represents the data.
     * @param position The row index in the data set.
     * @param viewType The type of a View.
     */
    public abstract void bind(M model, int position, int viewType);

    /**
     * The context of the row, for its texts and resources; null with the no-argument constructor.
     */
    protected Context context;

    /**
     * Being called when the view of this presenter is attached to a window.
     */
    public void onAttached() {

    }

    /**
     * Being called when the view of this presenter is detached from a window.
     */
    public void onDetached() {

    }

    /**
     * Being called when the view of this presenter is recycled.
     */
    public void onRecycled() {

    }

    /**
     * Protected, so only subclasses can create this presenter. The lifecycle hooks above do
     * nothing by default, so subclasses override only the ones they need.
     */
    protected ViewHolderPresenter() {
        super(null);
    }

    /**
     * A presenter of the given row view, with the row's context.
     */
    protected ViewHolderPresenter(V view, Context context) {
        super(view);
        this.context = context;
    }

}
