package unnamed;

/**
 * Color interpolation in linear RGB space.
 */
public class GammaColorUtils {
  /**
   * Convert sRGB color component to linear RGB.
   * 
   * @param s sRGB component (0-1)
   * @return Linear RGB component (0-1)
   */
  public static float srgbToLinear(float s) {
    return s <= 0.04045f ? s / 12.92f : (float) Math.pow((s + 0.055f) / 1.055f, 2.4f);
  }

  /**
   * Convert linear RGB color component back to sRGB.
   * 
   * @param c Linear RGB component (0-1)
   * @return sRGB component (0-1)
   */
  public static float linearToSrgb(float c) {
    return c <= 0.0031308f ? c * 12.92f : (float) (1.055f * Math.pow(c, 0.41666666f) - 0.055f);
  }

  /**
   * Interpolate between two colors using gamma-correct interpolation.
   * 
   * Convert to linear RGB, interpolate, convert back to sRGB
   * 
   * @param fraction Animation progress (0-1)
   * @param startColor Starting color
   * @param endColor Ending color
   * @return Interpolated color
   */
  public static int interpolateColor(float fraction, int startColor, int endColor) {
    if (startColor == endColor) {
      return startColor;
    }
    if (fraction <= 0.0f) {
      return startColor;
    }
    if (fraction >= 1.0f) {
      return endColor;
    }

    // Extract alpha, red, green, blue components from start color
    float startAlpha = ((startColor >> 24) & 0xFF) / 255.0f;
    float startRed = srgbToLinear(((startColor >> 16) & 0xFF) / 255.0f);
    float startGreen = srgbToLinear(((startColor >> 8) & 0xFF) / 255.0f);
    float startBlue = srgbToLinear((startColor & 0xFF) / 255.0f);

    // Extract components from end color
    float endAlpha = ((endColor >> 24) & 0xFF) / 255.0f;
    float endRed = srgbToLinear(((endColor >> 16) & 0xFF) / 255.0f);
    float endGreen = srgbToLinear(((endColor >> 8) & 0xFF) / 255.0f);
    float endBlue = srgbToLinear((endColor & 0xFF) / 255.0f);

    // Linear interpolation in linear RGB space
    float linearRed = startRed + (endRed - startRed) * fraction;
    float linearGreen = startGreen + (endGreen - startGreen) * fraction;
    float linearBlue = startBlue + (endBlue - startBlue) * fraction;

    // Convert back to sRGB
    float r = linearToSrgb(linearRed) * 255.0f;
    float g = linearToSrgb(linearGreen) * 255.0f;
    float b = linearToSrgb(linearBlue) * 255.0f;

    // Interpolate alpha linearly (alpha doesn't use gamma correction)
    float alpha = startAlpha + (endAlpha - startAlpha) * fraction;

    // Pack back into ARGB integer
    return (Math.round(alpha * 255) << 24)
        | (Math.round(r) << 16)
        | (Math.round(g) << 8)
        | Math.round(b);
  }
}
