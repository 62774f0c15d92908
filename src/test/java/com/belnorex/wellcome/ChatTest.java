/*
 * Robolectric tests of the chat screen and the messages tab, run against the local database with a
 * user logged in. They check that a chat shows only the messages with the given peer, that blank
 * text is refused, and that each send stores a message and updates a single conversation row per
 * peer. They also check that the messages tab lists only the current user's conversations, and
 * that opening a row starts a chat carrying the row id and the peer.
 */
package com.belnorex.wellcome;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.wellcome.activity.ChatActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.bean.TaInfoBean;
import com.belnorex.wellcome.greenEntity.MessageEntity;
import com.belnorex.wellcome.greenEntity.MsgListEntity;
import com.belnorex.wellcome.greenEntity.UserEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 11 and 12: chat and the messages tab.
 */
public class ChatTest extends AppTestBase {
    /**
     * The peer handed to ChatActivity; its id 1003 is the value the tests match against stored
     * messages and conversation rows.
     */
    private static final TaInfoBean PEER = new TaInfoBean(1003, "阿杰", "http://127.0.0.1/face1003.png");

    private ChatActivity chat() throws Exception {
        return start(new Intent(app, ChatActivity.class).putExtra("TaInfoToChatData_Key", PEER));
    }

    /**
     * Types the text, taps send, then idles the main looper so the screen's posted work finishes
     * before any assertion.
     */
    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_Et)).setText(text);
        chat.findViewById(R.id.send_Iv).performClick();
        idle();
    }

    @Test
    public void chatShowsEarlierMessagesAndSendStoresThem() throws Exception {
        UserEntity user = loggedInUser();
        // Two earlier messages, one with peer 1003 and one with 1004; only the first belongs to
        // this chat, which gives the count of 1 below.
        db().getMessageEntityDao().insert(new MessageEntity(null, user.getId(), 1003, "你好", 1, 1000L));
        db().getMessageEntityDao().insert(new MessageEntity(null, user.getId(), 1004, "别人", 1, 2000L));
        ChatActivity chat = chat();
        RecyclerView messages = chat.findViewById(R.id.ImageText_rlv);
        assertEquals("阿杰", ((TextView) chat.findViewById(R.id.chat_to_user_name)).getText().toString());
        assertEquals(1, messages.getAdapter().getItemCount());

        // Whitespace-only input counts as empty: the send is refused with the shurubunengweikong
        // toast, and nothing is stored.
        send(chat, "  ");
        assertEquals(app.getString(R.string.shurubunengweikong), ShadowToast.getTextOfLatestToast());
        send(chat, "周末有空吗");
        send(chat, "去爬山吧");
        // One earlier message plus two sent gives three rows shown, and the input box is cleared
        // after each successful send.
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.message_Et)).getText().toString());
        // Four stored messages: the two inserted directly plus the two sent.
        assertEquals(4, db().getMessageEntityDao().count());
        List<MsgListEntity> rows = db().getMsgListEntityDao().loadAll();
        // Both sends share one conversation row for peer 1003, which holds the latest text and the
        // peer's name.
        assertEquals(1, rows.size());
        assertEquals("去爬山吧", rows.get(0).getLastMsg());
        assertEquals(1003, rows.get(0).getRceUserId());
        assertEquals("阿杰", rows.get(0).getRceName());
    }

    @Test
    public void chatFromAProfileUpdatesTheStoredConversation() throws Exception {
        UserEntity user = loggedInUser();
        // Conversation rows for two peers already exist. Sending to 1003 must update the existing
        // row found by its id, not insert a new one, and must leave the 1004 row alone.
        db().getMsgListEntityDao().insert(new MsgListEntity(null, user.getId(), "小美", "u", 1004, "早", 1L));
        long id = db().getMsgListEntityDao().insert(new MsgListEntity(null, user.getId(), "阿杰", "u", 1003, "旧消息", 2L));
        send(chat(), "新消息");
        assertEquals(2, db().getMsgListEntityDao().count());
        assertEquals("新消息", db().getMsgListEntityDao().load(id).getLastMsg());
        // The first-inserted row, for peer 1004, keeps its own last message.
        assertEquals("早", db().getMsgListEntityDao().loadAll().get(0).getLastMsg());
    }

    @Test
    public void messagesTabListsThisUsersConversationsAndOpensChat() throws Exception {
        UserEntity user = loggedInUser();
        long id = db().getMsgListEntityDao().insert(new MsgListEntity(null, user.getId(), "阿杰", "u", 1003, "晚上见", 5L));
        // This row belongs to a different user id, so the tab must leave it out of the count of 1.
        db().getMsgListEntityDao().insert(new MsgListEntity(null, user.getId() + 1, "小美", "u", 1004, "别人的", 6L));
        We_MainActivity main = start(new Intent(app, We_MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(1).performClick();
        // Idles after tapping tab 1 so the messages fragment is attached and its list is filled.
        idle();
        RecyclerView list = main.findViewById(R.id.message_rlv);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create its row
        // views; without this, getChildAt(0) would have no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("晚上见", ((TextView) list.getChildAt(0).findViewById(R.id.lastmag_tv)).getText().toString());

        list.getChildAt(0).performClick();
        // The row click starts ChatActivity with the conversation row's id and a TaInfoBean
        // rebuilt from that row.
        Intent chat = nextActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getLongExtra("id", 0));
        TaInfoBean peer = chat.getParcelableExtra("TaInfoToChatData_Key");
        assertEquals(1003, peer.getTaId());
        assertEquals("阿杰", peer.getTaName());
    }
}
