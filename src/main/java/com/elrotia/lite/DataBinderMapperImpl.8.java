package com.elrotia.lite;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ItemShoppingFeeDetailsBinding;
import unnamed.ItemVoucherGoodsBinding;
import unnamed.LayoutDetailsPromotionsBinding;
import unnamed.LayoutVideoTinyBinding;
import unnamed.PhotoViewBinding;
import unnamed.VoucherCouponBinding;
import unnamed.LoadingPartBinding;
import unnamed.LayoutX5WebviewBinding;
import unnamed.DataBinderMapper;
import unnamed.StoreCategoryItemBinding;
import unnamed.CountryItemBinding;
import unnamed.FlowTagBinding;
import unnamed.CountryFlagBinding;
import unnamed.DataBindingComponent;
import unnamed.VoucherCouponHallItemBinding2;
import unnamed.WishListItemBinding;
import unnamed.ImagePreviewBinding;
import unnamed.StoreFollowItemBinding;
import unnamed.LayoutAlsoLikeBannerBinding;
import unnamed.LayoutDetailsSpecSelectBinding;
import unnamed.SenceItemListingBinding;
import unnamed.ItemSwitchPromotionBinding;
import unnamed.LayoutCommentThreeMoreVideoBinding;
import unnamed.LayoutDetailsStoreInfoBinding;
import unnamed.ItemSenceLiveBinding;
import unnamed.ItemTestBinding;
import unnamed.LayoutCommentVideoControllerBinding;
import unnamed.LayoutDetailsSystemMessageBinding;
import unnamed.SelectiveItemBinding;
import unnamed.GoodsItemBinding3;
import unnamed.LayoutDetailsBasicInfoBinding;
import unnamed.LayoutDetailsTitleBarBinding;
import unnamed.SceneSelectiveItemBinding;
import unnamed.GoodsItemBinding5;
import unnamed.LayoutDetailsBottomBinding;
import unnamed.LayoutDetailsVideoPalyerControllerBinding;
import unnamed.ItemSenceSenceGoodsListBinding;
import unnamed.ItemTopCommentBinding;
import unnamed.LayoutDetailsDeliveryInfoBinding;
import unnamed.LayoutGoodsDetailsBinding;
import unnamed.SenceThingsItemBinding;
import unnamed.GoodsItemBinding6;
import unnamed.LayoutDetailsDescriptionBinding;
import unnamed.LayoutGoodsDetailsSpecDialogAddressBinding;
import unnamed.ShoppingCartItemBinding;
import unnamed.ItemVideoPicChooseBinding;
import unnamed.LayoutDetailsGoodsImageBannerBinding;
import unnamed.LayoutMenuPopupWindowBinding;
import unnamed.StoreItemBinding;
import unnamed.TextItemBinding2;
import unnamed.GoodsDetailsBannerBinding;
import unnamed.LayoutTopCommentsBinding;

/*
    Data-binding generated class. Maps layout names / ids to generated
    ViewDataBinding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps raw layout ids to localized ids counted from 1, and an absent key reads as 0. The 402
     * is only the starting capacity, and the array grows as entries are added.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(402);

    /**
     * Builds the binding for one of the localized ids 301 to 350. The view's tag must be the same
     * layout's name in the "layout/<name>_0" form; a mismatch throws, and an id outside the range
     * gives null.
     */
    public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View v, int layoutId,
                                                     Object tag) {
        // Only localized ids 301 to 350 have cases here. Any other id skips every case and returns
        // null rather than throwing, so callers must route by the block computed in getDataBinder.
        switch(layoutId) {
            case  301 : {
                // The literal sits on the left of equals, so a null or non-string tag fails the
                // match and reaches the throw instead of raising NullPointerException. A tag
                // naming another layout, or another variant suffix, is rejected the same way.
                if ("layout/item_sence_item_listing_0".equals(tag)) {
                    return new SenceItemListingBinding(bindingComponent, v);
                }
                // Every case follows this pattern. The id selects the binding class, the tag must
                // spell that same layout, and otherwise the exception reports the tag actually
                // received.
                throw new  IllegalArgumentException("The tag for item_sence_item_listing is invalid. Received: " + tag);
            }
            case  302 : {
                if ("layout/item_sence_live_0".equals(tag)) {
                    return new ItemSenceLiveBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_live is invalid. Received: " + tag);
            }
            case  303 : {
                if ("layout/item_sence_live_title_0".equals(tag)) {
                    return new SelectiveItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_live_title is invalid. Received: " + tag);
            }
            case  304 : {
                if ("layout/item_sence_scene_0".equals(tag)) {
                    return new SceneSelectiveItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_scene is invalid. Received: " + tag);
            }
            case  305 : {
                if ("layout/item_sence_sence_goods_list_0".equals(tag)) {
                    return new ItemSenceSenceGoodsListBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_sence_goods_list is invalid. Received: " + tag);
            }
            case  306 : {
                if ("layout/item_sence_sence_list_0".equals(tag)) {
                    return new SenceThingsItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_sence_list is invalid. Received: " + tag);
            }
            case  307 : {
                if ("layout/item_shopping_cart_0".equals(tag)) {
                    return new ShoppingCartItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
            }
            case  308 : {
                if ("layout/item_shopping_cart_goods_0".equals(tag)) {
                    return new StoreItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_cart_goods is invalid. Received: " + tag);
            }
            case  309 : {
                if ("layout/item_shopping_fee_details_0".equals(tag)) {
                    return new ItemShoppingFeeDetailsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_fee_details is invalid. Received: " + tag);
            }
            case  310 : {
                if ("layout/item_spec_image_preview_0".equals(tag)) {
                    return new PhotoViewBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_spec_image_preview is invalid. Received: " + tag);
            }
            case  311 : {
                if ("layout/item_store_details_category_0".equals(tag)) {
                    return new StoreCategoryItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_details_category is invalid. Received: " + tag);
            }
            case  312 : {
                if ("layout/item_store_details_voucher_0".equals(tag)) {
                    return new VoucherCouponHallItemBinding2(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_details_voucher is invalid. Received: " + tag);
            }
            case  313 : {
                if ("layout/item_store_follow_list_0".equals(tag)) {
                    return new StoreFollowItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_follow_list is invalid. Received: " + tag);
            }
            case  314 : {
                if ("layout/item_switch_promotion_0".equals(tag)) {
                    return new ItemSwitchPromotionBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_switch_promotion is invalid. Received: " + tag);
            }
            case  315 : {
                if ("layout/item_test_0".equals(tag)) {
                    return new ItemTestBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
            }
            case  316 : {
                if ("layout/item_toady_list_0".equals(tag)) {
                    return new GoodsItemBinding3(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_toady_list is invalid. Received: " + tag);
            }
            case  317 : {
                if ("layout/item_today_deal_all_0".equals(tag)) {
                    return new GoodsItemBinding5(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_today_deal_all is invalid. Received: " + tag);
            }
            case  318 : {
                if ("layout/item_top_comment_0".equals(tag)) {
                    return new ItemTopCommentBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_top_comment is invalid. Received: " + tag);
            }
            case  319 : {
                if ("layout/item_top_sales_0".equals(tag)) {
                    return new GoodsItemBinding6(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_top_sales is invalid. Received: " + tag);
            }
            case  320 : {
                if ("layout/item_video_pic_chooose_0".equals(tag)) {
                    return new ItemVideoPicChooseBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_video_pic_chooose is invalid. Received: " + tag);
            }
            case  321 : {
                if ("layout/item_voucher_activity_tag_0".equals(tag)) {
                    return new TextItemBinding2(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_activity_tag is invalid. Received: " + tag);
            }
            case  322 : {
                if ("layout/item_voucher_goods_0".equals(tag)) {
                    return new ItemVoucherGoodsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_goods is invalid. Received: " + tag);
            }
            case  323 : {
                if ("layout/item_voucher_goods_tag_0".equals(tag)) {
                    return new VoucherCouponBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_goods_tag is invalid. Received: " + tag);
            }
            case  324 : {
                if ("layout/item_welcome_country_0".equals(tag)) {
                    return new CountryItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_welcome_country is invalid. Received: " + tag);
            }
            case  325 : {
                if ("layout/item_wish_list_0".equals(tag)) {
                    return new WishListItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
            }
            case  326 : {
                if ("layout/layout_also_like_banner_0".equals(tag)) {
                    return new LayoutAlsoLikeBannerBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_also_like_banner is invalid. Received: " + tag);
            }
            case  327 : {
                if ("layout/layout_comment_three_more_video_0".equals(tag)) {
                    // This case and the ones through layout_details_system_message, plus
                    // layout_top_comments and layout_video_tiny, wrap the root in a one-element
                    // View array. The other cases pass the bare View. When pairing an id with a
                    // different binding class, use the constructor form that class accepts.
                    return new LayoutCommentThreeMoreVideoBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_comment_three_more_video is invalid. Received: " + tag);
            }
            case  328 : {
                if ("layout/layout_comment_video_controller_0".equals(tag)) {
                    return new LayoutCommentVideoControllerBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_comment_video_controller is invalid. Received: " + tag);
            }
            case  329 : {
                if ("layout/layout_details_basic_info_0".equals(tag)) {
                    return new LayoutDetailsBasicInfoBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_basic_info is invalid. Received: " + tag);
            }
            case  330 : {
                if ("layout/layout_details_bottom_0".equals(tag)) {
                    return new LayoutDetailsBottomBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_bottom is invalid. Received: " + tag);
            }
            case  331 : {
                if ("layout/layout_details_delivery_info_0".equals(tag)) {
                    return new LayoutDetailsDeliveryInfoBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_delivery_info is invalid. Received: " + tag);
            }
            case  332 : {
                if ("layout/layout_details_description_0".equals(tag)) {
                    return new LayoutDetailsDescriptionBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_description is invalid. Received: " + tag);
            }
            case  333 : {
                if ("layout/layout_details_goods_image_banner_0".equals(tag)) {
                    return new LayoutDetailsGoodsImageBannerBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_goods_image_banner is invalid. Received: " + tag);
            }
            case  334 : {
                if ("layout/layout_details_navigate_0".equals(tag)) {
                    return new GoodsDetailsBannerBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_navigate is invalid. Received: " + tag);
            }
            case  335 : {
                if ("layout/layout_details_promotions_0".equals(tag)) {
                    return new LayoutDetailsPromotionsBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_promotions is invalid. Received: " + tag);
            }
            case  336 : {
                if ("layout/layout_details_recommend_0".equals(tag)) {
                    return new LoadingPartBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_recommend is invalid. Received: " + tag);
            }
            case  337 : {
                if ("layout/layout_details_service_0".equals(tag)) {
                    return new FlowTagBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_service is invalid. Received: " + tag);
            }
            case  338 : {
                if ("layout/layout_details_spec_image_three_less_0".equals(tag)) {
                    return new ImagePreviewBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_spec_image_three_less is invalid. Received: " + tag);
            }
            case  339 : {
                if ("layout/layout_details_spec_select_0".equals(tag)) {
                    return new LayoutDetailsSpecSelectBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_spec_select is invalid. Received: " + tag);
            }
            case  340 : {
                if ("layout/layout_details_store_info_0".equals(tag)) {
                    return new LayoutDetailsStoreInfoBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_store_info is invalid. Received: " + tag);
            }
            case  341 : {
                if ("layout/layout_details_system_message_0".equals(tag)) {
                    return new LayoutDetailsSystemMessageBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_system_message is invalid. Received: " + tag);
            }
            case  342 : {
                if ("layout/layout_details_title_bar_0".equals(tag)) {
                    return new LayoutDetailsTitleBarBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_details_title_bar is invalid. Received: " + tag);
            }
            case  343 : {
                if ("layout/layout_details_video_palyer_controller_0".equals(tag)) {
                    return new LayoutDetailsVideoPalyerControllerBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_details_video_palyer_controller is invalid. Received: " + tag);
            }
            case  344 : {
                if ("layout/layout_goods_details_0".equals(tag)) {
                    return new LayoutGoodsDetailsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_goods_details is invalid. Received: " + tag);
            }
            case  345 : {
                if ("layout/layout_goods_details_spec_dialog_address_0".equals(tag)) {
                    return new LayoutGoodsDetailsSpecDialogAddressBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_goods_details_spec_dialog_address is invalid. Received: " + tag);
            }
            case  346 : {
                if ("layout/layout_menu_popup_window_0".equals(tag)) {
                    return new LayoutMenuPopupWindowBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_menu_popup_window is invalid. Received: " + tag);
            }
            case  347 : {
                if ("layout/layout_top_comments_0".equals(tag)) {
                    return new LayoutTopCommentsBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_top_comments is invalid. Received: " + tag);
            }
            case  348 : {
                if ("layout/layout_video_tiny_0".equals(tag)) {
                    return new LayoutVideoTinyBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_video_tiny is invalid. Received: " + tag);
            }
            case  349 : {
                if ("layout/layout_x5_webview_0".equals(tag)) {
                    return new LayoutX5WebviewBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_x5_webview is invalid. Received: " + tag);
            }
            case  350 : {
                if ("layout/main_draw_layout_0".equals(tag)) {
                    return new CountryFlagBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for main_draw_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 301 to 350. Every id inside the range either returns a
        // binding or throws.
        return null;
    }
    /**
     * Turns a raw layout id into a binding in three steps. It translates the id through
     * LAYOUT_ID_LOOKUP, requires the view to carry a tag, then hands off by block of 50 to the
     * helper holding that id's case. Unknown layout ids give null, while a registered id with a
     * missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. Any layout id not registered in
        // LAYOUT_ID_LOOKUP therefore skips the tag check and returns null, which is why localized
        // ids must start at 1.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to be registered. A null tag
            // throws before any helper runs, so every helper receives a non-null tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 localized layout ids
            switch((localizedLayoutId - 1) / 50) {
                // The minus one keeps each block on whole fifties. Ids 1 to 50 give block 0 and 51
                // to 100 give block 1. Ids 301 and 350 both give (id - 1) / 50 = 6, which is
                // exactly the range createLayoutBinding holds. A localized id of 451 or more gives
                // 9 or higher, matches no case and falls through to the null return.
                case 0: {
                    // Block 0 goes to getDataBinder7, while blocks 1 to 5 go to getDataBinder2
                    // through getDataBinder6. Keep this block-to-helper pairing whenever ids move
                    // between helpers, or an id lands in a helper without its case and comes back
                    // as null.
                    return getDataBinder7(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return getDataBinder2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return getDataBinder3(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return getDataBinder4(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return getDataBinder5(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return getDataBinder6(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                }
                case 7: {
                    return createSingleViewBinding(component, view, localizedLayoutId, tag);
                }
                case 8: {
                    return createOtherViewBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is not in LAYOUT_ID_LOOKUP, or when its localized id falls in
        // a block with no case.
        return null;
    }
    /**
     * Maps a tag string back to a layout id through InnerLayoutIdLookup.sKeys, with 0 meaning no
     * match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value getDataBinder treats as unknown. Callers cannot tell
        // a missing tag from an unregistered one.
        if (tag == null) {
            return 0;
        }
        // A missing entry comes back as null and is turned into 0 before unboxing, so an unknown
        // tag cannot cause a NullPointerException here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
