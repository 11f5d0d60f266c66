// Stand-in for the pay SDK's answer to a records query (com.tools.pay.net.SubscribeListResponse),
// which no registry serves.
package com.tools.pay.net

import com.tools.pay.entity.SubscribeRecord

sealed class SubscribeListResponse {
    class Success(val records: List<SubscribeRecord>) : SubscribeListResponse()

    class Failure(val message: String) : SubscribeListResponse()
}
