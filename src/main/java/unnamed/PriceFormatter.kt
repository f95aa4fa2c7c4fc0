package unnamed

/**
 * 价格工具
 */
object PriceFormatter {

    /**
     * The discount of price against marketPrice in whole percent, rounded down: 100 against 80
     * gives 20. A marketPrice of 0 or less gives 0.
     */
    fun discountPercent(marketPrice: Int, price: Int): Int =
        if (marketPrice <= 0) 0 else (marketPrice - price) * 100 / marketPrice
}
