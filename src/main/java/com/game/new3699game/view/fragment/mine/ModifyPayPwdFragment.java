/*
 * Single-field page that sends a trade password, together with appId and userId, as request 104
 * once it is exactly six characters long. On success it shows a toast and closes.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentModifyPayPwdBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 设置交易密码: the 6-digit password InputPasswordDialog asks for (104).
 */
@Page(name = "设置交易密码", anim = CoreAnim.none)
public class ModifyPayPwdFragment extends BaseCommonFragment<FragmentModifyPayPwdBinding, BaseData> {

    @Override
    protected FragmentModifyPayPwdBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentModifyPayPwdBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("设置交易密码");
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // takeView(this) sends the presenter's results to onCommonData below.
        CommonPresenter<BaseData> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initListeners() {
        binding.confirmPwd.setOnClickListener(v -> {
            // Trimming comes first, so surrounding spaces neither count nor get sent: " 123456 "
            // passes as 123456, while "12345" or a seven-character entry is rejected below.
            String pwd = binding.payPwd.getText().toString().trim();
            // InputPasswordDialog passes on only 6 characters, so the password is 6 long.
            if (pwd.length() != 6) {
                ToastUtils.toast("请输入6位交易密码");
                return;
            }
            JsonObject requestBody = JsonUtils.createPostJson();
            requestBody.addProperty("payPwd", pwd);
            mPresenter.commonData(104, requestBody);
        });
    }

    @Override
    public void onCommonData(int method, BaseData response) {
        // Only request 104 is handled; the page closes only after the server accepts.
        if (method == 104) {
            ToastUtils.toast("设置成功");
            popToBack();
        }
    }
}
