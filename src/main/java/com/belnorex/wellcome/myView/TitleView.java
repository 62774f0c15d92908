/*
 * Text view used as a page title; setTitleCenter only sets the text and applies no alignment of
 * its own.
 */
package com.belnorex.wellcome.myView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 页面标题栏，标题居中
 */
public class TitleView extends AppCompatTextView {
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleCenter(String title) {
        setText(title);
    }
}
