/*
 * Wraps the private SharedPreferences file "SettingsPref" with typed getters and setters for an
 * alarm state string and three int values. Each setter writes through the single shared editor and
 * commits at once, so the value is on disk before it returns. Getters fall back to fixed defaults
 * when a key is absent: STATE_NOT_RUNNING, 1, 51 and 5.
 */
package com.evreno.organizewedding;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {
    int count=0;
    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public SettingsPrefs(Context context) {
        this.context = context;
        // One editor is kept and reused by every setter.
        prefs = this.context.getSharedPreferences("SettingsPref",Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * These are the two values meant for setAlarmState; getAlarmState returns STATE_NOT_RUNNING
     * until one is stored.
     */
    public static String STATE_RUNNING="Running";
    public static String STATE_NOT_RUNNING="notRunning";
    public void setAlarmState(String state){
        editor.putString("AlarmState",state);
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }
    public String getAlarmState(){

        return prefs.getString("AlarmState",STATE_NOT_RUNNING);
    }


    public void setDb(int d){
        editor.putInt("db",d);editor.commit();
    }
    /**
     * Returns 1 until setDb has stored a value.
     */
    public int getDb(){
        return prefs.getInt("db",1);
    }

    public int getTwelveAm(){
        return prefs.getInt("TwelveAM",51);
    }
    public void setTwelveAm(int d){
        editor.putInt("TwelveAM",d);editor.commit();
    }

    public int getSevenAmRecipe(){
        return prefs.getInt("SevenAM_Recipe",5);
    }
    public void setSevenAmRecipe(int d){
        editor.putInt("SevenAM_Recipe",d);editor.commit();
    }
}
