package com.elrotia.lite;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import unnamed.LayoutCommentThreeMoreVideoBindingImpl;
import unnamed.LayoutCommentVideoControllerBindingImpl;
import unnamed.LayoutDetailsBasicInfoBindingImpl;
import unnamed.LayoutDetailsBottomBindingImpl;
import unnamed.LayoutDetailsDeliveryInfoBindingImpl;
import unnamed.LayoutDetailsDescriptionBindingImpl;
import unnamed.LayoutDetailsGoodsImageBannerBindingImpl;
import unnamed.LayoutDetailsNavigateBindingImpl;
import unnamed.LayoutDetailsPromotionsBindingImpl;
import unnamed.LayoutDetailsRecommendBindingImpl;
import unnamed.LayoutDetailsServiceBindingImpl;
import unnamed.LayoutDetailsSpecImageThreeLessBindingImpl;
import unnamed.LayoutDetailsSpecSelectBindingImpl;
import unnamed.LayoutDetailsStoreInfoBindingImpl;
import unnamed.LayoutDetailsSystemMessageBindingImpl;
import unnamed.LayoutTopCommentsBindingImpl;
import unnamed.LayoutVideoTinyBindingImpl;
import unnamed.MineToolbarBindingImpl;
import unnamed.PagerEmptyBindingImpl;
import unnamed.PagerErrorBindingImpl;
import unnamed.PagerLoadingBindingImpl;
import unnamed.PopAccountSettingChooseVerifyMethodBindingImpl;
import unnamed.PopAddressAreaChooseBindingImpl;
import unnamed.PopGoodsProcessBindingImpl;
import unnamed.PopPromotionSwitchBindingImpl;
import unnamed.PopSearchFilterCategoryBindingImpl;
import unnamed.PopSearchFilterRecommendBindingImpl;
import unnamed.PopShoppingFlashBindingImpl;
import unnamed.PopUserProfileEditBindingImpl;
import unnamed.SearchDrawLayoutBindingImpl;
import unnamed.SearchDrawLayoutV2BindingImpl;
import unnamed.TabFlashSalesBindingImpl;
import unnamed.TabGoodsCategrotyBindingImpl;
import unnamed.ViewAfterSalesDetailsBindingImpl;
import unnamed.ViewArrowExpandableBindingImpl;
import unnamed.ViewAvatarBindingImpl;
import unnamed.ViewBannerVideoBindingImpl;
import unnamed.ViewCommonRippleLayoutBindingImpl;
import unnamed.ViewFlashProgressBindingImpl;
import unnamed.ViewGoodsDetailsBigPromotionBindingImpl;
import unnamed.ViewGoodsDetailsRecyclerBindingImpl;
import unnamed.ViewGoodsDetailsStoreBindingImpl;
import unnamed.ViewGoodsDetailsSystemMessageBindingImpl;
import unnamed.ViewGoodsRecommendBindingImpl;
import unnamed.ViewGoodsReviewsLikeBindingImpl;
import unnamed.ViewGoodsVoucherBindingImpl;
import unnamed.ViewGroupMemberBindingImpl;
import unnamed.ViewHomeSortBindingImpl;
import unnamed.ViewMultiFunctionButtonBindingImpl;
import unnamed.ViewMultiPicChooseBindingImpl;
import unnamed.ViewOrderAddressBindingImpl;
import unnamed.ViewOrderAddressV2BindingImpl;
import unnamed.ViewOrderDetailsGoodsListBindingImpl;
import unnamed.ViewOrderDetailsGoodsListV2BindingImpl;
import unnamed.ViewOrderNoticeBindingImpl;
import unnamed.ViewOrderNoticeV2BindingImpl;
import unnamed.ViewOrderPayStatusBindingImpl;
import unnamed.ViewPayChannelBindingImpl;
import unnamed.ViewPaymentSupportBindingImpl;
import unnamed.ViewRefreshRecyclerviewBindingImpl;
import unnamed.ViewRefreshRecyclerviewLayoutBindingImpl;
import unnamed.ViewSearchBindingImpl;
import unnamed.ViewSwitchCountryBindingImpl;
import unnamed.ViewTabViewPageBindingImpl;
import unnamed.ViewTimeCountdownViewBindingImpl;
import unnamed.ViewToolsBarLayoutBindingImpl;
import unnamed.ViewVerifyCodeBindingImpl;
import unnamed.ViewVideoPicChooseBindingImpl;
import unnamed.ViewVoucherItemBindingImpl;
import unnamed.dq;
import unnamed.eq;

/**
 * Turns a local layout index plus its root view or views into the matching generated binding. An
 * index that matches no case yields null. An index that matches but arrives with the wrong view
 * tag throws instead, so "not handled here" and "handled but inconsistent" stay distinct outcomes.
 */
public class DataBinderMapperImpl extends dq {

    // Maps layout resource ids to the local layout indexes used below.
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(402);

    /**
     * Handles indexes 351 to 400, each built from a single root view. The index is switched on
     * directly, with no pass through LAYOUT_ID_LOOKUP. There is no separate null check on the tag,
     * so a null tag ends in the IllegalArgumentException with "Received: null" rather than in a
     * RuntimeException.
     */
    public final ViewDataBinding createSingleViewBinding(eq eqVar, View view, int localLayoutId, Object tag) {
        switch (localLayoutId) {
            case 351:
                // equals is called on the literal, so a null tag gives false instead of a
                // NullPointerException. The match is exact and case-sensitive, with no trimming,
                // against "layout/" + name + "_0".
                if ("layout/mine_toolbar_0".equals(tag)) {
                    // Every call constructs a new binding from the same eqVar and view it was
                    // given, and nothing is cached between calls.
                    return new MineToolbarBindingImpl(eqVar, view);
                }
                // The throw keeps a known index with a bad tag from looking like an unknown index,
                // which would return null. Every other case in these switches follows the same
                // pattern.
                throw new IllegalArgumentException("The tag for mine_toolbar is invalid. Received: " + tag);
            case 352:
                if ("layout/pager_empty_0".equals(tag)) {
                    return new PagerEmptyBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pager_empty is invalid. Received: " + tag);
            case 353:
                if ("layout/pager_error_0".equals(tag)) {
                    return new PagerErrorBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pager_error is invalid. Received: " + tag);
            case 354:
                if ("layout/pager_loading_0".equals(tag)) {
                    return new PagerLoadingBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pager_loading is invalid. Received: " + tag);
            case 355:
                if ("layout/pop_account_setting_choose_verify_method_0".equals(tag)) {
                    return new PopAccountSettingChooseVerifyMethodBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_account_setting_choose_verify_method is invalid. Received: " + tag);
            case 356:
                if ("layout/pop_address_area_choose_0".equals(tag)) {
                    return new PopAddressAreaChooseBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_address_area_choose is invalid. Received: " + tag);
            case 357:
                if ("layout/pop_goods_process_0".equals(tag)) {
                    return new PopGoodsProcessBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_goods_process is invalid. Received: " + tag);
            case 358:
                if ("layout/pop_promotion_switch_0".equals(tag)) {
                    return new PopPromotionSwitchBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_promotion_switch is invalid. Received: " + tag);
            case 359:
                if ("layout/pop_search_filter_category_0".equals(tag)) {
                    return new PopSearchFilterCategoryBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_category is invalid. Received: " + tag);
            case 360:
                if ("layout/pop_search_filter_recommend_0".equals(tag)) {
                    return new PopSearchFilterRecommendBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_recommend is invalid. Received: " + tag);
            case 361:
                if ("layout/pop_shopping_flash_0".equals(tag)) {
                    return new PopShoppingFlashBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_shopping_flash is invalid. Received: " + tag);
            case 362:
                if ("layout/pop_user_profile_edit_0".equals(tag)) {
                    return new PopUserProfileEditBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for pop_user_profile_edit is invalid. Received: " + tag);
            case 363:
                if ("layout/search_draw_layout_0".equals(tag)) {
                    return new SearchDrawLayoutBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for search_draw_layout is invalid. Received: " + tag);
            case 364:
                if ("layout/search_draw_layout_v2_0".equals(tag)) {
                    return new SearchDrawLayoutV2BindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for search_draw_layout_v2 is invalid. Received: " + tag);
            case 365:
                if ("layout/tab_flash_sales_0".equals(tag)) {
                    return new TabFlashSalesBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for tab_flash_sales is invalid. Received: " + tag);
            case 366:
                if ("layout/tab_goods_categroty_0".equals(tag)) {
                    return new TabGoodsCategrotyBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for tab_goods_categroty is invalid. Received: " + tag);
            case 367:
                if ("layout/view_after_sales_details_0".equals(tag)) {
                    return new ViewAfterSalesDetailsBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_after_sales_details is invalid. Received: " + tag);
            case 368:
                if ("layout/view_arrow_expandable_0".equals(tag)) {
                    return new ViewArrowExpandableBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_arrow_expandable is invalid. Received: " + tag);
            case 369:
                if ("layout/view_avatar_0".equals(tag)) {
                    return new ViewAvatarBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
            case 370:
                if ("layout/view_banner_video_0".equals(tag)) {
                    return new ViewBannerVideoBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_video is invalid. Received: " + tag);
            case 371:
                if ("layout/view_common_ripple_layout_0".equals(tag)) {
                    return new ViewCommonRippleLayoutBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_common_ripple_layout is invalid. Received: " + tag);
            case 372:
                if ("layout/view_flash_progress_0".equals(tag)) {
                    return new ViewFlashProgressBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_flash_progress is invalid. Received: " + tag);
            case 373:
                if ("layout/view_goods_details_big_promotion_0".equals(tag)) {
                    return new ViewGoodsDetailsBigPromotionBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_big_promotion is invalid. Received: " + tag);
            case 374:
                if ("layout/view_goods_details_recycler_0".equals(tag)) {
                    return new ViewGoodsDetailsRecyclerBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_recycler is invalid. Received: " + tag);
            case 375:
                if ("layout/view_goods_details_store_0".equals(tag)) {
                    return new ViewGoodsDetailsStoreBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_store is invalid. Received: " + tag);
            case 376:
                if ("layout/view_goods_details_system_message_0".equals(tag)) {
                    return new ViewGoodsDetailsSystemMessageBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_system_message is invalid. Received: " + tag);
            case 377:
                if ("layout/view_goods_recommend_0".equals(tag)) {
                    return new ViewGoodsRecommendBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_recommend is invalid. Received: " + tag);
            case 378:
                if ("layout/view_goods_reviews_like_0".equals(tag)) {
                    return new ViewGoodsReviewsLikeBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_reviews_like is invalid. Received: " + tag);
            case 379:
                if ("layout/view_goods_voucher_0".equals(tag)) {
                    return new ViewGoodsVoucherBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_voucher is invalid. Received: " + tag);
            case 380:
                if ("layout/view_group_member_0".equals(tag)) {
                    return new ViewGroupMemberBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_group_member is invalid. Received: " + tag);
            case 381:
                if ("layout/view_home_sort_0".equals(tag)) {
                    return new ViewHomeSortBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_home_sort is invalid. Received: " + tag);
            case 382:
                if ("layout/view_multi_function_button_0".equals(tag)) {
                    return new ViewMultiFunctionButtonBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_multi_function_button is invalid. Received: " + tag);
            case 383:
                if ("layout/view_multi_pic_choose_0".equals(tag)) {
                    return new ViewMultiPicChooseBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_multi_pic_choose is invalid. Received: " + tag);
            case 384:
                if ("layout/view_order_address_0".equals(tag)) {
                    return new ViewOrderAddressBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_address is invalid. Received: " + tag);
            case 385:
                if ("layout/view_order_address_v2_0".equals(tag)) {
                    return new ViewOrderAddressV2BindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_address_v2 is invalid. Received: " + tag);
            case 386:
                if ("layout/view_order_details_goods_list_0".equals(tag)) {
                    return new ViewOrderDetailsGoodsListBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_details_goods_list is invalid. Received: " + tag);
            case 387:
                if ("layout/view_order_details_goods_list_v2_0".equals(tag)) {
                    return new ViewOrderDetailsGoodsListV2BindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_details_goods_list_v2 is invalid. Received: " + tag);
            case 388:
                if ("layout/view_order_notice_0".equals(tag)) {
                    return new ViewOrderNoticeBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_notice is invalid. Received: " + tag);
            case 389:
                if ("layout/view_order_notice_v2_0".equals(tag)) {
                    return new ViewOrderNoticeV2BindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_notice_v2 is invalid. Received: " + tag);
            case 390:
                if ("layout/view_order_pay_status_0".equals(tag)) {
                    return new ViewOrderPayStatusBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_order_pay_status is invalid. Received: " + tag);
            case 391:
                if ("layout/view_pay_channel_0".equals(tag)) {
                    return new ViewPayChannelBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_pay_channel is invalid. Received: " + tag);
            case 392:
                if ("layout/view_payment_support_0".equals(tag)) {
                    return new ViewPaymentSupportBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_payment_support is invalid. Received: " + tag);
            case 393:
                if ("layout/view_refresh_recyclerview_0".equals(tag)) {
                    return new ViewRefreshRecyclerviewBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_recyclerview is invalid. Received: " + tag);
            case 394:
                if ("layout/view_refresh_recyclerview_layout_0".equals(tag)) {
                    return new ViewRefreshRecyclerviewLayoutBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_recyclerview_layout is invalid. Received: " + tag);
            case 395:
                if ("layout/view_search_0".equals(tag)) {
                    return new ViewSearchBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
            case 396:
                if ("layout/view_switch_country_0".equals(tag)) {
                    return new ViewSwitchCountryBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_switch_country is invalid. Received: " + tag);
            case 397:
                if ("layout/view_tab_view_page_0".equals(tag)) {
                    return new ViewTabViewPageBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_tab_view_page is invalid. Received: " + tag);
            case 398:
                if ("layout/view_time_countdown_view_0".equals(tag)) {
                    return new ViewTimeCountdownViewBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_time_countdown_view is invalid. Received: " + tag);
            case 399:
                if ("layout/view_tools_bar_layout_0".equals(tag)) {
                    return new ViewToolsBarLayoutBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_tools_bar_layout is invalid. Received: " + tag);
            case 400:
                if ("layout/view_verify_code_0".equals(tag)) {
                    return new ViewVerifyCodeBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_verify_code is invalid. Received: " + tag);
            // Null means the index is outside 351 to 400, not a failure. Indexes 401 and 402 are
            // handled by createOtherViewBinding, and indexes 327 to 348 are handled by
            // getDataBinder.
            default:
                return null;
        }

    }


    /**
     * Handles only indexes 401 and 402, with the same single-view and exact-tag rules as
     * createSingleViewBinding. A null tag again surfaces as the IllegalArgumentException.
     */
    public final ViewDataBinding createOtherViewBinding(eq eqVar, View view, int localLayoutId, Object tag) {
        switch (localLayoutId) {
            case 401:
                if ("layout/view_video_pic_choose_0".equals(tag)) {
                    return new ViewVideoPicChooseBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_video_pic_choose is invalid. Received: " + tag);
            case 402:
                if ("layout/view_voucher_item_0".equals(tag)) {
                    return new ViewVoucherItemBindingImpl(eqVar, view);
                }
                throw new IllegalArgumentException("The tag for view_voucher_item is invalid. Received: " + tag);
            // Any index other than 401 or 402, including those covered by createSingleViewBinding,
            // returns null here.
            default:
                return null;
        }

    }

    public static class LayoutIdMap {

        /**
         * Keys are layout strings and values are boxed Integers. An initial capacity of 402 rounds
         * up to a 512-bucket table, which holds 384 entries at the default 0.75 load factor before
         * it resizes.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(402);
    }

    /**
     * Multi-root variant. Unlike the two methods above, it looks localLayoutId up in
     * LAYOUT_ID_LOOKUP and switches on the mapped value, so the switch cases are mapped values
     * rather than the argument itself. It returns null for a null or empty array, for an argument
     * with no positive mapping, and for a mapped value that no case lists.
     */
    @Override
    public ViewDataBinding getDataBinder(eq eqVar, View[] viewArr, int localLayoutId) {
        // This test runs before viewArr[0] is read, so an empty array never reaches the index and
        // returns null instead of throwing ArrayIndexOutOfBoundsException.
        if (viewArr != null && viewArr.length != 0) {
            // For example, an argument that was never put into LAYOUT_ID_LOOKUP yields 0, fails
            // the next test and returns null without reading any tag.
            int localResLayoutId = LAYOUT_ID_LOOKUP.get(localLayoutId);
            // Zero and negative mapped values are both rejected here, so neither can reach the
            // switch.
            if (localResLayoutId > 0) {
                // Only the first root view's tag is checked. The remaining views in the array go
                // to the binding constructor without any check.
                Object tag = viewArr[0].getTag();
                // Here a missing tag is reported on its own, as a plain RuntimeException, before
                // any comparison. A present but wrong tag still gives the IllegalArgumentException
                // below.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Mapped values 327 to 341, 347 and 348 produce bindings. Values 342 to 346 and
                // anything else fall to the default case and return null.
                switch (localResLayoutId) {
                    case 327:
                        if ("layout/layout_comment_three_more_video_0".equals(tag)) {
                            // The whole viewArr is handed over, not just viewArr[0] whose tag was
                            // checked.
                            return new LayoutCommentThreeMoreVideoBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_comment_three_more_video is invalid. Received: " + tag);
                    case 328:
                        if ("layout/layout_comment_video_controller_0".equals(tag)) {
                            return new LayoutCommentVideoControllerBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_comment_video_controller is invalid. Received: " + tag);
                    case 329:
                        if ("layout/layout_details_basic_info_0".equals(tag)) {
                            return new LayoutDetailsBasicInfoBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_basic_info is invalid. Received: " + tag);
                    case 330:
                        if ("layout/layout_details_bottom_0".equals(tag)) {
                            return new LayoutDetailsBottomBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_bottom is invalid. Received: " + tag);
                    case 331:
                        if ("layout/layout_details_delivery_info_0".equals(tag)) {
                            return new LayoutDetailsDeliveryInfoBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_delivery_info is invalid. Received: " + tag);
                    case 332:
                        if ("layout/layout_details_description_0".equals(tag)) {
                            return new LayoutDetailsDescriptionBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_description is invalid. Received: " + tag);
                    case 333:
                        if ("layout/layout_details_goods_image_banner_0".equals(tag)) {
                            return new LayoutDetailsGoodsImageBannerBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_goods_image_banner is invalid. Received: " + tag);
                    case 334:
                        if ("layout/layout_details_navigate_0".equals(tag)) {
                            return new LayoutDetailsNavigateBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_navigate is invalid. Received: " + tag);
                    case 335:
                        if ("layout/layout_details_promotions_0".equals(tag)) {
                            return new LayoutDetailsPromotionsBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_promotions is invalid. Received: " + tag);
                    case 336:
                        if ("layout/layout_details_recommend_0".equals(tag)) {
                            return new LayoutDetailsRecommendBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_recommend is invalid. Received: " + tag);
                    case 337:
                        if ("layout/layout_details_service_0".equals(tag)) {
                            return new LayoutDetailsServiceBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_service is invalid. Received: " + tag);
                    case 338:
                        if ("layout/layout_details_spec_image_three_less_0".equals(tag)) {
                            return new LayoutDetailsSpecImageThreeLessBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_spec_image_three_less is invalid. Received: " + tag);
                    case 339:
                        if ("layout/layout_details_spec_select_0".equals(tag)) {
                            return new LayoutDetailsSpecSelectBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_spec_select is invalid. Received: " + tag);
                    case 340:
                        if ("layout/layout_details_store_info_0".equals(tag)) {
                            return new LayoutDetailsStoreInfoBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_store_info is invalid. Received: " + tag);
                    case 341:
                        if ("layout/layout_details_system_message_0".equals(tag)) {
                            return new LayoutDetailsSystemMessageBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_system_message is invalid. Received: " + tag);
                    case 347:
                        if ("layout/layout_top_comments_0".equals(tag)) {
                            return new LayoutTopCommentsBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_top_comments is invalid. Received: " + tag);
                    case 348:
                        if ("layout/layout_video_tiny_0".equals(tag)) {
                            return new LayoutVideoTinyBindingImpl(eqVar, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for layout_video_tiny is invalid. Received: " + tag);
                    default:
                        return null;

                }
            }
            // Reached when the mapped value is 0 or negative, and no tag has been read by this
            // point.
            return null;
        }
        // Reached for a null or zero-length array, so neither the lookup nor the tag check runs.
        return null;
    }
}
