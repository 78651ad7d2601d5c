/*
 * Holds four nullable flags, one for each ad option named by its field. The empty constructor
 * leaves all four null, and the four-argument constructor sets each one.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

class BooleansAds() {
    var applovinAd: Boolean? = null
    var applovinAdRus: Boolean? = null
    var admobAd: Boolean? = null
    var yandexAd: Boolean? = null

    constructor(applovinAd: Boolean?, applovinAdRus: Boolean?, admobAd: Boolean?, yandexAd: Boolean?) : this() {
        this.applovinAd = applovinAd
        this.applovinAdRus = applovinAdRus
        this.admobAd = admobAd
        this.yandexAd = yandexAd
    }
}
