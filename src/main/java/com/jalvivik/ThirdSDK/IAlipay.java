package com.jalvivik.ThirdSDK;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;

/**
 * Singleton bridge to the Alipay SDK, for every mobileType without a carrier bridge. Outcomes
 * reach native code through PayFinish.
 */
public class IAlipay {
    private static IAlipay m_instanceIAlipay = null;

    native private static void PayFinish(boolean success);

    class MapContact {
        public MapContact(String name, String money) {
            m_Name = name;
            m_Money = money;
        }

        public String m_Name;
        public String m_Money;
    }

    /**
     * Keys "001" to "008" are the ids IRekooHelper produces for the Alipay branch, with IUnicom's
     * goods and prices.
     */
    private HashMap<String, MapContact> m_Map = new HashMap<String, MapContact>();

    private void InitMMap() {
        m_Map.put("001", new MapContact("魔法书", "2.0"));
        m_Map.put("002", new MapContact("激活", "4.0"));
        m_Map.put("003", new MapContact("20000 金币", "2.0"));
        m_Map.put("004", new MapContact("80000 金币", "4.0"));
        m_Map.put("005", new MapContact("150000 金币", "6.0"));
        m_Map.put("006", new MapContact("50000 金币 + 80钻石", "5.0"));
        m_Map.put("007", new MapContact("复活", "1.0"));
        m_Map.put("008", new MapContact("60000 金币 + 120钻石", "6.0"));
    }

    public static IAlipay Instance() {
        if (m_instanceIAlipay == null)
            m_instanceIAlipay = new IAlipay();
        return m_instanceIAlipay;
    }

    public void initState() {
        InitMMap();
    }

    /**
     * Pays on a new thread; only resultStatus 9000 reports success.
     */
    public static void MakePay(final String strId) {
        final MapContact mpcContact = Instance().m_Map.get(strId);
        new Thread(new Runnable() {

            @Override
            public void run() {
                String orderInfo = "subject=\"" + mpcContact.m_Name + "\"&total_fee=\"" + mpcContact.m_Money + "\"";
                String result = new PayTask(AndroidHelper.cocosActivity).pay(orderInfo, true);
                PayFinish(result.contains("resultStatus={9000}"));
            }
        }).start();
    }

    public void RekooMakePay(String strId) {
        MakePay(strId);
    }
}
