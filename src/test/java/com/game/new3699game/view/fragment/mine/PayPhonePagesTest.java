/*
 * Runs two settings flows after Screens.login: changing the phone from the settings page, and
 * setting the pay password from the pay settings and from the password dialog. Each step types
 * into a view by id, clicks, and reads the toast and the top fragment. The phone test then asks
 * the server, through MemberPresenter, whether the new number was stored.
 */
package com.game.new3699game.view.fragment.mine;

import static com.game.new3699game.Screens.idle;
import static com.game.new3699game.Screens.login;
import static com.game.new3699game.Screens.open;
import static com.game.new3699game.Screens.toast;
import static com.game.new3699game.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.widget.InputPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppServer;

/** 修改手机 from the settings page and 设置交易密码 from the payment settings and the password dialog. */
@RunWith(RobolectricTestRunner.class)
public class PayPhonePagesTest {

    /**
     * Calls idle after every click so each assertion follows the work the click started.
     */
    private static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text; nothing is validated until the next click.
     */
    private static void type(FragmentActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void settingsChangeThePhoneWithTheCodeTextedToTheNewNumber() throws InterruptedException {
        login();
        FragmentActivity settings = open(SettingFragment.class);
        click(settings, R.id.rl_modify_phone);
        assertTrue(top(settings) instanceof ModifyPhoneFragment);
        // Asking for a code before any number is typed must fail with the empty-number toast.
        click(settings, R.id.get_code);
        assertEquals("手机号不能为空！", toast("手机号不能为空！"));
        type(settings, R.id.new_phone, "13800009999");
        click(settings, R.id.get_code);
        assertEquals("短信发送成功", toast("短信发送成功"));
        // Reads the code the server sent to that number, so the test does not depend on a fixed
        // value.
        String code = AppServer.start().smsCode("13800009999");
        // Picks a code that always differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(settings, R.id.phone_code, code.equals("000000") ? "111111" : "000000");
        click(settings, R.id.confirm_modify);
        assertEquals("验证码错误", toast("验证码错误"));
        type(settings, R.id.phone_code, code);
        click(settings, R.id.confirm_modify);
        assertEquals("修改成功", toast("修改成功"));
        // After success the page closes and settings is back on top.
        assertTrue(top(settings) instanceof SettingFragment);

        Views views = new Views();
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        // Index 1 of the recorded onMemberInfo arguments holds the MemberBean.
        assertEquals("13800009999", ((MemberBean) views.await("onMemberInfo")[1]).getData().getMobile());
    }

    @Test
    public void payPasswordIsSetFromPaySettingsAndFromTheDialogsForgetLink() throws InterruptedException {
        login();
        FragmentActivity pay = open(PaySettingFragment.class);
        click(pay, R.id.rl_modify_pwd);
        assertTrue(top(pay) instanceof ModifyPayPwdFragment);
        // Three digits must be rejected, because the password has to have six.
        type(pay, R.id.pay_pwd, "123");
        click(pay, R.id.confirm_pwd);
        assertEquals("请输入6位交易密码", toast("请输入6位交易密码"));
        type(pay, R.id.pay_pwd, "123456");
        click(pay, R.id.confirm_pwd);
        assertEquals("设置成功", toast("设置成功"));
        assertTrue(top(pay) instanceof PaySettingFragment);

        // The dialog is built on the pay activity, so the activity started by its forget link is
        // read from that activity's shadow.
        InputPasswordDialog dialog = new InputPasswordDialog(pay);
        dialog.show();
        dialog.findViewById(R.id.forget).performClick();
        FragmentActivity page = open(shadowOf(pay).getNextStartedActivity());
        assertTrue(top(page) instanceof ModifyPayPwdFragment);
    }
}
