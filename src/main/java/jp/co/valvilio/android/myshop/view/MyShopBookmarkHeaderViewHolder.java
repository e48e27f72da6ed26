/*
 * Shows the bookmark list header: the presenter decides the title text and whether the header
 * appears, and this holder applies both to its single TextView. The generated injector fills
 * mTitleView, so setVisible and setTitle assume injection has already run.
 */
package jp.co.valvilio.android.myshop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview.BaseViewHolder;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;

public class MyShopBookmarkHeaderViewHolder extends BaseViewHolder<MyShopBookmarkAdapterModel,
        MyShopBookmarkHeaderViewHolderPresenter.MyShopBookmarkHeaderView,
        MyShopBookmarkHeaderViewHolderPresenter>
        implements MyShopBookmarkHeaderViewHolderPresenter.MyShopBookmarkHeaderView {

    @InjectView(R.id.myshop_title_view)
    public TextView mTitleView;

    public MyShopBookmarkHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden header takes no space in the list.
        mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * The presenter sets the title and visibility on each bind, so there is nothing to redo here.
     */
    @Override
    public void refresh() {
    }
}
