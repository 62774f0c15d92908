// Stand-in for chaychan BottomBarLayout's BottomBarItem: a plain text view (text + drawableTop)
// used as one tab of a BottomBarLayout.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BottomBarItem extends AppCompatTextView {
    public BottomBarItem(Context context) {
        super(context);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
