/*
 * Defines int codes from 100 to 111 for request, result, handler message and account actions, each
 * value distinct. A new code should take the next free number so it cannot collide with another in
 * an onActivityResult or Handler switch.
 */
package com.belnorex.wellcome.common;

public class MyCode {
    //权限申请相关
    public static final int REQUEST_PHOTOCODE = 100;
    //传入是谁请求的匹配，便于记录
    public static final int Request_Match_Data = 101;
    //whatfor请求，正常请求
    public static final int Request_WhatFor_Code = 102;
    //whatfor返回
    public static final int Response_WhatFor_Code = 103;
    //筛选请求
    public static final int Request_MatchFilter_Code = 104;
    //筛选返回
    public static final int Response_MatchFilter_Code = 105;
    //keytalk的create date 活动请求
    public static final int Request_CreateDate_Code = 106;
    public static final int Response_CreateDate_Code = 107;
    //消息列表的handler【刷新】
    public static final int Msg_Fragment_Refresh_Handler = 108;

    /**
     * 头像选择View的onActivityResult requestCode
     */
    public static final int REQUEST_CODE_CHOOSE = 109;

    /**
     * 注销
     */
    public static final int Logout = 110;

    /**
     * 退出登录
     */
    public static final int ExitLogin = 111;
}
