package com.elrotia.lite.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the goods waiting for a review (GET review/skus).
 */
public class CommentApplyPageBean {
    public List<CommentApplyListBean> skus = new ArrayList<>();
}
