/*
 * Gives activities a shared base. onCreate records screen size and density in static fields, lets
 * ARouter inject fields, then calls initView, initData and initEvent in that order. initView sets
 * the layout returned by setLayout and binds ButterKnife views. Touches that start outside the
 * focused EditText hide the soft keyboard. urlListener saves a resolved server URL into Constant
 * and UrlValueUtils and passes the result on to requestListener.
 */
package com.belnorex.wellcome.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.wellcome.base_network.GetUrlUtils;
import com.belnorex.wellcome.common.Constant;
import com.belnorex.wellcome.util.LogUtil;
import com.belnorex.wellcome.util.UrlValueUtils;

public abstract class We_BaseActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * These are static, so every activity shares them, and each onCreate overwrites them with the
     * current display metrics.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;
    public static float mDensity;
    protected ARouter aRouter;
    protected boolean control = true;

    protected Context mContext;

    /**
     * This must be assigned before urlListener fires, because both callbacks call it without a
     * null check.
     */
    public RequestListener requestListener;

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            LogUtil.d(url);
            // On success, the URL is stored in Constant.PROXY_SERVER_URL and in UrlValueUtils, and
            // RESET_URL is cleared before the listener is told.
            Constant.PROXY_SERVER_URL = url;
            UrlValueUtils.setApiUrl(url);
            Constant.RESET_URL = false;
            requestListener.success();
        }

        @Override
        public void fail() {
            LogUtil.d("fail ");
            requestListener.fail();
        }
    };

    @Override
    protected void onStart() {
        Log.d("baseActivity", this + " start");
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("baseActivity", this + " resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("baseActivity", this + " pause");

    }

    @Override
    protected void onStop() {
        Log.d("baseActivity", this + " stop");

        super.onStop();

    }

    @Override
    protected void onDestroy() {
        Log.d("baseActivity", this + "destory remove this from broadcast");
        super.onDestroy();
    }

    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static interface RequestListener {
        void success();

        void fail();
    }


    /**
     * Subclasses return the layout resource id that initView sets as the content view.
     */
    protected abstract int setLayout();

    protected void initView() {
        // ButterKnife.bind(this)代替findviewbyid
        setContentView(setLayout());
        // Binding must come after setContentView, because ButterKnife looks up views in the
        // activity's content.
        ButterKnife.bind(this);
    }

    /**
     * Returns true only when the permission is currently granted.
     */
    public boolean checkPermissionAvailable(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mContext=this;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        mDensity = displayMetrics.density;

        aRouter = ARouter.getInstance();
        // Injection runs before initView, so the init hooks can use injected fields.
        aRouter.inject(this);
        initView();//把初始化的条目放到initview（）里，以后activity都要实现initview就自动生成findviewby了，
        initData();
        initEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only when a gesture starts; moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window rectangle. For example, with the field at left 100, top 200, width 300 and height
     * 50, the right edge is 400, so a touch at x 450 returns true. A touch exactly on an edge also
     * counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void showSoftInput(EditText editText) {//使用：editText传入想自动聚焦的edit
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested before showSoftInput, because the keyboard attaches to the
            // focused view.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns true when no values are given or any value is null or empty, and false only when
     * every value has text. For example, ("a", "") returns true and ("a", "b") returns false.
     */
    protected boolean isStringNotEmpty(String... values) {
        if (values == null || values.length == 0) {
            return true;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

}
