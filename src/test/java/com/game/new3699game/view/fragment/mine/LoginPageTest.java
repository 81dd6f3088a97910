/*
 * Opens the login page by its registered page name and steps through its checks in the order the
 * page applies them. The order is missing phone, then the code request, then the protocol box,
 * then a wrong code, and finally the right code, which stores a token and starts the main screen.
 * The second test follows the second clickable span of the terms text into the web activity.
 */
package com.game.new3699game.view.fragment.mine;

import static com.game.new3699game.Screens.idle;
import static com.game.new3699game.Screens.open;
import static com.game.new3699game.Screens.text;
import static com.game.new3699game.Screens.toast;
import static com.game.new3699game.Screens.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.view.activity.CommonWebActivity;
import com.game.new3699game.view.activity.MainActivity;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppServer;

/** The login page as TokenUtils.handleLogoutSuccess opens it: its checks, the code, the login and the terms links. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    private static FragmentActivity openLogin() {
        // Looks up the page class registered under 登录 and passes its name as the page-class extra.
        return open(new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, PageConfig.getInstance().getPage("登录").getName()));
    }

    private static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after each click so the asserts can see the toasts and posted work the click
        // produced.
        idle();
    }

    private static String token() {
        // Gives an empty string when no token is stored, which the asserts treat as logged out.
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Constant.TOKEN, "");
    }

    @Test
    public void checksThenCodeThenLogin() throws InterruptedException {
        Views.useServer();
        // Drops any stored token so the empty-token check after the wrong code is meaningful.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).remove(Constant.TOKEN);
        FragmentActivity login = openLogin();
        click(login, R.id.get_code);
        assertEquals("手机号不能为空！", toast("手机号不能为空！"));
        String mobile = "13922220001";
        ((EditText) login.findViewById(R.id.et_phone_no)).setText(mobile);
        click(login, R.id.get_code);
        assertEquals("短信发送成功", toast("短信发送成功"));
        // Once a code is sent, the button shows a countdown whose text ends in 秒.
        assertTrue(((TextView) login.findViewById(R.id.get_code)).getText().toString().endsWith("秒"));
        String code = AppServer.start().smsCode(mobile);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(login, R.id.confirm_login);
        // With the protocol box unticked, the login is refused before the code is checked.
        assertEquals("请确认同意协议", toast("请确认同意协议"));
        click(login, R.id.cb_protocol);
        click(login, R.id.confirm_login);
        assertEquals("验证码错误", toast("验证码错误"));
        // A wrong code leaves no token.
        assertEquals("", token());

        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code);
        click(login, R.id.confirm_login);
        assertEquals("登录成功", toast("登录成功"));
        assertFalse(token().isEmpty());
        assertTrue(login.isFinishing());
        // Success finishes the login page and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinksOpenTheWebPages() {
        FragmentActivity login = openLogin();
        TextView terms = login.findViewById(R.id.tv_user_protocol);
        ClickableSpan[] spans = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // Index 1 is the span that opens the privacy page, as the title and url asserts below
        // show.
        spans[1].onClick(terms);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is launched as an activity so its title text and the WebView's last
        // loaded url can be read.
        FragmentActivity web = open(started);
        assertNotNull(text(web.findViewById(android.R.id.content), "隐私政策"));
        assertEquals("http://127.0.0.1:9096/page/privacy", shadowOf(web(web.findViewById(android.R.id.content))).getLastLoadedUrl());
    }
}
