/*
 * Profile screen for one matched user: it shows the fields of the QCircleListRespone's user object
 * and lets the viewer start a chat. The response arrives as an Intent extra. initView shows an
 * error toast and closes the screen when it is missing. Tapping the chat view packs the user's id,
 * nick and face into a TaInfoBean and routes to the chat screen with it.
 */
package com.belnorex.wellcome.activity;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.bean.TaInfoBean;
import com.belnorex.wellcome.entity.QCircleListRespone;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 匹配界面Ta将要跳转的详情页面
 */
@Route(path = "/belnorex/TaInfoActivity")
public class TaInfoActivity extends We_BaseActivity {
    @BindView(R.id.ta_info_img)
    ImageView taInfoImg;
    @BindView(R.id.ta_info_name)
    TextView taInfoName;
    @BindView(R.id.ta_want_ages)
    TextView taWantAges;
    @BindView(R.id.ta_want_letter)
    TextView taWantLetter;
    @BindView(R.id.ta_find)
    TextView taFind;
    @BindView(R.id.ta_height)
    TextView taHeight;
    @BindView(R.id.ta_body)
    TextView taBody;
    @BindView(R.id.ta_feelings)
    TextView taFeelings;
    @BindView(R.id.ta_alcohol)
    TextView taAlcohol;
    @BindView(R.id.ta_smoking)
    TextView taSmoking;
    @BindView(R.id.ta_info_chat)
    TextView taInfoChat;
    @BindView(R.id.ta_info_icon)
    CircleImageView taInfoIcon;
    @BindView(R.id.ta_want_for)
    TextView taWantFor;

    @Autowired(name = "MatchTaInfoKey_Request")
    QCircleListRespone data;

    @Override
    protected int setLayout() {
        return R.layout.activity_ta_info;
    }

    @Override
    protected void initView() {
        super.initView();
        if (data==null){
            Toast.makeText(mContext, R.string.huoqushujushibai, Toast.LENGTH_SHORT).show();
            finish();
            // finish does not end this method, so the return keeps the lines below from
            // dereferencing the null data.
            return;
        }

        // Glide.with(this) ties the avatar load to this activity's lifecycle and loads the face
        // value into the circular icon.
        Glide.with(this).load(data.getUserVo().getFace()).into(taInfoIcon);
        // Numbers are shown with literal units: height 170 becomes "170cm" and weight 60 becomes
        // "60kg"; age is followed by the R.string.sui text.
        taHeight.setText(data.getUserVo().getHeight()+"cm");
        taBody.setText(data.getUserVo().getWeight()+"kg");
        taInfoName.setText(data.getUserVo().getNick());
        taWantAges.setText(data.getUserVo().getAge()+getString(R.string.sui));
        taWantLetter.setText(data.getUserVo().getSign());
        taFeelings.setText(data.getUserVo().getMaritalDesc());
        taSmoking.setText(data.getUserVo().getSmokeDesc());
        taAlcohol.setText(data.getUserVo().getAlcoholDesc());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.ta_info_chat)     //跳转聊天界面,传参用户头像 用户昵称 用户id
    public void onViewClicked() {
        TaInfoBean mBean = new TaInfoBean(data.getUserVo().getUserId(),
                                          data.getUserVo().getNick(),
                                          data.getUserVo().getFace());

        // The chat screen must read the bean under this same key, TaInfoToChatData_Key.
        aRouter.build("/belnorex/ChatActivity").withParcelable("TaInfoToChatData_Key",mBean).navigation();
    }


}
