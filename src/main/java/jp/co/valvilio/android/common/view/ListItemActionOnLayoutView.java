/*
 * List item view that runs caller-supplied actions on its title and subtitle views once a layout
 * pass gives it a width. Each constructor registers a one-shot global layout listener after the
 * parent constructor returns. When the listener fires with a non-zero width, it passes each
 * laid-out TextView to its action and then removes itself. An action set after that pass is never
 * run.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java8.util.function.Consumer;

import jp.co.valvilio.android.R;

/**
 * ライフサイクル（レイアウト）にあわせて処理を実行できるListItemViewです。
 */
public class ListItemActionOnLayoutView extends ListItemView {

    /**
     * Null until set; a null action is skipped.
     */
    private Consumer<TextView> actionOnTitleLayout = null;

    private Consumer<TextView> actionOnSubtitleLayout = null;

    public ListItemActionOnLayoutView(Context context) {
        super(context);
        registerLayoutListener();
    }

    public ListItemActionOnLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerLayoutListener();
    }

    public ListItemActionOnLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerLayoutListener();
    }

    private void registerLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A pass that leaves this view at zero width is ignored, and the listener
                    // stays registered for the next one.
                    if (ListItemActionOnLayoutView.this.getWidth() == 0) {
                        return;
                    }

                    // A text view still at zero width is skipped, and since the listener is
                    // removed below, its action will not run later.
                    if (mTitle.getWidth() != 0 && actionOnTitleLayout != null) {
                        actionOnTitleLayout.accept(mTitle);
                    }
                    if (mSubtitle.getWidth() != 0 && actionOnSubtitleLayout != null) {
                        actionOnSubtitleLayout.accept(mSubtitle);
                    }
                    unregisterLayoutListener(this);
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_action_on_layout_view;
    }

    /**
     * Titleビュー表示後に実行する処理を設定します。
     */
    public void setActionOnTitleLayout(Consumer<TextView> actionOnTitleLayout) {
        this.actionOnTitleLayout = actionOnTitleLayout;
    }

    /**
     * Subtitleビュー表示後に実行する処理を設定します。
     */
    public void setActionOnSubtitleLayout(Consumer<TextView> actionOnSubtitleLayout) {
        this.actionOnSubtitleLayout = actionOnSubtitleLayout;
    }

    @SuppressWarnings("deprecation")
    private void unregisterLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Before API 16 only removeGlobalOnLayoutListener exists; from then on the renamed method
        // is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
