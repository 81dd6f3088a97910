/*
 * Provides the account-deletion screen. Tapping the confirm button opens a CommonDialog, and only
 * that dialog's confirm action sends request 79 through the presenter. When onCommonData receives
 * 79, it closes the dialog, lets TokenUtils handle the logout, removes the IS_FIRST preference and
 * finishes the hosting activity. Error text from the presenter reaches showMessage and is only
 * toasted, so the dialog stays open.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentLogOutBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.TokenUtils;
import com.game.new3699game.widget.CommonDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "注销账号", anim = CoreAnim.none)
public class LogOutFragment extends BaseCommonFragment<FragmentLogOutBinding, BaseData> implements View.OnClickListener {
    /**
     * Set in initViews and read in onCommonData, so it exists before any reply to request 79 can
     * arrive.
     */
    private SPUtils spUtils;
    /**
     * Kept as a field so that onCommonData can dismiss the dialog that sent the request; it is
     * replaced each time confirmLogOut runs.
     */
    CommonDialog commonDialog;

    @Override
    protected FragmentLogOutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLogOutBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.log_out));
        return titleBar;
    }

    @Override
    protected void initViews() {
        spUtils = SPUtils.getInstance(requireContext());
    }

    @Override
    protected void initListeners() {
        binding.confirmLogOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_log_out) {
            confirmLogOut();
        }
    }

    private void confirmLogOut() {
        commonDialog = new CommonDialog(requireContext());
        // The title is empty; the message, confirm text and cancel text follow in that order.
        commonDialog.setDialogInfo("", "确认注销账号吗", "确认", "取消");

        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
            // The SingleClick aspect filters rapid repeat taps, so one tap sends one deletion
            // request.
            @SingleClick
            @Override
            public void onYesOnclick() {
                JsonObject requestBody = JsonUtils.createPostJson();
                // The dialog stays open while the request runs; it is closed in onCommonData on
                // success.
                mPresenter.commonData(79, requestBody);
            }
        });
        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
            @SingleClick
            @Override
            public void onCloseOnclick() {
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();

    }

    @Override
    public void showMessage(String response) {
        ToastUtils.toast(response);
    }

    @Override
    public void onCommonData(int commonOperation, BaseData response) {
        if (commonOperation == 79) {
            // The null and isShowing checks make the dismiss harmless if the dialog is already
            // closed.
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
            }

            TokenUtils.handleLogoutSuccess(requireActivity());
            ToastUtils.toast("注销成功");
            // Removes the Constant.IS_FIRST key only after the logout handling and the toast, just
            // before the activity closes.
            spUtils.remove(Constant.IS_FIRST);
            // No other screen is started here; finishing the hosting activity ends this flow.
            requireActivity().finish();
        }
    }

}
