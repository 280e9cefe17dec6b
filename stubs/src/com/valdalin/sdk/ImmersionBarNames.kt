/*
 * Stand-in for names of an obfuscated ImmersionBar build (com.gyf.immersionbar), NOT that build:
 * the SDK calls U2, b1, T, V2, S1 and v1 on ImmersionBar, which no served version has. Each does
 * nothing to the bar and returns it, so the bars stay as they are. The served ImmersionBar's own
 * members (with, hideBar, getStatusBarHeight) are real.
 */
package com.valdalin.sdk

import com.gyf.immersionbar.ImmersionBar

fun ImmersionBar.U2(flag: Boolean): ImmersionBar = this

fun ImmersionBar.T(flag: Boolean): ImmersionBar = this

fun ImmersionBar.V2(flag: Boolean, alpha: Float): ImmersionBar = this

fun ImmersionBar.S1(): ImmersionBar = this

fun ImmersionBar.v1(color: Int): ImmersionBar = this

fun ImmersionBar.b1(): ImmersionBar = this
