package com.elrotia.lite;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.AddressChooseBinding;
import unnamed.AddressPostcodeTextBinding;
import unnamed.AfterSalesBindingImpl;
import unnamed.AfterSalesImageBinding;
import unnamed.AfterSalesListBinding;
import unnamed.AreaItemBinding;
import unnamed.ArticleCommentBinding;
import unnamed.ArticleContentTextBinding;
import unnamed.ArticleReviewBinding;
import unnamed.AutoSwitchBinding;
import unnamed.BindingComponent;
import unnamed.BrandLayoutBinding;
import unnamed.CartRecommendGoodsBinding;
import unnamed.ChatGoodsBinding;
import unnamed.ChatItemBinding;
import unnamed.ChatListItemBinding;
import unnamed.ChatNotSupportBinding;
import unnamed.ChatOrderBinding;
import unnamed.ChatOrderItemBinding;
import unnamed.CodPaymentMethodsBinding;
import unnamed.CodRulesAddressBinding;
import unnamed.CommentDetailsGoodsBinding;
import unnamed.CommentDetailsHeaderBinding;
import unnamed.CommentReviewItemBinding;
import unnamed.ConstraintImageBinding;
import unnamed.HeadGoodsDescriptionBinding;
import unnamed.HeadGoodsReviewsBinding;
import unnamed.HeadHomeBinding;
import unnamed.HeadHomeNewArrivalBinding;
import unnamed.HeadPayResultFailBinding;
import unnamed.HeadShoppingEmptyBinding;
import unnamed.HeadSingleDetailsLikeBinding;
import unnamed.HomeBrandBinding;
import unnamed.HomeBrandBindingImpl;
import unnamed.HomeBrandItemBinding;
import unnamed.HomeFragmentBinding;
import unnamed.HomeItemGroupBuyBinding;
import unnamed.HomeItemNewArrivalBinding;
import unnamed.HomeItemSelectiveRedeemBinding;
import unnamed.ImagePairBinding;
import unnamed.ItemAfterSalesChooseBinding;
import unnamed.ItemChatListingBinding;
import unnamed.ItemChatNotifyBinding;
import unnamed.ItemChatOrderAfterSalesBinding;
import unnamed.ItemDividerBinding;
import unnamed.LayoutBindingMapper;
import unnamed.LinearContainerBinding;
import unnamed.OrderConfirmBinding;
import unnamed.OrderPendingPaymentBinding;
import unnamed.ProgressItemBinding;
import unnamed.SingleDetailsBinding;
import unnamed.SingleViewBinding;

/**
 * This mapper resolves generated binding classes from a layout id and the tag found on the
 * inflated root view. This part covers ids 151 to 200 only, with exactly one case per id and no
 * gaps in that range.
 */
public class DataBinderMapperImpl extends LayoutBindingMapper {

    /*
     * Maps layout ids 151 to 200 to their binding classes,
     * checking each layout tag before creating the binding.
     */
    public final ViewDataBinding getDataBinderForIds151To200(BindingComponent component, View view, int layoutId, Object tag) {
        // Every case ends in either a return or a throw, so no case ever falls through into the
        // next one. A new case without that pair would run straight into the following id's tag
        // check and throw with the wrong layout name in the message.
        switch (layoutId) {
            // The tag is checked before anything is constructed. A view inflated from a different
            // layout than its id claims therefore fails with IllegalArgumentException, and no
            // binding is built against the wrong view tree.
            case 151:
                // The literal sits on the left of equals, so a null tag does not raise a
                // NullPointerException. Null simply fails the match and reaches the throw below,
                // and the message then reads "Received: null".
                if ("layout/head_goods_description_0".equals(tag)) {
                    return new HeadGoodsDescriptionBinding(component, view);
                }
                // The message text carries the layout name without the "layout/" prefix and the
                // "_0" suffix. If a layout is renamed, change the tag literal, this message and
                // the case together, or the error will point at a name that no longer exists.
                throw new IllegalArgumentException("The tag for head_goods_description is invalid. Received: " + tag);
            case 152:
                if ("layout/head_goods_reviews_0".equals(tag)) {
                    return new HeadGoodsReviewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_goods_reviews is invalid. Received: " + tag);
            case 153:
                if ("layout/head_home_0".equals(tag)) {
                    return new HeadHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
            case 154:
                if ("layout/head_home_new_arrival_0".equals(tag)) {
                    return new HeadHomeNewArrivalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home_new_arrival is invalid. Received: " + tag);
            case 155:
                if ("layout/head_home_today_deal_0".equals(tag)) {
                    // The class built here is not named after the layout. The pairing of id, tag
                    // and class is fixed only by this case, so trace a layout to its binding
                    // through the switch, never by matching names.
                    return new AutoSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home_today_deal is invalid. Received: " + tag);
            case 156:
                if ("layout/head_pay_cod_success_0".equals(tag)) {
                    // This case returns a binding whose name refers to order confirmation for a
                    // layout about payment success. Case 158 does the same kind of cross-naming,
                    // so check the case itself before moving or reusing a binding class.
                    return new OrderConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_cod_success is invalid. Received: " + tag);
            case 157:
                if ("layout/head_pay_result_fail_0".equals(tag)) {
                    return new HeadPayResultFailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_result_fail is invalid. Received: " + tag);
            case 158:
                if ("layout/head_pay_result_success_0".equals(tag)) {
                    return new OrderPendingPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_result_success is invalid. Received: " + tag);
            case 159:
                if ("layout/head_recommend_title_0".equals(tag)) {
                    return new LinearContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_recommend_title is invalid. Received: " + tag);
            case 160:
                // Each tag literal must match the tag the layout carries character for character,
                // spelling included. If the spelling is corrected here alone, every inflation of
                // this layout will throw, so change it together with the layout name.
                if ("layout/head_shopping_empey_0".equals(tag)) {
                    return new HeadShoppingEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_shopping_empey is invalid. Received: " + tag);
            case 161:
                if ("layout/head_single_details_0".equals(tag)) {
                    return new SingleDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_single_details is invalid. Received: " + tag);
            case 162:
                if ("layout/head_single_details_like_0".equals(tag)) {
                    return new HeadSingleDetailsLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_single_details_like is invalid. Received: " + tag);
            case 163:
                if ("layout/home_brand_item_0".equals(tag)) {
                    return new HomeBrandItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_brand_item is invalid. Received: " + tag);
            case 164:
                if ("layout/home_brand_view_layout_0".equals(tag)) {
                    // Ids 164 and 165 build HomeBrandBindingImpl and HomeBrandBinding for two
                    // different layouts. Swapping the two constructors still compiles but attaches
                    // the wrong binding to each view.
                    return new HomeBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_brand_view_layout is invalid. Received: " + tag);
            case 165:
                if ("layout/home_item_brand_0".equals(tag)) {
                    return new HomeBrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_brand is invalid. Received: " + tag);
            case 166:
                if ("layout/home_item_group_buy_0".equals(tag)) {
                    return new HomeItemGroupBuyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_group_buy is invalid. Received: " + tag);
            case 167:
                // The class created is named new_arrival, but the tag must stay exactly as written
                // here. It is compared against the layout's own tag, not against the class name.
                if ("layout/home_item_new_arriva_0".equals(tag)) {
                    return new HomeItemNewArrivalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_new_arriva is invalid. Received: " + tag);
            case 168:
                if ("layout/home_item_selective_redeem_0".equals(tag)) {
                    return new HomeItemSelectiveRedeemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_selective_redeem is invalid. Received: " + tag);
            case 169:
                if ("layout/home_item_today_deal_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_today_deal is invalid. Received: " + tag);
            case 170:
                // Ids 170 to 174 all share the same tag prefix as written. Fixing the spelling in
                // one case but not in the layout files breaks just that one id, while its
                // neighbours keep working.
                if ("layout/item_acticle_content_default_0".equals(tag)) {
                    return new SingleViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_default is invalid. Received: " + tag);
            case 171:
                if ("layout/item_acticle_content_image_0".equals(tag)) {
                    return new ArticleCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_image is invalid. Received: " + tag);
            case 172:
                if ("layout/item_acticle_content_product_0".equals(tag)) {
                    return new CommentReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_product is invalid. Received: " + tag);
            case 173:
                if ("layout/item_acticle_content_text_0".equals(tag)) {
                    return new ArticleContentTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_text is invalid. Received: " + tag);
            case 174:
                if ("layout/item_acticle_content_video_0".equals(tag)) {
                    return new ArticleReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_video is invalid. Received: " + tag);
            case 175:
                if ("layout/item_address_choose_0".equals(tag)) {
                    return new AddressChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_choose is invalid. Received: " + tag);
            case 176:
                if ("layout/item_address_postcode_text_0".equals(tag)) {
                    return new AddressPostcodeTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_postcode_text is invalid. Received: " + tag);
            case 177:
                if ("layout/item_after_sales_can_apply_list_0".equals(tag)) {
                    // The binding class does not follow the tag's naming here either. Any new id
                    // added after 200 belongs outside this method, or this method's range and name
                    // no longer describe what it handles.
                    return new AfterSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_can_apply_list is invalid. Received: " + tag);
            case 178:
                if ("layout/item_after_sales_choose_0".equals(tag)) {
                    return new ItemAfterSalesChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_choose is invalid. Received: " + tag);
            case 179:
                if ("layout/item_after_sales_image_0".equals(tag)) {
                    return new AfterSalesImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_image is invalid. Received: " + tag);
            case 180:
                if ("layout/item_after_sales_list_0".equals(tag)) {
                    return new AfterSalesListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_list is invalid. Received: " + tag);
            case 181:
                if ("layout/item_after_sales_progress_0".equals(tag)) {
                    return new ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_progress is invalid. Received: " + tag);
            case 182:
                if ("layout/item_black_menus_0".equals(tag)) {
                    return new ItemDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_black_menus is invalid. Received: " + tag);
            case 183:
                if ("layout/item_brands_head_0".equals(tag)) {
                    return new ConstraintImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brands_head is invalid. Received: " + tag);
            case 184:
                if ("layout/item_brands_top_hot_0".equals(tag)) {
                    return new BrandLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brands_top_hot is invalid. Received: " + tag);
            case 185:
                if ("layout/item_cart_recommend_goods_0".equals(tag)) {
                    return new CartRecommendGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cart_recommend_goods is invalid. Received: " + tag);
            case 186:
                if ("layout/item_chat_goods_0".equals(tag)) {
                    return new ChatGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_goods is invalid. Received: " + tag);
            case 187:
                if ("layout/item_chat_listing_0".equals(tag)) {
                    return new ItemChatListingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_listing is invalid. Received: " + tag);
            case 188:
                if ("layout/item_chat_not_support_0".equals(tag)) {
                    return new ChatNotSupportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_not_support is invalid. Received: " + tag);
            case 189:
                if ("layout/item_chat_notify_0".equals(tag)) {
                    // Ids 186 to 194 are the chat item layouts. The tags are distinct strings, so
                    // a view tagged for one chat layout but passed with another chat id fails the
                    // check rather than being bound to a similar-looking class.
                    return new ItemChatNotifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_notify is invalid. Received: " + tag);
            case 190:
                if ("layout/item_chat_order_0".equals(tag)) {
                    return new ChatOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
            case 191:
                if ("layout/item_chat_order_after_sales_0".equals(tag)) {
                    return new ItemChatOrderAfterSalesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_after_sales is invalid. Received: " + tag);
            case 192:
                if ("layout/item_chat_order_confirm_0".equals(tag)) {
                    return new ChatOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_confirm is invalid. Received: " + tag);
            case 193:
                if ("layout/item_chat_order_terminal_0".equals(tag)) {
                    return new ChatListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_terminal is invalid. Received: " + tag);
            case 194:
                if ("layout/item_chat_text_0".equals(tag)) {
                    return new ChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_text is invalid. Received: " + tag);
            case 195:
                if ("layout/item_city_0".equals(tag)) {
                    // The tag says city while the class says area. Only the tag string takes part
                    // in the check, so renaming the class has no effect on which views are
                    // accepted.
                    return new AreaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
            case 196:
                if ("layout/item_cod_payment_methods_0".equals(tag)) {
                    return new CodPaymentMethodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cod_payment_methods is invalid. Received: " + tag);
            case 197:
                if ("layout/item_cod_rules_city_0".equals(tag)) {
                    return new CodRulesAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cod_rules_city is invalid. Received: " + tag);
            case 198:
                if ("layout/item_comment_details_goods_0".equals(tag)) {
                    return new CommentDetailsGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_goods is invalid. Received: " + tag);
            case 199:
                if ("layout/item_comment_details_header_0".equals(tag)) {
                    return new CommentDetailsHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_header is invalid. Received: " + tag);
            case 200:
                if ("layout/item_comment_details_media_0".equals(tag)) {
                    return new ImagePairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_media is invalid. Received: " + tag);
        }
        // This is reached only for ids outside 151 to 200, because every case above either returns
        // or throws. Callers get null here and must treat it as "not handled by this range", not
        // as a failed tag check.
        return null;
    }

}
