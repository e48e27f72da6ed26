/*
 * Declares a single inject method taking the GenreTopActivity to act on.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.genretop.GenreTopActivity;

public interface GenreTopActivityInjector {
    void inject(GenreTopActivity genreTopActivity);
}
