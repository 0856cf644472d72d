/*
 * Stand-in for Umeng share's entity (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
