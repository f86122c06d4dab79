// Stand-in for KodeHighlighter's EditTextHighlighter (no registry here serves KodeHighlighter):
// once started, it colours the matches of a rule book's patterns in an EditText with spans, and
// again after every change of the text.
package de.zalrilor.kodehighlighter.core.util;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import de.zalrilor.kodehighlighter.language.java.JavaRuleBook;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextHighlighter {

    private final EditText editText;
    private final JavaRuleBook ruleBook;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            highlight(s);
        }
    };

    public EditTextHighlighter(EditText editText, JavaRuleBook ruleBook) {
        this.editText = editText;
        this.ruleBook = ruleBook;
    }

    public void start() {
        editText.removeTextChangedListener(watcher);
        editText.addTextChangedListener(watcher);
        highlight(editText.getText());
    }

    private void highlight(Editable text) {
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        for (Map.Entry<Pattern, Integer> rule : ruleBook.getRules().entrySet()) {
            Matcher matcher = rule.getKey().matcher(text);
            while (matcher.find()) {
                if (matcher.end() > matcher.start()) {
                    text.setSpan(new ForegroundColorSpan(rule.getValue()), matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
