package com.vallavan.lib.minigame.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavan.lib.minigame.IGameSwitchListener;

/** Stand-in for the mini-game centre's base list holder (plain stand-in: mini-game host not rebuilt here). */
public abstract class CommonViewHolder<T> extends RecyclerView.ViewHolder {
    protected IGameSwitchListener switchListener;
    protected Object extendInfo;

    public CommonViewHolder(View itemView, IGameSwitchListener switchListener) {
        super(itemView);
        this.switchListener = switchListener;
    }

    public abstract void bind(T data, int position);
}
