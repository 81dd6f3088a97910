/*
 * Embeds a vertical video feed from the DP SDK as a child fragment and, while it is visible, runs
 * a 60-second red-packet countdown on a circular progress view. The widget is created in
 * initViews, either at once or from the SDK init callback, and onResume attaches its fragment to
 * videoFrame. The countdown runs only when isReviewed is "1" and the shared static
 * Constant.watchTime is above zero. When it finishes, a dialog opens; choosing to open it loads an
 * Fn reward ad, and closing that ad decrements watchTime and restarts the countdown until the
 * count reaches zero and the packet view is hidden. onPause and onStop cancel the timer and
 * dismiss both dialogs, so a later onResume starts the countdown again from the beginning.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.game.new3699game.MyApp;
import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentVideoBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MediaExtra;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.NoDoubleClickUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.StatisticsUtils;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.VideoPackageDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;
import java.util.Map;

@Page(name = "视频", anim = CoreAnim.none)
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * Fragment taken from mIDPWidget the first time onResume finds a widget; it is kept for the
     * life of this fragment so that later resumes put the same instance back into videoFrame.
     */
    private Fragment videoFragment;

    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Set at once when the SDK factory already exists, otherwise only from the init callback on
     * success, so it can still be null at the first onResume.
     */
    private IDPWidget mIDPWidget;

    /**
     * Created once in onResume and reused; each start() begins a full countdown of time seconds
     * again.
     */
    TimeCounter mTimeCounter;
    /**
     * Both dialogs are created lazily in showPackageDialog and dismissed in onPause and onStop.
     */
    VideoPackageDialog videoPackageDialog;
    LoadingDialog videoLoading;

    /**
     * Refreshed from AppUtils.mainMenu on each resume and keeps its previous value while mainMenu
     * is null; only the string "1" enables the countdown.
     */
    String isReviewed = null;

    /**
     * Countdown length in seconds; it sets the timer duration and is the denominator of the
     * progress percentage.
     */
    private final int time = 60;

    private boolean mHasShowDownloadActive = false;


    @Override
    protected FragmentVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // If the SDK is not yet initialised, the widget only arrives later through the init
        // callback, so onResume may run before it exists.
        initDrawWidget();

    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsUtils.onPageStart(requireContext(), "导航_视频");
        // Retries widget creation when no widget exists yet; if the SDK factory is still null,
        // this calls DPSdk.init again.
        if (mIDPWidget == null) {
            initDrawWidget();
        }
        // The first resume that has the widget adds its fragment to videoFrame; later resumes replace
        // the frame's content with the same kept instance instead of creating a new one.
        if (videoFragment == null && mIDPWidget != null) {
            videoFragment = mIDPWidget.getFragment();
            getChildFragmentManager().beginTransaction().add(binding.videoFrame.getId(), videoFragment).commit();
        } else if (videoFragment != null) {
            getChildFragmentManager().beginTransaction().replace(binding.videoFrame.getId(), videoFragment).commit();
        }
        if (videoFragment != null) {
            // The hint is cleared, the child's onResume is called directly and the hint is set
            // again, so the child sees a change to visible after resuming.
            videoFragment.setUserVisibleHint(false);
            videoFragment.onResume();
            videoFragment.setUserVisibleHint(true);
        }
        if (mTimeCounter == null) {
            // This is a 60 s countdown that ticks once per second. Its duration is the time field,
            // in seconds, which the progress maths in onTick also uses.
            mTimeCounter = new TimeCounter(time * 1000, 1000);
        }

        // Progress starts at 1 rather than 0, the same value used whenever the countdown is
        // restarted after the dialog or an ad error.
        binding.circleProgress.setSweepValue(1f);

        if (AppUtils.mainMenu != null) {
            isReviewed = AppUtils.mainMenu.getIsAppReviewed();
        }
        // Both conditions are checked on every resume: if either fails, the packet view is hidden
        // and any running countdown is cancelled.
        if ("1".equals(isReviewed)) {
            if (Constant.watchTime > 0) {
                binding.hongbaoView.setVisibility(View.VISIBLE);
                // onPause has already cancelled the timer, so each resume restarts the full 60 s;
                // progress from before the pause is not carried over.
                mTimeCounter.start();
            } else {
                binding.hongbaoView.setVisibility(View.GONE);
                if (mTimeCounter != null) {
                    mTimeCounter.cancel();
                }
            }
        } else {
            binding.hongbaoView.setVisibility(View.GONE);
            if (mTimeCounter != null) {
                mTimeCounter.cancel();
            }
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides the child video, stops the countdown and closes both dialogs, so the
        // red-packet flow cannot continue while the page is away.
        StatisticsUtils.onPageEnd(requireContext(), "导航_视频");
        if (videoFragment != null) {
            videoFragment.onPause();
            videoFragment.setUserVisibleHint(false);
        }
        if (mTimeCounter != null) {
            mTimeCounter.cancel();
        }
        if (videoPackageDialog != null) {
            videoPackageDialog.dismiss();
        }
        if (videoLoading != null) {
            videoLoading.dismiss();
        }
    }

    /**
     * Follows one of two paths. If the SDK has no factory yet, it starts init and builds the
     * widget from the callback. Otherwise it builds the widget at once.
     */
    private void initDrawWidget() {
        if (DPSdk.factory() == null) {
            DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                    .disableABTest(false)
                    .newUser(true)
                    .aliveSeconds(0)
                    .needInitAppLog(true)
                    .interestType(10)
                    .debug(MyApp.isDebug())
                    .initListener(success -> {
                        // On failure only an error is logged and mIDPWidget stays null, so the
                        // next onResume tries again.
                        if (success) {
                            mIDPWidget=getDpWidget();
                        } else {
                            Log.e("DpSDk初始化失败", "failed");
                        }
                    })
                    .build();
            // Initialisation is given the application context rather than this fragment's, so the
            // SDK does not hold the fragment.
            DPSdk.init(MyApp.getAppContext(), "SDK_Setting_5300825.json", dpSdkConfig);
        }else{
            mIDPWidget=getDpWidget();
        }
    }

    /**
     * Requires DPSdk.factory() to be non-null, which both callers ensure: it is either checked
     * directly or the method is called after a successful init. It assigns mIDPWidget and also
     * returns it. Every draw and ad listener below only logs.
     */
    private IDPWidget getDpWidget(){
        mIDPWidget = DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                        .drawChannelType(0x00000002)
                        .hideChannelName(true)
                        .hideClose(true,null)
                        .listener(new IDPDrawListener() {
                            @Override
                            public void onDPRefreshFinish() {
                                log("onDPRefreshFinish");
                            }

                            @Override
                            public void onDPPageChange(int position) {
                                log("onDPPageChange: " + position);
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> extraInfo) {
                                // This overload skips logging entirely when there is no extra
                                // info.
                                if (extraInfo == null) {
                                    return;
                                }
                                log("onDPPageChange: " + position + ", map = " + extraInfo);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                                log("onDPVideoPlay map = " + extraInfo.toString());

                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> extraInfo) {
                                log("onDPVideoOver map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                                log("onDPVideoCompletion map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPClose() {
                                log("onDPClose");
                            }

                            @Override
                            public void onDPReportResult(boolean isSucceed) {
                                log("onDPReportResult isSucceed = " + isSucceed);
                            }

                            @Override
                            public void onDPPageStateChanged(DPPageState state) {
                                log("onDPPageStateChanged pageState = " + state.toString());
                            }

                            @Override
                            public void onDPReportResult(boolean isSucceed, Map<String, Object> extraInfo) {
                                log("onDPReportResult isSucceed = " + isSucceed + ", map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPRequestStart(Map<String, Object> extraInfo) {
                                log("onDPRequestStart");
                            }

                            @Override
                            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                                // Logs each item of the list on its own line, using its index.
                                if (list == null) {
                                    return;
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                                }
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
                                // Without extra info, only the code and message are logged.
                                if (extraInfo == null) {
                                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                                    return;
                                }
                                log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo);
                            }

                            @Override
                            public void onDPClickAuthorName(Map<String, Object> extraInfo) {
                                log("onDPClickAuthorName map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPClickAvatar(Map<String, Object> extraInfo) {
                                log("onDPClickAvatar map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPClickComment(Map<String, Object> extraInfo) {
                                log("onDPClickComment map = " + extraInfo.toString());

                            }

                            @Override
                            public void onDPClickLike(boolean isLike, Map<String, Object> extraInfo) {
                                log("onDPClickLike isLike = " + isLike + ", map = " + extraInfo.toString());

                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> extraInfo) {
                                log("onDPVideoPause map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> extraInfo) {
                                log("onDPVideoContinue map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPClickShare(Map<String, Object> extraInfo) {
                                log("onDPClickShare map = " + extraInfo.toString());
                            }
                        })
                        .adListener(new IDPAdListener() {
                            @Override
                            public void onDPAdRequest(Map<String, Object> extraInfo) {
                                log("onDPAdRequest map =  " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdRequestSuccess(Map<String, Object> extraInfo) {
                                log("onDPAdRequestSuccess map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdRequestFail(int code, String msg, Map<String, Object> extraInfo) {
                                log("onDPAdRequestFail map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdFillFail(Map<String, Object> extraInfo) {
                                log("onDPAdFillFail map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdShow(Map<String, Object> extraInfo) {
                                log("onDPAdShow map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdPlayStart(Map<String, Object> extraInfo) {
                                log("onDPAdPlayStart map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdPlayPause(Map<String, Object> extraInfo) {
                                log("onDPAdPlayPause map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdPlayContinue(Map<String, Object> extraInfo) {
                                log("onDPAdPlayContinue map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdPlayComplete(Map<String, Object> extraInfo) {
                                log("onDPAdPlayComplete map = " + extraInfo.toString());
                            }

                            @Override
                            public void onDPAdClicked(Map<String, Object> extraInfo) {
                                log("onDPAdClicked map = " + extraInfo.toString());
                            }
                        }));
        return mIDPWidget;
    }

    /**
     * Every message goes out at error level under the fixed tag "msg".
     */
    private void log(String msg) {
        Log.e("msg", msg);
    }

    /**
     * Inner, not static, so its callbacks can update binding and open the packet dialog of this
     * fragment.
     */
    class TimeCounter extends CountDownTimer {

        public TimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("倒计时", "second" + millisUntilFinished);
            // Progress is a percentage of elapsed whole seconds. For example, with 45999 ms left,
            // 45999 / 1000 = 45, so (60 - 45) * 100 / 60 = 25. Near the start, 59999 gives about 1.67.
            binding.circleProgress.setSweepValue((time - millisUntilFinished / 1000) * 100f / time);
        }

        @Override
        public void onFinish() {
            // The timer does not restart here. It restarts only when the dialog is closed, when
            // the ad fails or when the ad is closed while watchTime is still positive.
            showPackageDialog();
        }
    }

    /**
     * Records the open event, marks the child video as hidden and lazily creates both dialogs. A
     * new listener is set on each call and replaces the previous one.
     */
    private void showPackageDialog() {
        PageEventUtils.videoRedOpen(MyApp.getAppContext());
        if (videoFragment != null) {
            videoFragment.setUserVisibleHint(false);
        }
        if (videoLoading == null) {
            videoLoading = new LoadingDialog(requireContext(), "正在打开...");
        }
        if (videoPackageDialog == null) {
            videoPackageDialog = new VideoPackageDialog(requireContext());
        }
        videoPackageDialog.setOnOpenListener(new VideoPackageDialog.OnOpenListener() {
            @Override
            @SingleClick
            public void onOpenIt() {
                // Taps are guarded twice, by the annotation and by NoDoubleClickUtils, and only a
                // tap that passes the utility check shows the loading dialog and requests the ad.
                if (NoDoubleClickUtils.singleClick()) {
                    // The loading dialog stays up until the ad reports onExpose or onError.
                    videoLoading.show();
                    videoPackageDialog.dismiss();
                    showFnRewardAd();
                }
            }

            @Override
            @SingleClick
            public void onClose() {
                PageEventUtils.videoRedClose(MyApp.getAppContext());
                videoPackageDialog.dismiss();
                if (mTimeCounter != null) {
                    // Closing without opening resets progress, restarts the full countdown and
                    // marks the child video visible again; watchTime is not changed.
                    binding.circleProgress.setSweepValue(1f);
                    mTimeCounter.start();
                }
                if (videoFragment != null) {
                    videoFragment.setUserVisibleHint(true);
                }
            }
        });
        videoPackageDialog.show();
    }

    @Override
    public void onStop() {
        // Stopping stops the child video and hides it, and closes any open loading or packet
        // dialog.
        super.onStop();
        if (videoLoading != null) {
            videoLoading.dismiss();
        }
        if (videoFragment != null) {
            videoFragment.onStop();
            videoFragment.setUserVisibleHint(false);
        }
        if (videoPackageDialog != null) {
            videoPackageDialog.dismiss();
        }
        if (videoLoading != null) {
            videoLoading.dismiss();
        }
    }

    /**
     * Builds the reward request. The user id joins Constant.APP_ID and Constant.USER_ID_VALUE with
     * an underscore, and the task id is VIDEO_TASK_ID_TWO; both are serialised to JSON as the ad's
     * extra info.
     */
    private void showFnRewardAd() {
        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(Constant.VIDEO_TASK_ID_TWO);
        FnRewardAd rewardAd = new FnRewardAd();
        rewardAd.setUserId(Constant.USER_ID_VALUE);
        rewardAd.setExtraInfo(JsonUtil.toJson(mediaExtra));
        // Loaded against the hosting activity; the result arrives only through the listener
        // callbacks below.
        rewardAd.loadAd(requireActivity(), "YOUR_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onExpose() {
                // The loading dialog is closed once the ad is on screen.
                if (videoLoading != null && videoLoading.isShowing()) {
                    videoLoading.dismiss();
                }
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                // The count decreases whenever the ad is closed, whether or not onReward ran
                // first.
                localNumChange();
            }

            @Override
            public void onReward(String msg) {
                // Reward only records an event; the watch count changes in onClose.
                PageEventUtils.videoRedGet(MyApp.getAppContext());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String msg, String sid) {
                // On failure, the loading dialog closes and a retry toast is shown. The video
                // becomes visible again and the countdown restarts from full, while watchTime
                // stays as it was.
                if (videoLoading != null && videoLoading.isShowing()) {
                    videoLoading.dismiss();
                }
                ToastUtils.toast("请稍后再试");
                if (videoFragment != null) {
                    videoFragment.setUserVisibleHint(true);
                }
                if (mTimeCounter != null) {
                    binding.circleProgress.setSweepValue(1f);
                    mTimeCounter.start();
                }
            }
        });

    }


    /**
     * Decrements the shared static count and chooses the next step. For example, a count of 3
     * becomes 2, which is still above zero, so the countdown restarts. A count of 1 becomes 0, so
     * the timer is cancelled and the packet view is hidden.
     */
    private void localNumChange() {
        Constant.watchTime--;
        if (Constant.watchTime > 0) {
            // Progress is not reset here, so the view keeps its last value until the first tick of
            // the new countdown.
            mTimeCounter.start();
        } else {
            if (mTimeCounter != null) {
                mTimeCounter.cancel();
            }
            binding.hongbaoView.setVisibility(View.GONE);
        }
    }

    /**
     * Each label includes the numeric code, and any code outside 0 to 3 gets the default label.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }
}
