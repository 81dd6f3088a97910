/*
 * Shows and changes the WeChat authorization state of the logged-in member through one switch. The
 * switch starts from the member info saved in AppUtils. Turning it on starts WeChat auth, and
 * turning it off opens an external app. While the page is started, it listens on EventBus for
 * "wxAuth" and refetches member info through a separate MemberPresenter. The refreshed info is
 * saved back to AppUtils.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.FragmentAuthorizationManageBinding;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.WechatUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 授权管理
 */
@Page(name = "授权管理", anim = CoreAnim.none)
public class AuthorizationManageFragment extends BaseCommonFragment<FragmentAuthorizationManageBinding, BaseData> implements MemberContract.View
{

    /**
     * This presenter is separate from the CommonPresenter in initPresenter and handles only
     * member-info requests. Its view is attached in onStart and dropped in onDestroy.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    @Override
    protected FragmentAuthorizationManageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container)
    {
        return FragmentAuthorizationManageBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // takeView runs on every start, while dropView runs only once in onDestroy.
        memberPresenter.takeView(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);//注册事件
        }
        // Member info is refetched on every start, which picks up any auth change made while the
        // page was in the background.
        refreshMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message)
    {

        // Only the "wxAuth" message triggers a refresh. Every other message is ignored.
        switch (message.getMessage())
        {
            // 微信授权
            case "wxAuth":
                refreshMemberInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // onStart registers again and refetches, so nothing is missed while stopped.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The view is dropped here rather than in onStop, so replies that arrive while the page is
        // stopped still reach onMemberInfo.
        memberPresenter.dropView();
    }

    @Override
    protected TitleBar initTitle()
    {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("授权管理");
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter()
    {
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<>("1");
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected void initViews()
    {

        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null)
        {
            // 根据已保存的会员信息显示授权状态
            binding.wechatStatus.setChecked("2".equals(memberBean.getData().getIs_we_chat()));
        }
    }

    @Override
    protected void initListeners()
    {

        // The listener fires on every checked change, including ones made in code, and each change
        // starts the auth flow or the external-app flow.
        binding.wechatStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
            {
                authWechat();
            }
            else
            {
                cancelAuth();
            }
        });
    }

    private void cancelAuth()
    {
        // Turning the switch off sends no request here. It only opens the external app with this
        // package name.
        AppUtils.openApp(requireActivity(), "com.tencent.mm");
    }


    private void authWechat()
    {
        WechatUtils.wechatAuth(requireContext());
    }


    private void refreshMemberInfo()
    {
        JsonObject json = JsonUtils.createPostJson();
        memberPresenter.memberInfo(json);
    }

    @Override
    public void onMemberInfo(MemberBean memberBean)
    {
        // The fetched info is saved for later reads such as initViews. The switch is not updated
        // here.
        AppUtils.setMemberInfo(memberBean);
    }

    @Override
    public void onCommonData(int id, BaseData data)
    {

    }
}
