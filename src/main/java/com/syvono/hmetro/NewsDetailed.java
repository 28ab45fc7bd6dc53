/*
 * Displays one post on its own screen. It takes the post last stored in AppController, not
 * anything from the starting intent, loads its image with Glide and fills the title and category
 * views.
 */
package com.syvono.hmetro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvono.hmetro.models.Post;
import com.syvono.hmetro.utils.AppController;

/**
 * Shows the post that a screen put into AppController before starting it.
 */
public class NewsDetailed extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detailed);
        // A post must have been stored before this activity starts, because the result is used
        // without a null check.
        Post post = AppController.getInstance().getPost();
        Glide.with(this).load(post.getImage()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.title)).setText(post.getName());
        ((TextView) findViewById(R.id.category)).setText(post.getCategory());
    }
}
