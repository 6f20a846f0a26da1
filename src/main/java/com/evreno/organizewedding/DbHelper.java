/*
 * Keeps the tips in a SQLite table built once from a tab-separated asset file. It offers queries
 * for all tips and for favourite ones, plus updates that set or clear a tip's favourite flag or
 * add to its view count. Every lookup and update matches rows by name rather than ID, so two tips
 * with the same name are changed and counted together. Callers own the returned cursors and must
 * close them.
 */
package com.evreno.organizewedding;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * One table of tips, filled from assets/tips.txt (one tip a line: name, ingredients, details,
 * separated by tabs). IDs run 1, 2, 3... in the file's order, so ID k is list index k-1.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String ID = "ID", NAME = "NAME", IMAGE = "IMAGE", DETAIL = "DETAIL";
    static final String TABLE = "tips", FAVOURITE = "FAVOURITE", VIEWS = "VIEWS";
    Context context;

    public DbHelper(Context context) {
        // Version 1: raising it makes SQLiteOpenHelper call onUpgrade, which drops and reloads the
        // table and so loses favourites and view counts.
        super(context, "tips.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + NAME
                + " TEXT, " + IMAGE + " TEXT, " + DETAIL + " TEXT, " + FAVOURITE + " INTEGER DEFAULT 0, "
                + VIEWS + " INTEGER DEFAULT 0)");
        // SQLiteOpenHelper runs onCreate inside a transaction, so the IOException rethrown below
        // rolls back the whole creation instead of keeping a half-filled table.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("tips.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs at least three tab-separated fields, or the indexing below
                // throws; any extra fields are ignored.
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                values.put(NAME, fields[0]);
                values.put(IMAGE, fields[1]);
                values.put(DETAIL, fields[2]);
                db.insert(TABLE, null, values);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public Cursor getAllRecipes() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, ID);
    }

    public Cursor getFavorites() {
        return getReadableDatabase().query(TABLE, null, FAVOURITE + "=1", null, null, null, ID);
    }

    public boolean isFavourite(String name) {
        // Counts the matching rows, so any favourite row with that name makes this true.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, NAME + "=? AND " + FAVOURITE + "=1",
                new String[]{name}) > 0;
    }

    public void addFavourite(String name) {
        setFavourite(name, 1);
    }

    public void removeFavourite(String name) {
        setFavourite(name, 0);
    }

    private void setFavourite(String name, int favourite) {
        ContentValues values = new ContentValues();
        values.put(FAVOURITE, favourite);
        getWritableDatabase().update(TABLE, values, NAME + "=?", new String[]{name});
    }

    public void recordViewed(String name) {
        // The increment happens in SQL rather than as a read then a write, so a count of 1 becomes
        // 2 in one statement.
        getWritableDatabase().execSQL("UPDATE " + TABLE + " SET " + VIEWS + "=" + VIEWS + "+1 WHERE " + NAME + "=?",
                new Object[]{name});
    }
}
