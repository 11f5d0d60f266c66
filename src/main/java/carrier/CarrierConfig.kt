/*
 * Holds per-operator settings and a flag recording whether they were loaded.
 */
package carrier

class CarrierConfig {
    val chinaMobileConfig = OperatorConfig(3300000)
    val chinaTelecomConfig = OperatorConfig(3300000)
    val chinaUnicomConfig = OperatorConfig(40000)
    var configLoaded = false
}
