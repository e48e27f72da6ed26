/*
 * Shows one selectable bookmark row: the presenter pushes text, visibility, check state and
 * position, and a click checks the row at once and reports the stored position back to the
 * presenter.
 */
package jp.co.valvilio.android.myshop.view;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview.BaseViewHolder;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;

public class MyShopBookmarkItemViewHolder extends BaseViewHolder<MyShopBookmarkAdapterModel,
        MyShopBookmarkItemViewHolderPresenter.MyShopBookmarkItemView,
        MyShopBookmarkItemViewHolderPresenter>
        implements MyShopBookmarkItemViewHolderPresenter.MyShopBookmarkItemView {

    @InjectView(R.id.text1)
    public CheckedTextView mView;

    /**
     * position is sent back on click; checked is the value refresh reapplies.
     */
    public int position;
    public boolean checked;

    public MyShopBookmarkItemViewHolder(View view) {
        super(view);
        // checked still holds its default false here, so this call leaves the view untouched.
        refresh();
    }

    @Override
    public void setVisible(boolean visible) {
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setText(String text) {
        mView.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        mView.setChecked(checked);
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    public void onItemClicked() {
        // The row is checked locally before the presenter is told of the click.
        mView.setChecked(true);
        this.checked = true;
        this.presenter.onItemClicked(this.position);
    }

    @Override
    public void refresh() {
        // This only ever sets the check, so a false value leaves the view's current state as it
        // is.
        if (this.checked) {
            mView.setChecked(true);
        }
    }
}
