/*
 * Binds the holder's tagGroupButton to the R.id.group_tag_button view, with findRequiredView
 * failing if that view is absent, and reset sets the field back to null.
 */
package jp.co.valvilio.android.search;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.OptionButton;

public class SearchResultGenreTagGroupAdapter$TagGroupViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchResultGenreTagGroupAdapter.TagGroupViewHolder target, Object source) {
    target.tagGroupButton = (OptionButton) finder.findRequiredView(source, R.id.group_tag_button, "field 'tagGroupButton'");
  }

  public static void reset(SearchResultGenreTagGroupAdapter.TagGroupViewHolder target) {
    target.tagGroupButton = null;
  }
}
