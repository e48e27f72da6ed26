/*
 * Binds the tag group button of a TagGroupViewHolder by id and clears it again, so ButterKnife
 * fills the holder's field without reflection.
 */
package jp.co.valvilio.android.search;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ButtonWithDelete;

/**
 * Binds the views of {@link DetailedSearchGenreTagGroupAdapter.TagGroupViewHolder} without reflection.
 */
public class DetailedSearchGenreTagGroupAdapter$TagGroupViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailedSearchGenreTagGroupAdapter.TagGroupViewHolder target, Object source) {
    View view;
    // Throws if the layout has no view with this id, and uses the description string in the
    // message.
    view = finder.findRequiredView(source, R.id.group_tag_button, "field 'tagGroupButton'");
    target.tagGroupButton = (ButtonWithDelete) view;
  }

  public static void reset(DetailedSearchGenreTagGroupAdapter.TagGroupViewHolder target) {
    // Drops the reference, so a released holder no longer holds the button.
    target.tagGroupButton = null;
  }
}
