/*
 * Fills the member center page. The header shows the signed-in member's nickname, or the mobile
 * number when the nickname is empty, along with the avatar. Three vertical lists are each given
 * the data list parsed from the bundled share_test_data.json. Only the middle list reacts to taps,
 * and any tap there opens the "friend" page; the back_fv button leaves the page.
 */
package com.game.new3699game.view.fragment.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentVipBinding;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.VipCenterAdapter;
import com.game.new3699game.view.adapter.VipGetAdapter;
import com.game.new3699game.view.adapter.VipSampleAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

/**
 * 会员中心：会员等级、领取会员（邀请好友）与会员示例，等级来自 share_test_data.json
 */
@Page(name = "vip", anim = CoreAnim.none)
public class VipFragment extends BaseFragment<FragmentVipBinding> {

    @Override
    protected FragmentVipBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVipBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // The page draws its own title row with the back_fv button.
        return null;
    }

    @Override
    protected void initViews() {
        // getMemberInfo can give null; then the header keeps its layout defaults and only the
        // lists are filled.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one makes the mobile
            // number show instead of the nickname.
            binding.vipName.setText(TextUtils.isEmpty(memberBean.getData().getNickname())
                    ? memberBean.getData().getMobile() : memberBean.getData().getNickname());
            // The launcher icon shows while the avatar loads and stays in place if the load fails.
            Glide.with(requireContext()).load(memberBean.getData().getUser_img())
                    .error(R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round)
                    .into(binding.vipHeadImg);
        }
        // The asset is read and parsed each time initViews runs. vipBean.getData() then goes to
        // all three adapters, so they show the same entries, each in its own row layout.
        ShareTestBean vipBean = JsonUtil.fromJson(ResourceUtils.readStringFromAssert("share_test_data.json"), ShareTestBean.class);

        VipCenterAdapter centerAdapter = new VipCenterAdapter(requireContext());
        binding.rvCenter.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCenter.setAdapter(centerAdapter);
        centerAdapter.setNewData(vipBean.getData());

        VipGetAdapter getAdapter = new VipGetAdapter(requireContext());
        binding.rvVipLevel.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvVipLevel.setAdapter(getAdapter);
        // Every item in this list leads to the same page, whatever its position or data.
        getAdapter.setNewData(vipBean.getData());
        // 领取会员：邀请好友升级
        getAdapter.setItemOnClickInterface((view, codeBit, data, position) -> openNewPage("friend"));

        VipSampleAdapter sampleAdapter = new VipSampleAdapter(requireContext());
        binding.rvVipDemo.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvVipDemo.setAdapter(sampleAdapter);
        sampleAdapter.setNewData(vipBean.getData());
    }

    @Override
    protected void initListeners() {
        // With no TitleBar from initTitle, this button in the page's own title row is the
        // on-screen way back.
        binding.backFv.setOnClickListener(v -> popToBack());
    }
}
