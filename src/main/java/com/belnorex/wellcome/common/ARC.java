/*
 * Holds string constants shaped as two-segment paths under the "/belnorex/" prefix, for other code
 * to reference by name. A value does not always repeat its field name: We_Login maps to
 * "/belnorex/login" and We_MainActivity to "/belnorex/main".
 */
package com.belnorex.wellcome.common;

public class ARC {
    public static final String We_Login = "/belnorex/login";
    public static final String SettingActivity = "/belnorex/SettingActivity";
    public static final String We_edit_user = "/belnorex/We_edit_user";
    public static final String ChatActivity = "/belnorex/ChatActivity";
    public static final String TaInfoActivity = "/belnorex/TaInfoActivity";
    public static final String WhatForActivity = "/belnorex/WhatForActivity";
    public static final String We_MatchDateFilter = "/belnorex/We_MatchDateFilter";
    public static final String We_MainActivity = "/belnorex/main";
    public static final String EditInfoActivity = "/belnorex/EditInfoActivity";
    public static final String We_StrangerAttraction = "/belnorex/We_StrangerAttraction";
    
}
