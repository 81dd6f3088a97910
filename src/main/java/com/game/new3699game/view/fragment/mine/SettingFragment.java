/*
 * Runs the settings page: it links rows in the bound layout to actions that open sub-pages, clear
 * the cache, sign out, check for an app update or start an Alipay authorization. Server calls go
 * through three presenters. The common presenter tags each request with a type number that comes
 * back in onCommonData, the update presenter answers in onCheckUpdate or onUpdateError, and the
 * member presenter answers in onMemberInfo. Member info is reloaded on every start and whenever a
 * "wxAuth" event-bus message arrives. Nine quick taps on the title set a global testing flag.
 */
package com.game.new3699game.view.fragment.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.base.UpdateContract;
import com.game.new3699game.databinding.FragmentSettingBinding;
import com.game.new3699game.entity.AliPayAuthResult;
import com.game.new3699game.entity.AppUpdateBean;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.presenter.UpdatePresenter;
import com.game.new3699game.utils.AlipayUtils;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.TokenUtils;
import com.game.new3699game.widget.ClearCacheDialog;
import com.game.new3699game.widget.ConfirmSignOutDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yuyh.library.imgsel.ISNav;

import java.util.Map;

import listener.OnBtnClickListener;
import listener.OnInitUiListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

/**
 *  设置界面
 */
@Page(name = "set_page", anim = CoreAnim.none)
public class SettingFragment extends BaseCommonFragment<FragmentSettingBinding, BaseData>
        implements View.OnClickListener, UpdateContract.View, MemberContract.View {
    /**
     * Created anew on each sign-out tap; the confirm callback reads this field to dismiss the
     * dialog.
     */
    private ConfirmSignOutDialog confirmSignOutDialog;
    /**
     * 版本更新Presenter
     */
    private final UpdateContract.Presenter updatePresenter = new UpdatePresenter("1");
    /**
     * Answers through onMemberInfo; it is attached in onStart and detached only in onDestroy.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    // 测试状态变量
    private int clickCount = 0;
    /**
     * Longest gap in milliseconds between two title taps that still counts them as one run.
     */
    private long interval = 500L;
    /**
     * firstTime and secondTime hold the previous and current tap times; firstTime is zero only
     * before the very first tap.
     */
    private long firstTime = 0;
    private long secondTime = 0;

    @Override
    protected FragmentSettingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // takeView runs on every start, while dropView runs only once, in onDestroy.
        updatePresenter.takeView(this);
        memberPresenter.takeView(this);
        // EventBus throws if the same object registers twice, so the check covers a start that had
        // no matching stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloading on each start keeps the stored member info current after returning from a
        // sub-page.
        refreshMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message) {
        switch (message.getMessage()) {
            // A "wxAuth" message triggers the same reload as onStart; any other message is
            // ignored. MAIN mode delivers it on the main thread.
            case "wxAuth" : refreshMemberInfo(); break;

            default: break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the page is stopped are not delivered, and the reload in onStart
        // covers that gap.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updatePresenter.dropView();
        memberPresenter.dropView();
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.app_setting));
        titleBar.setOnTitleClickListener(v -> {
            // For taps at 0, 300 and 1000 ms: the first tap sets both times to the same moment, so
            // the gap is 0 and the count becomes 1. The second tap has a gap of 300 and a count of
            // 2. The third tap's gap of 700 resets the count to 1.
            if (firstTime == 0){
                firstTime = System.currentTimeMillis();
            } else {
                firstTime = secondTime;
            }
            secondTime = System.currentTimeMillis();
            if ((secondTime - firstTime) <= interval) {
                clickCount++;
            } else {
                // A slow tap starts a new run of quick taps.
                clickCount = 1;
                return;
            }
            // The ninth tap in a run with no gap over 500 ms reaches 9. Each further quick tap
            // shows the toast and sets the flag again.
            if (clickCount >= 9) {
                ToastUtils.toast("已进入测试状态");
                Constant.IS_TESTING = true;
            }
        });
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // Replies to requests sent with commonData come back in onCommonData, carrying the same
        // type number.
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<>("1");
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        // 清理缓存
        binding.cacheSize.setText(AppUtils.getTotalCacheSize(requireContext()));
        // 当前版本
        binding.version.setText("当前版本  v" + AppUtils.getPackageInfo(requireContext()).versionName);
        // Registers a Glide loader with ISNav so it can load images into views by path.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
    }

    @Override
    protected void initListeners() {
        // 支付设置
        binding.rlPaySetting.setOnClickListener(this);
        // 修改手机号
        binding.rlModifyPhone.setOnClickListener(this);
        // 绑定支付宝
        binding.rlBindAlipay.setOnClickListener(this);
        // 清除缓存
        binding.rlClearCache.setOnClickListener(this);
        // 退出登录
        binding.signOut.setOnClickListener(this);
        // 版本名称
        binding.rlVersionName.setOnClickListener(this);
        // 注销账号
        binding.rlLogOut.setOnClickListener(this);
        // 隐私权限
        binding.rlPrivacyPermission.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; an id not listed here does nothing.
        switch (v.getId()) {

            case R.id.rl_bind_alipay : bindAliPay(); break;

            case R.id.rl_clear_cache : clearCache(); break;

            case R.id.rl_log_out : logoutAccount(); break;

            case R.id.rl_modify_phone : updatePhoneNo(); break;

            case R.id.rl_pay_setting : paySetting(); break;

            case R.id.rl_privacy_permission : privacyPermission(); break;

            case R.id.rl_version_name : checkUpdate(); break;

            case R.id.sign_out : signOut(); break;

            default: break;
        }
    }

    /**
     * 应用隐私权限
     */
    private void privacyPermission() {
        openPage("隐私权限");
    }

    /**
     * 注销账号
     */
    private void logoutAccount() {
        // The page event is logged before the sub-page opens, and the other row handlers follow
        // the same order.
        PageEventUtils.settingDelAccount(requireContext());
        openPage("注销账号");
    }

    /**
     * 支付设置
     */
    private void paySetting() {
        PageEventUtils.settingPay(requireContext());
        openPage("支付设置");
    }

    /**
     * 清除所有缓存数据
     */
    private void clearCache() {
        ClearCacheDialog clearCacheDialog = new ClearCacheDialog(requireContext());
        // After clearing, the size label is read again so it shows what is actually left.
        clearCacheDialog.setOnConfirmListener(() -> {
            AppUtils.clearAllCache(requireContext());
            binding.cacheSize.setText(AppUtils.getTotalCacheSize(requireContext()));
            clearCacheDialog.dismiss();
        });
        clearCacheDialog.show();
    }

    /**
     * 退出登录
     */
    private void signOut() {
        confirmSignOutDialog = new ConfirmSignOutDialog(requireContext());
        // The dialog closes and the event is logged first, then a sign-out request tagged 1006 is
        // sent. The local logout waits for that reply in onCommonData.
        confirmSignOutDialog.setOnConfirmListener(() -> {
            confirmSignOutDialog.dismiss();
            PageEventUtils.settingSignOut(requireContext());
            JsonObject jsonObject = JsonUtils.createPostJson();
            mPresenter.commonData(1006, jsonObject);
        });
        confirmSignOutDialog.show();
    }

    @Override
    public void onCommonData(int type, BaseData baseData) {
        // Only the sign-out tag is acted on here; replies with other tags are ignored.
        if (type == 1006) {
            onSignOut();
        }
    }

    private void onSignOut() {
        // The shared current-tab value is reset to "1" before logout handling runs and the
        // activity closes.
        Constant.CURRENT_TAB = "1";
        TokenUtils.handleLogoutSuccess(requireActivity());
        ToastUtils.toast("退出成功");
        // Finishing the host activity also closes this page.
        requireActivity().finish();
    }

    /**
     * Passed to AlipayUtils.aliPayAuth as the message code; handleMessage acts only on messages
     * whose what equals this value.
     */
    private static final int ALI_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_AUTH_FLAG : {
                    // An answer that comes back after the page has closed has nowhere to show.
                    if (!isAdded()) {
                        break;
                    }
                    // msg.obj is cast unchecked to a string map; any other payload type fails here
                    // with a ClassCastException.
                    AliPayAuthResult authResult = new AliPayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(requireContext(), "授权成功-->" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(requireContext(), "授权失败-->" + authResult);
                    }
                    break;
                }
            }

        }


    };

    /**
     * Same dialog without a dismiss callback.
     */
    private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // A positive button with a null listener just closes the dialog, which then calls
        // onDismiss if one was given.
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show();
    }

    /**
     * 绑定支付宝
     */
    private void bindAliPay() {
        // Authorization runs asynchronously; its result arrives in mHandler tagged with
        // ALI_AUTH_FLAG.
        AlipayUtils.aliPayAuth(requireContext(), mHandler, "", requireActivity(), ALI_AUTH_FLAG);
    }

    /**
     * 修改手机
     */
    private void updatePhoneNo() {
        PageEventUtils.settingModifyPhone(requireContext());
        openPage("修改手机");
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        // Sends the installed versionCode as a string, plus a fixed status of "0". The reply
        // arrives in onCheckUpdate or onUpdateError.
        jsonObject.addProperty("versionNumber", String.valueOf(AppUtils.getPackageInfo(requireContext()).versionCode));
        jsonObject.addProperty("status", "0");
        updatePresenter.checkUpdate(jsonObject);
    }

    /**
     * 刷新会员信息
     */
    private void refreshMemberInfo() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        memberPresenter.memberInfo(jsonObject);
    }

    @Override
    public void onCheckUpdate(AppUpdateBean backBean) {
        // The event is logged before the null check, so it is recorded even when the reply is
        // empty.
        PageEventUtils.settingCheckUpdate(requireContext());
        if (backBean == null) {
            return;
        }
        // version_code must be a decimal integer string, or parseInt throws NumberFormatException.
        // With 11 installed, a server value of 12 opens the update dialog, while 11 shows the
        // up-to-date toast.
        int newVersion = Integer.parseInt(backBean.getVersion_code());
        if (newVersion > AppUtils.getPackageInfo(requireContext()).versionCode) {

            UpdateConfig updateConfig = new UpdateConfig();

            // 是否显示通知栏进度
            updateConfig.setShowNotification(true);

            // 是否总是显示下载进度弹窗
            updateConfig.setAlwaysShowDownLoadDialog(true);
            UiConfig uiConfig = new UiConfig();
            // UI 模式：自定义
            uiConfig.setUiType("CUSTOM");

            // 自定义对话框布局
            uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);


            // A null download URL is passed on as an empty string, and the description gets a
            // fixed prefix.
            UpdateAppUtils
                    .getInstance()
                    // 下载链接
                    .apkUrl(backBean.getUrl() == null?"" : backBean.getUrl())
                    .updateContent("更新内容：" + backBean.getDesc())
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .setOnInitUiListener(new OnInitUiListener() {
                        @SingleClick
                        @Override
                        public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig) {
                            // Fills the version and size fields of the custom layout. A null or
                            // empty size shows "0 M", and a size of "25" shows "25M".
                            if (view != null) {
                                TextView newVersion = view.findViewById(R.id.new_version);
                                TextView appSize = view.findViewById(R.id.app_size);
                                newVersion.setText("最新版本：" + backBean.getVersion_name());
                                if (backBean.getSize() == null || backBean.getSize().length() == 0) {
                                    appSize.setText("版本大小：" + 0 + " M");
                                } else {
                                    appSize.setText("版本大小：" + backBean.getSize() + "M");
                                }
                            }
                        }
                    })
                    .setCancelBtnClickListener(new OnBtnClickListener() {
                        @SingleClick
                        @Override
                        public boolean onClick() {
                            // The cancel and update buttons only log page events here; false is
                            // handed back to the update library.
                            PageEventUtils.versionUpdateCancel(requireContext());
                            return false;
                        }
                    })
                    .setUpdateBtnClickListener(new OnBtnClickListener() {
                        @SingleClick
                        @Override
                        public boolean onClick() {
                            PageEventUtils.versionUpdate(requireContext());
                            return false;
                        }
                    })
                    .update();
        } else {
            // 没有新版本
            ToastUtils.toast("当前已是最新版本");
        }
    }

    @Override
    public void onUpdateError(String message) {
        // Prefixing "" turns a null message into the text "null" rather than passing null to the
        // toast.
        ToastUtils.toast("" + message);
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        // Stores the member info globally; this page displays none of it.
        AppUtils.setMemberInfo(memberBean);
    }
}
