/*
 * Shows the updates layout as it is, with no data binding or listeners.
 */
package com.syvono.hmetro;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UpdatesFragment extends Fragment {


@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {




    // With a null root, the layout root's layout parameters are dropped at inflation.
    return inflater.inflate(R.layout.updates_layout,null);
    }
}
