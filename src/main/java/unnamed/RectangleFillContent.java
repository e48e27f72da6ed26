/*
 * Draws a solid rectangle layer. fillData supplies the base color and the size through r() and
 * q(). The four corners are mapped through the parent matrix and drawn as a closed path. g
 * installs animations that override the color and the color filter, and each frame the paint's
 * alpha combines the parent opacity, the color's alpha and the layer's opacity percentage.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public class RectangleFillContent extends Ya {
  public final Paint fillPaint = new Yl0();
  public final float[] cornerPoints = new float[8];
  public final Path fillPath = new Path();
  public final RectF contentRect = new RectF();
  public final ym0 fillData;
  @Nullable
  public Wa<Integer, Integer> colorAnimation;
  @Nullable
  public Wa<ColorFilter, ColorFilter> colorFilterAnimation;

  public RectangleFillContent(Eq0 lottieDrawable, ym0 layerModel) {
    super(lottieDrawable, layerModel);
    this.fillData = layerModel;
    fillPaint.setAlpha(0);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(layerModel.p());
  }

  @Override
  public void e(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.e(outBounds, parentMatrix, applyParents);
    // Bounds span from 0,0 to fillData.r() by fillData.q(), are mapped through the inherited
    // matrix o, and replace what the superclass wrote into outBounds.
    contentRect.set(0, 0, fillData.r(), fillData.q());
    o.mapRect(contentRect);
    outBounds.set(contentRect);
  }

  /**
   * @param opacity parent alpha
   */
  @Override
  public void u(Canvas canvas, Matrix parentMatrix, int opacity, @Nullable JI blurEffect) {
    // The check uses the base color's alpha, so a fully transparent base color skips drawing even
    // when colorAnimation supplies a color.
    int alpha = Color.alpha(fillData.p());
    if (alpha == 0) {
      return;
    }
    Integer colorAnimationValue = this.colorAnimation == null ? null : this.colorAnimation.h();
    if (colorAnimationValue != null) {
      fillPaint.setColor(colorAnimationValue);
    } else {
      fillPaint.setColor(fillData.p());
    }

    // Scales the parent opacity by the color's alpha and the layer's opacity percentage.
    int opacityF = (int) ((opacity / 255f
            * (alpha / 255f * (x.k() == null ? 100 : ((Integer) x.k().h())) / 100f)) * 255);

    // e.g. opacity 255, color alpha 128 and layer opacity 50 give about 0.251 times 255, so
    // roughly 64 after truncation; a null x.k() counts as 100 percent.
    fillPaint.setAlpha(opacityF);
    if (blurEffect != null) {
      blurEffect.b(fillPaint);
    } else {
      // Without a blur effect, any shadow layer left on the reused paint is removed.
      fillPaint.clearShadowLayer();
    }

    if (this.colorFilterAnimation != null) {
      fillPaint.setColorFilter(this.colorFilterAnimation.h());
    }

    // Nothing is drawn when the combined alpha truncates to 0.
    if (opacityF > 0) {
      cornerPoints[0] = 0;
      cornerPoints[1] = 0;
      cornerPoints[2] = fillData.r();
      cornerPoints[3] = 0;
      cornerPoints[4] = fillData.r();
      cornerPoints[5] = fillData.q();
      cornerPoints[6] = 0;
      cornerPoints[7] = fillData.q();
      // Mapping all four corners, instead of a bounding rect, keeps rotation and skew in the drawn
      // shape.
      parentMatrix.mapPoints(cornerPoints);
      fillPath.reset();
      fillPath.moveTo(cornerPoints[0], cornerPoints[1]);
      fillPath.lineTo(cornerPoints[2], cornerPoints[3]);
      fillPath.lineTo(cornerPoints[4], cornerPoints[5]);
      fillPath.lineTo(cornerPoints[6], cornerPoints[7]);
      fillPath.lineTo(cornerPoints[0], cornerPoints[1]);
      fillPath.close();
      canvas.drawPath(fillPath, fillPaint);
    }
  }

  @Override
  public <T> void g(T property, @Nullable Xq0<T> callback) {
    super.g(property, callback);
    if (property == Pq0.N) {
      if (callback == null) {
        this.colorFilterAnimation = null;
      } else {
        this.colorFilterAnimation = new rw1<>(callback);
      }
    } else if (property == Pq0.a) {
      if (callback == null) {
        this.colorAnimation = null;
        // Restores the base color on the paint when the color override is removed.
        fillPaint.setColor(fillData.p());
      } else {
        this.colorAnimation = new rw1<>(callback);
      }
    }
  }
}
