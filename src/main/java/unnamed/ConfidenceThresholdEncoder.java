/*
 * Singleton encoder whose three static rQ values are built at class load. They come from the names
 * identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold and
 * confidenceThreshold, each joined with an AnnotationBuilder result carrying tag 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;

public final class ConfidenceThresholdEncoder implements UB0 {
  public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();
  public static final rQ identifyLanguageConfidenceThresholdKey;
  public static final rQ identifyAllLanguagesConfidenceThresholdKey;
  public static final rQ confidenceThresholdKey;

  static {
    // Each value is built the same way: start from its name, pass the tagged annotation to b, then
    // call a. The tags 1, 2 and 3 follow declaration order.
    rQ.b languageBuilder = rQ.a("identifyLanguageConfidenceThreshold");
    AnnotationBuilder languageTag = new AnnotationBuilder();
    languageTag.setTag(1);
    identifyLanguageConfidenceThresholdKey = languageBuilder.b(languageTag.build()).a();
    rQ.b allLanguagesBuilder = rQ.a("identifyAllLanguagesConfidenceThreshold");
    AnnotationBuilder allLanguagesTag = new AnnotationBuilder();
    allLanguagesTag.setTag(2);
    identifyAllLanguagesConfidenceThresholdKey =
        allLanguagesBuilder.b(allLanguagesTag.build()).a();
    rQ.b thresholdBuilder = rQ.a("confidenceThreshold");
    AnnotationBuilder thresholdTag = new AnnotationBuilder();
    thresholdTag.setTag(3);
    confidenceThresholdKey = thresholdBuilder.b(thresholdTag.build()).a();
  }

  @Override
  public final void a(Object confidenceThreshold, Object objectEncoderContext)
      throws IOException {
    // An argument of the wrong type stops here with a ClassCastException.
    ContentPageBannerAdapter options = (ContentPageBannerAdapter) confidenceThreshold;
    VB0 context = (VB0) objectEncoderContext;
    // Always fails with a NullPointerException after the argument casts.
    throw null;
  }
}
