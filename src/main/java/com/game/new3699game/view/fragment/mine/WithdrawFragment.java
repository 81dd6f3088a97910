/*
 * Runs the cash-out page with two presenters bound to this one view. CommonPresenter request 80
 * fills the amount grid and the list of ways, and PayPresenter loads the balance and sends the
 * withdrawal. The user must pick an amount and may change the way; the first way is used until
 * then. Confirming opens InputPasswordDialog, and the chosen way's label decides between
 * withdrawByWechat and withdrawByAlipay. Either success shows a toast and reloads the balance, and
 * each step logs a page event through PageEventUtils.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.PayContract;
import com.game.new3699game.databinding.FragmentWithdrawBinding;
import com.game.new3699game.entity.MyLuck;
import com.game.new3699game.entity.PayBean;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.PayPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.view.adapter.RechargeWayAdapter;
import com.game.new3699game.view.adapter.WithdrawCashAdapter;
import com.game.new3699game.widget.InputPasswordDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 提现: the member's balance (/pay/RedEnvelopeTotal), the server's amounts and ways (80), and the
 * withdrawal by the chosen way after the trade password.
 */
@Page(name = "withdraw", anim = CoreAnim.none)
public class WithdrawFragment extends BaseCommonFragment<FragmentWithdrawBinding, PayListBean> implements PayContract.View {

    /**
     * Built with the same "1" argument as the CommonPresenter in initPresenter. It is bound there
     * and dropped in onDestroyView.
     */
    private final PayContract.Presenter payPresenter = new PayPresenter("1");
    private WithdrawCashAdapter cashAdapter;
    private RechargeWayAdapter wayAdapter;
    /** What the shown view has picked: none, and the first way, which RechargeWayAdapter highlights until another is picked. */
    private PayListBean.PayItem amount;
    /**
     * Index into wayAdapter's items. getItem(wayIndex) is both the payType sent and the label
     * isWechat tests.
     */
    private int wayIndex;

    @Override
    protected FragmentWithdrawBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // The page draws its own title row with back_arrow.
        return null;
    }

    @Override
    public CommonPresenter<PayListBean> initPresenter() {
        // Binds both presenters to this fragment. payPresenter is not returned, so this class
        // releases it itself in onDestroyView.
        CommonPresenter<PayListBean> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        payPresenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // Resetting here means a rebuilt view starts with no amount and the first way again,
        // matching what the fresh adapters show.
        amount = null;
        wayIndex = 0;
        cashAdapter = new WithdrawCashAdapter();
        // Amounts are laid out three to a row.
        binding.rvWithdrawCash.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvWithdrawCash.setAdapter(cashAdapter);
        wayAdapter = new RechargeWayAdapter();
        binding.rvWithdrawWay.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWithdrawWay.setAdapter(wayAdapter);
        // Request type 80 answers in onCommonData with both the amount list and the way labels.
        // The balance arrives separately in onQueryMyLuck.
        mPresenter.commonData(80, JsonUtils.createPostJson());
        payPresenter.queryMyLuck(JsonUtils.createPostJson());
    }

    @Override
    protected void initListeners() {
        binding.backArrow.setOnClickListener(v -> popToBack());
        binding.luckDetail.setOnClickListener(v -> {
            PageEventUtils.myRedDetails(requireContext());
            openPage("领取明细");
        });
        cashAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the tapped item itself, so the money sent later is that item's value, and
            // moves the highlight to it.
            amount = cashAdapter.getItem(position);
            cashAdapter.setSelectedIndex(position);
        });
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayIndex = position;
            wayAdapter.setSelectedIndex(position);
            // Only the logged page event depends on the way here; the password callback makes the
            // request choice again.
            if (isWechat()) {
                PageEventUtils.myRedWechat(requireContext());
            } else {
                PageEventUtils.myRedAlipay(requireContext());
            }
        });
        binding.confirmWithdraw.setOnClickListener(v -> {
            // With no amount picked, the handler stops before logging or opening the password
            // dialog.
            if (amount == null) {
                ToastUtils.toast("请选择提现金额");
                return;
            }
            PageEventUtils.myRedMoney(requireContext(), amount.getMoney(), wayAdapter.getItem(wayIndex));
            InputPasswordDialog dialog = new InputPasswordDialog(requireContext());
            // Runs when the password is confirmed. The body is built only now, from amount and
            // wayIndex as they stand at that moment, adding money, payPwd and payType to the
            // common post fields.
            dialog.setOnConfirmListener(psw -> {
                PageEventUtils.myRedWithdraw(requireContext());
                dialog.dismiss();
                JsonObject body = JsonUtils.createPostJson();
                body.addProperty("money", amount.getMoney());
                body.addProperty("payPwd", psw);
                body.addProperty("payType", wayAdapter.getItem(wayIndex));
                if (isWechat()) {
                    payPresenter.withdrawByWechat(body);
                } else {
                    payPresenter.withdrawByAlipay(body);
                }
            });
            dialog.show();
        });
    }

    /** The same label test RechargeWayAdapter uses for the WeChat icon. */
    private boolean isWechat() {
        // Exact text comparison: any label other than 微信领取 sends the request through
        // withdrawByAlipay.
        return "微信领取".equals(wayAdapter.getItem(wayIndex));
    }

    @Override
    public void onCommonData(int type, PayListBean payList) {
        // Only request 80 is handled here; other types from the shared CommonPresenter are
        // ignored.
        if (type == 80) {
            cashAdapter.setNewData(payList.getList());
            wayAdapter.setNewData(payList.getWays());
        }
    }

    @Override
    public void onQueryMyLuck(MyLuck myLuck) {
        // The total is shown exactly as the server sends it, with no formatting here.
        binding.cashView.setText(myLuck.getTotal());
    }

    @Override
    public void onWithdrawByAlipay(BaseData baseData) {
        onWithdrawn();
    }

    @Override
    public void onWithdrawByWechat(BaseData baseData) {
        onWithdrawn();
    }

    /**
     * Both withdrawal successes end here. The balance is fetched again so cash_view shows what
     * remains, while the picked amount and way stay selected.
     */
    private void onWithdrawn() {
        ToastUtils.toast("提现成功");
        payPresenter.queryMyLuck(JsonUtils.createPostJson());
    }

    /**
     * The pay and bind callbacks of PayContract.View have no use on this page and are left empty.
     */
    @Override
    public void onAliPay(PayBean payBean) {
    }

    @Override
    public void onWechatPay(PayBean payBean) {
    }

    @Override
    public void onBindWechat(BaseData baseData) {
    }

    @Override
    public void onDestroyView() {
        // Detaches payPresenter before the base class tears down the view.
        payPresenter.dropView();
        super.onDestroyView();
    }
}
