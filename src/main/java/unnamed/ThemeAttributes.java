package unnamed;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Utility methods used for resolving different attributes at runtime, such as color state lists,
 * drawables, dimensions and text appearances.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributes {

  /**
   * Grabs a ColorStateList from an array, in the given index. If it is not set, it will also check
   * if there is a resource declared in the array and will attempt to get the ColorStateList from
   * it.
   *
   * @param context The context to get the ColorStateList from.
   * @param attributes The array containing all colors.
   * @param index The resource index to be fetched.
   * @return The ColorStateList on that index, if it exists.
   */
  @Nullable
  public static ColorStateList getColorStateList(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }

    // Try to get ColorStateList like normal (check themeAttributes or inline values)
    return attributes.getColorStateList(index);
  }

  /**
   * Like {@link #getColorStateList(Context, TypedArray, int)}, but reads from a TintTypedArray.
   *
   * @param context The context to get the ColorStateList from.
   * @param attributes The TintTypedArray containing all colors.
   * @param index The resource index to be fetched.
   * @return The ColorStateList on that index, if it exists.
   */
  @Nullable
  public static ColorStateList getColorStateListCompat(
      @NonNull Context context, @NonNull TintTypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }

    // Try to get ColorStateList like normal (check themeAttributes or inline values)
    return attributes.getColorStateList(index);
  }

  /**
   * Grabs a Drawable from an array, in the given index. If it is not set, it will also check if
   * there is a resource declared in the array and will attempt to get the Drawable from it.
   *
   * @param context The context to get the Drawable from.
   * @param attributes The array containing all drawables.
   * @param index The resource index to be fetched.
   * @return The Drawable on that index, if it exists.
   */
  @Nullable
  public static Drawable getDrawable(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }

    // Try to get Drawable like normal (check themeAttributes or inline values)
    return attributes.getDrawable(index);
  }

  /**
   * Grabs a {@link TextAppearanceStyle} for a resource at the given index in a {@link TypedArray}.
   *
   * @param context The Context this resource will be used.
   * @param attributes The Attributes to retrieve the index.
   * @param index The index on attributes to retrieve the TextAppearance.
   * @return a TextAppearanceStyle instance contained in attributes or null.
   */
  @Nullable
  public static TextAppearanceStyle getTextAppearance(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int id = attributes.getResourceId(index, 0);
      if (id != 0) {
        return new TextAppearanceStyle(context, id);
      }
    }
    return null;
  }

  /**
   * Determines whether the current system font scale is at least 2.0.
   *
   * @param context The current context
   * @return Whether the current system font scale is at least 2.0.
   */
  public static boolean isFontScaleLarger(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 2.0f;
  }

  /**
   * Reads a dimension, resolving it against the theme if the value is a theme attribute.
   */
  public static int getDimensionPixelSizeFromAttr(
      @NonNull Context context,
      @NonNull TypedArray array,
      @StyleableRes int attr,
      int fallbackDimenValue) {
    TypedValue value = new TypedValue();
    if (!array.getValue(attr, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
      return array.getDimensionPixelSize(attr, fallbackDimenValue);
    }
    TypedArray newArray =
        context.getTheme().obtainStyledAttributes(new int[] {value.data});
    int newValue = newArray.getDimensionPixelSize(0, fallbackDimenValue);
    newArray.recycle();
    return newValue;
  }

  /**
   * Returns the current system font scale.
   */
  public static float getFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale;
  }

  /**
   * Determines whether the current system font scale is at least 1.3.
   *
   * @param context The current context
   * @return Whether the current system font scale is at least 1.3.
   */
  public static boolean isFontScaleLarge(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  /**
   * Returns index if the {@link TypedArray} has a value there, otherwise the fallback index.
   *
   * @param typedArray the array from the resources.
   * @param index the desired resource index.
   * @param fallbackIndex the index to use if index has no value.
   * @return index if it has a value, else fallbackIndex.
   */
  @StyleableRes
  public static int getStyleableIndexOr(
      @NonNull TypedArray typedArray, @StyleableRes int index, @StyleableRes int fallbackIndex) {
    if (typedArray.hasValue(index)) {
      return index;
    }
    return fallbackIndex;
  }

  /**
   * Returns the complex unit of the given value.
   */
  public static int getComplexUnit(TypedValue value) {
    return value.getComplexUnit();
  }

  /**
   * Retrieves the value of {@code lineHeight} from a text appearance in pixels. Will return the
   * fallback value if none is set.
   *
   * @param context A valid context.
   * @param textAppearanceId A reference to the textAppearance resource.
   * @param fallbackValue Value to be used if {@code lineHeight} is not set in the textAppearance.
   * @return The {@code lineHeight} of the text appearance in pixels; fallback value if not set.
   */
  public static int getLineHeightFromTextAppearance(
      @NonNull Context context, @StyleRes int textAppearanceId, int fallbackValue) {
    if (textAppearanceId == 0) {
      return fallbackValue;
    }
    TypedArray textAppearanceTypedArray =
        context.obtainStyledAttributes(textAppearanceId, MaterialStyleable.MaterialTextAppearance);
    TypedValue lineHeightTypedValue = new TypedValue();
    boolean hasLineHeightValue =
        textAppearanceTypedArray.getValue(MaterialStyleable.MaterialTextAppearance_lineHeight, lineHeightTypedValue);
    if (!hasLineHeightValue) {
      hasLineHeightValue = textAppearanceTypedArray.getValue(MaterialStyleable.MaterialTextAppearance_android_lineHeight, lineHeightTypedValue);
    }
    textAppearanceTypedArray.recycle();
    if (!hasLineHeightValue) {
      return fallbackValue;
    }
    // Sp values are converted with the plain density, ignoring the font scale
    if (getComplexUnit(lineHeightTypedValue) == TypedValue.COMPLEX_UNIT_SP) {
      return Math.round(TypedValue.complexToFloat(lineHeightTypedValue.data) * context.getResources().getDisplayMetrics().density);
    }
    return TypedValue.complexToDimensionPixelSize(lineHeightTypedValue.data, context.getResources().getDisplayMetrics());
  }

  /**
   * Retrieves the value of {@code textSize} from a text appearance in pixels. Will return the
   * fallback value if none is set.
   *
   * @param context A valid context.
   * @param textAppearanceId A reference to the textAppearance resource.
   * @param fallbackValue Value to be used if {@code textSize} is not set.
   * @return The {@code textSize} of the text appearance in pixels; fallback value if not set.
   */
  public static int getTextSizeFromTextAppearance(
      @NonNull Context context, @StyleRes int textAppearanceId, int fallbackValue) {
    if (textAppearanceId == 0) {
      return fallbackValue;
    }
    TypedArray textAppearanceTypedArray =
            context.obtainStyledAttributes(textAppearanceId, R.styleable.TextAppearance);
    TypedValue lineHeightTypedValue = new TypedValue();
    boolean hasLineHeightValue =
            textAppearanceTypedArray.getValue(R.styleable.TextAppearance_android_textSize, lineHeightTypedValue);
    textAppearanceTypedArray.recycle();
    if (!hasLineHeightValue) {
      return fallbackValue;
    }
    // Sp values are converted with the plain density, ignoring the font scale
    if (getComplexUnit(lineHeightTypedValue) == TypedValue.COMPLEX_UNIT_SP) {
      return Math.round(TypedValue.complexToFloat(lineHeightTypedValue.data) * context.getResources().getDisplayMetrics().density);
    }
    return TypedValue.complexToDimensionPixelSize(lineHeightTypedValue.data, context.getResources().getDisplayMetrics());
  }
}
