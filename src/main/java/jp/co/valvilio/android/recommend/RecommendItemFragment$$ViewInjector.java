/*
 * Fills the seven view fields of RecommendItemFragment from an inflated view and can clear them
 * again; RecommendItemFragment.onCreateView calls ButterKnife.inject, which brings control here.
 * inject looks up each id through the ButterKnife Finder and casts the result to the field's type.
 * findRequiredView throws when an id is missing from the layout, and the quoted field name ends up
 * in that error message. reset sets every one of the same fields back to null.
 */
package jp.co.valvilio.android.recommend;

public class RecommendItemFragment$$ViewInjector {
  /**
   * source is the root view that was inflated from fragment_recommend_list, so every id listed
   * below must be present in that layout.
   */
  public static void inject(butterknife.ButterKnife.Finder finder, final jp.co.valvilio.android.recommend.RecommendItemFragment target, Object source) {
    target.mRecyclerView = (jp.co.valvilio.ichiba.views.EmptyRecyclerView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.recommend_items, "field 'mRecyclerView'");
    target.mFacetCount = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.facet_count, "field 'mFacetCount'");
    target.mEmptyStateView = (android.view.View) finder.findRequiredView(source, jp.co.valvilio.android.R.id.empty_state_container, "field 'mEmptyStateView'");
    target.mEmptyStateContainer = (android.widget.LinearLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.empty_state_linear_layout, "field 'mEmptyStateContainer'");
    target.mEmptyStateIcon = (android.widget.ImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.login_or_empty_prompt_ic, "field 'mEmptyStateIcon'");
    target.mEmptyStateMessageTitle = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.login_or_empty_prompt_message_title, "field 'mEmptyStateMessageTitle'");
    target.mEmptyStateMessage = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.login_or_empty_prompt_message, "field 'mEmptyStateMessage'");
  }

  /**
   * Clears exactly the fields that inject sets, so a field added to one method must be added to
   * the other.
   */
  public static void reset(jp.co.valvilio.android.recommend.RecommendItemFragment target) {
    target.mRecyclerView = null;
    target.mFacetCount = null;
    target.mEmptyStateView = null;
    target.mEmptyStateContainer = null;
    target.mEmptyStateIcon = null;
    target.mEmptyStateMessageTitle = null;
    target.mEmptyStateMessage = null;
  }
}
