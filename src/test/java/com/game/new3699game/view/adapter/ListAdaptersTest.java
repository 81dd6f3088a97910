/*
 * Puts each adapter into a fresh RecyclerView set as the activity's content. The list is laid out
 * at a fixed 1080×4000 size so every row is bound. The tests read the bound rows back: text,
 * colours, visibility, background and icon resources, and the clicks they report. Selection
 * changes go through setSelectedIndex and are re-read after another layout; data goes in through
 * setNewData or the adapter's own update. Task rows are checked against a server answer that
 * arrives after the row has changed, and a card row is rebound in place with new data.
 */
package com.game.new3699game.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.new3699game.R;
import com.game.new3699game.Screens;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.entity.WithdrawRecord;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.entity.ActiveAdapter;
import com.game.new3699game.view.adapter.entity.RvBeanEntity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Adapters in a RecyclerView as a screen shows them: their rows, selection marks and clicks. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RecyclerView list;
    /**
     * Positions reported through BaseQuickAdapter item clicks, shared by every adapter a test
     * shows.
     */
    private final List<Integer> clicked = new ArrayList<>();

    /**
     * Each call replaces the list, so row() always reads the adapter shown last; only
     * BaseQuickAdapter subclasses get the shared click recorder.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<?, ?>) adapter).setOnItemClickListener((a, v, position) -> clicked.add(position));
        }
        activity.setContentView(list);
        layout();
        return list;
    }

    /**
     * Idles first so notifications posted by a data or selection change are handled. Then it
     * measures and lays out at an exact size tall enough for every row here to get a view holder.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * A row not laid out has no view holder, and this fails with a NullPointerException.
     */
    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the view's background drawable was created from.
     */
    private int background(int position, int id) {
        return shadowOf(row(position).findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Fills the four fields the amount rows are checked against.
     */
    private static PayListBean.PayItem pay(String money, String condition, String audit, String gold) {
        PayListBean.PayItem item = new PayListBean.PayItem();
        item.setMoney(money);
        item.setCondition(condition);
        item.setIsAudit(audit);
        item.setGold(gold);
        return item;
    }

    /**
     * The rules follow from the level: 钻石会员 gives 钻石会员规则, which the centre rows show.
     */
    private static ShareTestBean.Data vip(String level, String codeBit) {
        ShareTestBean.Data data = new ShareTestBean.Data();
        data.setVip_level(level);
        data.setRules(level + "规则");
        data.setCode_bit(codeBit);
        return data;
    }

    @Test
    public void textRowsShowTheirItemsAndReportClicks() {
        WithdrawRecord.Withdraw out = new WithdrawRecord.Withdraw();
        out.setMemName("提现");
        out.setQuestNum("支付宝");
        out.setCreateTime("2024-01-02");
        out.setGoodsName("-5.00");
        WithdrawRecord.Withdraw in = new WithdrawRecord.Withdraw();
        in.setMemName("红包");
        in.setQuestNum("活动");
        in.setCreateTime("2024-01-03");
        in.setGoodsName("+1.00");
        WithdrawAdapter withdraw = new WithdrawAdapter();
        withdraw.setNewData(Arrays.asList(out, in));
        show(withdraw);
        // Each record row shows its title, type, time and amount.
        assertEquals("提现|支付宝|2024-01-02|-5.00", text(0, R.id.bill_title) + "|" + text(0, R.id.bill_type) + "|"
                + text(0, R.id.create_time) + "|" + text(0, R.id.count_amt));
        // The outgoing -5.00 is drawn in #E84949, the incoming +1.00 in #4A4A4A.
        assertEquals(Color.parseColor("#E84949"), ((TextView) row(0).findViewById(R.id.count_amt)).getCurrentTextColor());
        assertEquals(Color.parseColor("#4A4A4A"), ((TextView) row(1).findViewById(R.id.count_amt)).getCurrentTextColor());
        // The click reaches the recorder show() installed, carrying the row's position.
        row(1).performClick();
        assertEquals(Arrays.asList(1), clicked);

        CollectCardBean.Quick_card first = new CollectCardBean.Quick_card();
        first.setName("每日抽卡");
        CollectCardBean.Quick_card second = new CollectCardBean.Quick_card();
        second.setName("邀请好友");
        CollectTipsAdapter tips = new CollectTipsAdapter(1010, 800);
        tips.setNewData(Arrays.asList(first, second));
        show(tips);
        // The tip at position 1 is titled 方法2, followed by the card's name.
        assertEquals("方法2 邀请好友", text(1, R.id.tip_title) + " " + text(1, R.id.tip_content));
        assertEquals(450, row(0).getLayoutParams().width);
        assertEquals(400, row(0).getLayoutParams().height);

        FeedbackTypeAdapter types = new FeedbackTypeAdapter();
        types.setNewData(new ArrayList<>(Arrays.asList("功能建议", "问题反馈")));
        show(types);
        // The selection only shows after layout() runs the pending rebind.
        types.setSelectedIndex(1);
        layout();
        assertEquals("问题反馈", text(1, R.id.type_title));
        // Only the selected type gets the checked circle; the other gets the unchecked drawable.
        assertEquals(R.drawable.default_unchecked_circle, background(0, R.id.type_checked));
        assertEquals(R.mipmap.checked_circle, background(1, R.id.type_checked));
    }

    @Test
    public void amountRowsMarkTheSelectedOne() {
        List<PayListBean.PayItem> items = Arrays.asList(pay("10", "满10元", "0", "1000"), pay("50", "满50元", "1", "5000"));
        // The app's main colour, used to tint the check marks below.
        int main = AppUtils.getMainColor();

        DailyLuckAdapter daily = new DailyLuckAdapter();
        daily.setNewData(items);
        show(daily);
        assertEquals("10 满10元", text(0, R.id.withdraw_item_amt) + " " + text(0, R.id.withdraw_item_unit));
        // Only the first daily row shows the instant-withdraw label, and that row starts selected
        // without any setSelectedIndex.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.instant_withdraw).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.instant_withdraw).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.withdraw_checked).getVisibility());
        assertEquals(R.drawable.withdraw_way_select, background(0, R.id.withdraw_bg));
        // the check mark (an ImageView, never in the checked state) shows the main colour
        ImageView check = row(0).findViewById(R.id.withdraw_checked);
        assertEquals(main, check.getImageTintList().getColorForState(check.getDrawableState(), 0));

        WithdrawCashAdapter cash = new WithdrawCashAdapter();
        cash.setNewData(items);
        show(cash);
        // Unlike the daily adapter, the cash adapter starts with no row selected.
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.withdraw_checked).getVisibility());
        cash.setSelectedIndex(1);
        layout();
        assertEquals("50", text(1, R.id.withdraw_item_amt));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.withdraw_checked).getVisibility());
        // The unselected row keeps the default background.
        assertEquals(R.drawable.withdraw_way_default, background(0, R.id.withdraw_bg));
        row(0).performClick();
        assertEquals(Arrays.asList(0), clicked);

        RechargeAdapter recharge = new RechargeAdapter();
        recharge.setNewData(items);
        show(recharge);
        recharge.setSelectedIndex(1);
        layout();
        // The row text is built from gold and money: gold 5000 and money 50 read 5000金币 and 售价50元.
        assertEquals("5000金币 售价50元", text(1, R.id.charge_item_amt) + " " + text(1, R.id.charge_item_price));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.charge_checked).getVisibility());
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.charge_checked).getVisibility());
        // The unselected recharge row uses the normal shape.
        assertEquals(R.drawable.shape_withdraw_normal, background(0, R.id.item_charge));
        ImageView charge = row(1).findViewById(R.id.charge_checked);
        assertEquals(main, charge.getImageTintList().getColorForState(charge.getDrawableState(), 0));
    }

    @Test
    public void payWaysShowTheirIconAndSelection() {
        WithdrawWayAdapter withdraw = new WithdrawWayAdapter();
        withdraw.setNewData(Arrays.asList("支付宝支付", "微信支付"));
        show(withdraw);
        withdraw.setSelectedIndex(1);
        layout();
        assertEquals("微信支付", text(1, R.id.pay_way));
        // The icon follows the name: 微信支付 gets the WeChat icon, 支付宝支付 the Alipay one.
        assertEquals(R.mipmap.wechat, shadowOf(((ImageView) row(1).findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.alipay, shadowOf(((ImageView) row(0).findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.withdraw_way_select, background(1, R.id.withdraw_way_bg));
        assertEquals(R.drawable.withdraw_way_default, background(0, R.id.withdraw_way_bg));

        RechargeWayAdapter recharge = new RechargeWayAdapter();
        recharge.setNewData(Arrays.asList("微信领取", "支付宝领取"));
        show(recharge);
        // Without setSelectedIndex the first recharge way is already marked, and 微信领取 also gets
        // the WeChat icon.
        assertEquals(R.mipmap.wechat, shadowOf(((ImageView) row(0).findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.withdraw_way_select, background(0, R.id.withdraw_way_bg));
        row(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void vipRowsShowTheirPart() {
        List<ShareTestBean.Data> items = Arrays.asList(vip("黄金会员", "1"), vip("钻石会员", "2"));
        VipCenterAdapter center = new VipCenterAdapter(activity);
        center.setNewData(items);
        show(center);
        assertEquals("钻石会员 钻石会员规则", text(1, R.id.vip_center_tv1) + " " + text(1, R.id.vip_center_tv2));
        // The second level gets the vip_center_b artwork, and the centre adapter hides the level
        // block.
        assertEquals(R.mipmap.vip_center_b, shadowOf(((ImageView) row(1).findViewById(R.id.share_img)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_vip_level).getVisibility());

        VipSampleAdapter sample = new VipSampleAdapter(activity);
        sample.setNewData(items);
        show(sample);
        // The sample adapter shows its bottom block and hides the centre item.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_vip_bottom_sample).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.ll_center_vip_item).getVisibility());

        // each row's get button reports its own row, whichever row was laid out last
        VipGetAdapter get = new VipGetAdapter(activity);
        List<Object> got = new ArrayList<>();
        // Records code_bit and position as codeBit@position.
        get.setItemOnClickInterface((view, codeBit, data, position) -> got.add(codeBit + "@" + position));
        get.setNewData(items);
        show(get);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_vip_level).getVisibility());
        row(0).findViewById(R.id.vip_center_get).performClick();
        row(1).findViewById(R.id.vip_center_get).performClick();
        // Row 0 with code_bit 1 and row 1 with code_bit 2 give 1@0 and 2@1.
        assertEquals(Arrays.asList("1@0", "2@1"), got);
    }

    @Test
    public void imageSelectorAddsDeletesAndReportsClicks() {
        List<String> added = new ArrayList<>();
        // The callback runs when the add tile's picture is tapped; setOnItemClickListener reports
        // taps on image rows.
        ImageSelectorAdapter images = new ImageSelectorAdapter(activity, () -> added.add("add"));
        images.setOnItemClickListener((position, view) -> added.add("open" + position));
        images.setSelectMax(3);
        // Two images under a maximum of three leave room for a third row, the add tile.
        images.update(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        show(images);
        assertEquals(3, images.getItemCount());
        // The add tile has no delete button.
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.ll_delete).getVisibility());
        // Adding, then opening image row 1, then deleting row 0 leaves one image plus the add
        // tile.
        row(2).findViewById(R.id.iv_select_pic).performClick();
        row(1).performClick();
        row(0).findViewById(R.id.ll_delete).performClick();
        layout();
        assertEquals(Arrays.asList("add", "open1"), added);
        assertEquals(2, images.getItemCount());
        // After the delete, the remaining image sits at position 0.
        row(0).performClick();
        assertEquals("open0", added.get(2));

        // a full list that loses an image gets the add tile back, and tells the list so
        images.update(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        layout();
        List<Integer> changes = new ArrayList<>();
        // Registered after the update and layout, so only the delete's notifications are recorded:
        // -count for removals, +count for insertions.
        images.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add(-count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add(count);
            }
        });
        row(1).findViewById(R.id.ll_delete).performClick();
        // First the deleted image's removal, then the add tile's insertion.
        assertEquals(Arrays.asList(-1, 1), changes);
        layout();
        // Two images and the add tile are now on screen.
        assertEquals(3, list.getChildCount());
        row(2).findViewById(R.id.iv_select_pic).performClick();
        assertEquals("add", added.get(3));
    }

    /**
     * Builds one task row's data: the name repeats code_bit, and each task awards 50 of award type
     * 1.
     */
    private static SecondList.Second.Three_list task(String type, String codeBit, String action) {
        SecondList.Second.Three_list task = new SecondList.Second.Three_list();
        task.setType(type);
        task.setCode_bit(codeBit);
        task.setThree_name(codeBit);
        task.setAction(action);
        task.setAward_type("1");
        task.setGold("50");
        return task;
    }

    @Test
    public void taskRowsShowOnlyTheirOwnTasksState() throws Exception {
        // a member who has bound WeChat: the bind task is done
        MemberBean.Data member = Screens.login().getData();
        // Marks the member as bound by sending a weChatOpenId to the user edit endpoint through
        // OkGo's shared client with the member's token; the response is closed unread.
        OkGo.client().newCall(new okhttp3.Request.Builder().url(ServerSetting.url("http://203.0.113.10:9096/game/user/edit"))
                .header("Authorization", member.getToken())
                .post(RequestBody.create("{\"weChatOpenId\":\"wx" + member.getId() + "\"}", MediaType.get("application/json")))
                .build()).execute().close();
        TaskVerAdapter tasks = new TaskVerAdapter(activity, 1);
        tasks.setNewData(Collections.singletonList(task("1", "we_chat", "去绑定")));
        show(tasks);
        // The bind task's done state arrives after binding, so the test waits for the text to
        // change.
        assertTrue(Screens.until(() -> "已完成".equals(text(0, R.id.action))));

        // the row shows a game task (no state to ask for) next: it looks open
        tasks.setNewData(Collections.singletonList(task("8", "task_game", "去玩")));
        layout();
        assertEquals("去玩", text(0, R.id.action));
        // An action with no background is how an open task looks.
        assertNull(row(0).findViewById(R.id.action).getBackground());

        // the bind task's answer comes after the row has moved on to the game task
        tasks.setNewData(Collections.singletonList(task("1", "we_chat", "去绑定")));
        layout();
        tasks.setNewData(Collections.singletonList(task("8", "task_game", "去玩")));
        layout();
        // Waits until no OkGo call is running, which includes the late bind answer, and then idles
        // so its callback runs; the row must still show the game task.
        assertTrue(Screens.until(() -> OkGo.client().dispatcher().runningCallsCount() == 0));
        Screens.idle();
        assertEquals("去玩", text(0, R.id.action));
    }

    /**
     * Builds a type-4 row holding card data; only card varies between calls, and the other counts
     * are fixed.
     */
    private static RvBeanEntity cards(String card) {
        CollectCardBean bean = new CollectCardBean();
        bean.setCard_number("0");
        bean.setAmount("0");
        bean.setCard(card);
        bean.setRed_bag("1");
        bean.setExpend_gold("100");
        CollectCardBean.Draw_data draw = new CollectCardBean.Draw_data();
        draw.setDiamond("10");
        draw.setNumber("10");
        bean.setDraw_data(draw);
        bean.setData(new ArrayList<>());
        return new RvBeanEntity(4, bean);
    }

    @Test
    public void cardRowShowsTheDrawsItHas() {
        ActiveAdapter active = new ActiveAdapter(new ArrayList<>(Collections.singletonList(cards("1"))));
        show(active);
        // With card 1 the time view is shown.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.my_time_view).getVisibility());
        // the last draw used: the same row shows the coin view alone
        active.setNewData(new ArrayList<>(Collections.singletonList(cards("0"))));
        layout();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.my_coin_view).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.my_time_view).getVisibility());
    }
}
