/*
 * Builds the home screen from the posts held by the app's preference manager. onCreateView pads
 * that list, binds each of the nine slots' image, title and category views, and wires the taps.
 * Every tap, on a slot or on a list row, stores the chosen post on the AppController singleton and
 * then starts NewsDetailed with an intent that carries no extras, so the post passes only through
 * that shared state. The listeners read postList and newpostlist when tapped, not when they are
 * created.
 */
package com.syvono.hmetro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvono.hmetro.adapter.NewsAdapter;
import com.syvono.hmetro.models.Post;
import com.syvono.hmetro.utils.AppController;
import com.syvono.hmetro.utils.VerticalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It shows stored posts 0 to 8 in nine fixed slots, then posts 9 to 19, as far as
 * they are stored, in a scrolling list below them.
 */
public class PrimaryFragment extends Fragment {

    /**
     * Scrolling list for the posts after the nine slots; it takes an adapter and an item-click
     * listener the way an AdapterView does.
     */
    VerticalScrollView lst;

    /**
     * Image and title views run from initial, which shows post 0, through eigth, which shows post
     * 8.
     */
    ImageView initialimage,firstimage,secondimage,thirdimage,fourthimage,fifthimage,sixthimage,seventhimage,eigthimage;
    TextView initialtext,firsttext,secondtext,thirdtext,fourthtext,fifthtext,sixthtext,seventhtext,eigthtext;
    /**
     * Category views are numbered one higher than their image and title: firstcat shows post 0 and
     * ninethcat shows post 8.
     */
    TextView firstcat,secondcat,thirdcat,fourthcat,fifthcat,sixthcat,seventhcat,eightcat,ninethcat;
    /**
     * Tappable slot containers: onelayout opens post 0 and so on through ninelayout, which opens
     * post 8. fifthlayout and sixthlayout are LinearLayouts, so their lookups cast differently.
     */
    RelativeLayout onelayout,secondlayout;
    RelativeLayout fourthlayout,seventhlayout,eightlayout,thirdlayout,ninelayout;
    LinearLayout fifthlayout, sixthlayout;

    /**
     * Stored posts, padded in onCreateView to at least nine entries; every slot listener indexes
     * into it.
     */
    List<Post> postList = new ArrayList<>();
    /**
     * Posts for the scrolling list, assigned in onCreateView as a range of postList.
     */
    List<Post> newpostlist = new ArrayList<>();



@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View v = inflater.inflate(R.layout.primary_layout,container,false);

    // With fewer than nine stored posts, the free slots get empty posts and show blank.
    postList = AppController.getInstance().getPrefManager().getPosts();
    // Indices 0 to 8 are read below and the sub-list starts at 9, so a list shorter than nine
    // would make get or subList throw IndexOutOfBoundsException. Example: with 4 stored posts,
    // five empty posts are appended, which gives size 9.
    while (postList.size() < 9) {
        postList.add(new Post(null, null, null));
    }


    lst = (VerticalScrollView) v.findViewById(R.id.lst);


    initialimage = (ImageView) v.findViewById(R.id.initialimage);
    firstimage = (ImageView) v.findViewById(R.id.oneimage);
    secondimage = (ImageView) v.findViewById(R.id.twoimage);
    thirdimage = (ImageView) v.findViewById(R.id.threeimage);
    fourthimage = (ImageView) v.findViewById(R.id.fourimage);
    fifthimage = (ImageView) v.findViewById(R.id.fiveimage);
    sixthimage = (ImageView) v.findViewById(R.id.siximage);
    seventhimage = (ImageView) v.findViewById(R.id.sevenimage);
    eigthimage = (ImageView) v.findViewById(R.id.eightimage);


    initialtext = (TextView) v.findViewById(R.id.initialtext);
    firsttext = (TextView) v.findViewById(R.id.onetitle);
    secondtext = (TextView) v.findViewById(R.id.twotitle);
    thirdtext = (TextView) v.findViewById(R.id.threetitle);
    fourthtext = (TextView) v.findViewById(R.id.fourtitle);
    fifthtext = (TextView) v.findViewById(R.id.fivetitle);
    sixthtext = (TextView) v.findViewById(R.id.sixtitle);
    seventhtext = (TextView) v.findViewById(R.id.seventhtitle);
    eigthtext = (TextView) v.findViewById(R.id.eighttitle);


    firstcat = (TextView) v.findViewById(R.id.onecat);
    secondcat = (TextView) v.findViewById(R.id.twocat);
    thirdcat = (TextView) v.findViewById(R.id.threecat);
    fourthcat = (TextView) v.findViewById(R.id.fourcat);
    fifthcat = (TextView) v.findViewById(R.id.fivecat);
    sixthcat = (TextView) v.findViewById(R.id.sixcat);
    seventhcat = (TextView) v.findViewById(R.id.sevencat);
    eightcat = (TextView) v.findViewById(R.id.eightcat);
    ninethcat = (TextView) v.findViewById(R.id.ninecat);


        // Glide loads each slot's image asynchronously and ties the request to the activity's
        // lifecycle; the slot order follows the post index.
        Glide.with(getActivity()).load(postList.get(0).getImage()).into(initialimage);
    Glide.with(getActivity()).load(postList.get(1).getImage()).into(firstimage);
    Glide.with(getActivity()).load(postList.get(2).getImage()).into(secondimage);
    Glide.with(getActivity()).load(postList.get(3).getImage()).into(thirdimage);
    Glide.with(getActivity()).load(postList.get(4).getImage()).into(fourthimage);
    Glide.with(getActivity()).load(postList.get(5).getImage()).into(fifthimage);
    Glide.with(getActivity()).load(postList.get(6).getImage()).into(sixthimage);
    Glide.with(getActivity()).load(postList.get(7).getImage()).into(seventhimage);
    Glide.with(getActivity()).load(postList.get(8).getImage()).into(eigthimage);


    // Titles go to the same slots as the images, index for index.
    initialtext.setText(postList.get(0).getName());
    firsttext.setText(postList.get(1).getName());
    secondtext.setText(postList.get(2).getName());
    thirdtext.setText(postList.get(3).getName());
    fourthtext.setText(postList.get(4).getName());
    fifthtext.setText(postList.get(5).getName());
    sixthtext.setText(postList.get(6).getName());
    seventhtext.setText(postList.get(7).getName());
    eigthtext.setText(postList.get(8).getName());

    firstcat.setText(postList.get(0).getCategory());
    secondcat.setText(postList.get(1).getCategory());
    thirdcat.setText(postList.get(2).getCategory());
    fourthcat.setText(postList.get(3).getCategory());
    fifthcat.setText(postList.get(4).getCategory());
    sixthcat.setText(postList.get(5).getCategory());
    seventhcat.setText(postList.get(6).getCategory());
    eightcat.setText(postList.get(7).getCategory());
    ninethcat.setText(postList.get(8).getCategory());


    // Taps are handled on these containers rather than on their image and text views.
    onelayout = (RelativeLayout) v.findViewById(R.id.onelayout);
    secondlayout = (RelativeLayout) v.findViewById(R.id.secondlayout);
    thirdlayout = (RelativeLayout) v.findViewById(R.id.thirdlayout);
    fourthlayout = (RelativeLayout) v.findViewById(R.id.forthlayout);
    fifthlayout = (LinearLayout) v.findViewById(R.id.fifthlayout);
    sixthlayout = (LinearLayout) v.findViewById(R.id.sixthlayout);
    seventhlayout = (RelativeLayout) v.findViewById(R.id.seventhlayout);
    eightlayout = (RelativeLayout) v.findViewById(R.id.eighthlayout);
    ninelayout = (RelativeLayout) v.findViewById(R.id.ninelayout);


    // Each slot listener reads postList at tap time with its own fixed index. setPost runs before
    // startActivity, so the post is already stored when the detail screen is launched.
    onelayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On a padded slot this is a Post with a null image, name and category, and the detail
            // screen still opens for it.
            Post newPost = postList.get(0);
            AppController.getInstance().setPost(newPost);
            Intent newa = new Intent(getActivity(),NewsDetailed.class);
            startActivity(newa);
        }
    });

        secondlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(1);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });

        thirdlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(2);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });

        fourthlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(3);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });

        fifthlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(4);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });

        sixthlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(5);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });


        seventhlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(6);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });

        eightlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(7);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });


        ninelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Post newPost = postList.get(8);
                AppController.getInstance().setPost(newPost);
                Intent newa = new Intent(getActivity(),NewsDetailed.class);
                startActivity(newa);
            }
        });



    // The list covers indices 9 to 19 at most, which is 11 posts. It is a view backed by postList,
    // not a copy, so a later structural change to postList invalidates it.
    newpostlist = postList.subList(9,Math.min(postList.size(),20));


    // Example: with 15 stored posts the range is subList(9, 15), which gives six rows for posts 9
    // to 14. With 25 stored it is subList(9, 20), eleven rows. With 9 or fewer it is subList(9, 9)
    // after padding, so the list is empty.
    lst.setAdapter(new NewsAdapter(getActivity(),R.layout.singlepost,newpostlist));


    // Row taps use the same hand-off as the slots, and they read newpostlist when tapped.
    lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // position indexes newpostlist, so row 0 is stored post 9, row 1 is post 10, and so
            // on.
            Post newPost = newpostlist.get(position);
            AppController.getInstance().setPost(newPost);
            Intent newa = new Intent(getActivity(),NewsDetailed.class);
            startActivity(newa);
        }
    });



    // The returned view already has every slot bound and every listener attached.
    return v;
    }
}
