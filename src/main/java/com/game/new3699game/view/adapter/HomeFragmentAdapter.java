/*
 * Pager adapter that serves a caller-supplied list of fragments by position and passes the
 * behavior flag straight to FragmentPagerAdapter.
 */
package com.game.new3699game.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** 首页底部菜单对应的页面 */
public class HomeFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final ArrayList<T> fragments;

    public HomeFragmentAdapter(@NonNull FragmentManager fm, ArrayList<T> fragments, int behavior) {
        super(fm, behavior);
        // Keeps the list by reference without copying it, so a caller that changes it must call
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** 每个页面一个 id，换菜单后不会按位置复用旧菜单的页面 */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter looks up an existing fragment by a tag built from this id, so the
        // id follows the instance rather than the position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
