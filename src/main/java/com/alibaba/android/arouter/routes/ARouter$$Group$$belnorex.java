/*
 * Fills a map supplied by the caller with the "belnorex" route entries, keyed by path. Each entry
 * binds a path to an activity class and its parameter metadata. The method only writes into the
 * given map and keeps no state of its own. Calling it again puts the same ten keys and replaces
 * their values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.wellcome.activity.ChatActivity;
import com.belnorex.wellcome.activity.EditInfoActivity;
import com.belnorex.wellcome.activity.MatchDateFilter;
import com.belnorex.wellcome.activity.SettingActivity;
import com.belnorex.wellcome.activity.SomeQuestionActivity;
import com.belnorex.wellcome.activity.StrangerAttractionActivity;
import com.belnorex.wellcome.activity.TaInfoActivity;
import com.belnorex.wellcome.activity.We_LoginActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.activity.WhatForActivity;

import java.util.Map;

/**
 * Registers every route whose group is "belnorex"; each group string must match the first path
 * segment, or lookups by that path will not find this table.
 */
public class ARouter$$Group$$belnorex implements IRouteGroup {
  /**
   * Uses Map.put, so an existing entry under one of these keys is replaced rather than kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps its mixed case, while the path stored inside RouteMeta is all lowercase.
    // The inner map pairs each extra name, here id and TaInfoToChatData_Key, with an integer code.
    // Every entry passes -1 and Integer.MIN_VALUE in the same two trailing slots.
    atlas.put("/belnorex/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/belnorex/chatactivity", "belnorex", new java.util.HashMap<String, Integer>(){{put("id", 4); put("TaInfoToChatData_Key", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/EditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/belnorex/editinfoactivity", "belnorex", null, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/belnorex/settingactivity", "belnorex", null, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/TaInfoActivity", RouteMeta.build(RouteType.ACTIVITY, TaInfoActivity.class, "/belnorex/tainfoactivity", "belnorex", new java.util.HashMap<String, Integer>(){{put("MatchTaInfoKey_Request", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/We_MatchDateFilter", RouteMeta.build(RouteType.ACTIVITY, MatchDateFilter.class, "/belnorex/we_matchdatefilter", "belnorex", null, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/We_StrangerAttraction", RouteMeta.build(RouteType.ACTIVITY, StrangerAttractionActivity.class, "/belnorex/we_strangerattraction", "belnorex", new java.util.HashMap<String, Integer>(){{put("RequestStrangerAttractionActivity", 10); }}, -1, Integer.MIN_VALUE));
    // Keys need not match class names: this path opens SomeQuestionActivity, so renaming a class
    // leaves its route string unchanged.
    atlas.put("/belnorex/We_edit_user", RouteMeta.build(RouteType.ACTIVITY, SomeQuestionActivity.class, "/belnorex/we_edit_user", "belnorex", null, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/WhatForActivity", RouteMeta.build(RouteType.ACTIVITY, WhatForActivity.class, "/belnorex/whatforactivity", "belnorex", null, -1, Integer.MIN_VALUE));
    atlas.put("/belnorex/login", RouteMeta.build(RouteType.ACTIVITY, We_LoginActivity.class, "/belnorex/login", "belnorex", null, -1, Integer.MIN_VALUE));
    // Entries that pass null instead of a map declare no named extras.
    atlas.put("/belnorex/main", RouteMeta.build(RouteType.ACTIVITY, We_MainActivity.class, "/belnorex/main", "belnorex", null, -1, Integer.MIN_VALUE));
  }
}
