/*
 * Shows each PushTypeConfig as a checkable row and reports toggles to one optional listener.
 * Binding sets the check state from the filter type (checked only for ACCEPT), the title, the
 * description and a separator. A change of the check box is routed through onCheckedChanged and
 * notifyListener to the listener, together with the item at the bound position.
 */
package jp.co.valvilio.android.notification;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.ichiba.views.BaseListItemCheckableView;

/**
 * Lists push type configs, each with a checkable toggle.
 */
public class NotificationSettingsAdapter extends
    BaseRecyclerArrayAdapter<PushTypeConfig, NotificationSettingsAdapter.ViewHolder> {

    /**
     * May stay null, in which case notifyListener drops toggles.
     */
    public NotificationSettingsAdapterListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public NotificationSettingsItemView settingsItemView;

        public ViewHolder(NotificationSettingsItemView view) {
            super(view);
            settingsItemView = view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new NotificationSettingsItemView(parent.getContext()));
    }

    public void setListener(NotificationSettingsAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PushTypeConfig item = getItem(position);

        holder.settingsItemView.setCheckBox();
        holder.settingsItemView.setChecked(item.getFilterType() == FilterType.ACCEPT);
        holder.settingsItemView.setTitle(item.getTitle());
        holder.settingsItemView.setSubtitle(item.getDescription());

        // The position is captured when the row is bound, and notifyListener looks the item up
        // again with it when the box changes.
        holder.settingsItemView.setOnCheckedChangeListener(
            (view, isChecked) -> onCheckedChanged(position, view, isChecked));
        // With 3 items, rows 0 and 1 show a separator and row 2 does not.
        holder.settingsItemView.setIsSeparatorShowing(position != getItemCount() - 1);
    }

    public interface NotificationSettingsAdapterListener {
        void onConfigChanged(PushTypeConfig pushTypeConfig, boolean enabled);
    }

    private void onCheckedChanged(int position, BaseListItemCheckableView view, boolean isChecked) {
        notifyListener(position, isChecked);
    }

    public final void notifyListener(int position, boolean isChecked) {
        if (listener != null) {
            listener.onConfigChanged(getItem(position), isChecked);
        }
    }
}
