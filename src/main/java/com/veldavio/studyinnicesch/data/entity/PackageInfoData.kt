/*
 * Pairs a total package size with its used size, both mutable doubles.
 */
package com.veldavio.studyinnicesch.data.entity

data class PackageInfoData(var packageSize: Double, var usedPackageSize: Double)
