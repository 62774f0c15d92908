/*
 * Shows a list of MessageEntity items in a RecyclerView through BaseQuickAdapter, using one layout
 * for every row. For each row, convert logs the message text and then writes it into the holder's
 * rightMessage view.
 */
package com.belnorex.wellcome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.greenEntity.MessageEntity;
import com.belnorex.wellcome.util.LogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<MessageEntity,ChatAdapter.ChatHolder> {
    private final Context context;
    public ChatAdapter(List<MessageEntity> data, Context context) {
        super(R.layout.chat_message_right, data);
        this.context = context;
    }

    @Override
    protected void convert(ChatHolder helper, MessageEntity item) {
        // Logs each message's content at error level every time a row is bound.
        LogUtil.e(item.getContent());
        helper.rightMessage.setText(item.getContent());
    }

    public class ChatHolder extends BaseViewHolder{
        @BindView(R.id.right_message)
        TextView rightMessage;
        @BindView(R.id.user_icon)
        CircleImageView userIcon;
        public ChatHolder(View view) {
            super(view);
            // Only rightMessage is looked up here; this constructor leaves userIcon unassigned,
            // and convert never uses it.
            rightMessage = view.findViewById(R.id.right_message);
        }
    }
}
