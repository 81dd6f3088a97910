/*
 * Submits feedback from the mine tab's page and checks what the server copy stored for the
 * logged-in member. addPicture feeds a generated PNG back as the gallery result, which grows the
 * page's image list by one. The first test submits a type, text and two pictures; the second
 * submits nothing and expects a refusal with nothing stored.
 */
package com.game.new3699game.view.fragment.mine;

import static com.game.new3699game.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.Screens;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.view.fragment.Tabs;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

import stubserver.AppServer;

/** 意见反馈 from the mine tab, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {

    /** Taps the add tile and picks, in the image selector's gallery, a picture this wide. */
    private static void addPicture(FragmentActivity page, int width) throws Exception {
        RecyclerView images = page.findViewById(R.id.rv_image);
        // The add tile is the last row of the image list, so the helper still finds it after
        // earlier pictures have been added.
        Tabs.row(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.iv_select_pic).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        // A PNG that is width by 30 pixels, written to the cache dir; its width is what the test
        // later reads back to tell the pictures apart.
        File picture = new File(page.getCacheDir(), "gallery" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the started gallery intent with RESULT_OK and the file's Uri, then idles so the
        // page handles the result.
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.idle();
    }

    @Test
    public void aTypeATextAndTwoPicturesAreStoredForTheMember() throws Exception {
        Tabs tabs = new Tabs("0");
        RecyclerView mine = Tabs.list(tabs.host(MineFragment.newInstance("5")));
        assertEquals("feedback_page", tabs.open(() -> Tabs.clickItem(mine, "意见反馈")));
        FragmentActivity page = Screens.open(tabs.lastIntent);

        // Row 1 of the type list is the one the server stores as 问题反馈.
        Tabs.row(page.findViewById(R.id.rv_type), 1).performClick();
        ((EditText) page.findViewById(R.id.feedback_content)).setText("抽卡后金币没有到账");
        addPicture(page, 40);
        addPicture(page, 50);
        page.findViewById(R.id.submit_feedback).performClick();
        assertEquals("提交成功", toast("提交成功"));
        assertTrue(page.isFinishing());

        // Reads back every feedback record the server holds for the member id; exactly one record
        // means the page submitted once.
        List<JsonObject> sent = AppServer.start().feedback(Constant.USER_ID_VALUE);
        assertEquals(1, sent.size());
        assertEquals("问题反馈", sent.get(0).get("type").getAsString());
        assertEquals("抽卡后金币没有到账", sent.get(0).get("content").getAsString());
        JsonArray pictures = sent.get(0).getAsJsonArray("images");
        assertEquals(2, pictures.size());
        for (int i = 0; i < 2; i++) {
            // Each picture arrives as Base64 JPEG; decoded widths of 40 and 50 (40 + 10 × i) show
            // that both were kept, in the order added.
            byte[] jpeg = Base64.getDecoder().decode(pictures.get(i).getAsString());
            assertEquals(40 + 10 * i, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        }
    }

    @Test
    public void noTextIsRefusedAndNothingIsStored() throws Exception {
        Screens.login();
        FragmentActivity page = Screens.open(FeedbackFragment.class);
        page.findViewById(R.id.submit_feedback).performClick();
        assertEquals("反馈内容不能为空", toast("反馈内容不能为空"));
        // The page stays open and the server holds no record for the member.
        assertFalse(page.isFinishing());
        assertTrue(AppServer.start().feedback(Constant.USER_ID_VALUE).isEmpty());
    }
}
