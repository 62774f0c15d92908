/*
 * Robolectric tests for the match tab and the screens reached from it: the people list shown in
 * two RecyclerViews, the age filter, another person's profile and the create-date form.
 * mainWithPeople logs a user in, starts the main screen and waits until the list, filled from the
 * local server off the main thread, holds five people. Screens started for a result are launched
 * by hand from the recorded intent, and their result is passed back with receiveResult, so each
 * step follows the order the app expects.
 */
package com.belnorex.wellcome;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.wellcome.activity.ChatActivity;
import com.belnorex.wellcome.activity.CreateDateActivity;
import com.belnorex.wellcome.activity.MatchDateFilter;
import com.belnorex.wellcome.activity.TaInfoActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.activity.WhatForActivity;
import com.belnorex.wellcome.adapter.MatchDataAdapter;
import com.belnorex.wellcome.bean.TaInfoBean;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.entity.QCircleListRespone;
import com.belnorex.wellcome.greenEntity.NewDateEntity;
import com.belnorex.wellcome.util.GsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8, 9, 10 and 13: the match list, its filter, another's profile and creating a date.
 */
public class MatchTest extends AppTestBase {

    /**
     * waitUntil is needed because the people arrive asynchronously; five is the count these tests
     * expect from the server.
     */
    private We_MainActivity mainWithPeople() throws Exception {
        loggedInUser();
        We_MainActivity main = start(new Intent(app, We_MainActivity.class));
        RecyclerView list = main.findViewById(R.id.match_rlv);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        return main;
    }

    /**
     * Measures and lays out the list at 1080x4000 so that rows become child views, then reads one
     * TextView from the given row.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void matchListShowsThePeopleInBothLayoutsAndOpensAProfile() throws Exception {
        We_MainActivity main = mainWithPeople();
        RecyclerView top = main.findViewById(R.id.match_top_rlv);
        RecyclerView list = main.findViewById(R.id.match_rlv);
        // Expected values come from the adapter's own second item, so the assertions do not depend
        // on the server's exact data.
        QCircleListRespone second = ((MatchDataAdapter) list.getAdapter()).getItem(1);
        assertEquals(5, top.getAdapter().getItemCount());
        assertEquals(second.getUserVo().getNick(), rowText(list, 1, R.id.date_item_name));
        assertEquals(second.getUserVo().getSign(), rowText(list, 1, R.id.date_item_desc));
        // The top list holds the same people in the same order, so its row 1 shows the same nick.
        assertEquals(second.getUserVo().getNick(), rowText(top, 1, R.id.item2_date_name));

        list.getChildAt(1).performClick();
        // The row click opens TaInfoActivity with the whole person as a serializable extra under
        // MatchTaInfoKey_Request.
        Intent profile = nextActivity();
        assertEquals(TaInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(second.getUserVo().getUserId(),
                ((QCircleListRespone) profile.getSerializableExtra("MatchTaInfoKey_Request")).getUserVo().getUserId());
    }

    @Test
    public void filterLeavesOnlyThePeopleOfTheChosenAges() throws Exception {
        We_MainActivity main = mainWithPeople();
        main.findViewById(R.id.match_filter).performClick();
        // The filter is started for a result, so it is taken from the result queue rather than
        // from nextActivity.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MatchDateFilter.class.getName(), asked.intent.getComponent().getClassName());

        MatchDateFilter filter = start(asked.intent);
        ((ViewGroup) filter.findViewById(R.id.filter_ages)).getChildAt(1).performClick();
        // Tapping the second age option ends the filter at once with Response_MatchFilter_Code.
        assertEquals(MyCode.Response_MatchFilter_Code, shadowOf(filter).getResultCode());
        // Delivers the filter's result back to main as the system would, then idles so both lists
        // refresh.
        shadowOf(main).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();

        for (int id : new int[]{R.id.match_rlv, R.id.match_top_rlv}) {
            List<QCircleListRespone> shown = ((MatchDataAdapter) ((RecyclerView) main.findViewById(id)).getAdapter()).getData();
            // The second option keeps ages 26 to 35 inclusive; two of the five people fall in that
            // range, in both lists.
            assertEquals(2, shown.size());
            for (QCircleListRespone person : shown) {
                int age = person.getUserVo().getAge();
                assertTrue(age >= 26 && age <= 35);
            }
        }
    }

    @Test
    public void profileShowsThePersonAndOpensChat() throws Exception {
        // Person built from lenient JSON with one circle resource, the same type the match list
        // passes to the profile screen.
        QCircleListRespone person = GsonUtil.GsonToBean("{userVo:{userId:1003,nick:'阿杰',face:'" + server.baseUrl()
                + "/files/face1003.png',age:29,sign:'爱爬山',height:180,weight:70,maritalDesc:'未婚',smokeDesc:'不吸烟',"
                + "alcoholDesc:'偶尔喝酒'},circleResourceVos:[{url:'x'}]}", QCircleListRespone.class);
        TaInfoActivity profile = start(new Intent(app, TaInfoActivity.class).putExtra("MatchTaInfoKey_Request", person));
        int[] ids = {R.id.ta_info_name, R.id.ta_want_ages, R.id.ta_want_letter, R.id.ta_height, R.id.ta_body,
                R.id.ta_feelings, R.id.ta_smoking, R.id.ta_alcohol};
        // Expected texts in the same order as ids: age, height and weight are shown with unit
        // suffixes appended to the numbers, and the other fields are shown as given.
        String[] texts = {"阿杰", "29岁", "爱爬山", "180cm", "70kg", "未婚", "不吸烟", "偶尔喝酒"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) profile.findViewById(ids[i])).getText().toString());
        }

        // Chat opens with a TaInfoBean built from the person's userId, nick and face.
        profile.findViewById(R.id.ta_info_chat).performClick();
        Intent chat = nextActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        TaInfoBean peer = chat.getParcelableExtra("TaInfoToChatData_Key");
        assertEquals(1003, peer.getTaId());
        assertEquals("阿杰", peer.getTaName());
        assertEquals(person.getUserVo().getFace(), peer.getTaIconUrl());
    }

    @Test
    public void profileWithoutDataClosesWithAToast() throws Exception {
        // Started with no MatchTaInfoKey_Request extra, the screen shows the huoqushujushibai
        // toast and finishes itself.
        TaInfoActivity profile = start(new Intent(app, TaInfoActivity.class));
        assertEquals(app.getString(R.string.huoqushujushibai), ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
    }

    /**
     * Taps create and checks that the latest toast is the given string, which names the field the
     * form refused on.
     */
    private void tapCreate(CreateDateActivity create, int toast) {
        create.findViewById(R.id.create_date).performClick();
        idle();
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createDateAsksEachFieldInOrderAndSavesTheDate() throws Exception {
        We_MainActivity main = mainWithPeople();
        main.findViewById(R.id.match_create_date).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        CreateDateActivity create = start(asked.intent);

        // Fields are checked in a fixed order: each refused tap shows the toast for the first
        // field still missing, and filling that field moves the check on to the next one.
        tapCreate(create, R.string.qingxuanzexingbie);
        create.findViewById(R.id.some_question_woman).performClick();
        idle();
        tapCreate(create, R.string.qingxuanzeninaling);

        create.findViewById(R.id.some_question_age_tv).performClick();
        idle();
        AlertDialog ages = ShadowAlertDialog.getLatestAlertDialog();
        // The age picker offers 83 choices; picking item 7 and confirming with the positive button
        // must show 25.
        assertEquals(83, ages.getListView().getAdapter().getCount());
        shadowOf(ages).clickOnItem(7);
        ages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("25", ((TextView) create.findViewById(R.id.some_question_age_tv)).getText().toString());
        tapCreate(create, R.string.qingxuanzeduishui);

        create.findViewById(R.id.match_want_for).performClick();
        idle();
        ShadowActivity.IntentForResult purpose = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(WhatForActivity.class.getName(), purpose.intent.getComponent().getClassName());
        // The purpose screen is started with Request_WhatFor_Code, and its result is passed back
        // by hand, as the system would do.
        assertEquals(MyCode.Request_WhatFor_Code, purpose.requestCode);
        WhatForActivity whatFor = start(purpose.intent);
        // Choosing what_img4 returns at once with Response_WhatFor_Code; the form then shows
        // quchifan and later stores whatForType 4.
        whatFor.findViewById(R.id.what_img4).performClick();
        idle();
        assertEquals(MyCode.Response_WhatFor_Code, shadowOf(whatFor).getResultCode());
        shadowOf(create).receiveResult(purpose.intent, shadowOf(whatFor).getResultCode(), shadowOf(whatFor).getResultIntent());
        assertEquals(app.getString(R.string.quchifan), ((TextView) create.findViewById(R.id.match_want_for)).getText().toString());
        tapCreate(create, R.string.qingmiaoshuchangjing);

        ((EditText) create.findViewById(R.id.create_date_scene)).setText("周末去吃火锅");
        // With every field set, create finishes with Response_CreateDate_Code and NewDateResult
        // true, and saves exactly one NewDateEntity.
        create.findViewById(R.id.create_date).performClick();
        assertEquals(MyCode.Response_CreateDate_Code, shadowOf(create).getResultCode());
        assertTrue(shadowOf(create).getResultIntent().getBooleanExtra("NewDateResult", false));
        List<NewDateEntity> dates = db().getNewDateEntityDao().loadAll();
        assertEquals(1, dates.size());
        NewDateEntity date = dates.get(0);
        // Tapping some_question_woman earlier is stored as genderType 2.
        assertEquals(2, date.getGenderType());
        assertEquals(25, date.getAge());
        assertEquals(4, date.getWhatForType());
        assertEquals("周末去吃火锅", date.getEventBody());
    }
}
