package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * The label of each order status, indexed by the status value: 1 unpaid, 2 paid and waiting to
 * ship, 3 shipped, 4 received and waiting for a review (the order-list tabs use the same values);
 * 0 is a closed order.
 */
val orderStatusEnums: UTSArray<String> = _uA("已关闭", "待付款", "待发货", "待收货", "待评价")
