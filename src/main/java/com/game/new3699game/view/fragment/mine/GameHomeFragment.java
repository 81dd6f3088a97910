/*
 * Game landing page built from two bundled asset files: a two-column grid of featured games and a
 * vertical list below it, both parsed into HomeGame and shown through their own adapters. Every
 * tap, at any position, opens the page registered as "小游戏首页".
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentGameHomeBinding;
import com.game.new3699game.entity.HomeGame;
import com.game.new3699game.view.adapter.BottomGameAdapter;
import com.game.new3699game.view.adapter.MiddleGameAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

/**
 * 游戏首页：中部两列游戏卡片与底部游戏列表，点开进入小游戏中心
 */
@Page(name = "游戏首页", anim = CoreAnim.none)
public class GameHomeFragment extends BaseFragment<FragmentGameHomeBinding> {

    @Override
    protected FragmentGameHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null leaves the page without the base class's title bar.
        return null;
    }

    @Override
    protected void initViews() {
        MiddleGameAdapter middleGameAdapter = new MiddleGameAdapter();
        binding.rvMiddleGame.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The asset is read and parsed on the main thread each time the view is built, and its
        // data list becomes the adapter's content.
        middleGameAdapter.setNewData(JsonUtil.fromJson(ResourceUtils.readStringFromAssert("home_game_middle.json"), HomeGame.class).getData());
        binding.rvMiddleGame.setAdapter(middleGameAdapter);
        middleGameAdapter.setOnItemClickListener((adapter, view, position) -> openNewPage("小游戏首页"));

        BottomGameAdapter bottomGameAdapter = new BottomGameAdapter();
        binding.rvBottomGame.setLayoutManager(new LinearLayoutManager(requireContext()));
        bottomGameAdapter.setNewData(JsonUtil.fromJson(ResourceUtils.readStringFromAssert("home_game_bottom.json"), HomeGame.class).getData());
        binding.rvBottomGame.setAdapter(bottomGameAdapter);
        // Uses child clicks rather than item clicks, so only taps on child views the adapter
        // registers for clicks open the page.
        bottomGameAdapter.setOnItemChildClickListener((adapter, view, position) -> openNewPage("小游戏首页"));
    }
}
