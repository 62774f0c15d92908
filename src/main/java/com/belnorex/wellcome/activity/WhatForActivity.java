/*
 * Picker screen with a close button and five options. A click stores the option's number, 1 to 5,
 * in whatType, returns it to the caller as the WhatForActivityResult extra under result code
 * Response_WhatFor_Code, and finishes. ButterKnife wires the view fields and the click handler in
 * onCreate.
 */
package com.belnorex.wellcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.common.MyCode;

public class WhatForActivity extends We_BaseActivity {

    @BindView(R.id.what_for_close)
    ImageView whatForClose;
    @BindView(R.id.what_img1)
    LinearLayout whatImg1;
    @BindView(R.id.what_img2)
    LinearLayout whatImg2;
    @BindView(R.id.what_img3)
    LinearLayout whatImg3;
    @BindView(R.id.what_img4)
    LinearLayout whatImg4;
    @BindView(R.id.what_img5)
    LinearLayout whatImg5;
    /**
     * -1 means no option was chosen; that value is returned when close is the only click.
     */
    private int whatType = -1;

    @Override
    protected int setLayout() {
        return R.layout.activity_what_for;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler declared here through
        // WhatForActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Every click, including close, falls through to send Response_WhatFor_Code. On close the extra
     * holds any earlier choice, or -1 if there was none.
     */
    @OnClick({R.id.what_for_close, R.id.what_img1, R.id.what_img2, R.id.what_img3, R.id.what_img4, R.id.what_img5})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.what_for_close:
                finish();
                break;
            case R.id.what_img1:
                whatType = 1;
                break;
            case R.id.what_img2:
                whatType = 2;
                break;
            case R.id.what_img3:
                whatType = 3;
                break;
            case R.id.what_img4:
                whatType = 4;
                break;
            case R.id.what_img5:
                whatType = 5;
                break;
        }

        // The result code is MyCode.Response_WhatFor_Code rather than RESULT_OK, so the caller has
        // to match on that code.
        intent.putExtra("WhatForActivityResult", whatType);
        setResult(MyCode.Response_WhatFor_Code, intent);
        finish();
    }
}
