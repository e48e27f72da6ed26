/*
 * Finds the four views of a recommend filter row by id and assigns them to the holder's fields,
 * and reset sets them back to null. Each lookup is required and fails, naming the field, if the
 * view is absent.
 */
package jp.co.valvilio.android.search;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SearchResultBaseAdapter$RecommendFilterHolder$$ViewInjector {
    /**
     * Must run before the holder's setup, because setup configures the tag-group list that is
     * assigned here.
     */
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.RecommendFilterHolder target, Object source) {
        target.recommendContainer = (ConstraintLayout) finder.findRequiredView(source, R.id.recommend_container, "field 'recommendContainer'");
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.tag_groups, "field 'recyclerView'");
        target.disclaimerContainer = (ConstraintLayout) finder.findRequiredView(source, R.id.disclaimer_container, "field 'disclaimerContainer'");
        target.message = (TextView) finder.findRequiredView(source, R.id.message, "field 'message'");
    }

    public static void reset(SearchResultBaseAdapter.RecommendFilterHolder target) {
        target.recommendContainer = null;
        target.recyclerView = null;
        target.disclaimerContainer = null;
        target.message = null;
    }
}
