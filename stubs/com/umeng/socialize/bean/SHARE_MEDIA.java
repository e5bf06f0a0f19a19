/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: only
 * the members this app calls. It is an outside service, so nothing is sent anywhere.
 */
package com.umeng.socialize.bean;

/**
 * Share targets.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE;

    public String getName() {
        return name().toLowerCase();
    }
}
