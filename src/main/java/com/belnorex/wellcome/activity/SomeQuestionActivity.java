/*
 * Runs a profile questionnaire in which the user types a name, picks a birthday from a date wheel,
 * taps one of three gender views and one of four want views, and picks a head photo. Each picker
 * writes a field (date, genderType, wantType, headPhoto), and onNextClicked later checks these and
 * copies them into a UserEntity. Photo picking first asks for storage and camera permissions and
 * then opens the Matisse picker; the chosen path comes back through onActivityResult. initData
 * taps the first gender view and the first want view through their own click handlers.
 */
package com.belnorex.wellcome.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.myView.TitleView;
import com.belnorex.wellcome.util.LogUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Collects a name, birthday, gender, want type and head photo. Passes them as a UserEntity to the
 * "/belnorex/We_StrangerAttraction" route.
 */
public class SomeQuestionActivity extends We_BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.some_question_man)
    TextView man;
    @BindView(R.id.some_question_woman)
    TextView woman;
    @BindView(R.id.some_question_unknown)
    TextView unknown;
    @BindView(R.id.some_question_name_tv)
    EditText nameTv;
    @BindView(R.id.some_question_age_tv)
    TextView ageTv;
    @BindView(R.id.some_question_langmandeguanxi_iv)
    ImageView langManDeGuanXiIv;
    @BindView(R.id.some_question_kaishiyigejiating_iv)
    ImageView KaishiyigejiatingIv;
    @BindView(R.id.some_question_kaifangdeguanxi_iv)
    ImageView KaifangdeguanxiIv;
    @BindView(R.id.some_question_yiqilvxing_iv)
    ImageView YiqilvxingIv;
    @BindView(R.id.some_question_next)
    Button next;
    @BindView(R.id.some_question_photo)
    CircleImageView photoIv;
    /**
     * Gender code set in onGenderClick: 1 man, 2 woman, 3 unknown. It stays 0 until a gender view
     * is tapped.
     */
    int genderType = 0;
    /**
     * Want code from 1 to 4, in the order of the four want views. 0 means none has been chosen,
     * and onNextClicked rejects that.
     */
    private int wantType = 0;
    /**
     * Birthday from the time picker. It is assigned only in onAgeClick's listener, which also sets
     * ageTv's text.
     */
    private Date date;
    /**
     * Local file path of the chosen photo, set in onActivityResult. It is null until a pick
     * succeeds.
     */
    private String headPhoto;

    @Override
    protected int setLayout() {
        return R.layout.activity_some_question;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitleCenter(getString(R.string.yixiewenti));
    }

    @Override
    protected void initData() {
        super.initData();
        // performClick runs the bound click listeners, so these calls go through onGenderClick and
        // onWantClicked just like a user tap.
        man.performClick();
        langManDeGuanXiIv.performClick();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Resets all three gender views to the unselected look. onGenderClick calls this first, so
     * after a tap only the tapped view is highlighted.
     */
    private void initGender() {
        man.setBackgroundResource(R.drawable.bg_white_15);
        woman.setBackgroundResource(R.drawable.bg_white_15);
        unknown.setBackgroundResource(R.drawable.bg_white_15);

        man.setTextColor(getResources().getColor(R.color.text6));
        woman.setTextColor(getResources().getColor(R.color.text6));
        unknown.setTextColor(getResources().getColor(R.color.text6));
    }

    @OnClick({R.id.some_question_man, R.id.some_question_woman, R.id.some_question_unknown})
    public void onGenderClick(View view) {
        initGender();
        switch (view.getId()) {
            case R.id.some_question_man:
                man.setBackgroundResource(R.drawable.bg_gender_select);
                man.setTextColor(getResources().getColor(R.color.white));
                genderType = 1;
                break;
            case R.id.some_question_woman:
                woman.setBackgroundResource(R.drawable.bg_gender_select);
                woman.setTextColor(getResources().getColor(R.color.white));
                genderType = 2;
                break;
            case R.id.some_question_unknown:
                unknown.setBackgroundResource(R.drawable.bg_gender_select);
                unknown.setTextColor(getResources().getColor(R.color.white));
                genderType = 3;
                break;
        }
    }

    @OnClick(R.id.some_question_age_tv)
    public void onAgeClick() {

        // The listener stores the chosen Date and shows it as text; for example, 7 March 1995
        // appears as 1995-03-07 under the yyyy-MM-dd pattern. setType shows only the year, month
        // and day wheels and hides the time wheels, which is why their three labels are empty.
        TimePickerView build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                ageTv.setText(time);
                SomeQuestionActivity.this.date = date;
                LogUtil.e(time);
            }
        }).setCancelText(getString(R.string.quxiao))
                .setSubmitText(getString(R.string.queding))
                .setLabel(getString(R.string.nian), getString(R.string.yue), getString(R.string.ri), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        // A new picker is built and shown on each tap; no instance is kept between taps.
        build.show();

    }

    @OnClick({R.id.some_question_langmandeguanxi_iv, R.id.some_question_kaishiyigejiating_iv, R.id.some_question_kaifangdeguanxi_iv, R.id.some_question_yiqilvxing_iv})
    public void onWantClicked(View view) {
        // Works the same way as the gender views: initWant sets all four to the no image, then the
        // tapped view gets the yes image and its code.
        initWant();
        switch (view.getId()) {
            case R.id.some_question_langmandeguanxi_iv:
                langManDeGuanXiIv.setBackgroundResource(R.mipmap.yes);
                wantType = 1;
                break;
            case R.id.some_question_kaishiyigejiating_iv:
                KaishiyigejiatingIv.setBackgroundResource(R.mipmap.yes);
                wantType = 2;
                break;
            case R.id.some_question_kaifangdeguanxi_iv:
                KaifangdeguanxiIv.setBackgroundResource(R.mipmap.yes);
                wantType = 3;
                break;
            case R.id.some_question_yiqilvxing_iv:
                YiqilvxingIv.setBackgroundResource(R.mipmap.yes);
                wantType = 4;
                break;
        }
    }

    private void initWant() {
        langManDeGuanXiIv.setBackgroundResource(R.mipmap.no);
        KaishiyigejiatingIv.setBackgroundResource(R.mipmap.no);
        KaifangdeguanxiIv.setBackgroundResource(R.mipmap.no);
        YiqilvxingIv.setBackgroundResource(R.mipmap.no);
    }

    @OnClick(R.id.some_question_next)
    public void onNextClicked() {
        // The checks run in the order name, birthday, want, photo. The first one that fails shows
        // its toast and returns, so each tap gives at most one message. genderType is not checked
        // and is stored as it stands.
        String name = nameTv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.mingzibunengweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        String birthday = ageTv.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            Toast.makeText(this, R.string.qingxuanzeshengcheng, Toast.LENGTH_SHORT).show();
            return;
        }
        if (wantType == 0) {
            Toast.makeText(this, R.string.qingxuanzenixiangyaode, Toast.LENGTH_SHORT).show();
            return;
        }
        // This condition is true only when headPhoto is null, that is, when no pick has come back
        // yet.
        if (headPhoto == null && TextUtils.isEmpty(headPhoto)) {
            Toast.makeText(mContext, R.string.qingxuanzetouxiang, Toast.LENGTH_SHORT).show();
            return;
        }
        UserEntity userEntity = new UserEntity();
        userEntity.setGenderType(genderType);
        userEntity.setUserName(name);
        userEntity.setIconPath(headPhoto);
        userEntity.setWantType(wantType);
        // date comes from the picker listener, the same place that fills ageTv, which the birthday
        // check reads. getTime() stores the birthday as epoch milliseconds.
        userEntity.setBirthday(date.getTime());
        LogUtil.e("name = " + name + "  birthday = " + birthday + "  wantType = " + wantType + " GenderType = " + genderType + " headPhoto = " + headPhoto);
        // The entity is sent as a Parcelable under the key RequestStrangerAttractionActivity. This
        // activity then finishes, so Back does not return to the questionnaire.
        aRouter.build("/belnorex/We_StrangerAttraction").withParcelable("RequestStrangerAttractionActivity", userEntity).navigation();
        finish();
    }

    @OnClick(R.id.some_question_photo)
    public void onPhotoClicked() {
        // RxPermissions sends a single Boolean for all three permissions, true only when every one
        // is granted. If it is false, nothing happens and no message is shown.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean)
                            openPhoto();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_PHOTOCODE opens the picker only if the first permission in the result was
        // granted. Otherwise it shows a toast.
        if (requestCode == MyCode.REQUEST_PHOTOCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPhoto();
            } else
                Toast.makeText(mContext, R.string.qingyunxufangwenxiangce, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks one image and allows the camera. The captureStrategy authority must match a
     * FileProvider declared for this package. REQUEST_CODE_CHOOSE must match the check in
     * onActivityResult.
     */
    private void openPhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, getBaseContext().getPackageName() + ".bga_update.file_provider"))
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(MyCode.REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyCode.REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                // maxSelectable(1) limits the pick to one image, so only the first path is read.
                List<String> resultPaths = Matisse.obtainPathResult(data);
                headPhoto = resultPaths.get(0);
                // Glide loads the file path into the circular view, cropped to fill it.
                if (headPhoto != null && !TextUtils.isEmpty(headPhoto))
                    Glide.with(this)
                            .load(headPhoto)
                            .centerCrop()
                            .into(photoIv);
            }
        }
    }
}
