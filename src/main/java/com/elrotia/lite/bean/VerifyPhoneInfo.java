package com.elrotia.lite.bean;

/**
 * Answer to a phone verification. Callers only pass it on in VerifyAccountPhoneEvent.
 */
public class VerifyPhoneInfo {
}
