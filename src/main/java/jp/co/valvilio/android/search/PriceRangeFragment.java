package jp.co.valvilio.android.search;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ConvertUtil;

/**
 * Dialog that edits a price range: a minimum and a maximum price field, each empty for no bound.
 * OK hands both to the target fragment, or else to the activity, when it is a
 * {@link PriceRangeListener}; an empty field is reported as 0.
 */
public class PriceRangeFragment extends DialogFragment {

    /**
     * Receives the chosen range; 0 means no bound on that side.
     */
    public interface PriceRangeListener {
        void onPriceRangeSelected(int minPrice, int maxPrice);
    }

    public static PriceRangeFragment newInstance(int minPrice, int maxPrice) {
        PriceRangeFragment fragment = new PriceRangeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("minPrice", minPrice);
        arguments.putInt("maxPrice", maxPrice);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText minPriceEdit = createPriceEdit(R.string.search_price_range_min, "minPrice");
        final EditText maxPriceEdit = createPriceEdit(R.string.search_price_range_max, "maxPrice");
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(minPriceEdit);
        layout.addView(maxPriceEdit);

        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.search_price_range_title)
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> notifyRange(
                        ConvertUtil.parseIntOrDefault(minPriceEdit.getText().toString(), 0),
                        ConvertUtil.parseIntOrDefault(maxPriceEdit.getText().toString(), 0)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private EditText createPriceEdit(int hintResId, String argumentKey) {
        EditText edit = new EditText(requireContext());
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setHint(hintResId);
        int price = requireArguments().getInt(argumentKey);
        if (price != 0) {
            edit.setText(String.valueOf(price));
        }
        return edit;
    }

    private void notifyRange(int minPrice, int maxPrice) {
        if (getTargetFragment() instanceof PriceRangeListener) {
            ((PriceRangeListener) getTargetFragment()).onPriceRangeSelected(minPrice, maxPrice);
        } else if (getActivity() instanceof PriceRangeListener) {
            ((PriceRangeListener) getActivity()).onPriceRangeSelected(minPrice, maxPrice);
        }
    }
}
