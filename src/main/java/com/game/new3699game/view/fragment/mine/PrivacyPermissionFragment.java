/*
 * A privacy and permission settings page that also runs an update check and refreshes the cached
 * member record each time it starts. onStart attaches the fragment to two presenters and sends a
 * member-info request and an update check. Replies come back through onMemberInfo, which stores
 * the record via AppUtils.setMemberInfo, and through onCheckUpdate or onUpdateError. Row taps go
 * through onClick to bottom-sheet terms dialogs, the privacy web page or named pages; the two
 * recommendation switches only show toasts. onDestroy detaches both presenters.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.base.UpdateContract;
import com.game.new3699game.databinding.FragmentPrivacyPermissionBinding;
import com.game.new3699game.entity.AppUpdateBean;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.presenter.UpdatePresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.webview.CommonWebFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import listener.OnInitUiListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

@Page(anim = CoreAnim.none, name = "隐私权限")
public class PrivacyPermissionFragment extends BaseCommonFragment<FragmentPrivacyPermissionBinding, BaseData> implements View.OnClickListener, UpdateContract.View, MemberContract.View {
    /**
     * Both presenters are created with the fragment and live as long as it does. Views are
     * attached in onStart and dropped in onDestroy.
     */
    private final UpdateContract.Presenter updatePresenter = new UpdatePresenter("1");
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    @Override
    public void onStart() {
        super.onStart();
        // takeView comes before the requests so replies have a view to call back.
        updatePresenter.takeView(this);
        memberPresenter.takeView(this);
        // Both requests are repeated on every start. Returning to this page fires the page event
        // again and, when an update exists, shows the dialog again.
        memberPresenter.memberInfo(JsonUtils.createPostJson());
        JsonObject jsonObject = JsonUtils.createPostJson();
        // The installed versionCode is sent as a string, so 41 becomes "41". The status field is
        // always "0" here.
        jsonObject.addProperty("versionNumber", String.valueOf(AppUtils.getPackageInfo(requireContext()).versionCode));
        jsonObject.addProperty("status", "0");
        updatePresenter.checkUpdate(jsonObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the takeView calls in onStart. onStart may run several times for a single
        // onDestroy.
        updatePresenter.dropView();
        memberPresenter.dropView();
    }

    @Override
    protected FragmentPrivacyPermissionBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrivacyPermissionBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.privacy_permission));
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<BaseData>("1");
        mPresenter.takeView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlSysPermission.setOnClickListener(this);
        binding.rlAuthManage.setOnClickListener(this);
        binding.rlPrivacyTerms.setOnClickListener(this);
        binding.rlPrivacyShort.setOnClickListener(this);
        binding.rlPermissionTerms.setOnClickListener(this);
        binding.rlJuvenilesTerms.setOnClickListener(this);
        binding.adRecoTerms.setOnClickListener(this);
        binding.contentRecoTerms.setOnClickListener(this);

        // Both switches only toast their new state; the shown code stores no preference.
        binding.switchAdReco.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                ToastUtils.toast("已打开");
            } else {
                ToastUtils.toast("已关闭");
            }
        });
        binding.switchContentReco.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                ToastUtils.toast("已打开");
            } else {
                ToastUtils.toast("已关闭");
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here are ignored.
        switch (v.getId()){
            case R.id.ad_reco_terms:
                adRecoTerms();
                break;
            case R.id.content_reco_terms:
                contentRecoTerms();
                break;
            case R.id.rl_auth_manage:
                authManage();
                break;
            case R.id.rl_juveniles_terms:
                juvenilesTerms();
                break;
            case R.id.rl_permission_terms:
                permissionTerms();
                break;
            case R.id.rl_privacy_short:
                privacyShort();
                break;
            case R.id.rl_privacy_terms:
                privacyTerms();
                break;
            case R.id.rl_sys_permission:
                systemPermission();
                break;
        }
    }

    private void juvenilesTerms() {

    }

    private void permissionTerms() {

    }

    private void privacyShort() {

    }

    private void contentRecoTerms(){
        // Builds a fresh bottom sheet from dialog_terms on each tap, styled with
        // CustomBottomDialog. The close icon dismisses it, and setCancelable(true) also lets the
        // back key dismiss it. adRecoTerms repeats this code with the ad strings, so layout
        // changes must be made in both methods.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(),R.style.CustomBottomDialog);
        View view = View.inflate(requireContext(), R.layout.dialog_terms, null);
        TextView title = view.findViewById(R.id.terms_title);
        TextView content = view.findViewById(R.id.content);
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener(){
            @Override
            @SingleClick
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Title and body come from string resources: content_reco_* here versus ad_reco_* in
        // adRecoTerms.
        title.setText(R.string.content_reco_terms);
        content.setText(R.string.content_reco_content);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    private void adRecoTerms(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(),R.style.CustomBottomDialog);
        View view = View.inflate(requireContext(), R.layout.dialog_terms, null);
        TextView title = view.findViewById(R.id.terms_title);
        TextView content = view.findViewById(R.id.content);
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener(){
            @Override
            @SingleClick
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        title.setText(R.string.ad_reco_terms);
        content.setText(R.string.ad_reco_content);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    /**
     * Same bundle as PaySettingFragment.privacyTerms; keep the "url" and "title" keys in step.
     */
    private void privacyTerms(){
        Bundle bundle = new Bundle();
        bundle.putString("url", Constant.PRIVACY);
        bundle.putString("title", "隐私协议");
        openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
    }

    private void authManage(){
       // Like systemPermission, this opens a page by its registered @Page name string.
       openPage("授权管理");
    }

    private void systemPermission() {
        openPage("系统权限管理");
    }

    @Override
    public void onCommonData(int method, BaseData response) {

    }

    @Override
    public void onCheckUpdate(AppUpdateBean updateBean) {
        // The page event is recorded before the null check, so it fires even when no update data
        // comes back.
        PageEventUtils.settingCheckUpdate(requireContext());
        if(updateBean==null){
            return;
        }
        int localVersionCode = AppUtils.getPackageInfo(requireContext()).versionCode;  // 本地的版本号


        // Only a code strictly larger than the installed one offers the update: on version 41, "42"
        // shows the dialog, while "41" or "40" shows the up-to-date toast. parseInt throws
        // NumberFormatException on a null or non-numeric version_code.
        if(Integer.parseInt(updateBean.getVersion_code()) > localVersionCode) {
            // The library runs with a default UpdateConfig. Only the UI is customised, switched to
            // the CUSTOM type with view_update_dialog_custom as its layout.
            UpdateConfig updateConfig = new UpdateConfig();
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("CUSTOM");
            uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(updateBean.getUrl())
                    .updateContent("" + updateBean.getDesc())
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .setOnInitUiListener(new OnInitUiListener() {
                        @SingleClick
                        @Override
                        public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig) {
                            // The new_version and app_size views must exist in
                            // view_update_dialog_custom; otherwise findViewById returns null and
                            // setText throws.
                            if (view != null) {
                                TextView version = view.findViewById(R.id.new_version);
                                TextView size = view.findViewById(R.id.app_size);
                                version.setText("最新版本：" + updateBean.getVersion_name());
                                // An absent or empty size shows "0 M". Otherwise "M" is appended
                                // to the raw size string with no space, so "12.5" shows as 12.5M.
                                if (updateBean.getSize() == null || updateBean.getSize().length() == 0) {
                                    size.setText("新版本大小：0 M");
                                } else {
                                    size.setText("新版本大小：" + updateBean.getSize() + "M");
                                }
                            }
                        }
                    })
                    .setUpdateDownloadListener(new UpdateDownloadListener() {
                        // The download callbacks are empty, so start, progress, completion and
                        // errors produce no output from this fragment.
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onDownload(int progress) {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    })
                    .update();
        } else {
            ToastUtils.toast("当前已是最新版本");
        }
    }

    @Override
    public void onUpdateError(String msg) {
        // As in the update dialog, the "" prefix turns a null message into the text "null".
        ToastUtils.toast("" + msg);
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        // Caches the record that MyFriendsFragment.setHeadData later reads through
        // AppUtils.getMemberInfo for its name and avatar.
        AppUtils.setMemberInfo(memberBean);
    }
}
