/*
 * Wraps one private SharedPreferences file named "kr" with typed write and read methods, and reads
 * raw resources into strings. All writes go through a single editor created in the constructor,
 * and each write is committed synchronously.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class dataclass {
    private Context ctx;
    private final String FILENAME = "kr";
    private SharedPreferences preferences;
    private SharedPreferences.Editor writer;
    /**
     * These codes are passed to read to choose which getter it uses.
     */
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int LONG = 3;
    public static final int BOOLEAN = 4;
    public static final int STRING = 5;

    public dataclass(Context cx) {
        ctx = cx;
        preferences = cx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        writer = preferences.edit();
    }

    /**
     * commit() writes to disk before returning, so a value written here can be read right away,
     * for example by another activity's dataclass.
     */
    public void write(String key, int val) {
        writer.putInt(key, val);
        writer.commit();
    }


    public void write(String key, float val) {
        writer.putFloat(key, val);
        writer.commit();
    }


    public void write(String key, String val) {
        writer.putString(key, val);
        writer.commit();
    }


    public void write(String key, long val) {
        writer.putLong(key, val);
        writer.commit();
    }


    public void write(String key, boolean val) {
        writer.putBoolean(key, val);
        writer.commit();
    }

    /**
     * Missing keys give 0, 0f, "", 0L or false. A type code outside 1 to 5 matches no branch and
     * returns a plain Object.
     */
    public Object read(String key, int type) {
        Object value = new Object();
        if (type == INTEGER)
            value = preferences.getInt(key, 0);
        else if (type == FLOAT)
            value = preferences.getFloat(key, 0f);
        else if (type == STRING)
            value = preferences.getString(key, "");
        else if (type == LONG)
            value = preferences.getLong(key, 0);
        else if (type == BOOLEAN)
            value = preferences.getBoolean(key, false);
        return value;
    }

/**
 * Appends a newline after every line, so lines "a" and "b" yield "a\nb\n". On IOException the
 * error text is returned instead of being thrown.
 */
public String Readfile(int rawid) {
    InputStream is = ctx.getResources().openRawResource(rawid);
    InputStreamReader ir = new InputStreamReader(is);
    BufferedReader br = new BufferedReader(ir);
    String lines = new String();
    StringBuffer sb = new StringBuffer(8000);
    // try (br) closes the reader, and with it the underlying stream, when the block ends.
    try (br) {
        while ((lines = br.readLine()) != null) {
            sb.append(lines + "\n");
        }
        lines = sb.toString();
    } catch (IOException e) {
        lines = "Error in reading file " + e.getMessage();
    }
    return lines;
}
}
