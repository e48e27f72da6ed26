/*
 * Produces a Path for a keyframe's progress. It blends the keyframe's start and end shape data,
 * runs the blend through any shape modifiers and converts it with wx0.h into a reused Path. When
 * the inherited e is set, both endpoint shapes are also turned into paths, and e.b supplies the
 * returned Path.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Returns a Path by interpolating shape keyframes.
 */
public class PathKeyframeAnimation extends Wa<rb1, Path> {
  public final rb1 shapeData = new rb1();
  public final Path path = new Path();

  public Path startPath;

  @Nullable public Path endPath;

  @Nullable
  public List<zb1> shapeModifiers;

  public PathKeyframeAnimation(List<vl0<rb1>> keyframes) {
    super(keyframes);
  }

  @Override
  public boolean p() {
    return shapeModifiers != null && !shapeModifiers.isEmpty();
  }

  @Override
  public Path i(vl0<rb1> keyframe, float keyframeProgress) {
    rb1 startShapeData = keyframe.b;
    rb1 endShapeData = keyframe.c;

    // A keyframe without end data blends its start with itself, so the result equals the start
    // shape.
    shapeData.c(startShapeData, endShapeData == null ? startShapeData : endShapeData, keyframeProgress);
    rb1 shapeData = this.shapeData;
    if (shapeModifiers != null) {
      // Modifiers run from the last list entry to the first, each taking the previous one's
      // output.
      for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
        shapeData = shapeModifiers.get(i).d(shapeData);
      }
    }

    // The same path object is rewritten and returned on every call, so a caller that keeps it sees
    // later frames.
    wx0.h(shapeData, path);

    if (e == null) {
      return path;
    }

    // startPath and endPath are created together on first need and reused afterwards.
    if (startPath == null) {
      startPath = new Path();
      endPath = new Path();
    }
    wx0.h(startShapeData, this.startPath);
    if (endShapeData != null) {
      wx0.h(endShapeData, this.endPath);
    }

    return e.b(keyframe.g, keyframe.h, this.startPath,
        endShapeData == null ? this.startPath : this.endPath, keyframeProgress,
        e(), f());
  }

  public void setShapeModifiers(@Nullable List<zb1> shapeModifiers) {
    this.shapeModifiers = shapeModifiers;
  }
}
