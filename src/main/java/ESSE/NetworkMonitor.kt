package ESSE

/** Whether the system reports a usable network; kept current by [NetworkStateCallback]. */
class NetworkMonitor {
    @Volatile
    var isNetworkAvailable = false
}
