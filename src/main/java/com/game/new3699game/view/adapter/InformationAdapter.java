/*
 * Lists information articles: each row shows a title, view and like counts, and a rounded
 * thumbnail. A banner strip below the row appears only when the item's show field is exactly
 * "isShow". Clicks on the row container are forwarded, together with the item, to the listener set
 * through setOnItemClickListener.
 */
package com.game.new3699game.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.MyApp;
import com.game.new3699game.R;
import com.game.new3699game.entity.InformationBean;

public class InformationAdapter extends BaseQuickAdapter<InformationBean.Data, BaseViewHolder> {

    protected InformationAdapter.OnItemClickListener mItemClickListener;

    public InformationAdapter() {
        super(R.layout.adapter_item_infomation);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, InformationBean.Data data) {

        baseViewHolder.setText(R.id.i_title, data.getTitle());
        baseViewHolder.setText(R.id.i_watch, data.getWatch());
        baseViewHolder.setText(R.id.i_like, data.getLike());


        final ImageView ban=baseViewHolder.getView(R.id.ban);

        final ImageView img=baseViewHolder.getView(R.id.i_img);

        // Glide is tied to the application context, so loads are not cancelled when the hosting
        // screen goes away; RoundedCorners takes a radius in pixels, 8 here.
        Glide.with(MyApp.getAppContext()).load(data.getImg()).transform(new RoundedCorners(8)).into(img);

        // The literal comes first in equals, so a null show value counts as hidden.
        if ("isShow".equals(data.getShow())){

            Glide.with(MyApp.getAppContext()).load(R.mipmap.banner_info).transform(new RoundedCorners(6)).into(ban);
            baseViewHolder.getView(R.id.banll).setVisibility(View.VISIBLE);
        }else {
            // GONE also drops the strip's space, so rows without a banner are shorter.
            baseViewHolder.getView(R.id.banll).setVisibility(View.GONE);
        }


        baseViewHolder.getView(R.id.item_infomation).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // A listener has to be registered before any row is clicked.
                mItemClickListener.onItemClick(data, view);

            }

        });

    }


    public interface OnItemClickListener {
        void onItemClick(InformationBean.Data data, View view);
    }

    public void setOnItemClickListener(InformationAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
