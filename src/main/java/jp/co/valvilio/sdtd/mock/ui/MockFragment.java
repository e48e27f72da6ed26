/*
 * Shows and edits mock values either as a dialog or as an embedded fragment. Builder.build fixes
 * the shared definitions list and writes the mode flags into the argument Bundle. In buffered mode
 * it also adds a snapshot of the manager's values. onAttach reads these arguments and picks the
 * service that all edits go to: the manager's own service, or a separate one over the snapshot.
 * List rows call back into onEditRequested or onClearRequested, which open a choice or text dialog
 * or clear the value. Validated values are then saved and the list is redrawn. Save actions ask
 * the hosting Activity's callback whether closing is allowed.
 */
package jp.co.valvilio.sdtd.mock.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;
import java.util.Locale;

import jp.co.valvilio.sdtd.mock.MockDefinition;
import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.mock.MockStorage;
import jp.co.valvilio.sdtd.mock.MockUtils;
import jp.co.valvilio.sdtd.mock.R;

/**
 * Mock settings fragment. You can use this fragment as a dialog-window or as a regular
 * embedded fragment.
 *
 * @see Builder
 */
public class MockFragment extends DialogFragment implements MockSettingsAdapter.MockSettingListener,
    CompoundButton.OnCheckedChangeListener {

    public static final String TAG = MockFragment.class.getSimpleName();

    /**
     * Static, so every instance and Builder share it; it is set by setDefinitions or filled in
     * build, and the adapter, dialogs and applyAllToService all read it, so it must be non-null
     * before the content view is created.
     */
    public static List<MockDefinition> definitions;

    /**
     * Assigned in onAttach: the MockManager service in write-through mode, otherwise a service
     * over the buffered snapshot; every dialog, the checkbox and the adapter read and write
     * through it.
     */
    public MockService mockService;
    public Activity activity;
    public boolean showEnabled;
    public boolean writeThrough;
    /**
     * Created only when showEnabled is true; otherwise it stays null.
     */
    public CheckBox enableCheckBox;
    public ListView listView;
    public MockSettingsAdapter settingsAdapter;
    /**
     * Set in onAttach when the hosting Activity implements MockCallback; while null, closing is
     * always allowed.
     */
    public @Nullable MockCallback callback;

    /**
     * If a callback is registered (the Activity implementing this interface) on a MockFragment
     * and the user presses the save button, you can check if the user can exit the dialog
     * (and optionally persist changed values).
     *
     * @see MockFragment.Builder#setWriteThrough(boolean)
     */
    public interface MockCallback {
        /**
         * Returning false keeps the dialog open after the save button is pressed.
         */
        boolean canClose(MockFragment mockFragment);
    }

    /**
     * Pair of values whose toString renders, for example, old "a" and new "b" as "a => b".
     */
    public static class ChangedValue {
        public String oldValue;
        public String newValue;

        @Override
        public String toString() {
            return String.format(Locale.ENGLISH, "%s => %s", oldValue, newValue);
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * configuration arrives through the argument Bundle written by Builder.build.
     */
    public MockFragment() {
    }

    /**
     * Always asks MockManager.INSTANCE, unlike the mockService field, which in buffered mode is a
     * separate service.
     */
    public final MockService getMockService() {
        return MockManager.INSTANCE.getMockService();
    }

    /**
     * Two nulls are equal, but a null and a non-null are not, so (null, "x") and ("x", null) both
     * give false.
     */
    public final boolean equalsNullSafe(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        return a != null && a.equals(b);
    }

    public final boolean confirmCallback() {
        if (callback != null) {
            return callback.canClose(this);
        }

        return true;
    }

    public static boolean confirmClose(MockFragment fragment) {
        return fragment.confirmCallback();
    }

    /**
     * Write cached values directly to {@link MockManager#getMockService()}.
     */
    public void applyAllToService() {
        // Copies the enabled flag and, for each definition key, the fragment's current value into
        // the manager's service. Null values are copied too, and keys outside definitions are left
        // alone.
        MockService service = getMockService();
        service.setEnabled(mockService.isEnabled());

        for (MockDefinition definition : definitions) {
            service.setMockValue(definition.getKey(), mockService.getMockValue(definition.getKey()));
        }
    }

    /**
     * Show a text-input dialog. Will be used when we don't have a list of options
     * to pick from but rather want to provide free text format to the user.
     */
    public final void showTextInputDialog(final String key, final MockDefinition definition) {
        // A null current value is shown as an empty field.
        String currentValue = mockService.getMockValue(key);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mock_input_field, null);
        final EditText input = (EditText) view.findViewById(R.id.input);
        input.setText(currentValue == null ? "" : currentValue);

        // The OK button gets a null listener here because the default handler would dismiss the
        // dialog even when validation fails; the real listener is attached after show().
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(definition.getDescription())
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        dialog.show();

        // getButton only returns the button once the dialog has been shown, which is why this runs
        // after show().
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // If field input is valid, close the dialog
                String value = input.getText().toString();
                // Invalid input keeps the dialog open, and applyValue has already shown the
                // validator's message as a toast.
                if (trySetValue(MockFragment.this, definition, value)) {
                    commitValue(MockFragment.this, key, value);
                    dialog.dismiss();
                }
            }
        });
    }

    public static boolean trySetValue(MockFragment fragment, MockDefinition definition, String value) {
        return fragment.applyValue(definition, value);
    }

    public static void commitValue(MockFragment fragment, String key, String value) {
        fragment.saveValue(key, value);
    }

    /**
     * Create mock-input builder.
     *
     * @param activity Current activity.
     * @return A builder with default properties.
     */
    public static Builder createBuilder(Context activity) {
        return new Builder(activity);
    }

    /**
     * Without a validator every value is accepted, including empty text. A validator rejects a
     * value by throwing IllegalArgumentException, whose message is shown as a toast and turned
     * into false. Other exception types propagate to the caller.
     */
    public final boolean applyValue(MockDefinition definition, String value) {
        try {
            if (definition.getInputValidator() != null) {
                definition.getInputValidator().validate(activity, value);
            }
            return true;
        } catch (IllegalArgumentException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static void openFreeTextInput(MockFragment fragment,
                                         final String key,
                                         final MockDefinition definition) {
        fragment.showTextInputDialog(key, definition);
    }

    public final void showChoiceDialog(final String key, final MockDefinition definition) {
        // Offer choice
        String currentValue = mockService.getMockValue(key);
        // keys and values are parallel arrays in the options map's iteration order; keys hold what
        // is stored and values hold the labels shown.
        final String[] keys = new String[definition.getOptions().size()];
        String[] values = new String[definition.getOptions().size()];
        // Stays -1, leaving no row checked, when the current value (including null) matches no
        // option key.
        int selectedIndex = -1;

        int index = 0;
        for (String option : definition.getOptions().keySet()) {
            keys[index] = option;
            values[index] = definition.getOptions().get(option);
            // For example, with options {"a": "Alpha", "b": "Beta"} iterated in that order and a
            // current value of "b", selectedIndex becomes 1.
            if (equalsNullSafe(option, currentValue)) {
                selectedIndex = index;
            }
            index++;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(definition.getDescription())
                .setSingleChoiceItems(values, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index; it is mapped back to the option key, not
                        // the label.
                        String selectedKey = keys[which];
                        commitValue(MockFragment.this, key, selectedKey);
                        dialog.dismiss();
                    }
                });

        // Only definitions that also allow FREEINPUT get a button that switches from the choice
        // list to the text dialog.
        if (definition.getInputTypes().contains(MockDefinition.InputType.FREEINPUT)) {
            builder.setPositiveButton(R.string.mock_freetext,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openFreeTextInput(MockFragment.this, key, definition);
                            dialog.dismiss();
                        }
                    });
        }

        builder.create().show();
    }

    /**
     * Writes the mock value to the current {@link MockService} and refreshes the list.
     */
    public final void saveValue(String mockKey, @Nullable String value) {
        // A null value is how onClearRequested clears a key.
        mockService.setMockValue(mockKey, value);
        // Without this refresh the row subtitles and clear buttons would keep showing the old
        // value.
        settingsAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on mockService, activity and definitions already being set, which means onAttach must
     * have run first.
     */
    public final View createContentView(@Nullable ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.mock_fragment, container, false);

        // The header holding the enable checkbox is added to the list only when showEnabled is
        // true.
        if (showEnabled) {
            ListView listView = (ListView) view.findViewById(R.id.list);
            View headerView = inflater.inflate(R.layout.mock_list_header, null);
            listView.addHeaderView(headerView);

            enableCheckBox = (CheckBox) headerView.findViewById(R.id.enable);
            enableCheckBox.setChecked(mockService.isEnabled());
            enableCheckBox.setOnCheckedChangeListener(this);
        }

        listView = (ListView) view.findViewById(R.id.list);
        settingsAdapter = new MockSettingsAdapter(activity, mockService, definitions, this);
        listView.setAdapter(settingsAdapter);

        return view;
    }

    @Override
    public void onEditRequested(String key) {
        // Definitions with an options map get the choice dialog, and all others get free text.
        MockDefinition definition = MockUtils.findDefinition(definitions, key);

        if (definition.getOptions() != null) {
            showChoiceDialog(key, definition);
        } else {
            showTextInputDialog(key, definition);
        }
    }

    @Override
    public void onClearRequested(String key) {
        saveValue(key, null);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        this.activity = context;

        if (context instanceof MockCallback) {
            callback = (MockCallback) context;
        }

        // The arguments must be the Bundle from Builder.build; both flags read false if their keys
        // are absent.
        showEnabled = getArguments().getBoolean("showEnabled");
        writeThrough = getArguments().getBoolean("writeThrough");

        if (writeThrough) {
            mockService = getMockService();
        } else {
            // In buffered mode, edits go to a service built over the snapshot taken in build, so
            // the manager's service stays unchanged until applyAllToService copies the values
            // across.
            MockStorage storage = (MockStorage) getArguments().getSerializable("mockStorage");
            mockService = MockUtils.createService(context.getApplicationContext(),
                storage);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles the flag on whichever service onAttach chose, buffered or direct.
        mockService.setEnabled(isChecked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content has no parent, because it becomes the dialog's view.
        View contentView = createContentView(null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.mock_title)
            .setView(contentView);

        // Write-through mode gets no save button because each change already reaches the manager's
        // service.
        if (!writeThrough) {
            // Null listener here; the real one is set in onShow so that a refused canClose does
            // not dismiss the dialog.
            builder.setPositiveButton(R.string.mock_save, null);
        }

        final AlertDialog dialog = builder.create();
        // Stops an outside tap from closing the dialog without going through the save check.
        dialog.setCanceledOnTouchOutside(false);

        if (!writeThrough) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (confirmClose(MockFragment.this)) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });
        }

        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The save menu appears only in buffered mode, and only when embedded, since onCreateView
        // enables the options menu only then.
        if (!writeThrough) {
            inflater.inflate(R.menu.mock_menu, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // When the fragment is shown as a dialog, onCreateDialog already supplied the content, so
        // returning null avoids building a second view.
        if (getDialog() != null) {
            setHasOptionsMenu(false);
            return null;
        }

        setHasOptionsMenu(true);
        return createContentView(container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Embedded mode has no dialog to dismiss, so the save item only consults the callback.
            confirmCallback();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builder for a {@link MockFragment}. You can use this builder to override the
     * {@link MockProvider} definitions and to choose how changed values are written.
     */
    public static class Builder {
        /**
         * Defaults: changes go straight to the manager's service, and the enable toggle is shown.
         */
        public boolean writeThrough = true;

        public boolean showEnabled = true;

        /**
         * Provide a list of mock-properties. If you don't provide this list, the definitions
         * of the {@link MockProvider} from {@link MockManager} are used.
         */
        public Builder setDefinitions(List<MockDefinition> definitions) {
            // Writes the static field, so the definitions also apply to any other MockFragment
            // instance.
            MockFragment.definitions = definitions;
            return this;
        }

        /**
         * Provide your own mock-definition list. This overrides the internal configuration!
         */
        public Builder setProvider(MockProvider provider) {
            return setDefinitions(provider.getMockDefinitions());
        }


        /**
         * Show or hide the enabled/disabled toggle.
         */
        public Builder setShowEnabled(boolean showEnabled) {
            this.showEnabled = showEnabled;
            return this;
        }


        /**
         * Define if the session should be opened in write-through mode - this means
         * that any mock-value is applied to {@link MockManager#getMockService()} immediately
         * and you don't need to press an additional save button after changing the value.
         *
         * @param writeThrough true - will cause {@link MockService#setMockValue(String, String)}
         *                     to write directly to {@link MockService}. false when you want
         *                     to buffer changes in memory.
         */
        public Builder setWriteThrough(boolean writeThrough) {
            this.writeThrough = writeThrough;
            return this;
        }

        public MockFragment build() {
            // Keeps definitions set earlier; otherwise it falls back to the manager's provider.
            if (definitions == null) {
                definitions = MockManager.INSTANCE.getMockProvider().getMockDefinitions();
            }

            MockFragment fragment = new MockFragment();
            Bundle bundle = new Bundle();

            // Buffered mode snapshots the manager's enabled flag and each definition's value into
            // a Serializable storage held in the arguments, so onAttach can rebuild an editable
            // copy from it.
            if (!writeThrough) {
                MockService mockService = MockManager.INSTANCE.getMockService();
                MockStorageInMemory storage = new MockStorageInMemory();
                storage.setEnabled(mockService.isEnabled());

                for (MockDefinition definition : definitions) {
                    storage.setValue(definition.getKey(), mockService.getMockValue(definition.getKey()));
                }

                bundle.putSerializable("mockStorage", storage);
            }

            // These keys must match the ones onAttach reads.
            bundle.putBoolean("showEnabled", showEnabled);
            bundle.putBoolean("writeThrough", writeThrough);

            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Private, so builders are created through createBuilder; the context is not stored.
         */
        private Builder(Context context) {
        }
    }
}
