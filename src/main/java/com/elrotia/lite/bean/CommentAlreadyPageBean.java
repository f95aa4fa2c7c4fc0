package com.elrotia.lite.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reviews the user has written (GET reviews).
 */
public class CommentAlreadyPageBean {
    public List<CommentAlreadyListBean> reviews = new ArrayList<>();
}
