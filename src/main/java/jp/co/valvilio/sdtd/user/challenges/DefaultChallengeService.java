/*
 * Fetches a challenge from the remote API and, when the response asks for it, solves a
 * proof-of-work task before returning a Challenge for the page. Each attempt builds a fresh API
 * client, posts a request built from the context and page id, and branches on the response type.
 * Type 0 needs no work, and type 127 fetches proof-of-work parameters and runs the solver. A
 * solver timeout reports an analytics event and recurses with one retry fewer. Remote failures and
 * empty bodies come back as IOException, and the public method must run off the main thread.
 */
package jp.co.valvilio.sdtd.user.challenges;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.sdtd.analytics.EventBroadcaster;
import jp.co.valvilio.sdtd.user.challenges.internal.Challenger;
import jp.co.valvilio.sdtd.user.challenges.internal.ProofOfWork;
import jp.co.valvilio.sdtd.user.challenges.internal.TimeoutStatsException;
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Request;
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Response;
import jp.co.valvilio.sdtd.user.challenges.internal.get.parameters.ProofOfWorkParams;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.Accessors;

/**
 * Default implementation for {@link ChallengeService}.
 */
@AllArgsConstructor
@lombok.Builder(builderClassName = "Builder")
public class DefaultChallengeService implements ChallengeService {
  public static final String DEFAULT_STAGING_BASE_URL = "https://stg-api.service.example/v1.0/";
  public static final String DEFAULT_PRODUCTION_BASE_URL = "https://api.service.example/v1.0/";
  public static final String DEFAULT_PAGE_ID = "00000000-0000-0000-0000-000000000000";

  /**
   * Retries after the first try, so one call makes at most four attempts before giving up with
   * null.
   */
  private static final int RETRIES = 3;

  /**
   * Lombok generates null checks for these fields in the constructor and builder, so a missing
   * value throws NullPointerException at construction.
   */
  @lombok.NonNull
  String baseUrl;
  @lombok.NonNull
  String pageId;
  @lombok.NonNull
  Context context;

  @Override
  @CheckResult
  @Nullable
  @WorkerThread
  public Challenge challenge() throws IOException {
    return challenge(RETRIES);
  }

  private Challenge challenge(final int retries) throws IOException {
    final Challenger.Api api = Challenger.create(baseUrl);
    // A null body fails requireNonNull inside checkedResult and surfaces as IOException rather
    // than a null response.
    final Response response = checkedResult("challenge", () -> api.challenge(Request.with(context, pageId).build()).execute().body());

    // Stays null for any type other than 0 or 127; ChallengeImpl accepts a null guess.
    String guess = null;

    switch (response.type()) {
      case 0:
        guess = "";
        break;

      case 127: {
        // The sealed envelope from the challenge response is passed as the cid query for the
        // parameters call.
        final ProofOfWorkParams pow = checkedResult("proof-of-work params", () -> api.proofOfWorkParams(response.sealedEnvelope()).execute().body());

        final HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("seed", pow.seed() + "");
        eventParams.put("key", pow.key());
        eventParams.put("mask", pow.mask());
        // Attempt number counted from 1: the first call has retries 3, giving 3 + 1 - 3 = 1, and
        // the last retry has retries 0, giving 4.
        eventParams.put("attempts", (RETRIES + 1 - retries) + "");

        final TimeUnit timeUnit = TimeUnit.SECONDS;
        final long waitTime = 5L;
        try {
          final ProofOfWork.Result result = ProofOfWork.solve(pow.key(), pow.mask(), pow.seed(), waitTime, timeUnit);
          eventParams.put("bandwidth", result.attemptsPerSecond() + "");
          eventParams.put("time", result.elapsedMillis() + "");
          EventBroadcaster.sendEvent(context, "_rem_pow_stats", eventParams);
          guess = result.guess();
        } catch (final TimeoutStatsException e) {
          // On timeout, elapsed time is taken as the full budget, so bandwidth is attempts per
          // second: 10000 attempts × 1000 / 5000 ms = 2000.
          eventParams.put("bandwidth", e.attempts() * TimeUnit.SECONDS.toMillis(1L) / timeUnit.toMillis(waitTime) + "");
          eventParams.put("time", timeUnit.toMillis(waitTime) + "");
          EventBroadcaster.sendEvent(context, "_rem_pow_timeout", eventParams);
          // Each retry repeats the whole flow, including a new challenge request, so the next
          // attempt gets a new envelope and new parameters.
          if (retries > 0)
            return challenge(retries - 1);
          return null;
        }
        break;
      }
    }

    // A null sealed envelope makes this builder throw NullPointerException, outside the
    // IOException wrapping.
    return ChallengeImpl.builder()
                        .pageId(pageId)
                        .sealedEnvelope(response.sealedEnvelope())
                        .type(response.type())
                        .guess(guess)
                        .build();
  }

  @NonNull
  private <T> T checkedResult(@NonNull final String operation, @NonNull final IOCallable<T> block) throws IOException {
    String message = "While requesting";
    try {
      message += operation;
      return Objects.requireNonNull(block.call());
    } catch (final RuntimeException e) {
      throw new IOException(message, e);
    }
  }

  @Value
  @AllArgsConstructor
  @lombok.Builder(builderClassName = "Builder")
  @Accessors(fluent = true)
  public static class ChallengeImpl implements Challenge {
    @lombok.NonNull
    String pageId;
    @lombok.NonNull
    String sealedEnvelope;
    @Nullable
    String guess;
    int type;
  }

  /**
   * Callable variant that may throw IOException, so Retrofit's execute() can be used directly
   * inside checkedResult.
   */
  public interface IOCallable<V> {
    V call() throws IOException;
  }
}
