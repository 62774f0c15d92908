/*
 * Builds a vertical single-choice list from the string array stranger_attraction, with one
 * TextView row per entry. Tapping a row stores its index and repaints every row: the chosen row
 * gets the bg_gender_select background and white text, and the others get bg_white_15 and text6.
 * Callers read the choice with getClickIndex, which stays -1 until a row is tapped.
 */
package com.belnorex.wellcome.myView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.util.ScreenUtil;

/**
 * 陌生人吸引力的选项（R.array.stranger_attraction），只能选一项，选中的高亮
 */
public class StrangerAttractView extends LinearLayout {
    /**
     * 选中项的下标，未选时为 -1
     */
    private int clickIndex = -1;

    public StrangerAttractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] items = getResources().getStringArray(R.array.stranger_attraction);
        // 12 dp is converted once and used both as padding on all four sides and as the top margin
        // above each row; at density 2.0 this is 24 px.
        int padding = ScreenUtil.dip2px(context, 12);
        for (int i = 0; i < items.length; i++) {
            // Final copy of the loop variable, so each listener records the index of its own row
            // rather than the loop's last value.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = padding;
            addView(item, params);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickIndex = index;
                    showChoice();
                }
            });
        }
        // Paints the starting state: with clickIndex at -1 no index matches, so every row starts
        // unselected.
        showChoice();
    }

    private void showChoice() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast relies on every child being a TextView added in the constructor; a child of
            // another type would throw ClassCastException here.
            TextView item = (TextView) getChildAt(i);
            item.setBackgroundResource(i == clickIndex ? R.drawable.bg_gender_select : R.drawable.bg_white_15);
            item.setTextColor(getResources().getColor(i == clickIndex ? R.color.white : R.color.text6));
        }
    }

    public int getClickIndex() {
        return clickIndex;
    }
}
