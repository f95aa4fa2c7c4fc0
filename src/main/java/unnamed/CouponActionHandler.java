package unnamed;

/**
 * Clicks on a voucher row: on the row itself (onItemClick), and on its action button (collect or use).
 */
public interface CouponActionHandler<E> extends OnListItemClickListener<E> {
    void onVoucherClick(E voucher, int position);
}
