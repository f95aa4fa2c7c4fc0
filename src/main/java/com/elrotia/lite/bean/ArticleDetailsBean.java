package com.elrotia.lite.bean;

import java.util.List;

/**
 * 文章详情: the author, the article with its content rows, and the goods it names.
 */
public class ArticleDetailsBean {
    public AccountBean account;
    public ArticleBean article;
    public List<ListingsBean> listings;

    public static class AccountBean {
        public String nick;
        public String avatar;
    }

    public static class ArticleBean {
        public String title;
        public String createAt;
        public float skuScore;
        public int likes;
        public int dislikes;
        public int likeStatus;//1 点赞 2 点踩
        public int replyCount;
        public List<ContentListBean> contentList;

        /**
         * One content row. type 1 text, 2 image, 3 goods, 4 video; data holds name/value pairs.
         */
        public static class ContentListBean {
            public int type;
            public List<DataBean> data;
            // 本地组装用
            public ListingsBean listing;
            public DataBean dataBean;

            public static class DataBean {
                public String name;
                public String value;
                public String videoUrl;
                public String videoCoverUrl;
            }
        }
    }

    public static class ListingsBean {
        public long listingId;
        public String title;
        public String image;
        public int salePrice;
        public int goodCount;
        public float stars;
    }
}
