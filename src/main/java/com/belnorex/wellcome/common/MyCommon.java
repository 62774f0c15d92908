/*
 * Keeps string keys for passing data between screens; each top-level constant's value equals its
 * own name. The nested classes are inner classes but hold only compile-time constants, so their
 * fields are read as MyCommon.SP_Common.isLogin without any instance.
 */
package com.belnorex.wellcome.common;

public class MyCommon {
    //匹配 --Ta的资料 返回是否要交友
    public static final String MatchTaInfoKey_Request = "MatchTaInfoKey_Request";
    //call的tainfo到chat的数据 key
    public static final String TaInfoToChatData_Key = "TaInfoToChatData_Key";
    //MatchFilterActivity
    public static final String MatchFilterActivity = "MatchFilterActivity";
    //whatforactivity return
    public static final String WhatForActivityResult = "WhatForActivityResult";
    //NewDateResult
    public static final String NewDateResult = "NewDateResult";


    public class SP_Common {
        public static final String isLogin = "islogin";
    }

    public class ToActivityString {
        public static final String RequestStrangerAttractionActivity = "RequestStrangerAttractionActivity";

    }
}
