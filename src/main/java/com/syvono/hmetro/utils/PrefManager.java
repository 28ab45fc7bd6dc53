/*
 * Turns JSON arrays stored in the app's private preferences into lists of posts and categories.
 * Both getters go through read, which parses the array and returns its objects in stored order.
 * Each getter then maps the fields with optString.
 */
package com.syvono.hmetro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvono.hmetro.models.Category;
import com.syvono.hmetro.models.Post;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored posts and categories. Each list is kept in the "hmetro" preferences as one JSON
 * array string, under "posts" and "categories".
 */
public class PrefManager {

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("hmetro", Context.MODE_PRIVATE);
    }

    public List<Post> getPosts() {
        List<Post> posts = new ArrayList<>();
        for (JSONObject o : read("posts")) {
            // optString gives an empty string for any field the object lacks.
            posts.add(new Post(o.optString("name"), o.optString("image"), o.optString("category")));
        }
        return posts;
    }

    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        for (JSONObject o : read("categories")) {
            categories.add(new Category(o.optString("name")));
        }
        return categories;
    }

    private List<JSONObject> read(String key) {
        List<JSONObject> list = new ArrayList<>();
        try {
            // A missing key yields "[]", so absent data gives an empty list rather than an error.
            // Storing null with putString removes the key, so that case also reads as empty.
            JSONArray array = new JSONArray(pref.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            // A value that is not an array, or that has a non-object element, fails loudly instead
            // of returning a partial list.
            throw new IllegalStateException("stored " + key + " are not a JSON array of objects", e);
        }
        return list;
    }
}
