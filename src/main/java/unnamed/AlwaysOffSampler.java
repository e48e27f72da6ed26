/*
 * Singleton sampler that rejects every span whatever its inputs, and reports a fixed description
 * that also serves as its string form.
 */
package unnamed;

import java.util.List;

public enum AlwaysOffSampler implements Sampler {
    INSTANCE;

    @Override
    public SamplingResult shouldSample(
        SessionContext parentContext,
        String traceId,
        String name,
        ErrorSource spanKind,
        Attributes2 attributes,
        List<Object> parentLinks) {
      return SamplingDecisions.NOT_SAMPLED;
    }

    @Override
    public String getDescription() {
      return "AlwaysOffSampler";
    }

    @Override
    public String toString() {
      return getDescription();
    }
  }
