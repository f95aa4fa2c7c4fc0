package com.elrotia.lite;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityAfterSalesListBinding;
import unnamed.ActivityDetailsSpecImagePreviewBinding;
import unnamed.ActivityMainV2Binding;
import unnamed.OrderRefundDetailsBinding;
import unnamed.ActivityArticleDetailsBinding;
import unnamed.ActivityFacebookBindBinding;
import unnamed.ActivityMessageCenterBinding;
import unnamed.ActivityPayOrderDetailsBinding;
import unnamed.dq;
import unnamed.ListActivityBinding;
import unnamed.ItemCardBinding;
import unnamed.ActivityMessageOrderListBinding;
import unnamed.eq;
import unnamed.ActivityBaseWebviewBinding;
import unnamed.GoodsDetailsBinding2;
import unnamed.ActivityMineRewardsBinding;
import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityBigImagePagerBinding;
import unnamed.ActivityFlashSalesListBinding;
import unnamed.ActivityMineSettingBinding;
import unnamed.ActivityAccountEmailVerifyBinding;
import unnamed.ActivityBrandsBinding;
import unnamed.ActivityGoodsDetailsV2Binding;
import unnamed.ActivityMyCommentListBinding;
import unnamed.FragmentBindingTopUserInfo;
import unnamed.CountListBinding;
import unnamed.RecyclerToolbarBinding;
import unnamed.ActivityNewArrivalsListBinding;
import unnamed.ActivityAccountPhoneVerifyBinding;
import unnamed.ChatPageBinding;
import unnamed.ActivityGroupBuyGoodsDetailsBinding;
import unnamed.OrderPayDetailBinding;
import unnamed.AccountSafeSettingBinding;
import unnamed.CommentAddBinding;
import unnamed.ActivityGroupDetailsBinding;
import unnamed.OrderDetailsBinding2;
import unnamed.ActivityAccountSettingBinding;
import unnamed.ActivityCommentDetailsKtBinding;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.ItemStatusBinding;
import unnamed.ActivityAccountSettingPasswordBinding;
import unnamed.ActivityCommentListKtBinding;
import unnamed.GroupOrderDetailsBinding;
import unnamed.OrderPaymentDetailsBinding;
import unnamed.ActivityAfterSalesApplyBinding;
import unnamed.CommentMediaPreviewBinding;
import unnamed.GroupTeamDetailBinding;
import unnamed.OrderPreDetailsBinding;
import unnamed.AfterSalesDetailsBinding2;
import unnamed.ActivityCommonGoodsDetailsBinding2;
import unnamed.ActivityMainQuickActionBinding;
import unnamed.AddressEditBinding;

/**
 * Maps a layout ordinal and the root view's tag to the binding class for that layout. Each ordinal
 * below is handled by exactly one case in getDataBinder7, so adding a layout means adding both a
 * constant and a matching case.
 */
public class DataBinderMapperImpl extends dq {

  /**
   * Ordinals run from 1 to 50 with no gaps or repeats. They serve only as switch labels here, so
   * two equal values would fail to compile as duplicate case labels. Beyond that, a value only has
   * to match what callers pass as layoutId.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTEMAILVERIFY = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTNICKNAME = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTPHONEVERIFY = 4;

  private static final int LAYOUT_ACCOUNTSAFESETTING = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYAFTERSALESAPPLY = 8;

  private static final int LAYOUT_ACTIVITYAFTERSALESDETAILS = 9;

  private static final int LAYOUT_ACTIVITYAFTERSALESLIST = 10;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 11;

  private static final int LAYOUT_LISTACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYBIGIMAGEPAGER = 14;

  private static final int LAYOUT_ACTIVITYBRANDS = 15;

  private static final int LAYOUT_COUNTLIST = 16;

  private static final int LAYOUT_CHATPAGE = 17;

  private static final int LAYOUT_COMMENTADD = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILSKT = 19;

  private static final int LAYOUT_ACTIVITYCOMMENTLISTKT = 20;

  private static final int LAYOUT_COMMENTMEDIAPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYCOMMONGOODSDETAILS = 22;

  private static final int LAYOUT_ACTIVITYDETAILSSPECIMAGEPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYFACEBOOKBIND = 24;

  private static final int LAYOUT_ITEMCARD = 25;

  private static final int LAYOUT_GOODSDETAILSBINDING2 = 26;

  private static final int LAYOUT_ACTIVITYFLASHSALESLIST = 27;

  private static final int LAYOUT_ACTIVITYGOODSDETAILSV2 = 28;

  private static final int LAYOUT_RECYCLERTOOLBAR = 29;

  private static final int LAYOUT_ACTIVITYGROUPBUYGOODSDETAILS = 30;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 32;

  private static final int LAYOUT_GROUPORDERDETAILS = 33;

  private static final int LAYOUT_GROUPTEAMDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMAINQUICKACTION = 35;

  private static final int LAYOUT_ACTIVITYMAINV2 = 36;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 37;

  private static final int LAYOUT_ACTIVITYMESSAGEORDERLIST = 38;

  private static final int LAYOUT_ACTIVITYMINEREWARDS = 39;

  private static final int LAYOUT_ACTIVITYMINESETTING = 40;

  private static final int LAYOUT_ACTIVITYMYCOMMENTLIST = 41;

  private static final int LAYOUT_ACTIVITYNEWARRIVALSLIST = 42;

  private static final int LAYOUT_ACTIVITYORDERDETAILS2 = 43;

  private static final int LAYOUT_ORDERDETAILSBINDING2 = 44;

  private static final int LAYOUT_ITEMSTATUS = 45;

  private static final int LAYOUT_ORDERPAYMENTDETAILS = 46;

  private static final int LAYOUT_ORDERPREDETAILS = 47;

  private static final int LAYOUT_ADDRESSEDIT = 48;

  private static final int LAYOUT_ORDERREFUNDDETAILS = 49;

  private static final int LAYOUT_ACTIVITYPAYORDERDETAILS = 50;

  /**
   * Returns a new binding for view when layoutId is one of the fifty ordinals and tag is that
   * layout's expected string. A known layoutId with any other tag, including null, throws
   * IllegalArgumentException, while an unknown layoutId returns null. Nothing is cached, so each
   * call builds a fresh binding around the same view.
   */
  public final ViewDataBinding getDataBinder7(eq mBindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next.
    switch (layoutId) {
      case  LAYOUT_ACTIVITYABOUTUS:{
        // The literal is the receiver of equals, so a null or non-String tag just fails the
        // comparison instead of throwing NullPointerException. Only the "_0" form is accepted, and
        // a view tagged with any other suffix reaches the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(mBindingComponent, view);
        }
        // The message carries the received tag, printed as "null" when absent, so it shows which
        // view reached this case.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTEMAILVERIFY:{
        if ("layout/activity_account_email_verify_0".equals(tag)) {
          return new ActivityAccountEmailVerifyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_email_verify is invalid. Received: " +
            tag);
      }
      // This ordinal checks the activity_account_nickname tag but builds
      // FragmentBindingTopUserInfo. The constant, tag and class names do not line up here, so go
      // by the tag when matching a layout file.
      case  LAYOUT_ACTIVITYACCOUNTNICKNAME:{
        if ("layout/activity_account_nickname_0".equals(tag)) {
          return new FragmentBindingTopUserInfo(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_nickname is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTPHONEVERIFY:{
        if ("layout/activity_account_phone_verify_0".equals(tag)) {
          return new ActivityAccountPhoneVerifyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_phone_verify is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACCOUNTSAFESETTING:{
        if ("layout/activity_account_safe_setting_0".equals(tag)) {
          return new AccountSafeSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTING:{
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGPASSWORD:{
        if ("layout/activity_account_setting_password_0".equals(tag)) {
          return new ActivityAccountSettingPasswordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting_password is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESAPPLY:{
        if ("layout/activity_after_sales_apply_0".equals(tag)) {
          return new ActivityAfterSalesApplyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_apply is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESDETAILS:{
        if ("layout/activity_after_sales_details_0".equals(tag)) {
          return new AfterSalesDetailsBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESLIST:{
        if ("layout/activity_after_sales_list_0".equals(tag)) {
          return new ActivityAfterSalesListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS:{
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " +
            tag);
      }
      // LAYOUT_LISTACTIVITY is matched against the activity_base_list tag.
      case  LAYOUT_LISTACTIVITY:{
        if ("layout/activity_base_list_0".equals(tag)) {
          return new ListActivityBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW:{
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBIGIMAGEPAGER:{
        if ("layout/activity_big_image_pager_0".equals(tag)) {
          return new ActivityBigImagePagerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_image_pager is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBRANDS:{
        if ("layout/activity_brands_0".equals(tag)) {
          return new ActivityBrandsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_brands is invalid. Received: " +
            tag);
      }
      // LAYOUT_COUNTLIST is matched against activity_category, and no layout named after the
      // constant is involved.
      case  LAYOUT_COUNTLIST:{
        if ("layout/activity_category_0".equals(tag)) {
          return new CountListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " +
            tag);
      }
      case  LAYOUT_CHATPAGE:{
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatPageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " +
            tag);
      }
      case  LAYOUT_COMMENTADD:{
        if ("layout/activity_comment_add_kt_0".equals(tag)) {
          return new CommentAddBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_add_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAILSKT:{
        if ("layout/activity_comment_details_kt_0".equals(tag)) {
          return new ActivityCommentDetailsKtBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_details_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLISTKT:{
        if ("layout/activity_comment_list_kt_0".equals(tag)) {
          return new ActivityCommentListKtBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_COMMENTMEDIAPREVIEW:{
        if ("layout/activity_comment_media_preview_0".equals(tag)) {
          return new CommentMediaPreviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_media_preview is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCOMMONGOODSDETAILS:{
        if ("layout/activity_common_goods_details_0".equals(tag)) {
          return new ActivityCommonGoodsDetailsBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_goods_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSPECIMAGEPREVIEW:{
        if ("layout/activity_details_spec_image_preview_0".equals(tag)) {
          return new ActivityDetailsSpecImagePreviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_spec_image_preview is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYFACEBOOKBIND:{
        if ("layout/activity_facebook_bind_0".equals(tag)) {
          return new ActivityFacebookBindBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebook_bind is invalid. Received: " +
            tag);
      }
      // LAYOUT_ITEMCARD is matched against activity_feedback_succeed.
      case  LAYOUT_ITEMCARD:{
        if ("layout/activity_feedback_succeed_0".equals(tag)) {
          return new ItemCardBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_succeed is invalid. Received: " +
            tag);
      }
      // LAYOUT_GOODSDETAILSBINDING2 is matched against activity_flash_sales. That tag differs from
      // activity_flash_sales_list in the next case, and equals needs the exact string, so neither
      // case accepts the other's tag.
      case  LAYOUT_GOODSDETAILSBINDING2:{
        if ("layout/activity_flash_sales_0".equals(tag)) {
          return new GoodsDetailsBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sales is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYFLASHSALESLIST:{
        if ("layout/activity_flash_sales_list_0".equals(tag)) {
          return new ActivityFlashSalesListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sales_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILSV2:{
        if ("layout/activity_goods_details_v2_0".equals(tag)) {
          return new ActivityGoodsDetailsV2Binding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details_v2 is invalid. Received: " +
            tag);
      }
      // LAYOUT_RECYCLERTOOLBAR is matched against activity_grid_type.
      case  LAYOUT_RECYCLERTOOLBAR:{
        if ("layout/activity_grid_type_0".equals(tag)) {
          return new RecyclerToolbarBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_type is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYGOODSDETAILS:{
        if ("layout/activity_group_buy_goods_details_0".equals(tag)) {
          return new ActivityGroupBuyGoodsDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_goods_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILS:{
        if ("layout/activity_group_details_0".equals(tag)) {
          return new ActivityGroupDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " +
            tag);
      }
      // LAYOUT_ACTIVITYORDERDETAILS (32) is matched against activity_group_home. The
      // activity_order_details tag belongs to LAYOUT_ACTIVITYORDERDETAILS2 (43) instead, so
      // passing 32 for that layout throws.
      case  LAYOUT_ACTIVITYORDERDETAILS:{
        if ("layout/activity_group_home_0".equals(tag)) {
          return new ActivityOrderDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_home is invalid. Received: " +
            tag);
      }
      case  LAYOUT_GROUPORDERDETAILS:{
        if ("layout/activity_group_order_details_0".equals(tag)) {
          return new GroupOrderDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_GROUPTEAMDETAIL:{
        if ("layout/activity_group_team_details_0".equals(tag)) {
          return new GroupTeamDetailBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_team_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMAINQUICKACTION:{
        if ("layout/activity_main_quick_action_0".equals(tag)) {
          return new ActivityMainQuickActionBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_quick_action is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMAINV2:{
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new ActivityMainV2Binding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER:{
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEORDERLIST:{
        if ("layout/activity_message_order_list_0".equals(tag)) {
          return new ActivityMessageOrderListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_order_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMINEREWARDS:{
        if ("layout/activity_mine_rewards_0".equals(tag)) {
          return new ActivityMineRewardsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_rewards is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMINESETTING:{
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new ActivityMineSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTLIST:{
        if ("layout/activity_my_comment_list_0".equals(tag)) {
          return new ActivityMyCommentListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYNEWARRIVALSLIST:{
        if ("layout/activity_new_arrivals_list_0".equals(tag)) {
          return new ActivityNewArrivalsListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_arrivals_list is invalid. Received: " +
            tag);
      }
      // Ordinal 43 takes the activity_order_details tag and builds OrderPayDetailBinding. Ordinal
      // 44 takes the separate activity_order_details_v2 tag.
      case  LAYOUT_ACTIVITYORDERDETAILS2:{
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderPayDetailBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERDETAILSBINDING2:{
        if ("layout/activity_order_details_v2_0".equals(tag)) {
          return new OrderDetailsBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details_v2 is invalid. Received: " +
            tag);
      }
      // LAYOUT_ITEMSTATUS is matched against activity_order_list.
      case  LAYOUT_ITEMSTATUS:{
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ItemStatusBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERPAYMENTDETAILS:{
        if ("layout/activity_order_pending_payment_details_0".equals(tag)) {
          return new OrderPaymentDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pending_payment_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERPREDETAILS:{
        if ("layout/activity_order_pre_details_0".equals(tag)) {
          return new OrderPreDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pre_details is invalid. Received: " +
            tag);
      }
      // LAYOUT_ADDRESSEDIT is matched against activity_order_pre_phone.
      case  LAYOUT_ADDRESSEDIT:{
        if ("layout/activity_order_pre_phone_0".equals(tag)) {
          return new AddressEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pre_phone is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERREFUNDDETAILS:{
        if ("layout/activity_order_refund_details_0".equals(tag)) {
          return new OrderRefundDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYPAYORDERDETAILS:{
        if ("layout/activity_pay_order_details_0".equals(tag)) {
          return new ActivityPayOrderDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order_details is invalid. Received: " +
            tag);
      }
    }
    // Reached only when layoutId matches none of the ordinals above. The tag is not examined on
    // this path, and callers get null rather than an exception.
    return null;
  }
}
