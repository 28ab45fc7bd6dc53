/*
 * Application singleton set up in onCreate. It exposes itself statically, owns one PrefManager,
 * and keeps a single post slot that screens fill before starting NewsDetailed.
 */
package com.syvono.hmetro.utils;

import android.app.Application;

import com.syvono.hmetro.models.Post;

/**
 * The running application: it holds the preference manager and the post handed to NewsDetailed.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private PrefManager prefManager;
    private Post post;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        prefManager = new PrefManager(this);
    }

    /**
     * Returns null until the application's onCreate has run.
     */
    public static AppController getInstance() {
        return mInstance;
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    public Post getPost() {
        return post;
    }

    /**
     * Only one post is held, so each call replaces the previous one.
     */
    public void setPost(Post post) {
        this.post = post;
    }
}
