/*
 * Checks the language dialog on a tip detail: choosing a language rewrites the title, ingredients
 * and details, close leaves them as they are, and a failed model download shows a toast. Each
 * expected translation is the on-screen text prefixed with the target language tag. AppState
 * records the language state and which translations are shown.
 */
package com.evreno.organizewedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TranslateTest extends AppTest {
    /**
     * The three detail text views that are translated together.
     */
    private static final int[] TEXTS = {R.id.recipeTitle, R.id.ingredients, R.id.recepiedetail};

    private Dialog choose(int language) {
        MainActivity.languageButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(language).performClick();
        idle();
        return dialog;
    }

    @Test
    public void urduThenEnglishTranslatesFromTheLanguageOnScreen() {
        clickRow(R.id.listview, 0);
        String[] english = new String[TEXTS.length];
        for (int i = 0; i < TEXTS.length; i++) {
            english[i] = text(TEXTS[i]);
        }
        Dialog dialog = choose(R.id.urdulanguage);
        // Picking a language also dismisses the dialog.
        assertFalse(dialog.isShowing());
        assertTrue(AppState.isUrduShown);
        for (int i = 0; i < TEXTS.length; i++) {
            assertEquals("[ur] " + english[i], text(TEXTS[i]));
        }

        choose(R.id.englishLanguage);
        // After English is picked, AppState.language still reads ur; it becomes en only once the
        // dialog is closed.
        assertEquals("ur", AppState.language);
        assertTrue(AppState.isEnglishShown);
        for (int i = 0; i < TEXTS.length; i++) {
            assertEquals("[en] " + english[i], text(TEXTS[i]));
        }
        choose(R.id.img_close);
        assertEquals("en", AppState.language);

        choose(R.id.urdulanguage);
        // Urdu is chosen, then a different tip is opened; after closing the dialog there, the
        // language reads en.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickRow(R.id.listview, 1);
        choose(R.id.img_close);
        assertEquals("en", AppState.language);
    }

    @Test
    public void closeOnlyDismissesTheDialog() {
        clickRow(R.id.listview, 0);
        String title = text(R.id.recipeTitle);
        Dialog dialog = choose(R.id.img_close);
        assertFalse(dialog.isShowing());
        assertEquals(title, text(R.id.recipeTitle));
    }

    @Test
    public void aFailedModelDownloadShowsTheFailureToast() {
        clickRow(R.id.listview, 0);
        String title = text(R.id.recipeTitle);
        // With the source language set to fr, choosing Arabic ends in the failure toast, and the
        // text and the Arabic flag stay unchanged.
        AppState.language = "fr";
        choose(R.id.arabicLanguage);
        assertEquals("Language Downloading Failed.. Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(title, text(R.id.recipeTitle));
        assertFalse(AppState.isArabicShown);
    }
}
