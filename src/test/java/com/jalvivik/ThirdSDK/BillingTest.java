/*
 * Drives each carrier's purchase through GameActivity's start, IRekooHelper.MakePay or a direct
 * SDK callback, then reads the PayFinish line written to standard output. Standard output is
 * captured before each test and put back after, and every SDK's paid flag is cleared. payFinish
 * polls the capture while idling the main looper, because Alipay answers from its own thread and
 * China Unicom's price point answers through runOnUiThread. Each test also checks the SDK log for
 * what the bridge asked it to do.
 */
package com.jalvivik.ThirdSDK;

import static com.jalvivik.ThirdSDK.GameActivityTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.game189.sms.SMS;
import com.alipay.sdk.app.PayTask;
import com.multimode_billing_sms.ui.MultiModePay;
import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Each carrier's purchase, from GameActivity's start to the PayFinish line the game sees. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	/**
	 * The console stream, kept so restore can put it back while PayFinish lines land in out.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOut() {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@After
	public void restore() {
		System.setOut(console);
		// The paid flags are static, so a setPaid(true) left over from one test would turn the
		// next test's expected failures into successes.
		SMS.setPaid(false);
		Purchase.setPaid(false);
		MultiModePay.setPaid(false);
		PayTask.setPaid(false);
	}

	/** Waits for the bridge's thread and the main looper, then takes the PayFinish line printed. */
	private String payFinish() throws InterruptedException {
		// Polls up to 500 times at 10 ms each, about five seconds, and stops once anything is
		// printed. Idling the main looper each round runs callbacks posted to the UI thread, such
		// as China Unicom's SmsResult.
		for (int i = 0; i < 500 && out.size() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Trims println's newline and resets the buffer so the next call sees only the next line.
		// If nothing arrives in time the result is empty, which the code 9 check relies on.
		String line = out.toString(StandardCharsets.UTF_8).trim();
		out.reset();
		return line;
	}

	@Test
	public void chinaMobileOrdersThePaycode() throws InterruptedException {
		// 46000 gives mobileType 1, so id 002 goes to the China Mobile bridge. With the SDK
		// answering unpaid, the result is PayFinish(false).
		GameActivityTest.start("46000");
		IRekooHelper.MakePay("002");
		assertEquals("IMoblieMarket.PayFinish(false)", payFinish());
		assertTrue(log("Purchase"), log("Purchase").contains("order 30000283265901"));
	}

	@Test
	public void chinaMobilePaysOnlyFor102And104() throws InterruptedException {
		GameActivityTest.start("46002");
		// Calls the listener directly: 102 (ORDER_OK) and 104 report success, and 401
		// (ORDER_FAILED) reports failure.
		IMoblieMarket.instance().onBillingFinish(102, new HashMap());
		assertEquals("IMoblieMarket.PayFinish(true)", payFinish());
		IMoblieMarket.instance().onBillingFinish(104, new HashMap());
		assertEquals("IMoblieMarket.PayFinish(true)", payFinish());
		IMoblieMarket.instance().onBillingFinish(401, new HashMap());
		assertEquals("IMoblieMarket.PayFinish(false)", payFinish());
	}

	@Test
	public void chinaUnicomShowsThePricePoint() throws InterruptedException {
		GameActivityTest.start("46001");
		IRekooHelper.MakePay("001");
		assertEquals("IUnicom.PayFinish(false)", payFinish());
		assertTrue(log("MultiModePay"), log("MultiModePay").contains("showPricePoint 复活 code=130529005332 money=1.0"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(log("MultiModePay").contains("DismissProgressDialog"));
	}

	@Test
	public void chinaUnicomResultCodes() throws InterruptedException {
		GameActivityTest.start("46001");
		String[] toasts = {"支付成功", "支付失败", "支付成功", "取消支付"};
		// Codes 1 and 3 report success and 2 and 4 failure, so code % 2 == 1 gives the expected
		// flag. Each code also raises its own toast.
		for (int code = 1; code <= 4; code++) {
			new IUnicom.MsgCallBack().SmsResult(code, "");
			assertEquals(toasts[code - 1], ShadowToast.getTextOfLatestToast());
			assertEquals("IUnicom.PayFinish(" + (code % 2 == 1) + ")", payFinish());
		}
		// Clearing toasts and the log first means the code 9 checks see only what it does: no
		// toast and no PayFinish, yet the dialog is still dismissed.
		ShadowToast.reset();
		ShadowLog.clear();
		new IUnicom.MsgCallBack().SmsResult(9, "");
		assertNull(ShadowToast.getLatestToast());
		assertEquals("", payFinish());
		assertTrue(log("MultiModePay").contains("DismissProgressDialog"));
	}

	@Test
	public void chinaTelecomChecksTheFee() throws InterruptedException {
		GameActivityTest.start("46003");
		IRekooHelper.MakePay("003");
		assertEquals("IChinaTele.PayFinish(false)", payFinish());
		assertTrue(log("SMS"), log("SMS").contains(
				"checkFee 0411C0931611022199369711022199300301MC090000000000000000000000000000 repeated=false"));
		// With the SDK answering paid, the same id reports success, while smsCancel on the
		// listener reports failure.
		SMS.setPaid(true);
		IRekooHelper.MakePay("003");
		assertEquals("IChinaTele.PayFinish(true)", payFinish());
		IChinaTele.Instance().smsCancel("110221993003", 1);
		assertEquals("IChinaTele.PayFinish(false)", payFinish());
	}

	@Test
	public void alipayPaysTheGoods() throws InterruptedException {
		// 46011 matches no carrier code, so mobileType 0 sends purchases to Alipay.
		GameActivityTest.start("46011");
		IRekooHelper.MakePay("008");
		assertEquals("IAlipay.PayFinish(false)", payFinish());
		assertTrue(log("PayTask"), log("PayTask").contains("pay subject=\"60000 金币 + 120钻石\"&total_fee=\"6.0\""));
		// PayTask then answers resultStatus 9000, the only status IAlipay counts as paid.
		PayTask.setPaid(true);
		IRekooHelper.MakePay("008");
		assertEquals("IAlipay.PayFinish(true)", payFinish());
	}
}
