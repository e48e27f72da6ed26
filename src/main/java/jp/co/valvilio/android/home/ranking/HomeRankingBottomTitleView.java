/*
 * Supplies the progress view base class with its content by inflating the ranking bottom title
 * layout once and returning that same view on later calls.
 */
package jp.co.valvilio.android.home.ranking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.SmartProgressView;

/**
 * Bottom title card for ranking items
 */
public class HomeRankingBottomTitleView extends SmartProgressView {

    @InjectView(R.id.ranking_bottom_title_view)
    LinearLayout mTitleView;

    View contentView5;

    public HomeRankingBottomTitleView(Context context) {
        super(context);
    }

    public HomeRankingBottomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRankingBottomTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @NonNull
    @Override
    public View getContentView() {
        // Lazy inflation keeps one content view per instance; inflating with a null parent means
        // the layout root's own layout params are not applied here.
        if (contentView5 == null) {
            contentView5 = LayoutInflater.from(context).inflate(R.layout.home_ranking_bottom_title, null);
        }
        return contentView5;
    }
}
