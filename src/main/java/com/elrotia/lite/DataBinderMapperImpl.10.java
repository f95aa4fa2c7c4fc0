package com.elrotia.lite;

import java.util.HashMap;
import unnamed.BaseBinderMapper;

/**
 * Extends BaseBinderMapper and adds no instance state of its own. All it holds is the nested
 * static table below, so its behaviour beyond that table comes from the superclass.
 */
public class DataBinderMapperImpl extends BaseBinderMapper {

  // Maps layout resource names to their integer IDs.
  public static class LayoutIdMap {
    /**
     * The capacity of 402 equals the number of put calls in the static block, one per key. With
     * HashMap's default 0.75 load factor, 402 rounds up to a 512-bucket table with a resize
     * threshold of 384. The 385th put therefore grows the table once, to 1024 buckets. The
     * reference is final but the map is public and mutable. Any later put or remove changes
     * lookups for every caller, and HashMap itself does no locking for such writes. All values are
     * far outside the Integer cache range, so each is boxed as its own object. Compare them with
     * equals or by unboxing, never with ==.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(402);

    static {
      // This block runs exactly once, when LayoutIdMap is first initialized. Because the table
      // sits in a nested class, touching only DataBinderMapperImpl does not fill it. JVM class
      // initialization finishes the whole block before any other thread can read layoutIds, so
      // readers never see a half-filled map. Lookups are exact string matches on the full key,
      // including the "layout/" prefix and the "_0" ending. A name asked for without either one
      // misses, and HashMap.get returns null for any key not put here.
      layoutIds.put("layout/activity_about_us_0", 2131558428);
      // Entries run in alphabetical order of layout name, and the IDs rise with them. The order of
      // the puts has no effect on lookups. It only makes a missing or duplicated name easy to
      // spot. A second put with the same key would silently replace the first value.
      layoutIds.put("layout/activity_account_email_verify_0", 2131558429);
      layoutIds.put("layout/activity_account_nickname_0", 2131558430);
      layoutIds.put("layout/activity_account_phone_verify_0", 2131558431);
      layoutIds.put("layout/activity_account_safe_setting_0", 2131558432);
      layoutIds.put("layout/activity_account_setting_0", 2131558433);
      layoutIds.put("layout/activity_account_setting_password_0", 2131558434);
      layoutIds.put("layout/activity_after_sales_apply_0", 2131558435);
      layoutIds.put("layout/activity_after_sales_details_0", 2131558436);
      layoutIds.put("layout/activity_after_sales_list_0", 2131558437);
      layoutIds.put("layout/activity_article_details_0", 2131558438);
      layoutIds.put("layout/activity_base_list_0", 2131558439);
      layoutIds.put("layout/activity_base_webview_0", 2131558440);
      layoutIds.put("layout/activity_big_image_pager_0", 2131558441);
      layoutIds.put("layout/activity_brands_0", 2131558442);
      // The ID skips from 2131558442 on the line above to 2131558444 here. No key in this map
      // holds 2131558443, so a reverse search by that number finds nothing.
      layoutIds.put("layout/activity_category_0", 2131558444);
      layoutIds.put("layout/activity_chat_0", 2131558445);
      layoutIds.put("layout/activity_comment_add_kt_0", 2131558446);
      layoutIds.put("layout/activity_comment_details_kt_0", 2131558447);
      layoutIds.put("layout/activity_comment_list_kt_0", 2131558448);
      layoutIds.put("layout/activity_comment_media_preview_0", 2131558449);
      layoutIds.put("layout/activity_common_goods_details_0", 2131558450);
      layoutIds.put("layout/activity_details_spec_image_preview_0", 2131558452);
      layoutIds.put("layout/activity_facebook_bind_0", 2131558453);
      layoutIds.put("layout/activity_feedback_succeed_0", 2131558454);
      layoutIds.put("layout/activity_flash_sales_0", 2131558455);
      layoutIds.put("layout/activity_flash_sales_list_0", 2131558456);
      // Keys with and without "_v2" are separate entries with different IDs. Here
      // "activity_goods_details_v2_0" maps to 2131558457, and no plain "activity_goods_details_0"
      // key appears in this table. Renaming one of a pair does not affect the other.
      layoutIds.put("layout/activity_goods_details_v2_0", 2131558457);
      layoutIds.put("layout/activity_grid_type_0", 2131558458);
      layoutIds.put("layout/activity_group_buy_goods_details_0", 2131558459);
      layoutIds.put("layout/activity_group_details_0", 2131558460);
      layoutIds.put("layout/activity_group_home_0", 2131558461);
      layoutIds.put("layout/activity_group_order_details_0", 2131558462);
      layoutIds.put("layout/activity_group_team_details_0", 2131558463);
      layoutIds.put("layout/activity_main_quick_action_0", 2131558464);
      layoutIds.put("layout/activity_main_v2_0", 2131558465);
      // The IDs jump by four here, from 2131558465 to 2131558469. The three numbers between them
      // have no key in this table.
      layoutIds.put("layout/activity_message_center_0", 2131558469);
      layoutIds.put("layout/activity_message_order_list_0", 2131558470);
      layoutIds.put("layout/activity_mine_rewards_0", 2131558471);
      layoutIds.put("layout/activity_mine_setting_0", 2131558472);
      layoutIds.put("layout/activity_my_comment_list_0", 2131558474);
      layoutIds.put("layout/activity_new_arrivals_list_0", 2131558475);
      layoutIds.put("layout/activity_order_details_0", 2131558476);
      layoutIds.put("layout/activity_order_details_v2_0", 2131558477);
      layoutIds.put("layout/activity_order_list_0", 2131558478);
      layoutIds.put("layout/activity_order_pending_payment_details_0", 2131558479);
      layoutIds.put("layout/activity_order_pre_details_0", 2131558480);
      layoutIds.put("layout/activity_order_pre_phone_0", 2131558481);
      layoutIds.put("layout/activity_order_refund_details_0", 2131558482);
      layoutIds.put("layout/activity_pay_order_details_0", 2131558483);
      layoutIds.put("layout/activity_pay_result_0", 2131558484);
      layoutIds.put("layout/activity_picture_preview_0", 2131558485);
      layoutIds.put("layout/activity_play_video_0", 2131558486);
      layoutIds.put("layout/activity_recent_view_0", 2131558487);
      layoutIds.put("layout/activity_redeem_goods_0", 2131558488);
      layoutIds.put("layout/activity_redeem_goods_details_0", 2131558489);
      layoutIds.put("layout/activity_search_0", 2131558490);
      // Keys are compared character for character, so the spelling "feeback" must stay exactly as
      // it is here and at every place that builds the lookup string. Changing it on only one side
      // breaks the lookup. The same holds for other names in this table such as "sence", "swtich",
      // "categroty", "acticle", "empey", "arriva", "palyer", "toady" and "chooose".
      layoutIds.put("layout/activity_search_feeback_0", 2131558491);
      layoutIds.put("layout/activity_search_image_camera_0", 2131558492);
      layoutIds.put("layout/activity_search_v2_0", 2131558493);
      layoutIds.put("layout/activity_sence_0", 2131558494);
      layoutIds.put("layout/activity_shopping_cart_0", 2131558495);
      layoutIds.put("layout/activity_shopping_cart_v2_0", 2131558496);
      layoutIds.put("layout/activity_single_details_0", 2131558497);
      layoutIds.put("layout/activity_single_voucher_0", 2131558498);
      layoutIds.put("layout/activity_splash_0", 2131558499);
      layoutIds.put("layout/activity_store_details_0", 2131558500);
      layoutIds.put("layout/activity_switch_country_0", 2131558501);
      layoutIds.put("layout/activity_switch_language_0", 2131558502);
      layoutIds.put("layout/activity_user_profile_0", 2131558504);
      layoutIds.put("layout/activity_voucher_0", 2131558505);
      layoutIds.put("layout/activity_voucher_goods_list_0", 2131558506);
      layoutIds.put("layout/activity_wallet_0", 2131558507);
      layoutIds.put("layout/activity_welcome_0", 2131558509);
      layoutIds.put("layout/activity_wish_list_0", 2131558510);
      // The prefix changes from "activity_" to other groups here, and the ID jumps from 2131558510
      // to 2131558520. The table covers only some of the layouts in each ID range, not every one.
      layoutIds.put("layout/all_brand_item_0", 2131558520);
      layoutIds.put("layout/brand_view_layout_0", 2131558522);
      layoutIds.put("layout/common_brand_item_0", 2131558532);
      // The "dialog_fragment_" keys sort before "dialog_net_" and the other "dialog_" keys because
      // the order is plain string order. A new entry should follow the same rule to keep the list
      // searchable by eye.
      layoutIds.put("layout/dialog_fragment_address_choose_0", 2131558551);
      layoutIds.put("layout/dialog_fragment_advert_0", 2131558552);
      layoutIds.put("layout/dialog_fragment_cod_rules_0", 2131558553);
      layoutIds.put("layout/dialog_fragment_details_spec_list_select_0", 2131558555);
      layoutIds.put("layout/dialog_fragment_details_voucher_promotions_0", 2131558556);
      layoutIds.put("layout/dialog_fragment_edit_remark_0", 2131558557);
      layoutIds.put("layout/dialog_fragment_flash_details_0", 2131558558);
      layoutIds.put("layout/dialog_fragment_goods_details_0", 2131558559);
      layoutIds.put("layout/dialog_fragment_goods_faq_0", 2131558560);
      layoutIds.put("layout/dialog_fragment_goods_voucher_0", 2131558561);
      layoutIds.put("layout/dialog_fragment_group_share_code_desc_0", 2131558562);
      layoutIds.put("layout/dialog_fragment_hint_0", 2131558563);
      layoutIds.put("layout/dialog_fragment_how_cod_0", 2131558564);
      layoutIds.put("layout/dialog_fragment_image_search_pre_0", 2131558565);
      layoutIds.put("layout/dialog_fragment_image_search_question_0", 2131558566);
      layoutIds.put("layout/dialog_fragment_input_group_code_0", 2131558567);
      layoutIds.put("layout/dialog_fragment_message_button_0", 2131558568);
      layoutIds.put("layout/dialog_fragment_notice_0", 2131558569);
      layoutIds.put("layout/dialog_fragment_pay_channels_0", 2131558570);
      layoutIds.put("layout/dialog_fragment_prepayment_0", 2131558571);
      layoutIds.put("layout/dialog_fragment_sence_listing_0", 2131558572);
      layoutIds.put("layout/dialog_fragment_share_0", 2131558573);
      layoutIds.put("layout/dialog_fragment_share_article_0", 2131558574);
      layoutIds.put("layout/dialog_fragment_shopping_fee_details_0", 2131558575);
      layoutIds.put("layout/dialog_fragment_swtich_country_0", 2131558576);
      layoutIds.put("layout/dialog_fragment_system_center_text_0", 2131558577);
      layoutIds.put("layout/dialog_fragment_timer_picker_0", 2131558578);
      layoutIds.put("layout/dialog_fragment_update_version_0", 2131558579);
      layoutIds.put("layout/dialog_net_loading_0", 2131558583);
      layoutIds.put("layout/dialog_order_log_0", 2131558584);
      layoutIds.put("layout/dialog_order_phone_verify_0", 2131558585);
      layoutIds.put("layout/dialog_order_pre_phone_verify_0", 2131558586);
      layoutIds.put("layout/dialog_phone_verify_0", 2131558587);
      layoutIds.put("layout/dialog_search_list_0", 2131558589);
      layoutIds.put("layout/dialog_system_message_text_0", 2131558591);
      layoutIds.put("layout/dialog_update_apk_0", 2131558592);
      layoutIds.put("layout/dialog_user_profile_edit_0", 2131558593);
      layoutIds.put("layout/dialog_voucher_0", 2131558594);
      layoutIds.put("layout/flash_tab_layout_0", 2131558606);
      layoutIds.put("layout/foot_recycler_load_more_0", 2131558607);
      layoutIds.put("layout/foot_refresh_recyclerview_0", 2131558608);
      layoutIds.put("layout/fragment_after_sales_choose_0", 2131558609);
      layoutIds.put("layout/fragment_base_list_0", 2131558610);
      layoutIds.put("layout/fragment_category_0", 2131558611);
      layoutIds.put("layout/fragment_city_list_0", 2131558612);
      layoutIds.put("layout/fragment_goods_category_0", 2131558614);
      layoutIds.put("layout/fragment_goods_overview_0", 2131558616);
      layoutIds.put("layout/fragment_group_home_hot_0", 2131558617);
      layoutIds.put("layout/fragment_group_pay_fail_0", 2131558618);
      layoutIds.put("layout/fragment_group_pay_success_0", 2131558619);
      layoutIds.put("layout/fragment_home_0", 2131558620);
      layoutIds.put("layout/fragment_main_0", 2131558621);
      layoutIds.put("layout/fragment_message_center_0", 2131558623);
      layoutIds.put("layout/fragment_mine_0", 2131558624);
      layoutIds.put("layout/fragment_my_comment_list_0", 2131558625);
      layoutIds.put("layout/fragment_order_pay_result_fail_0", 2131558626);
      layoutIds.put("layout/fragment_order_pay_result_success_0", 2131558627);
      layoutIds.put("layout/fragment_postcode_area_choose_0", 2131558628);
      layoutIds.put("layout/fragment_search_result_0", 2131558630);
      layoutIds.put("layout/fragment_search_tag_0", 2131558631);
      layoutIds.put("layout/fragment_shopping_cart_0", 2131558632);
      layoutIds.put("layout/fragment_store_category_0", 2131558633);
      layoutIds.put("layout/fragment_test_0", 2131558634);
      layoutIds.put("layout/fragment_voucher_0", 2131558635);
      layoutIds.put("layout/fragment_voucher_coupon_hall_0", 2131558636);
      layoutIds.put("layout/fragment_voucher_my_coupon_0", 2131558637);
      layoutIds.put("layout/fragment_wish_list_0", 2131558638);
      // This is a larger gap, from 2131558638 to 2131558669. IDs are not contiguous across
      // prefixes, so an ID cannot be computed from a key's position in this list.
      layoutIds.put("layout/head_article_details_0", 2131558669);
      layoutIds.put("layout/head_article_details_like_0", 2131558670);
      layoutIds.put("layout/head_banner_0", 2131558671);
      layoutIds.put("layout/head_cod_rules_city_0", 2131558672);
      layoutIds.put("layout/head_flash_sales_0", 2131558673);
      layoutIds.put("layout/head_goods_description_0", 2131558674);
      layoutIds.put("layout/head_goods_reviews_0", 2131558675);
      layoutIds.put("layout/head_home_0", 2131558676);
      layoutIds.put("layout/head_home_new_arrival_0", 2131558678);
      layoutIds.put("layout/head_home_today_deal_0", 2131558679);
      layoutIds.put("layout/head_pay_cod_success_0", 2131558680);
      layoutIds.put("layout/head_pay_result_fail_0", 2131558681);
      layoutIds.put("layout/head_pay_result_success_0", 2131558682);
      layoutIds.put("layout/head_recommend_title_0", 2131558683);
      layoutIds.put("layout/head_shopping_empey_0", 2131558684);
      layoutIds.put("layout/head_single_details_0", 2131558685);
      layoutIds.put("layout/head_single_details_like_0", 2131558686);
      layoutIds.put("layout/home_brand_item_0", 2131558688);
      layoutIds.put("layout/home_brand_view_layout_0", 2131558689);
      layoutIds.put("layout/home_item_brand_0", 2131558690);
      layoutIds.put("layout/home_item_group_buy_0", 2131558691);
      layoutIds.put("layout/home_item_new_arriva_0", 2131558692);
      layoutIds.put("layout/home_item_selective_redeem_0", 2131558693);
      layoutIds.put("layout/home_item_today_deal_0", 2131558694);
      // "acticle" appears in all five of these keys and must match the lookup string as written.
      layoutIds.put("layout/item_acticle_content_default_0", 2131558696);
      layoutIds.put("layout/item_acticle_content_image_0", 2131558697);
      layoutIds.put("layout/item_acticle_content_product_0", 2131558698);
      layoutIds.put("layout/item_acticle_content_text_0", 2131558699);
      layoutIds.put("layout/item_acticle_content_video_0", 2131558700);
      layoutIds.put("layout/item_address_choose_0", 2131558701);
      layoutIds.put("layout/item_address_postcode_text_0", 2131558702);
      layoutIds.put("layout/item_after_sales_can_apply_list_0", 2131558703);
      layoutIds.put("layout/item_after_sales_choose_0", 2131558704);
      layoutIds.put("layout/item_after_sales_image_0", 2131558705);
      layoutIds.put("layout/item_after_sales_list_0", 2131558706);
      layoutIds.put("layout/item_after_sales_progress_0", 2131558707);
      layoutIds.put("layout/item_black_menus_0", 2131558708);
      layoutIds.put("layout/item_brands_head_0", 2131558710);
      layoutIds.put("layout/item_brands_top_hot_0", 2131558711);
      layoutIds.put("layout/item_cart_recommend_goods_0", 2131558712);
      layoutIds.put("layout/item_chat_goods_0", 2131558713);
      layoutIds.put("layout/item_chat_listing_0", 2131558714);
      layoutIds.put("layout/item_chat_not_support_0", 2131558715);
      layoutIds.put("layout/item_chat_notify_0", 2131558716);
      layoutIds.put("layout/item_chat_order_0", 2131558717);
      layoutIds.put("layout/item_chat_order_after_sales_0", 2131558718);
      layoutIds.put("layout/item_chat_order_confirm_0", 2131558719);
      layoutIds.put("layout/item_chat_order_terminal_0", 2131558720);
      layoutIds.put("layout/item_chat_text_0", 2131558721);
      layoutIds.put("layout/item_city_0", 2131558722);
      layoutIds.put("layout/item_cod_payment_methods_0", 2131558723);
      layoutIds.put("layout/item_cod_rules_city_0", 2131558724);
      layoutIds.put("layout/item_comment_details_goods_0", 2131558725);
      layoutIds.put("layout/item_comment_details_header_0", 2131558726);
      layoutIds.put("layout/item_comment_details_media_0", 2131558727);
      layoutIds.put("layout/item_comment_details_reply_list_0", 2131558728);
      layoutIds.put("layout/item_comment_details_reply_title_0", 2131558729);
      layoutIds.put("layout/item_comment_details_sub_reply_list_0", 2131558730);
      layoutIds.put("layout/item_comment_image_0", 2131558732);
      layoutIds.put("layout/item_comment_image_grid_0", 2131558733);
      layoutIds.put("layout/item_comment_info_0", 2131558734);
      layoutIds.put("layout/item_comment_list_0", 2131558735);
      layoutIds.put("layout/item_comment_list_header_0", 2131558736);
      layoutIds.put("layout/item_comment_media_preview_banner_0", 2131558737);
      layoutIds.put("layout/item_country_0", 2131558738);
      layoutIds.put("layout/item_details_delivery_info_0", 2131558742);
      layoutIds.put("layout/item_dialog_fragment_swtich_country_0", 2131558747);
      layoutIds.put("layout/item_discount_goods_tag_0", 2131558748);
      layoutIds.put("layout/item_discount_html_0", 2131558749);
      layoutIds.put("layout/item_filter_promotions_0", 2131558750);
      layoutIds.put("layout/item_flash_list_td_title_0", 2131558751);
      layoutIds.put("layout/item_flash_sales_0", 2131558752);
      layoutIds.put("layout/item_flash_sales_new_0", 2131558753);
      layoutIds.put("layout/item_fragment_to_receive_voucher_0", 2131558754);
      layoutIds.put("layout/item_fragment_to_use_voucher_0", 2131558755);
      layoutIds.put("layout/item_fragment_voucher_coupon_hall_0", 2131558756);
      layoutIds.put("layout/item_fragment_voucher_coupon_hall_v2_0", 2131558757);
      layoutIds.put("layout/item_fragment_voucher_my_0", 2131558758);
      layoutIds.put("layout/item_fragment_voucher_my_v2_0", 2131558759);
      layoutIds.put("layout/item_goods_also_like_0", 2131558760);
      layoutIds.put("layout/item_goods_category_0", 2131558761);
      layoutIds.put("layout/item_goods_category_line_0", 2131558762);
      layoutIds.put("layout/item_goods_category_title_0", 2131558763);
      layoutIds.put("layout/item_goods_comment_0", 2131558764);
      layoutIds.put("layout/item_goods_comment_reviews_0", 2131558765);
      layoutIds.put("layout/item_goods_description_0", 2131558766);
      layoutIds.put("layout/item_goods_details_content_image_0", 2131558768);
      layoutIds.put("layout/item_goods_details_content_text_0", 2131558769);
      layoutIds.put("layout/item_goods_details_delivery_0", 2131558770);
      layoutIds.put("layout/item_goods_details_delivery_html_0", 2131558771);
      layoutIds.put("layout/item_goods_details_delivery_paymoney_0", 2131558772);
      layoutIds.put("layout/item_goods_details_process_0", 2131558773);
      layoutIds.put("layout/item_goods_details_sku_0", 2131558774);
      layoutIds.put("layout/item_goods_wish_recommend_title_0", 2131558775);
      layoutIds.put("layout/item_grid_goods_list_0", 2131558780);
      layoutIds.put("layout/item_grid_type_0", 2131558781);
      layoutIds.put("layout/item_group_buy_home_goods_0", 2131558782);
      layoutIds.put("layout/item_group_buy_home_hot_goods_0", 2131558783);
      layoutIds.put("layout/item_group_member_0", 2131558784);
      layoutIds.put("layout/item_group_team_0", 2131558785);
      layoutIds.put("layout/item_home_0", 2131558786);
      layoutIds.put("layout/item_home_arriva_goods_0", 2131558787);
      layoutIds.put("layout/item_home_category_0", 2131558788);
      layoutIds.put("layout/item_home_flash_sales_0", 2131558789);
      // The ID jumps from 2131558789 to 2131558791, so 2131558790 has no key here.
      layoutIds.put("layout/item_home_goods_0", 2131558791);
      layoutIds.put("layout/item_home_like_0", 2131558792);
      layoutIds.put("layout/item_home_like_new_0", 2131558793);
      layoutIds.put("layout/item_home_like_title_0", 2131558794);
      layoutIds.put("layout/item_home_nvi_0", 2131558795);
      layoutIds.put("layout/item_home_today_deal_0", 2131558796);
      layoutIds.put("layout/item_init_country_0", 2131558797);
      layoutIds.put("layout/item_language_0", 2131558798);
      layoutIds.put("layout/item_main_quick_action_0", 2131558799);
      layoutIds.put("layout/item_message_center_0", 2131558803);
      layoutIds.put("layout/item_message_chat_empty_0", 2131558804);
      layoutIds.put("layout/item_message_chat_title_0", 2131558805);
      layoutIds.put("layout/item_message_order_0", 2131558806);
      layoutIds.put("layout/item_message_system_0", 2131558807);
      layoutIds.put("layout/item_message_unlogin_hint_0", 2131558808);
      layoutIds.put("layout/item_mine_balance_log_0", 2131558809);
      layoutIds.put("layout/item_mine_group_0", 2131558810);
      layoutIds.put("layout/item_multi_pic_choose_0", 2131558811);
      // The "2" belongs to the layout name, "item_multi_pic_choose2", and comes before the shared
      // "_0" ending. This key is distinct from "layout/item_multi_pic_choose_0" on the line above.
      layoutIds.put("layout/item_multi_pic_choose2_0", 2131558812);
      layoutIds.put("layout/item_my_commented_list_0", 2131558813);
      layoutIds.put("layout/item_my_pending_comment_list_0", 2131558814);
      layoutIds.put("layout/item_order_delivery_0", 2131558815);
      layoutIds.put("layout/item_order_details_image_0", 2131558816);
      layoutIds.put("layout/item_order_details_image_v2_0", 2131558817);
      layoutIds.put("layout/item_order_has_pay_list_0", 2131558818);
      layoutIds.put("layout/item_order_list_0", 2131558819);
      layoutIds.put("layout/item_order_list_image_0", 2131558820);
      layoutIds.put("layout/item_order_log_0", 2131558821);
      layoutIds.put("layout/item_order_log_content_0", 2131558822);
      layoutIds.put("layout/item_order_out_stocks_0", 2131558823);
      layoutIds.put("layout/item_order_voucher_0", 2131558824);
      layoutIds.put("layout/item_pager_image_0", 2131558825);
      layoutIds.put("layout/item_pay_details_image_0", 2131558827);
      layoutIds.put("layout/item_payment_details_0", 2131558828);
      layoutIds.put("layout/item_payment_methods_0", 2131558829);
      layoutIds.put("layout/item_pre_order_goods_0", 2131558830);
      layoutIds.put("layout/item_pre_order_goods_v2_0", 2131558831);
      layoutIds.put("layout/item_pre_order_time_frame_0", 2131558832);
      layoutIds.put("layout/item_profile_edit_0", 2131558833);
      layoutIds.put("layout/item_promotion_activity_tag_0", 2131558834);
      layoutIds.put("layout/item_recommend_goods_head_0", 2131558835);
      layoutIds.put("layout/item_redeem_goods_list_0", 2131558837);
      layoutIds.put("layout/item_rewards_node_0", 2131558838);
      layoutIds.put("layout/item_search_0", 2131558839);
      layoutIds.put("layout/item_search_categroty_0", 2131558840);
      layoutIds.put("layout/item_search_filter_recommend_0", 2131558841);
      layoutIds.put("layout/item_search_history_0", 2131558842);
      layoutIds.put("layout/item_search_list_0", 2131558843);
      layoutIds.put("layout/item_search_sub_categroty_0", 2131558845);
      layoutIds.put("layout/item_sence_0", 2131558848);
      layoutIds.put("layout/item_sence_goods_list_0", 2131558849);
      layoutIds.put("layout/item_sence_item_listing_0", 2131558850);
      layoutIds.put("layout/item_sence_live_0", 2131558851);
      layoutIds.put("layout/item_sence_live_title_0", 2131558852);
      layoutIds.put("layout/item_sence_scene_0", 2131558853);
      layoutIds.put("layout/item_sence_sence_goods_list_0", 2131558854);
      layoutIds.put("layout/item_sence_sence_list_0", 2131558855);
      layoutIds.put("layout/item_shopping_cart_0", 2131558856);
      layoutIds.put("layout/item_shopping_cart_goods_0", 2131558857);
      layoutIds.put("layout/item_shopping_fee_details_0", 2131558858);
      layoutIds.put("layout/item_spec_image_preview_0", 2131558859);
      layoutIds.put("layout/item_store_details_category_0", 2131558860);
      layoutIds.put("layout/item_store_details_voucher_0", 2131558861);
      layoutIds.put("layout/item_store_follow_list_0", 2131558862);
      layoutIds.put("layout/item_switch_promotion_0", 2131558863);
      // Test-named keys such as "item_test" and "fragment_test" are ordinary entries. Lookups
      // treat them the same as any other key.
      layoutIds.put("layout/item_test_0", 2131558864);
      layoutIds.put("layout/item_toady_list_0", 2131558865);
      layoutIds.put("layout/item_today_deal_all_0", 2131558866);
      layoutIds.put("layout/item_top_comment_0", 2131558867);
      layoutIds.put("layout/item_top_sales_0", 2131558868);
      layoutIds.put("layout/item_video_pic_chooose_0", 2131558869);
      layoutIds.put("layout/item_voucher_activity_tag_0", 2131558870);
      layoutIds.put("layout/item_voucher_goods_0", 2131558871);
      layoutIds.put("layout/item_voucher_goods_tag_0", 2131558872);
      layoutIds.put("layout/item_welcome_country_0", 2131558873);
      layoutIds.put("layout/item_wish_list_0", 2131558874);
      layoutIds.put("layout/layout_also_like_banner_0", 2131558875);
      layoutIds.put("layout/layout_comment_three_more_video_0", 2131558877);
      layoutIds.put("layout/layout_comment_video_controller_0", 2131558878);
      layoutIds.put("layout/layout_details_basic_info_0", 2131558884);
      layoutIds.put("layout/layout_details_bottom_0", 2131558885);
      layoutIds.put("layout/layout_details_delivery_info_0", 2131558886);
      layoutIds.put("layout/layout_details_description_0", 2131558887);
      layoutIds.put("layout/layout_details_goods_image_banner_0", 2131558889);
      layoutIds.put("layout/layout_details_navigate_0", 2131558890);
      layoutIds.put("layout/layout_details_promotions_0", 2131558891);
      layoutIds.put("layout/layout_details_recommend_0", 2131558892);
      layoutIds.put("layout/layout_details_service_0", 2131558893);
      layoutIds.put("layout/layout_details_spec_image_three_less_0", 2131558894);
      layoutIds.put("layout/layout_details_spec_select_0", 2131558895);
      layoutIds.put("layout/layout_details_store_info_0", 2131558897);
      layoutIds.put("layout/layout_details_system_message_0", 2131558898);
      layoutIds.put("layout/layout_details_title_bar_0", 2131558899);
      layoutIds.put("layout/layout_details_video_palyer_controller_0", 2131558900);
      layoutIds.put("layout/layout_goods_details_0", 2131558902);
      layoutIds.put("layout/layout_goods_details_spec_dialog_address_0", 2131558903);
      layoutIds.put("layout/layout_menu_popup_window_0", 2131558905);
      layoutIds.put("layout/layout_top_comments_0", 2131558908);
      layoutIds.put("layout/layout_video_tiny_0", 2131558910);
      // The name "layout_x5_webview" is used as it stands. The key string must match it exactly.
      layoutIds.put("layout/layout_x5_webview_0", 2131558911);
      layoutIds.put("layout/main_draw_layout_0", 2131558914);
      layoutIds.put("layout/mine_toolbar_0", 2131558937);
      // The largest jump in the table is here, from 2131558937 to 2131558983. The three "pager_"
      // entries that follow are consecutive.
      layoutIds.put("layout/pager_empty_0", 2131558983);
      layoutIds.put("layout/pager_error_0", 2131558984);
      layoutIds.put("layout/pager_loading_0", 2131558985);
      // The "pop_" keys use IDs 2131559012 through 2131559019 with no gaps, one per line in order.
      layoutIds.put("layout/pop_account_setting_choose_verify_method_0", 2131559012);
      layoutIds.put("layout/pop_address_area_choose_0", 2131559013);
      layoutIds.put("layout/pop_goods_process_0", 2131559014);
      layoutIds.put("layout/pop_promotion_switch_0", 2131559015);
      layoutIds.put("layout/pop_search_filter_category_0", 2131559016);
      layoutIds.put("layout/pop_search_filter_recommend_0", 2131559017);
      layoutIds.put("layout/pop_shopping_flash_0", 2131559018);
      layoutIds.put("layout/pop_user_profile_edit_0", 2131559019);
      layoutIds.put("layout/search_draw_layout_0", 2131559020);
      layoutIds.put("layout/search_draw_layout_v2_0", 2131559021);
      layoutIds.put("layout/tab_flash_sales_0", 2131559032);
      layoutIds.put("layout/tab_goods_categroty_0", 2131559033);
      layoutIds.put("layout/view_after_sales_details_0", 2131559069);
      layoutIds.put("layout/view_arrow_expandable_0", 2131559070);
      layoutIds.put("layout/view_avatar_0", 2131559071);
      layoutIds.put("layout/view_banner_video_0", 2131559072);
      layoutIds.put("layout/view_common_ripple_layout_0", 2131559077);
      layoutIds.put("layout/view_flash_progress_0", 2131559079);
      layoutIds.put("layout/view_goods_details_big_promotion_0", 2131559083);
      layoutIds.put("layout/view_goods_details_recycler_0", 2131559084);
      layoutIds.put("layout/view_goods_details_store_0", 2131559085);
      layoutIds.put("layout/view_goods_details_system_message_0", 2131559086);
      layoutIds.put("layout/view_goods_recommend_0", 2131559088);
      layoutIds.put("layout/view_goods_reviews_like_0", 2131559089);
      layoutIds.put("layout/view_goods_voucher_0", 2131559090);
      layoutIds.put("layout/view_group_member_0", 2131559091);
      layoutIds.put("layout/view_home_sort_0", 2131559092);
      layoutIds.put("layout/view_multi_function_button_0", 2131559104);
      layoutIds.put("layout/view_multi_pic_choose_0", 2131559105);
      layoutIds.put("layout/view_order_address_0", 2131559106);
      layoutIds.put("layout/view_order_address_v2_0", 2131559107);
      layoutIds.put("layout/view_order_details_goods_list_0", 2131559109);
      layoutIds.put("layout/view_order_details_goods_list_v2_0", 2131559110);
      layoutIds.put("layout/view_order_notice_0", 2131559112);
      layoutIds.put("layout/view_order_notice_v2_0", 2131559113);
      layoutIds.put("layout/view_order_pay_status_0", 2131559114);
      layoutIds.put("layout/view_pay_channel_0", 2131559115);
      layoutIds.put("layout/view_payment_support_0", 2131559116);
      layoutIds.put("layout/view_refresh_recyclerview_0", 2131559118);
      layoutIds.put("layout/view_refresh_recyclerview_layout_0", 2131559119);
      layoutIds.put("layout/view_search_0", 2131559121);
      layoutIds.put("layout/view_switch_country_0", 2131559123);
      layoutIds.put("layout/view_tab_view_page_0", 2131559124);
      layoutIds.put("layout/view_time_countdown_view_0", 2131559125);
      layoutIds.put("layout/view_tools_bar_layout_0", 2131559126);
      layoutIds.put("layout/view_verify_code_0", 2131559127);
      layoutIds.put("layout/view_video_pic_choose_0", 2131559128);
      // This is the 402nd and last entry, which matches the initial capacity given above. Adding
      // or removing entries changes that count. Lookups still work if it drifts, but the capacity
      // no longer equals the number of puts.
      layoutIds.put("layout/view_voucher_item_0", 2131559129);
    }
  }
}
