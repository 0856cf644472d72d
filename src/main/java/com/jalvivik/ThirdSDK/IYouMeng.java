/*
 * Bridges the game to the Umeng analytics, feedback and social-share libraries. Sharing takes
 * several calls in order. Share stores the target type and text and sets
 * AndroidHelper.s_bNeesTakeShot; DoShare later posts a message to AndroidHelper.ymHandler;
 * ShowShare builds the share from m_strShareContent and the bitmap in s_bmToSend and sends it
 * straight to the chosen platform. Feedback works the same way: Feedback posts a message and
 * ShowFeedback opens the feedback screen. The remaining methods read online config values, and
 * SyncData asks the library to refresh them.
 */
package com.jalvivik.ThirdSDK;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;
import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;
import java.util.Set;

public class IYouMeng
{
    /**
     * Share types read by DoShare and ShowShare; with any other value, ShowShare sets the content
     * but neither adds a follow target nor shares.
     */
    public static final int WEIBO_SINA = 1;
    public static final int WEIBO_TENC = 2;

    native private static String Version();

    /**
     * Set by Share and read by ShowShare; it is null until Share has been called.
     */
    private static String m_strShareContent;
    public static Bitmap s_bmToSend;
    private static int shareType;

    public static void ShowShare(final int type) {
        Log.e("youmeng", "beginshow");
        // s_bmToSend must already be set at this point, because it becomes the share image.
        final UMSocialService controller = UMServiceFactory.getUMSocialService("Android", RequestType.SOCIAL);
        // 设置分享内容
        String shareContent = m_strShareContent;
        ShareImage localImage = new ShareImage(AndroidHelper.cocosActivity, s_bmToSend);
        controller.setShareContent(shareContent);
        controller.setShareImage(localImage);

        SocializeConfig config = new SocializeConfig();
        // A follow target is added only for the two known types; the same check picks the platform
        // for directShare below.
        if (type == WEIBO_SINA) {
            config.addFollow(SHARE_MEDIA.SINA, "1000000000");
        } else if (type == WEIBO_TENC) {
            config.addFollow(SHARE_MEDIA.TENCENT, "ExampleGameAccount");
        }
        config.setOauthDialogFollowListener(new SocializeListeners.MulStatusListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(MultiStatus status, int stCode, SocializeEntity entity) {
                // On status code 200 each child status is logged; other codes are ignored.
                if (stCode == 200) {
                    Map<String, Integer> stMap = status.getAllChildren();
                    Set<String> keySet = stMap.keySet();
                    for (String key : keySet) {
                        Log.d("TestData", key + "    " + stMap.get(key));
                    }
                }
            }
        });
        controller.setConfig(config);

        SocializeListeners.DirectShareListener shareListener = new SocializeListeners.DirectShareListener() {

            @Override
            public void onAuthenticated(SHARE_MEDIA arg0) {
            }

            @Override
            public void onOauthComplete(String uid, SHARE_MEDIA arg1) {
                TextUtils.isEmpty(uid);
            }
        };

        if (type == WEIBO_SINA) {
            controller.directShare(AndroidHelper.cocosActivity, SHARE_MEDIA.SINA, shareListener);
        } else if (type == WEIBO_TENC) {
            controller.directShare(AndroidHelper.cocosActivity, SHARE_MEDIA.TENCENT, shareListener);
        }
    }


    /**
     * Only stores values; nothing is shown until DoShare is called and its message is handled.
     */
    public static void Share(int type, String strShare) {
        AndroidHelper.s_bNeesTakeShot = true;
        shareType = type;
        m_strShareContent = strShare;
    }

    /**
     * SINA posts message 2 and TENC posts message 1; with no earlier Share, shareType is 0 and
     * nothing is posted.
     */
    public static void DoShare() {
        if (shareType == WEIBO_SINA)
            AndroidHelper.ymHandler.obtainMessage(2).sendToTarget();
        else if (shareType == WEIBO_TENC)
            AndroidHelper.ymHandler.obtainMessage(1).sendToTarget();
    }


    public static void Feedback() {

        // Posts message 3 to the same handler; what runs is decided by ymHandler.
        AndroidHelper.ymHandler.obtainMessage(3).sendToTarget();

    }

    public static void ShowFeedback() {
        UMFeedbackService.setGoBackButtonVisible();
        UMFeedbackService.openUmengFeedbackSDK(AndroidHelper.cocosActivity);
    }

    public static void EnableTipFeedback() {
        UMFeedbackService.enableNewReplyNotification(AndroidHelper.cocosActivity, NotificationType.NotificationBar);
    }


    public static void SyncData() {
        MobclickAgent.updateOnlineConfig(AndroidHelper.cocosActivity);
    }

    /**
     * True only when the "broadcast_tip" parameter equals "yes", ignoring case.
     */
    public static boolean IsShowBroadTip() {
        return MobclickAgent.getConfigParams(AndroidHelper.cocosActivity, "broadcast_tip").equalsIgnoreCase("yes");
    }

    public static boolean IsFeedbackValid() {
        // True only when "FeedbackPlayer01" equals "1", ignoring case.
        return MobclickAgent.getConfigParams(AndroidHelper.cocosActivity, "FeedbackPlayer01").equalsIgnoreCase("1");
    }


    /**
     * Returns the raw "broadcast" parameter text.
     */
    public static String BroadcastTip() {
        return MobclickAgent.getConfigParams(AndroidHelper.cocosActivity, "broadcast");
    }

}
