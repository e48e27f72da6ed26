/*
 * Binds each SearchParam to a reusable row, showing its keyword above a condition summary capped
 * at two lines; an empty keyword shows a placeholder in gray. wrapText is given to every row as
 * its subtitle layout action and rewrites that text with explicit line breaks at spaces.
 */
package jp.co.valvilio.android.searchhistory;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.views.ListItemActionOnLayoutView;

public class SearchHistoryListAdapter extends ArrayAdapter<SearchParam> {
    /**
     * The character wrapText breaks at; runs of it are skipped at the start of each new line.
     * Being static, it applies to every adapter.
     */
    public static char wordSeparator = ' ';

    public SearchHistoryListAdapter(Context context, List<SearchParam> list) {
        // The resource id 0 is never inflated, because getView builds or reuses its own row views.
        super(context, 0, list);
    }

    /**
     * Inserts line breaks at word boundaries so that the text fits the view's width.
     */
    public final void wrapText(TextView view) {
        CharSequence textSequence = view.getText();
        // The usable width excludes compound padding on both sides, so it depends on the view
        // having been laid out.
        int width = view.getWidth()
                - view.getCompoundPaddingLeft()
                - view.getCompoundPaddingRight();

        TextPaint paint = view.getPaint();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int textLength = textSequence.length();

        int startIndex = 0; // starting point of the next substring
        // Each step measures the text from startIndex through characterIndex to find the first
        // character that overflows the current line.
        for (int characterIndex = 0; characterIndex < textLength; characterIndex++) {
            float lineWidth =
                    Layout.getDesiredWidth(textSequence, startIndex, characterIndex + 1, paint);
            // For example, with five one-unit characters per line, "ab cdefg" overflows at 'f', so
            // "ab" is kept and the next line starts at 'c'. The result is "ab\ncdefg".
            if (lineWidth > width) {
                CharSequence subSequence = textSequence.subSequence(startIndex, characterIndex);
                int lastIndexOfSpace = subSequence.toString().lastIndexOf(wordSeparator);
                if (lastIndexOfSpace > -1) {
                    builder.append(subSequence.subSequence(0, lastIndexOfSpace));
                    startIndex += lastIndexOfSpace;
                    // Skips the separators after the break. Setting characterIndex to startIndex
                    // means measuring resumes one character past the new line's start.
                    while (startIndex <= characterIndex
                            && textSequence.charAt(startIndex) == wordSeparator) {
                        startIndex++;
                    }
                    characterIndex = startIndex;
                } else {
                    // No separator fits, so the word is cut just before the overflowing character,
                    // which then starts the next line.
                    builder.append(subSequence);
                    startIndex = characterIndex;
                }

                builder.append("\n");
            } else if (textSequence.charAt(characterIndex) == '\n') {
                // An existing newline ends the current segment. The newline itself stays at the
                // start of the next segment, so measuring restarts there.
                builder.append(textSequence.subSequence(startIndex, characterIndex));
                startIndex = characterIndex;
            }
        }

        // Whatever remains after the last break is appended unchanged.
        if (startIndex < textSequence.length()) {
            builder.append(textSequence.subSequence(startIndex, textSequence.length()));
        }
        view.setText(builder);
    }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        final ListItemActionOnLayoutView rowView;
        // Only a ListItemActionOnLayoutView is reused; any other recycled view is replaced with a
        // new row.
        if (oldView == null || !(oldView instanceof ListItemActionOnLayoutView)) {
            rowView = new ListItemActionOnLayoutView(getContext());
        } else {
            rowView = (ListItemActionOnLayoutView) oldView;
        }

        final SearchParam param = getItem(position);
        if (param != null) {
            final boolean isKeywordNullOrEmpty = TextUtils.isEmpty(param.getKeyword());
            rowView.setTitle(isKeywordNullOrEmpty
                    ? getContext().getString(R.string.empty_search_keyword)
                    : param.getKeyword());
            rowView.setTitleColor(isKeywordNullOrEmpty
                    ? R.color.gray_84
                    : R.color.black_90);
            rowView.setSubtitle(param.getSearchConditionSummary(getContext()));
            rowView.setSubTitleMaxLines(2);
            rowView.setActionOnSubtitleLayout(this::wrapText);
        }
        return rowView;
    }
}
