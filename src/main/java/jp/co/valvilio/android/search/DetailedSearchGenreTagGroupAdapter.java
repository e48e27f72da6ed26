/*
 * RecyclerView adapter that shows one ButtonWithDelete per tag group, labelled with the group name
 * and, when tags are selected in it, the tag count. Callers push data through updateTagGroups,
 * which replaces both the group list and the group-to-tags map and redraws every row. Button
 * clicks and delete presses are forwarded, with the row position and group, to an optional
 * Callback.
 */
package jp.co.valvilio.android.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ButtonWithDelete;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;

public class DetailedSearchGenreTagGroupAdapter
        extends RecyclerView.Adapter<DetailedSearchGenreTagGroupAdapter.TagGroupViewHolder> {

    /**
     * Null until updateTagGroups runs; getItemCount treats that as an empty list.
     */
    private List<IchibaTagGroup> tagGroups;
    /**
     * Looked up by group object, so the groups in tagGroups must match the map's keys under equals
     * and hashCode.
     */
    private Map<IchibaTagGroup, List<IchibaTag>> tagsByGroup;

    @Nullable
    private Callback callback;

    public DetailedSearchGenreTagGroupAdapter(@Nullable Callback callback) {
        this.callback = callback;
    }

    public void updateTagGroups(@NonNull List<IchibaTagGroup> tagGroups,
            @NonNull Map<IchibaTagGroup, List<IchibaTag>> tagsByGroup) {
        this.tagGroups = tagGroups;
        this.tagsByGroup = tagsByGroup;
        // A full refresh with no per-item change events, so any update rebinds all rows.
        notifyDataSetChanged();
    }

    @Override
    public TagGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_detailed_group_tag_item, parent, false);
        return new TagGroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TagGroupViewHolder holder, final int position) {
        final IchibaTagGroup group = tagGroups.get(position);
        // Null when the map has no entry for the group; the label step below handles that case.
        final List<IchibaTag> list = tagsByGroup.get(group);

        holder.tagGroupButton.setOriginalText(group.getTagGroupName());
        holder.tagGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupClicked(position, group, v);
            }
        });
        holder.tagGroupButton.setOnDeleteListener(new ButtonWithDelete.OnDeleteListener() {
            @Override
            public void onDelete() {
                onGroupDeleted(position, group, list);
            }
        });
        // The count label is formatted only for a non-empty list: for a group named "Color" with 3
        // tags, the format resource receives "Color" and 3. Null or empty lists skip this call.
        if (null != list && list.size() > 0) {
            holder.tagGroupButton.setText(holder.itemView.getContext().getString(
                    R.string.detailed_search_selected_tag_group_format,
                    group.getTagGroupName(), list.size()));
        }
    }

    private void onGroupClicked(int position, IchibaTagGroup group, View view) {
        if (callback != null) {
            callback.onTagGroupClick(position, group);
        }
    }

    /**
     * A raw List, handed to the callback as it is, including a null list.
     */
    private void onGroupDeleted(int position, IchibaTagGroup group, List list) {
        if (callback != null) {
            callback.onTagGroupDelete(position, group, list);
        }

    }

    @Override
    public int getItemCount() {
        // Returning 0 while no data is set keeps onBindViewHolder from indexing the null list.
        return tagGroups == null ? 0 : tagGroups.size();
    }

    static class TagGroupViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.group_tag_button)
        ButtonWithDelete tagGroupButton;

        public TagGroupViewHolder(View itemView) {
            super(itemView);
            // Fills tagGroupButton from the inflated item, so the layout must contain
            // R.id.group_tag_button.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Receives the position captured at bind time and the group; on delete it also receives that
     * group's tags, which may be null.
     */
    public interface Callback {

        void onTagGroupClick(int position, IchibaTagGroup tagGroup);

        void onTagGroupDelete(int position, IchibaTagGroup tagGroup, List<IchibaTag> list);

    }
}
