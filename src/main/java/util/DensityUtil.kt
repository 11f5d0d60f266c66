package util

typealias DensityUtil = utils.DensityUtils
