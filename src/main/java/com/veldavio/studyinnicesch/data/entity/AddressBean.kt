/*
 * Holds one address as mutable, Serializable fields: province, city, district, detail text, tag
 * and latitude/longitude coordinates.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class AddressBean(
        var addressId: Int,
        var city: String,
        var detailAddress: String,
        var district: String,
        var latitude: Double,
        var longitude: Double,
        var province: String,
        var tag: String) : Serializable
