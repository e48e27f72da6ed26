/*
 * List item that shows a selected tag with a delete button and reports taps on that button to one
 * listener. init wires the button once, after the parent setup. The listener field is read at
 * click time, so it can be set or replaced at any point afterwards.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.co.valvilio.android.R;

/**
 * タグとして選択されているジャンル名とクローズボタンを表示するタグ用のリストアイテムです。
 */
public class ListItemSelectedTagGenreView extends ListItemView {

    public interface OnCloseClickedListener {
        void onCloseClicked(ListItemSelectedTagGenreView view);
    }

    private OnCloseClickedListener closeClickedListener;

    private View deleteSelectedTagView;

    public ListItemSelectedTagGenreView(Context context) {
        super(context);
    }

    public ListItemSelectedTagGenreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemSelectedTagGenreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // The layout must contain this id; otherwise the next line fails on a null reference.
        deleteSelectedTagView = findViewById(R.id.ichiba_list_item_delete_selected_tag_view);

        deleteSelectedTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the button are ignored.
                if (closeClickedListener != null) {
                    closeClickedListener.onCloseClicked(ListItemSelectedTagGenreView.this);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_selected_tag_genre_view;
    }


    /**
     * 選択タグと削除ボタンを押されたときのリスナーを設定します。
     *
     * @param listener 選択タグ削除ボタンのリスナー
     */
    public void setOnCloseClickedListener(OnCloseClickedListener listener) {

        this.closeClickedListener = listener;
    }
}
