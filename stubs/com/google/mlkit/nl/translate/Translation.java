// Stand-in for on-device translation (not served here): hands out translators.
package com.google.mlkit.nl.translate;

public class Translation {

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
