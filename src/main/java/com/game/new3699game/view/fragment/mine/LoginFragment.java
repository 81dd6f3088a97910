/*
 * Runs a phone-number and SMS-code login. The get-code button checks that the phone field is not
 * empty and sends request 100; on success a 59-second TimeCount disables that button and shows the
 * remaining seconds. Confirm login checks the phone, the code and the agreement checkbox, shows a
 * LoadingDialog and sends request 101; on success it stores the token and member info, opens
 * MainActivity and finishes. showMessage closes the loading dialog when the presenter reports an
 * error. initViews also turns two ranges of the terms text into links that open CommonWebActivity.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentLoginBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.TokenUtils;
import com.game.new3699game.view.activity.CommonWebActivity;
import com.game.new3699game.view.activity.MainActivity;
import com.game.new3699game.webview.CommonWebFragment;
import com.game.new3699game.widget.LoadingDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "登录", anim = CoreAnim.none)
public class LoginFragment extends BaseCommonFragment<FragmentLoginBinding, MemberBean> implements View.OnClickListener {

    /**
     * Created for each login attempt; dismissed by showMessage on error or by onLoginSuccess.
     */
    private LoadingDialog loginLoading;
    /**
     * Created on the first successful code send and reused after that; cancelled in onDestroyView.
     */
    private TimeCount timeCount;

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null instead of the base-class bar, so this screen sets up no title bar.
        return null;
    }

    @Override
    public CommonPresenter<MemberBean> initPresenter() {
        CommonPresenter<MemberBean> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#EDF6FF"));
        // The light status-bar flag draws dark status icons, which keeps them readable on the pale
        // background set just above.
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The spans below use fixed character offsets into login_terms (12 to 18, and 19 to the
        // end), so changing that string's text means changing these offsets too.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.login_terms));
        // A single Bundle is shared by both spans; each click overwrites url and title before
        // building its Intent.
        Bundle bundle = new Bundle();
        ClickableSpan iTerm = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
                bundle.putString("url", Constant.ITERM);
                bundle.putString("title", "用户协议");
                Intent intent = new Intent(requireContext(), CommonWebActivity.class);
                // The whole Bundle is passed as one extra under CommonWebFragment.KEY_URL, not as
                // separate url and title extras.
                intent.putExtra(CommonWebFragment.KEY_URL, bundle);
                startActivity(intent);
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
                bundle.putString("url", Constant.PRIVACY);
                bundle.putString("title", "隐私政策");
                Intent intent = new Intent(requireContext(), CommonWebActivity.class);
                intent.putExtra(CommonWebFragment.KEY_URL, bundle);
                startActivity(intent);
            }
        };
        spannableString.setSpan(iTerm, 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // With a text length of 25, for example, the privacy span covers characters 19 to 25; the
        // end always follows the full string length.
        spannableString.setSpan(privacy, 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#484848"));
        ForegroundColorSpan iTermColor = new ForegroundColorSpan(Color.parseColor("#484848"));
        spannableString.setSpan(iTermColor, 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyColor, 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvUserProtocol.setText(spannableString);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // spans would not respond.
        binding.tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured block from appearing behind a link while it is
        // pressed.
        binding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent, null));

        // 修改安卓10.0及以上editetext的光标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 绘制一个Drawable
            GradientDrawable drawable = new GradientDrawable();
            // 设置Drawable颜色
            drawable.setColor(AppUtils.getMainColor());
            // 设置该Drawable的宽和高
            drawable.setSize(3, 43);
            // 设置editText的光标Drawable
            binding.etPhoneNo.setTextCursorDrawable(drawable);
            // The same cursor drawable is shared by both input fields.
            binding.etVerifyCode.setTextCursorDrawable(drawable);
        }

        // 每个view来动态设置颜色
        binding.confirmLogin.setBackgroundTintList(createWhiteColor(requireContext()));
        binding.cbProtocol.setButtonTintList(createColorStateList(requireContext()));
        binding.topIcon.setImageTintList(createTopColor(requireContext()));
    }

    /**
     * Both states map to the same grey, so the checkbox tint does not change when it is ticked.
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[]{
                Color.parseColor("#484848"),
                Color.parseColor("#484848")
        };
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};            // 选中
        states[1] = new int[]{-android.R.attr.state_checked};           // 未选中
        return new ColorStateList(states, colors);
    }

    private ColorStateList createWhiteColor(Context context) {
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
        };
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};            // 选中
        states[1] = new int[]{-android.R.attr.state_checked};           // 未选中
        return new ColorStateList(states, colors);
    }

    /**
     * The first state spec that matches the view wins: the main colour when checked, white when
     * unchecked.
     */
    private ColorStateList createTopColor(Context context) {
        int[] colors = new int[]{
                AppUtils.getMainColor(),
                ContextCompat.getColor(context, R.color.white),
        };
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};            // 选中
        states[1] = new int[]{-android.R.attr.state_checked};           // 未选中
        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {
        binding.getCode.setOnClickListener(this);
        binding.confirmLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_code) {
            getVerifyCode();
        } else if (id == R.id.confirm_login) {
            // Both fields are read at click time and passed as raw text; trimming is not applied
            // on this path.
            confirmLogin(binding.etPhoneNo.getText().toString(), binding.etVerifyCode.getText().toString());
        }
    }

    private void getVerifyCode() {
        // Only emptiness is checked, not the number's format.
        if (StringUtils.isEmpty(binding.etPhoneNo.getText().toString())) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }

        JsonObject requestBody = JsonUtils.createPostJson();
        requestBody.addProperty("mobile", binding.etPhoneNo.getText().toString().trim());
        // The reply arrives in onCommonData as operation 100.
        mPresenter.commonData(100, requestBody);
    }

    @Override
    public void showMessage(String response) {
        super.showMessage(response);
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        ToastUtils.toast("" + response);
        // A null check is needed because errors from request 100 can arrive before any login
        // attempt has created the dialog.
        if (loginLoading != null) {
            loginLoading.dismiss();
        }
    }

    private void confirmLogin(String phone, String code) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtils.toast("验证码不能为空！");
            return;
        }

        // The agreement checkbox must be ticked before the loading dialog is shown or the request
        // is sent.
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.toast("请确认同意协议");
            return;
        }

        loginLoading = new LoadingDialog(requireContext(), "登录中...");
        loginLoading.show();

        JsonObject requestBody = JsonUtils.createPostJson();
        requestBody.addProperty("mobile", phone);
        requestBody.addProperty("authCode", code);
        // The status value is always sent as "2" alongside the mobile number and authCode.
        requestBody.addProperty("status", "2");

        mPresenter.commonData(101, requestBody);
    }

    @Override
    public void onCommonData(int commonOperation, MemberBean response) {
        if (commonOperation == 101) {
            onLoginSuccess(response);
        } else if (commonOperation == 100) {
            onGetCodeSuccess();
        }
    }

    private void onGetCodeSuccess() {
        PageEventUtils.getVerCode(requireContext());
        ToastUtils.toast("短信发送成功");
        if (timeCount == null) {
            // 59 * 1000 = 59000 ms in total, ticking every 1000 ms.
            timeCount = new TimeCount(59 * 1000L, 1000L);
        }
        timeCount.start();
    }

    private void onLoginSuccess(MemberBean data) {
        PageEventUtils.login(requireContext());
        // The token and member info are stored before MainActivity starts, so they are in place
        // when it opens.
        TokenUtils.handleLoginSuccess(data);
        AppUtils.setMemberInfo(data);
        ToastUtils.toast("登录成功");
        loginLoading.dismiss();
        startActivity(new Intent(requireActivity(), MainActivity.class));
        // Applies the fade pair to the switch to MainActivity; finish then removes the login
        // screen from the back stack.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        requireActivity().finish();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: at 42500 ms remaining the button shows "42秒". It stays
            // grey and unclickable until onFinish runs.
            binding.getCode.setText(millisUntilFinished / 1000 + "秒");
            binding.getCode.setTextColor(getResources().getColor(R.color.gray_enable, null));
            binding.getCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            binding.getCode.setText(getString(R.string.get_verity_code_again));
            binding.getCode.setTextColor(Color.parseColor("#2D2D2D"));
            // Restores the normal text colour and clickability so a new code can be requested.
            binding.getCode.setClickable(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is destroyed stops later ticks from touching binding after
        // the views are gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initPresenter so that the presenter no longer holds this fragment
        // after it is destroyed.
        if (mPresenter != null) {
            mPresenter.dropView();
        }
    }

}
