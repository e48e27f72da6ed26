package jp.co.valvilio.sdtd.user.challenges;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Obtains a solved challenge that the login request carries, to show it comes from a real client.
 */
public interface ChallengeService {

    /**
     * @return the solved challenge, or null when none could be solved in time
     */
    @Nullable
    @WorkerThread
    Challenge challenge() throws IOException;
}
