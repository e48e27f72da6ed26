/*
 * Wires the genre-selection screens to a GenreService and a RecentGenreManager, choosing for each
 * either the real implementation or a mock. Each choice is driven by an enum flag read from
 * MockService, defaulting to NONE, where NONE means the real network or database implementation.
 * Every provider is @Singleton, so each flag is read and each choice made once per object graph.
 * The selectors take Providers of both named variants, so the variant not chosen is never built.
 * The mock GenreService is filled with a fixed tree of genres and tags.
 */
package jp.co.valvilio.android.genre;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.genre.recentgenre.RecentGenreLoginBroadcastReceiver;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.genre.service.GenreServiceMock;
import jp.co.valvilio.android.genre.service.GenreServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * complete=false lets MockService and the concrete service and manager classes be bound outside
 * this module; the injects list names the screens and receiver that may have fields injected from
 * it.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                GenreSelectActivity.class,
                GenreSelectFragment.class,
                TagSelectActivity.class,
                TagSelectFragment.class,
                RecentGenreLoginBroadcastReceiver.class
        }
)
public class GenreModule {

    // NONE selects GenreServiceNetwork, and ENABLED selects GenreServiceMock.
    public enum GenreMockType {
        NONE, ENABLED
    }

    public enum RecentGenreMockType {
        NONE, ENABLED
    }

    @Provides
    @Singleton
    GenreMockType provideGenreMockType(MockService mockService) {
        // Only the value stored under "mock_genre_service" can turn the mock on; NONE is passed as
        // the default.
        return mockService.getEnumValue("mock_genre_service", GenreMockType.NONE);
    }

    @Provides
    @Singleton
    GenreService provideGenreService(GenreMockType type,
                                     @Named("network") Provider<GenreService> networkProvider,
                                     @Named("mock") Provider<GenreService> mockProvider) {
        // With ENABLED, only mockProvider.get() runs and returns the Named("mock") singleton. The
        // network service is never created in that graph.
        return type == GenreMockType.NONE ? networkProvider.get() : mockProvider.get();
    }

    @Provides
    @Named("network")
    @Singleton
    GenreService provideGenreNetworkService(GenreServiceNetwork genreServiceNetwork) {
        // Exposes the concrete network service as the interface under the Named("network")
        // qualifier.
        return genreServiceNetwork;
    }

    @Provides
    @Named("mock")
    @Singleton
    GenreService provideGenreMockService(GenreServiceMock genreServiceMock) {
        // defineGenre takes a slash-separated id path from root "0", a name and a count. A child's
        // path extends its parent's, e.g. ".../110729/403833" sits under ".../110729". Every name
        // marked "[X]" has count 0, giving the screens empty genres and tags to render. defineTag
        // adds a group name before the label, and tags sharing a group string, such as "Tohoku",
        // form one group under their parent path.
        GenreServiceMock.GenreList genreList = new GenreServiceMock.GenreList()
                //  genres
                .defineGenre("0/100371", "+Lady's Fashion", 1000)
                .defineGenre("0/100371/110729", "+One Piece", 100)
                .defineGenre("0/100371/110729/403833", "1. Short", 10)
                .defineGenre("0/100371/110729/403845", "2. Long [X]", 0)
                .defineGenre("0/100371/110729/112721", "3. Other", 13)
                .defineGenre("0/100371/555091", "+Suits [X]", 0)
                .defineGenre("0/100371/555091/409120", "One Piece Suits [X]", 0)
                .defineGenre("0/100371/555091/555092", "Other [Faulty]", 1)

                .defineGenre("0/100317", "Wine", 1000)
                .defineGenre("0/100317/563339", "White Wine Tags", 500)

                //  tags
                .defineTag("0/1000014", "Manufacturer", "France", 100)

                .defineTag("0/1000031", "Manufacturer", "Japan", 100)

                .defineTag("0/1000031/1000223", "Tohoku", "[Tohoku] Hokkaido", 10)
                .defineTag("0/1000031/1000224", "Tohoku", "[Tohoku] Iwate", 10)
                .defineTag("0/1000031/1000225", "Tohoku", "[Tohoku] Akita", 10)
                .defineTag("0/1000031/1000226", "Tohoku", "[Tohoku] Yamagata", 10)
                .defineTag("0/1000031/1000227", "Tohoku", "[Tohoku] Fukushima", 10)

                .defineTag("0/1000031/1000229", "Koushintetsu", "[Koushintetsu] Ibaraki", 10)
                .defineTag("0/1000031/1000230", "Koushintetsu", "[Koushintetsu] Tochigi", 10)
                .defineTag("0/1000031/1000231", "Koushintetsu", "[Koushintetsu] Saitama", 10)
                .defineTag("0/1000031/1000228", "Koushintetsu", "[Koushintetsu] Niigata", 10)
                .defineTag("0/1000031/1000232", "Koushintetsu", "[Koushintetsu] Yamanashi", 10)
                .defineTag("0/1000031/1000233", "Koushintetsu", "[Koushintetsu] Nagano", 10)

                .defineTag("0/1000031/1000666", "Hokuiku", "[Hokuiku] Shizuoka", 10)
                .defineTag("0/1000031/1000234", "Hokuiku", "[Hokuiku] Fukui", 10)

                .defineTag("0/1000031/1000236", "Kinki", "[Kinki] Kyoto", 10)
                .defineTag("0/1000031/1000237", "Kinki", "[Kinki] Hyogo", 10)
                .defineTag("0/1000031/1000235", "Kinki", "[Kinki] Wakayama", 10)

                .defineTag("0/1000031/1000239", "Shikoku", "[Shikoku] Shimane", 10)
                .defineTag("0/1000031/1000238", "Shikoku", "[Shikoku] Okayama", 10)
                .defineTag("0/1000031/1000240", "Shikoku", "[Shikoku] Hiroshima", 10)
                .defineTag("0/1000031/1000667", "Shikoku", "[Shikoku] Kagawa", 10)

                .defineTag("0/1000031/1000242", "Okinawa", "[Okinawa] Kumamoto", 10)
                .defineTag("0/1000031/1000241", "Okinawa", "[Okinawa] Oita", 10)
                .defineTag("0/1000031/1000243", "Okinawa", "[Okinawa] Miyazaki", 10)
                .defineTag("0/1000031/1000244", "Okinawa", "[Okinawa] Kagoshima", 10)
                .defineTag("0/1000031/1000245", "Okinawa", "[Okinawa] Okinawa", 10)

                .defineTag("0/1000062", "Taste", "[Taste] Light", 10)

                .defineTag("0/1000063", "Taste", "[Taste] Full", 10)
                .defineTag("0/1000063/1000065", "Full", "1. Sweet", 1)
                .defineTag("0/1000063/1000066", "Full", "2. Middle [X]", 0)
                .defineTag("0/1000063/1000067", "Full", "3. Strong", 7)
        ;

        // Changes the injected mock in place; because this provider is a singleton, the list is
        // set only once.
        genreServiceMock.setGenreList(genreList);

        return genreServiceMock;
    }

    @Provides
    @Singleton
    RecentGenreMockType providesRecentGenreMockType(MockService mockService) {
        // Reads "mock_recent_genre_manager", with NONE as the default, the same way as the genre
        // flag.
        return mockService.getEnumValue("mock_recent_genre_manager", RecentGenreMockType.NONE);
    }

    @Provides
    @Singleton
    RecentGenreManager providesRecentGenreManager(
            RecentGenreMockType type,
            @Named("mock") Provider<RecentGenreManager> mockProvider,
            @Named("db") Provider<RecentGenreManager> dbProvider) {
        // NONE selects the database manager, and any other value selects the mock; only the chosen
        // Provider is called.
        return type == RecentGenreMockType.NONE ? dbProvider.get() : mockProvider.get();
    }

    @Provides
    @Named("db")
    @Singleton
    RecentGenreManager providesDbRecentGenreManager(RecentGenreManagerDb manager) {
        // Exposes RecentGenreManagerDb under Named("db") without wrapping it.
        return manager;
    }

    @Provides
    @Named("mock")
    @Singleton
    RecentGenreManager providesMockRecentGenreManager(RecentGenreManagerMock manager) {
        // Exposes RecentGenreManagerMock under Named("mock") for RecentGenreManager.
        return manager;
    }
}
