/*
 * Offers age-range options whose tags hold "min,max". Tapping one returns both numbers as an int
 * array under the MatchFilterActivity key, with the filter response code. Back closes the screen
 * without setting a result.
 */
package com.belnorex.wellcome.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.common.MyCommon;

/**
 * 匹配筛选：选一个年龄范围（选项的 tag 为 "最小,最大"），以 {最小, 最大} 返回
 */
public class MatchDateFilter extends We_BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_match_filter;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.back).setOnClickListener(this);
        ViewGroup ages = findViewById(R.id.filter_ages);
        // Every direct child of the age container becomes a clickable option, so each child needs
        // a tag in that format.
        for (int i = 0; i < ages.getChildCount(); i++) {
            ages.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.back) {
            // Example: tag "18,25" splits to ["18","25"] and is returned as {18, 25}.
            String[] range = ((String) v.getTag()).split(",");
            Intent intent = new Intent();
            intent.putExtra(MyCommon.MatchFilterActivity, new int[]{Integer.parseInt(range[0]), Integer.parseInt(range[1])});
            setResult(MyCode.Response_MatchFilter_Code, intent);
        }
        finish();
    }
}
