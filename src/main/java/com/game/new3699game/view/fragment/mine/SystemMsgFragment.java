/*
 * Shows the system message list with pull-to-refresh and load-more paging. Each start, refresh or
 * load-more sends the current page number to the presenter under flag 113. onCommonData then
 * either replaces the list when page is 1 or appends the reply to it, and shows either the list or
 * the empty view. The page field is the only paging state, so each reply is handled by its value
 * when the reply arrives.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentSystemMsgBinding;
import com.game.new3699game.entity.SystemMsgBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.view.adapter.SysMsgAdapter;
import com.game.new3699game.widget.MaterialFooter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(name = "news_page", anim = CoreAnim.none)
public class SystemMsgFragment extends BaseCommonFragment<FragmentSystemMsgBinding, SystemMsgBean> {

    /**
     * Holds all loaded pages; a page-1 reply replaces it with the reply's list, and later pages
     * append to it.
     */
    private List<SystemMsgBean.SysMsg> sysMsgList = new ArrayList<>();
    private SysMsgAdapter sysMsgAdapter;
    /**
     * One-based page number sent with each query. Refresh and each start reset it to 1.
     */
    private int page = 1;

    @Override
    protected FragmentSystemMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSystemMsgBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.system_msg));
        return titleBar;
    }

    @Override
    public CommonPresenter<SystemMsgBean> initPresenter() {
        // Attaching this fragment lets replies reach onCommonData.
        CommonPresenter<SystemMsgBean> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }
    /**
     * Queries on every start from page 1, so returning to the screen reloads the list as a refresh
     * does.
     */
    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        queryMsgList();
    }

    @Override
    protected void initViews() {
        sysMsgAdapter = new SysMsgAdapter();
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMsg.setAdapter(sysMsgAdapter);

        // The refresh header and load-more footer both use the app's main color.
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext())
                .setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter footer = new MaterialFooter(requireContext());
        footer.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);
    }

    private ColorStateList createColorStateList() {
        // Both checked and unchecked states map to the main color, so the footer's progress tint
        // stays the same in either state.
        int[] colors = new int[]{
                AppUtils.getMainColor(),
                AppUtils.getMainColor(),
        };
        int[][] states = new int[2][];

        // Checked state
        states[0] = new int[]{android.R.attr.state_checked};

        // Default state
        states[1] = new int[]{-android.R.attr.state_checked};

        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {

    }

    private void onListLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before querying. finishLoadMore is called at once, so the footer
        // stops before the reply arrives.
        page ++;
        queryMsgList();
        refreshLayout.finishLoadMore();
    }

    private void queryMsgList() {
        JsonObject object = JsonUtils.createPostJson();
        // The page number is sent as a string property.
        object.addProperty("page",String.valueOf(page));

        mPresenter.commonData(113,object);
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        //刷新
        page = 1;
        queryMsgList();
        // The header stops at once, before the reply arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCommonData(int flag, SystemMsgBean result) {
        if (flag == 113) {
            // With page 1 the reply replaces the list, e.g. after a refresh. With page 3 its items
            // are appended after the two pages already shown.
            if (page == 1) {
                sysMsgList =  result.getList();
            } else {
                sysMsgList.addAll(result.getList());
            }
            sysMsgAdapter.setNewData(sysMsgList);
            sysMsgAdapter.notifyDataSetChanged();
            // An empty result hides the refresh layout and shows the no-data view instead.
            if (sysMsgList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
