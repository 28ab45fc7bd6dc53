/*
 * A plain ListView subclass with only the two-argument constructor, so it is created by inflating
 * it from a layout.
 */
package com.syvono.hmetro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The scrolling list of posts under the home screen's tiles.
 */
public class VerticalScrollView extends ListView {

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
