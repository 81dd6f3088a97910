/*
 * Shows and edits the signed-in member's profile: nickname, avatar, real-name status and WeChat
 * binding. initViews draws the member cached in AppUtils, and every onStart asks memberPresenter
 * for fresh data; onMemberInfo caches that data and redraws. Edits go through mPresenter, the
 * CommonPresenter built in initPresenter: a nickname save sends method 102, and an avatar goes up
 * through uploadFile. onCommonData sends 102 to onUpdateName and 1005 to updateIcon, and each of
 * those fetches member info again. An EventBus "wxAuth" message also triggers a refetch, so the
 * view follows whatever the server reports last.
 */
package com.game.new3699game.view.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.FragmentUserInfoBinding;
import com.game.new3699game.entity.AliPayAuthResult;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.WechatUtils;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.ModifyNickNameDialog;
import com.game.new3699game.widget.PictureSelectDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息页面
 *
 */
@Page(name = "user_info",anim = CoreAnim.none)
public class UserInfoFragment extends BaseCommonFragment<FragmentUserInfoBinding, BaseData> implements View.OnClickListener, MemberContract.View {

    /**
     * Created once per fragment instance. takeView runs on each onStart but dropView runs only in
     * onDestroy, so the view can be attached several times across start/stop cycles before it is
     * dropped.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    /**
     * 支付宝认证
     */
    private static final int ALI_AUTH_FLAG = 2;

    /**
     * onActivityResult matches these codes to tell a camera result from a gallery result, so the
     * two values must stay distinct.
     */
    public final int REQUEST_CAMERA_CODE = 1245;
    public final int REQUEST_LIST_CODE = 1246;

    /**
     * Kept as a field so that onUpdateName can close the dialog after the save succeeds; it is
     * assigned each time updateNickName opens a new dialog.
     */
    ModifyNickNameDialog modifyNickNameDialog;

    @Override
    protected FragmentUserInfoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // The last argument is false because the fragment framework adds the returned root view
        // itself.
        return FragmentUserInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before refreshMemberInfo so that the presenter has a view to
        // deliver onMemberInfo to.
        memberPresenter.takeView(this);
        // onStart runs again after every onStop, and EventBus rejects a second registration of the
        // same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refetching on every start lets the page show a status that changed elsewhere, for
        // example after returning from the real-name page.
        refreshMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getMessage()) {
            case "wxAuth":
                refreshMemberInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart registers again and reloads member info, so nothing is missed while stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped only here, which pairs with the repeated takeView calls in onStart.
        memberPresenter.dropView();
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.user_info));
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // takeView makes this fragment the receiver of onCommonData and showMessage for the
        // nickname save and the avatar upload.
        CommonPresenter<BaseData> commonPresenter = new CommonPresenter<BaseData>("1");
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    protected void initViews() {
        // A null cache means nothing has been stored yet; the fields then stay blank until
        // onMemberInfo arrives.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            initMemberInfo(memberBean);
        }

        // Sets the picker library's loader globally to Glide, so the thumbnails in its gallery and
        // camera screens can load.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context)
                .load(path)
                .into(imageView));
    }

    private void initMemberInfo(final MemberBean memberBean) {
        // First pass, for a nickname still equal to the mobile number: if WeChat is bound ("2")
        // the WeChat nickname is shown, otherwise the mobile. Example: nickname "138…" equals
        // mobile "138…" and is_we_chat is "1", so the mobile is displayed.
        if (memberBean.getData().getNickname().equals(memberBean.getData().getMobile())){
            if("2".equals(memberBean.getData().getIs_we_chat())){
                binding.nickName.setText(memberBean.getData().getWeChat_nickname());
            }else {
                binding.nickName.setText(memberBean.getData().getMobile());
            }
        }else{
            binding.nickName.setText(memberBean.getData().getNickname());
        }
        // This block sets the text again: the WeChat nickname when the nickname is empty and WeChat
        // is bound ("2"), and the nickname when it differs from the mobile, so the first block's
        // choice stands when the nickname equals the mobile.
        if(TextUtils.isEmpty(memberBean.getData().getNickname())){
            if("2".equals(memberBean.getData().getIs_we_chat())){
                binding.nickName.setText(memberBean.getData().getWeChat_nickname());
            }else {
                binding.nickName.setText(memberBean.getData().getNickname());
            }
        }else if (!memberBean.getData().getNickname().equals(memberBean.getData().getMobile())) {
            binding.nickName.setText(memberBean.getData().getNickname());
        }

        // Avatar precedence: the member's own image first, then the WeChat image when bound, then
        // the launcher icon. error() falls back to the launcher icon when a URL fails to load.
        if (TextUtils.isEmpty(memberBean.getData().getUser_img())) {
            if("2".equals(memberBean.getData().getIs_we_chat())){
                Glide.with(requireContext()).load(memberBean.getData().getWeChat_img()).error(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .into(binding.userIcon);
            }else {
                Glide.with(requireContext()).load(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .into(binding.userIcon);
            }
        } else {
            Glide.with(requireContext()).load(memberBean.getData().getUser_img()).error(R.mipmap.ic_launcher_round)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .into(binding.userIcon);
        }

        // "2" 表示是
        if ("2".equals(memberBean.getData().getIs_identity())) {
            binding.authStatus.setText("已认证");
            // Disabling clicks blocks reopening real-name verification once it is done.
            // onMemberInfo reapplies this state after each refresh.
            binding.rlRealNameAuth.setClickable(false);
        } else {
            binding.authStatus.setText("未认证");
            binding.rlRealNameAuth.setClickable(true);
        }
        if ("2".equals(memberBean.getData().getIs_we_chat())) {
            binding.bindWechatStatus.setText("已绑定");
            binding.rlBindWechat.setClickable(false);
        } else {
            binding.bindWechatStatus.setText("未绑定");
            binding.rlBindWechat.setClickable(true);
        }
    }

    @Override
    protected void initListeners() {
        binding.rlUserIcon.setOnClickListener(this);
        binding.rlNickName.setOnClickListener(this);
        binding.rlRealNameAuth.setOnClickListener(this);
        binding.rlBindWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes each row tap by view id; ids not listed fall through to no action.
        switch (v.getId()) {
            case R.id.rl_user_icon:
                updateUserIcon();
                break;
            case R.id.rl_nick_name:
                updateNickName();
                break;
            case R.id.rl_real_name_auth:
                realNameAuth();
                break;
            case R.id.rl_bind_wechat:
                bindWechat();
                break;
            default:
                break;
        }
    }

    /**
     * 等待
     */
    protected LoadingDialog loadingDialog = null;

    /**
     * 显示一个对话框
     */
    private void showAlert(Context context, String info) {
        // Passes no dismiss listener, so closing the alert has no follow-up.
        showAlert(context, info, null);
    }

    /**
     * 显示一个消息对话框
     */
    private void showAlert(Context context, String info, DialogInterface.OnDismissListener listener) {
        // The positive button has a null listener and only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(listener)
                .show();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what equals ALI_AUTH_FLAG are handled; obj must be a
            // String-to-String map, which is wrapped into a result and shown in an alert by its
            // string form.
            if (msg.what == ALI_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayAuthResult result = new AliPayAuthResult((Map<String, String>) msg.obj, true);
                // 判断resultStatus 为9000且result_code为200则代表授权成功
                if (TextUtils.equals(result.getResultStatus(), "9000")
                        && TextUtils.equals(result.getResultCode(), "200")) {
                    showAlert(requireContext(), "授权成功-->" + result);
                } else {
                    // 其他状态值则为授权失败
                    showAlert(requireContext(), "授权失败-->" + result);
                }
            }
        }
    };

    private void bindWechat() {
        // The outcome is not returned here; the page learns of the binding through the "wxAuth"
        // event or the next onStart refresh.
        WechatUtils.wechatAuth(requireContext());
    }

    private void realNameAuth() {
        // Opens the page registered as "autonym"; the new status appears through the onStart
        // refresh when the user comes back.
        openPage("autonym");
    }

    private void updateNickName() {
        // Stays empty when no member is cached. An empty nickname falls back to the WeChat
        // nickname, which is a simpler rule than the one in initMemberInfo.
        String nickName = "";
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            if(TextUtils.isEmpty(memberBean.getData().getNickname())){
                nickName = memberBean.getData().getWeChat_nickname();
            }else {
                nickName = memberBean.getData().getNickname();
            }
        }
        modifyNickNameDialog = new ModifyNickNameDialog(requireContext(), nickName);
        // Saving routes the typed name to updateName; the dialog stays open until onUpdateName
        // closes it.
        modifyNickNameDialog.setOnSaveListener(this::updateName);
        modifyNickNameDialog.show();
    }

    private void updateName(String name) {
        JsonObject object = JsonUtils.createPostJson();
        object.addProperty("nickname", name);
        // 102 is the method id that comes back in onCommonData and selects onUpdateName.
        mPresenter.commonData(102, object);
    }

    private void updateUserIcon() {
        // Item 0 only dismisses the sheet; 1 opens the camera and 2 opens the gallery, both with a
        // 1:1 crop to 400 by 400 pixels.
        PictureSelectDialog pictureSelectDialog = new PictureSelectDialog(requireContext(), R.style.ActionSheetDialogStyle);
        pictureSelectDialog.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    pictureSelectDialog.dismiss();
                    break;
                case 1:
                    ISCameraConfig cameraConfig = new ISCameraConfig.Builder()
                            .needCrop(true)
                            .cropSize(1, 1, 400, 400)
                            .build();
                    ISNav.getInstance().toCameraActivity(this, cameraConfig, REQUEST_CAMERA_CODE);
                    break;
                case 2:
                    ISListConfig config = new ISListConfig.Builder()
                            .multiSelect(false)
                            .rememberSelected(false)
                            .btnBgColor(Color.GRAY)
                            .btnTextColor(AppUtils.getMainColor())
                            .statusBarColor(AppUtils.getMainColor())
                            .backResId(R.mipmap.back_arrow_white)
                            .title("图片")
                            .titleColor(Color.WHITE)
                            .titleBgColor(AppUtils.getMainColor())
                            .cropSize(1, 1, 400, 400)
                            .needCrop(true)
                            .needCamera(false)
                            .maxNum(1)
                            .build();
                    // With maxNum(1) and multiSelect(false), the result list normally holds one
                    // path; onActivityResult still loops over every entry.
                    ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
                    break;
            }
        });
        pictureSelectDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks arrive without RESULT_OK and are ignored, so no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    //相机请求码
                    path = data.getStringExtra("result");
                    uploadImage(new File(path));
                    break;
                case REQUEST_LIST_CODE:
                    //图片选择请求码
                    ArrayList<String> pathList = data.getStringArrayListExtra("result");
                    for (String next : pathList) {
                        // Null entries are skipped; each remaining path starts its own upload and
                        // its own loading dialog.
                        if (next != null) {
                            uploadImage(new File(next));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadImage(File file) {
        // Shown until updateIcon dismisses it on success, or until showMessage dismisses it for
        // any message.
        loadingDialog = new LoadingDialog(requireContext(), "上传中...");
        loadingDialog.show();
        Map<String, RequestBody> params = new HashMap<>();
        // The appId, userId and channelId fields go as text parts next to the file part.
        params.put("appId", RequestBody.create(Constant.APP_ID, MediaType.parse("multipart/form-data")));
        params.put("userId", RequestBody.create(Constant.USER_ID_VALUE, MediaType.parse("multipart/form-data")));
        params.put("channelId", RequestBody.create(buildChannel(), MediaType.parse("multipart/form-data")));
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpg"));
        // The part name is "file" and the filename gets a prefix, so "a.jpg" is sent as
        // "user_portrait_a.jpg".
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", "user_portrait_" + file.getName(), requestBody);
        // onCommonData treats method 1005 as the avatar result.
        mPresenter.uploadFile(params, formData);
    }

    private String buildChannel() {
        // Maps the channel_id string resource to a numeric code. Unknown values keep "10", and the
        // eight listed names map to "9" down to "2". The last case sets "2" and then falls into
        // default, which only breaks, so the result is unchanged.
        String channel = "10";
        switch (getResources().getString(R.string.channel_id)) {
            case "douyin":
                channel = "9";
                break;
            case "wandoujia":
                channel = "8";
                break;
            case "yingyongbao":
                channel = "7";
                break;
            case "baidu":
                channel = "6";
                break;
            case "oppo":
                channel = "5";
                break;
            case "vivo":
                channel = "4";
                break;
            case "xiaomi":
                channel = "3";
                break;
            case "huawei":
                channel = "2";
            default:
                break;
        }
        return channel;
    }

    @Override
    public void showMessage(String message) {
        // Closing the loading dialog before any toast keeps a reported failure from leaving the
        // upload spinner open.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.toast(message);
    }

    private void updateIcon() {
        // Logs the page event, confirms the change, closes the upload dialog and refetches member
        // info, which redraws the new avatar.
        PageEventUtils.settingHead(requireContext());
        ToastUtils.toast("修改成功");
        loadingDialog.dismiss();
        refreshMemberInfo();
    }

    private void onUpdateName() {
        // Mirrors updateIcon for the nickname: log, toast, close the edit dialog, refetch.
        PageEventUtils.settingNickName(requireContext());
        ToastUtils.toast("修改成功");
        modifyNickNameDialog.dismiss();
        refreshMemberInfo();
    }

    private void refreshMemberInfo() {
        JsonObject object = JsonUtils.createPostJson();
        // Asynchronous; the response arrives in onMemberInfo.
        memberPresenter.memberInfo(object);
    }

    @Override
    public void onCommonData(int method,BaseData data) {
        switch (method) {
            case 102:
                onUpdateName();
                break;
            case 1005:
                // After updateIcon, control falls into default, which only breaks.
                updateIcon();
            default:
                break;
        }
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        // Caching before drawing lets updateNickName and a later initViews read the fresh values.
        AppUtils.setMemberInfo(memberBean);
        initMemberInfo(memberBean);
    }
}
