/*
 * One process-wide instance, created by init, serves both stores, and get returns null until init
 * has run. Profile reads go to preferences on every call, so later writes show up without a
 * restart. List reads select rows by the item class's simple name plus one flag column equal to 1.
 * Each row becomes an object built through that class's public constructor taking title and url.
 */
package com.daldemex.hskj.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldemex.hskj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile in the preferences "user", and items in the table items of "hskj.db".
 */
public class DataManager {
    private static DataManager instance;
    private final Context context;
    private final SQLiteDatabase db;

    private DataManager(Context context) {
        this.context = context;
        // CREATE TABLE IF NOT EXISTS keeps the rows from earlier launches.
        db = context.openOrCreateDatabase("hskj.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS items (type TEXT, title TEXT, url TEXT, collected INTEGER, visited INTEGER)");
    }

    public static void init(Context context) {
        // Keeps the application context so the singleton holds no screen; a second call replaces
        // the instance.
        instance = new DataManager(context.getApplicationContext());
    }

    public static DataManager get() {
        return instance;
    }

    public UserInfo getUserInfo() {
        SharedPreferences prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Missing keys fall back to the default nickname string and avatar index 0.
        return new UserInfo(prefs.getString("nick_name", context.getString(R.string.default_nick_name)),
                prefs.getInt("avatar_index", 0));
    }

    public <T extends Item> List<T> queryCollectedItems(Class<T> type) {
        return queryItems(type, "collected");
    }

    public <T extends Item> List<T> queryVisitedItems(Class<T> type) {
        return queryItems(type, "visited");
    }

    private <T extends Item> List<T> queryItems(Class<T> type, String flag) {
        List<T> items = new ArrayList<>();
        // flag is placed into the SQL as a column name, so only the two fixed names from the
        // callers go here. For NewsItem with collected, the rows that match are of type NewsItem
        // with collected equal to 1.
        try (Cursor cursor = db.rawQuery("SELECT title, url FROM items WHERE type = ? AND " + flag + " = 1",
                new String[]{type.getSimpleName()})) {
            while (cursor.moveToNext()) {
                // getConstructor finds only a public (String, String) constructor; column 0 is the
                // title and column 1 the url.
                items.add(type.getConstructor(String.class, String.class)
                        .newInstance(cursor.getString(0), cursor.getString(1)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return items;
    }
}
