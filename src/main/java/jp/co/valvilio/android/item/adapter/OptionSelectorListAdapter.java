/*
 * Adapts a list of catalog choices for display, showing each choice's value text in a row inflated
 * from item_selector_list_row.
 */
package jp.co.valvilio.android.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.CatalogChoiceValue;

/**
 * Item Detail Selector Adapter class for control multi type selector
 */
public class OptionSelectorListAdapter extends ArrayAdapter<CatalogChoiceValue> {

    private LayoutInflater inflater = null;
    private List<CatalogChoiceValue> choices = null;
    /**
     * Reassigned on every getView, so it refers only to the text view of the most recently built
     * row.
     */
    private TextView titleView = null;

    // ------------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------------

    public OptionSelectorListAdapter(Context context, int viewId, List<CatalogChoiceValue> choices) {
        // Call the base class constructor
        super(context, viewId, choices);

        // Kept alongside the base class copy of the reference so getView can index choices
        // directly by position.
        this.choices = choices;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated for every position, with no parent passed to the inflater.
        View v = inflater.inflate(R.layout.item_selector_list_row, null);

        // The row layout must contain bt_spinner_text, or setText below throws
        // NullPointerException.
        titleView = (TextView)v.findViewById(R.id.bt_spinner_text);
        // Get the current choice (Model object)
        CatalogChoiceValue choice = choices.get(position);
        // Put the name in your TextView
        titleView.setText(choice.getValue());

        return v;

    }
}
