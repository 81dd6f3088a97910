/*
 * Real-name verification page: the user enters a name and ID card number, ticks the agreement box
 * and submits request 105, or opens the privacy terms in CommonWebFragment. onClick dispatches by
 * view id, confirmAuth validates in order and sends the request, and onCommonData announces
 * success over EventBus before closing the page.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentRealNameAuthBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.webview.CommonWebFragment;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */
@Page(name = "autonym", anim = CoreAnim.none)
public class RealNameAuthFragment extends BaseCommonFragment<FragmentRealNameAuthBinding, BaseData> implements View.OnClickListener {

    @Override
    protected FragmentRealNameAuthBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRealNameAuthBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("实名认证");
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initListeners() {
        binding.confirmAuth.setOnClickListener(this);
        binding.privacyTerms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_auth) {
            // Both fields are trimmed before checking, so a name made only of spaces counts as
            // empty.
            confirmAuth(binding.realName.getText().toString().trim(), binding.idCardNo.getText().toString().trim());
        } else if (id == R.id.privacy_terms) {
            // Same Bundle shape that CommonWebActivity forwards: "url" and "title" inside a Bundle
            // stored under KEY_URL.
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.PRIVACY);
            bundle.putString("title", "隐私协议");
            openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
        }
    }

    private void confirmAuth(String name, String idCard) {
        // Checks run in this order: name, ID card, agreement. The first failure shows its toast
        // and nothing is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.toast("请输入真实姓名");
            return;
        }
        // Only presence is tested here.
        if (StringUtils.isEmpty(idCard)) {
            ToastUtils.toast("请输入身份证号");
            return;
        }
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.toast("请确认同意协议");
            return;
        }
        // The body carries appId, userId, realName and idCard.
        JsonObject requestBody = JsonUtils.createPostJson();
        requestBody.addProperty("realName", name);
        requestBody.addProperty("idCard", idCard);
        mPresenter.commonData(105, requestBody);
    }

    @Override
    public void onCommonData(int method, BaseData response) {
        // Only request 105 is handled here.
        if (method == 105) {
            ToastUtils.toast("认证成功");
            // Posted before popToBack so subscribers on other pages learn the new status while
            // this page closes; under EventBus's default posting mode they run on this thread
            // during the call.
            EventBus.getDefault().post(new EventBusMessage("realNameAuth"));
            popToBack();
        }
    }
}
