package jp.co.valvilio.sdtd.pointcard.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The card with a zero barcode, shown under the introduction overlay until the real barcode
 * replaces it.
 */
public class RPCSDKZeroBarcodeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rpcsdk_fragment_barcode, container, false);
        RPCSDKPointCardLayout card = view.findViewById(R.id.rpcsdk_point_card);
        card.setBarcodeNumber("0000000000000000");
        card.setPointsUsable(true);
        return view;
    }
}
