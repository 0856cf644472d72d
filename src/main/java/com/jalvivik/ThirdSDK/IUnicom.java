/*
 * Starts SMS payments through MultiModePay and reports the result to native code. initState must
 * run before MakePay, because Instance() only creates the object and the item table stays empty
 * until InitMMap runs. MakePay looks up the item, enables sending, and on a new thread calls
 * showPricePoint with the fixed company, game, phone and key fields plus the item's name, code and
 * price. A fresh MsgCallBack then maps the result code to a toast and a PayFinish call.
 */
package com.jalvivik.ThirdSDK;

import android.os.Handler;
import android.widget.Toast;

import com.multimode_billing_sms.ui.MultiModePay;

import java.util.HashMap;

public class IUnicom {
	private static IUnicom m_instanceIUnicom = null;

    /**
     * These static fields are sent unchanged with every showPricePoint call.
     */
    public static String key = "YOUR_UNICOM_KEY";
    public static String companyName = "示例企业";
    public static String gameName = "宫爆老奶奶季节版";
    public static String phone = "55501234";

    static public Handler mHandler = new Handler();

    native private static void PayFinish(boolean success);


    /**
     * Result codes 1 and 3 report success, and 2 and 4 report failure. Any other code shows no
     * toast and calls no PayFinish, but the progress dialog is still dismissed.
     */
    public static class MsgCallBack implements MultiModePay.SMSCallBack {

        @Override
        public void SmsResult(int resultCode, String message) {
            if (resultCode == 1) {
                Toast.makeText(AndroidHelper.cocosActivity, "支付成功", 1000).show();
                PayFinish(true);
            } else if (resultCode == 2) {
                Toast.makeText(AndroidHelper.cocosActivity, "支付失败", 1000).show();
                PayFinish(false);
            } else if (resultCode == 3) {
                Toast.makeText(AndroidHelper.cocosActivity, "支付成功", 1000).show();
                PayFinish(true);
            } else if (resultCode == 4) {
                Toast.makeText(AndroidHelper.cocosActivity, "取消支付", 1000).show();
                PayFinish(false);
            }
            MultiModePay.getInstance().DismissProgressDialog();
        }

        @Override
        public void ButtonCLick(int arg0) {

        }
    }


    /**
     * Item record; the name, code and price text all go to showPricePoint.
     */
    class MapContact {
        public MapContact(String code, String name, String money) {
            m_Code = code;
            m_Name = name;
            m_Money = money;
        }

        public String m_Code;
        public String m_Name;
        public String m_Money;
    }

    private HashMap<String, MapContact> m_Map = new HashMap<String, MapContact>();

    private void InitMMap() {
        // Prices here are decimal strings such as "2.0", unlike the "2元" style used in
        // IMoblieMarket.
        m_Map.put("001", new MapContact("130529005326", "魔法书", "2.0"));
        m_Map.put("002", new MapContact("130529005327", "激活", "4.0"));
        m_Map.put("003", new MapContact("130529005328", "20000 金币", "2.0"));
        m_Map.put("004", new MapContact("130529005329", "80000 金币", "4.0"));
        m_Map.put("005", new MapContact("130529005330", "150000 金币", "6.0"));
        m_Map.put("006", new MapContact("130529005331", "50000 金币 + 80钻石", "5.0"));
        m_Map.put("007", new MapContact("130529005332", "复活", "1.0"));
        m_Map.put("008", new MapContact("130529005333", "60000 金币 + 120钻石", "6.0"));
    }

    public static MapContact GetGoodRepeated(String strId) {
        return Instance().m_Map.get(strId);
    }

    public static IUnicom Instance() {
        if (m_instanceIUnicom == null)
            m_instanceIUnicom = new IUnicom();
        return m_instanceIUnicom;
    }

    public void initState() {
        InitMMap();
    }

    public static void MakePay(final String strId) {
        // This is null for an id not in m_Map, or for any id before initState; the field reads
        // inside the new thread then throw NullPointerException.
        final MapContact mpcContact = GetGoodRepeated(strId);
        MultiModePay.getInstance().setEnableSend(true);


        new Thread(new Runnable() {

            @Override
            public void run() {
                MultiModePay.getInstance().showPricePoint(AndroidHelper.cocosActivity, companyName, gameName, mpcContact.m_Name, phone, key, mpcContact.m_Code, mpcContact.m_Money, new MsgCallBack());
            }
        }).start();

    }

    /**
     * Instance-method entry called by IRekooHelper; it forwards to the static MakePay.
     */
    public void RekooMakePay(String strId) {
        MakePay(strId);
    }
}
