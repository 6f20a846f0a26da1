// Stand-in for on-device translation (not served here): the languages it knows.
package com.google.mlkit.nl.translate;

import java.util.Arrays;

public class TranslateLanguage {
    public static final String ENGLISH = "en", ARABIC = "ar", HINDI = "hi", URDU = "ur";

    /** The code of a known language, or null for any other tag. */
    public static String fromLanguageTag(String tag) {
        return Arrays.asList(ENGLISH, ARABIC, HINDI, URDU).contains(tag) ? tag : null;
    }
}
