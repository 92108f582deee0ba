package servers

import com.welnonia.fisher.data.AppRepository
import kotlinx.coroutines.runBlocking

/** Billing, which the business stand-in leaves to the tests: an order the user made is marked paid, as the pay channel would. */
object Billing {
    fun markPaid(orderNo: String) = Servers.business.orders().filter { it.orderNo == orderNo }.forEach { it.paid = true }

    /** The logged-in user buys the package for phone through the app's repository and pays it. */
    fun buy(packageId: Int, price: String, phone: String, bobiAmount: String) =
        markPaid(runBlocking { AppRepository.payBuildWXOrder(packageId, price, phone, "", false, bobiAmount).out_trade_no })
}
