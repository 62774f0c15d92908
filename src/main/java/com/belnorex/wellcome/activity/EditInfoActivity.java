/*
 * Lets the current user edit name, height and weight. initView fills the three fields from the
 * user held by We_BaseApplication. Save writes the edited values back to that same object, updates
 * its database row through the DAO session and stores it again as the current user.
 */
package com.belnorex.wellcome.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;

/**
 * 编辑资料：名字、身高、体重，保存到数据库和内存中的用户
 */
public class EditInfoActivity extends We_BaseActivity {
    private EditText nameEt;
    private EditText heightEt;
    private EditText weightEt;
    private UserEntity user;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView() {
        super.initView();
        nameEt = findViewById(R.id.edit_name_et);
        heightEt = findViewById(R.id.edit_height_et);
        weightEt = findViewById(R.id.edit_weight_et);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.edit_save).setOnClickListener(this);
        // This is the shared user object itself, so the setters in onClick change what other
        // screens read even before the database update runs.
        user = We_BaseApplication.getUserInfo();
        nameEt.setText(user.getUserName());
        heightEt.setText(String.valueOf(user.getHeight()));
        weightEt.setText(String.valueOf(user.getWeight()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_save) {
            String name = nameEt.getText().toString().trim();
            // The name is checked after trimming, so a name of only spaces shows the toast and
            // keeps the screen open with nothing saved.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(mContext, R.string.mingzibunengweikong, Toast.LENGTH_SHORT).show();
                return;
            }
            user.setUserName(name);
            user.setHeight(number(heightEt, user.getHeight()));
            user.setWeight(number(weightEt, user.getWeight()));
            GDManager.getGDManager().getDaoSession().getUserEntityDao().update(user);
            We_BaseApplication.setUserInfo(user);
        }
        // Back and any save that passes the name check both end here and close the screen.
        finish();
    }

    /**
     * 输入框中的数字，空时保留原值
     */
    private int number(EditText editText, int oldValue) {
        // Example: "  175 " trims to "175" and gives 175. An empty field gives oldValue, so
        // clearing the height keeps the stored height.
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? oldValue : Integer.parseInt(text);
    }
}
