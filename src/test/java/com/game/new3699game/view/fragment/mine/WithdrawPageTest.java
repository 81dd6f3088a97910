/*
 * Drives the withdrawal page end to end from the mine tab against the server the helpers talk to.
 * open signs in, claims the red packet and sets a trade password through presenters, waiting on
 * Views for each callback before the next step. It then hosts MineFragment, clicks through to the
 * withdrawal page and waits until the balance, amounts and ways have loaded. withdraw picks rows,
 * confirms and types into the password dialog, so open must have set page first. The tests check
 * the balance after each withdrawal, the bill titles, a rebuilt page, and the server's refusals.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.Screens;
import com.game.new3699game.Views;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.base.PayContract;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.entity.MyLuck;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.PayPresenter;
import com.game.new3699game.presenter.RedPacketPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.view.fragment.Tabs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 提现 from the mine tab's head row, for a member with the day's red packet (0.50) and a trade password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawPageTest {

    /**
     * Records the callbacks made on presenter views; await blocks until the named callback arrives
     * and returns its arguments, with the payload at index 1.
     */
    private final Views views = new Views();
    /**
     * Set by open and read by withdraw and cash, so it is null until open has run.
     */
    private FragmentActivity page;

    /** Signs in (a new member, or the one with this number), takes the day's red packet and sets the trade password. */
    private void open(String mobile, String balance) throws InterruptedException {
        Tabs tabs = new Tabs("0");
        // A null mobile skips Views.login, so the requests below run under the session the helpers
        // already hold.
        if (mobile != null) Views.login(mobile);
        RedPacketPresenter packets = new RedPacketPresenter("1");
        packets.takeView(views.as(RedPacketContract.View.class));
        packets.getRedPacket(JsonUtils.createPostJson());
        // Waits for the packet to be credited, because the balance open expects includes its 0.50.
        views.await("onGetRedPacket");
        CommonPresenter<Object> common = new CommonPresenter<>("1");      // ModifyPayPwdFragment's request
        common.takeView(views.as(CommonContract.View.class));
        JsonObject pwd = JsonUtils.createPostJson();
        pwd.addProperty("payPwd", "123456");
        common.commonData(104, pwd);
        // Waiting here makes sure the password exists before withdraw types it into the dialog.
        views.await("onCommonData");

        RecyclerView list = Tabs.list(tabs.host(MineFragment.newInstance("5")));
        // The mine list has nine rows once loaded; row 1 is the head row whose right_top_text
        // leads to the withdrawal page.
        Tabs.until("the rows", () -> list.getAdapter().getItemCount() == 9);
        // Tabs.open must report the click as "withdraw"; lastIntent then holds the intent that
        // Screens.open starts.
        assertEquals("withdraw", tabs.open(() -> Tabs.row(list, 1).findViewById(R.id.right_top_text).performClick()));
        page = Screens.open(tabs.lastIntent);
        assertEquals("", Tabs.text(page.getWindow().getDecorView(), R.id.withdraw_record));
        RecyclerView amounts = page.findViewById(R.id.rv_withdraw_cash), ways = page.findViewById(R.id.rv_withdraw_way);
        // Amounts, ways and balance load separately, so all three are polled; for the seeded
        // player 12.50 + 0.50 reads "13.00".
        Tabs.until("the balance, amounts and ways", () -> balance.equals(cash())
                && amounts.getAdapter().getItemCount() == 3 && ways.getAdapter().getItemCount() == 2);
    }

    /**
     * Returns the balance as shown, so callers compare formatted strings such as "8.00".
     */
    private String cash() {
        return ((TextView) page.findViewById(R.id.cash_view)).getText().toString();
    }

    /** Picks the amount and the way at these rows, confirms and enters the password. */
    private void withdraw(int amount, int way, String password) throws InterruptedException {
        // Rows are picked by adapter position: amount row 1 is 5, and way row 0 is 微信领取.
        Tabs.row(page.findViewById(R.id.rv_withdraw_cash), amount).performClick();
        Tabs.row(page.findViewById(R.id.rv_withdraw_way), way).performClick();
        page.findViewById(R.id.confirm_withdraw).performClick();
        ((TextView) Tabs.dialog().findViewById(R.id.code_edit)).setText(password);
        // The dialog comes from the confirm click, so it is fetched after that click and again for
        // its confirm button.
        Tabs.dialog().findViewById(R.id.confirm_pay).performClick();
    }

    /** The seed's old player (12.50 and the day's 0.50): each withdrawal is kept with its way, and a rebuilt page has nothing picked. */
    @Test
    public void withdrawalsKeepTheirWaysAndARebuiltPageStartsAfresh() throws InterruptedException {
        // 12.50 seeded plus the day's 0.50 gives 13.00.
        open("13800000001", "13.00");
        assertEquals("5", Tabs.text(Tabs.row(page.findViewById(R.id.rv_withdraw_cash), 1), R.id.withdraw_item_amt));
        assertEquals("微信领取", Tabs.text(Tabs.row(page.findViewById(R.id.rv_withdraw_way), 0), R.id.pay_way));
        withdraw(1, 0, "123456");
        assertEquals("提现成功", Screens.toast("提现成功"));
        // 13.00 less 5 leaves 8.00.
        Tabs.until("the balance less 5", () -> "8.00".equals(cash()));
        withdraw(0, 1, "123456");
        // Amount row 0 is 0.3 paid by way row 1: 8.00 less 0.30 leaves 7.70.
        Tabs.until("the balance less 0.3", () -> "7.70".equals(cash()));

        page.findViewById(R.id.luck_detail).performClick();
        // The bill list loads asynchronously, so the wait covers both its view and at least two
        // rows.
        Tabs.until("the bill", () -> page.findViewById(R.id.rv_record) != null
                && ((RecyclerView) page.findViewById(R.id.rv_record)).getAdapter().getItemCount() >= 2);
        RecyclerView bills = page.findViewById(R.id.rv_record);
        // Newest first: the second withdrawal, by way row 1, tops the list.
        assertEquals("提现·支付宝领取", Tabs.text(Tabs.row(bills, 0), R.id.bill_title));
        assertEquals("提现·微信领取", Tabs.text(Tabs.row(bills, 1), R.id.bill_title));
        page.getOnBackPressedDispatcher().onBackPressed();
        // Back returns to a rebuilt withdrawal page that still shows 7.70.
        Tabs.until("the rebuilt page", () -> page.findViewById(R.id.rv_withdraw_cash) != null && "7.70".equals(cash()));
        // Kept so that, after confirming with nothing picked, the test can show no new password
        // dialog was opened.
        Dialog passwordDialog = Tabs.dialog();
        page.findViewById(R.id.confirm_withdraw).performClick();
        assertEquals("请选择提现金额", Screens.toast("请选择提现金额"));
        assertSame(passwordDialog, Tabs.dialog());
    }

    @Test
    public void refusalsShowTheServersMessageAndChangeNothing() throws InterruptedException {
        // A new member holds only the day's 0.50.
        open(null, "0.50");
        withdraw(1, 0, "123456");                                         // 5 yuan
        // 0.50 cannot cover 5, so the server refuses with this message.
        assertEquals("余额不足", Screens.toast("余额不足"));
        // 0.3 fits the balance, so only the wrong password is refused.
        withdraw(0, 0, "654321");
        assertEquals("交易密码错误", Screens.toast("交易密码错误"));
        // Reads the balance straight from the server rather than the page, to show neither refusal
        // moved it.
        PayPresenter pay = new PayPresenter("1");
        pay.takeView(views.as(PayContract.View.class));
        pay.queryMyLuck(JsonUtils.createPostJson());
        assertEquals("0.50", ((MyLuck) views.await("onQueryMyLuck")[1]).getTotal());
    }
}
