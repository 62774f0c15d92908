/*
 * Sets up a one-way chat screen with a single peer. The peer comes from the injected TaInfoBean,
 * and the current user comes from the application. init loads this user's stored messages to that
 * peer into a ChatAdapter. onSendClicked writes each new message to the MessageEntity table and
 * also refreshes a single MsgListEntity summary row for the pair. Both tables are reached through
 * the DaoSession from GDManager.
 */
package com.belnorex.wellcome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.adapter.ChatAdapter;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.bean.TaInfoBean;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.MessageEntity;
import com.belnorex.wellcome.greenEntity.MsgListEntity;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.greendaodb.DaoSession;
import com.belnorex.wellcome.greendaodb.MessageEntityDao;
import com.belnorex.wellcome.greendaodb.MsgListEntityDao;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends We_BaseActivity{

    @BindView(R.id.chat_to_user_name)
    TextView chatToUserName;
    @BindView(R.id.ImageText_rlv)
    RecyclerView ImageTextrecycler;
    @BindView(R.id.message_Et)
    EditText messageET;
    private ChatAdapter adapter;
    /**
     * Starts empty. After init it refers to the list returned by the query, not to the list passed
     * to the ChatAdapter constructor.
     */
    private List<MessageEntity> imageTextList = new ArrayList<>();
    /**
     * Filled from the "id" intent extra. onSendClicked overwrites it with the key of a newly
     * inserted summary row.
     */
    @Autowired(name = "id")
    long id;
    @Autowired(name = "TaInfoToChatData_Key")
    TaInfoBean data;
    private UserEntity user;
    private LinearLayoutManager linearLayoutManager;
    private DaoSession daoSession;
    private MessageEntityDao messageEntityDao;


    @Override
    protected int setLayout() {
        return R.layout.activity_chat;
    }


    @Override
    protected void initView() {
        super.initView();
        // The user must be loaded before init, since the message query and every send use
        // user.getId().
        user = We_BaseApplication.getUserInfo();
        init();
    }

    private void init() {
        chatToUserName.setText(data.getTaName());

        adapter = new ChatAdapter(imageTextList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        ImageTextrecycler.setLayoutManager(linearLayoutManager);
        // This runs before any rows are added. With the empty starting list, the position passed
        // is 0 - 1 = -1.
        linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
        ImageTextrecycler.setAdapter(adapter);

        daoSession = GDManager.getGDManager().getDaoSession();
        messageEntityDao = daoSession.getMessageEntityDao();
        // Loads only the messages this user sent to this peer, oldest first (orderAsc on Date), so
        // a sent message is appended after the newest. Messages in the other direction are not
        // part of this query.
        imageTextList = messageEntityDao.queryBuilder().where(
                MessageEntityDao.Properties.SendUserId.eq(user.getId()),
                MessageEntityDao.Properties.ReceiverUserId.eq(data.getTaId())
        ).orderAsc(MessageEntityDao.Properties.Date).list();
        // If the query gives null, the list stays as the query left it and the adapter receives no
        // stored rows.
        if (imageTextList == null) {
            return;
        }
        adapter.addData(imageTextList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick listeners through ChatActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back})
    public void onBackClicked() {
        finish();
    }



    @OnClick(R.id.send_Iv)
    public void onSendClicked(View view) {
        // The only binding that calls this method is on send_Iv, so this check always holds for
        // clicks wired by ButterKnife.
        if (view.getId()==R.id.send_Iv){
            // After trimming, input made only of spaces counts as empty, shows the toast and
            // stores nothing.
            String message=messageET.getText().toString().trim();
            if (TextUtils.isEmpty(message)){
                Toast.makeText(mContext, R.string.shurubunengweikong, Toast.LENGTH_SHORT).show();
                return;
            }
            // A null key lets greenDAO assign the row id on insert. The stored timestamp is the
            // Date column that init sorts on.
            MessageEntity imageTextEntity=new MessageEntity(null,user.getId(),Long.valueOf(data.getTaId()),message,1,System.currentTimeMillis());
            // The message goes to the local list, the database and the adapter. The adapter
            // refresh follows so the new row is drawn at once.
            imageTextList.add(imageTextEntity);
            messageEntityDao.insert(imageTextEntity);
            adapter.addData(imageTextEntity);
            adapter.notifyDataSetChanged();

            MsgListEntityDao msgListEntityDao = GDManager.getGDManager().getDaoSession().getMsgListEntityDao();
            // Looks up the summary row for this sender and peer pair. Normally there is zero or
            // one, and only the first is used.
            List<MsgListEntity>uplist=msgListEntityDao.queryBuilder().where(MsgListEntityDao.Properties.SendUserId.eq(user.getId()),
                    MsgListEntityDao.Properties.RceUserId.eq(data.getTaId())).list();
            // The summary keeps the peer's name, icon, the latest text and the send time. It is
            // built fresh on every send.
            MsgListEntity msgListEntity = new MsgListEntity(null,user.getId(),data.getTaName(),data.getTaIconUrl(),
                    Long.valueOf(data.getTaId()),message,System.currentTimeMillis());

            // When a summary row already exists for this pair, the row the query found is
            // overwritten in place. Otherwise a new row is inserted, and its key is kept in `id`.
            if (uplist!=null&&uplist.size()!=0){
                msgListEntity.setId(uplist.get(0).getId());
                msgListEntityDao.update(msgListEntity);
            }else{
                id = msgListEntityDao.insert(msgListEntity);
            }
            // The input is cleared only after both tables are written. An exception on the way
            // leaves the text in place.
            messageET.setText("");
        }
    }

}
