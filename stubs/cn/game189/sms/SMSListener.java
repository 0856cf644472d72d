/*
 * Stand-in for the China Telecom SMS billing SDK's listener (not rebuilt).
 */
package cn.game189.sms;

public interface SMSListener {
	void smsOK(String orderId);

	void smsFail(String orderId, int errorCode);

	void smsCancel(String orderId, int errorCode);
}
