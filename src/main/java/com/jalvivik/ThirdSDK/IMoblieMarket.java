/*
 * Wraps an in-app purchase SDK: it keeps a table from short item keys to billing codes, sets up
 * the SDK, and places orders whose results come back through OnPurchaseListener. initState must
 * run first, because it fills the table and assigns purchase; before that, getContactByKey returns
 * null and purchase is null. MakePay resolves a key to its code and has order() run on the
 * Handler's thread, with the singleton as listener. onBillingFinish then turns the result code
 * into PayFinish(true) or PayFinish(false), and the other callbacks only log.
 */
package com.jalvivik.ThirdSDK;

import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IMoblieMarket implements OnPurchaseListener {
	/**
	 * Item record; only m_Code reaches the SDK here.
	 */
	class MapContact
	{
		public MapContact(String code, String name, String money)
		{
			m_Code = code;
			m_Name = name;
			m_Money = money;
		}
		public String m_Code;
		public String m_Name;
		public String m_Money;
	}
	private HashMap<String, MapContact> goodMap = new HashMap<String, MapContact>();

	private void initGoodMap(){
		goodMap.put("01", new MapContact("30000283265901", "魔法书",    "2元"));		
		goodMap.put("02", new MapContact("30000283265902", "激活",      "4元"));		
		goodMap.put("03", new MapContact("30000283265903", "20000金币", "2元"));
		goodMap.put("04", new MapContact("30000283265904", "80000金币", "4元"));
		goodMap.put("05", new MapContact("30000283265905", "150000金币","6元"));
		goodMap.put("06", new MapContact("30000283265906", "50000金币+80钻石","5元"));
		goodMap.put("07", new MapContact("30000283265907", "复活",      "1元"));		
		goodMap.put("08", new MapContact("30000283265908", "60000金币+120钻石","6元"));
	}
	
	/**
	 * Returns null for an unknown key, or for any key before initGoodMap has run, because
	 * instance() does not fill the table.
	 */
	public static MapContact getContactByKey(String key){
		return instance().goodMap.get(key);
	}
	
	Purchase purchase;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static IMoblieMarket m_instance = null;

	/**
	 * Lazily creates the single object; unlike IChinaTele.Instance it does no setup, so initState
	 * is a separate, required step.
	 */
	public static IMoblieMarket instance()
	{
		if (m_instance == null)
			m_instance = new IMoblieMarket();
		return m_instance;
	}
	
	public void initState(){
		initGoodMap();
		
		purchase = Purchase.getInstance();

		Log.e("GrannyCMCC",
			"MoblieMarket initState star");
		
		// A failure in setAppInfo is only printed; init below still runs.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		Log.e("GrannyCMCC",
			"MoblieMarket initState mid");
		
		purchase.init(AndroidHelper.cocosActivity, this);
		
		Log.e("GrannyCMCC",
			"MoblieMarket initState end");

	}
	/**
	 * Registers the activity and listener again; initState must have run first, or purchase is
	 * null and this throws NullPointerException.
	 */
	public void initPurchase(){
        purchase.init(AndroidHelper.cocosActivity, this);
    }

    private static native void PayFinish( boolean bSuc );

	/**
	 * new Handler() with no argument binds to the Looper of the thread that initialises this
	 * class, so posted work runs on that thread.
	 */
	static public Handler mHandler = new Handler();
	
	public static void MakePay(final String strId)
	{
		Log.e("GrannyCMCC",
        	"MoblieMarket MakePayId=" + strId
        );
		// An unknown key gives null here, and the next log line then throws NullPointerException
		// before any order is placed.
		final MapContact goodContact = getContactByKey(strId);

		Log.e("GrannyCMCC",
        	"MoblieMarket MakePayId=" + goodContact.m_Code
        );
        
        // The new thread only posts to mHandler, so order() runs on the Handler's thread, not on
        // this one; the returned trade id is only logged.
        new Thread(new Runnable() {
			public void run() {
        mHandler.post(new Runnable() {
                public void run() {
                	
        String tradeidsString = instance().purchase.order(AndroidHelper.cocosActivity, 
        		goodContact.m_Code, instance());
        Log.e("GrannyCMCC",
                "MoblieMarket MakePay String= "
                + tradeidsString
                );                
    		}});
            }}).start();
	}
	
	@Override
	public void onAfterApply() {
		Log.e("GrannyCMCC",
			"MoblieMarket onInitFinish 成功1");
	}

	@Override
	public void onAfterDownload() {
		Log.e("GrannyCMCC",
			"MoblieMarket onInitFinish 成功2");
	}

	@Override
	public void onBeforeApply() {
		Log.e("GrannyCMCC",
			"MoblieMarket onInitFinish 成功3");
	}

	@Override
	public void onBeforeDownload() {
		Log.e("GrannyCMCC",
			"MoblieMarket onInitFinish 成功4");
	}

	@Override
	public void onBillingFinish(int arg0, HashMap arg1) {
		if(arg0 == 102 || arg0 == 104){
			Log.e("GrannyCMCC",
					"MoblieMarket onInitFinish 成功5");
			PayFinish( true );
		} else {
			Log.e("GrannyCMCC",
					"MoblieMarket onInitFinish 失败5");
			PayFinish( false );
		}
	}

	@Override
	public void onInitFinish(int arg0) {
		Log.e("GrannyCMCC",
		"MoblieMarket onInitFinish 成功6");

	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {		
	}
}
