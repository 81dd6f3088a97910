/*
 * Shows a paged list of records fetched through the shared presenter under request code 83, with
 * twenty records to a page. The onStart method and pull-to-refresh both reset the page to 1, and
 * the reply then replaces the list. Load-more moves to the next page, and its reply is appended.
 * The page field is the only link between a request and how its reply is merged. When the merged
 * list has no rows, the empty-state view is swapped in.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentLuckDetailBinding;
import com.game.new3699game.entity.WithdrawRecord;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.view.adapter.LuckAdapter;
import com.game.new3699game.widget.MaterialFooter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "领取明细", anim = CoreAnim.none)
public class LuckDetailFragment extends BaseCommonFragment<FragmentLuckDetailBinding, WithdrawRecord> {

    /**
     * Created once in initViews; onCommonData hands it each merged list and redraws it.
     */
    private LuckAdapter luckAdapter;

    private SPUtils spUtils;

    /**
     * Holds the rows on screen. After a first-page reply it is the list object taken from that
     * reply, and later pages are added to that same object.
     */
    private List<WithdrawRecord.Withdraw> luckDetailList = new ArrayList<>();
    /**
     * Page number sent with the next request. onCommonData reads it again to choose between
     * replacing and appending, so it must already hold the requested page when the reply comes
     * back.
     */
    private int page = 1;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(R.string.luck_detail);
        return titleBar;
    }

    @Override
    protected FragmentLuckDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentLuckDetailBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Creates the presenter for WithdrawRecord replies and attaches this fragment as its view, so
     * that results reach onCommonData and errors reach showMessage.
     */
    @Override
    public CommonPresenter<WithdrawRecord> initPresenter() {
        CommonPresenter<WithdrawRecord> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so coming back to this screen loads the first page afresh
        // and replaces the list, as a refresh does, instead of appending the current page again.
        page = 1;
        queryLuckDetail();
    }

    @Override
    protected void initViews() {
        spUtils = SPUtils.getInstance(requireContext());

        binding.rvRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        luckAdapter = new LuckAdapter();
        binding.rvRecord.setAdapter(luckAdapter);

        // The pull-down header and the load-more footer are both tinted with the app's main
        // colour.
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);
    }

    /**
     * Builds a tint list whose checked and unchecked states both use the main colour, so the
     * footer spinner looks the same in either state.
     */
    private ColorStateList createColorStateList() {
        int mainColor = AppUtils.getMainColor();
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},//勾选
                        new int[]{-android.R.attr.state_checked}//未勾选
                },
                new int[]{
                        mainColor,//勾选时颜色
                        mainColor//未勾选颜色
                }
        );
    }

    /**
     * Advances the page before asking, so a reply to the first load-more arrives with page 2 and
     * is appended. The footer is finished at once rather than when the reply arrives.
     */
    private void onListLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        queryLuckDetail();
        refreshLayout.finishLoadMore();
    }

    /**
     * Going back to page 1 makes the reply replace the list. The header is finished at once
     * without waiting for data.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryLuckDetail();
        refreshLayout.finishRefresh();
    }

    /**
     * Page and size are sent as strings in the common POST body. Code 83 is the same code
     * onCommonData checks for.
     */
    private void queryLuckDetail() {
        JsonObject recordJson = JsonUtils.createPostJson();
        recordJson.addProperty("page", String.valueOf(page));
        recordJson.addProperty("size", String.valueOf(20));
        mPresenter.commonData(83, recordJson);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int type, WithdrawRecord withdrawRecord) {
        // Replies carrying any other request code are ignored.
        if (type == 83) {
            // For example, a page-1 reply of 20 rows sets the list to those 20, and a following
            // page-2 reply of 5 rows grows it to 25.
            if (page == 1) {
                luckDetailList = withdrawRecord.getList();
            } else {
                luckDetailList.addAll(withdrawRecord.getList());
            }
            luckAdapter.setNewData(luckDetailList);
            luckAdapter.notifyDataSetChanged();
            // When no rows exist at all, the empty view takes the place of the refresh layout. Any
            // row brings the list back.
            if (luckDetailList.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
