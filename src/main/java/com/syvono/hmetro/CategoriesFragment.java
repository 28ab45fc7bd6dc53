/*
 * Shows the categories held by the app's preference manager in a two-column vertical staggered
 * grid. onCreateView inflates the view, sets up the grid, reads the categories and then hands them
 * to displaydata, which sets the adapter.
 */
package com.syvono.hmetro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvono.hmetro.adapter.CategoriesAdapter;
import com.syvono.hmetro.models.Category;
import com.syvono.hmetro.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends Fragment {

    RecyclerView lst;
    private  RecyclerView.LayoutManager layoutManager;

    List<Category> categories = new ArrayList<>();





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gridviewlayout, container, false);


        lst = (RecyclerView) v.findViewById(R.id.gridView);
        lst.setHasFixedSize(false);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lst.setLayoutManager(layoutManager);



        categories = AppController.getInstance().getPrefManager().getCategories();


        displaydata();


        return v;
    }


    /**
     * When no category is stored, no adapter is set and the grid stays empty.
     */
    private void displaydata(){
        if (categories.size() > 0) {
            lst.setAdapter(new CategoriesAdapter(categories, getActivity()));

        }
    }

}
