/*
 * Builds an animated rounded-rectangle path from position, size and corner-radius animations
 * registered on a composition layer. Any value change from those animations, or from attached trim
 * paths, clears the cached-path flag and invalidates the drawable. The next getPath call then
 * rebuilds the outline from current values; otherwise the cached path is returned. setContents
 * collects trim paths and a corner-radius override from the preceding contents, and
 * addValueCallback lets callers replace the animated values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.List;

public class RoundedRectangleContent implements ValueAnimation.AnimationListener, ContentElement,
        KeyPathSource {

    public final String name;
    public final boolean reversed;
    public final LottieDrawable lottieDrawable;
    public final ValueAnimation<?, PointF> positionAnimation;
    public final ValueAnimation<?, PointF> sizeAnimation;
    public final ValueAnimation<?, Float> cornerRadiusAnimation;

    public final Path path = new Path();
    public final RectF rect = new RectF();

    /**
     * True when path holds an up-to-date outline. getPath sets it after building, and markDirty
     * clears it.
     */
    public boolean pathDirty;
    /**
     * Collects the simultaneous trim paths found in setContents and applies them to each rebuilt
     * path.
     */
    public final PathBuilder pathBuilder = new PathBuilder();
    /**
     * Radius taken from the last ShapeModifierContent in the preceding contents. It is used only
     * when the animated radius is 0.
     */
    @Nullable
    public ValueAnimation<Float, Float> cornerRadiusOverride = null;

    public RoundedRectangleContent(LottieDrawable lottieDrawable, CompositionLayer layer,
            RectangleShape frame) {
        name = frame.getName();
        reversed = frame.isReversed();
        this.lottieDrawable = lottieDrawable;

        positionAnimation = frame.getPosition().createAnimation();
        sizeAnimation = frame.getSize().createAnimation();
        cornerRadiusAnimation = frame.getCornerRadius().createAnimation();

        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        // These listeners route every value change to onValueChanged, which forces a rebuild.
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    private void markDirty() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).getType() == TrimPathShape.Mode.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                pathBuilder.addTrimPath(trimPath);
                // Listening to the trim path makes trim changes rebuild this path too.
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                cornerRadiusOverride = ((ShapeModifierContent) content).getCornerRadiusValue();
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are compared by identity. Any property other than these three is ignored.
        if (property == AnimationProperties.SIZE) {
            //noinspection unchecked
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == AnimationProperties.POSITION) {
            //noinspection unchecked
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == AnimationProperties.CORNER_RADIUS) {
            //noinspection unchecked
            cornerRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A reversed rectangle yields an empty path, which is cached like a built one.
        if (reversed) {
            pathDirty = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // The cast requires the corner-radius animation to be a FloatKeyframeAnimation.
        float radius = cornerRadiusAnimation == null
                ? 0 : ((FloatKeyframeAnimation) cornerRadiusAnimation).getFloatValue();

        // Apply radius override
        if (radius == 0 && cornerRadiusOverride != null) {
            // For example, size 100×40 with an override of 30 gives min(30, 20) = 20.
            radius =
                    Math.min(cornerRadiusOverride.getValue(), Math.min(halfWidth, halfHeight));
        }

        // Cap radius at the maximum possible value.
        radius = Math.min(radius, Math.min(halfWidth, halfHeight));

        // Position is the rectangle's centre. The outline starts on the right edge just below the
        // top-right corner and runs down, left, up and right again. For example, centre (0,0),
        // size 100×40 and radius 10 start the outline at (50,-10).
        PointF position = positionAnimation.getValue();
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            // Each arc's oval is a square of side 2·radius tucked into its corner. The start angle
            // advances 90 degrees per corner: 0 at bottom-right, 90 at bottom-left, 180 at
            // top-left, 270 at top-right.
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // The trim paths collected in setContents are applied after the outline is closed.
        pathBuilder.apply(path);

        pathDirty = true;
        return path;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
