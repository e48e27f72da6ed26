/*
 * Adapts a tag list into rows of ListItemTagGenreView that show each tag's name and item count,
 * and passes clicks on to a TagNaviListener. getView reuses a recycled row when it is already that
 * view type and fills it from the tag at the position. The row itself reports onTagClick. A
 * separate navigation action, wired only when the inherited tag information says the tag has
 * children, reports onNavigationClick. Tags with zero items are dimmed and disabled, and the
 * checked state mirrors the inherited set of selected tags.
 */
package jp.co.valvilio.android.genre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ListItemTagGenreView;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

/**
 * Tag list adapter whose rows show the item count of each tag and can navigate to child tags.
 */
class TagSelectNaviAdapter extends TagSelectAdapter {

    /**
     * May stay null, and clicks are dropped while it is. The click handlers read this field at
     * click time, so rows built earlier still reach a listener set later.
     */
    private TagNaviListener naviListener;

    public TagSelectNaviAdapter(Context context, IchibaTagInformation tagInfo, IchibaTag rootTag,
                                Set<IchibaTag> selectedTags) {

        super(context, tagInfo, rootTag, selectedTags);
    }

    public void setNaviListener(TagNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public View getView(int position, View recycledView, ViewGroup parent) {

        ListItemTagGenreView categoryView;

        // Rows are recycled, so every property below is set again on each call to keep a previous
        // tag's state out of this row.
        if (recycledView instanceof ListItemTagGenreView) {
            categoryView = (ListItemTagGenreView) recycledView;
        } else {
            categoryView = new ListItemTagGenreView(context);
        }

        categoryView.setActionType(ListItemTagGenreView.ActionType.CONTENT);

        final IchibaTag tag = getTag(position);

        categoryView.setTitle(tag.getTagName());
        categoryView.setSubtitle(context.getString(R.string.search_count_format2, tag.getItemCount()));
        categoryView.setUnderstate(tag.getItemCount() == 0);

        // Main button
        categoryView.setOnClickListener(new View.OnClickListener() {
	        @Override
            public void onClick(View v) {
                if (naviListener != null) {
                    naviListener.onTagClick(tag);
                }
            }
        });

        // Child navi
        if (tagInformation != null && tagInformation.hasChildren(tag)) {
            // The navigation action is usable only when the tag also has items; a tag with
            // children but a count of 0 shows the action disabled.
            categoryView.setActionEnabled(tag.getItemCount() != 0);
            categoryView.setNavigationListener(new View.OnClickListener() {
	            @Override
                public void onClick(View v) {
                    if (naviListener != null) {
                        naviListener.onNavigationClick(tag);
                    }
                }
            });
        } else {
            // Clearing the listener keeps a recycled row that last showed a tag with children from
            // navigating for this one.
            categoryView.setActionEnabled(false);
            categoryView.setNavigationListener(null);
        }

        categoryView.setEnabled(tag.getItemCount() != 0);
        categoryView.setChecked(selectedTags.contains(tag));

        return categoryView;
    }

    public interface TagNaviListener {

        void onTagClick(IchibaTag tag);

        void onNavigationClick(IchibaTag tag);
    }
}
