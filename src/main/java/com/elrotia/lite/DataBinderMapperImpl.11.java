package com.elrotia.lite;

import android.util.SparseArray;
import unnamed.DataBinderMapper;

/**
 * The mapping lives in a nested static holder, so the table is filled when BindingKeys is first
 * used. The enclosing class does not initialize it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps binding ids to their key strings.
    public static class BindingKeys {
        /**
         * Capacity 143 equals the number of entries (ids 0 to 142), so the static block fills the
         * array without reallocating. Adding an id past this count still works, because
         * SparseArray grows, but it then reallocates once.
         */
        public static final SparseArray<String> keys = new SparseArray<>(143);

        static {
            // Ids run contiguously from 0. Every id after 0 is assigned in ASCII order of its
            // name, so uppercase sorts before lowercase: "dEFFIELD" comes before "data", and
            // "codPackageStatusText" before "code". Inserting a name in that order shifts every
            // later id by one, so each id must match the value used wherever bindings are looked
            // up.
            keys.put(0, "_all");
            keys.put(1, "account");
            keys.put(2, "activity");
            keys.put(3, "activityFromType");
            keys.put(4, "activityType");
            keys.put(5, "adapter");
            keys.put(6, "addImageUrl");
            keys.put(7, "address");
            keys.put(8, "addressBean");
            keys.put(9, "addressModel");
            keys.put(10, "age");
            keys.put(11, "apply");
            keys.put(12, "applyCancelStatus");
            keys.put(13, "areaBean");
            keys.put(14, "avatar");
            keys.put(15, "cartBean");
            keys.put(16, "checked");
            keys.put(17, "chooseSkuBean");
            keys.put(18, "clickProxy");
            keys.put(19, "codPackageStatusText");
            keys.put(20, "codPaymentState");
            keys.put(21, "codReasonType");
            keys.put(22, "code");
            keys.put(23, "commentInfo");
            keys.put(24, "content");
            keys.put(25, "count");
            keys.put(26, "countInfo");
            keys.put(27, "countryCode");
            keys.put(28, "countrySymbol");
            keys.put(29, "createdAt");
            keys.put(30, "crosswiseItem");
            keys.put(31, "currencySymbol");
            keys.put(32, "currentType");
            keys.put(33, "dEFFIELD");
            keys.put(34, "data");
            keys.put(35, "date");
            keys.put(36, "dislikes");
            keys.put(37, "dueAmount");
            keys.put(38, "email");
            keys.put(39, "entranceBean");
            keys.put(40, "extendInfo");
            keys.put(41, "fbAvatar");
            keys.put(42, "fbUserId");
            keys.put(43, "fee");
            keys.put(44, "follows");
            keys.put(45, "fromType");
            keys.put(46, "gender");
            keys.put(47, "goodCount");
            keys.put(48, "goodsCount");
            keys.put(49, "goodsInfo");
            keys.put(50, "goodsPrice");
            keys.put(51, "hideImageSearch");
            keys.put(52, "imgUrlString");
            keys.put(53, "importantType");
            keys.put(54, "inWishList");
            keys.put(55, "info");
            keys.put(56, "initView");
            keys.put(57, "isBind");
            keys.put(58, "isDefaultAddress");
            keys.put(59, "isDraw");
            keys.put(60, "isFollow");
            keys.put(61, "isLoading");
            keys.put(62, "isLogin");
            keys.put(63, "isNetDeliveryInfo");
            keys.put(64, "isNotShowDelete");
            keys.put(65, "isOnlinePay");
            keys.put(66, "isOpen");
            keys.put(67, "isSelect");
            keys.put(68, "isSelectCoin");
            keys.put(69, "isShowActivityRecommended");
            keys.put(70, "isShowDeleteOrEditor");
            keys.put(71, "isShowDeliveryInfo");
            keys.put(72, "isShowEditText");
            keys.put(73, "isShowLine");
            keys.put(74, "isShowNotSupportCodHint");
            keys.put(75, "isShowSearch");
            keys.put(76, "isVerifyCodeTimeOut");
            keys.put(77, "itemData");
            keys.put(78, "itemPosition");
            keys.put(79, "itemType");
            keys.put(80, "layoutManager");
            keys.put(81, "likeStatus");
            keys.put(82, "likes");
            keys.put(83, "loading");
            keys.put(84, "locationDetails");
            keys.put(85, "loginMethod");
            keys.put(86, "name");
            keys.put(87, "netSearchConfig");
            keys.put(88, "nick");
            keys.put(89, "noticeContent");
            keys.put(90, "onIsSupportCOD");
            keys.put(91, "onIsSupportCOD2");
            keys.put(92, "orderNo");
            keys.put(93, "paramsBean");
            keys.put(94, "payFailReason");
            keys.put(95, "payMethod");
            keys.put(96, "payStatus");
            keys.put(97, "phone");
            keys.put(98, "pickupBean");
            keys.put(99, "placeOrderType");
            keys.put(100, "popView");
            keys.put(101, "postage");
            keys.put(102, "postageInfo");
            keys.put(103, "postcode1");
            keys.put(104, "postcode2");
            keys.put(105, "preAmount");
            keys.put(106, "presenter");
            keys.put(107, "priceFrom");
            keys.put(108, "priceTo");
            keys.put(109, "processList");
            keys.put(110, "profile");
            keys.put(111, "questionType");
            keys.put(112, "reasonType");
            keys.put(113, "redeem");
            keys.put(114, "remark");
            keys.put(115, "rewardsBalanceBean");
            keys.put(116, "rewardsNodeBean");
            keys.put(117, "searchResultViewModel");
            keys.put(118, "selected");
            keys.put(119, "shopCartData");
            keys.put(120, "showDue");
            keys.put(121, "showLoading");
            keys.put(122, "showRedPoint");
            keys.put(123, "showSwitchLanguage");
            keys.put(124, "skuCount");
            keys.put(125, "skuScore");
            keys.put(126, "startTimeDiffer");
            keys.put(127, "status");
            keys.put(128, "text");
            keys.put(129, "timeDiffer");
            keys.put(130, "title");
            keys.put(131, "totalDiscount");
            keys.put(132, "totalPrice");
            keys.put(133, "type");
            keys.put(134, "typeInfoFirst");
            keys.put(135, "typeInfoSecond");
            keys.put(136, "userInfo");
            keys.put(137, "verified");
            keys.put(138, "view");
            keys.put(139, "viewModel");
            keys.put(140, "visiable");
            keys.put(141, "voucherAmount");
            keys.put(142, "voucherIds");
        }
    }
}
