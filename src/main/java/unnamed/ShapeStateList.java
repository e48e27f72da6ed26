/*
 * Maps sets of view states to ShapeAppearanceModel values, either inflated from an XML selector of
 * item elements or built directly. Builder fills parallel stateSpecs and shapes arrays that grow
 * ten slots at a time, and build() hands those arrays to a ShapeStateList by reference, without
 * copying. getShape() returns the shape of the first spec that matches the given state, falling
 * back to the wildcard match. It then overrides every corner that has a StateListSize with that
 * size's value for the same state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.annotation.XmlRes;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds a shape for each set of view states, with optional per-corner size overrides.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShapeStateList {

  /**
   * Number of used slots in stateSpecs and shapes; both arrays can be longer because they keep
   * spare capacity.
   */
  public final int stateCount;
  /**
   * The first shape added, or the last one added with an empty state spec.
   */
  @NonNull public final ShapeAppearanceModel defaultShape;
  @NonNull public final int[][] stateSpecs;
  @NonNull public final ShapeAppearanceModel[] shapes;

  /**
   * A null corner keeps the size of the matched shape; a non-null one overrides it.
   */
  @Nullable public final StateListSize topLeftSize;
  @Nullable public final StateListSize topRightSize;
  @Nullable public final StateListSize bottomRightSize;
  @Nullable public final StateListSize bottomLeftSize;

  /**
   * Takes the builder's arrays by reference, so the list and the builder share the same storage.
   */
  public ShapeStateList(@NonNull Builder in) {
    this.stateCount = Builder.getStateCount(in);
    this.defaultShape = Builder.getDefaultShape(in);
    this.stateSpecs = Builder.getStateSpecs(in);
    this.shapes = Builder.getShapes(in);
    this.topLeftSize = Builder.getTopLeftSize(in);
    this.topRightSize = Builder.getTopRightSize(in);
    this.bottomRightSize = Builder.getBottomRightSize(in);
    this.bottomLeftSize = Builder.getBottomLeftSize(in);
  }

  // Wrapper to expose the item parsing to [Builder].
  public static void inflate(
      Builder in,
      Context context,
      XmlPullParser parser,
      AttributeSet attrs,
      Resources.Theme theme)
      throws XmlPullParserException, IOException {
    parseItems(in, context, parser, attrs, theme);
  }

  @Nullable
  public static ShapeStateList fromAttributes(
      @NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
    // A missing attribute yields 0, and only resources of type xml are parsed, so any other
    // resource type returns null instead of throwing.
    final int resId = typedArray.getResourceId(index, 0);
    if (resId == 0) {
      return null;
    }
    String typeName = context.getResources().getResourceTypeName(resId);
    if (!Objects.equals(typeName, "xml")) {
      return null;
    }
    // This can still be null when the XML held no usable item.
    return (new Builder(context, resId)).build();
  }

  public static void parseItems(
      @NonNull Builder in,
      @NonNull Context context,
      @NonNull XmlPullParser parser,
      @NonNull AttributeSet attrs,
      @Nullable Resources.Theme theme)
      throws XmlPullParserException, IOException {

    // Items are direct children of the tag the parser stands on, so they sit exactly one level
    // deeper.
    int minDepth = parser.getDepth() + 1;
    while (true) {
      // Parse next start-tag or end-tag until reach the end of this tag.
      int type = parser.next();
      int depth = parser.getDepth();
      // Stops at the end of the document or at the selector's own closing tag, the first end tag
      // whose depth drops below minDepth.
      if (type == XmlPullParser.END_DOCUMENT || depth < minDepth && type == XmlPullParser.END_TAG) {
        break;
      }
      // Skips text, end tags, nested elements deeper than item level and sibling tags not named
      // item.
      if (type != XmlPullParser.START_TAG || depth > minDepth || !parser.getName().equals("item")) {
        continue;
      }

      TypedArray typedArray;
      // Without a theme the attributes are read through Resources only, so theme attribute
      // references are not resolved.
      if (theme == null) {
        typedArray = context.getResources().obtainAttributes(attrs, MaterialStyleables.MaterialShape);
      } else {
        typedArray =
            theme.obtainStyledAttributes(
                attrs, MaterialStyleables.MaterialShape, 0 /*default*/, 0 /*default*/);
      }

      // Both ids default to 0 when the item does not set the attribute.
      int shapeAppearanceResId =
          typedArray.getResourceId(MaterialStyleables.MaterialShape_shapeAppearance, 0 /*default*/);
      int overlayResId =
          typedArray.getResourceId(
              MaterialStyleables.MaterialShape_shapeAppearanceOverlay, 0 /*default*/);

      ShapeAppearanceModel shape =
          ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId).build();
      // Recycled as soon as the two ids are read, because the model is already built.
      typedArray.recycle();

      int attrCount = attrs.getAttributeCount();
      // Sized for every attribute and trimmed later, since shape attributes are left out.
      int[] state = new int[attrCount];
      int i = 0;
      for (int j = 0; j < attrCount; j++) {
        int stateResId = attrs.getAttributeNameResource(j);
        // The shape attributes describe the appearance, not a state, so they are not part of the
        // spec.
        if (stateResId == MaterialAttrs.shapeAppearance
            || stateResId == MaterialAttrs.shapeAppearanceOverlay) {
          continue;
        }
        // A false or non-boolean value stores the id negated, so state_pressed="false" with id R
        // becomes -R and the spec then requires that state to be absent.
        if (!attrs.getAttributeBooleanValue(j, false)) {
          stateResId = -stateResId;
        }
        state[i++] = stateResId;
      }

      // Trimmed to the i states collected; an item carrying only shape attributes gives an empty
      // spec, which addState also makes the default shape.
      state = StateSet.trimStateSet(state, i);
      // Items are stored in document order, and findStateIndex returns the first match, so earlier
      // items take precedence.
      in.addState(state, shape);
    }
  }

  /**
   * Swaps neighbouring bits in the low nibble, 1 with 2 and 4 with 8, and drops higher bits: key 1
   * gives (0)|(1<<1)=2, and key 10 gives (10>>1)|0=5. In setSize's corner flags this exchanges
   * top-left with top-right and bottom-right with bottom-left.
   */
  public static int swapStateBits(int key) {
    return ((key & 0xA) >> 1) | ((key & 0x5) << 1);
  }

  @NonNull
  public ShapeAppearanceModel getShapeWithSizes(boolean hasSizesInfo) {
    if (!hasSizesInfo
        || (topLeftSize == null
        && topRightSize == null
        && bottomRightSize == null
        && bottomLeftSize == null)) {
      return defaultShape;
    }

    ShapeAppearanceModel.Builder builder = defaultShape.toBuilder();
    if (topLeftSize != null) {
      builder.setTopLeftSize(topLeftSize.getSize());
    }
    if (topRightSize != null) {
      builder.setTopRightSize(topRightSize.getSize());
    }
    if (bottomRightSize != null) {
      builder.setBottomRightSize(bottomRightSize.getSize());
    }
    if (bottomLeftSize != null) {
      builder.setBottomLeftSize(bottomLeftSize.getSize());
    }
    return builder.build();
  }

  @NonNull
  public ShapeAppearanceModel getShape(@NonNull int[] state) {
    int idx = findStateIndex(state);
    if (idx < 0) {
      // A spec with no required states matches the empty wildcard set, so an item with an empty
      // spec guarantees that an index is found here.
      idx = findStateIndex(StateSet.WILD_CARD);
    }

    if (topLeftSize == null
        && topRightSize == null
        && bottomRightSize == null
        && bottomLeftSize == null) {
      // Performs optimization if no corner-size was set.
      return shapes[idx];
    }

    // Copies the matched shape into a builder so that the state-specific corner sizes replace only
    // the corners that were set.
    ShapeAppearanceModel.Builder builder = shapes[idx].toBuilder();
    if (topLeftSize != null) {
      builder.setTopLeftSize(topLeftSize.getSize(state));
    }
    if (topRightSize != null) {
      builder.setTopRightSize(topRightSize.getSize(state));
    }
    if (bottomRightSize != null) {
      builder.setBottomRightSize(bottomRightSize.getSize(state));
    }
    if (bottomLeftSize != null) {
      builder.setBottomLeftSize(bottomLeftSize.getSize(state));
    }

    return builder.build();
  }

  public final int findStateIndex(int[] state) {
    int[][] stateSpecs = this.stateSpecs;
    int count = stateCount;
    // Linear scan bounded by stateCount, not the array length, because slots past the count are
    // spare capacity.
    for (int i = 0; i < count; i++) {
      if (StateSet.stateSetMatches(stateSpecs[i], state)) {
        return i;
      }
    }
    return -1;
  }

  public boolean hasStatefulSizes() {
    // True when more than one state entry exists or any set corner size itself varies with state.
    return stateCount > 1
        || (topLeftSize != null && topLeftSize.isStateful())
        || (topRightSize != null && topRightSize.isStateful())
        || (bottomRightSize != null && bottomRightSize.isStateful())
        || (bottomLeftSize != null && bottomLeftSize.isStateful());
  }

  @NonNull
  public Builder toBuilder() {
    // The Builder copy constructor allocates new outer arrays, so adding states to the builder
    // does not disturb this list.
    return new Builder(this);
  }

  public static final class Builder {

    public int stateCount;
    @NonNull public ShapeAppearanceModel defaultShape;
    @NonNull public int[][] stateSpecs;
    @NonNull public ShapeAppearanceModel[] shapes;

    @Nullable public StateListSize topLeftSize;
    @Nullable public StateListSize topRightSize;
    @Nullable public StateListSize bottomRightSize;
    @Nullable public StateListSize bottomLeftSize;

    /**
     * Parses an XML resource whose root tag must be selector; any other root leaves the builder
     * empty, so build() returns null.
     */
    public Builder(@NonNull Context context, @XmlRes int resourceId) {
      init();

      // Inflate `ShapeStateList` from the xml.
      try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Skips the prolog and whitespace up to the first start tag.
        while ((type = parser.next()) != XmlPullParser.START_TAG
            && type != XmlPullParser.END_DOCUMENT) {
          // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
          throw new XmlPullParserException("No start tag found");
        }

        if (parser.getName().equals("selector")) {
          inflate(this, context, parser, attrs, context.getTheme());
        }
      } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
        // Falls back to an empty state list when the resource can't be read.
        init();
        // Entries added before the failure would otherwise survive, because init() resets only the
        // arrays and the default, not the count.
        stateCount = 0;
      }
    }

    /**
     * A single wildcard entry makes the shape both the default and the match for every state.
     */
    public Builder(@NonNull ShapeAppearanceModel shape) {
      init();
      addState(StateSet.WILD_CARD, shape);
    }

    public Builder(@NonNull ShapeStateList other) {
      stateCount = other.stateCount;
      defaultShape = other.defaultShape;
      // The new arrays keep the source's capacity and receive only its first stateCount entries;
      // the int[] specs and shape objects themselves are shared.
      stateSpecs = new int[other.stateSpecs.length][];
      shapes = new ShapeAppearanceModel[other.shapes.length];

      System.arraycopy(other.stateSpecs, 0, stateSpecs, 0, stateCount);
      System.arraycopy(other.shapes, 0, shapes, 0, stateCount);

      topLeftSize = other.topLeftSize;
      topRightSize = other.topRightSize;
      bottomRightSize = other.bottomRightSize;
      bottomLeftSize = other.bottomLeftSize;
    }

    /**
     * These static accessors let the ShapeStateList constructor read each builder field.
     */
    public static ShapeAppearanceModel getDefaultShape(Builder in) {
      return in.defaultShape;
    }

    public static StateListSize getBottomLeftSize(Builder in) {
      return in.bottomLeftSize;
    }

    public static int getStateCount(Builder in) {
      return in.stateCount;
    }

    public static int[][] getStateSpecs(Builder in) {
      return in.stateSpecs;
    }

    public static ShapeAppearanceModel[] getShapes(Builder in) {
      return in.shapes;
    }

    public static StateListSize getTopLeftSize(Builder in) {
      return in.topLeftSize;
    }

    public static StateListSize getTopRightSize(Builder in) {
      return in.topRightSize;
    }

    public static StateListSize getBottomRightSize(Builder in) {
      return in.bottomRightSize;
    }

    @NonNull
    public Builder addState(
        @NonNull int[] stateSpec,
        @NonNull ShapeAppearanceModel shape) {
      if (stateCount == 0 || stateSpec.length == 0) {
        // The first shape, or one with an empty state set, becomes the default.
        this.defaultShape = shape;
      }

      // Grows ten slots when full: with a capacity of 10 and 10 entries, the eleventh add raises
      // the capacity to 20.
      if (stateCount >= stateSpecs.length) {
        int oldCapacity = stateCount;
        int newCapacity = oldCapacity + 10;

        growCapacity(oldCapacity, newCapacity);
      }

      stateSpecs[stateCount] = stateSpec;
      shapes[stateCount] = shape;
      stateCount++;
      return this;
    }

    public final boolean hasFlag(int flags, int mask) {
      // True only when every mask bit is set in flags: flags 5 with mask 4 gives 5|4=5, true; with
      // mask 2 it gives 7, false.
      return (flags | mask) == flags;
    }

    @Nullable
    public ShapeStateList build() {
      if (stateCount == 0) {
        // Returns null if there is no valid shape state.
        return null;
      }

      // The list receives these arrays by reference; later builder changes can reach the same
      // storage.
      return new ShapeStateList(this);
    }

    public final void growCapacity(int oldCapacity, int newCapacity) {
      // Copies the existing entries into larger arrays.
      int[][] newStateSpecs = new int[newCapacity][];
      // Copies oldCapacity entries, which addState passes as stateCount, the point at which the
      // arrays are full.
      System.arraycopy(this.stateSpecs, 0, newStateSpecs, 0, oldCapacity);
      this.stateSpecs = newStateSpecs;

      ShapeAppearanceModel[] newShapes = new ShapeAppearanceModel[newCapacity];
      System.arraycopy(this.shapes, 0, newShapes, 0, oldCapacity);
      this.shapes = newShapes;
    }

    public final void init() {
      // Placeholder default until the first addState replaces it.
      defaultShape = new ShapeAppearanceModel();
      stateSpecs = new int[10][];
      shapes = new ShapeAppearanceModel[10];
    }

    @NonNull
    public Builder setSize(@NonNull StateListSize size, int attrs) {
      if (hasFlag(attrs, 1)) {
        topLeftSize = size;
      }
      if (hasFlag(attrs, 2)) {
        topRightSize = size;
      }
      if (hasFlag(attrs, 4)) {
        bottomRightSize = size;
      }
      if (hasFlag(attrs, 8)) {
        bottomLeftSize = size;
      }
      return this;
    }
  }
}
