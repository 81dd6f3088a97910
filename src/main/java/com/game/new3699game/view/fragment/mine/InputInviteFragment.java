/*
 * Shows the invite-code entry screen. Each time it resumes it asks the presenter for invite
 * configuration (operation 81), and onCommonData hands the reply to initConfig, which fills the
 * reward hint, the numbered rule list and a QR code. Tapping the submit view sends the trimmed
 * code as operation 88; on success the fragment posts an EventBus message, shows a toast and pops
 * back. Both requests go through the one presenter, and their replies are told apart only by the
 * operation number.
 */
package com.game.new3699game.view.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentInputInviteBinding;
import com.game.new3699game.entity.InviteConfig;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写邀请码 Fragment
 */
@Page(name = "invite", anim = CoreAnim.none)
public class InputInviteFragment extends BaseCommonFragment<FragmentInputInviteBinding, InviteConfig> implements View.OnClickListener {

    @Override
    protected FragmentInputInviteBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInputInviteBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // White title text and the red background match the status bar colour set in initViews, so
        // the top strip reads as one block.
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(Color.parseColor("#cc0909"));
        titleBar.setTitle(getString(R.string.input_invite_code)).setLeftImageResource(R.mipmap.back_arrow_white);
        return titleBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than in initViews fetches the config again each time the page
        // returns to the foreground, so the hint, rules and QR code are rebuilt on every resume.
        JsonObject common = JsonUtils.createPostJson();
        mPresenter.commonData(81, common);
    }

    @Override
    protected void initViews() {
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#cc0909"));

        // 修改安卓10.0及以上editetext的光标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 绘制一个Drawable
            GradientDrawable drawable = new GradientDrawable();
            // 设置Drawable颜色
            drawable.setColor(AppUtils.getMainColor());
            // 设置该Drawable的宽和高
            drawable.setSize(3, 43);
            // 设置editText的光标Drawable
            binding.etInput.setTextCursorDrawable(drawable);
        }
    }

    @Override
    protected void initListeners() {
        // Only the submit view is wired up; onClick acts on no other id.
        binding.inputInvite.setOnClickListener(this);
    }

    @Override
    public CommonPresenter<InviteConfig> initPresenter() {
        // takeView binds this fragment so that the presenter's replies arrive in onCommonData and
        // its errors arrive in showMessage.
        CommonPresenter<InviteConfig> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input_invite) {
            inviteNow();
        }
    }

    private void inviteNow() {
        JsonObject common = JsonUtils.createPostJson();
        // Surrounding spaces are trimmed, but the code is not checked locally, so an empty field
        // is still sent as an empty Code.
        common.addProperty("Code", binding.etInput.getText().toString().trim());
        mPresenter.commonData(88, common);
    }

    /**
     * The operation numbers here must match those passed to commonData; any other number is
     * ignored.
     */
    @Override
    public void onCommonData(int commonOperation, InviteConfig response) {
        if (commonOperation == 81) { // 获取邀请配置信息
            initConfig(response);
        } else if (commonOperation == 88){ // 填写邀请码成功
            // Posted on the default EventBus with the key string "inputInviteCode", which
            // subscribers match on.
            EventBus.getDefault().post(new EventBusMessage("inputInviteCode"));
            ToastUtils.toast("填写完成！");
            popToBack();
        }
    }

    private void initConfig(InviteConfig data) {
        // Award type "1" labels the number as gold and "2" labels it as draw count, and both take
        // the number from getInvite_gold; any other type leaves the three labels as they are in
        // the layout.
        if ("1".equals(data.getInvite_award_type())) {
            binding.hint.setText("填写好友邀请码您将获得");
            binding.bigTimes.setText(data.getInvite_gold());
            binding.unit.setText("金币");
        } else if ("2".equals(data.getInvite_award_type())) {
            binding.hint.setText("填写好友邀请码您将获得抽卡");
            binding.bigTimes.setText(data.getInvite_gold());
            binding.unit.setText("次");
        }

        // 展示邀请规则
        List<InviteConfig.Task_data> inviteRule = data.getTask_data();
        StringBuilder rule = new StringBuilder();
        // With two rules "A" and "B", this builds "1、A\n2、B\n", trailing newline included.
        for (int i = 0; i < inviteRule.size(); i++) {
            rule.append(i + 1).append("、").append(inviteRule.get(i).getRule()).append("\n");
        }
        binding.rules.setText(rule);

        // 创建二维码
        Bitmap bitmap = CodeCreator.createQRCode(data.getCode(), 400, 400, null);
        if (bitmap != null) {
            binding.inviteQrCode.setImageBitmap(bitmap);
        }
    }

}
