package com.vallavan.lib.minigame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Stand-in for the mini-game centre's home page: a plain stand-in (mini-game host not rebuilt here), an empty page. */
public class GameCenterHomeFragment extends Fragment {
    public static GameCenterHomeFragment getInstance(int tab) {
        return new GameCenterHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
