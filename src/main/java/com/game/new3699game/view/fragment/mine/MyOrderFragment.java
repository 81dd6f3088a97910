/*
 * Shows the member's bills as a paged list with pull-to-refresh and load-more. The page field is
 * shared state: queryBills sends it as the "page" parameter under request code 114, and
 * onCommonData reads the same field to choose between replacing and appending rows. It must
 * therefore not change between a request and its reply. Refresh resets it to 1, load-more
 * increments it, and onStart re-sends whatever page is current.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentMyOrderBinding;
import com.game.new3699game.entity.BillBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.view.adapter.BillAdapter;
import com.game.new3699game.widget.MaterialFooter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "me_page", anim = CoreAnim.none)
public class MyOrderFragment extends BaseCommonFragment<FragmentMyOrderBinding, BaseData>{
    private BillAdapter billAdapter;
    /**
     * Points at the list last handed to the adapter. On page 1 it is swapped for the list inside
     * the response, and later pages are added to that list.
     */
    private List<BillBean.Bill> bills = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page = 1;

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
        // takeView registers this fragment as the view, so the presenter's replies reach
        // onCommonData and showMessage.
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        billAdapter = new BillAdapter();
        binding.recyclerView.setAdapter(billAdapter);

        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        MaterialFooter materialFooter = new MaterialFooter(requireContext());
        materialFooter.setIndeterminateTintList(createColorStateList());
        binding.refreshLayout.setRefreshFooter(materialFooter);
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onListLoadMore);

        if (billAdapter != null) {
            billAdapter.setOnItemClickListener((adapter, view, position) -> {
                ToastUtils.toast("点击:" + position);
            });
        }
    }

    /**
     * Builds a two-entry state list in which checked and unchecked both map to
     * AppUtils.getMainColor, so the footer tint is the same whatever the checked state. Entries
     * are matched in order: a checked view takes the first colour, and any view not checked
     * matches the negated state and takes the second.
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

    @Override
    public void onStart() {
        super.onStart();
        // Requests bills each time the fragment starts. After loading up to page 3, returning here
        // asks for page 3 again rather than page 1.
        queryBills();
    }

    private void queryBills() {
        // Example: with page 2 the request body is the base post JSON from
        // JsonUtils.createPostJson plus "page": "2", sent as a string.
        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("page", String.valueOf(page));
        mPresenter.commonData(114, json);
    }

    private void onListLoadMore(RefreshLayout refreshLayout) {
        // Without finishLoadMore the footer would keep spinning.
        page += 1;
        queryBills();
        refreshLayout.finishLoadMore();
    }

    private void onListRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes the reply land in the replace branch of
        // onCommonData. finishRefresh is called right after the request is issued, before the
        // reply arrives.
        page = 1;
        queryBills();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int method, BaseData response) {
        // Any response under code 114 is cast to BillBean, so the presenter must return that type
        // for this code or the cast throws ClassCastException.
        if (method == 114) {
            // Page 1 replaces the rows and later pages are appended.
            if (page == 1) {
                bills = ((BillBean) response).getList();
            } else {
                bills.addAll(((BillBean) response).getList());
            }
            billAdapter.setNewData(bills);
        }

    }
}
