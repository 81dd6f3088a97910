/*
 * Shows each dialog and widget from a bare activity and drives it as a screen would, recording
 * listener calls in heard in the order they arrive. Dialog texts and visibilities are read from
 * their decor views; Robolectric's shadows supply the latest dialog, toast and started activity.
 * The refresh header is walked through its states by hand, and CustomClick's two static throttles
 * are called back to back.
 */
package com.game.new3699game.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.game.new3699game.R;
import com.game.new3699game.entity.SysNotiBean;
import com.game.new3699game.view.fragment.mine.ModifyPayPwdFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dialogs and widgets no screen uses yet, shown from an activity as a screen would. */
@RunWith(RobolectricTestRunner.class)
public class UnusedWidgetsTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh set-up activity and an empty
     * heard list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void commonDialogWithItsLayoutGivenReachesItsListeners() {
        CommonDialog dialog = new CommonDialog(activity, R.layout.common_dialog_layout);
        dialog.setConfirmOnclickListener(() -> heard.add("yes"));
        dialog.setNoOnclickListener(() -> heard.add("no"));
        dialog.show();
        // Called after show so the dialog's views exist; a null cancel text leaves 取消, as the
        // assertion expects.
        dialog.setDialogInfo("提示", "确定注销吗？", "注销", null);
        dialog.setTitleShow();
        View root = dialog.getWindow().getDecorView();
        assertEquals("提示|确定注销吗？|注销|取消", text(root, R.id.title_dialog) + "|" + text(root, R.id.msg_dialog)
                + "|" + text(root, R.id.confirm_dialog) + "|" + text(root, R.id.cancel_dialog));
        // setTitleShow is what makes the line under the title visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_line_dialog).getVisibility());
        root.findViewById(R.id.confirm_dialog).performClick();
        root.findViewById(R.id.cancel_dialog).performClick();
        // The order proves confirm reached only the confirm listener and cancel only the no
        // listener.
        assertEquals(List.of("yes", "no"), heard);
    }

    @Test
    public void drawVipDialogReachesItsListener() {
        DrawVipDialog dialog = new DrawVipDialog();
        dialog.setOnShareListener(new DrawVipDialog.OnShareListener() {
            @Override
            public void onCloseDialog() {
                heard.add("close");
            }

            @Override
            public void onDrawVip() {
                heard.add("draw");
            }
        });
        dialog.show(activity);
        // show takes the activity rather than wrapping a Dialog, so the shown dialog is read back
        // from Robolectric; it must span the screen's full width.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, shown.getWindow().getAttributes().width);
        shown.findViewById(R.id.draw_get_vip).performClick();
        shown.findViewById(R.id.scan_close).performClick();
        dialog.dismiss();
        // Dismissing the wrapper closes the dialog it showed.
        assertFalse(shown.isShowing());
        assertEquals(List.of("draw", "close"), heard);
    }

    @Test
    public void systemNoticeShowsItsTextAndClosesOnlyWhenSheltered() {
        SysNotiBean notice = new SysNotiBean();
        notice.setSystem_title("系统维护");
        notice.setSystem_content("今晚停服一小时");
        // Shelter "1" gives the notice a close button that dismisses the dialog and tells the
        // listener; shelter "0" hides it.
        notice.setShelter("1");
        SystemNotiDialog dialog = new SystemNotiDialog(activity, notice);
        dialog.setOnCloseListener(() -> heard.add("close"));
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        assertEquals("系统维护 今晚停服一小时", text(root, R.id.noti_title) + " " + text(root, R.id.noti_content));
        root.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("close"), heard);

        notice.setShelter("0");
        SystemNotiDialog open = new SystemNotiDialog(activity, notice);
        open.show();
        assertEquals(View.GONE, open.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void passwordDialogPassesOnlySixDigitsAndOpensTheForgottenPasswordPage() {
        InputPasswordDialog dialog = new InputPasswordDialog(activity);
        dialog.setOnConfirmListener(heard::add);
        dialog.show();
        EditText code = dialog.findViewById(R.id.code_edit);
        code.setText("123");
        // Three digits are refused with a toast and never reach the listener.
        dialog.findViewById(R.id.confirm_pay).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        code.setText("123456");
        dialog.findViewById(R.id.confirm_pay).performClick();
        assertEquals(List.of("123456"), heard);
        // Forgot-password starts an XPageActivity whose page class is ModifyPayPwdFragment.
        dialog.findViewById(R.id.forget).performClick();
        assertEquals(ModifyPayPwdFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_CLASS));
    }

    @Test
    public void refreshHeaderTellsEachState() {
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        CustomRefreshHeader header = new CustomRefreshHeader(activity);
        layout.setRefreshHeader(header);
        // The label is taken by child position, so this breaks if the header's child order
        // changes.
        TextView label = (TextView) header.getChildAt(3);
        header.onStateChanged(layout, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals("下拉刷新", label.getText().toString());
        header.onStateChanged(layout, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh);
        assertEquals("释放立即刷新", label.getText().toString());
        // Outside the refreshing state a message is ignored and the release prompt stays.
        header.refreshMessage("不在刷新时不改");
        assertEquals("释放立即刷新", label.getText().toString());
        header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
        header.onStartAnimator(layout, 100, 200);
        header.refreshMessage("已加载3条");
        assertEquals("已加载3条", label.getText().toString());
        // Finishing without success shows 刷新失败 and returns 200; after that, refreshMessage no
        // longer changes the label.
        assertEquals(200, header.onFinish(layout, false));
        assertEquals("刷新失败", label.getText().toString());
        header.refreshMessage("结束后不改");
        assertEquals("刷新失败", label.getText().toString());
    }

    @Test
    public void customClickLetsOneClickThroughPerSecond() {
        // onClick and isFastClick each keep their own timer: a first call passes with true and an
        // immediate second call is refused.
        assertTrue(CustomClick.onClick());
        assertFalse(CustomClick.onClick());
        assertTrue(CustomClick.isFastClick());
        assertFalse(CustomClick.isFastClick());
    }
}
