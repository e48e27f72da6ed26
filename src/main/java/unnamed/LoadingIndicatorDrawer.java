/*
 * Draws a morphing loading indicator from seven normalized shapes linked in a ring of morphs.
 * prepareCanvas centers, optionally scales, clips and rotates the canvas; drawTrack and drawShape
 * then draw around that origin. The Path and Matrix fields are reused on every drawShape call, so
 * one drawer should draw on one thread at a time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.RoundedPolygon;
import androidx.graphics.shapes.Shapes_androidKt;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

/**
 * ローディング描画.
 */
public class LoadingIndicatorDrawer {
    /**
     * Each shape is normalized into the square from -1 to 1, two units wide, which drawShape later
     * scales to spec.b across.
     */
    public static final RoundedPolygon[] shapes = new RoundedPolygon[] {
        IndicatorShapes.normalize(IndicatorShapes.FIRST_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.SECOND_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.THIRD_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.FOURTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.FIFTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.SIXTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
        IndicatorShapes.normalize(IndicatorShapes.SEVENTH_SHAPE, true, new RectF(-1f, -1f, 1f, 1f)),
    };

    public static final Morph[] morphs = new Morph[shapes.length];

    // Each shape morphs into the next one, the last one back into the first.
    static {
        for (int i = 0; i < shapes.length; i++) {
            // With seven shapes, i = 6 gives (6 + 1) % 7 = 0.
            morphs[i] = new Morph(shapes[i], shapes[(i + 1) % shapes.length]);
        }
    }

    @NonNull
    public final Path path = new Path();
    @NonNull
    public final Matrix matrix = new Matrix();
    @NonNull
    public LoadingIndicatorSpec spec;

    public LoadingIndicatorDrawer(@NonNull LoadingIndicatorSpec spec) {
        this.spec = spec;
    }

    // The drawing logic starts at 3 o’clock. So, start at -90 degrees.
    public void prepareCanvas(@NonNull Canvas canvas, @NonNull Rect bounds) {
        // Moving the origin to the bounds center lets the clip, rotation and shapes all be placed
        // around zero.
        canvas.translate(bounds.centerX(), bounds.centerY());
        if (spec.a) {
            // Uniform scale by the tighter ratio: 200 by 100 bounds with a 50 by 50 indicator
            // gives min(4, 2) = 2.
            var scale = Math.min(bounds.width() / (float)getWidth(),
                    bounds.height() / (float)getHeight());
            canvas.scale(scale, scale);
        }
        canvas.clipRect(-getWidth() / 2.0f, -getHeight() / 2.0f, getWidth() / 2.0f,
                getHeight() / 2.0f);
        canvas.rotate(-90f);
    }

    public void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint,
            @ColorInt int trackColor,
            @IntRange(from = 0L, to = 255L) int trackAlpha) {
        var width = (float) spec.c;
        var height = (float) spec.d;
        // Half the shorter side as corner radius gives fully round ends: a 40 by 10 track gets
        // radius 5.
        var trackRadius = Math.min(width, height) / 2.0f;
        paint.setColor(Colors.withAlpha(trackColor, trackAlpha));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(
                new RectF(-spec.c / 2.0f, -spec.d / 2.0f, spec.c / 2.0f, spec.d / 2.0f),
                trackRadius, trackRadius, paint);
    }

    public void drawShape(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @NonNull DrawState drawState,
            @IntRange(from = 0L, to = 255L) int shapeAlpha) {
        paint.setColor(Colors.withAlpha(drawState.color, shapeAlpha));
        paint.setStyle(Paint.Style.FILL);
        // save and restore confine the rotation to this shape, leaving the canvas as prepareCanvas
        // set it.
        canvas.save();
        canvas.rotate(drawState.rotation);
        path.rewind();
        // The integer part picks the morph and the fraction the point within it: progress 2.25
        // gives index 2 and fraction 0.25, and the index goes through wrapIndex with the morph
        // count before a morph is selected.
        var index = (int) Math.floor(drawState.progress);
        var morphIndex = IndicatorMath.wrapIndex(index, morphs.length);
        var progressFraction = drawState.progress - index;
        Shapes_androidKt.toPath(morphs[morphIndex], progressFraction, path);
        // Scaling by half of spec.b turns the two-unit shape into one that is spec.b wide.
        matrix.setScale(spec.b / 2.0f, spec.b / 2.0f);
        path.transform(matrix);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Height and width each take the larger of a track side and the shape size, so prepareCanvas
     * clips and scales to fit both.
     */
    public int getHeight() {
        return Math.max(spec.c, spec.b);
    }

    public int getWidth() {
        return Math.max(spec.d, spec.b);
    }

    public static class DrawState {
        @ColorInt
        public int color;
        public float progress;
        public float rotation;
    }
}
