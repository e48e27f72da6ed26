package jp.co.valvilio.android.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;

/**
 * Provides an implementation of FullScreenBottomSheetDialogFragment that includes a toolbar. Clients should
 * provide their on content to be placed below the toolbar by extending the class and implementing
 * createContentView().
 */
@Deprecated
public abstract class FullScreenBottomSheetDialogFragmentWithToolbar
        extends FullScreenBottomSheetDialogFragment {

    @InjectView(R.id.back)
    public ImageView mBackView;
    @InjectView(R.id.close)
    public ImageView mCloseView;
    @InjectView(R.id.title)
    public AutoResizeTextView mTitleView;

    @NonNull
    @Override
    public View createDialogView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the layout is returned as the dialog view. The
        // container only supplies layout params.
        LinearLayout containerLayout = (LinearLayout) inflater.inflate(
                R.layout.full_screen_bottom_sheet_toolbar, container, false);
        // Content gets containerLayout as its parent for layout params. It is then added below the
        // toolbar, filling the remaining space.
        View contentView = createContentView(inflater, containerLayout, savedInstanceState);
        containerLayout.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The toolbar's views and the subclass's own (its view injector) are bound on the whole
        // sheet.
        ButterKnife.inject(this, containerLayout);
        return containerLayout;
    }

    @NonNull
    public abstract View createContentView(LayoutInflater inflater,
                                              @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState);

    /**
     * The click binding to R.id.close is made in
     * FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector.
     */
    @OnClick(R.id.close)
    public void onCloseClicked(){
        // 5 is the hidden state of the bottom sheet
        getBehavior().setState(5);
    }
}
