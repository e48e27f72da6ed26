package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.SingleMessageDialog;

/**
 * Class(State) that will be used to represent the scenario when fetching device compatibility API returned status as 'blacklist' or blacklist is already saved.
 */
public class BlockedState extends State {

    private String message;
    private String lineSeparator = System.getProperty("line.separator");

    public BlockedState(RPCBarcodeFragment fragment, String message) {
        super(fragment);
        this.message = message;
    }

    /**
     * Marks the barcode unavailable, drops any cached barcode, shows the blacklist layout and
     * hides the sp and refresh icons.
     */
    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            fragment.onBarcodeUnavailable();
            RPCUtils.clearCacheBarcode(getActivity());
            getActivity().findViewById(R.id.compataibility_layout).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.blacklist_title).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.sp_icon).setVisibility(View.GONE);
            getActivity().findViewById(R.id.refresh_icon).setVisibility(View.GONE);

            //if blacklist message contains a line separator then treat it as simple text otherwise it is html message.
            if(message.contains(lineSeparator))
                ((TextView) getActivity().findViewById(R.id.blacklist_txt)).setText(message);
            else
                ((TextView) getActivity().findViewById(R.id.blacklist_txt)).setText(Html.fromHtml(message));
            // An empty message is replaced by the default blacklist text; this check runs after
            // the text is set above, so it overrides that text.
            if (message.equalsIgnoreCase("")) {
                ((TextView) getActivity().findViewById(R.id.blacklist_txt)).setText(R.string.rpcsdk_black_list_msg);
            }
            // When offline, the generic barcode error dialog is also shown, under the same tag the
            // auto-refresh errors use.
            if (!RPCUtils.isConnectingToInternet(getActivity())) {
                SingleMessageDialog dialog = SingleMessageDialog
                        .newInstance(getActivity().getString(R.string.rpcsdk_barcode_error));
                dialog.show(fragment.getChildFragmentManager(), "auto.refresh.error");
            }
        }
    }

    /**
     * Refresh requests are ignored while blocked.
     */
    @Override
    public void refresh(boolean fromAutoRefresh) {
        //do nothing
    }
}
