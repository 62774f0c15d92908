/*
 * Shows the people returned by the qCircleList endpoint in two lists holding the same filtered
 * entries: a horizontal strip of cards and a vertical list. initView wires both adapters and draws
 * the current data, which starts empty. initData posts the package name, encodes and decodes the
 * exchange through NetWorkStringUtil, and hands the parsed list to the UI thread. The age filter
 * returns a range through onActivityResult, which narrows what is shown without fetching again.
 */
package com.belnorex.wellcome.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.activity.CreateDateActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.adapter.MatchDataAdapter;
import com.belnorex.wellcome.base.We_BaseFragment;
import com.belnorex.wellcome.base_network.NetWorkStringUtil;
import com.belnorex.wellcome.common.ARC;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.common.MyCommon;
import com.belnorex.wellcome.entity.QCircleListRespone;
import com.belnorex.wellcome.util.GsonUtil;
import com.belnorex.wellcome.util.LogUtil;
import com.belnorex.wellcome.util.UrlValueUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 匹配：接口返回的人，上方横向卡片（类型2），下方列表（类型1）；可按年龄筛选，可创建约会
 */
public class MatchFragment extends We_BaseFragment<We_MainActivity> {
    private MatchDataAdapter topAdapter;
    private MatchDataAdapter listAdapter;
    /**
     * 接口返回的全部人，筛选只影响显示
     */
    private List<QCircleListRespone> allData = new ArrayList<>();
    /**
     * The defaults 0 and Integer.MAX_VALUE accept every age until a filter result arrives.
     */
    private int minAge = 0;
    private int maxAge = Integer.MAX_VALUE;

    @Override
    protected int setLayout() {
        return R.layout.fragment_match;
    }

    @Override
    protected void initView(View view) {
        RecyclerView topRlv = view.findViewById(R.id.match_top_rlv);
        RecyclerView rlv = view.findViewById(R.id.match_rlv);
        topAdapter = new MatchDataAdapter(R.layout.item_match_top, mContext, 2);
        listAdapter = new MatchDataAdapter(R.layout.item_match, mContext, 1);
        topRlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        topRlv.setAdapter(topAdapter);
        rlv.setAdapter(listAdapter);
        // One listener serves both adapters. getItem reads from whichever adapter was tapped, so
        // position indexes that adapter's own list.
        BaseQuickAdapter.OnItemClickListener toTaInfo = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                aRouter.build(ARC.TaInfoActivity)
                        .withSerializable(MyCommon.MatchTaInfoKey_Request, (QCircleListRespone) adapter.getItem(position))
                        .navigation();
            }
        };
        topAdapter.setOnItemClickListener(toTaInfo);
        listAdapter.setOnItemClickListener(toTaInfo);
        view.findViewById(R.id.match_filter).setOnClickListener(this);
        view.findViewById(R.id.match_create_date).setOnClickListener(this);
        // Runs before the request returns, so both lists start empty and are refilled when the
        // response arrives.
        showPeople();
    }

    @Override
    protected void initData(View view) {
        Map<String, String> param = new HashMap<>();
        // The body is the form field req holding the Base64 of {"packName": "<package name>"}.
        param.put("packName", mContext.getPackageName());
        FormBody body = new FormBody.Builder()
                .add("req", NetWorkStringUtil.requestString(GsonUtil.GsonToString(param)))
                .build();
        Request request = new Request.Builder().url(UrlValueUtils.getApiUrl() + "/v1/svc/v1/qCircleList").post(body).build();
        // enqueue runs the call off the main thread and calls back on a worker thread, which is
        // why the result is handed over with runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e("match list fail " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is Base64 text. After decoding, only the data member of the top-level
                // JSON object is parsed, as a list of entries.
                String data = NetWorkStringUtil.responseString(response.body().string());
                final List<QCircleListRespone> people = new Gson().fromJson(
                        JsonParser.parseString(data).getAsJsonObject().get("data"),
                        new TypeToken<List<QCircleListRespone>>() {
                        }.getType());
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // allData is replaced on the UI thread, where showPeople and
                        // onActivityResult also use it, so every read and write of it stays on one
                        // thread.
                        allData = people;
                        showPeople();
                    }
                });
            }
        });
    }

    /**
     * 显示年龄在筛选范围内的人
     */
    private void showPeople() {
        List<QCircleListRespone> people = new ArrayList<>();
        // Example: with a range of {18, 25}, ages 18 and 25 pass because both bounds are
        // inclusive, and 26 is left out.
        for (QCircleListRespone item : allData) {
            int age = item.getUserVo().getAge();
            if (age >= minAge && age <= maxAge) {
                people.add(item);
            }
        }
        topAdapter.setNewData(people);
        // The list adapter gets its own copy, so the two adapters do not share one mutable list.
        listAdapter.setNewData(new ArrayList<>(people));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.match_filter) {
            // 由本页发起，筛选结果才回到本页的 onActivityResult
            Postcard postcard = aRouter.build(ARC.We_MatchDateFilter);
            // completion resolves the route path to its destination class without navigating. The
            // fragment can then start that activity with a plain Intent.
            LogisticsCenter.completion(postcard);
            startActivityForResult(new Intent(mContext, postcard.getDestination()), MyCode.Request_MatchFilter_Code);
        } else if (v.getId() == R.id.match_create_date) {
            startActivityForResult(new Intent(mContext, CreateDateActivity.class), MyCode.Request_CreateDate_Code);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the filter screen's response code must match. Back from the
        // filter returns no Intent, so data is null and the current range stays.
        if (requestCode == MyCode.Request_MatchFilter_Code && resultCode == MyCode.Response_MatchFilter_Code && data != null) {
            int[] ages = data.getIntArrayExtra(MyCommon.MatchFilterActivity);
            minAge = ages[0];
            maxAge = ages[1];
            showPeople();
        }
    }
}
