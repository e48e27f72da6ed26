/*
 * Draws an edge along y = 0 that dips into a rounded cradle cutout, writing lineTo and addArc
 * calls into an EdgePath. The public fields hold the cutout's geometry, and applyTo reads them on
 * each call, so a setter's change shows on the next path build. cradleDiameter starts at zero, so
 * applyTo draws a plain line until a diameter is set. interpolation scales the cutout from flat at
 * 0 to full size at 1.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public class CradleShape extends EdgeTreatmentBase implements Cloneable {
    /**
     * The value -1 means no fixed depth is set, and applyTo then draws a round cradle.
     */
    public float cradleFixedDepth = -1.0f;
    public float cradleVerticalOffset;
    public float cornerRadius;
    public float cradleRadius;
    public float cradleDiameter;
    public float horizontalOffset;

    public CradleShape(float cornerRadius, float cradleRadius, float cradleVerticalOffset) {
        this.cornerRadius = cornerRadius;
        this.cradleRadius = cradleRadius;
        // Goes through the setter so that a negative offset is rejected here too.
        this.setCradleVerticalOffset(cradleVerticalOffset);
        this.horizontalOffset = 0.0F;
    }

    @RestrictTo({RestrictTo .Scope .LIBRARY_GROUP})
    public float getCradleDiameter() {
        return this.cradleDiameter;
    }

    @RestrictTo({RestrictTo .Scope .LIBRARY_GROUP})
    public void setCradleDiameter(float cradleDiameter) {
        this.cradleDiameter = cradleDiameter;
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    /**
     * Rejects only negative values; zero is accepted.
     */
    public void setCradleVerticalOffset(@FloatRange(from = 0.0D) float cradleVerticalOffset) {
        if (cradleVerticalOffset < 0.0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        } else {
            this.cradleVerticalOffset = cradleVerticalOffset;
        }
    }

    public float getCradleFixedDepth() {
        return this.cradleFixedDepth;
    }

    public void setCradleFixedDepth(float cradleFixedDepth) {
        this.cradleFixedDepth = cradleFixedDepth;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float getCradleRadius() {
        return this.cradleRadius;
    }

    public void setCradleRadius(float cradleRadius) {
        this.cradleRadius = cradleRadius;
    }

    @RestrictTo({RestrictTo .Scope .LIBRARY_GROUP})
    public float getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public void applyTo(float length, float center, float interpolation, @NonNull EdgePath shapePath) {
        float diameter = this.cradleDiameter;
        // With no diameter there is no cradle, so the edge is one straight line to length.
        if (diameter == 0.0f) {
            shapePath.lineTo(length, 0.0F);
        } else {
            // Half the cutout width is one corner radius plus half the diameter; with cornerRadius
            // 4 and diameter 56 it is (8 + 56) / 2 = 32.
            float cradleHalfWidth = (this.cornerRadius * 2.0F + diameter) / 2.0F;
            float roundedRadius = interpolation * this.cradleRadius;
            float cradleCenter = center + this.horizontalOffset;
            // The offset slides from cradleHalfWidth at interpolation 0 to cradleVerticalOffset at
            // 1; with an offset of 0 and interpolation 0.5 it is 16.
            float verticalOffset = this.cradleVerticalOffset * interpolation + (1.0F - interpolation) * cradleHalfWidth;
            // An offset of at least the half width keeps the cutout off the edge, so a straight
            // line is drawn; at interpolation 0 the offset equals the half width, so the edge is
            // flat.
            if (verticalOffset / cradleHalfWidth >= 1.0F) {
                shapePath.lineTo(length, 0.0F);
            } else {
                float fixedDepth = this.cradleFixedDepth;
                float scaledDepth = fixedDepth * interpolation;
                // A round cradle is drawn when no fixed depth is set or it matches the diameter.
                boolean roundCradle = fixedDepth == -1.0F || Math.abs(fixedDepth * 2.0F - diameter) < 0.1f;
                float arcOffset;
                // A fixed depth that does not match the diameter builds the cradle from two corner
                // arcs measured from the edge itself, and widens the cutout angle by 1.75 degrees.
                if (!roundCradle) {
                    arcOffset = 1.75f;
                    verticalOffset = 0.0F;
                } else {
                    arcOffset = 0.0F;
                }

                float outerDistance = cradleHalfWidth + roundedRadius;
                float innerDistance = verticalOffset + roundedRadius;
                // halfSpan comes from a right triangle with hypotenuse halfWidth + roundedRadius
                // and side offset + roundedRadius; with half width 32, radius 8 and offset 0 it is
                // the square root of 40 squared minus 8 squared, about 39.2.
                float halfSpan = (float)Math.sqrt(outerDistance * outerDistance - innerDistance * innerDistance);
                float leftCornerX = cradleCenter - halfSpan;
                float rightCornerX = cradleCenter + halfSpan;
                float cornerAngle = (float)Math.toDegrees(Math.atan(halfSpan / innerDistance));
                // In that example cornerAngle is atan(39.2 / 8), about 78.5 degrees, so
                // cutoutAngle is about 11.5.
                float cutoutAngle = 90.0F - cornerAngle + arcOffset;
                shapePath.lineTo(leftCornerX, 0.0F);
                shapePath.addArc(leftCornerX - roundedRadius, 0.0F, leftCornerX + roundedRadius, roundedRadius * 2.0F, 270.0F, cornerAngle);
                if (roundCradle) {
                    // The round cradle is one arc on a circle of radius cradleHalfWidth centred at
                    // (cradleCenter, -verticalOffset); in the example it starts at about 168.5
                    // degrees and sweeps about -157.
                    shapePath.addArc(cradleCenter - cradleHalfWidth, -cradleHalfWidth - verticalOffset, cradleCenter + cradleHalfWidth, cradleHalfWidth - verticalOffset, 180.0F - cutoutAngle, cutoutAngle * 2.0F - 180.0F);
                } else {
                    float corner = this.cornerRadius;
                    float depthDiameter = scaledDepth * 2.0F;
                    float cradleLeft = cradleCenter - cradleHalfWidth;
                    // The left half of the cradle is an arc in a box cornerRadius + 2 *
                    // scaledDepth wide, sweeping half the angle the round cradle would use.
                    shapePath.addArc(cradleLeft, -(scaledDepth + corner), cradleLeft + (corner + depthDiameter), corner + scaledDepth, 180.0F - cutoutAngle, (cutoutAngle * 2.0F - 180.0F) / 2.0F);
                    float cradleRight = cradleCenter + cradleHalfWidth;
                    // A straight segment joins the end of the left arc to the start of the right
                    // arc.
                    shapePath.lineTo(cradleRight - (this.cornerRadius / 2.0F + scaledDepth), this.cornerRadius + scaledDepth);
                    shapePath.addArc(cradleRight - (depthDiameter + this.cornerRadius), -(scaledDepth + this.cornerRadius), cradleRight, this.cornerRadius + scaledDepth, 90.0F, cutoutAngle - 90.0F);
                }

                // The right corner arc mirrors the left one and ends at 270 degrees, so the path
                // continues along the edge to length.
                shapePath.addArc(rightCornerX - roundedRadius, 0.0F, rightCornerX + roundedRadius, roundedRadius * 2.0F, 270.0F - cornerAngle, cornerAngle);
                shapePath.lineTo(length, 0.0F);
            }
        }
    }
}
