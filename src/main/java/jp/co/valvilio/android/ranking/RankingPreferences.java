package jp.co.valvilio.android.ranking;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Used to save the user's Last View/Selected {@link jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem}
 */
@Singleton
public class RankingPreferences {

    private SharedPreferences sharedPreferences;
    private LoginService loginService;

    @Inject
    public RankingPreferences(Context context, LoginService loginService) {
        this.sharedPreferences = context.getSharedPreferences("RankingPreferences", Context.MODE_PRIVATE);
        this.loginService = loginService;
    }

    /**
     * Set the given {@link jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem} to {@link android.content.SharedPreferences}
     *
     * @param genreId
     * @param genreName
     * @return True if the genre was saved successfully, or false otherwise
     */
    public boolean saveGenre(int genreId, @NonNull String genreName) {
        // Returns false without writing when no user is logged in or the user ID is null or empty.
        boolean success = false;
        if (loginService.isLoggedIn()) {
            String userId = loginService.getUserId();
            if (userId != null && !userId.isEmpty()) {
                //Fresh edit, clear all the previous values
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Clearing removes every stored key, including other users' entries, so at most
                // one user's genre is kept at a time.
                editor.clear();

                editor.putInt(userId + ".genreId", genreId);
                editor.putString(userId + ".genreName", genreName);
                // commit writes synchronously and returns whether the write succeeded, which
                // becomes this method's result.
                success = editor.commit();
            }
        }
        return success;
    }

    /**
     * Loads the {@link jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem} from {@link android.content.SharedPreferences}
     *
     * @param userId The current user's ID
     * @return The {@link jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem} if it has been previously viewed/selected, or null otherwise
     */
    @Nullable
    public IchibaGenreItem loadGenre(String userId) {
        IchibaGenreItem item = null;

        // An item is built only when both keys exist. Otherwise the result is null, so the -1 and
        // "" fallbacks are not reached through this path.
        if (sharedPreferences.contains(userId + ".genreId") && sharedPreferences.contains(userId + ".genreName")) {
            item = new IchibaGenreItem(
                    sharedPreferences.getInt(userId + ".genreId", -1),
                    sharedPreferences.getString(userId + ".genreName", "")
            );
        }

        return item;
    }
}
