// Stand-in for on-device translation (not served here): a translator's source and target.
package com.google.mlkit.nl.translate;

/**
 * Holds both tags exactly as given, unchecked; unset ones stay null.
 */
public class TranslatorOptions {
    final String source, target;

    TranslatorOptions(String source, String target) {
        this.source = source;
        this.target = target;
    }

    public static class Builder {
        private String source, target;

        public Builder setSourceLanguage(String source) {
            this.source = source;
            return this;
        }

        public Builder setTargetLanguage(String target) {
            this.target = target;
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions(source, target);
        }
    }
}
