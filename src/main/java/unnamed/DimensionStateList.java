/*
 * Builds a list of state-set and dimension pairs from an XML selector resource and answers lookups
 * against it. load reads a resource id from a TypedArray and, only for an xml-type resource, hands
 * its parser to createFromXml. createFromXml finds the root tag and, if it is a selector, lets
 * parseItems walk its direct item children. Each item's dimension comes from readValue and is
 * stored by addItem in the parallel stateSets and items arrays, which grow ten slots at a time
 * while size counts the filled ones. getItem matches view states against the stored sets in
 * insertion order, and resolve folds all items into one pixel value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Maps a view state to a specific dimension value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DimensionStateList {

  /**
   * Number of filled slots in stateSets and items; entries at index size and beyond are unused.
   */
  public int size;
  /**
   * Parallel to items: stateSets[i] holds the signed state ids for items[i], where a positive id
   * requires the state and a negative one requires its absence.
   */
  @NonNull public int[][] stateSets = new int[10][];
  @NonNull public Item[] items = new Item[10];
  /**
   * Set by addItem for the first item added and again for any item with an empty state set, so the
   * last such item wins; getItem returns it when nothing matches.
   */
  @NonNull public Item defaultItem;

  /**
   * Holds one entry's dimension; value is null when the item has no widthChange attribute or one
   * that is neither a dimension nor a fraction.
   */
  public static class Item {
    @Nullable public Dimension value;

    public Item(@Nullable Dimension value) {
      this.value = value;
    }
  }

  @SuppressLint("RestrictedApi")
  @Nullable
  public static DimensionStateList load(
          @NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
    DimensionStateList dimensionStateList = null;
    // A missing attribute yields id 0, in which case null is returned.
    final int id = a.getResourceId(index, 0);
    if (id != 0) {
      // Only resources of type xml are parsed; any other type, such as a plain dimension, leaves
      // the result null.
      if (context.getResources().getResourceTypeName(id).equals("xml")) {
        try {
          final XmlResourceParser parser = context.getResources().getXml(id);
          dimensionStateList = createFromXml(context, parser);
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
          dimensionStateList = null;
        }
      }
    }
    return dimensionStateList;
  }

  @NonNull
  @SuppressLint("RestrictedApi")
  private static DimensionStateList createFromXml(
          @NonNull Context context, @NonNull XmlResourceParser parser)
          throws XmlPullParserException, IOException {
    final DimensionStateList dimensionStateList;
    // try-with-resources closes the parser whether parsing finishes or throws.
    try (XmlResourceParser ignored = parser) {
      dimensionStateList = new DimensionStateList();

      final AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG
              && type != XmlPullParser.END_DOCUMENT) {
        // Seek parser to start tag.
      }
      // An empty document reaches END_DOCUMENT first and is rejected here, which load then turns
      // into null.
      if (type != XmlPullParser.START_TAG) {
        throw new XmlPullParserException("No start tag found");
      }

      // A root tag other than selector yields an empty list with size 0 and defaultItem unset.
      if (parser.getName().equals("selector")) {
        dimensionStateList.parseItems(context, parser, attrs, context.getTheme());
      }
    }
    return dimensionStateList;
  }

  public final void parseItems(
          @NonNull Context context,
          @NonNull XmlPullParser parser,
          @NonNull AttributeSet attrs,
          @Nullable Resources.Theme theme)
          throws XmlPullParserException, IOException {
    // Items must sit exactly one level below the selector tag; deeper tags are skipped by the
    // depth check below.
    final int innerDepth = parser.getDepth() + 1;
    int type;
    int depth;
    // The loop stops at document end or at an end tag shallower than innerDepth, which is the tag
    // closing the selector.
    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
            && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
      if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
        continue;
      }

      final Resources res = context.getResources();
      TypedArray a;
      // Without a theme, attributes resolve against resources only, so theme attribute references
      // are not resolved.
      if (theme == null) {
        a = res.obtainAttributes(attrs, MaterialShapeStyleable.StateListSizeChange);
      } else {
        a = theme.obtainStyledAttributes(attrs, MaterialShapeStyleable.StateListSizeChange, 0, 0);
      }
      final Dimension value =
              readValue(a, MaterialShapeStyleable.StateListSizeChange_widthChange, null);
      a.recycle();

      // Builds the state set from every attribute except widthChange: a true boolean adds its
      // resource id, any other value adds the negated id. For example widthChange,
      // state_pressed=true and state_enabled=false give {pressed, -enabled} with j=2.
      int j = 0;
      final int numAttrs = attrs.getAttributeCount();
      int[] stateSet = new int[numAttrs];
      for (int i = 0; i < numAttrs; i++) {
        final int stateResId = attrs.getAttributeNameResource(i);
        if (stateResId == AttrIds.widthChange) {
          continue;
        }
        stateSet[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
      }

      // Cuts the unused tail left by the skipped widthChange slot, so the array length equals the
      // number of states.
      stateSet = StateSet.trimStateSet(stateSet, j);
      addItem(stateSet, new Item(value));
    }
  }

  @Nullable
  public final Dimension readValue(
          @NonNull TypedArray typedArray,
          int index,
          @Nullable Dimension defaultValue) {
    // peekValue returns null when the attribute is absent, which gives defaultValue.
    final TypedValue value = typedArray.peekValue(index);
    if (value == null) {
      return defaultValue;
    }
    // Dimensions become absolute pixel sizes through the display metrics; for example 8dp at
    // density 2 gives 16 pixels.
    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new Dimension(
              Unit.PIXELS,
              TypedValue.complexToDimensionPixelSize(
                      value.data, typedArray.getResources().getDisplayMetrics()));
    }
    // Fractions are stored as a plain multiplier with base 1, so 50% becomes 0.5 with unit
    // PERCENT.
    if (value.type == TypedValue.TYPE_FRACTION) {
      return new Dimension(Unit.PERCENT, value.getFraction(/* base= */ 1f, /* pbase= */ 1f));
    }
    return defaultValue;
  }

  public final void addItem(@NonNull int[] stateSet, @NonNull Item entry) {
    // The first item, or any item with an empty state set, becomes the fallback that getItem
    // returns.
    if (size == 0 || stateSet.length == 0) {
      defaultItem = entry;
    }

    // Full arrays grow by ten slots, for example from 10 to 20 when the eleventh item arrives.
    if (size >= stateSets.length) {
      int n = size + 10;
      grow(size, n);
    }
    stateSets[size] = stateSet;
    items[size] = entry;

    size++;
  }

  /**
   * Resolves this state list relative to the given base value to a concrete pixel value.
   */
  public int resolve(@Px int baseValue) {
    // Starts from the negated base and raises it to the largest item amount: a pixel item adds its
    // amount, a percent item adds baseValue times its fraction. With base 100 and items 40px and
    // 0.5 the result goes -100, 40, 50 and returns 50; with no items it returns -100.
    int result = -baseValue;
    for (int i = 0; i < size; i++) {
      final Dimension dimension = items[i].value;
      if (dimension.unit == Unit.PIXELS) {
        result = (int) Math.max(result, dimension.amount);
      } else if (dimension.unit == Unit.PERCENT) {
        result = (int) Math.max(result, baseValue * dimension.amount);
      }
    }
    return result;
  }

  @NonNull
  public Item getItem(@NonNull int[] states) {
    // When nothing matches, the first item whose set matches StateSet.WILD_CARD is tried, and only
    // after that defaultItem.
    int index = indexOfStateSet(states);
    if (index < 0) {
      index = indexOfStateSet(StateSet.WILD_CARD);
    }
    return index < 0 ? defaultItem : items[index];
  }

  /**
   * Copies the first oldSize entries of both arrays into new arrays of length newSize; both are
   * replaced together so they stay parallel.
   */
  public final void grow(int oldSize, int newSize) {
    int[][] temp = new int[newSize][];
    System.arraycopy(stateSets, 0, temp, 0, oldSize);
    stateSets = temp;

    Item[] temp1 = new Item[newSize];
    System.arraycopy(items, 0, temp1, 0, oldSize);
    items = temp1;
  }

  public final int indexOfStateSet(int[] stateSet) {
    final int[][] stateSets = this.stateSets;
    final int N = size;
    // The first match in insertion order wins, so earlier items take precedence over later ones.
    for (int i = 0; i < N; i++) {
      if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
        return i;
      }
    }
    return -1;
  }

  public static class Dimension {
    public Unit unit;
    public float amount;

    public Dimension(Unit unit, float amount) {
      this.unit = unit;
      this.amount = amount;
    }

    /**
     * Percent amounts scale baseValue and pixel amounts ignore it; both truncate toward zero, so
     * 0.5 of 15 gives 7, and a null unit gives 0.
     */
    public int resolvePixels(@Px int baseValue) {
      if (unit == Unit.PERCENT) {
        return (int) (amount * baseValue);
      } else if (unit == Unit.PIXELS) {
        return (int) amount;
      }
      return 0;
    }
  }

  public enum Unit {
    PERCENT,
    PIXELS,
  }
}
