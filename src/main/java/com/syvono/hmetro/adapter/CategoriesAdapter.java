/*
 * Binds a list of categories to a RecyclerView. Each entry gets one inflated category_cell that
 * shows the category's name, and the list is held by reference as given.
 */
package com.syvono.hmetro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvono.hmetro.R;
import com.syvono.hmetro.models.Category;

import java.util.List;

/**
 * One cell a category, showing its name.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Category> categories;
    private final Context context;

    public CategoriesAdapter(List<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the cell. The cell's root
        // must be a TextView because binding casts itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so binding only sees positions 0 to size minus
        // one.
        return categories.size();
    }
}
