/*
 * Assigns the prefecture header row's four views, found by id in the source, to the holder's
 * fields and clears them in reset. The holder's constructor calls inject before it attaches its
 * click listener to the prefecture label, so that field must already be set here.
 */
package jp.co.valvilio.android.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SearchResultBaseAdapter$SearchInfoViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.SearchInfoViewHolder target, Object source) {
        target.mPrefectureName = (TextView) finder.findRequiredView(source, R.id.search_prefecture_name, "field 'mPrefectureName'");
        target.mContainer = (ConstraintLayout) finder.findRequiredView(source, R.id.search_header_layout_container, "field 'mContainer'");
        // The label is a LinearLayout, separate from the name text; clicks on it go to the
        // prefecture listener.
        target.mPrefectureContainer = (LinearLayout) finder.findRequiredView(source, R.id.search_prefecture_label, "field 'mPrefectureContainer'");
        target.mHighRelevancyTxt = (AppCompatTextView) finder.findRequiredView(source, R.id.txt_high_relevancy_lbl, "field 'mHighRelevancyTxt'");
    }

    public static void reset(SearchResultBaseAdapter.SearchInfoViewHolder target) {
        target.mPrefectureName = null;
        target.mContainer = null;
        target.mPrefectureContainer = null;
        target.mHighRelevancyTxt = null;
    }
}
