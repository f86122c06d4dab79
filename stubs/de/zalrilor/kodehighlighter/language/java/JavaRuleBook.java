// Stand-in for KodeHighlighter's Java rule book (no registry here serves KodeHighlighter): the
// patterns of Java-like source text and the colour each one's matches are shown in.
package de.zalrilor.kodehighlighter.language.java;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class JavaRuleBook {

    private final Map<Pattern, Integer> rules = new LinkedHashMap<>();

    public JavaRuleBook() {
        rules.put(Pattern.compile("\\b(true|false|null|new|return|if|else|for|while|class|public|private|static|final|void|int|long|double|float|boolean|char|byte|short)\\b"), 0xFFCC7832);
        rules.put(Pattern.compile("\\b-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?\\b"), 0xFF6897BB);
        rules.put(Pattern.compile("\"(\\\\.|[^\"\\\\\\n])*\"?"), 0xFF6A8759);
        rules.put(Pattern.compile("//[^\\n]*|/\\*(.|\\n)*?\\*/"), 0xFF808080);
    }

    /** Later rules are applied after earlier ones, so a string's or a comment's colour wins. */
    public Map<Pattern, Integer> getRules() {
        return rules;
    }
}
