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
        // Mode 0 is Context.MODE_PRIVATE. One editor is kept and reused by every setter.
        prefs = this.context.getSharedPreferences("SettingsPref",0);
        this.editor = prefs.edit();
    }

    public static String STATE_RUNNING="Running";
    public static String STATE_NOT_RUNNING="notRunning";
    public void setAlarmState(String state){
        editor.putString("AlarmState",state);
        // commit writes synchronously, so the value is stored before the call returns.
        editor.commit();
    }
    public String getAlarmState(){

        // When nothing is stored, the state reads as notRunning.
        return prefs.getString("AlarmState",STATE_NOT_RUNNING);
    }


    public void setDb(int d){
        editor.putInt("db",d);editor.commit();
    }
    public int getDb(){
        int d=0;
        // Returns 1 when no value has been stored.
        d=prefs.getInt("db",1);
        return d;
    }

    public int getTwelveAm(){
        int d=0;
        // Returns 51 when no value has been stored.
        d=prefs.getInt("TwelveAM",51);
        return d;
    }
    public void setTwelveAm(int d){
        editor.putInt("TwelveAM",d);editor.commit();
    }

    public int getSevenAmRecipe(){
        int d=0;
        // Returns 5 when no value has been stored.
        d=prefs.getInt("SevenAM_Recipe",5);
        return d;
    }
    public void setSevenAmRecipe(int d){
        editor.putInt("SevenAM_Recipe",d);editor.commit();
    }
}
