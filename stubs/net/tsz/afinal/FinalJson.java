/*
 * Stand-in for the afinal library's JSON mapper (no registry serves afinal): maps a JSON object
 * onto a class whose field names are the JSON keys. It hands the work on to Gson.
 */
package net.tsz.afinal;

import com.google.gson.Gson;

public class FinalJson {
    private static final Gson GSON = new Gson();

    public static <T> T changeToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
