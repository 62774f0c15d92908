/*
 * Splash screen that finds a working server address and then loads the app configuration before
 * moving on. initView calls checkUrl, which alternates the order of the two proxy URLs across
 * attempts and hands the check to GetUrlUtils; the listener's success then calls getConfig.
 * getConfig runs on a new thread and posts package and device details as one encoded form field.
 * It decodes and parses the reply, saves its data through ConfigUtil, and opens the login route,
 * finishing the splash. Any failure in that request ends in a toast, and the screen stays open.
 */
package com.belnorex.wellcome.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base_network.GetUrlUtils;
import com.belnorex.wellcome.base_network.NetWorkStringUtil;
import com.belnorex.wellcome.bean.ConfigResultBean;
import com.belnorex.wellcome.common.Constant;
import com.belnorex.wellcome.util.ConfigUtil;
import com.belnorex.wellcome.util.GsonUtil;
import com.belnorex.wellcome.util.LogUtil;
import com.belnorex.wellcome.util.OsEnum;
import com.belnorex.wellcome.util.SystemUtil;
import com.belnorex.wellcome.util.UrlValueUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class We_SplashActivity extends We_BaseActivity {
    @BindView(R.id.app_icon)
    ImageView appIcon;

    @Override
    protected int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        getUrl(); //先获取URL地址
    }

    private void getUrl() {
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
    }

    /**
     * success starts the config load; fail only logs.
     */
    RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            getConfig();
        }

        @Override
        public void fail() {
            LogUtil.e("fail");
        }
    };

    /**
     * Attempt counter; it is incremented before each check, so the first call uses 2.
     */
    public int checkUrlTimes = 1;

    public void checkUrl(String serverName1, String serverName2, RequestListener requestListener) {
        checkUrlTimes++;
        // Calls run with counts 2, 3, 4, 5 and 6, five attempts in all; a call that raises the
        // count to 7 or more returns without a request.
        if (checkUrlTimes > 6) {
            return;
        }
        this.requestListener = requestListener;
        // Even counts put serverName1 first and serverName2 second, and odd counts swap them, so
        // count 2 tries URL1 then URL2 and count 3 tries URL2 then URL1.
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? serverName1 : serverName2, checkUrlTimes % 2 == 0 ? serverName2 : serverName1, urlListener);
    }

    private void getConfig() {
        // The request uses the blocking execute, so it runs on its own thread rather than the main
        // one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = UrlValueUtils.getApiUrl() + "/v1/svc/v1/loadData";
                LogUtil.e(url);
                try {
                    String appVersion = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    ApplicationInfo appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // The channel comes from the TD_CHANNEL_ID meta-data entry of the application
                    // in the manifest.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    Map<String, String> param = new HashMap<String, String>();
                    param.put("packName", getPackageName());
                    param.put("appVersion", appVersion);
                    param.put("appChannel", channel);
                    param.put("mingcheng", getString(R.string.app_name));
                    param.put("os", OsEnum.ANDROID.getType() + "");
                    param.put("mac", SystemUtil.getMacAddress(We_SplashActivity.this));

                    String json = GsonUtil.GsonToString(param);
                    Log.e("params", json);
                    //初始化OkHttpClient
                    final OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS).build();
                    //创建表单请求体
                    FormBody.Builder formBody = new FormBody.Builder();

                    // The whole parameter map, as JSON passed through requestString, is sent as
                    // the single form field req.
                    formBody.add("req", NetWorkStringUtil.requestString(json));
                    Request request = new Request.Builder().url(url).post(formBody.build()).build();
                    //新建一个Call对象
                    Call call = client.newCall(request);
                    //发起请求
                    Response response = call.execute();
                    String result = null;
                    // With no body, result stays null and is still handed to responseString below.
                    if (response.body() != null) {
                        result = response.body().string();
                    } else {
                        LogUtil.e("splash-->network anomaly");
                    }

                    // The reply is passed through responseString before Gson parses it. Any
                    // exception in this block is printed and shown as a toast, and navigation is
                    // then skipped.
                    String data = NetWorkStringUtil.responseString(result);
                    Log.e("UPDATE", data);
                    ConfigResultBean bean = GsonUtil.GsonToBean(data, ConfigResultBean.class);
                    // Stores the parsed data before navigating away.
                    ConfigUtil.saveLoadDataBean(bean.getData());
                    LogUtil.e("splash-->" + bean.getData().toString());
                    nextActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown on the UI thread, so the failure message is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, R.string.huoqushujushibai, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 跳转
     */
    private void nextActivity() {
        // Opens the login route and finishes, so the splash does not stay on the back stack.
        aRouter.build("/belnorex/login").navigation();
        finish();
    }
}
