/*
 * Shows one RecyclerView list that mixes area header rows with selectable prefecture rows, and
 * reports a checked prefecture to a callback. The constructor flattens the provider's areas into
 * items once. getItemViewType maps each item to view type 0 for an area or 1 for anything else,
 * and onCreateViewHolder and onBindViewHolder choose the layout and binder from that type.
 * Prefecture rows act as radio buttons and are checked when they match selectedPrefecture.
 */
package jp.co.valvilio.android.prefecture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.prefecture.provider.PrefectureAreaInfo;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.ichiba.views.ListItemCheckableView;

/**
 * Adapter to display prefecture list
 */
@AutoFactory(className = "PrefectureAdapterFactory")
public class PrefectureAdapter extends RecyclerView.Adapter<PrefectureAdapter.PrefectureAndAreaViewHolder> {

    /**
     * Holds PrefectureArea and Prefecture objects in display order; any entry that is not a
     * PrefectureArea is bound as a Prefecture, so an entry of another type would fail the cast.
     */
    public List<Object> items = new ArrayList<>();
    public final Context context;
    public final PrefectureProvider prefectureProvider;
    public final PrefectureAdapterCallback callback;
    /**
     * Compared by name and code in bindPrefectureViewHolder; checking a row does not update this
     * field.
     */
    public PrefectureProvider.Prefecture selectedPrefecture;

    /**
     * PrefectureAdapter constructor
     * @param context Context
     * @param selectedPrefecture Current prefecture
     * @param prefectureProvider Provider of all prefectures data
     * @param callback Callback
     */
    public PrefectureAdapter(
            Context context,
            PrefectureAdapterCallback callback,
            PrefectureProvider.Prefecture selectedPrefecture,
            @Provided PrefectureProvider prefectureProvider,
            @Provided RecentPrefectureManager recentPrefectureManager
    ) {

        this.context = context;
        this.prefectureProvider = prefectureProvider;
        this.callback = callback;
        this.selectedPrefecture = selectedPrefecture;

        // Items are built in the constructor, so the list is complete before the adapter is
        // attached to a view.
        buildItems();
    }

    @Override
    public PrefectureAndAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                View area = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_separator_view,
                        parent,
                        false);

                return new AreaViewHolder(area);
            case 1:
                View prefecture = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.prefecture_list_item,
                        parent,
                        false);

                return new PrefectureViewHolder(prefecture);
        }

        // Not reached through getItemViewType, which only returns 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(PrefectureAndAreaViewHolder holder, int position) {

        if (holder instanceof AreaViewHolder) {
            bindAreaViewHolder((AreaViewHolder) holder, position);
        } else if (holder instanceof PrefectureViewHolder) {
            bindPrefectureViewHolder((PrefectureViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return items.get(position) instanceof PrefectureProvider.PrefectureArea ? 0 : 1;
    }

    public final void buildItems() {

        // The list starts with a header entry built by PrefectureAreaInfo from the choose text,
        // then the current selection, then each area followed by its prefectures. The selected
        // prefecture therefore appears at the top as well as under its area; if that second copy
        // has the same name and code, both rows are checked.
        items.add(PrefectureAreaInfo.create(Integer.MIN_VALUE, -1, context.getString(R.string.prefecture_choose)));
        items.add(selectedPrefecture);

        for (PrefectureProvider.PrefectureArea area : prefectureProvider.getPrefectureAreas()) {
            items.add(area);
            // Prefectures are added in the iteration order of getPrefectures().values().
            items.addAll(area.getPrefectures().values());
        }

        notifyDataSetChanged();
    }

    public final void bindAreaViewHolder(AreaViewHolder h, int position) {

        PrefectureProvider.PrefectureArea area = (PrefectureProvider.PrefectureArea) items.get(position);

        // Visibility is set on every bind because holders are reused for different positions.
        h.mUpperLine.setVisibility(View.GONE);
        h.mBottomLine.setVisibility(View.GONE);
        h.mRightTitle.setVisibility(View.GONE);
        h.mHeaderTitle.setText(area.getAreaName());
    }

    public final void bindPrefectureViewHolder(final PrefectureViewHolder h, int position) {

        final PrefectureProvider.Prefecture prefecture = (PrefectureProvider.Prefecture) items.get(position);
        h.mPrefectureView.setRadioButton();
        h.mPrefectureView.setTitle(prefecture.getPrefectureName());
        // A new listener is set on each bind, so a reused row reports the prefecture at its
        // current position; only a change to checked calls the callback, and unchecking does
        // nothing.
        h.mPrefectureView.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                callback.onPrefectureSelected(prefecture);
            }
        });

        // Both name and code must match, and a null selectedPrefecture leaves every row unchecked.
        // Setting false explicitly clears a check left over from the row's previous position.
        if (selectedPrefecture != null
                && prefecture.getPrefectureName().equals(selectedPrefecture.getPrefectureName())
                && prefecture.getPrefectureCode() == selectedPrefecture.getPrefectureCode()) {
            h.mPrefectureView.setChecked(true);
        } else {
            h.mPrefectureView.setChecked(false);
        }
    }

    /**
     * This constructor injects the views for the runtime subclass. The injected values survive
     * because the subclasses' view fields have no initializers that would reset them after super()
     * returns.
     */
    public static class PrefectureAndAreaViewHolder extends RecyclerView.ViewHolder {

        public PrefectureAndAreaViewHolder(View itemView) {

            super(itemView);

            ButterKnife.inject(this, itemView);
        }
    }

    public static class AreaViewHolder extends PrefectureAndAreaViewHolder {

        @InjectView(R.id.list_item_divider_upper_line)
        public View mUpperLine;

        @InjectView(R.id.list_item_divider_bottom_line)
        public View mBottomLine;

        @InjectView(R.id.list_item_divider_view_left_title)
        public TextView mHeaderTitle;

        @InjectView(R.id.list_item_divider_view_right_title)
        public TextView mRightTitle;

        public AreaViewHolder(View itemView) {

            super(itemView);
        }
    }

    public static class PrefectureViewHolder extends PrefectureAndAreaViewHolder {

        @InjectView(R.id.prefecture_list_item)
        public ListItemCheckableView mPrefectureView;

        public PrefectureViewHolder(View itemView) {

            super(itemView);
        }
    }

    /**
     * PrefectureSelectFragment implements this and receives every prefecture that becomes checked.
     */
    public interface PrefectureAdapterCallback {
        void onPrefectureSelected(PrefectureProvider.Prefecture prefecture);
    }
}
