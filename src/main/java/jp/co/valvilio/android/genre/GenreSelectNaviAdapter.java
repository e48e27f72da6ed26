/*
 * Renders a list of IchibaGenreItem rows as ListItemTagGenreView and sends taps to a
 * GenreClickListener, which either selects a genre or navigates into it. Tapping a top-level row
 * (level 1) always navigates, and tapping a deeper row selects it. Rows with children also get a
 * separate navigation action. A row is dimmed and disabled when its item count is zero, and it
 * shows a check when its id matches the checked genre.
 */
package jp.co.valvilio.android.genre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ListItemTagGenreView;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

class GenreSelectNaviAdapter extends ArrayAdapter<IchibaGenreItem> {

    public interface GenreClickListener {
        void onGenreSelected(IchibaGenreItem selectedGenre);

        void onGenreNavigate(IchibaGenreItem selectedGenre);
    }

    private GenreClickListener clickListener;

    /**
     * May be null, in which case no row is checked or unchecked. Rows match it by genre id, not by
     * object identity.
     */
    private IchibaGenreItem checkedGenre;

    private GenreSelectFragment.GenreOperationType operationType;

    public GenreSelectNaviAdapter(
            Context context,
            List<IchibaGenreItem> genreList,
            IchibaGenreItem checkedGenre,
            GenreSelectFragment.GenreOperationType operationType) {
        // The layout id goes to ArrayAdapter, but getView builds each row itself.
        super(context, R.layout.search_select_item_action_row, genreList);
        this.checkedGenre = checkedGenre;
        this.operationType = operationType;
    }

    public void setClickListener(GenreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View c, ViewGroup parent) {
        // The cast relies on every recycled view coming from this adapter, so each one is a
        // ListItemTagGenreView.
        ListItemTagGenreView v = (ListItemTagGenreView) c;
        if (v == null) {
            v = new ListItemTagGenreView(getContext());
            // The action type is set only on new views; recycled views already have it.
            v.setActionType(ListItemTagGenreView.ActionType.CONTENT);
        }

        final IchibaGenreItem genreItem = getItem(position);

        final int resultCount = genreItem.getItemCount();

        v.setTitle(genreItem.getGenreName());
        // A negative count means no count is known and hides the subtitle. For example, -1 gives
        // no subtitle, 0 gives formatted text plus the understated style, and 25 gives formatted
        // text only.
        v.setSubtitle(
                resultCount < 0
                ? null
                : getContext().getString(R.string.search_count_format2, resultCount)
        );
        v.setUnderstate(resultCount == 0);

        v.setOnClickListener(new View.OnClickListener() {

            // A new listener is set on each bind, so a recycled view acts on the item at its
            // current position.
            @Override
            public void onClick(View v) {
                // A level-1 row has no separate action, so tapping the row itself navigates.
                if (genreItem.getGenreLevel() == 1) {
                    //  Select from the top level always navigates
                    if (clickListener != null) {
                        clickListener.onGenreNavigate(genreItem);
                    }
                }
                else {
                    // The listener may be unset; taps are then ignored.
                    if (clickListener != null) {
                        clickListener.onGenreSelected(genreItem);
                    }
                }
            }
        });

        // The navigation listener is cleared to null, so a recycled view does not keep an earlier
        // row's listener.
        if (genreItem.getGenreLevel() == 1) {
            v.setActionVisible(false);
            v.setNavigationListener(null);
        }
        else if (genreItem.isLowest()) { // Is lowest
            //  This item is the lowest available. Show the action
            //  but don't make the actionable area a link.
            v.setActionVisible(true);
            // The action is shown but disabled, and it has no listener, because a lowest genre has
            // no children to open.
            v.setActionEnabled(false);
            v.setNavigationListener(null);
        }
        else {
            //  This item has navigable children.
            v.setActionVisible(true);
            // Children of a genre with zero items can be seen but not opened.
            v.setActionEnabled(resultCount != 0);
            v.setNavigationListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onGenreNavigate(genreItem);
                    }
                }
            });
        }

        // Some genres cannot show products
        v.setEnabled(genreItem.getItemCount() != 0);
        // Ids are compared with ==, so they are compared by value.
        if (checkedGenre != null) {
            v.setChecked(checkedGenre.getGenreId() == genreItem.getGenreId());
        }

        return v;
    }
}
