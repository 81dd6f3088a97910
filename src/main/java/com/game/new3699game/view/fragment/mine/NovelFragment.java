/*
 * Shows an otherwise empty page under a fixed title, reached by its @Page name. initViews and
 * initListeners do nothing, so the inflated layout is all it displays.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentNovelBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "小说", anim = CoreAnim.none)
public class NovelFragment extends BaseFragment<FragmentNovelBinding> {
    @Override
    protected FragmentNovelBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNovelBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Uses dark default text on a white bar with a left-arrow icon, a light scheme unlike the
        // blue bar set in MyFriendsFragment.
        TitleBar titleBar = super.initTitle();

        titleBar.setTitleColor(getResources().getColor(R.color.default_text_color, null));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white, null));
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        titleBar.setTitle("小说");
        return titleBar;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {

    }
}
