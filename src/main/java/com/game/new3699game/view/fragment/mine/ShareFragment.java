/*
 * Builds the invite-friends screen. initViews fills four lists and a scrolling notice from bundled
 * asset JSON, and each onResume asks the presenter for the invite config under flag 81. That reply
 * reaches onCommonData, which stores the share text, fills the reward and rules views, and builds
 * the invite QR bitmap. Taps on the invite button and on the bottom grid go through inviteNow by a
 * type string: it shares a web link through the first or second share platform, copies an invite
 * link, or opens the scanning dialog. Saving from that dialog draws the dialog's view into a PNG
 * once storage write permission is held, then shares the image. The share and inviteQrCode fields
 * carry state from the config reply to these later taps.
 */
package com.game.new3699game.view.fragment.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.game.new3699game.R;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentShareBinding;
import com.game.new3699game.entity.InviteConfig;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.entity.ShareTipBean;
import com.game.new3699game.entity.VipGradeBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.ScanningDialog;
import com.game.new3699game.view.adapter.ShareAdapter;
import com.game.new3699game.view.adapter.ShareItemAdapter;
import com.game.new3699game.view.adapter.ShareTipAdapter;
import com.game.new3699game.view.adapter.VipGradeAdapter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Typed on InviteConfig, so presenter replies arrive in onCommonData. It also implements the
 * messaging SDK's event handler, where only show-message requests are routed anywhere.
 */
@Page(name = "friend", anim = CoreAnim.none)
public class ShareFragment extends BaseCommonFragment<FragmentShareBinding, InviteConfig> implements View.OnClickListener, IWXAPIEventHandler {

    /**
     * Parsed data for the bottom share-action grid; it is kept as a field, while the other parsed
     * asset beans stay local to initViews.
     */
    ShareTestBean bottomBean;
    /**
     * Both grids use the same adapter type; listeners set in initListeners tell them apart by item
     * type, 'level1' to 'level3' here and '1' to '4' in shareBottomAdapter.
     */
    ShareItemAdapter shareItemAdapter;
    ShareItemAdapter shareBottomAdapter;
    /**
     * Replaced with a new dialog on each scan tap; saveShotView dismisses it after a successful
     * save.
     */
    ScanningDialog scanningDialog;
    /**
     * Matched in onRequestPermissionsResult so that only the answer to this storage request
     * triggers a save.
     */
    private final int REQUEST_STORAGE = 10223;

    /**
     * View handed over by the dialog's save callback. It must be set before saveShotView runs,
     * because the bitmap takes its current width and height.
     */
    private View screenshotView;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.share));
        return titleBar;
    }

    @Override
    protected void initViews() {
        binding.activeNoti.setSelected(true);
        shareItemAdapter = new ShareItemAdapter();
        shareBottomAdapter = new ShareItemAdapter();
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        // Three columns for the membership-level grid.
        binding.shareVipRv.setLayoutManager(new GridLayoutManager(requireContext(),3));
        // Each list below is parsed from a bundled asset file, so its content does not depend on
        // the server reply.
        String topJson = ResourceUtils.readStringFromAssert("share_test_data.json");
        ShareTestBean topBean = JsonUtil.fromJson(topJson, ShareTestBean.class);
        shareItemAdapter.setNewData(topBean.getData());
        binding.shareVipRv.setAdapter(shareItemAdapter);

        // Four columns for the share-action grid, whose item types '1' to '4' are mapped in
        // initListeners.
        binding.shareBottomRv.setLayoutManager(new GridLayoutManager(requireContext(),4));
        String bottomJson = ResourceUtils.readStringFromAssert("share_test_data2.json");
        bottomBean = JsonUtil.fromJson(bottomJson, ShareTestBean.class);
        shareBottomAdapter.setNewData(bottomBean.getData());
        binding.shareBottomRv.setAdapter(shareBottomAdapter);

        String vipJson = ResourceUtils.readStringFromAssert("vip_grade_list.json");
        VipGradeBean vipGradeBean = JsonUtil.fromJson(vipJson, VipGradeBean.class);
        // The adapter's constructor is given the level count, and the same list is set as its data
        // below.
        VipGradeAdapter adapter = new VipGradeAdapter(vipGradeBean.getData().size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // The level row scrolls sideways instead of stacking.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvVipGrade.setLayoutManager(linearLayoutManager);
        adapter.setNewData(vipGradeBean.getData());
        binding.rvVipGrade.setAdapter(adapter);

        String shareTipJson = ResourceUtils.readStringFromAssert("share_tip_list.json");
        ShareTipBean tipBean = JsonUtil.fromJson(shareTipJson, ShareTipBean.class);
        ShareTipAdapter tipAdapter = new ShareTipAdapter();
        binding.rvShareTips.setLayoutManager(new LinearLayoutManager(requireContext()));
        tipAdapter.setNewData(tipBean.getData());
        binding.rvShareTips.setAdapter(tipAdapter);

        List<String> notiList = new ArrayList<>();
        notiList.add("星河漫步  2位好友提现成功  兑换黄金会员");
        notiList.add("哈哈 1位好友提现成功  兑换黄金会员");
        notiList.add("林** 1位好友提现成功  兑换黄金会员");
        // List.toString gives "[a, b]", and replacing each comma leaves four spaces between
        // entries, e.g. "[a    b]", with the brackets kept, all shown as one line.
        binding.activeNoti.setText(notiList.toString().replace(",","   "));
    }

    @Override
    protected void initListeners() {
        binding.inviteButton.setOnClickListener(this);

        // Each bottom item type maps to one inviteNow action; any other type does nothing.
        shareBottomAdapter.setItemOnClickInterface(new ShareItemAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, String type, ShareTestBean.Data shareData) {
                switch (type) {
                    case "1":
                        inviteNow("wechat",view);
                        break;
                    case "2":
                        inviteNow("circle",view);
                        break;
                    case "3":
                        inviteNow("copy",view);
                        break;
                    case "4":
                        inviteNow("scan",view);
                        break;
                }
            }
        });

        // Top grid items only toast the level name for 'level1' to 'level3'.
        shareItemAdapter.setItemOnClickInterface(new ShareItemAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, String type, ShareTestBean.Data shareData) {
                switch (type) {
                    case "level1":
                        ToastUtils.toast("黄金会员");
                        break;
                    case "level2":
                        ToastUtils.toast("白金会员");
                        break;
                    case "level3":
                        ToastUtils.toast("至尊会员");
                        break;
                }
            }
        });
    }

    @Override
    public CommonPresenter<InviteConfig> initPresenter() {
        CommonPresenter<InviteConfig> commonPresenter = new CommonPresenter<>("1");
        // Attaching this fragment as the view lets replies reach onCommonData.
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonObject object = JsonUtils.createPostJson();
        // Requesting on every resume refreshes the rules, reward and QR code after returning to
        // the page; flag 81 is matched in onCommonData.
        mPresenter.commonData(81, object);
    }

    @Override
    protected FragmentShareBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareBinding.inflate(inflater,container,false);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.invite_button) {
            inviteNow("wechat",view);
        }
    }

    /**
     * Each branch is checked in turn. 'wechat' and 'circle' pick index 0 and 1 of the share SDK's
     * platform list and do nothing when that list is too short; with a single platform, for
     * example, 'circle' is skipped.
     */
    private void inviteNow(String type, View view) {
        List<String> platformList = JShareInterface.getPlatformList();
        if ("wechat".equals(type) && platformList.size() > 0) {
            shareNowUrl(platformList.get(0));
        }
        if ("circle".equals(type) && platformList.size() > 1) {
            shareNowUrl(platformList.get(1));
        }
        if ("copy".equals(type)) {
            copyInviteCode(ServerSetting.url("https://invite.example/AaUo?type=3"));
        }
        if ("scan".equals(type)) {
            showScanningDialog();
        }
    }

    /**
     * Creates a new dialog on each tap and gives it the current inviteQrCode. The dialog's close
     * and save buttons call back through the listener set below.
     */
    private void showScanningDialog() {
        scanningDialog = new ScanningDialog(requireContext());
        scanningDialog.show(requireContext(), ServerSetting.url("https://download.example/share"));
        scanningDialog.setQrCode(inviteQrCode);
        scanningDialog.setOnShareListener(new ScanningDialog.OnShareListener() {
            @Override
            public void onCloseDialog() {
                scanningDialog.dismiss();
            }

            @Override
            public void onSaveAndShare(View view) {
                // Stored before screenShotView because the save may run later, from the permission
                // callback, and needs this view then.
                screenshotView = view;
                screenShotView();
            }
        });
    }

    /**
     * 截图并保存，需要获取读写手机存储权限
     */
    public void screenShotView() {
        //首先判断读写手机存储权限是否授权了
        if (checkPermission()) {
            saveShotView();
        } else {
            requestPermission();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            // A denial, or an interrupted request with no results, gives up; the next tap on save
            // asks again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功截图并保存
                saveShotView();
            }
        }
    }

    /**
     * Draws screenshotView into an ARGB_8888 bitmap of its current size, so a 1080 by 1600 view
     * gives a 1080 by 1600 image. The image is written as a PNG to the camera folder under a fixed
     * name, so each save replaces the previous file.
     */
    private void saveShotView() {
        // 截图保存指定路径下
        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = basePath + "/DCIM/Camera";

        Bitmap bitmap = Bitmap.createBitmap(screenshotView.getWidth()
                , screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screenshotView.draw(canvas);

        File file = new File(path);
        if (!file.exists()) {
            // The result is not checked. If the folder can't be made, opening the stream throws
            // and the failure toast shows.
            file.mkdirs();
        }
        String saveFilePath = path + "/" + "3699game_share_screen" + ".png";
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(saveFilePath);
            // The quality value is ignored, as PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Dismissing and sharing happen only after the file is written. Any exception skips
            // both, and the dialog stays open with a failure toast.
            if (scanningDialog != null) {
                scanningDialog.dismiss();
            }
            ToastUtils.toast("保存成功,请在相册中查看");
            //保存完就分享出去吧
            shareNowImage(saveFilePath);
        } catch (Exception e) {
            Log.e("保存图片出错", e.toString());
            ToastUtils.toast("保存失败");
        }
    }

    private void requestPermission() {
        // The answer comes back through this fragment's onRequestPermissionsResult with
        // REQUEST_STORAGE.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    private boolean checkPermission() {
        // Checked on each save, so a permission granted earlier skips the request.
        int result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void shareNowUrl(String platform) {
        // Title and text come from share, which is set only once the config reply reaches
        // onCommonData; a tap before that shares nothing.
        if (share == null) {
            return;
        }
        //统计分享事件
        PageEventUtils.inFriendsNow(requireContext());
        ShareParams shareParams = new ShareParams();
        // 网页分享
        shareParams.setShareType(3);
        shareParams.setTitle(share.getShare_table());
        shareParams.setText(share.getContent());
        shareParams.setUrl(ServerSetting.url("https://download.example/share"));
        // The launcher icon is decoded on each share and sent as the share's image data along with
        // the link.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        shareParams.setImageData(bitmap);

        // The outcome arrives later, in shareListener.
        JShareInterface.share(platform, shareParams, shareListener);
    }

    private void shareNowImage(String path) {
        // The saved image always goes to the first platform in the list.
        List<String> platformList = JShareInterface.getPlatformList();
        //统计分享事件
        PageEventUtils.inFriendsNow(requireContext());
        ShareParams shareParams = new ShareParams();
        // 图片分享
        shareParams.setShareType(2);
        shareParams.setImagePath(path);

        JShareInterface.share(platformList.get(0), shareParams, shareListener);
    }

    private void copyInviteCode(String copyCode) {
        // The copy event is counted before the text is put on the system clipboard under a plain
        // label.
        PageEventUtils.inFriendsCopyCode(requireContext());
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyCode);
        clipboard.setPrimaryClip(clip);
        ToastUtils.toast("复制成功！");
    }

    /**
     * Shared by the link and image shares. Success and cancel show toasts, while an error is only
     * logged with its code and throwable.
     */
    private final PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            ToastUtils.toast("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Log.e("分享失败",("error:" + errorCode + ",msg:" + error));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.toast("取消分享");
        }
    };

    /**
     * Replaced on every config reply, since onResume asks for it each time.
     */
    private InviteConfig.Share share;

    /**
     * QR code of the user's invite code, null until the first config reply arrives.
     */
    private Bitmap inviteQrCode;

    @Override
    public void onCommonData(int flag, InviteConfig inviteConfig) {
        // Only flag 81, the invite config requested in onResume, is handled; other flags are
        // ignored.
        switch (flag) {
            case 81:
                share = inviteConfig.getShare();
                initConfig(inviteConfig);
                break;
        }
    }

    private void initConfig(InviteConfig inviteConfig) {
        // Award type '1' labels the amount as coins and '2' as times; any other value leaves both
        // views as they were.
        if ("1".equals(inviteConfig.getAward_type())) {
            binding.bigTimes.setText(inviteConfig.getInvite_gold());
            binding.timeUnit.setText("金币");
        }
        if ("2".equals(inviteConfig.getAward_type())) {
            binding.bigTimes.setText(inviteConfig.getInvite_gold());
            binding.timeUnit.setText("次");
        }
        List<InviteConfig.Task_data> inviteList = inviteConfig.getTask_data();
        StringBuilder rule = new StringBuilder();
        for (int i = 0; i < inviteList.size(); i++) {
            rule.append(i + 1).append("、").append(inviteList.get(i).getRule()).append("\n");
        }
        rule.append("5、邀请好友注册登录且好友领取(1)签到奖励，(2)完成实名认证，(3)填写邀请码；")
                .append("\n").append("6、若存在邀请作弊、恶意刷量、非真实用户不符合一微信一账号规则等行为，本平台有权冻结账号。").append("\n");
        binding.rules.setText(rule);
        // The face-to-face scanning dialog shows this code once it has arrived.
        inviteQrCode = CodeCreator.createQRCode(inviteConfig.getCode(), 400, 400, null);

        // The friend list is set up only when the reply has entries; an empty reply leaves any
        // earlier adapter in place. The list lives inside the included myFriends layout, so it is
        // looked up there.
        if (inviteConfig.getData().size() != 0) {
            ShareAdapter shareAdapter = new ShareAdapter(requireContext(), inviteConfig.getData());
            RecyclerView friendsRv = binding.myFriends.findViewById(R.id.rv_share_friends);
            friendsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            friendsRv.setAdapter(shareAdapter);
            shareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only show-message requests are handled and cast to ShowMessageFromWX.Req. Other types
        // are ignored.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
        }
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage mediaMessage = showReq.message;
        if (mediaMessage.mediaObject instanceof WXMusicVideoObject) {
            String identification = ((WXMusicVideoObject) mediaMessage.mediaObject).identification;
            String messageExt = mediaMessage.messageExt;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
