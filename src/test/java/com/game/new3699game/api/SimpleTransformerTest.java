/*
 * Feeds hand-built BaseResponse values through ApiService.compose, and raw values through
 * composeOriginal, then collects what the subscriber sees. Each test registers its own instance on
 * the default EventBus and unregisters it afterwards, so onMessage records only the messages
 * posted during that test. Delivery can come through the main looper, so both helpers sleep and
 * idle in turns for up to 500 rounds, about five seconds, until a result arrives.
 */
package com.game.new3699game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.entity.base.BaseResponse;
import com.game.new3699game.utils.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class SimpleTransformerTest {

    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Runs one reply through the transformer and returns what reached the subscriber: the data, or the error's message. */
    private String deliver(int code, String msg, String data) throws InterruptedException {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        List<String> got = new ArrayList<>();
        // Errors are turned into "error:" followed by the message, so a single string shows which
        // branch the code took.
        ApiService.compose(Observable.just(response)).subscribe(got::add, t -> got.add("error:" + t.getMessage()));
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null when nothing arrived within the wait, and only the first value otherwise.
        return got.isEmpty() ? null : got.get(0);
    }

    /** What reached the subscriber, in order, once the stream completed ("complete") or failed ("error:..."). */
    private static List<Object> untilEnd(Observable<?> composed) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        composed.subscribe(got::add, t -> got.add("error:" + t.getMessage()), () -> got.add("complete"));
        // Stops as soon as the last entry is "complete" or starts with "error:", so values emitted
        // before the end are all kept, in order.
        for (int i = 0; i < 500 && (got.isEmpty() || !String.valueOf(got.get(got.size() - 1)).matches("complete|error:.*")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    public void successesCompleteAndAnAcknowledgementWithoutDataIsASuccess() throws InterruptedException {
        BaseResponse<String> reply = new BaseResponse<>();
        reply.code = 200;
        reply.data = "payload";
        // Code 200 with data emits the data once and then completes.
        assertEquals(List.of("payload", "complete"), untilEnd(ApiService.compose(Observable.just(reply))));
        // composeOriginal passes a plain value through unchanged, without any code check.
        assertEquals(List.of("raw", "complete"), untilEnd(ApiService.composeOriginal(Observable.just("raw"))));
        BaseResponse<BaseData> ack = new BaseResponse<>();
        ack.code = 200;
        // A 200 reply whose data was never set still emits one item, a BaseData, and then
        // completes, instead of completing with no items.
        List<Object> acked = untilEnd(ApiService.compose(Observable.just(ack)));
        assertTrue(acked.get(0) instanceof BaseData);
        assertEquals(List.of("complete"), acked.subList(1, acked.size()));
    }

    @Test
    public void eachReplyCodeTakesItsBranch() throws InterruptedException {
        assertEquals("payload", deliver(200, "ok", "payload"));
        // Codes 400 and 500 both fail with the server's msg as the error message, and neither
        // posts to EventBus.
        assertEquals("error:参数错误", deliver(400, "参数错误", null));
        assertEquals("error:服务器繁忙", deliver(500, "服务器繁忙", null));
        assertEquals(List.of(), posted);
        // 403 also fails with its msg, and in addition posts exactly one "reLogin" message.
        assertEquals("error:登录失效", deliver(403, "登录失效", null));
        assertEquals(List.of("reLogin"), posted);
    }
}
