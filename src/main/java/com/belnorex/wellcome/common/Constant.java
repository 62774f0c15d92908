/*
 * Gathers app-wide static values: server address fields, request codes, action strings built on
 * one prefix, identifier strings, a storage path, route-style path strings and a helper that reads
 * the installed version name. Most fields are final, but RESET_URL, PROXY_SERVER_URL, STATIC_URL,
 * the two numbered proxy URLs and DEBUG are mutable statics, so any code can reassign them at
 * runtime and every reader then sees the new value.
 */
package com.belnorex.wellcome.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public class Constant {
    public static boolean RESET_URL = false;
    public static String PROXY_SERVER_URL = "";
    public static String STATIC_URL = "";
    public static String PROXY_SERVER_URL2 = "https://bucket-two.example/icon/1603444905678-200-40-1.jpg";
    public static String PROXY_SERVER_URL1 = "https://bucket-one.example/icon/1603444905604-200-40-1.jpg";

    public static boolean DEBUG = false;
    public static final int VERSION = 1;
    public static final String PACKAGE = "com.tongda.tcrl";
    public static final int PACKAGE_ID = 0;
    public static final int REQUEST_REFRESH = 1;
    public static final int REQUEST_MORE = 2;

    /**
     * Each action string is PACKAGE plus a suffix, so changing PACKAGE changes all five at once;
     * WEPAY_DISSMISS carries the suffix ".WXPAY_DISSMISS", so receivers must match that value
     * rather than the field name.
     */
    public static final String SHOW_MESSAGE_RED = PACKAGE + ".SHOW_MESSAGE_RED";
    public static final String RECHARGE_SUCCESS = PACKAGE + ".RECHARGE_SUCCESS";
    public static final String WEPAY_DISSMISS = PACKAGE + ".WXPAY_DISSMISS";
    public static final String WEPAY_PAY_FAIL = PACKAGE + ".WEPAY_PAY_FAIL";
    public static final String WEPAY_LOGIN_SUCCESS = PACKAGE + ".WEPAY_LOGIN_SUCCESS";
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_ID_LARGE";

    /**
     * Built once at class load from the external storage directory, so the path is fixed from then
     * on; it ends with a slash so file names can be appended directly.
     */
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/tongda/Downloader/voice/";

    /**
     * Holds the last version name read successfully and is returned as-is when a later lookup
     * fails.
     */
    private static String appVersion = "";

    /**
     * Looks up this app's own package info through the application context's PackageManager and
     * caches versionName before returning it; on NameNotFoundException it prints the stack trace
     * and falls back to the cached value.
     */
    public static String getAppVersion(Context context) {
        try {
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return appVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Paths share a leading module segment, e.g. "/shop/..." for commodity, confirm, order list
     * and address.
     */
    public static final String AROUTER_LOGIN = "/login_register/login";
    public static final String AROUTER_VIP = "/vip/vip";
    public static final String AROUTER_COMMODITY = "/shop/commodity";
    public static final String AROUTER_CONFIRM = "/shop/confirm";
    public static final String AROUTER_ORDER_LIST = "/shop/orderlist";
    public static final String AROUTER_OTHER_PERSON_INFO = "/editinformation/otherPersonInfo";
    public static final String AROUTER_MAIN = "/app/main";
    public static final String AROUTER_SETTING = "/app/setting";
    public static final String AROUTER_ADDRESS = "/shop/address";
    public static final String AROUTER_VIDEO = "/video/video_detail";
    public static final String AROUTER_COIN = "/photo_album/coin";
    public static final String AROUTER_BILL = "/photo_album/bill";
    public static final String AROUTER_ALBUM_LIST = "/photo_album/album_list";
    public static final String AROUTER_ALBUM_DETAIL = "/photo_album/album_detail";
    public static final String AROUTER_CHAT = "/chat/chat";
    public static final String AROUTER_SEX = "/login_register/sex";
    public static final String AROUTER_NOTE_LOGIN = "/login_register/note_login";
    public static final String AROUTER_GUIDE_VIP = "/login_register/guide_vip";
    public static final String AROUTER_TEENAGER = "/teenager/teenager";
    public static final String AROUTER_QUIT_TEENAGER = "/teenager/quitteenager";
    public static final String AROUTER_CLOSE_TEENAGER = "/teenager/closeteenager";
    public final static String APPID = "YOUR_APP_ID";


}
