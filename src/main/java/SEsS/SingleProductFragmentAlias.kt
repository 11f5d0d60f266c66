package SEsS

typealias SingleProductFragment = product.SingleProductFragment
