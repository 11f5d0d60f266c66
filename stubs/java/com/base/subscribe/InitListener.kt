// Stand-in for the pay SDK's init listener (com.base.subscribe.InitListener), which no registry serves.
package com.base.subscribe

interface InitListener {
    fun initAntiFraud()
}
