package com.garlenia.kmbaselib.rxbus.event

/** EventBus event of the login state: 1 logged in, 2 logged out. */
class LoginEvent(var type: Int)
