/*
 * Keeps a table of SMS-billed items, starts a fee check for one of them, and reports the outcome
 * to native code. Instance() creates the single object and fills the table on first use, so any
 * static entry point works without a separate setup call. MakePay looks up an id and hands its
 * code, its text and its repeat flag to SMS.checkFee, with the singleton as listener. Results come
 * back through smsOK, smsFail or smsCancel, which become PayFinish(true) or PayFinish(false).
 */
package com.jalvivik.ThirdSDK;

import android.util.Log;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import java.util.HashMap;

public class IChinaTele implements SMSListener {
	private static IChinaTele   m_instance = null;	
	public static IChinaTele Instance()
	{
		if(m_instance==null)
			{
				m_instance = new IChinaTele();
				// The table is filled here, right after construction, so every caller of
				// Instance() sees it populated; mGoodMap is only read after this.
				m_instance.InitGoodMap();
			}			
		return m_instance;
	}
	
	/**
	 * One billable item: the flag passed to checkFee as its last argument, the code string, and
	 * the Chinese text passed alongside them.
	 */
	class MapContent
	{
		public MapContent(boolean repeated, String code, String contact)
		{
			m_isRepeated = repeated;
			m_code = code;
			m_contact = contact;
		}
		public boolean m_isRepeated;
		public String m_code;
		public String m_contact;
	}
	private HashMap<String, MapContent> mGoodMap = new HashMap<String, MapContent>();
	
	private void InitGoodMap(){		
		mGoodMap.put("110221993001",
				new MapContent(
				true, 
				"0111C0931611022199369711022199300101MC090000000000000000000000000000", 
				"购买\"原地复活\",点击确定将会发送一条1元短信,不含信息费")
		);
		mGoodMap.put("110221993002",
				new MapContent(
				true, 
				"0211C0931611022199369711022199300201MC090000000000000000000000000000", 
				"购买\"魔法书\",点击确定将会发送一条2元短信，不含信息费")
		);
		// Only this entry has the repeat flag set to false; the other seven pass true.
		mGoodMap.put("110221993003",
				new MapContent(
				false, 
				"0411C0931611022199369711022199300301MC090000000000000000000000000000", 
				"购买\"解锁关卡\",点击确定将会发送一条4元短信，不含信息费")
		);
		mGoodMap.put("110221993004",
				new MapContent(
				true, 
				"0211C0931611022199369711022199300401MC090000000000000000000000000000", 
				"购买\"20000金币\",点击确定将会发送一条2元短信，不含信息费")
		);
		mGoodMap.put("110221993005",
				new MapContent(
				true, 
				"0411C0931611022199369711022199300501MC090000000000000000000000000000", 
				"购买\"80000金币\",点击确定将会发送一条4元短信，不含信息费")
		);
		mGoodMap.put("110221993006",
				new MapContent(
				true, 
				"0611C0931611022199369711022199300601MC090000000000000000000000000000", 
				"购买\"150000金币\",点击确定将会发送一条6元短信，不含信息费")
		);
		mGoodMap.put("110221993007",
				new MapContent(
				true, 
				"0511C0931611022199369711022199300701MC090000000000000000000000000000", 
				"购买\"50000金币+80钻石\",点击确定将会发送一条5元短信，不含信息费")
		);
		mGoodMap.put("110221993008",
				new MapContent(
				true, 
				"0611C0931611022199369711022199300801MC090000000000000000000000000000", 
				"购买\"60000金币+120钻石\",点击确定将会发送一条6元短信，不含信息费")
		);
		
	}
	
	/**
	 * Returns the whole entry for the id, not just its flag, or null when the id is not a key.
	 */
	public static MapContent GetGoodRepeated(String strId)
	{
		return Instance().mGoodMap.get(strId);
	}
	
	public static void MakePay(String strId)
	{
		// The entry is looked up twice, once for this log and once below; an unknown id logs as
		// "null" here.
		Log.e("GrannyChinatele",
				"IChinaTele------>MakePay isRepeated = " + GetGoodRepeated(strId)+" stringID = " +strId
			 );

			MapContent mpc = GetGoodRepeated(strId);
			Log.e("GrannyChinatele",
					"IChinaTele------> Start ");
				
        	// An id missing from the table leaves mpc null, so these field reads throw
        	// NullPointerException before any SMS work starts. The singleton is the listener, so
        	// results arrive in the callbacks below.
        	SMS.checkFee( strId , AndroidHelper.cocosActivity, Instance(),
        			  mpc.m_code,mpc.m_contact, "发送成功!已成功解锁!", mpc.m_isRepeated	
        			);
                       Log.e("GrannyChinatele",
                        "===========>MakePay");
	}
	
	/**
	 * Instance-method entry called by IRekooHelper; it forwards to the static MakePay.
	 */
	public void RekooMakePay(String strId)
	{
		MakePay(strId);
	}

    /**
     * Implemented in native code; only smsOK passes true.
     */
    native     private static void PayFinish( boolean success );


	@Override
	public void smsCancel(String orderId, int errorCode) {
		Log.e("GrannyChinatele",
		        "===========>smsCancel");
		        PayFinish(  false );
	}

	@Override
	public void smsFail(String orderId, int errorCode) {
		Log.e("GrannyChinatele",
		        "===========>smsFail");
		        PayFinish( false );
	}

	@Override
	public void smsOK(String orderId) {
		Log.e("GrannyChinatele",
		        "===========>smsOK");
		        PayFinish( true );
		        
	}
	
} // end of class
