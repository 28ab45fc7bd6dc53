/*
 * Renders posts into a ListView row layout chosen by the caller. Each row's image, title and
 * category views are filled from the post at that position.
 */
package com.syvono.hmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvono.hmetro.R;
import com.syvono.hmetro.models.Post;

import java.util.List;

/**
 * One row of the given layout a post: its image, title and category.
 */
public class NewsAdapter extends ArrayAdapter<Post> {

    /**
     * Kept so getView can inflate the row layout itself, since it replaces ArrayAdapter's own row
     * creation.
     */
    private final int resource;

    public NewsAdapter(Context context, int resource, List<Post> posts) {
        super(context, resource, posts);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field is overwritten below so nothing from
        // the earlier post remains. A new row is inflated without attaching, because the list
        // attaches it.
        View v = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        Post post = getItem(position);
        // The row layout must contain the image, title and category ids, or these lookups and
        // casts fail.
        Glide.with(getContext()).load(post.getImage()).into((ImageView) v.findViewById(R.id.image));
        ((TextView) v.findViewById(R.id.title)).setText(post.getName());
        ((TextView) v.findViewById(R.id.category)).setText(post.getCategory());
        return v;
    }
}
