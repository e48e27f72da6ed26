/*
 * Composition layer that draws the shapes of its layer model through one ContentGroup built around
 * a container ShapeGroup named "__container". When the layer has a shadow spec, a
 * TransformAnimation is created; at paint time it supplies the paint handed to the content group,
 * and shadow callbacks set through setValue are forwarded to it. Bounds and key-path resolution go
 * to the content group, and the drop shadow falls back to the parent layer's when this layer has
 * none.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class ShapeLayer extends CompositionLayer {
  public final ContentGroup contentGroup;
  /**
   * Null when the layer has no shadow spec. Every shadow setter and the paint path check it before
   * use.
   */
  @Nullable public TransformAnimation transform;
  public final ParentLayer parentLayer;

  public ShapeLayer(
      LottieDrawable lottieDrawable, LayerModel layerModel, ParentLayer parentLayer, AnimationSettings settings) {
    super(lottieDrawable, layerModel);
    this.parentLayer = parentLayer;
    ShapeGroup containerGroup =
        new ShapeGroup("__container", layerModel.getShapes(), false);
    contentGroup =
        new ContentGroup(lottieDrawable, this, containerGroup, settings);
    contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    // Runs after super, so getShadowSpec reads state the superclass has already set. Without a
    // spec, transform stays null and shadow callbacks have no effect.
    if (getShadowSpec() != null) {
      transform = new TransformAnimation(this, this, getShadowSpec());
    }
  }

  @Override
  public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The superclass fills outBounds first. The content group then works on the same rectangle
    // using the inherited boundsMatrix, not parentMatrix.
    contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @CallSuper
  @Override
  public <T> void setValue(T property, @Nullable LottieValueCallback<T> callback) {
    // The superclass always receives the callback. The shadow properties are then also forwarded
    // to transform when one exists.
    super.setValue(property, callback);

    if (property == LottieProperty.SHADOW_COLOR) {
      if (transform != null) {
        transform.setColorCallback((LottieValueCallback) callback);
      }
    } else if (property == LottieProperty.SHADOW_OPACITY) {
      if (transform != null) {
        transform.setOpacityCallback((LottieValueCallback) callback);
      }
    } else if (property == LottieProperty.SHADOW_DIRECTION) {
      if (transform != null) {
        transform.setDirectionCallback((LottieValueCallback) callback);
      }
    } else if (property == LottieProperty.SHADOW_DISTANCE) {
      if (transform != null) {
        transform.setDistanceCallback((LottieValueCallback) callback);
      }
    } else if (property == LottieProperty.SHADOW_RADIUS) {
      if (transform != null) {
        transform.setRadiusCallback((LottieValueCallback) callback);
      }
    }
  }

  @Override
  public void paintLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha, @Nullable Paint2 parentPaint) {
    // Without a transform, the parent's paint passes through unchanged. With one, the paint it
    // evaluates from the matrix and alpha replaces it.
    Paint2 contentPaint = transform != null ? transform.evaluate(parentMatrix, parentAlpha) : parentPaint;
    contentGroup.draw(canvas, parentMatrix, parentAlpha, contentPaint);
  }

  @Override
  @Nullable
  public DropShadowEffect getDropShadowEffect() {
    DropShadowEffect superDropEffect = super.getDropShadowEffect();
    if (superDropEffect != null) {
      return superDropEffect;
    }
    // Consulted only when the superclass reports no effect. parentLayer must be non-null for this
    // fallback.
    return parentLayer.getDropShadowEffect();
  }
}
