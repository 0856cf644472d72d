/*
 * Exercises IYouMeng's sharing, feedback and online settings on a started GameActivity, reading
 * what the Umeng SDK logs. share plays the renderer's part: once Share raises the screenshot flag,
 * it supplies a frame, lowers the flag and calls DoShare. It then idles the main looper so the
 * work posted to the main thread runs. Online settings come from a properties file named by a
 * system property, which is cleared after each test so a later SyncData starts empty.
 */
package com.jalvivik.ThirdSDK;

import static com.jalvivik.ThirdSDK.GameActivityTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class IYouMengTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void start() {
		GameActivityTest.start("46011");
	}

	@After
	public void unsetOnlineConfig() {
		System.clearProperty("umeng.online.config");
	}

	/** Plays the renderer's part: the frame into s_bmToSend, the flag lowered, then DoShare. */
	private static String share(int type, String text) {
		ShadowLog.clear();
		IYouMeng.Share(type, text);
		assertTrue(AndroidHelper.s_bNeesTakeShot);
		// The 4x3 bitmap shows up as image=4x3 in the directShare log, which proves the frame was
		// sent.
		IYouMeng.s_bmToSend = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		AndroidHelper.s_bNeesTakeShot = false;
		IYouMeng.DoShare();
		shadowOf(Looper.getMainLooper()).idle();
		return log("UMSocialService");
	}

	@Test
	public void shareSendsTheTextAndTheFrame() {
		assertEquals("directShare SINA text=我的分数 image=4x3 follow={SINA=1000000000}\n",
				share(IYouMeng.WEIBO_SINA, "我的分数"));
		assertEquals("directShare TENCENT text=t image=4x3 follow={TENCENT=ExampleGameAccount}\n",
				share(IYouMeng.WEIBO_TENC, "t"));
		// A type that is neither Weibo constant shares nothing, so the log stays empty.
		assertEquals("", share(7, "none"));
	}

	@Test
	public void feedbackOpensOnTheActivity() {
		IYouMeng.Feedback();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(log("UMFeedbackService").contains("openUmengFeedbackSDK GameActivity"));
		IYouMeng.EnableTipFeedback();
		assertTrue(log("UMFeedbackService").contains("enableNewReplyNotification NotificationBar"));
	}

	private void syncData(String properties) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), properties.getBytes(StandardCharsets.UTF_8));
		// SyncData then reads the online settings from this file.
		System.setProperty("umeng.online.config", file.getPath());
		IYouMeng.SyncData();
	}

	@Test
	public void onlineSettingsAreRead() throws IOException {
		// YES and FeedbackPlayer01=1 switch the tip and feedback on. no and 2 switch them off, and
		// a missing broadcast key reads as empty.
		syncData("broadcast_tip=YES\nFeedbackPlayer01=1\nbroadcast=新关卡上线了\n");
		assertTrue(IYouMeng.IsShowBroadTip());
		assertTrue(IYouMeng.IsFeedbackValid());
		assertEquals("新关卡上线了", IYouMeng.BroadcastTip());

		syncData("broadcast_tip=no\nFeedbackPlayer01=2\n");
		assertFalse(IYouMeng.IsShowBroadTip());
		assertFalse(IYouMeng.IsFeedbackValid());
		assertEquals("", IYouMeng.BroadcastTip());

		syncData("broadcast_tip=yes\nbroadcast=x\n");
		// With the property cleared, SyncData is left with no settings, so the values from the
		// previous file are dropped, not kept.
		System.clearProperty("umeng.online.config");
		IYouMeng.SyncData();
		assertFalse(IYouMeng.IsShowBroadTip());
		assertEquals("", IYouMeng.BroadcastTip());
	}
}
