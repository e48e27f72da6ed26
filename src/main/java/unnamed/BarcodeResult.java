package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BarcodeResult {

    public final BarcodeRawResult result;
    @Nullable public final Rect boundingBox;
    @Nullable public final Point[] cornerPoints;

    /** Wraps a raw result, mapping its geometry through {@code matrix} when one is given. */
    public BarcodeResult(
            @NonNull final BarcodeRawResult result,
            @Nullable final Matrix matrix) {
        // result must be non-null. It is checked before any of its geometry is read.
        this.result = NullChecks.checkNotNull(result);

        // Geometry is transformed only when both it and matrix are non-null. Otherwise it is kept
        // exactly as returned, possibly null.
        Rect localBoundingBox = result.getBoundingBox();
        if (localBoundingBox != null && matrix != null) {
            MatrixTransform.transformRect(localBoundingBox, matrix);
        }
        boundingBox = localBoundingBox;

        Point[] localCornerPoints = result.getCornerPoints();
        if (localCornerPoints != null && matrix != null) {
            MatrixTransform.transformPoints(localCornerPoints, matrix);
        }
        cornerPoints = localCornerPoints;
    }

    /** @return The bounding box, or {@code null} if it is not available. */
    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** @return The corner points, or {@code null} if they are not available. */
    @Nullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    @Nullable
    public String getText() {
        return result.getText();
    }

    /** @return The format of the raw result, or -1 when it is 0 or above 0x1000. */
    public int getFormat() {
        // Example: 0x0100 is returned as is, while 0x2000 and 0 both give -1.
        int format = result.getFormat();
        if (format > 0x1000) {
            return -1;
        }
        if (format == 0) {
            return -1;
        }
        return format;
    }

    public int getType() {
        return result.getType();
    }
}
