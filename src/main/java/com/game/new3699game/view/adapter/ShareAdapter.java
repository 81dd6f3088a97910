/*
 * Binds invited-friend records into RecyclerView rows. Each row shows the friend's name and time,
 * a membership label chosen from the invite flag, and a divider that is hidden on the first row.
 * The avatar is loaded through Glide with a centre crop and rounded corners. The Context given to
 * the constructor is used only by Glide and to read the corner-radius dimension.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.game.new3699game.R;
import com.game.new3699game.entity.InviteConfig;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public class ShareAdapter extends BaseRecyclerAdapter<InviteConfig.Friend> {

    private final Context context;

    public ShareAdapter(Context context, Collection<InviteConfig.Friend> data) {
        super(data);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_item_share;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, InviteConfig.Friend item) {
        // The label comes from comparing the literal "1" with getIs_invite(): "1" shows 黄金会员, and
        // any other value shows 普通会员, including null, since calling equals on the literal cannot
        // throw.
        holder.text(R.id.share_name, item.getNickname())
                .text(R.id.share_time, item.getCreate_time())
                .text(R.id.share_status, "1".equals(item.getIs_invite())? "黄金会员" : "普通会员");

        // Both branches set visibility because rows are recycled; without the else branch, a row
        // that was first could keep its divider hidden at another position.
        if (position == 0) {
            holder.getView(R.id.lines).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.lines).setVisibility(View.VISIBLE);
        }
        ImageView imageView = holder.getView(R.id.share_img);

        // A null image URL falls back to the launcher icon, loaded with the same transform so the
        // row looks alike. Both branches call into(), so a recycled row's old avatar is always
        // replaced.
        if (item.getUser_img() !=null) {
            Glide.with(context).load(item.getUser_img())
                    .error(R.mipmap.ic_launcher_round)
                    //设置圆角
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .into(imageView);
        } else {
            Glide.with(context).load(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    //设置圆角
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .into(imageView);
        }
    }
}
