package jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.legacy.mvp.presenter.ViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

/**
 * A View Holder base class of all RecyclerViewAdapters.
 *
 * @param <M> Model type
 * @param <V> View type
 */
@Deprecated
public class BaseViewHolder<M, V extends BaseView, P extends ViewHolderPresenter<M, V>> extends
        RecyclerView.ViewHolder {

    /**
     * May stay null; BaseAdapter checks for null before each forwarded callback, so holders
     * without a presenter are allowed.
     */
    public P presenter;

    /**
     * Protected, so holders are only created through subclasses.
     */
    protected BaseViewHolder() {
        super(null);
    }

    /**
     * A holder of the given row view.
     */
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
