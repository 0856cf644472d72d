/*
 * Stand-in for Umeng feedback's notice types (the Umeng server can't be had here).
 */
package com.umeng.fb;

public enum NotificationType {
	NotificationBar
}
