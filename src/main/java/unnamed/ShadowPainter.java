/*
 * Paints soft shadows as gradients of a single shadow color. updateColors derives three alpha
 * levels of that color, drawCorner fills a pie-shaped arc with a radial gradient, and drawEdge
 * fills a rectangle with a linear one. The color and stop arrays are static, so all instances
 * share them, and each draw call rewrites them before building its shader.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPainter {

	public static final int[] linearColors = new int[3];
	public static final float[] linearStops = new float[]{0f, .5f, 1f};

	public static final int[] radialColors = new int[4];
	public static final float[] radialStops = new float[]{0f, 0f, .5f, 1f};

	public final Path cornerPath = new Path();
	public final Paint clearPaint = new Paint();

	@NonNull
	public final Paint startPaint = new Paint();

	@NonNull
	public final Paint cornerPaint;

	@NonNull
	public final Paint edgePaint;

	public int mediumAlphaColor;
	public int lightAlphaColor;
	public int transparentColor;

	public ShadowPainter() {
		this(Color.BLACK);
	}

	public ShadowPainter(int shadowColor) {
		updateColors(shadowColor);

		clearPaint.setColor(0);

		cornerPaint = new Paint(Paint.DITHER_FLAG);
		cornerPaint.setStyle(Paint.Style.FILL);

		edgePaint = new Paint(cornerPaint);
	}

	@NonNull
	public Paint getStartPaint() {
		return startPaint;
	}

	public void updateColors(int shadowColor) {
		// Alpha values out of 255: 68 and 20 give the two visible bands and 0 the outer fade;
		// startPaint takes the 68 level.
		mediumAlphaColor = ColorUtils.setAlphaComponent(shadowColor, 68);
		lightAlphaColor = ColorUtils.setAlphaComponent(shadowColor, 20);
		transparentColor = ColorUtils.setAlphaComponent(shadowColor, 0);
		startPaint.setColor(mediumAlphaColor);
	}

	public void drawCorner(@NonNull Canvas canvas,
						   @Nullable Matrix matrix,
						   @NonNull RectF bounds,
						   int cornerRadius,
						   float startAngle,
						   float sweepAngle) {
		// A negative sweep reverses the gradient so it is strongest at the rim and fades inward,
		// and it skips the pie path, the bounds growth and the clipping done for a positive sweep.
		boolean drawHorizontally = sweepAngle < 0;

		// Draw the shadow

		Path shadowPath = cornerPath;

		if (drawHorizontally) {
			radialColors[0] = 0;
			radialColors[1] = transparentColor;
			radialColors[2] = lightAlphaColor;
			radialColors[3] = mediumAlphaColor;
		} else {
			shadowPath.rewind();
			shadowPath.moveTo(bounds.centerX(), bounds.centerY());
			shadowPath.arcTo(bounds, startAngle, sweepAngle);
			shadowPath.close();

			float inset = -cornerRadius;
			// A negative inset grows the caller's RectF by cornerRadius on every side, for example
			// from 20 wide to 40 with radius 10.
			bounds.inset(inset, inset);

			radialColors[0] = 0;
			radialColors[1] = mediumAlphaColor;
			radialColors[2] = lightAlphaColor;
			radialColors[3] = transparentColor;
		}

		float radius = bounds.width() / 2.f;
		if (radius <= 0.f) {
			// Invalid rectangle
			return;
		}

		// With radius 20 and cornerRadius 10, stop1 is 0.5 and the next stop is 0.75, so the
		// shadow colors span the outer half of the radius.
		float stop1 = 1f - (cornerRadius / radius);
		radialStops[1] = stop1;
		radialStops[2] = stop1 + (1f - stop1) / 2f;

		RadialGradient shader = new RadialGradient(
				bounds.centerX(),
				bounds.centerY(),
				radius,
				radialColors,
				radialStops,
				Shader.TileMode.CLAMP);

		cornerPaint.setShader(shader);
		canvas.save();
		canvas.concat(matrix);
		// The gradient radius comes from the width, so the y scale stretches it to the height.
		canvas.scale(1.0f, bounds.height() / bounds.width());

		if (!drawHorizontally) {
			// The pie inside the original bounds is clipped out, leaving only the ring grown
			// outward by cornerRadius to take the shadow.
			canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
			canvas.drawPath(shadowPath, clearPaint);
		}

		canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
		canvas.restore();
	}

	public void drawEdge(@NonNull Canvas canvas,
						 @Nullable Matrix matrix,
						 @NonNull RectF bounds,
						 int cornerRadius) {
		// Together these move the top up by cornerRadius and leave the bottom in place, changing
		// the caller's RectF.
		bounds.bottom += cornerRadius;
		bounds.offset(0, -cornerRadius);

		// The gradient runs top to bottom from transparent to the strongest color, so the edge is
		// densest at the bottom.
		linearColors[0] = transparentColor;
		linearColors[1] = lightAlphaColor;
		linearColors[2] = mediumAlphaColor;

		float y1 = bounds.top;
		float y2 = bounds.bottom;

		edgePaint.setShader(new LinearGradient(
				bounds.left,
				y1,
				bounds.left,
				y2,
				linearColors,
				linearStops,
				Shader.TileMode.CLAMP));

		canvas.save();
		canvas.concat(matrix);
		canvas.drawRect(bounds, edgePaint);
		canvas.restore();
	}
}
