/*
 * Collects four answers and stores them as a NewDateEntity: gender from three toggle views, age
 * from a picker, purpose from WhatForActivity's result, and a typed scene. Each answer sits in a
 * field with a sentinel (-1 or 0) until it is chosen. onCreateDate checks those sentinels in a
 * fixed order before it inserts anything. The purpose arrives through startActivityForResult and
 * onActivityResult, so the purpose choice and the form submit are separate steps.
 */
package com.belnorex.wellcome.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.NewDateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for creating a date. Gender, age, purpose and a scene description are all required before a
 * NewDateEntity is saved. The screen then finishes with Response_CreateDate_Code.
 */
public class CreateDateActivity extends We_BaseActivity {


    @BindView(R.id.some_question_man)
    TextView man;
    @BindView(R.id.some_question_woman)
    TextView woman;
    @BindView(R.id.some_question_unknown)
    TextView unknown;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.some_question_age_tv)
    TextView someQuestionAgeTv;
    @BindView(R.id.match_want_for)
    TextView matchWantFor;
    @BindView(R.id.create_date)
    Button createDate;
    @BindView(R.id.create_date_scene)
    EditText createDateScene;
    /**
     * -1 means no purpose chosen yet. It is set only in onActivityResult.
     */
    private int whatForType=-1;//想要什么 1喝一杯 2享受一些文化 3得到一杯咖啡  4去吃饭  5玩得开心
    /**
     * 0 means no age chosen. The picker can only produce 18 to 100, so 0 can only mean unset.
     */
    private int selectAge = 0;
    /**
     * -1 means unset. onGenderClick sets 1, 2 or 3 to match the toggle that was tapped.
     */
    int genderType=-1;//性别 1男 2女 3未知

    @Override
    protected int setLayout() {
        return R.layout.activity_create_date;
    }









    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({R.id.some_question_man, R.id.some_question_woman, R.id.some_question_unknown})
    public void onGenderClick(View view) {
        // All three toggles are reset first, so only the tapped one stays highlighted.
        initGender();
        switch (view.getId()) {

            case R.id.some_question_man:
                man.setBackgroundResource(R.drawable.bg_gender_select);
                man.setTextColor(getResources().getColor(R.color.white));
                genderType=1;
                break;
            case R.id.some_question_woman:
                woman.setBackgroundResource(R.drawable.bg_gender_select);
                woman.setTextColor(getResources().getColor(R.color.white));
                genderType=2;
                break;
            case R.id.some_question_unknown:
                unknown.setBackgroundResource(R.drawable.bg_gender_select);
                unknown.setTextColor(getResources().getColor(R.color.white));
                genderType=3;
                break;
        }
    }

    /**
     * Puts all three gender toggles back to the unselected background and text color.
     */
    private void initGender() {
        man.setBackgroundResource(R.drawable.bg_white_15);
        woman.setBackgroundResource(R.drawable.bg_white_15);
        unknown.setBackgroundResource(R.drawable.bg_white_15);
        man.setTextColor(getResources().getColor(R.color.text6));
        woman.setTextColor(getResources().getColor(R.color.text6));
        unknown.setTextColor(getResources().getColor(R.color.text6));

    }

    @OnClick({R.id.back, R.id.some_question_age_tv, R.id.match_want_for})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.some_question_age_tv:
                showPickerDialog();
                break;
            case R.id.match_want_for:
                // Sent with Request_WhatFor_Code. onActivityResult matches on
                // Response_WhatFor_Code, not on this request code.
                aRouter.build("/belnorex/WhatForActivity").navigation(this, MyCode.Request_WhatFor_Code);
                break;
        }
    }


    private void showPickerDialog() {
        List<Integer> pickerDialogData = new ArrayList<>();
        // The range 18 to 100 inclusive gives 83 entries, with index 0 holding 18.
        for (int i = 18; i <= 100; i++) {
            pickerDialogData.add(i);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The index maps back to an age by adding the same base. For example, index 0
                // gives 18 and index 82 gives 100.
                selectAge = options1 + 18;
                someQuestionAgeTv.setText("" + selectAge);
            }
        })
                .setCancelText(getString(R.string.quxiao))
                .setSubmitText(getString(R.string.queding))
                .build();

        pvOptions.setPicker(pickerDialogData);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than Response_WhatFor_Code, or a null intent, leaves the current
        // purpose unchanged.
        if (resultCode == MyCode.Response_WhatFor_Code && data != null) {
            // A missing extra yields -1. That shows the default label but keeps whatForType at -1,
            // so onCreateDate still rejects the form.
            whatForType = data.getIntExtra("WhatForActivityResult", -1);
            // Values 1 to 5 get their own labels. Any other value, such as 7, shows the default
            // label and also passes the later check.
            switch (whatForType){
                case 1:
                    matchWantFor.setText(R.string.heyibei);
                    break;
                case 2:
                    matchWantFor.setText(R.string.xiangshouyixiewenhua);
                    break;
                case 3:
                    matchWantFor.setText(R.string.dedaoyigekafei);
                    break;
                case 4:
                    matchWantFor.setText(R.string.quchifan);
                    break;
                case 5:
                    matchWantFor.setText(R.string.wandekaixin);
                    break;
                default:
                    matchWantFor.setText(R.string.buzhongyao);
            }

        }
    }

    @OnClick(R.id.create_date)
    public void onCreateDate() {
        // The checks run in a fixed order: gender, then age, then purpose, then scene. Only the
        // first failing one shows its toast.
        if (genderType==-1){
            Toast.makeText(mContext, R.string.qingxuanzexingbie, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectAge==0){
            Toast.makeText(mContext, R.string.qingxuanzeninaling, Toast.LENGTH_SHORT).show();
            return;
        }
        if (whatForType==-1){
            Toast.makeText(mContext, R.string.qingxuanzeduishui, Toast.LENGTH_SHORT).show();
            return;
        }
        String eventBody=createDateScene.getText().toString().trim();//生产邂逅场景描述
        if (TextUtils.isEmpty(eventBody)){
            Toast.makeText(mContext, R.string.qingmiaoshuchangjing, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null key lets greenDAO assign the row id when the entity is inserted.
        NewDateEntity newDateEntity=new NewDateEntity(null,genderType,selectAge,whatForType,eventBody);
        // The row is written before the result is set, so a failed insert throws and no success
        // result is sent.
        GDManager.getGDManager().getDaoSession().getNewDateEntityDao().insert(newDateEntity);
        Intent intent=new Intent();
        intent.putExtra("NewDateResult",true);
        // Response_CreateDate_Code with "NewDateResult" = true tells the caller that a row was
        // saved.
        setResult(MyCode.Response_CreateDate_Code,intent);
        finish();
    }
}
