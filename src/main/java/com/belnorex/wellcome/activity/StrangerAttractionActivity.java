/*
 * Final onboarding screen: the user picks one option in StrangerAttractView, and the next button
 * stores the chosen index on the UserEntity passed in by route, marks the app as logged in, saves
 * the entity and opens the main screen. If the entity is absent, initView closes the screen at
 * once. The row saved here is the one We_LoginActivity later reads as its first stored user when
 * the islogin flag is set.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.myView.StrangerAttractView;
import com.belnorex.wellcome.util.PropertiesUtil;

/**
 * 最后一步，选择对於你来说堪称陌生人吸引力的
 * 第一次登陆成功，跳转页面
 */
@Route(path = "/belnorex/strangerattractionactivity")
public class StrangerAttractionActivity extends We_BaseActivity {
    @BindView(R.id.stranger_attraction_SAV)
    StrangerAttractView strangerAttractionSAV;
    @BindView(R.id.stranger_next)
    Button strangerNext;
    @BindView(R.id.title)
    TextView title;

    @Autowired(name = "RequestStrangerAttractionActivity")
    UserEntity userEntity;

    @Override
    protected int setLayout() {
        return R.layout.activity_stranger_attraction;
    }

    @Override
    protected void initView() {
        super.initView();
        if (userEntity == null) {
            finish();

            // finish does not stop this method, so the return keeps the rest of setup from
            // running.
            return;
        }
        title.setText(R.string.zuihouyibu);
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
    public void onClick(View v) {
        super.onClick(v);
    }

    @OnClick(R.id.stranger_next)
    public void onViewClicked() {
        // getClickIndex returns -1 while no option is chosen; any other value is stored as the
        // attraction type, e.g. index 2 is saved as 2.
        int clickIndex = strangerAttractionSAV.getClickIndex();
        if (clickIndex == -1) {
            Toast.makeText(mContext, R.string.qingxuanzenidexiyingli, Toast.LENGTH_SHORT).show();

            return;
        }
        userEntity.setStrangerAttractionType(clickIndex);

        // Height and weight are written as the fixed values 100 and 50 before saving, replacing
        // whatever the entity carried.
        userEntity.setHeight(100);
        userEntity.setWeight(50);
        // Setting islogin and inserting the row together let We_LoginActivity skip its consent
        // flow on the next launch by reading the first stored UserEntity.
        PropertiesUtil.getInstance().setBoolean("islogin", true);
        We_BaseApplication.setUserInfo(userEntity);
        GDManager.getGDManager().getDaoSession().getUserEntityDao().insert(userEntity);
        aRouter.build("/belnorex/main").navigation();
        finish();
    }
}
