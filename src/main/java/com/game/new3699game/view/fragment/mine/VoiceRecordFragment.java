/*
 * Shows a page titled 语音红包 whose single button asks the speech SDK's ad manager to load a voice ad
 * for this app user. A loading dialog covers the wait. Both load callbacks, success and error,
 * only close that dialog, and neither tells the user the outcome.
 */
package com.game.new3699game.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentVoiceRecordBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.widget.LoadingDialog;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 语音红包：打开语音广告
 */
@Page(name = "voice", anim = CoreAnim.none)
public class VoiceRecordFragment extends BaseFragment<FragmentVoiceRecordBinding> {

    /**
     * A new dialog is stored here on each tap of open_voice; the load callbacks read this field
     * when they fire.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected FragmentVoiceRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVoiceRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Reuses the base title bar and only changes its text, so it relies on super.initTitle
        // returning a bar.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("语音红包");
        return titleBar;
    }

    @Override
    protected void initListeners() {
        binding.openVoice.setOnClickListener(v -> showVoiceAd());
    }

    private void showVoiceAd() {
        loadingDialog = new LoadingDialog(requireContext(), "正在打开...");
        loadingDialog.show();

        // The user id sent to the SDK is Constant.APP_ID, an underscore, then
        // Constant.USER_ID_VALUE. The resource id picks which voice ad slot is loaded.
        SpeechVoiceSdk.getAdManger().loadVoiceAd(requireContext(), new AdSlot.Builder()
                .resourceId(Constant.YW_YY_RESOURCE_ID)
                .setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                .build(), new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(float ratio, int configStatus, int configLevel) {
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadError(int code, String message) {
                loadingDialog.dismiss();
            }
        });
    }
}
