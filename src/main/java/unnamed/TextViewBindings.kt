package unnamed

import android.widget.TextView

/**
 * The money and stock texts of BindingAdapters, as TextView extensions for the Kotlin screens.
 */
fun TextView.setMoneyText(price: Int) = BindingAdapters.setMoneyText(this, price)

fun TextView.setInventoryStatusText(inventoryStatus: Int) = BindingAdapters.setInventoryStatusText(this, inventoryStatus)
