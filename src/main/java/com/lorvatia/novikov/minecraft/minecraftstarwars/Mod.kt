/*
 * Holds one mod's record, each field a nullable string that starts as null; the no-argument
 * constructor and setters let DataSnapshot.getValue fill it from JSON keys of the same names.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

class Mod {
    var image: String? = null
    var name: String? = null
    var category: String? = null
    var descriptionEn: String? = null
    var descriptionRu: String? = null
    var link: String? = null
    var file: String? = null
    var imageInfo1: String? = null
    var imageInfo2: String? = null
    var imageInfo3: String? = null
    var imageInfo4: String? = null
    var imageInfo5: String? = null
    var imageInfo6: String? = null
    var imageInfo7: String? = null
    var imageInfo8: String? = null
}
