/*
 * Inflates a point-card layout into itself, then shows a barcode as grouped digit text above a
 * barcode image whose width is set in code from screen density. Callers push state in after
 * construction with setBarcodeNumber and setPointsUsable. The view is the one click listener for
 * both the refresh icon and the warning, and onClick sends each to the optional
 * OnRefreshClickedListener. With no listener set, clicks do nothing.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RPCSDKPointCardLayout extends LinearLayout implements View.OnClickListener {

    final private TextView mBarcodeNumber;
    final private RPCSDKBarcodeView mBarcodeImage;
    final private View mPointCardTitle;
    final private View mPointCardWarning;
    /**
     * Null until setOnRefreshListener is called, so onClick checks it before each callback.
     */
    private OnRefreshClickedListener mListener;

    public RPCSDKPointCardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToRoot true makes the inflated views children of this
        // LinearLayout, which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.rpcsdk_pointcard_layout, this, true);

        mBarcodeImage = findViewById(R.id.rpdsdk_barcode_image);
        mBarcodeNumber = findViewById(R.id.rpcsdk_barcode_number);
        mPointCardTitle = findViewById(R.id.rpcsdk_barcode_point_card_title);
        mPointCardWarning = findViewById(R.id.rpcsdk_barcode_point_card_warning);
        mPointCardWarning.setOnClickListener(this);
        findViewById(R.id.rpcsdk_refresh_icon).setOnClickListener(this);
        // The width is replaced after inflation, so any width the layout file gives the barcode
        // image is overridden here.
        ViewGroup.LayoutParams params = mBarcodeImage.getLayoutParams();
        params.width = getBarcodeWidth(context);
        mBarcodeImage.setLayoutParams(params);
    }

    private static int getBarcodeWidth(@NonNull Context context) {
        // Converts 160 dp scaled by 1.98 into pixels, e.g. density 2.0 gives 2.0 × 160 × 1.98 =
        // 633.6, truncated to 633 px.
        return (int) (context.getResources().getDisplayMetrics().density * 160.0F * 1.98);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener, so the view id decides which callback runs.
        final int id = v.getId();
        if (id == R.id.rpcsdk_refresh_icon) {
            if (mListener != null) {
                mListener.onRefreshClicked();
            }
        } else if (id == R.id.rpcsdk_barcode_point_card_warning) {
            if (mListener != null) {
                mListener.onWarningClicked();
            }
        }
    }

    public void setBarcodeNumber(String number) {
        // The text view gets the spaced form from RPCUtils.formatBarcodeNumber, while the barcode
        // image receives the raw number.
        mBarcodeNumber.setText(RPCUtils.formatBarcodeNumber(number));
        mBarcodeImage.setNumber(number);
    }

    public void setOnRefreshListener(@Nullable OnRefreshClickedListener listener) {
        mListener = listener;
    }

    public void setPointsUsable(boolean isUsable) {
        // Exactly one of title and warning is shown; GONE also removes the hidden one from the
        // layout.
        mPointCardTitle.setVisibility(isUsable ? VISIBLE : GONE);
        mPointCardWarning.setVisibility(isUsable ? GONE : VISIBLE);
    }

    /**
     * Carries both callbacks: refresh-icon taps and warning taps.
     */
    public interface OnRefreshClickedListener {
        void onRefreshClicked();
        void onWarningClicked();
    }
}
