// Stand-in for on-device translation (not served here). It has no models: its "translation" marks
// the text with the target's tag, as in "[ur] Set a budget", replacing a tag already there.
package com.google.mlkit.nl.translate;

import v3.i_2;

public class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /** Succeeds when both languages are known, else fails; downloads nothing. */
    public i_2<Void> downloadModelIfNeeded(z4.b_2 conditions) {
        if (TranslateLanguage.fromLanguageTag(options.source) == null
                || TranslateLanguage.fromLanguageTag(options.target) == null) {
            return new i_2<>(null, new IllegalStateException(
                    "No model for " + options.source + " to " + options.target));
        }
        return new i_2<>(null, null);
    }

    public i_2<String> translate(String text) {
        return new i_2<>("[" + options.target + "] " + text.replaceFirst("^\\[[a-z]+\\] ", ""), null);
    }
}
