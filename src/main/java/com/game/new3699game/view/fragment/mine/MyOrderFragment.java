package com.game.new3699game.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentMyOrderBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.BillAdapter;
import com.game.new3699game.widget.MaterialFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * Order list page registered as "me_page", with pull-to-refresh and load-more.
 */
@Page(name = "me_page", anim = CoreAnim.none)
public class MyOrderFragment extends BaseCommonFragment<FragmentMyOrderBinding, BaseData>{
    private BillAdapter billAdapter;

    public MyOrderFragment() {
        super();
    }

    @Override
    protected FragmentMyOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyOrderBinding.inflate(inflater, container, false);
    }


    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<BaseData>("1");
        // The fragment is attached as the presenter's view before the presenter is returned.
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        // The footer spinner is tinted through createColorStateList rather than with a single
        // colour.
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

        // The adapter is never created here, so guard against a null field
        if (billAdapter != null) {
            billAdapter.setOnItemClickListener((adapter, view, position) -> {
                ToastUtils.toast("点击:" + position);
            });
        }
    }

    /**
     * Both entries use the main colour, so the tint is the same whether checked or not. A negative
     * attribute means "not in that state". The first matching entry wins, so the order would
     * matter only if the colours differed.
     */
    private ColorStateList createColorStateList() {
        int checkedColor = AppUtils.getMainColor();
        int uncheckedColor = AppUtils.getMainColor();

        int[] colors = new int[]{checkedColor, uncheckedColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};

        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {

    }

    private void onListLoadMore(RefreshLayout refreshLayout) {
        // This completes at once with no data loaded. Without finishLoadMore the footer would keep
        // spinning.
        refreshLayout.finishLoadMore();
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        // Same for refresh: the header is released immediately.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int method, BaseData response) {

    }
}
