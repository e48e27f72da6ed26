package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;


public class RPCSDKBarcodeView extends View {
    private String mNumber;

    public RPCSDKBarcodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap is re-rendered at the view's current size on every draw. mNumber is null
        // until setNumber is called. A null bitmap leaves the view blank.
        Bitmap barcodeBitmap = jp.co.valvilio.pointpartner.barcode.utility.BarcodeImageUtil
                .createCode128Bitmap(mNumber, getWidth(), getHeight(), 0);
        if (barcodeBitmap != null) {
            canvas.drawBitmap(barcodeBitmap, 0, 0, null);
        }
    }

    /**
     * Set the content of the barcode. Call this everytime the content changes.
     *
     * @param number The barcode input value
     */
    public void setNumber(String number) {
        mNumber = number;

        // Trigger redraw of the view
        invalidate();
        // invalidate() schedules onDraw, which renders the new number.
        requestLayout();
    }
}
