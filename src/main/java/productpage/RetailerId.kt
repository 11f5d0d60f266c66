package productpage

/** Which shop a product's tag is asked for. */
object RetailerId {
    const val DEFAULT = 0
}
