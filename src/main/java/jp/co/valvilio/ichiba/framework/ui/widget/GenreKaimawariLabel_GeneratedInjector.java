/*
 * Declares the single call a component uses to inject a GenreKaimawariLabel.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

public interface GenreKaimawariLabel_GeneratedInjector {
  void injectGenreKaimawariLabel(GenreKaimawariLabel genreKaimawariLabel);
}
