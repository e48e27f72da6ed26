package jp.co.valvilio.sdtd.mock.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.sdtd.mock.MockDefinition;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.mock.R;

/**
 * Shows all {@link MockDefinition} items for a set of categorized mock entries.
 * Each mock item will show a "title" and a "subtitle". Title is the title
 * of the {@link MockDefinition}, while the subtitle shows the current, resolved value
 * of the {@link MockDefinition}.
 */
public class MockSettingsAdapter extends BaseAdapter {

    /**
     * Listener will be invoked when a {@link MockDefinition} setting should be edited or cleared.
     */
    public interface MockSettingListener {
        /**
         * Will trigger an edit popup for the given key.
         *
         * @param key Unique mock key to edit.
         */
        void onEditRequested(String key);

        /**
         * Will cause the given value to be cleared.
         *
         * @param key Unique mock key to clear.
         */
        void onClearRequested(String key);
    }

    public enum ObjectType {
        CATEGORY,
        DEFINITION
    }

    /**
     * Holds the view for a mock-category.
     */
    public static class CategoryViewHolder {
        public TextView title;

        public CategoryViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
        }
    }

    /**
     * Holds both the title and subtitle views for a single {@link MockDefinition}.
     *
     * @see MockDefinition#getTitle()
     */
    public static class DefinitionViewHolder {
        public TextView title;
        public TextView subtitle;
        public View clearButton;
        public View textContainer;

        public DefinitionViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
            clearButton = view.findViewById(R.id.clear);
            textContainer = view.findViewById(R.id.text_container);
        }
    }

    public final Context context;
    public final MockService mockService;
    public final List<Object> items = new ArrayList<>();
    public final MockSettingListener listener;

    /**
     * Builds a flat list in which each category string is followed by its definitions. Categories
     * keep first-appearance order (LinkedHashSet) and definitions keep input order. Example: A(x),
     * B(y), C(x) gives [x, A, C, y, B].
     */
    public MockSettingsAdapter(final Context context, final MockService mockService,
        List<MockDefinition> definitions, final MockSettingListener mockChangeListener) {
        this.context = context;
        this.mockService = mockService;
        this.listener = mockChangeListener;

        // Display by category
        Set<String> categories = new LinkedHashSet<>();
        for (MockDefinition def : definitions) {
            // The grouping key is getDefaultValue(). Each collected value must be non-null,
            // because cat.equals is called on it below.
            categories.add(def.getDefaultValue());
        }

        for (String cat : categories) {
            boolean catShown = false;
            for (MockDefinition def : definitions) {
                if (cat.equals(def.getDefaultValue())) {
                    if (!catShown) {
                        items.add(def.getDefaultValue());
                        catShown = true;
                    }

                    items.add(def);
                }
            }
        }
    }

    public final View createView(int position, ViewGroup parent) {
        View view;

        // We will create a new view when we don't have a
        // view that we can reuse for the current type.
        switch (getObjectType(position)) {
            case CATEGORY:
                view = LayoutInflater.from(context).inflate(R.layout.mock_list_category_tile,
                    parent, false);
                view.setTag(new CategoryViewHolder(view));
                break;

            case DEFINITION:
                view = LayoutInflater.from(context).inflate(R.layout.mock_list_definition_tile,
                    parent, false);
                view.setTag(new DefinitionViewHolder(view));
                break;

            default:
                throw new AssertionError("Unknown type: " + getObjectType(position));
        }

        return view;
    }

    public final ObjectType getObjectType(int position) {
        // Relies on items holding only Strings (category rows) and MockDefinitions.
        return getItem(position) instanceof String ? ObjectType.CATEGORY : ObjectType.DEFINITION;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type; it stays below getViewTypeCount because that returns
        // values().length.
        return getObjectType(position).ordinal();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // ListView reuses a convertView only for the same view type, so the tag below matches the
        // holder class for this row.
        if (view == null) {
            view = createView(position, parent);
        }

        switch (getObjectType(position)) {
            case CATEGORY:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) view.getTag();
                String categoryName = (String) getItem(position);

                // Show the readable mock category description.
                categoryViewHolder.title.setText(categoryName);
                break;

            case DEFINITION:
                DefinitionViewHolder viewHolder = (DefinitionViewHolder) view.getTag();
                final MockDefinition definition = (MockDefinition) getItem(position);

                String value = mockService.getMockValue(definition.getKey());
                // null means unset; the subtitle then shows the resolved unset option and the
                // clear button is hidden.
                boolean hasValue = value != null;

                // Show the readable mock description.
                viewHolder.title.setText(definition.getTitle());

                // Subtitle shows the current setting.
                viewHolder.subtitle.setText(definition.resolveOption(context, value));

                // ...and the ability to clear the current value.
                viewHolder.clearButton.setVisibility(hasValue ? View.VISIBLE : View.GONE);

                // Notify the listener when the users interacts with the mock-item.
                viewHolder.textContainer.setOnClickListener(new View.OnClickListener() {
                    // Listeners are reassigned on every bind because recycled views may have shown
                    // another definition.
                    @Override
                    public void onClick(View v) {
                        listener.onEditRequested(definition.getKey());
                    }
                });

                // Notify the listener when we want to clear the mock value.
                viewHolder.clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClearRequested(definition.getKey());
                    }
                });

                break;

            default:
                throw new AssertionError("Unknown type: " + getObjectType(position));
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return ObjectType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        // Category rows are headers and cannot be clicked.
        return getObjectType(position) == ObjectType.DEFINITION;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable if items change.
        return position;
    }
}
