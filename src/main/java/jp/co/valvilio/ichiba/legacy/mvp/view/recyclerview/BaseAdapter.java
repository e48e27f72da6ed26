/*
 * Feeds a RecyclerView from the items list and forwards the bind, attach, detach and recycle
 * callbacks to the presenter held by each view holder. Every callback skips a holder whose
 * presenter is null, so rows without a presenter still show without error.
 */
package jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.legacy.mvp.presenter.ViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

/**
 * A Adapter base class of all RecyclerViewAdapters.
 *
 * @param <M> Model type
 */
@Deprecated
public abstract class BaseAdapter<M> extends RecyclerView.Adapter<BaseViewHolder<M, ? extends BaseView, ? extends ViewHolderPresenter>> {

    /**
     * Public and reassignable; getItemCount treats a null list as empty.
     */
    public List<M> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseViewHolder<M, ? extends BaseView, ? extends ViewHolderPresenter> holder, int position) {
        if (holder.presenter != null) {
            // Passes the row's model, its position and the view type that getItemViewType gives
            // for that position.
            holder.presenter.bind(items.get(position), position, getItemViewType(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder<M, ? extends BaseView, ? extends ViewHolderPresenter> holder) {
        if (holder.presenter != null) {
            holder.presenter.onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder<M, ? extends BaseView, ? extends ViewHolderPresenter> holder) {
        if (holder.presenter != null) {
            holder.presenter.onDetached();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewRecycled(BaseViewHolder<M, ? extends BaseView, ? extends ViewHolderPresenter> holder) {
        if (holder.presenter != null) {
            holder.presenter.onRecycled();
        }
    }

}
