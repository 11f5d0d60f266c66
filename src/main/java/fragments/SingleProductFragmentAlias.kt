package fragments

typealias SingleProductFragment = product.SingleProductFragment
