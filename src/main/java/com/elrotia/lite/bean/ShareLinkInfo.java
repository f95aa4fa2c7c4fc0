/*
 * Holds a single share link string.
 */
package com.elrotia.lite.bean;

public class ShareLinkInfo {
    public String shareLink;
}
