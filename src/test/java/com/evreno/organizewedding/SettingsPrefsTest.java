/*
 * Checks that SettingsPrefs returns fixed defaults before anything is stored. It also checks that
 * a separate instance reads back the stored values, so they persist beyond the object that wrote
 * them.
 */
package com.evreno.organizewedding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefsTest {

    @Test
    public void givesDefaultsWhenNothingIsStored() {
        SettingsPrefs prefs = new SettingsPrefs(RuntimeEnvironment.getApplication());
        assertEquals(SettingsPrefs.STATE_NOT_RUNNING, prefs.getAlarmState());
        assertEquals(1, prefs.getDb());
        // Each getter has its own default, so all four are checked one by one.
        assertEquals(51, prefs.getTwelveAm());
        assertEquals(5, prefs.getSevenAmRecipe());
    }

    @Test
    public void keepsWhatItIsGivenAcrossInstances() {
        SettingsPrefs prefs = new SettingsPrefs(RuntimeEnvironment.getApplication());
        prefs.setAlarmState(SettingsPrefs.STATE_RUNNING);
        prefs.setDb(3);
        prefs.setTwelveAm(12);
        prefs.setSevenAmRecipe(7);
        // A second instance, built from the same application, must see the values written through
        // the first.
        SettingsPrefs again = new SettingsPrefs(RuntimeEnvironment.getApplication());
        assertEquals(SettingsPrefs.STATE_RUNNING, again.getAlarmState());
        assertEquals(3, again.getDb());
        assertEquals(12, again.getTwelveAm());
        assertEquals(7, again.getSevenAmRecipe());
    }
}
