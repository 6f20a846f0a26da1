// Stand-in for on-device translation (not served here). It has no models: its "translation" marks
// the text with the target's tag, as in "[ur] Set a budget", replacing a tag already there.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

public class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /** Succeeds when both languages are known, else fails; downloads nothing. */
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        if (TranslateLanguage.fromLanguageTag(options.source) == null
                || TranslateLanguage.fromLanguageTag(options.target) == null) {
            return Tasks.forException(new IllegalStateException(
                    "No model for " + options.source + " to " + options.target));
        }
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult("[" + options.target + "] " + text.replaceFirst("^\\[[a-z]+\\] ", ""));
    }
}
