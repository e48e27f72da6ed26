/*
 * Gradient held as parallel arrays of stop positions and int colors, mutated in place. colorAt
 * samples the gradient by binary search over the sorted positions and blends between neighbouring
 * stops. fromPositions resamples it onto new positions. lerp blends two equal-length gradients
 * into this instance's arrays and pads any extra slots with the last blended stop.
 */
package unnamed;

import java.util.Arrays;

public class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies as many stops as the source has colors. This instance's arrays must be at least that
     * long, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void assign(GradientStops source) {
        int i = 0;
        while (i < source.colors.length) {
            this.positions[i] = source.positions[i];
            this.colors[i] = source.colors[i];
            i++;
        }
    }

    /**
     * Each new color is sampled from this gradient at the matching new position, so the result
     * follows the same color curve on different stops.
     */
    public GradientStops fromPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            newColors[i] = colorAt(newPositions[i]);
        }
        return new GradientStops(newPositions, newColors);
    }

    public final int colorAt(float position) {
        // Arrays.binarySearch needs positions sorted in ascending order; on an unsorted array its
        // result is undefined.
        int binarySearch = Arrays.binarySearch(this.positions, position);
        if (binarySearch >= 0) {
            return this.colors[binarySearch];
        }
        // Insertion point of a position that is not one of the stops.
        int i = (binarySearch + 1) * -1;
        // A position before the first stop clamps to the first color.
        if (i == 0) {
            return this.colors[0];
        }
        int[] colors = this.colors;
        if (i == colors.length - 1) {
            return colors[colors.length - 1];
        }
        float[] positions = this.positions;
        int previous = i - 1;
        float previousPosition = positions[previous];
        // Linear blend factor between the two neighbouring stops. For example, stops at 0.2 and
        // 0.6 with a position of 0.3 give (0.3 - 0.2) / 0.4 = 0.25.
        return GammaColorUtils.interpolateColor((position - previousPosition) / (positions[i] - previousPosition), colors[previous], colors[i]);
    }

    public int[] getColors() {
        return this.colors;
    }

    public float[] getPositions() {
        return this.positions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GradientStops other = (GradientStops) obj;
        // Equality and hash compare both arrays by content, not by identity.
        if (!Arrays.equals(this.positions, other.positions) || !Arrays.equals(this.colors, other.colors)) {
            return false;
        }
        return true;
    }

    public int size() {
        return this.colors.length;
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.positions) * 31) + Arrays.hashCode(this.colors);
    }

    /**
     * Writes the blend into this instance. Equal gradients, or a fraction at or beyond 0 or 1,
     * copy one endpoint unchanged.
     */
    public void lerp(GradientStops from, GradientStops to, float fraction) {
        if (from.equals(to)) {
            assign(from);
        } else if (fraction <= 0.0f) {
            assign(from);
        } else if (fraction >= 1.0f) {
            assign(to);
        } else {
            int[] startColors = from.colors;
            if (startColors.length == to.colors.length) {
                int i = 0;
                int[] fromColors;
                while (true) {
                    fromColors = from.colors;
                    if (i >= fromColors.length) {
                        break;
                    }
                    // Positions and colors are both blended by the same fraction, stop by stop.
                    this.positions[i] = KeyPathResolver.lerp(from.positions[i], to.positions[i], fraction);
                    this.colors[i] = GammaColorUtils.interpolateColor(fraction, from.colors[i], to.colors[i]);
                    i++;
                }
                // Slots beyond the source length repeat the last blended stop, so a larger target
                // gradient stays flat past the final stop.
                for (int length = fromColors.length; length < this.positions.length; length++) {
                    float[] positions = this.positions;
                    int[] sourceColors = from.colors;
                    positions[length] = positions[sourceColors.length - 1];
                    int[] colors = this.colors;
                    colors[length] = colors[sourceColors.length - 1];
                }
                return;
            }
            // Reached only when the fraction is strictly between 0 and 1 and the two color arrays
            // differ in length.
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + from.colors.length + "" + to.colors.length + ")");
        }
    }
}
