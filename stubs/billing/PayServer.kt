/*
 * Stand-in for the pay server, a billing service that can't be had here: orders in memory, each
 * unpaid unless a test's own call to markPaid says otherwise.
 */
package billing

import java.util.UUID

object PayServer {

    const val PRICE = "US\$9.99"

    class Order(val orderSn: String)

    class Payment(val transactionId: String, val payTime: Long, val expireTime: Long, val isLifetime: Boolean)

    private val payments = HashMap<String, Payment?>()

    fun createOrder(): Order = Order(UUID.randomUUID().toString()).also { payments[it.orderSn] = null }

    fun paymentOf(orderSn: String): Payment? = payments[orderSn]

    fun paymentByTransactionId(transactionId: String): Payment? =
        payments.values.firstOrNull { it?.transactionId == transactionId }

    fun markPaid(orderSn: String, payment: Payment) {
        require(orderSn in payments) { "No order $orderSn" }
        payments[orderSn] = payment
    }
}
