package jp.co.valvilio.android.genre.recentgenre;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

/**
 * Manages the genres recently viewed by the user such that they may be retrieved and saved for future use.
 */
public interface RecentGenreManager {
    /**
     * Retrieves a list of the 5 most recent IchibaGenreItems that were submitted via addGenre().
     *
     * @return A list of IchibaGenreItems.
     */
    List<IchibaGenreItem> getRecentGenres();

    /**
     * Checks whether the given genre has been recorded as a current genre.
     * @param genreId The genre that is being displayed.
     * @return Whether or not the provided genre has been recorded as having been visited.
     */
    boolean containsCurrentGenre(int genreId);

    /**
     * Inserts a genre item that has been viewed by the user. If the same genre already exists in the
     * database, it will be pushed to the front of the line.
     *
     * @param genre        IchibaGenreItem to insert.
     * @param currentGenre The current genre that is being viewed.
     * @return Whether the data has been inserted or not.
     */
    boolean addGenre(IchibaGenreItem genre, int currentGenre);

    /**
     * Removes all items from the data source.
     *
     * @return Whether all data has been removed successfully.
     */
    boolean clear();

    /**
     * Retrieves the root genre associated with the currently displayed genre
     * @param currentGenre The genre currently being displayed
     * @return The root genre.
     */
    IchibaGenreItem findRootGenre(int currentGenre);
}
