/*
 * Shows the barcode as the final step of a successful path. Before the barcode delay is done it
 * shows a fixed all-zero number and its generated image. After that it shows the saved number with
 * the cached image, generating and caching the image if needed, and tells the fragment the barcode
 * is displayed. A refresh hands over to RefreshBarcodeState.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;

/**
 * Class(State) that will be used as a final state and responsible for displaying the barcode to user.
 */
public class ValidBarcodeState extends State {

    public ValidBarcodeState(RPCBarcodeFragment fragment) {
        super(fragment);
    }

    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            // While the delay is not done, the fixed all-zero number and its image are shown and
            // onBarcodeDisplayed is not called.
            if (!RPCManager.INSTANCE.isBarcodeDelayDone(getActivity())) {
                TextView tv = (TextView) getActivity().findViewById(R.id.barcode_number);
                ImageView imageView = (ImageView) getActivity().findViewById(R.id.barcode_image);
                getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.GONE);
                getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.VISIBLE);

                tv.setText(RPCUtils.formatBarcodeNumber("0000000000000000"));
                Bitmap imageBitmap = RPCManager.INSTANCE
                        .fetchBarcodeImage("0000000000000000",
                                RPCUtils.getBarcodeWidth(getActivity()),
                                RPCUtils.getBarcodeHeight(getActivity()));
                imageView.setImageBitmap(imageBitmap);

            } else {

                // The saved number is shown and the fragment notified before the image is set.
                String barcodeNumber = RPCUtils.getSavedBarcodeNumber(getActivity());
                Bitmap imageBitmap = RPCUtils.getBitmapFromCache(getActivity());
                TextView tv = (TextView) getActivity().findViewById(R.id.barcode_number);
                ImageView imageView = (ImageView) getActivity().findViewById(R.id.barcode_image);
                getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.GONE);
                getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.VISIBLE);

                tv.setText(RPCUtils.formatBarcodeNumber(barcodeNumber));
                fragment.onBarcodeDisplayed();

                // A missing cached bitmap is generated from the saved number at the configured
                // width and height, then cached so the next entry reuses it.
                if(imageBitmap == null) {
                    imageBitmap = RPCManager.INSTANCE.fetchBarcodeImage(barcodeNumber,
                            RPCUtils.getBarcodeWidth(getActivity()),
                            RPCUtils.getBarcodeHeight(getActivity()));
                    RPCUtils.saveBitmapToCache(getActivity(), imageBitmap);
                }
                imageView.setImageBitmap(imageBitmap);
            }
        }
    }

    @Override
    public void refresh(boolean fromAutoRefresh) {
        // Each refresh starts a new RefreshBarcodeState, with the auto-refresh flag as its
        // cache-fallback flag.
        if (isActive()) {
            transitionTo(new RefreshBarcodeState(fragment, fromAutoRefresh));
        }
    }

}
