/*
 * Calls AlipayUtils' pay and auth entry points with a freshly generated RSA key and reads back
 * what they post to a main-thread handler. Each call posts one message, whose what is the request
 * code passed in. A second test shows that an empty key posts nothing and that an auth answer
 * preset on AuthTask reaches the handler unchanged. The last test rebuilds the signed text of an
 * order from its sorted parameters. It then verifies the signature from OrderInfoUtil2_0 with the
 * matching public key.
 */
package com.game.new3699game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.game.new3699game.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Pay and auth reach the caller's handler with the Alipay SDK's answer. */
@RunWith(RobolectricTestRunner.class)
public class AlipayUtilsTest {

    /**
     * Generated once per class, so every test signs with the same pair and the public half can
     * check what the utilities signed.
     */
    private static final KeyPair KEYS = keys();
    /**
     * The JDK encodes an RSA private key as PKCS#8; here it is Base64 with no line breaks.
     */
    private static final String KEY = Base64.encodeToString(KEYS.getPrivate().getEncoded(), Base64.NO_WRAP);

    private final List<Message> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Copies the message because the looper recycles the original once handleMessage
            // returns, which clears what and obj.
            messages.add(Message.obtain(msg));
        }
    };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> answer(int what) throws InterruptedException {
        // Waits until the handler has received something, then takes the oldest message, so two
        // calls in a row are read back in order.
        Screens.until(() -> !messages.isEmpty());
        Message msg = messages.remove(0);
        assertEquals(what, msg.what);
        return (Map<String, String>) msg.obj;
    }

    @Test
    public void payIsUnpaidAndAuthIsRefused() throws InterruptedException {
        AlipayUtils.aliPay(activity, handler, KEY, activity, 1);
        // With no preset answer, pay comes back as 6001 and auth as 4000.
        assertEquals("6001", answer(1).get("resultStatus"));
        AlipayUtils.aliPayAuth(activity, handler, KEY, activity, 2);
        assertEquals("4000", answer(2).get("resultStatus"));
    }

    @Test
    public void noKeySendsNothingAndAGrantedAuthReachesTheHandler() throws InterruptedException {
        AlipayUtils.aliPay(activity, handler, "", activity, 1);
        AlipayUtils.aliPayAuth(activity, handler, "", activity, 2);
        // Gives any answer time to be posted and then runs it, so the empty check below is
        // meaningful.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.isEmpty());

        // Presets what AuthTask returns; the finally clears it so later tests get the default
        // answers again.
        AuthTask.setTestAnswer(Map.of("resultStatus", "9000", "result", "result_code=200&auth_code=A1"));
        try {
            AlipayUtils.aliPayAuth(activity, handler, KEY, activity, 2);
            assertEquals("result_code=200&auth_code=A1", answer(2).get("result"));
        } finally {
            AuthTask.setTestAnswer(null);
        }
    }

    @Test
    public void orderIsSignedWithSha256RsaOverItsSortedParameters() throws Exception {
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap("YOUR_ALIPAY_APP_ID", true);
        assertEquals("RSA2", params.get("sign_type"));
        assertTrue(OrderInfoUtil2_0.buildOrderParam(params).contains("method=alipay.trade.app.pay"));
        // getSign yields "sign=" plus the URL-encoded Base64 signature, so dropping the prefix and
        // decoding leaves plain Base64.
        String sign = URLDecoder.decode(OrderInfoUtil2_0.getSign(params, KEY, true).substring("sign=".length()), "UTF-8");
        StringBuilder content = new StringBuilder();
        // Rebuilds the signed text: keys in sorted order, key=value pairs joined by &, values
        // unencoded; for example {b=2, a=1} gives a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        // RSA2 means SHA256withRSA, and a passing check with the public half shows the signature
        // covers exactly this text.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(KEYS.getPublic());
        verifier.update(content.toString().getBytes("UTF-8"));
        assertTrue(verifier.verify(Base64.decode(sign, Base64.DEFAULT)));
    }
}
