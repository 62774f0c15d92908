/*
 * Shows conversation list rows from MsgListEntity items, each row using the item_chat layout. For
 * each row, convert loads the other party's icon URL into a circular image through Glide and sets
 * the last message and name texts. MsgListHolder finds its three views itself when it is created,
 * so convert can use them directly.
 */
package com.belnorex.wellcome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.greenEntity.MsgListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgListEntity,MsgListAdapter.MsgListHolder>  {
    private final Context context;

    public MsgListAdapter(List<MsgListEntity> datas, Context context) {
        super(R.layout.item_chat, datas);
        this.context = context;
    }

    @Override
    protected void convert(MsgListHolder helper, MsgListEntity item) {
        // Glide loads the icon into the recycled view, replacing any earlier request on that view.
        Glide.with(context).load(item.getRceIconUrl()).into(helper.headIv);
        helper.lastMsgTv.setText(item.getLastMsg());
        helper.nickTv.setText(item.getRceName());
    }

    public class MsgListHolder extends BaseViewHolder{
        @BindView(R.id.head_iv)
        CircleImageView headIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.lastmag_tv)
        TextView lastMsgTv;

        public MsgListHolder(View view) {
            super(view);
            // This passes the view itself as the binding target, not the holder; the holder's
            // fields are filled by the findViewById calls that follow.
            ButterKnife.bind(view);
            headIv = view.findViewById(R.id.head_iv);
            // The nickname and last-message fields map to the nick_tv and lastmag_tv ids.
            nickTv = view.findViewById(R.id.nick_tv);
            lastMsgTv = view.findViewById(R.id.lastmag_tv);
        }


    }
}
