package com.elrotia.lite.bean;

/**
 * Review summary of the goods. Carried by GoodsDetailsInfo; no caller reads it yet.
 */
public class ReviewsInfo {
}
