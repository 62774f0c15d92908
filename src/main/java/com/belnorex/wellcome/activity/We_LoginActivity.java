/*
 * Entry screen that either resumes a saved session or asks the user to accept the user agreement
 * and privacy policy before continuing. When the islogin preference is true, initView loads the
 * first stored UserEntity into We_BaseApplication and jumps straight to main. Otherwise it opens a
 * consent dialog that cannot be cancelled. Every consent dialog writes the user's choice into
 * loginCheckbox, and the login button goes on only while that box is checked; when it is
 * unchecked, the button reopens the consent dialog. The agreement and privacy texts can be opened
 * from the consent dialog's links or from the two views on the screen.
 */
package com.belnorex.wellcome.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.dialog.PPDialog;
import com.belnorex.wellcome.dialog.TextDialog;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.greendaodb.DaoSession;
import com.belnorex.wellcome.greendaodb.UserEntityDao;
import com.belnorex.wellcome.util.PropertiesUtil;

import java.util.List;

/**
 * 登录界面
 */
public class We_LoginActivity extends We_BaseActivity {
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.loginCheckbox)
    AppCompatCheckBox loginCheckbox;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;

    /**
     * Both are taken from GDManager in initView and used again by the login button.
     */
    private UserEntityDao userEntityDao;
    private DaoSession daoSession;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        daoSession = GDManager.getGDManager().getDaoSession();
        userEntityDao = daoSession.getUserEntityDao();
        // list.get(0) below needs at least one stored row while islogin is true;
        // StrangerAttractionActivity inserts that row when it sets the flag, and the login button
        // sets the flag only after finding a row.
        if (PropertiesUtil.getInstance().getBoolean("islogin", false)) {
            List<UserEntity> list = userEntityDao.queryBuilder().list();
            UserEntity userEntity = list.get(0);
            We_BaseApplication.setUserInfo(userEntity);
            aRouter.build("/belnorex/main").navigation();
            // Finishing removes the login screen, so pressing back from main does not return here.
            finish();

            // The return skips showPPUA, because finish alone does not stop this method.
            return;
        }
        showPPUA();
    }

    @OnClick({R.id.login, R.id.userAgreement, R.id.privacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // With the box checked, the first stored row, if any, is restored and the flag is
                // set; with no rows, main still opens, but without user info in memory and without
                // setting islogin.
                if (loginCheckbox.isChecked()) {
                    List<UserEntity> list = userEntityDao.queryBuilder().list();
                    if (list != null && list.size()!=0) {
                        UserEntity userEntity = list.get(0);
                        //设置内存中UserEntity
                        We_BaseApplication.setUserInfo(userEntity);
                        PropertiesUtil.getInstance().setBoolean("islogin", true);
                    }
                    aRouter.build("/belnorex/main").navigation();
                    finish();
                } else {
                    //未同意协议,弹出警告
                    showPPUA();
                }
                break;
            case R.id.userAgreement:
                //显示 用户协议
                showUserAgreement();
                break;
            case R.id.privacyPolicy:
                //显示隐私政策
                showPrivacyPolicy();
                break;
        }
    }

    /**
     * 首界面展示 ppua   提示性弹窗
     */
    private void showPPUA() {

        // usFromBuilder holds R.string.yingsizhengce2 and opens the privacy policy, while
        // ppFromBuilder holds R.string.yonghuxieyi2 and opens the user agreement.
        SpannableStringBuilder usFromBuilder = new SpannableStringBuilder(getString(R.string.yingsizhengce2));
        SpannableStringBuilder ppFromBuilder = new SpannableStringBuilder(getString(R.string.yonghuxieyi2));

        //新建两个点击事件
        ForegroundColorSpan usFromColorSpan = new ForegroundColorSpan(Color.parseColor("#4864C3"));
        ForegroundColorSpan ppFromColorSpan = new ForegroundColorSpan(Color.parseColor("#4864C3"));
        ClickableSpan ppClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showPrivacyPolicy();
            }
        };
        ClickableSpan usClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showUserAgreement();
            }
        };
        // Each span covers the whole string, from 0 to its length, so the entire phrase is the
        // link; exclusive ends keep text added later at either edge out of the span.
        usFromBuilder.setSpan(ppClickableSpan, 0, usFromBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ppFromBuilder.setSpan(usClickableSpan, 0, ppFromBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        usFromBuilder.setSpan(usFromColorSpan, 0, usFromBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ppFromBuilder.setSpan(ppFromColorSpan, 0, ppFromBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        PPDialog dialog = new PPDialog(this);
        // The message is built in order: base text, the agreement link, the R.string.he text, the
        // privacy link, then the closing text.
        dialog.contentTv.setText(getString(R.string.qingniwubishenshenyueduchongfulijie));
        dialog.contentTv.append(ppFromBuilder);
        dialog.contentTv.append(getString(R.string.he));
        dialog.contentTv.append(usFromBuilder);
        dialog.contentTv.append(getString(R.string.liaojiexiangxixinxi));

        //必须添加这句用来开启textview 的链接跳转
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // setCancelable(false) blocks the back key and outside taps, so this dialog closes only
        // through its two buttons, and each of them sets loginCheckbox.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(dialog)
                .setCancelable(false)
                .create();
        // The default window background is replaced with R.color.transparent, so only the custom
        // view is drawn.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //不同意协议
        dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining unchecks the box, so a later login tap opens this dialog again.
                loginCheckbox.setChecked(false);
                ppuaDialog.dismiss();
            }
        });
        //同意协议
        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginCheckbox.setChecked(true);
                ppuaDialog.dismiss();
            }
        });

        ppuaDialog.show();
    }

    /**
     * 显示隐私政策
     */
    private void showPrivacyPolicy() {
        // Each call builds a new dialog; when it is opened from a consent link, it stacks above
        // the consent dialog, which stays open underneath.
        TextDialog dialog = new TextDialog(this);
        dialog.setTitle(getString(R.string.yingsizhengce));
        dialog.setContentStr(getResources().getString(R.string.privace));
        AlertDialog ppAlert = new AlertDialog.Builder(this)
                .setView(dialog)
                .setCancelable(false)
                .create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing or declining here sets the same checkbox as the consent dialog, so
                // whichever dialog is answered last decides whether login goes on.
                loginCheckbox.setChecked(true);
                ppAlert.dismiss();
            }
        });
        dialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginCheckbox.setChecked(false);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * 显示用户协议
     */
    private void showUserAgreement() {
        TextDialog dialog = new TextDialog(this);
        dialog.setTitle(getString(R.string.yonghuxieyi));
        // The agreement body is two string resources joined end to end: agreement_start, then
        // agreement_end.
        dialog.setContentStr(getResources().getString(R.string.agreement_start) + getString(R.string.agreement_end));
        AlertDialog suAlert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(dialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginCheckbox.setChecked(true);
                suAlert.dismiss();
            }
        });
        dialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginCheckbox.setChecked(false);
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
