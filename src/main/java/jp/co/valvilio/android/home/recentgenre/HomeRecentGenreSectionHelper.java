/*
 * Builds the home screen's recent-genre card: one inflated LinearLayout holding five ListItemView
 * rows placed after its first child. Each refresh asks RecentGenreManager for the recent genres,
 * maps their ids to GenreDefaultType, drops ALL, and fills the rows in order. Rows left over are
 * hidden, and the whole card is hidden when no genre is left. A filled row keeps its type as the
 * view tag, and clicking it records a click point with the row index, then passes the tag's type
 * to the callback. getView and onResume both refresh, so the rows follow the manager's current
 * list.
 */
package jp.co.valvilio.android.home.recentgenre;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.CustomFontType;
import jp.co.valvilio.android.common.bean.GenreDefaultType;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ListItemView;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

@AutoFactory
public class HomeRecentGenreSectionHelper implements HomeHelper {
    RecentGenreManager genreManager;
    final Context context;
    final HomeGenreSectionHelperCallback callback;
    /**
     * Rebuilt on every updateItems call; entry i is the genre shown in row i.
     */
    List<GenreDefaultType> genreTypes = new ArrayList<>();
    List<ListItemView> itemViews = new ArrayList<>(5);
    private LinearLayout genreLayout;

    public HomeRecentGenreSectionHelper(@Provided RecentGenreManager genreManager,
            Context context, @NonNull HomeGenreSectionHelperCallback callback) {
        this.context = context;
        this.callback = callback;
        this.genreManager = genreManager;
        // Inflation runs in the constructor, so the layout and its rows exist before the first
        // getView call.
        initView();
    }

    private void initView() {
        genreLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.home_recent_genre_section_view, null);
        ButterKnife.inject(HomeRecentGenreSectionHelper.this, genreLayout);
        // All five rows are created up front and start hidden; updateItems only shows, fills or
        // resets them, and never adds or removes any.
        for (int i = 0; i < 5; i++) {
            final ListItemView item = new ListItemView(context);
            item.setClickable(true);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(v);
                }
            });
            if (i == 4) {
                item.setBackgroundResource(R.drawable.background_fake_card_bottom);
            } else {
                item.setBackgroundResource(R.drawable.background_fake_card_middle);
            }
            item.setVisibility(View.GONE);
            itemViews.add(item);
            // Index i + 1 keeps the layout's existing first child above the rows, so row i is
            // always child i + 1, which updateItems relies on when it reads rows back.
            genreLayout.addView(item, i + 1);
        }
    }

    @Override
    public View getView() {
        if (genreLayout == null) {
            initView();
        }
        updateItems();
        return genreLayout;
    }

    public void updateItems() {
        List<IchibaGenreItem> items  = genreManager.getRecentGenres();
        genreTypes.clear();
        // Genres that map to ALL are skipped and duplicates are kept; entries past the fifth are
        // collected but never shown.
        for (IchibaGenreItem item : items) {
            GenreDefaultType type = GenreDefaultType.getType(item.getGenreId());
            if (type != GenreDefaultType.ALL) {
                genreTypes.add(type);
            }
        }
        for (int i = 0; i < 5; i++) {
            // Captured so the listener below reports the row's 0-based position.
            final int position = i; // temp variable for sc
            final ListItemView item = (ListItemView) genreLayout.getChildAt(i + 1);
            // With no usable genre, every row is reset and the card itself is hidden.
            if (genreTypes.isEmpty()) {
                resetItem(item);
                genreLayout.setVisibility(View.GONE);
            } else {
                genreLayout.setVisibility(View.VISIBLE);
                if (genreTypes.size() > i) {
                    GenreDefaultType type = genreTypes.get(i);
                    item.setTitle(type.toString(context));
                    item.setTitleTypeFace(CustomFontType.LIGHT);
                    item.setIcon(type.getDrawable());
                    item.setVisibility(View.VISIBLE);
                    item.setTag(type);

                    // Replaces the listener set in initView, so a click first records the row
                    // position and then reaches the callback.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppMeasurementWrapper.create()
                                    .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                                            AppEffectClickPointEnum.HOME_RECENT_GENRE_ITEM_POS,
                                            String.valueOf(position));
                            onItemClicked(v);
                        }
                    });

                    // Inside this branch i is always below the size, so every filled row shows its
                    // separator.
                    item.setIsSeparatorShowing((i < genreTypes.size()));
                    // Only the last filled row gets the bottom card background; for example, with
                    // three types row 2 becomes the bottom, and rows 3 and 4 are reset.
                    if (i == genreTypes.size() - 1) {
                        item.setBackgroundResource(R.drawable.background_fake_card_bottom);
                    } else {
                        item.setBackgroundResource(R.drawable.background_fake_card_middle);
                    }
                } else {
                    resetItem(item);
                }
            }
        }
    }

    /**
     * Clearing the tag and the listener leaves a hidden row with nothing to report.
     */
    private void resetItem(ListItemView item) {
        item.setIcon(null);
        item.setVisibility(View.GONE);
        item.setTag(null);
        item.setOnClickListener(null);
        item.setIsSeparatorShowing(false);
    }

    private void onItemClicked(View view) {
        // A reset row has a null tag, so no callback is made for it.
        GenreDefaultType type = (GenreDefaultType) view.getTag();
        if (type != null) {
            callback.onGenreSelected(type);
        }
    }

    @Override
    public void onResume() {
        // Refreshes so the rows match any change to the manager's list since the last refresh.
        updateItems();
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void setActive(boolean isActive) {

    }

    public interface HomeGenreSectionHelperCallback extends HomeHelperCallback {

        void onGenreSelected(GenreDefaultType selected);
    }
}
