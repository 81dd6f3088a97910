/*
 * Changes the account phone number in two server calls from one click handler: the get-code button
 * sends the new number as request 87, and the confirm button sends the number plus the typed code
 * as request 103. The shared onClick checks the number first, builds the common body, then
 * branches on the tapped view's id. onCommonData shows a toast after 87 and leaves the page after
 * 103.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentModifyPhoneBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 修改手机: a code is texted to the new number (87), then the number is changed with it (103).
 */
@Page(name = "修改手机", anim = CoreAnim.none)
public class ModifyPhoneFragment extends BaseCommonFragment<FragmentModifyPhoneBinding, BaseData> implements View.OnClickListener {

    @Override
    protected FragmentModifyPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentModifyPhoneBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("修改手机");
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
        // Both buttons point at this object's onClick, which tells them apart by id.
        binding.getCode.setOnClickListener(this);
        binding.confirmModify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = binding.newPhone.getText().toString().trim();
        // The number is checked before the branch, so both buttons need it; only emptiness is
        // tested here.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }
        JsonObject requestBody = JsonUtils.createPostJson();
        requestBody.addProperty("mobile", phone);
        // The code request needs only the mobile, and returning here keeps authCode out of it.
        if (v.getId() == R.id.get_code) {
            mPresenter.commonData(87, requestBody);
            return;
        }
        // Any other view falls through to the change request, which also needs a code.
        String code = binding.phoneCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.toast("验证码不能为空！");
            return;
        }
        // The same body, already holding appId, userId and mobile, gains authCode.
        requestBody.addProperty("authCode", code);
        mPresenter.commonData(103, requestBody);
    }

    @Override
    public void onCommonData(int method, BaseData response) {
        if (method == 87) {
            // After 87 the page stays open so the user can type the code.
            ToastUtils.toast("短信发送成功");
        } else if (method == 103) {
            ToastUtils.toast("修改成功");
            popToBack();
        }
    }
}
