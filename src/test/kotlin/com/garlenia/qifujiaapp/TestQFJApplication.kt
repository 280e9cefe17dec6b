package com.garlenia.qifujiaapp

/**
 * Robolectric creates this in place of the manifest's QFJApplication: the backend stand-in is up
 * (TestHost.baseUrl) before the app's start-up calls, then the app starts as it does.
 */
class TestQFJApplication : QFJApplication() {
    override fun onCreate() {
        TestHost.baseUrl
        super.onCreate()
    }
}
