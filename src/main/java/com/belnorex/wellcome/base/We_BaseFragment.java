/*
 * Gives fragments a shared base. onCreateView inflates the layout from setLayout, binds
 * ButterKnife views and casts the host activity to A. It then calls initView, initData and
 * initEvent in that order, and only after that sets up ARouter injection.
 */
package com.belnorex.wellcome.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * BaseFragment类
 */
public abstract class We_BaseFragment<A extends We_BaseActivity> extends Fragment implements View.OnClickListener {


    protected View mView;
    protected A mContext;

    protected ARouter aRouter;

    protected abstract int setLayout();

    protected void initView(View view) {
    }

    protected void initData(View view) {

    }

    protected void initEvent(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the inflated root view gets no layout params from a parent.
        mView = inflater.inflate(setLayout(), null);
        ButterKnife.bind(this, mView);
        // A is erased to We_BaseActivity, so a host activity that does not extend it throws
        // ClassCastException here.
        this.mContext = (A) getActivity();
        initView(mView);
        initData(mView);
        initEvent(mView);
        // aRouter is assigned after the init hooks, so it is still null and injected fields are
        // still unset inside them.
        aRouter = ARouter.getInstance();
        aRouter.inject(this);
        return mView;
    }

    @Override
    public void onClick(View v) {

    }

}
