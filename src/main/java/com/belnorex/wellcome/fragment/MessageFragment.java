/*
 * Lists the current user's conversations, newest first, from the local database. Each onResume
 * posts a refresh message to a main-thread handler. The handler reloads the rows whose SendUserId
 * equals the current user's id and replaces the adapter data. Tapping a row opens the chat route
 * with the row id and a TaInfoBean built from the partner's user id, name and icon.
 */
package com.belnorex.wellcome.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.adapter.MsgListAdapter;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.base.We_BaseFragment;
import com.belnorex.wellcome.bean.TaInfoBean;
import com.belnorex.wellcome.common.ARC;
import com.belnorex.wellcome.common.MyCode;
import com.belnorex.wellcome.common.MyCommon;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.MsgListEntity;
import com.belnorex.wellcome.greendaodb.MsgListEntityDao;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 消息：当前用户的会话列表，每次显示时刷新
 */
public class MessageFragment extends We_BaseFragment<We_MainActivity> {
    private MsgListAdapter adapter;
    /**
     * Bound to the main looper, so refresh runs on the UI thread even though it is reached through
     * a message. Message codes other than the refresh code are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MyCode.Msg_Fragment_Refresh_Handler) {
                refresh();
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        RecyclerView rlv = view.findViewById(R.id.message_rlv);
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MsgListAdapter(new ArrayList<MsgListEntity>(), mContext);
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                MsgListEntity item = adapter.getItem(position);
                // The row's own id goes under "id". The partner's fields go into TaInfoBean in the
                // order user id, name, icon URL.
                aRouter.build(ARC.ChatActivity)
                        .withLong("id", item.getId())
                        .withParcelable(MyCommon.TaInfoToChatData_Key, new TaInfoBean(item.getRceUserId(), item.getRceName(), item.getRceIconUrl()))
                        .navigation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sending a message instead of calling refresh directly defers the reload until after
        // onResume has returned.
        handler.sendEmptyMessage(MyCode.Msg_Fragment_Refresh_Handler);
    }

    private void refresh() {
        // Each call runs a fresh query and replaces the whole list. It needs the current user set
        // and the database initialised by the application.
        adapter.setNewData(GDManager.getGDManager().getDaoSession().getMsgListEntityDao().queryBuilder()
                .where(MsgListEntityDao.Properties.SendUserId.eq(We_BaseApplication.getUserInfo().getId()))
                .orderDesc(MsgListEntityDao.Properties.Time)
                .list());
    }
}
