/*
 * Routes a purchase request to one of four payment back ends, chosen by the type passed to
 * initState. Callers use one set of ids, "001" to "008", and MakePay translates each into the key
 * format of the chosen back end before calling it. initState must be called first: it stores the
 * type and initialises IMoblieMarket, IUnicom and IAlipay. Until then mobileType is 0, and
 * requests go to the last branch.
 */
package com.jalvivik.ThirdSDK;

public class IRekooHelper {

	private static IRekooHelper m_instance = null;

	public static IRekooHelper Instance()
	{
		if(m_instance==null)
			m_instance = new IRekooHelper();

		return m_instance;
	}
	/**
	 * 1 selects IMoblieMarket, 2 selects IUnicom and 3 selects IChinaTele; any other value,
	 * including the default 0, selects IAlipay.
	 */
	static int mobileType =0 ;
	/**
	 * IChinaTele is not initialised here because its Instance() fills its table on first use.
	 */
	public void initState(int type)
	{
		mobileType = type ;
		IMoblieMarket.instance().initState();
		IUnicom.Instance().initState();
		IAlipay.Instance().initState();
	}
	public static void MakePay(String strId)
	{
		// An id outside "001" to "008" leaves this empty, and the empty key then finds no entry in
		// the back end's table.
		String orderIdString = "";
		if (mobileType == 1) {
			// IMoblieMarket's keys are IUnicom's ids in two digits: "001" becomes "07", "002" to
			// "007" each drop by one, and "008" becomes "08".
			if (strId.equals("001"))
				orderIdString = "07";
			else if (strId.equals("002"))
				orderIdString = "01";
			else if (strId.equals("003"))
				orderIdString = "02";
			else if (strId.equals("004"))
				orderIdString = "03";
			else if (strId.equals("005"))
				orderIdString = "04";
			else if (strId.equals("006"))
				orderIdString = "05";
			else if (strId.equals("007"))
				orderIdString = "06";
			else if (strId.equals("008"))
				orderIdString = "08";
			IMoblieMarket.MakePay(orderIdString);
		}
		else if (mobileType == 2)
		{
			// This branch uses the same reordering as the first branch, but keeps three digits for
			// IUnicom. Going by the item names in each table, caller id "001" reaches the revive
			// item in this branch and in the two around it.
			if (strId.equals("001"))
				orderIdString = "007";
			else if (strId.equals("002"))
				orderIdString = "001";
			else if (strId.equals("003"))
				orderIdString = "002";
			else if (strId.equals("004"))
				orderIdString = "003";
			else if (strId.equals("005"))
				orderIdString = "004";
			else if (strId.equals("006"))
				orderIdString = "005";
			else if (strId.equals("007"))
				orderIdString = "006";
			else if (strId.equals("008"))
				orderIdString = "008";
			IUnicom.Instance().RekooMakePay(orderIdString);
		}

		else if(mobileType == 3)
		{
			// IChinaTele's keys share a fixed prefix and end in the caller's id, so "005" becomes
			// "110221993005"; this branch keeps the caller's order.
			if (strId.equals("001"))
				orderIdString = "110221993001";
			else if (strId.equals("002"))
				orderIdString = "110221993002";
			else if (strId.equals("003"))
				orderIdString = "110221993003";
			else if (strId.equals("004"))
				orderIdString = "110221993004";
			else if (strId.equals("005"))
				orderIdString = "110221993005";
			else if (strId.equals("006"))
				orderIdString = "110221993006";
			else if (strId.equals("007"))
				orderIdString = "110221993007";
			else if (strId.equals("008"))
				orderIdString = "110221993008";
			
			IChinaTele.Instance().RekooMakePay(orderIdString);//中国电信
		}
		
		else
		{
			// Same translation as the IUnicom branch.
			if (strId.equals("001"))
				orderIdString = "007";
			else if (strId.equals("002"))
				orderIdString = "001";
			else if (strId.equals("003"))
				orderIdString = "002";
			else if (strId.equals("004"))
				orderIdString = "003";
			else if (strId.equals("005"))
				orderIdString = "004";
			else if (strId.equals("006"))
				orderIdString = "005";
			else if (strId.equals("007"))
				orderIdString = "006";
			else if (strId.equals("008"))
				orderIdString = "008";
			IAlipay.Instance().RekooMakePay(orderIdString);
		}
	}
}
