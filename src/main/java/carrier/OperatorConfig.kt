package carrier

/** One mobile operator's setting of the carrier config. */
class OperatorConfig(val value: Int)
