/*
 * Fills rows from QCircleListRespone items with an image, a nickname and a signature, using
 * whichever layout resource the caller passes in. The adapterType given at construction decides
 * which view ids MatchHolder looks up, so the layout and the type must match. In convert, the text
 * comes from the item's user object, and the first circle resource's URL is loaded through Glide.
 */
package com.belnorex.wellcome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.entity.QCircleListRespone;
import com.belnorex.wellcome.util.ScreenUtil;

public class MatchDataAdapter extends BaseQuickAdapter<QCircleListRespone, MatchDataAdapter.MatchHolder> {
    /**
     * Only 1 and 2 are handled; any other value leaves all three holder views null, and convert
     * would then throw on setText.
     */
    private int adapterType;
    private Context context;
    public MatchDataAdapter(int layoutResId, Context context, int adapterType) {
        // No data list is passed, so items must be supplied later through the base adapter.
        super(layoutResId);
        this.adapterType=adapterType;
        this.context=context;
    }



    @Override
    protected void convert(MatchHolder helper, QCircleListRespone item) {
        // Both texts come from getUserVo, so each item needs a user object.
        helper.dateItemName.setText(item.getUserVo().getNick());
        helper.dateItemDesc.setText(item.getUserVo().getSign());
        // Only the first circle resource is shown; with none, the reused view's picture is cleared.
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image with
        // a 10 dp radius.
        if (item.getCircleResourceVos().isEmpty()) {
            Glide.with(context).clear(helper.dateItemImg);
            return;
        }
        Glide.with(context).load(item.getCircleResourceVos().get(0).getUrl())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context,10))) //圆角的弧度
                .into(helper.dateItemImg);

    }


    public class MatchHolder extends BaseViewHolder {
        ImageView dateItemImg;
        TextView dateItemName;
        TextView dateItemDesc;

        public MatchHolder(View view) {
            super(view);
            // Type 1 reads the date_item ids and type 2 reads the item2_date ids; the three fields
            // are the same in both cases.
            if(adapterType==1){
                dateItemImg=view.findViewById(R.id.date_item_img);
                dateItemName=view.findViewById(R.id.date_item_name);
                dateItemDesc=view.findViewById(R.id.date_item_desc);
            }
            else if(adapterType==2){
                dateItemImg=view.findViewById(R.id.item2_date_icon);
                dateItemName=view.findViewById(R.id.item2_date_name);
                dateItemDesc=view.findViewById(R.id.item2_date_desc);
            }

        }
    }
}
