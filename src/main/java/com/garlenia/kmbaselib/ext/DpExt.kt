package com.garlenia.kmbaselib.ext

/*
 * dp to px in function form, same conversion as Int.dp / Float.dp. Kept out of SmallUtilsExt.kt:
 * there the dp getters already compile to getDp(I)I and getDp(F)F.
 */

fun getDp(value: Int): Int = value.dp

/**
 * Java calls these as DpExtKt.getDp(...). The Float form keeps the fraction.
 */
fun getDp(value: Float): Float = value.dp
