/*
 * Keeps the recent-genre history in memory as a list of genre information entries, newest at index
 * 0 and at most five long. addGenre moves or inserts an entry at the front and trims the list.
 * getRecentGenres returns the stored root genres, and containsCurrentGenre and findRootGenre
 * search the entries by their current genre id. Login state is not consulted.
 */
package jp.co.valvilio.android.genre.recentgenre;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

public class RecentGenreManagerMock implements RecentGenreManager {

    List<IchibaGenreInformation> history = new ArrayList<>();

    @Inject
    public RecentGenreManagerMock() {
        // Used by dagger to provide this
    }

    // Returns the root genres of at most the 5 most recent entries
    @Override
    public List<IchibaGenreItem> getRecentGenres() {
        int historySize = 5 > history.size() ? history.size() : 5;
        List<IchibaGenreItem> items = new ArrayList<>();
        for (int i = 0; i < historySize; i++) {
            items.add(history.get(i).getRootGenre());
        }
        return items;
    }

    @Override
    public boolean addGenre(IchibaGenreItem item, int currentGenre) {
        int removeIndex = -1;
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).getRootGenre().getGenreId() == item.getGenreId()) {
                removeIndex = i;
            }
        }

        if (removeIndex != -1) {
            history.remove(removeIndex);
        }

        IchibaGenreInformation information = new IchibaGenreInformation();
        // Only the id of the current genre is kept, and it is what containsCurrentGenre and
        // findRootGenre compare against.
        IchibaGenreItem current = new IchibaGenreItem();
        current.setGenreId(currentGenre);
        information.setRootGenre(item);
        information.setCurrent(current);
        history.add(0, information);

        // Example: with roots A, B, C, D, E stored, adding F gives F, A, B, C, D, while adding C
        // again gives C, A, B, D, E.
        int historySize = 5 > history.size() ? history.size() : 5;

        List<IchibaGenreInformation> newHistory = new ArrayList<>();

        for (int j = 0; j < historySize; j++) {
            newHistory.add(history.get(j));
        }

        history.clear();
        history.addAll(newHistory);

        return true;
    }

    @Override
    public boolean clear() {
        history.clear();
        return true;
    }

    @Override
    public boolean containsCurrentGenre(int genreId) {
        for (IchibaGenreInformation gi : history) {
            if (gi.getCurrent().getGenreId() == genreId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IchibaGenreItem findRootGenre(int genreId) {
        // Entries are scanned newest first, so the most recent entry with this current genre wins.
        for (IchibaGenreInformation gi : history) {
            if (gi.getCurrent().getGenreId() == genreId) {
                return gi.getRootGenre();
            }
        }
        return null;
    }
}
