/*
 * Shows the settings screen: it can close itself, open the agreement and privacy texts as
 * read-only dialogs, or sign the user out after a confirm dialog. onViewClicked maps each bound
 * view id to one of these actions. initData loads the current user into userInfo, and the Logout
 * path later deletes that user from the database, so initData must run before a logout is
 * confirmed. Both sign-out actions share showExitLoginDialog and differ only in the message shown
 * and the action code passed in.
 */
package com.belnorex.wellcome.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.dialog.TextDialog;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.util.PropertiesUtil;

public class SettingActivity extends We_BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.setting_agreement)
    TextView settingAgreement;
    @BindView(R.id.setting_policy)
    TextView settingPolicy;
    @BindView(R.id.setting_logout)
    TextView settingLogout;
    @BindView(R.id.setting_exit_login)
    TextView settingExitLogin;
    /**
     * The current user as loaded in initData. It is passed to the DAO delete when a Logout is
     * confirmed.
     */
    private UserEntity userInfo;
    /**
     * Holds the last confirm dialog shown. The button lambdas below use their own dialog
     * parameter, not this field.
     */
    private AlertDialog dialog;

    @Override
    protected void initData() {
        super.initData();
        userInfo = We_BaseApplication.getUserInfo();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    /**
     * One handler serves all five views. The binding class calls it with the tapped view, so the
     * switch on the view id picks the action.
     */
    @OnClick({R.id.back, R.id.setting_agreement,R.id.setting_exit_login, R.id.setting_policy, R.id.setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.setting_agreement:
                showUserAgreement();
                break;
            case R.id.setting_policy:
                showPrivacyPolicy();
                break;
            case R.id.setting_logout:
                // Logout also deletes the user's database row. ExitLogin only clears the login
                // state.
                showExitLoginDialog(getString(R.string.quedingyaozhuxiaozhanghaoma), MyCode.Logout);
                break;
            case R.id.setting_exit_login:
                showExitLoginDialog(getString(R.string.quedingyaotuichudengluma), MyCode.ExitLogin);
                break;
        }
    }

    /**
     * Builds a confirm dialog in which only the positive button changes state. An action of Logout
     * deletes the current user from the database; any other value keeps the row.
     */
    private void showExitLoginDialog(String des, int action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        builder.setTitle(R.string.tishi);
        builder.setMessage(des);
        // Cancel only dismisses the dialog and leaves the login state as it was.
        builder.setNegativeButton(R.string.quxiao, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.queding, (dialog, which) -> {
            // The login flag, the database row (for Logout) and the in-memory user are all cleared
            // before the login screen starts. This activity then finishes, so Back does not return
            // to settings.
            PropertiesUtil.getInstance().setBoolean("islogin",false);
            if (action == MyCode.Logout)
                GDManager.getGDManager().getDaoSession().getUserEntityDao().delete(userInfo);
            We_BaseApplication.setUserInfo(null);
            startActivity(new Intent(SettingActivity.this, We_LoginActivity.class));
            finish();
        });
        // show() builds and displays the dialog in one step, and the result is kept in the field.
        dialog = builder.show();
    }

    private void showPrivacyPolicy() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(getString(R.string.yingsizhengce));
        textDialog.setContentStr(getResources().getString(R.string.privace));
        // The dialog is not cancelable, so Back or a tap outside does not close it. The listener
        // on agreeTv is the only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        // Clears the window background so only the TextDialog's own drawing shows. getWindow() is
        // read after create() and before show().
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        textDialog.agreeTv.setText(R.string.queding);
        textDialog.agreeTv.setOnClickListener(v -> alertDialog.dismiss());
        // Hiding the disagree view leaves a single confirm button.
        textDialog.disagreeTv.setVisibility(View.GONE);
        alertDialog.show();
    }

    private void showUserAgreement() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(getString(R.string.yonghuxieyi));
        // The agreement body is two string resources joined with no separator between them.
        textDialog.setContentStr(getResources().getString(R.string.agreement_start) + getString(R.string.agreement_end));
        AlertDialog suAlert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Same single-button, non-cancelable setup as showPrivacyPolicy, written with an anonymous
        // class instead of a lambda.
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suAlert.dismiss();
            }
        });
        textDialog.agreeTv.setText(R.string.queding);
        textDialog.disagreeTv.setVisibility(View.GONE);
        suAlert.show();
    }
}
