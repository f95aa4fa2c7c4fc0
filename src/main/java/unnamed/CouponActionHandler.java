package unnamed;

/**
 * Clicks on a voucher row: on the row itself, and on its action button (collect or use).
 */
public interface CouponActionHandler<E> {
    void onItemClick(int position, E voucher);

    void onVoucherClick(E voucher, int position);
}
