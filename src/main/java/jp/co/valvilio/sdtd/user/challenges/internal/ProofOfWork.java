package jp.co.valvilio.sdtd.user.challenges.internal;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

/**
 * Solves the proof-of-work task of a challenge: counting up from the seed, the first number whose
 * SHA-256 hash of "key + number" has no bit in common with the hex mask is the guess.
 */
public final class ProofOfWork {

    private ProofOfWork() {
    }

    /**
     * @throws TimeoutStatsException when no guess is found within the wait time
     */
    @NonNull
    public static Result solve(@NonNull final String key, @NonNull final String mask, final long seed,
            final long waitTime, @NonNull final TimeUnit timeUnit) throws TimeoutStatsException {
        final byte[] maskBytes = hexToBytes(mask);
        final MessageDigest sha256;
        try {
            sha256 = MessageDigest.getInstance("SHA-256");
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        final long start = System.nanoTime();
        final long deadline = start + timeUnit.toNanos(waitTime);
        long attempts = 0;
        for (long candidate = seed; ; candidate++) {
            attempts++;
            final String guess = Long.toString(candidate);
            final byte[] hash = sha256.digest((key + guess).getBytes(StandardCharsets.UTF_8));
            if (matches(hash, maskBytes)) {
                final long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                return new Result(guess, attempts, elapsedMillis);
            }
            if ((attempts & 0x3ff) == 0 && System.nanoTime() > deadline) {
                throw new TimeoutStatsException(attempts);
            }
        }
    }

    private static boolean matches(final byte[] hash, final byte[] mask) {
        for (int i = 0; i < mask.length && i < hash.length; i++) {
            if ((hash[i] & mask[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    private static byte[] hexToBytes(final String hex) {
        final byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * A found guess, with the attempts it took.
     */
    public static final class Result {
        private final String guess;
        private final long attempts;
        private final long elapsedMillis;

        Result(final String guess, final long attempts, final long elapsedMillis) {
            this.guess = guess;
            this.attempts = attempts;
            this.elapsedMillis = elapsedMillis;
        }

        public String guess() {
            return guess;
        }

        public long elapsedMillis() {
            return elapsedMillis;
        }

        public long attemptsPerSecond() {
            return attempts * 1000L / Math.max(1L, elapsedMillis);
        }
    }
}
