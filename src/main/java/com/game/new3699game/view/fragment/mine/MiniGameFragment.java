/*
 * Hosts the mini-game center and its red-packet reward flow. onCreate syncs the stored user id and
 * mobile through MgcAccountManager; only after that succeeds does it embed GameCenterHomeFragment,
 * register the coin and permission callbacks, and hide the loading overlay. Coins a game reports
 * go to the server through setMgcGold, and member info is then refreshed through memberPresenter.
 * On each resume, while Constant.MINI_FN_SHOW is 0, red-packet info is fetched, which can lead
 * through two RedLuckDialog stages to a rewarded ad whose reward claims the packet. The presenters
 * are attached in onStart and detached in onDestroy, so their callbacks reach this view only in
 * between.
 */
package com.game.new3699game.view.fragment.mine;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.game.new3699game.R;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.databinding.FragmentGameMiniBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MediaExtra;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.presenter.RedPacketPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.RedLuckDialog;
import com.google.gson.JsonObject;
import com.vallavan.lib.minigame.GameCenterHomeFragment;
import com.vallavan.lib.minigame.SearchActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mgc.leto.game.base.LetoEvents;
import com.mgc.leto.game.base.MgcAccountManager;
import com.mgc.leto.game.base.bean.LoginResultBean;
import com.mgc.leto.game.base.listener.SyncUserInfoListener;
import com.mgc.leto.game.base.widget.ClickGuard;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 游戏中心
 */
@Page(name = "小游戏首页", anim = CoreAnim.none)
public class MiniGameFragment extends BaseCommonFragment<FragmentGameMiniBinding, BaseData>
        implements MemberContract.View, RedPacketContract.View {
    /**
     * Request code used for every permission a game asks for, and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_STATE = 10021;
    /**
     * Created once per fragment instance; takeView in onStart and dropView in onDestroy bound the
     * window in which onMemberInfo and onRedPacketInfo can arrive.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");
    private final RedPacketContract.Presenter redPacketPresenter = new RedPacketPresenter("1");
    /**
     * Reassigned at each stage of the red-packet flow, so it always refers to the latest dialog,
     * which onStop and onDestroy dismiss.
     */
    RedLuckDialog redLuckDialog;
    /**
     * Built in initViews; shown before the rewarded ad loads and dismissed from the ad's onClose
     * or onError.
     */
    LoadingDialog miniGameLoading;
    /**
     * Stays null until the first successful account sync; a later sync re-adds this same instance
     * instead of creating another.
     */
    private GameCenterHomeFragment gameCenterHomeFragment;
    /**
     * Assigned in onCreate, before setMgcGold and getRedPacketInfo read the stored user id from
     * it.
     */
    private SPUtils spUtils;

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here, before onResume calls getRedPacketInfo, means the red-packet result
        // already has a view to report to.
        memberPresenter.takeView(this);
        redPacketPresenter.takeView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spUtils = SPUtils.getInstance(requireContext());
        if (isAdded()) {
            String userID = spUtils.getString(Constant.USER_ID, "");
            String mobile = spUtils.getString(Constant.MOBILE, "");
            // The synced account id is APP_ID, an underscore and the stored user id, so APP_ID
            // "abc" with user "42" gives "abc_42". setMgcGold sends userId in the same form, so
            // credited coins match this account.
            MgcAccountManager.syncAccount(requireContext(), Constant.APP_ID + "_" + userID, mobile, true, new SyncUserInfoListener() {
                @Override
                public void onFail(String errorId, String msg) {
                    // Outside testing builds a failed sync is silent, and the loading overlay
                    // stays visible because only onSuccess hides it.
                    if (Constant.IS_TESTING)
                        ToastUtils.toast("小游戏账号同步失败error-->" + errorId + msg, 1);
                }

                @Override
                public void onSuccess(LoginResultBean loginResultBean) {
                    FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                    // An existing instance is added only if it is detached; if it is already
                    // attached, the transaction is left uncommitted. A new instance uses replace
                    // so that anything already in the container is cleared.
                    // commitAllowingStateLoss lets the commit run even if this callback arrives
                    // after the state has been saved.
                    if (gameCenterHomeFragment != null) {
                        if (!gameCenterHomeFragment.isAdded()) {
                            beginTransaction.add(binding.gameCenterContent.getId(), gameCenterHomeFragment).commitAllowingStateLoss();
                        }
                    } else {
                        gameCenterHomeFragment = GameCenterHomeFragment.getInstance(0);
                        beginTransaction.replace(binding.gameCenterContent.getId(), gameCenterHomeFragment).commitAllowingStateLoss();
                    }
                    // Both game callbacks are registered only here, so coin grants and permission
                    // requests are handled only after the account is synced.
                    letoCoinListen();
                    letoPermissionCall();
                    binding.rlLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 小游戏-发放金币回调
     */
    private void letoCoinListen() {
        // The listener passes the game id first and the coin amount second; setMgcGold takes them
        // in the opposite order.
        LetoEvents.setLetoCoinListener((gameId, goldCoin) -> {
            if (Constant.IS_TESTING)
                ToastUtils.toast("小游戏回调");
            setMgcGold(goldCoin, gameId);
        });
    }

    /**
     * 小游戏-权限确认回调
     */
    private void letoPermissionCall() {
        // Each permission a game requests is asked for on its own under REQUEST_PHONE_STATE,
        // whatever that permission is.
        LetoEvents.setPermissionRequestCallBack(
                requestPermission -> requestPermissions(
                        new String[]{requestPermission},
                        REQUEST_PHONE_STATE));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialogs are dismissed when the fragment stops, so none stays over another screen;
        // onDestroy repeats this in case onStop was skipped.
        if (redLuckDialog != null) {
            redLuckDialog.dismiss();
        }
        if (miniGameLoading != null) {
            miniGameLoading.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redLuckDialog != null) {
            redLuckDialog.dismiss();
        }
        if (miniGameLoading != null) {
            miniGameLoading.dismiss();
        }
        // Detaching after destruction stops presenter results from touching a view that no longer
        // exists.
        memberPresenter.dropView();
        redPacketPresenter.dropView();
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        return new CommonPresenter<>("1");
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentGameMiniBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameMiniBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        miniGameLoading = new LoadingDialog(requireContext(), "正在打开...");
        // Tints the spinner with the checked and unchecked colors from createColorStateList.
        binding.loading.setIndeterminateTintList(createColorStateList(requireContext()));
        // The overlay stays visible until the account sync succeeds.
        binding.rlLoading.setVisibility(View.VISIBLE);
        // GuardedOnClickListener together with SingleClick keeps rapid repeated taps from opening
        // the search screen more than once.
        binding.rlSearch.setOnClickListener(new ClickGuard.GuardedOnClickListener() {
            @SingleClick
            @Override
            public boolean onClicked() {
                SearchActivity.start(requireContext());
                return true;
            }
        });
    }

    /**
     * 创建ColorStateList，区分选中和非选中状态的颜色
     */
    private ColorStateList createColorStateList(Context context) {
        // The two arrays are matched by index: state_checked maps to the main color, and the
        // negated state maps to unchecked_color. ColorStateList uses the first state spec that
        // matches.
        int uncheckedColor = ContextCompat.getColor(context, R.color.unchecked_color);
        int checkedColor = AppUtils.getMainColor();
        int[] colors = new int[]{checkedColor, uncheckedColor};

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the embedded game center by hand on each call.
        if (gameCenterHomeFragment != null)
            gameCenterHomeFragment.onResume();
        // Once onReward sets MINI_FN_SHOW to 1, later resumes skip the red-packet fetch for as
        // long as that value holds.
        if (Constant.MINI_FN_SHOW == 0) {
            getRedPacketInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameCenterHomeFragment != null)
            gameCenterHomeFragment.onPause();
    }

    /**
     * Posts a coin grant as JSON with type "1". For example, goldCoin 50 from game "g7" sends
     * toBeans "50" and gameId "g7". Any successful HTTP response counts as a grant; the body is
     * not read before the toast and the member refresh.
     */
    private void setMgcGold(int toBeans, String gameId) {
        String userId = spUtils.getString(Constant.USER_ID, "");
        Map<String, String> params = new HashMap<>();
        params.put("appId", Constant.APP_ID);
        params.put("type", "1");
        params.put("userId", Constant.APP_ID + "_" + userId);
        params.put("toBeans", String.valueOf(toBeans));
        params.put("gameId", String.valueOf(gameId));
        JSONObject jsonObject = new JSONObject(params);
        // tag(this) groups the request under this fragment for cancellation by tag, and NO_CACHE
        // sends every grant to the server instead of answering from the cache.
        OkGo.<String>post(ServerSetting.url("http://203.0.113.10:8087/3699Dreamworks/player/sdktobeans"))
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers(new HttpHeaders())
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtils.toast("金币已领取");
                        refreshMemberInfo();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (Constant.IS_TESTING)
                            ToastUtils.toast("小游戏发币回调出错" + response.body() + "---" + response.code() + "---" + response.message());
                        else
                            ToastUtils.toast("金币领取失败，请稍后再试");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever permission a game requested, only write-storage access is checked here, and the
        // user is warned if it is missing.
        if (requestCode == REQUEST_PHONE_STATE) {
            if (AppUtils.lacksPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.toast("缺少存储权限，将无法正常使用功能");
            }
        }
    }

    @Override
    public void onCommonData(int tag, BaseData data) {

    }

    /**
     * The result comes back through onMemberInfo, which stores it globally in AppUtils.
     */
    private void refreshMemberInfo() {
        JsonObject params = JsonUtils.createPostJson();
        memberPresenter.memberInfo(params);
    }

    @Override
    public void onMemberInfo(MemberBean data) {
        AppUtils.setMemberInfo(data);
    }

    /**
     * 获取红包信息
     */
    private void getRedPacketInfo() {
        JsonObject params = JsonUtils.createPostJson();
        params.addProperty("appId", Constant.APP_ID);
        params.addProperty("userId", spUtils.getString(Constant.USER_ID, ""));
        redPacketPresenter.redPacketInfo(params);
    }

    @Override
    public void onRedPacketInfo(RedPacketBean data) {
        // The bean is stored in AppUtils first, because updateRedPacketDialog and the later dialog
        // stages read it from there.
        AppUtils.setRedPacketBean(data);
        updateRedPacketDialog();
    }

    @Override
    public void onGetRedPacket(BaseData data) {

    }

    private void updateRedPacketDialog() {
        // The dialog appears only when both mainMenu's review flag and the packet's get flag are
        // "1"; otherwise any open dialog is cancelled. AppUtils.mainMenu must be set before this
        // runs.
        if ("1".equals(AppUtils.mainMenu.getIsAppReviewed()) && "1".equals(AppUtils.redPacketBean.getGet())) {
            newRedPacketDialog();
        } else {
            if (redLuckDialog != null) {
                redLuckDialog.cancel();
            }
        }
    }

    /**
     * First stage: opening the packet dismisses this dialog and shows a cancelable result dialog
     * with the packet number. Second stage: opening that dialog dismisses it, shows
     * miniGameLoading and loads the rewarded ad.
     */
    private void newRedPacketDialog() {
        redLuckDialog = new RedLuckDialog(requireContext());
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                redLuckDialog.dismiss();
                redLuckDialog = new RedLuckDialog(requireContext(), R.layout.dialog_get_red_luck);
                redLuckDialog.setOpenLuck(R.mipmap.ling);
                redLuckDialog.setLuckNum(AppUtils.redPacketBean.getNumber());
                redLuckDialog.setCancelable();
                redLuckDialog.show();
                redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
                    @SingleClick
                    @Override
                    public void onOpen() {
                        redLuckDialog.dismiss();
                        miniGameLoading.show();
                        getFnRewardAd();
                    }
                });
            }
        });
        redLuckDialog.show();
    }

    private void getFnRewardAd() {
        // The extra info is serialized to JSON and carries APP_ID and USER_ID_VALUE joined by an
        // underscore, the video task id, and the packet type taken from AppUtils.redPacketBean.
        MediaExtra extra = new MediaExtra();
        extra.setUserId(Constant.APP_ID + "_" +Constant.USER_ID_VALUE);
        extra.setTaskId(Constant.VIDEO_TASK_ID);
        extra.setType(AppUtils.redPacketBean.getType());
        FnRewardAd fnRewardAd = new FnRewardAd();
        fnRewardAd.setUserId(Constant.USER_ID_VALUE);
        fnRewardAd.setExtraInfo(JsonUtil.toJson(extra));
        fnRewardAd.loadAd(requireActivity(), "YOUR_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose() {
                // Closing the ad and failing to load it are the only two paths that hide the
                // loading dialog shown before loadAd.
                miniGameLoading.dismiss();
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onReward(String data) {
                // The flag is set as soon as a reward is reported, before the claim returns;
                // onGetRedPacket ignores the claim result, so later resumes stop fetching even if
                // the claim fails.
                Constant.MINI_FN_SHOW = 1;
                JsonObject params = JsonUtils.createPostJson();
                params.addProperty("appId", Constant.APP_ID);
                params.addProperty("userId", spUtils.getString(Constant.USER_ID, ""));
                redPacketPresenter.getRedPacket(params);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String message, String detail) {
                miniGameLoading.dismiss();
                Log.e("广告加载失败,code = ", code + "detail = " + detail);
            }
        });
    }
}
