/*
 * Shows the current user's photo, name, height and weight, and opens the settings or edit-info
 * route. The values are read from We_BaseApplication in onResume rather than in initView. So after
 * returning from the edit screen, which replaces that user, the new values show at once.
 */
package com.belnorex.wellcome.fragment;

import android.view.View;
import android.widget.TextView;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.base.We_BaseFragment;
import com.belnorex.wellcome.common.ARC;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的：头像、名字、身高、体重，每次显示时刷新；进入设置和编辑资料
 */
public class MyFragment extends We_BaseFragment<We_MainActivity> {
    private CircleImageView headIv;
    private TextView nameTv;
    private TextView heightTv;
    private TextView weightTv;

    @Override
    protected int setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        headIv = view.findViewById(R.id.my_head_iv);
        nameTv = view.findViewById(R.id.my_name_tv);
        heightTv = view.findViewById(R.id.my_height_tv);
        weightTv = view.findViewById(R.id.my_weight_tv);
        view.findViewById(R.id.my_setting).setOnClickListener(this);
        view.findViewById(R.id.my_edit_info).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserEntity user = We_BaseApplication.getUserInfo();
        // Glide.with(this) ties the load to this fragment's lifecycle. iconPath is passed to Glide
        // as stored.
        Glide.with(this).load(user.getIconPath()).into(headIv);
        nameTv.setText(user.getUserName());
        // Example: height 175 and weight 60 show as "175cm" and "60kg", with no space.
        heightTv.setText(user.getHeight() + "cm");
        weightTv.setText(user.getWeight() + "kg");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_setting) {
            aRouter.build(ARC.SettingActivity).navigation();
        } else if (v.getId() == R.id.my_edit_info) {
            aRouter.build(ARC.EditInfoActivity).navigation();
        }
    }
}
