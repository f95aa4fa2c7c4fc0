package com.elrotia.lite.bean;

/**
 * One reply under an article or single. The article rows and the like bar are built locally into
 * the same list, told apart by articleItemViewType.
 */
public class CommentReviewsListBean {
    public long accountId;
    public String accountName;
    public String accountAvatar;
    public boolean isSeller;
    public String content;
    public String targetName;
    public String updatedAt;

    // 本地组装用
    public int articleItemViewType;
    public ArticleDetailsBean.ArticleBean.ContentListBean contentListBean;
    public ArticleItemViewLikeBean likeBean;

    public static class ArticleItemViewLikeBean {
        public int likes;
        public int dislikes;
        public int likeStatus;
        public int replyCount;
    }
}
