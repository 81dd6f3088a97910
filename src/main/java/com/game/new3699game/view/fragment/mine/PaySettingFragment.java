/*
 * Lists payment setting rows and routes taps on them to other pages. initListeners attaches this
 * fragment as click listener to four rows, and onClick dispatches on the view id. The
 * rl_modify_pwd row opens a named page, and the privacy row opens a web page with the privacy URL.
 * onCommonData is empty, so the presenter registered in initPresenter affects the UI only through
 * showMessage toasts.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentPaySettingBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.webview.CommonWebFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.none, name = "支付设置")
public class PaySettingFragment extends BaseCommonFragment<FragmentPaySettingBinding, BaseData> implements View.OnClickListener {
    @Override
    protected FragmentPaySettingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPaySettingBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<BaseData>("1");
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.pay_setting));
        return titleBar;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.rlAlipayWithdraw.setOnClickListener(this);
        binding.rlWechatSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id== R.id.rl_modify_pwd){
            modifyPayPwd();
        } else if (id== R.id.rl_privacy){
            privacyTerms();
        } else if (id== R.id.sign_out){
            signOut();
        }
    }

    private void privacyTerms(){
        // The bundle carries Constant.PRIVACY under "url" and a fixed title under "title".
        // PrivacyPermissionFragment.privacyTerms builds the same pair, and openNewPage receives
        // CommonWebFragment.KEY_URL alongside it.
        Bundle bundle = new Bundle();
        bundle.putString("url", Constant.PRIVACY);
        bundle.putString("title", "隐私协议");
        openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
    }

    private void modifyPayPwd(){
        // Opens the page registered under this name string, so the string must match that page's
        // @Page name exactly.
        openPage("设置交易密码");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    private void signOut(){

    }

    @Override
    public void onCommonData(int method, BaseData response) {

    }
}
