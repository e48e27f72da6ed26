package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The list adapter for the navi drawer.
 */
public class NaviDrawerListAdapter extends ArrayAdapter {
    /**
     * The resource id of the layout that is used for the list items.
     */
    private int layoutResId;
    /**
     * The list of screen.
     */
    private List<AppScreen> screens;

    /**
     * This is a raw ArrayAdapter, so screens must hold only AppScreen values. Otherwise getScreen
     * throws ClassCastException. The same list goes to super and to the field, so getCount and
     * getScreen read the same items.
     */
    public NaviDrawerListAdapter(@NonNull Context context, int resource, List screens) {
        super(context, resource, screens);
        layoutResId = resource;
        this.screens = screens;
    }

    /**
     * Gets the {@link AppScreen} at the specified position.
     *
     * @param position The adapter position
     * @return The {@link AppScreen} of the item at the position
     *
     */
    @Override
    public Object getItem(int position) {
        // Delegates to getScreen, which calls super.getItem. Calling this.getItem there would
        // recurse without end.
        return getScreen(position);
    }

    /**
     * Gets a View that displays the screen at the specified position
     * in the list.
     *
     * @param position   The adapter position.
     * @param convertView The current recycled view.
     * @param parent     The parent ViewGroup.
     * @return The view corresponding to the screen at the position.
     */
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Only inflate when there is no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        // Every field is rebound because a recycled view still shows the previous row's data. Each
        // row always draws the off icon and gray text; the background selector supplies the
        // pressed or selected look.
        final Holder holder = Holder.fromView(convertView);
        holder.titleView.setText(screens.get(position).getName());
        holder.iconView.setImageResource(screens.get(position).getOffIconId());
        holder.titleView.setTextColor(getContext().getResources().getColor(R.color.rpcsdk_navi_light_gray));
        convertView.setBackgroundResource(R.drawable.rpcsdk_selector_navi_tab);
        return convertView;
    }

    /**
     * Provides the number of screens in the list.
     *
     * @return The number of screens in the list.
     */
    @Override
    public int getCount() {
        return screens.size();
    }

    /**
     * Gets the screen at the specified position in the list.
     *
     * @param position The adapter position.
     * @return the screen corresponding to the supplied position.
     */
    public AppScreen getScreen(int position) {
        return (AppScreen) super.getItem(position);
    }

    /**
     * Holder of navi list items.
     */
    static final class Holder {
        /**
         * label of list items.
         */
        @NonNull
        public final TextView titleView;
        /**
         * icon image of list items.
         */
        @NonNull
        public final ImageView iconView;

        /**
         * Construct new holder.
         *
         * @param view   view to use.
         */
        Holder(@NonNull View view) {
            // The constructor stores itself as the view's tag, so findViewById runs once per
            // inflated view.
            titleView = (TextView) view.findViewById(R.id.navi_option);
            iconView = (ImageView) view.findViewById(R.id.navi_icon);
            view.setTag(this);
        }

        /**
         * A helper method to get or create holder from view.
         *
         * @param view Input view
         * @return Holder from the view
         */
        @NonNull
        static Holder fromView(@NonNull View view) {
            // A tag that is not a Holder is replaced by a new Holder.
            return (view.getTag() instanceof Holder) ? (Holder) view.getTag() : new Holder(view);
        }
    }
}
